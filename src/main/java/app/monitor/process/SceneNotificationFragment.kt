package app.monitor.process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SceneBigBinding
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.scene.ui.SceneOutActivity

class SceneNotificationFragment : Fragment() {
    private var binding: SceneBigBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = SceneBigBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.cancelImage.setOnClickListener { onCloseClicked(this, it) }
        binding!!.button.setOnClickListener { onCleanClicked(this, it) }
        binding!!.contentText.setText(R.string.scene_notification_install_title)
        binding!!.button.setText(com.quaviro.cleaner.R.string.scene_notification_clean_button)
        binding!!.iconImage.setImageResource(R.drawable.scene_notification_big_style_install)
    }

    companion object {
        private fun onCloseClicked(fragment: SceneNotificationFragment, view: View) {
            fragment.activity?.finish()
        }

        private fun onCleanClicked(fragment: SceneNotificationFragment, view: View) {
            val activity = fragment.activity ?: return
            fragment.startActivity(SceneOutActivity.newIntent(activity, SceneType.CLEAN))
            activity.finish()
        }
    }
}
