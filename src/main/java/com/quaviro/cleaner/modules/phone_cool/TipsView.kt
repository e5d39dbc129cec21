package com.quaviro.cleaner.modules.phone_cool

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quaviro.cleaner.R.styleable as StyleableIds
import app.ui.binding.TextPairBinding
import com.quaviro.cleaner.R

class TipsView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: TextPairBinding

    @JvmField
    var title: String? = null

    @JvmField
    var content: String? = null

    init {
        attrs?.let {
            orientation = VERTICAL
            LayoutInflater.from(this.context).inflate(R.layout.view_phone_cooler_tips, this)
            binding = TextPairBinding.bind(this)
            val typedArray = this.context?.obtainStyledAttributes(it, StyleableIds.TipsView, 0, 0)
            content = typedArray?.getString(0)
            title = typedArray?.getString(1)
            binding.secondaryText.text = content
            binding.primaryText.text = title
            typedArray?.recycle()
        }
    }

}
