package app.networktest.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.ads.AdManager
import app.ads.view.AdCallback
import app.cache.async.formatDuration
import app.cache.async.getStringResource
import app.cache.async.setThrottledClickListener
import app.StringDecoder
import app.date.style.SplitMode
import app.monitor.process.SceneType
import app.remoteconfig.RemoteConfigValues
import app.scene.QuotaTaskPicker
import app.scene.SceneScheduler
import app.ui.binding.ButtonGridBinding
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.networkTest.NetworkTestActivity

class NetworkTestResultFragment : Fragment() {

    private var binding: ButtonGridBinding? = null
    var result: TimingSnapshot? = null
    var trackingEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        result ?: return null
        val view = inflater.inflate(R.layout.fragment_network_test_result, null, false)
        // Binds the layout by hand; the id of the first missing view is reported below.
        var id = R.id.backImageView
        run {
            val backImageView = view.findViewById<AppCompatImageView>(id) ?: return@run
            id = R.id.button
            val button = view.findViewById<Button>(id) ?: return@run
            id = R.id.delayTextView
            val delayTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.downloadTextView
            val downloadTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.gameTextView
            val gameTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.lostTextView
            val lostTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.moviesTextView
            val moviesTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.qualityDescTextView
            val qualityDescTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.qualityTextView
            val qualityTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.titleTextView
            val titleTextView = view.findViewById<TextView>(id) ?: return@run
            id = R.id.uploadTextView
            val uploadTextView = view.findViewById<TextView>(id) ?: return@run
            binding = ButtonGridBinding(
                view as LinearLayout, backImageView, button, delayTextView, downloadTextView,
                gameTextView, lostTextView, moviesTextView, qualityDescTextView, qualityTextView,
                titleTextView, uploadTextView
            )
            val root = binding!!.root
            binding!!.iconView.setOnClickListener { onBackClick(it) }
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val r = result ?: return
        val baseActivity = activity ?: return
        binding?.apply {
            labelSix.apply {
                when {
                    r.startMillis >= 5242880 -> setText(getStringResource(R.string.network_test_awesome_))
                    r.startMillis >= 3145728 -> setText(getStringResource(R.string.network_test_great_))
                    r.startMillis >= 1048576 -> setText(getStringResource(R.string.network_test_good_))
                    else -> setText(getStringResource(R.string.network_test_slow_))
                }
            }
            labelTwo.text = NetworkTestController.formatSpeed(r.startMillis.toFloat())
            labelNine.text = NetworkTestController.formatSpeed(r.endMillis.toFloat())
            labelOne.text = r.elapsedMillis.toString()
            labelFour.apply {
                setText(getStringResource(R.string.network_test_lost))
                append("${r.retryCount}%")
            }
            labelThree.apply {
                val e = r.elapsedMillis
                setText(
                    when {
                        e <= 30L -> getStringResource(R.string.network_test_excellent)
                        e <= 50L -> getStringResource(R.string.network_test_pretty_good)
                        e <= 100L -> getStringResource(R.string.network_test_good)
                        else -> getStringResource(R.string.network_test_slow)
                    }
                )
            }
            labelSeven.apply {
                val s = r.startMillis
                setText(
                    when {
                        s >= 2.62144E6 -> StringDecoder.decode("")
                        s >= 1048576L -> StringDecoder.decode("")
                        else -> StringDecoder.decode("")
                    }
                )
            }
            labelFive.text = (524288000L / r.startMillis * 1000).formatDuration()
            actionButton.setThrottledClickListener {
                startActivity(Intent(baseActivity, NetworkTestActivity::class.java))
                if (trackingEnabled) {
                    if (RemoteConfigValues.instance.isEnabled(StringDecoder.decode(""))) {
                        SceneScheduler.instance.schedule(SceneType.PROCESS)
                    } else {
                        QuotaTaskPicker.schedule(SceneType.PROCESS)
                    }
                }
                baseActivity.finish()
            }
        }
        AdManager.showAd(SplitMode.INSTANCE, FinishCallback(), true)
    }

    private class FinishCallback : AdCallback() {
        override fun onAdFinished(b: Boolean) {
        }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }
}
