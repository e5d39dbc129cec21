package app.networktest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import ads.loader.InterstitialAdManager
import app.cache.async.cancelAnimator
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import app.date.style.DisplayMode
import app.date.style.SplitMode
import app.cache.async.getScreenWidth
import app.StringDecoder
import app.ui.binding.ActionBinding
import com.quaviro.cleaner.R

class NetworkTestFragment : Fragment() {

    private var binding: ActionBinding? = null
    var wifiConnected: Boolean = false
    var mobileConnected: Boolean = false
    private val tester = NetworkTestController()

    private fun onBackClicked(view: View) {
        StringDecoder.decode("")
        activity?.finish()
    }

    private fun releaseViews() {
        with(binding) {
            this?.animationOne?.cancelAnimation()
            this?.animationTwo?.cancelAnimation()
            this?.animationThree?.cancelAnimation()
            tester.run {
                animator.cancelAnimator()
                animator = null
                state.reset()
                cancelTasks()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        StringDecoder.decode("")
        ActionBinding.inflate(inflater)
            .also {
                binding = it
                with(it.container) {
                    StringDecoder.decode("")
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        val size = (getScreenWidth() / 360f * 291f).toInt()
                        width = size
                        height = size
                    }
                }
                with(it.iconOne) {
                    StringDecoder.decode("")
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        val size = (getScreenWidth() / 360f * 291f / 315f * 220f).toInt()
                        width = size
                        height = size
                    }
                }
            }
            .root
            .let {
                StringDecoder.decode("")
                return it
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StringDecoder.decode("")
        super.onViewCreated(view, savedInstanceState)
        val placement: DisplayMode = SplitMode.INSTANCE
        StringDecoder.decode("")
        InterstitialAdManager.getInstance().tryShow(placement.label)
        with(binding) {

            this?.title?.setTitleWithAction(getStringResource(R.string.network_test_network_test)) {
                onBackClicked(it)
            }

            releaseViews()
            tester.refreshViews(this)
        }
        val currentBinding = binding
        val wifi = wifiConnected
        val mobile = mobileConnected
        StringDecoder.decode("")
        currentBinding?.button?.setThrottledClickListener(666L) {
            StartTestAction(tester, currentBinding, this, wifi, mobile)()
        }
    }

}
