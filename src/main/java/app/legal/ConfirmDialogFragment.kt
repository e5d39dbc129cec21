package app.legal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quaviro.cleaner.R

/** The "leave now?" dialog of the task screens: confirming runs onConfirm, cancelling stays. */
class ConfirmDialogFragment : DialogFragment() {
    var title: String = ""
    var message: String = ""
    var onConfirm: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title.ifEmpty { null })
            .setMessage(message.ifEmpty { getString(R.string.confirm_dialog_message) })
            .setPositiveButton(R.string.confirm_dialog_exit) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.confirm_dialog_stay, null)
            .create()
}
