package app.clean.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cache.async.isFragmentAttached
import app.remoteconfig.RemoteConfigValues
import com.quaviro.cleaner.R

/** The cleaning page: counts the cleaned size down while a bar fills, then opens the result page and closes the screen. */
class CleaningFragment : Fragment() {
    var finishRequested = false
    private var animator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cleaning, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val size = requireArguments().getLong(KEY_SIZE)
        val sizeText = view.findViewById<TextView>(R.id.tv_cleaning_size)
        val bar = view.findViewById<ProgressBar>(R.id.pb_cleaning)
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 2000L
            addUpdateListener {
                val done = it.animatedValue as Int
                bar.progress = done
                sizeText.text = SizeFormatter.formatSize(size * (100 - done) / 100).let { (v, u) -> v + u }
            }
            addListener(AnimationEndListener(this@CleaningFragment))
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator?.removeAllListeners()
        animator?.cancel()
    }

    fun completeAndFinish() {
        if (finishRequested || !isFragmentAttached(this)) return
        finishRequested = true
        val args = requireArguments()
        val activity = requireActivity()
        RemoteConfigValues.start(activity, true, args.getBoolean(KEY_FROM_NOTIFICATION), args.getBoolean(KEY_FROM_WIDGET))
        activity.finish()
    }

    companion object {
        private const val KEY_TAG = "tag"
        private const val KEY_SIZE = "size"
        private const val KEY_FROM_NOTIFICATION = "from_notification"
        private const val KEY_FROM_WIDGET = "from_widget"
        private const val KEY_SOURCE = "source"

        fun newInstance(tag: String, size: Long, fromNotification: Boolean, fromWidget: Boolean, source: String?) =
            CleaningFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TAG, tag)
                    putLong(KEY_SIZE, size)
                    putBoolean(KEY_FROM_NOTIFICATION, fromNotification)
                    putBoolean(KEY_FROM_WIDGET, fromWidget)
                    putString(KEY_SOURCE, source)
                }
            }
    }
}
