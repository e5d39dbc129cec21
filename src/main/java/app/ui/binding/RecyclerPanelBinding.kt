package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of the junk scan panel (fragment_junk_clean), found by the fragment and passed in by name. */
class RecyclerPanelBinding(
    val root: ConstraintLayout,
    val actionButton: AppCompatButton,
    val iconView: ImageView,
    val progressBar: ProgressBar,
    val recyclerList: RecyclerView,
    val detailView: TextView,
    val subtitleView: TextView,
    val captionView: TextView,
    val titleView: TextView,
    val footerContainer: View,
    val headerCard: View,
)
