package app.list

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.view.NativeAdView2
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.cache.StorageCleaner
import app.cache.async.BuildInfo
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import app.cache.async.showToast
import app.core.PackageScanner
import app.countdown.view.BoostHelper
import app.delayedtasks.ExpiryGuard
import app.network.wifi.WifiNetworkUtils
import app.permanent.notification.EventIds
import app.remoteconfig.RemoteConfigValues
import app.StringDecoder
import app.text.helpers.StringHelper
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.appclean.RuleCleanActivity
import com.quaviro.cleaner.modules.battery.DorneTecActivity
import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import com.quaviro.cleaner.modules.security.SecurityActivity
import com.quaviro.cleaner.modules.wifi.WifiActivity
import java.util.Locale

class UnifiedResultAdapter(
    private val items: List<RecommendItem>,
    private val displayType: BoostMode,
    private val coolMode: Boolean,
    private val riskCount: Int,
    private val footerHolder: NativeAdView2?,
    private val activity: Activity,
    private val processCount: Int,
    private val hasProcesses: Boolean,
    private val killEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((RecommendItem) -> Unit)? = null

    private val summaryTextLazy = lazy { StringHelper.getResultSummary() }
    private val detailTextLazy = lazy { StringHelper.getResultDetail() }

    // A function item gets the red tab when it is the first one in the list and still needs attention.
    private val cleanTab = items.toMutableList().apply {
        remove(RecommendItem.HEADER)
        remove(RecommendItem.RECOMMEND)
        remove(RecommendItem.AD)
    }.firstOrNull() == RecommendItem.CLEAN && !StorageCleaner.instance.hasAllFeatures()

    private val boostTab = items.toMutableList().apply {
        remove(RecommendItem.HEADER)
        remove(RecommendItem.RECOMMEND)
        remove(RecommendItem.AD)
    }.firstOrNull() == RecommendItem.BOOST && !BoostHelper.wasBoostedRecently()

    private val batteryTab = items.toMutableList().apply {
        remove(RecommendItem.HEADER)
        remove(RecommendItem.RECOMMEND)
        remove(RecommendItem.AD)
    }.firstOrNull() == RecommendItem.BATTERY && !RemoteConfig.ConfigReader.isEnabled(EventIds.BATTERY_FLAG)

    private val wifiTab = items.toMutableList().apply {
        remove(RecommendItem.HEADER)
        remove(RecommendItem.RECOMMEND)
        remove(RecommendItem.AD)
    }.firstOrNull() == RecommendItem.WIFI && !RemoteConfig.ConfigReader.isEnabled(EventIds.WIFI_FLAG)

    private val securityTab = items.toMutableList().apply {
        remove(RecommendItem.HEADER)
        remove(RecommendItem.RECOMMEND)
        remove(RecommendItem.AD)
    }.firstOrNull() == RecommendItem.SECURITY && !RemoteConfig.ConfigReader.isEnabled(EventIds.SECURITY_FLAG)

    private var recommendType: BoostMode? = null

    init {
        if (displayType == BoostMode.CLEAN || displayType == BoostMode.TIKTOK || displayType == BoostMode.WHATSAPP || displayType == BoostMode.YOUTUBE) {
            val summarySplit = summaryTextLazy.value.split(StringDecoder.decode(""))
            if (summarySplit.isNotEmpty()) {
                loop@ for (value in summarySplit) {
                    if (displayType == BoostMode.CLEAN) {
                        when (value) {
                            StringDecoder.decode("") -> {
                                val isInstall = PackageScanner.isPackageInstalled(StringDecoder.decode(""))
                                if (isInstall && !ExpiryGuard.isStillValid(BoostMode.WHATSAPP)) {
                                    recommendType = BoostMode.WHATSAPP
                                    break@loop
                                }
                            }
                            StringDecoder.decode("") -> {
                                val isInstall = PackageScanner.isPackageInstalled(StringDecoder.decode("")) || PackageScanner.isPackageInstalled(StringDecoder.decode(""))
                                if (isInstall && !ExpiryGuard.isStillValid(BoostMode.YOUTUBE)) {
                                    recommendType = BoostMode.YOUTUBE
                                    break@loop
                                }
                            }
                            StringDecoder.decode("") -> {
                                val isInstall = PackageScanner.isPackageInstalled(StringDecoder.decode(""))
                                if (isInstall && !ExpiryGuard.isStillValid(BoostMode.TIKTOK)) {
                                    recommendType = BoostMode.TIKTOK
                                    break@loop
                                }
                            }
                        }
                    } else if (value == StringDecoder.decode("") && !cleanTab) {
                        if (!ExpiryGuard.isStillValid(BoostMode.CLEAN)) {
                            recommendType = BoostMode.CLEAN
                            break@loop
                        }
                    }
                }
            }
        } else if (displayType == BoostMode.WIFI || displayType == BoostMode.SECURITY) {
            val detailSplit = detailTextLazy.value.split(StringDecoder.decode(""))
            loop@ for (value in detailSplit) {
                if (displayType != BoostMode.SECURITY) if (value == StringDecoder.decode("") && !securityTab && !ExpiryGuard.isStillValid(BoostMode.SECURITY)) {
                    recommendType = BoostMode.SECURITY
                    break@loop
                }
                if (displayType != BoostMode.WIFI) if (value == StringDecoder.decode("") && !wifiTab && !ExpiryGuard.isStillValid(BoostMode.WIFI) && WifiNetworkUtils.isConnectedToNamedWifi()) {
                    recommendType = BoostMode.WIFI
                    break@loop
                }
            }
        }
        if (recommendType == null) {
            // The list handed in is expected to be an ArrayList; the recommend row is dropped in place.
            (items as ArrayList<RecommendItem>).remove(RecommendItem.RECOMMEND)
        }
    }

    private val viewHelper = RecommendState()

    override fun getItemViewType(position: Int) = when (items[position]) {
        RecommendItem.CPU,
        RecommendItem.BOOST,
        RecommendItem.CLEAN,
        RecommendItem.SECURITY,
        RecommendItem.BATTERY,
        RecommendItem.WIFI -> 1

        RecommendItem.RECOMMEND -> 3
        RecommendItem.AD -> 2
        RecommendItem.HEADER -> 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterViewHolder -> {
                holder.itemView.apply {
                    when (displayType) {
                        BoostMode.CLEAN, BoostMode.TIKTOK, BoostMode.WHATSAPP, BoostMode.YOUTUBE -> {
                            val resString = if (coolMode) R.string.rs_clean_cool else -1
                            if (resString > -1) {
                                findViewById<TextView>(R.id.descHeaderCool).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descHeaderCool).text = getStringResource(resString)
                            } else {
                                findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.unified_complete_list_head_sub_clean)
                            }
                        }

                        BoostMode.BOOST -> {
                            val resString = if (coolMode) R.string.rs_boost_cool else -1
                            if (hasProcesses) {
                                if (killEnabled) {
                                    findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.process_kill, processCount.toString())
                                } else {
                                    findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.apps_empty_subtitle)
                                }
                            } else {
                                if (resString > -1) {
                                    findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                                    findViewById<TextView>(R.id.descTextView).visibility = View.GONE
                                    findViewById<TextView>(R.id.descHeaderCool).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.descHeaderCool).text = getStringResource(resString)
                                } else {
                                    findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.unified_complete_list_head_sub_boost)
                                }
                            }
                        }

                        BoostMode.BATTERY -> {
                            val resString = if (coolMode) R.string.rs_battery_cool else -1
                            if (hasProcesses) {
                                if (killEnabled) {
                                    findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.process_kill, processCount.toString())
                                } else {
                                    findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.apps_empty_subtitle)
                                }
                            } else {
                                if (resString > -1) {
                                    findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                                    findViewById<TextView>(R.id.descTextView).visibility = View.GONE
                                    findViewById<TextView>(R.id.descHeaderCool).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.descHeaderCool).text = getStringResource(resString)
                                } else {
                                    findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.unified_complete_list_head_sub_battery)
                                }
                            }
                        }

                        BoostMode.DEVICE -> {
                            val resString = if (coolMode) R.string.unified_complete_list_head_sub_device else -1
                            if (resString > -1) {
                                findViewById<TextView>(R.id.descHeaderCool).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descHeaderCool).text = getStringResource(resString)
                            } else {
                                findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.unified_complete_list_head_sub_device)
                            }
                        }

                        BoostMode.PROCESS -> {
                            if (killEnabled) {
                                findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.process_kill, processCount.toString())
                                showToast(getStringResource(R.string.result_subtitle_force_stop))
                            } else {
                                findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.apps_empty_subtitle)
                            }
                        }

                        BoostMode.CPU -> {
                            val resString = if (coolMode) R.string.rs_cpu_cool else -1
                            if (resString > -1) {
                                findViewById<TextView>(R.id.descHeaderCool).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descHeaderCool).text = getStringResource(resString)
                            } else {
                                findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.unified_complete_list_head_sub_cpu)
                            }
                        }

                        BoostMode.WIFI -> {
                            val count = riskCount
                            findViewById<TextView>(R.id.descHeaderCool).visibility = View.GONE
                            val tickView = findViewById<ImageView>(R.id.tickView)
                            if (count > 0) {
                                findViewById<TextView>(R.id.titleTextView)?.text = getStringResource(R.string.wifi_result_risk_title, count.toString())
                                findViewById<TextView>(R.id.descTextView)?.text = getStringResource(R.string.wifi_result_risk_content)
                                tickView.setImageResource(R.drawable.result_page_head_icon_risk)
                            } else {
                                findViewById<TextView>(R.id.titleTextView)?.text = getStringResource(R.string.no_risk)
                                findViewById<TextView>(R.id.descTextView)?.text = getStringResource(R.string.wifi_result_safe)
                                tickView.setImageResource(R.drawable.result_page_head_icon_ok)
                            }
                        }

                        BoostMode.SPEAKER -> {
                            val resString = if (coolMode) R.string.unified_complete_list_head_sub_speaker else -1
                            if (resString > -1) {
                                findViewById<TextView>(R.id.descHeaderCool).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descHeaderCool).text = getStringResource(resString)
                            } else {
                                findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.unified_complete_list_head_sub_speaker)
                            }
                        }

                        BoostMode.SECURITY -> {
                            val resString = if (coolMode) R.string.device_safe else -1
                            if (resString > -1) {
                                findViewById<TextView>(R.id.descHeaderCool).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.descHeaderCool).text = getStringResource(resString)
                            } else {
                                findViewById<TextView>(R.id.titleTextView).text = getStringResource(R.string.all_safe)
                                findViewById<TextView>(R.id.descTextView).text = getStringResource(R.string.unified_complete_security_summary)
                            }
                        }

                        else -> {}
                    }
                }
                val llDepthGroup = holder.itemView.findViewById<LinearLayout>(R.id.llDepthGroup)
                val ivDepth = holder.itemView.findViewById<ImageView>(R.id.ivDepth)
                val tvDepthContent = holder.itemView.findViewById<TextView>(R.id.tvDepthContent)

                val isShowDeepBoost = RemoteConfig.ConfigReader.isEnabled(StringDecoder.decode(""))
                val isShowDeepSaver = RemoteConfig.ConfigReader.isEnabled(StringDecoder.decode(""))
                val shouldHide = RemoteConfigValues.getBooleanValue()
                if (displayType == BoostMode.BOOST && isShowDeepBoost && !hasProcesses && !shouldHide) {
                    llDepthGroup.visibility = View.VISIBLE
                    ivDepth.setImageResource(R.drawable.icon_deep_boost)
                    tvDepthContent.text = getStringResource(R.string.deep_boost)

                } else if (displayType == BoostMode.BATTERY && isShowDeepSaver && !hasProcesses && !shouldHide) {
                    llDepthGroup.visibility = View.VISIBLE
                    ivDepth.setImageResource(R.drawable.icon_deep_battery)
                    tvDepthContent.text = getStringResource(R.string.deep_saver)
                } else {
                    llDepthGroup.visibility = View.GONE
                }

                llDepthGroup.setThrottledClickListener {
                    when (displayType) {
                        BoostMode.BOOST -> {
                            RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))
                            BoostOptimizedActivity.start(activity as AppCompatActivity, forceScan = true)
                        }

                        BoostMode.BATTERY -> {
                            RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))
                            val intent = Intent(activity, DorneTecActivity::class.java).putExtra(StringDecoder.decode(""), true)
                            activity.startActivity(intent)
                        }

                        else -> {}
                    }
                    activity.finish()
                }
            }

            is HeaderViewHolder -> footerHolder?.populate()
            is ItemViewHolder -> {
                val item = items[position]
                when (item) {
                    RecommendItem.CPU -> {
                        holder.itemView.apply {
                            findViewById<ImageView>(R.id.tagIcon).setImageResource(R.drawable.unified_complete_item_cpu)
                            findViewById<TextView>(R.id.contentTextView).text = getStringResource(if (RemoteConfig.ConfigReader.isEnabled(EventIds.CPU_FLAG)) R.string.rs_page_rd_cpu_cool_desc
                            else R.string.unified_complete_list_item_cpu_content)
                            findViewById<Button>(R.id.button).apply {
                                text = getStringResource(R.string.unified_complete_list_item_cpu_button).uppercase(Locale.ROOT)
                            }.setThrottledClickListener { onItemClickListener?.invoke(item) }
                            findViewById<TextView>(R.id.tv_title).text = getStringResource(R.string.unified_complete_list_item_cpu_title)
                        }
                    }
                    RecommendItem.BOOST -> {
                        holder.itemView.apply {
                            val isNotify = boostTab
                            findViewById<ImageView>(R.id.tagIcon).setImageResource(R.drawable.unified_complete_item_boost)
                            findViewById<TextView>(R.id.contentTextView).text = getStringResource(
                                if (viewHelper.dataReady) R.string.rs_page_rd_boost_cool_desc
                                else R.string.unified_complete_list_item_boost_content,
                                BuildInfo.getBoostPercent().toString() + "%"
                            )
                            findViewById<Button>(R.id.button).apply {
                                text = getStringResource(R.string.scene_notification_boost_button).uppercase(Locale.ROOT)
                            }.setThrottledClickListener { onItemClickListener?.invoke(item) }
                            findViewById<TextView>(R.id.tv_title).text = getStringResource(R.string.unified_complete_list_item_boost_title)
                            findViewById<Button>(R.id.button).apply {
                                val textView = holder.itemView.findViewById<TextView>(R.id.tabTextView)
                                if (isNotify) {
                                    textView.visibility = View.VISIBLE
                                    textView.text = getStringResource(R.string.result_page_item_tab_boost)
                                    setBackgroundResource(R.drawable.button_red_round)
                                } else {
                                    textView.visibility = View.GONE
                                    setBackgroundResource(R.drawable.button_style_round)
                                }
                            }
                        }
                    }
                    RecommendItem.CLEAN -> {
                        holder.itemView.apply {
                            val isNotify = cleanTab
                            findViewById<ImageView>(R.id.tagIcon).setImageResource(R.drawable.unified_complete_item_junk)
                            findViewById<TextView>(R.id.contentTextView).text = getStringResource(
                                if (viewHelper.adsAllowed) R.string.rs_page_rd_clean_cool_desc else R.string.unified_complete_list_item_clean_content
                            )
                            findViewById<Button>(R.id.button).apply {
                                text = getStringResource(R.string.unified_complete_list_item_clean_button).uppercase(Locale.ROOT)
                            }.setThrottledClickListener { onItemClickListener?.invoke(item) }
                            findViewById<TextView>(R.id.tv_title).text = getStringResource(R.string.unified_complete_list_item_clean_title)
                            findViewById<Button>(R.id.button).apply {
                                val textView = holder.itemView.findViewById<TextView>(R.id.tabTextView)
                                if (isNotify) {
                                    textView.visibility = View.VISIBLE
                                    textView.text = getStringResource(R.string.result_page_item_tab_clean)
                                    setBackgroundResource(R.drawable.button_red_round)
                                } else {
                                    textView.visibility = View.GONE
                                    setBackgroundResource(R.drawable.button_style_round)
                                }
                            }
                        }
                    }
                    RecommendItem.SECURITY -> {
                        holder.itemView.apply {
                            val isNotify = securityTab
                            findViewById<ImageView>(R.id.tagIcon).setImageResource(R.drawable.unified_complete_item_security)
                            findViewById<TextView>(R.id.contentTextView).apply {
                                if (viewHelper.featureEnabled) {
                                    text = getStringResource(R.string.rs_page_rd_security_cool_desc)
                                } else {
                                    // Days protected, at least one.
                                    val protectDay = ExpiryGuard.timeSinceInstall() / 1000 / 60 / 60 / 24
                                    text = ""
                                    append(protectDay.coerceAtLeast(1L).toString())
                                    append(" ")
                                    append(getStringResource(R.string.scene_notification_security_title))
                                }
                            }
                            findViewById<Button>(R.id.button).apply {
                                text = getStringResource(R.string.unified_complete_list_item_security_button).uppercase(Locale.ROOT)
                            }.setThrottledClickListener { onItemClickListener?.invoke(item) }
                            findViewById<TextView>(R.id.tv_title).text = getStringResource(R.string.main_antivirus)
                            findViewById<Button>(R.id.button).apply {
                                val textView = holder.itemView.findViewById<TextView>(R.id.tabTextView)
                                if (isNotify) {
                                    textView.visibility = View.VISIBLE
                                    textView.text = getStringResource(R.string.result_page_item_tab_security, StringDecoder.decode(""))
                                    setBackgroundResource(R.drawable.button_red_round)
                                } else {
                                    textView.visibility = View.GONE
                                    setBackgroundResource(R.drawable.button_style_round)
                                }
                            }
                        }
                    }
                    RecommendItem.BATTERY -> {
                        holder.itemView.apply {
                            val isNotify = batteryTab
                            findViewById<ImageView>(R.id.tagIcon).setImageResource(R.drawable.unified_complete_item_battery)
                            findViewById<TextView>(R.id.contentTextView).text = getStringResource(
                                if (RemoteConfig.ConfigReader.isEnabled(EventIds.BATTERY_FLAG)) R.string.rs_page_rd_battery_cool_desc
                                else R.string.unified_complete_list_item_battery_content
                            )
                            findViewById<Button>(R.id.button).apply {
                                text = getStringResource(R.string.scene_notification_battery_button).uppercase(Locale.ROOT)
                            }.setThrottledClickListener { onItemClickListener?.invoke(item) }
                            findViewById<TextView>(R.id.tv_title).text = getStringResource(R.string.unified_complete_list_item_battery_title)
                            findViewById<Button>(R.id.button).apply {
                                val textView = holder.itemView.findViewById<TextView>(R.id.tabTextView)
                                if (isNotify) {
                                    textView.visibility = View.VISIBLE
                                    textView.text = getStringResource(R.string.result_page_item_tab_battery)
                                    setBackgroundResource(R.drawable.button_red_round)
                                } else {
                                    textView.visibility = View.GONE
                                    setBackgroundResource(R.drawable.button_style_round)
                                }
                            }
                        }
                    }
                    RecommendItem.WIFI -> {
                        holder.itemView.apply {
                            val isNotify = wifiTab
                            findViewById<ImageView>(R.id.tagIcon).setImageResource(R.drawable.icon_result_wifi_item)
                            findViewById<TextView>(R.id.contentTextView).text = if (WifiNetworkUtils.isConnectedToNamedWifi()) getStringResource(R.string.wifi_result_item_connected)
                            else getStringResource(R.string.wifi_result_item_not_connected)
                            findViewById<TextView>(R.id.tv_title).text = getStringResource(R.string.wifi)
                            findViewById<Button>(R.id.button).apply {
                                text = getStringResource(R.string.scene_notification_wifi_button).uppercase(Locale.ROOT)
                            }.setThrottledClickListener { onItemClickListener?.invoke(item) }
                            findViewById<Button>(R.id.button).apply {
                                val textView = holder.itemView.findViewById<TextView>(R.id.tabTextView)
                                if (isNotify) {
                                    textView.visibility = View.VISIBLE
                                    textView.text = getStringResource(R.string.result_page_item_tab_wifi)
                                    setBackgroundResource(R.drawable.button_red_round)
                                } else {
                                    textView.visibility = View.GONE
                                    setBackgroundResource(R.drawable.button_style_round)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

            is EmptyViewHolder -> recommendType?.let {
                holder.itemView.apply {
                    var icon = 0
                    var title = getStringResource(R.string.deep_clean_title)
                    var buttonText = getStringResource(R.string.scenes_clean_now_uppercase)
                    var desc = ""
                    var activity: Intent?
                    var tab = ""
                    when (it) {
                        BoostMode.CLEAN -> {
                            desc = getStringResource(R.string.recommend_clean)
                            title = getStringResource(R.string.main_rubbish_clean)
                            tab = StringDecoder.decode("")
                            activity = Intent(this@UnifiedResultAdapter.activity, JunkCleanActivity::class.java)
                            icon = R.drawable.icon_recommend_clean
                        }

                        BoostMode.WHATSAPP -> {
                            desc = getStringResource(R.string.recommend_spicalclean, getStringResource(R.string.whatsapp_name))
                            icon = R.drawable.icon_recommend_whatsapp
                            tab = StringDecoder.decode("")
                            activity = Intent(this@UnifiedResultAdapter.activity, RuleCleanActivity::class.java).putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                        }

                        BoostMode.YOUTUBE -> {
                            desc = getStringResource(R.string.recommend_spicalclean, getStringResource(R.string.youtube_name))
                            icon = R.drawable.icon_recommend_youtube
                            tab = StringDecoder.decode("")
                            activity = Intent(this@UnifiedResultAdapter.activity, RuleCleanActivity::class.java).putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                        }

                        BoostMode.TIKTOK -> {
                            desc = getStringResource(R.string.recommend_spicalclean, getStringResource(R.string.tiktok_name))
                            icon = R.drawable.icon_recommend_tittok
                            tab = StringDecoder.decode("")
                            activity = Intent(this@UnifiedResultAdapter.activity, RuleCleanActivity::class.java).putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                        }

                        BoostMode.SECURITY -> {
                            desc = getStringResource(R.string.recommend_antivirus)
                            title = getStringResource(R.string.main_antivirus)
                            tab = StringDecoder.decode("")
                            activity = Intent(this@UnifiedResultAdapter.activity, SecurityActivity::class.java)
                            icon = R.drawable.icon_recommend_security
                        }

                        BoostMode.WIFI -> {
                            desc = getStringResource(R.string.recommend_wifi)
                            title = getStringResource(R.string.recommend_title_wifi)
                            tab = StringDecoder.decode("")
                            activity = Intent(this@UnifiedResultAdapter.activity, WifiActivity::class.java)
                            icon = R.drawable.icon_recommend_wifi
                        }

                        else -> {
                            activity = null
                        }
                    }
                    RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), SetTagAction(tab))
                    if (icon != 0) {
                        findViewById<ImageView>(R.id.tagIcon).setImageResource(icon)
                    }
                    findViewById<TextView>(R.id.tv_title).text = title
                    findViewById<TextView>(R.id.tvTips).text = desc
                    findViewById<Button>(R.id.button).apply {
                        text = buttonText
                    }.setThrottledClickListener {
                        if (activity != null) {
                            activity.putExtra(StringDecoder.decode("h_b_brn"), StringDecoder.decode("h_b_brl"))
                            this@UnifiedResultAdapter.activity.startActivity(activity)
                        }
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_unified_list_head, parent, false))
            1 -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_unified_list_function, parent, false))
            2 -> HeaderViewHolder(footerHolder!!.view)
            3 -> EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_unified_list_recommend, parent, false))
            else -> error(StringDecoder.decode(""))
        }
    }
}
