package app.home.actions

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.banner.AdConsentManager
import app.core.main.ui.feature.refresh.UiStateRefresher
import app.list.BoostMode
import app.list.SettingsCache
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import com.quaviro.cleaner.modules.home.MainPageActivity

/**
 * The home page: the feature carousel (HomePagerAdapter, HomeCleanupListener) and the tool lists
 * (MenuTypeAdapter); each entry starts its screen through the actions of this package.
 */
class HomeFragment : Fragment() {
    /** Set when a feature is started from here: the home's pending dialog is due on return. */
    var pendingDialogShown = false
    /** Set when a feature is started from here: the cards are refreshed on return. */
    var pendingUpdate = false
    /** Page of the carousel on screen. */
    var mode = 0
    var isCoolerMode = true
    var banners: List<SettingsState>? = null
    var pagerAdapter: HomePagerAdapter? = null
    private val cards = listOf(
        AdapterUpdateTask(JunkType.JUNK_CLEAN),
        AdapterUpdateTask(JunkType.PHONE_BOOST, "", R.string.home_card_boost, R.drawable.img_rec_boost),
        AdapterUpdateTask(JunkType.BATTERY_BOOST, "", R.string.home_card_battery, R.drawable.img_rec_battery),
        AdapterUpdateTask(JunkType.SECURITY, "", R.string.home_card_security, R.drawable.img_rec_security),
    )
    private val onRefresh: () -> Unit = { if (isAdded) refresh() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        banners = cards.map { SettingsState(mode = it.type) }
        val adapter = HomePagerAdapter(this)
        adapter.listener = HomeCleanupListener(this)
        pagerAdapter = adapter
        val pager = view.findViewById<ViewPager2>(R.id.vpHome)
        pager.adapter = adapter
        val dots = view.findViewById<LinearLayout>(R.id.llIndicator)
        val indicators = ArrayList<ImageView>()
        cards.forEach { _ ->
            val dot = ImageView(requireContext())
            dot.layoutParams = LinearLayout.LayoutParams(24, 24).apply { marginEnd = 12 }
            dots.addView(dot)
            indicators.add(dot)
        }
        pager.registerOnPageChangeCallback(
            BannerPageChangeListener(this, indicators, R.drawable.home_dot_off, R.drawable.home_dot_on)
        )
        refresh()
        val tools = view.findViewById<RecyclerView>(R.id.rvTools)
        tools.layoutManager = LinearLayoutManager(requireContext())
        tools.adapter = MenuTypeAdapter(
            listOf(PagerState(0, DEEP_CLEAN_TOOLS), PagerState(1, TOOL_BOX)),
            ::onToolClick
        )
        view.findViewById<View>(R.id.ivSetting).setOnClickListener { OpenSettingsAction(this).invoke() }
        view.findViewById<View>(R.id.ivShortcut).setOnClickListener {
            (activity as? MainPageActivity)?.let { OpenFeedbackAction(it).invoke() }
        }
        UiStateRefresher.listeners.add(onRefresh)
    }

    override fun onStart() {
        super.onStart()
        if (pendingDialogShown) {
            pendingDialogShown = false
            (activity as? MainPageActivity)?.pendingDialog = true
        }
        if (pendingUpdate) {
            pendingUpdate = false
            refresh()
        }
    }

    override fun onDestroyView() {
        UiStateRefresher.listeners.remove(onRefresh)
        super.onDestroyView()
    }

    /** Shows the carousel again; the clean card reads "done" while the last junk clean is recent. */
    fun refresh() {
        val completed = SettingsCache.getRecentTimeOr(BoostMode.JUNK_CLEAN.toString(), 0L) > 0L
        pagerAdapter?.setItems(cards, completed)
        pagerAdapter?.notifyDataSetChanged()
        updateTopIcons()
    }

    /** The header shows the icon of the card on screen. */
    fun updateTopIcons() {
        val icon = view?.findViewById<ImageView>(R.id.ivTop) ?: return
        val res = cards.getOrNull(mode)?.iconRes ?: 0
        icon.setImageResource(if (res != 0) res else R.drawable.img_rec_clean)
    }

    fun onToolClick(key: String) {
        val activity = activity as? AppCompatActivity ?: return
        when (key) {
            TOOL_SPEED -> OpenNetworkTestAction(this, activity)
            TOOL_WIFI -> OpenWifiAction(this, activity)
            TOOL_SPEAKER -> SpeakerCleanLauncher(this, activity)
            TOOL_DEVICE -> OpenDeviceInfoAction(this, activity)
            TOOL_COOLER -> OpenZalnoRexFlowAction(this)
            TOOL_UNINSTALL -> UninstallLaunchAction(this, activity)
            TOOL_BATTERY -> OpenBoostFlowAction(this)
            TOOL_SECURITY -> ShowSecurityDialogAction(this)
            TOOL_TIKTOK, TOOL_WHATSAPP, TOOL_YOUTUBE, TOOL_APP_CLEAN -> OpenRuleCleanAction(this, activity)
            else -> null
        }?.invoke()
    }

    fun startPhoneBoost() {
        val activity = activity as? AppCompatActivity ?: return
        BoostOptimizedActivity.start(activity)
    }

    /** Runs [action] after the interstitial the ad consent allows (at once when there is none). */
    fun showInterstitialThen(action: () -> Unit) = AdConsentManager.checkConsent({ action() }, action)

    fun showAdThen(action: () -> Unit) = showInterstitialThen(action)

    fun showAdThenReload(action: () -> Unit) = showInterstitialThen(action)

    companion object {
        const val TOOL_TIKTOK = "tiktok_clean"
        const val TOOL_WHATSAPP = "whatsapp_clean"
        const val TOOL_YOUTUBE = "youtube_clean"
        const val TOOL_APP_CLEAN = "app_clean"
        const val TOOL_SPEED = "speed_test"
        const val TOOL_WIFI = "wifi_check"
        const val TOOL_SPEAKER = "speaker_clean"
        const val TOOL_DEVICE = "device_info"
        const val TOOL_COOLER = "phone_cooler"
        const val TOOL_UNINSTALL = "uninstall"
        const val TOOL_BATTERY = "battery_saver"
        const val TOOL_SECURITY = "security"
        val DEEP_CLEAN_TOOLS = listOf(TOOL_TIKTOK, TOOL_WHATSAPP, TOOL_YOUTUBE, TOOL_APP_CLEAN)
        val TOOL_BOX = listOf(TOOL_SPEED, TOOL_WIFI, TOOL_SPEAKER, TOOL_DEVICE, TOOL_COOLER, TOOL_UNINSTALL, TOOL_BATTERY, TOOL_SECURITY)

        @JvmStatic
        fun getTypeface(context: Context, style: AdStateful): Typeface = Typeface.DEFAULT_BOLD
    }
}
