package com.quaviro.cleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.StringDecoder
import app.ui.binding.IconTextBinding

import com.quaviro.cleaner.R

class SimpleTitle(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var binding: IconTextBinding

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.widget_layout_simple_title, this)

        val backArrow = findViewById<ImageView>(R.id.iv_back_arrow)
        val titleLabel = findViewById<TextView>(R.id.tv_title)

        if (backArrow != null && titleLabel != null) {
            binding = IconTextBinding(this, backArrow, titleLabel)
        } else {
            val id = if (backArrow == null) R.id.iv_back_arrow else R.id.tv_title
            throw NullPointerException(StringDecoder.decode("") + resources.getResourceName(id))
        }
    }

    fun setTitleWithAction(text: String, detector: View.OnClickListener) {
        binding.label.text = text
        binding.icon.setOnClickListener(detector)
    }

    fun setTitle(text: String, onBack: () -> Unit) {
        setTitleWithAction(text) { onBack() }
    }

    fun setTitleWithStyle(text: String, titleColor: Int, backIconRes: Int, onBack: () -> Unit) {
        binding.label.setTextColor(titleColor)
        binding.icon.setImageResource(backIconRes)
        setTitle(text, onBack)
    }
}
