package app.clean.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cache.async.isActivityAlive
import app.cache.async.isAndroidQOrEarlier
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.clean.ui.getDontAskPermission
import app.StringDecoder
import app.ui.binding.ProgressListBinding
import com.quaviro.cleaner.R

/**
 * Fragment de interfaz (UI) que muestra el progreso del escaneo y la limpieza de archivos.
 */
class RuleCleanFragment : Fragment() {
    private var binding: ProgressListBinding? = null
    var sizeListener: ((size: Long) -> Unit)? = null
    var scanner: ScanController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rule_clean, null, false)
        binding = ProgressListBinding.bind(view)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        scanner?.paused?.let {
            if (!RemoteConfig.getDontAskPermission() && it == true) {
                scanner?.handleBack()
            }
        }
        scanner?.paused = isAndroidQOrEarlier()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        val type =
            arguments?.getString(StringDecoder.decode(""))?.takeIf { it.isNotEmpty() }
                ?: return
        scanner = ScanController(activity, binding, type) {
            if (activity.isActivityAlive()) {
                sizeListener?.invoke(it)
            }
        }
    }
}
