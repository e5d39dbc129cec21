package app.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.placement.AdPlacement
import app.ads.placement.AppToolsPlacement
import app.ads.placement.BoostPlacement
import app.ads.placement.CpuCooldownPlacement
import app.ads.placement.DefaultPlacement
import app.ads.placement.FilesPlacement
import app.ads.placement.JunkCleanPlacement
import app.ads.placement.PhotosPlacement
import app.ads.placement.SecurityPlacement
import app.ads.placement.WifiPlacement
import app.ads.view.NativeAdView2
import app.cache.async.dpToPx
import app.cache.async.isFragmentAttached
import app.network.wifi.WifiNetworkUtils
import ads.loader.RewardedAdManager
import com.quaviro.cleaner.R
import java.util.ArrayList

class RecommendFragment : Fragment() {

    var state: ItemState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(inflater.context).apply {
            setHasFixedSize(true)
            clipChildren = false
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setPadding(0, dpToPx(35), 0, 0)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingDecoration())
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            alpha = 0f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = activity ?: return
        val st = state ?: return
        val rv = view as RecyclerView

        val state = RecommendState()
        val kind = st.kind

        val placement: AdPlacement = when (kind) {
            RecKind.JUNK_CLEAN -> JunkCleanPlacement
            RecKind.BOOST -> BoostPlacement
            RecKind.CPU_COOLDOWN -> CpuCooldownPlacement
            RecKind.BATTERY_BOOST -> DefaultPlacement
            RecKind.SECURITY -> SecurityPlacement
            RecKind.WIFI -> WifiPlacement
            RecKind.APP_MANAGER, RecKind.APP_UNINSTALL, RecKind.APK_CLEAN -> AppToolsPlacement
            RecKind.LARGE_FILES -> FilesPlacement
            RecKind.PHOTO_CLEAN -> PhotosPlacement
            RecKind.CPU_TEMPERATURE -> CpuCooldownPlacement
            else -> DefaultPlacement
        }

        val item = NativeAdView2(placement, R.layout.ad_native_item_unified_complete)

        val prefs = SettingsCache

        val items = ArrayList<RecommendItem>().apply {
            add(RecommendItem.HEADER)
            add(RecommendItem.RECOMMEND)
            if (RewardedAdManager.getInstance().isShowable(item.ad.label)) {
                add(RecommendItem.AD)
            }
            add(RecommendItem.CLEAN)
            add(RecommendItem.BOOST)
            add(RecommendItem.BATTERY)
            add(RecommendItem.WIFI)
            add(RecommendItem.SECURITY)
        }

        // The page's own feature is not offered again.
        when (kind) {
            RecKind.BOOST -> items.remove(RecommendItem.BOOST)
            RecKind.SECURITY -> items.remove(RecommendItem.SECURITY)
            RecKind.WIFI -> items.remove(RecommendItem.WIFI)
            RecKind.BATTERY_BOOST -> items.remove(RecommendItem.BATTERY)
            RecKind.JUNK_CLEAN -> items.remove(RecommendItem.CLEAN)
            else -> Unit
        }

        if (!WifiNetworkUtils.hasWifiIpAddress()) {
            items.remove(RecommendItem.WIFI)
        }
        if (prefs.enabled) {
            RecommendItem.CLEAN.loadLastUsed()
            RecommendItem.BOOST.loadLastUsed()
            RecommendItem.BATTERY.loadLastUsed()
            RecommendItem.WIFI.loadLastUsed()
            RecommendItem.SECURITY.loadLastUsed()

            items.sortWith(
                Comparator { left, right -> prefs.compareByTime(left, right) })
        }

        val adapter = UnifiedResultAdapter(
            items = items,
            displayType = kind,
            coolMode = st.expanded,
            riskCount = st.position,
            footerHolder = item,
            activity = host,
            processCount = st.count,
            hasProcesses = st.enabled,
            killEnabled = st.selected,
        )
        adapter.onItemClickListener = RecommendClickHandler(host)
        rv.adapter = adapter
        rv.post { animateItems(rv) }
    }

    private fun animateItems(rv: RecyclerView?) {
        if (isFragmentAttached() && rv != null) {
            rv.animate().alpha(1f).setDuration(110).start()
            val timingFn = DecelerateInterpolator(1.4f)
            for (index in 0 until rv.childCount) {
                if (index > 0) {
                    val child: View = rv.getChildAt(index)
                    child.translationY = child.resources.displayMetrics.density * 70
                    child.alpha = 0f
                    child.animate()
                        .translationY(0f)
                        .alpha(1f)
                        .setInterpolator(timingFn)
                        .setStartDelay(index * 150.toLong())
                        .setDuration(300)
                        .start()
                }
            }
        }
    }
}
