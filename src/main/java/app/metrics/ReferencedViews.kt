package app.metrics

import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper

/** The views this helper (a Group, a Barrier) references, as found in its parent. */
fun ConstraintHelper.getReferencedViews(): List<View> {
    val parent = parent as? View ?: return emptyList()
    return (referencedIds ?: IntArray(0)).toList().mapNotNull { id: Int -> parent.findViewById<View?>(id) }
}
