package app.boost.callbacks

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.StringDecoder
import app.ui.binding.ListScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.quaviro.cleaner.R
import com.quaviro.cleaner.widget.SimpleTitle
import app.cache.async.AppContext
import app.cache.async.IconInfo
import app.cache.async.MemoryUsage
import app.cache.async.PeriodicTask
import app.cache.async.SharedState
import app.cache.async.getFreeMemoryRatio
import app.cache.async.getStringResource
import app.cache.async.isFragmentAttached
import app.cache.async.cancelAnimator
import app.cache.async.playLottieAnimation
import app.cache.async.readAssetText
import app.cache.async.setThrottledClickListener
import app.forcestop.ui.AppListAdapter
import app.legal.ConfirmDialogFragment
import app.cache.async.AppCategory
import app.process.filter.AppEntry
import app.process.filter.collectAppEntries
import app.date.style.FlowMode
import ads.loader.InterstitialAdManager
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers

class BoostMildFragment : Fragment() {
    var binding: ListScreenBinding? = null
    var onAppsLoaded: ((List<IconInfo>) -> Unit)? = null
    var scanTimer: PeriodicTask? = null
    var animTimer: PeriodicTask? = null
    var apps: List<AppEntry>? = null
    var progress: Int = 0
    var mode: String = ""
    val adapter: AppListAdapter by lazy { AppListAdapter() }
    val scanDurationLazy: Lazy<Long> = lazy { 3L }

    var firstResume = true

    val items: MutableList<IconInfo> = ArrayList()

