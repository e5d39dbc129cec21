package app.zalnorex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.cache.async.setThrottledClickListener
import app.ui.binding.ImageTextCardBinding
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.sootclean.SpeakerCleanActivity

internal class PhoneOptimizationDialog : DialogFragment() {
    var autoClean = false
    lateinit var binding: ImageTextCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rout = inflater.inflate(R.layout.dialog_phone_optimization, container, false)
        var missingId = R.id.iv_rec
        val ivRec = rout.findViewById<AppCompatImageView>(R.id.iv_rec)
        if (ivRec != null) {
            missingId = R.id.tvCleanNow
            val tvCleanNow = rout.findViewById<TextView>(R.id.tvCleanNow)
            if (tvCleanNow != null) {
                missingId = R.id.tv_info
                val tvInfo = rout.findViewById<TextView>(R.id.tv_info)
                if (tvInfo != null) {
                    missingId = R.id.tvNo
                    val tvNo = rout.findViewById<TextView>(R.id.tvNo)
                    if (tvNo != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = rout.findViewById<TextView>(R.id.tvTitle)
                        if (tvTitle != null) {
                            missingId = R.id.viewBg
                            val viewBg = rout.findViewById<ConstraintLayout>(R.id.viewBg)
                            if (viewBg != null) {
                                val tid = ImageTextCardBinding(
                                    rout as ConstraintLayout,
                                    ivRec,
                                    tvCleanNow,
                                    tvInfo,
                                    tvNo,
                                    tvTitle,
                                    viewBg
                                )
                                binding = tid
                                return tid.root
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        val resourceName = rout.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.label3.setThrottledClickListener {
            RemoteConfig.logEvent(StringDecoder.decode(""), AnalyticsSetupH)
            dismissAllowingStateLoss()
        }
        binding.label1.setThrottledClickListener {
            RemoteConfig.logEvent(StringDecoder.decode(""), AnalyticsSetupI)
            activity?.let { actch ->
                SpeakerCleanActivity.start(
                    actch,
                    fromNotification = autoClean,
                    sourceTag = StringDecoder.decode("")
                )
            }
            dismissAllowingStateLoss()
        }
    }

    // Adds the dialog allowing state loss; any failure is ignored
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
