package app.core.main.ui.home.popup

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The home popup: shows the picked message; its button hands the popup to [callback]. */
class PopupFragment : DialogFragment() {
    var content: String = ""
    var callback: ((PopupFragment) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(this) }
            .create()
}
