package app.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cache.async.getStringResource
import app.cache.async.playLottieAnimation
import app.StringDecoder
import app.list.NavigationMappings as CacheDirectory
import com.airbnb.lottie.LottieAnimationView
import com.quaviro.cleaner.R

class UnifiedCompleteFragment : Fragment() {

    var state: ItemState? = null
    var onAnimationFinished: (() -> Unit)? = null
    var tickView: LottieAnimationView? = null
    val resultPresenter = CacheDirectory()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        StringDecoder.decode("")
        return inflater.inflate(R.layout.fragment_unified_complete_pre, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        tickView?.cancelAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StringDecoder.decode("")
        super.onViewCreated(view, savedInstanceState)

        val st = state ?: return
        val title = view.findViewById<TextView>(R.id.tv_title)
        StringDecoder.decode("")
        val summary = view.findViewById<TextView>(R.id.tv_summary)
        StringDecoder.decode("")
        val cool = view.findViewById<TextView>(R.id.tv_cool)
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (st.expanded && st.kind != BoostMode.SECURITY) {
            cool.visibility = View.VISIBLE
            title.visibility = View.GONE
            summary.visibility = View.GONE
        } else {
            cool.visibility = View.GONE
            title.visibility = View.VISIBLE
            summary.visibility = View.VISIBLE

            when (st.kind) {
                BoostMode.NONE_A, BoostMode.NONE_B -> {
                    title.text = getStringResource(R.string.optimized_uppercase)
                }
                BoostMode.BOOST -> {
                    title.text = getStringResource(R.string.optimized_uppercase)
                    if (st.enabled) {
                        if (st.selected) {
                            summary.text = getStringResource(R.string.process_kill, st.count.toString())
                        } else {
                            summary.text = getStringResource(R.string.apps_empty_subtitle)
                        }
                    } else {
                        summary.text = getStringResource(R.string.unified_complete_boost_summary)
                    }
                }
                BoostMode.CPU -> {
                    title.text = getStringResource(R.string.optimized_uppercase)
                    summary.text = getStringResource(R.string.unified_complete_cpu_summary)
                }
                BoostMode.JUNK_CLEAN -> {
                    title.text = getStringResource(R.string.optimized_uppercase)
                    summary.text = getStringResource(R.string.unified_complete_junkclean_summary)
                }
                BoostMode.SECURITY -> {
                    title.text = getStringResource(R.string.device_safe)
                    summary.text = getStringResource(R.string.unified_complete_security_protection)
                }
                BoostMode.BATTERY -> {
                    title.text = getStringResource(R.string.optimized_uppercase)
                    if (st.enabled) {
                        if (st.selected) {
                            summary.text = getStringResource(R.string.process_kill, st.count.toString())
                        } else {
                            summary.text = getStringResource(R.string.apps_empty_subtitle)
                        }
                    } else {
                        summary.text = getStringResource(R.string.unified_complete_battery_summary)
                    }
                }
                BoostMode.WIFI -> {
                    if (st.position > 0) {
                        title.text = getStringResource(R.string.wifi_result_risk_title, st.position.toString())
                        summary.text = getStringResource(R.string.wifi_result_risk_content)
                    } else {
                        title.text = getStringResource(R.string.no_risk)
                        summary.text = getStringResource(R.string.wifi_result_safe)
                    }
                }
                BoostMode.JUNK_A, BoostMode.JUNK_B, BoostMode.JUNK_C -> {
                    title.text = getStringResource(R.string.optimized_uppercase)
                    summary.text = getStringResource(R.string.unified_complete_junkclean_summary)
                }

                BoostMode.PROCESS -> {
                    title.text = getStringResource(R.string.optimized_uppercase)
                    if (st.selected) {
                        summary.text = getStringResource(R.string.process_kill, st.count.toString())
                    } else {
                        summary.text = getStringResource(R.string.apps_empty_subtitle)
                    }
                }
                else -> {}
            }
        }

        tickView = view.findViewById(R.id.tickView)
        if (st.expanded && st.kind != BoostMode.SECURITY) {
            playLottieAnimation(
                tickView,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                0
            )
            // The listener goes straight into the animator's listener set; end and cancel both finish.
            tickView?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    onAnimationFinished?.invoke()
                    onAnimationFinished = null
                }

                override fun onAnimationEnd(animation: Animator?) {
                    onAnimationFinished?.invoke()
                    onAnimationFinished = null
                }
            })
        } else {
            if (st.kind == BoostMode.SECURITY) {
                tickView?.setImageResource(R.drawable.security_device_safe)
            } else {
                tickView?.setImageResource(R.drawable.result_compele)
            }
            onAnimationFinished?.invoke()
        }

    }

}
