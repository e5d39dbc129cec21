package com.quaviro.cleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quaviro.cleaner.R

/** Title bar with a back button, the title and a second button on the right. */
class SimpleTitle2Bt(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val back = TextView(context).apply { setText(R.string.title_back); textSize = 16f; setPadding(32, 0, 32, 0); gravity = Gravity.CENTER }
    private val title = TextView(context).apply { textSize = 18f; gravity = Gravity.CENTER_VERTICAL }
    private val action = TextView(context).apply { setPadding(32, 0, 32, 0); gravity = Gravity.CENTER }

    init {
        orientation = HORIZONTAL
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(title, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(action, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setTitle(text: String, onBack: View.OnClickListener, onAction: View.OnClickListener) {
        title.text = text
        back.setOnClickListener(onBack)
        action.setOnClickListener(onAction)
    }
}
