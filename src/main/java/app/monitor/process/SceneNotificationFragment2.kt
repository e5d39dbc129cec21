package app.monitor.process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.StringDecoder
import app.ui.binding.SceneBigBinding
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.scene.ui.SceneOutActivity

internal class SceneNotificationFragment2 : Fragment() {
    var binding: SceneBigBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        StringDecoder.PreferenceKey("")
        binding = SceneBigBinding.inflate(inflater, container, false)
        return binding!!.root.also {
            StringDecoder.PreferenceKey("")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StringDecoder.PreferenceKey("")
        super.onViewCreated(view, savedInstanceState)

        binding!!.cancelImage.setOnClickListener(::onCancelClick)
        binding!!.iconImage.setImageResource(R.drawable.scene_notification_static_clean)
        binding!!.contentText.setText(R.string.scene_notification_uninstall_title)
        binding!!.button.setText(R.string.scene_notification_clean_button)
        binding!!.button.setOnClickListener(::onCleanClick)
    }

    private fun onCancelClick(view: View) {
        StringDecoder.PreferenceKey("")
        activity?.finish()
    }

    private fun onCleanClick(view: View) {
        StringDecoder.PreferenceKey("")
        activity?.let {
            val intent = SceneOutActivity.newIntent(it, SceneType.CLEAN)
            startActivity(intent)
            it.finish()
        }
    }
}