    val uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            if (InterstitialAdManager.getInstance().isShowable(FlowMode.INSTANCE.label)) {
                uiHandler.removeCallbacksAndMessages(null)
            } else {
                sendMessageDelayed(Message.obtain(), 32L)
            }
        }
    }

    fun updateStatusView() {
        if (StringDecoder.decode("") == mode) {
            if (!firstResume) {
                progress = min(MemoryUsage.maxProgress(), progress)
            }
            val configValue1 = RemoteConfig.ConfigReader.getString(StringDecoder.decode(""))
            val arr1 = configValue1.split(StringDecoder.decode(""))
            var str1 = getStringResource(R.string.text_speed_testing)
            var color = ContextCompat.getColor(AppContext.get(), R.color.boost_header_boost)
            var bgId = R.drawable.icon_boost_mild_rockets_normal
            if (arr1.size == 2) {
                val max1 = arr1[0].toInt()
                val max2 = arr1[1].toInt()
                when {
                    progress >= max2 -> {
                        color = ContextCompat.getColor(AppContext.get(), R.color.boost_status_slow)
                        bgId = R.drawable.icon_boost_mild_rockets_red
                        str1 = getStringResource(R.string.text_slow_speed)
                    }
                    progress in max1..<max2 -> {
                        color = ContextCompat.getColor(AppContext.get(), R.color.boost_status_average)
                        str1 = getStringResource(R.string.text_average_speed)
                    }
                    progress < max1 -> {
                        color = ContextCompat.getColor(AppContext.get(), R.color.boost_status_fast)
                        str1 = getStringResource(R.string.text_fast_speed)
                    }
                }
            }
            binding?.let { binding ->
                binding.label9.let {
                    it.setText(str1)
                    it.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.white))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f)
                    it.typeface = Typeface.DEFAULT_BOLD
                }
                binding.icon2.let {
                    it.setImageResource(bgId)
                }
                binding.divider.let {
                    it.setBackgroundColor(color)
                }
            }
        } else {
            val configValue2 = RemoteConfig.ConfigReader.getString(StringDecoder.decode(""))
            val arr2 = configValue2.split(StringDecoder.decode(""))
            var str2 = getStringResource(R.string.text_battery_tips)
            var color = ContextCompat.getColor(AppContext.get(), R.color.boost_header_battery)
            var bgId = R.drawable.icon_battery_mild_normal
            if (arr2.size == 2) {
                val max1 = arr2[0].toInt()
                val max2 = arr2[1].toInt()
                val size = apps?.size ?: 0
                when {
                    size <= max1 -> {
                        color = ContextCompat.getColor(AppContext.get(), R.color.boost_status_fast)
                        str2 = getStringResource(R.string.battery_text_low_power)
                    }
                    size in (max1 + 1)..max2 -> {
                        color = ContextCompat.getColor(AppContext.get(), R.color.boost_status_average)
                        str2 = getStringResource(R.string.battery_text_medium)
                    }
                    size > max2 -> {
                        bgId = R.drawable.icon_battery_mild_red
                        color = ContextCompat.getColor(AppContext.get(), R.color.boost_status_slow)
                        str2 = getStringResource(R.string.battery_text_high)
                    }
                }
            }
            binding?.let { binding ->
                binding.label9.let {
                    it.setText(str2)
                    it.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.white))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                    it.typeface = Typeface.DEFAULT_BOLD
                }
                binding.icon2.let {
                    it.setImageResource(bgId)
                }
                binding.divider.let {
                    it.setBackgroundColor(color)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_boost_mild_optimized, null, false)
        // id of the view looked up last; named in the exception when it is missing
        var id = R.id.group
        val group = view.findViewById<Group?>(id)
        if (group != null) {
            id = R.id.ivBg
            val ivBg = view.findViewById<View?>(id)
            if (ivBg != null) {
                id = R.id.ivLight
                val ivLight = view.findViewById<ImageView?>(id)
                if (ivLight != null) {
                    id = R.id.iv_lottie
                    val ivLottie = view.findViewById<LottieAnimationView?>(id)
                    if (ivLottie != null) {
                        id = R.id.ivRocket
                        val ivRocket = view.findViewById<ImageView?>(id)
                        if (ivRocket != null) {
                            id = R.id.rvAppList
                            val rvAppList = view.findViewById<RecyclerView?>(id)
                            if (rvAppList != null) {
                                id = R.id.simpleTitle
                                val simpleTitle = view.findViewById<SimpleTitle?>(id)
                                if (simpleTitle != null) {
                                    id = R.id.tvAppList
                                    val tvAppList = view.findViewById<TextView?>(id)
                                    if (tvAppList != null) {
                                        id = R.id.tvOptimized
                                        val tvOptimized = view.findViewById<TextView?>(id)
                                        if (tvOptimized != null) {
                                            id = R.id.tvRamNumber
                                            val tvRamNumber = view.findViewById<TextView?>(id)
                                            if (tvRamNumber != null) {
                                                id = R.id.tvRamTitle
                                                val tvRamTitle = view.findViewById<TextView?>(id)
                                                if (tvRamTitle != null) {
                                                    id = R.id.tvRomNumber
                                                    val tvRomNumber = view.findViewById<TextView?>(id)
                                                    if (tvRomNumber != null) {
                                                        id = R.id.tvRomTitle
                                                        val tvRomTitle = view.findViewById<TextView?>(id)
                                                        if (tvRomTitle != null) {
                                                            id = R.id.tvSymbol1
                                                            val tvSymbol1 = view.findViewById<TextView?>(id)
                                                            if (tvSymbol1 != null) {
                                                                id = R.id.tvSymbol2
                                                                val tvSymbol2 = view.findViewById<TextView?>(id)
                                                                if (tvSymbol2 != null) {
                                                                    id = R.id.tvTips
                                                                    val tvTips = view.findViewById<TextView?>(id)
                                                                    if (tvTips != null) {
                                                                        id = R.id.viewMidLine
                                                                        val viewMidLine = view.findViewById<View?>(id)
                                                                        if (viewMidLine != null) {
                                                                            id = R.id.viewRound
                                                                            val viewRound = view.findViewById<View?>(id)
                                                                            if (viewRound != null) {
                                                                                id = R.id.viewUsed
                                                                                val viewUsed = view.findViewById<View?>(id)
                                                                                if (viewUsed != null) {
                                                                                    binding = ListScreenBinding(view as ConstraintLayout, group, ivBg, ivLight, ivLottie, ivRocket, rvAppList, simpleTitle, tvAppList, tvOptimized, tvRamNumber, tvRamTitle, tvRomNumber, tvRomTitle, tvSymbol1, tvSymbol2, tvTips, viewMidLine, viewRound, viewUsed)
                                                                                    return binding!!.root
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scanTimer?.cancel()
        animTimer?.cancel()
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else {
            AppContext.launch {
                apps = context?.let { collectAppEntries(it) }
                if (apps.isNullOrEmpty()) {
                    items.clear()
                    onAppsLoaded?.invoke(items)
                } else {
                    apps?.let { adapter.setItems(it) }
                    binding?.let { binding ->
                        binding.label1.let {
                            it.text =
                                getStringResource(R.string.boost_device_app, (apps?.size ?: 0).toString())
                        }
                    }
                    updateStatusView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.recyclerView.let {
                val context = binding.recyclerView.context
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
        }
        uiHandler.sendMessageDelayed(Message.obtain(), 1500L)
        adapter.itemClickListener = object : AppListAdapter.OnAppClickListener { //项目点击监听器
            override fun onItemClick(entry: AppEntry) {
                runCatching {
                    activity?.let {
                        val intent = Intent(StringDecoder.decode("")).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.fromParts(StringDecoder.decode(""), entry.packageName, null)
                        }
                        it.startActivity(intent)
                    }
                }
            }
        }
        AppContext.launch {
            apps = context?.let { collectAppEntries(it) }
            apps?.let { adapter.setItems(it) }
            binding?.let { binding ->
                binding.label1.let {
                    it.text =
                        getStringResource(R.string.boost_device_app, (apps?.size ?: 0).toString())
                }
            }
            updateStatusView()
        }
        val count =
            if (apps == null || apps!!.isEmpty()) scanDurationLazy.value.toInt() else apps!!.size
        val intervalMs =
            if (count != 0) scanDurationLazy.value * 1000L / count else 1000L
        scanTimer = PeriodicTask(
            false,
            Dispatchers.Main,
            intervalMs,
            ItemAddStep(this, Ref.IntRef(), count)
        )
        if (StringDecoder.decode("") == mode) {
            progress = MemoryUsage.maxProgress()
            val start = (getFreeMemoryRatio() * 100).toInt()
            val end = max(progress, start)
            animTimer = PeriodicTask(
                true,
                Dispatchers.Main,
                50L,
                CounterTick(Ref.IntRef(), this, start, end)
            )
        }
        binding?.apply {
            label2.apply {
                setBackgroundResource(R.drawable.shape_grey_corner22)
                setThrottledClickListener {
                    if (mode == StringDecoder.decode("")) {
                        RemoteConfig.ConfigReader.logEvent(StringDecoder.decode("")) { }
                    } else {
                        RemoteConfig.ConfigReader.logEvent(StringDecoder.decode("")) { }
                    }
                    items.clear()
                    apps?.forEach { entry ->
                        entry.icon?.let { icon ->
                            val cn = entry.packageName
                            val type = if (entry.category == AppCategory.SYSTEM) {
                                AppCategory.SYSTEM
                            } else {
                                if (SharedState.secondaryValue == null) {
                                    SharedState.secondaryValue = readAssetText(
                                        StringDecoder.decode("")
                                    )
                                }
                                if (SharedState.secondaryValue?.contains(cn.hashCode().toString() + "|") == true) {
                                    AppCategory.WHITELISTED
                                } else {
                                    if (SharedState.primaryValue == null) {
                                        SharedState.primaryValue = readAssetText(
                                            StringDecoder.decode("")
                                        )
                                    }
                                    if (SharedState.primaryValue?.contains(cn.hashCode().toString() + "|") == true) AppCategory.BACKGROUND else AppCategory.OTHER
                                }
                            }
                            items.add(IconInfo(cn, type, entry.label.toString(), icon))
                        }

                    }
                    onAppsLoaded?.invoke(items)
                }
            }
            if (mode == StringDecoder.decode("")) {
                divider.setBackgroundColor(ContextCompat.getColor(AppContext.get(), R.color.boost_header_boost))
                titleBar.setTitleWithAction(getStringResource(R.string.fun_name_boost)) {
                    onPrimaryClick(it)
                }
                animation.playLottieAnimation(StringDecoder.decode(""), StringDecoder.decode(""))
                icon1.setImageResource(R.drawable.icon_boost_mild_bg)
                icon2.setImageResource(R.drawable.icon_boost_mild_rockets_normal)
                label9.text = getStringResource(R.string.text_speed_testing)
                RemoteConfig.ConfigReader.logEvent(StringDecoder.decode("")) { }
            } else {
                label1.setBackgroundResource(R.drawable.shape_grey_corner_top_8)
                group.visibility = View.GONE
                divider.setBackgroundColor(ContextCompat.getColor(AppContext.get(), R.color.boost_header_battery))
                icon2.setImageResource(R.drawable.icon_battery_mild_normal)
                titleBar.setTitleWithAction(getStringResource(R.string.fun_name_battery)) {
                    onSecondaryClick(it)
                }
                this@BoostMildFragment.view?.run {
                    isFocusableInTouchMode = true
                    requestFocus()
                    setOnKeyListener { v, keyCode, event ->
                        onBackKey(v, keyCode, event)
                    }
                }
                animation.playLottieAnimation(StringDecoder.decode(""), StringDecoder.decode(""))
                icon1.setImageResource(R.drawable.icon_battery_mild_bg)
                label9.text = getStringResource(R.string.text_battery_tips)
                RemoteConfig.ConfigReader.logEvent(StringDecoder.decode("")) { }
            }
        }
    }

    private fun onBackKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog(StringDecoder.decode(""))
            true
        } else {
            false
        }
    }

    fun showDialog(title: String) {
        val dialog = ConfirmDialogFragment().apply {
            this.message = title
            this.onConfirm = {
                this@BoostMildFragment.activity?.finish()
            }
        }
        dialog.show(childFragmentManager, title)
    }

    private fun onPrimaryClick(view: View?) {
        showDialog(StringDecoder.decode(""))
    }

    private fun onSecondaryClick(view: View?) {
        showDialog(StringDecoder.decode(""))
    }

    fun onScaleUpdate(animator: ValueAnimator, it: ValueAnimator) {
        if (isFragmentAttached()) {
            (it.animatedValue as Float).let { factor ->
                binding?.let { binding ->
                    binding.label2.let {
                        it.scaleX = factor
                        it.scaleY = factor
                    }
                }
            }
        } else {
            animator.cancelAnimator()
        }
    }
}
