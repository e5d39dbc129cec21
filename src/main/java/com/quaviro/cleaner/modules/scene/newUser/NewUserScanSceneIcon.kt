package com.quaviro.cleaner.modules.scene.newUser

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.quaviro.cleaner.R

import app.ui.binding.ImageCardBinding

import app.StringDecoder

class NewUserScanSceneIcon(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ImageCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_new_user_scan_scene_icon, this)
        val leftIcon = findViewById<AppCompatImageView?>(R.id.cursor)
        val rightIcon = findViewById<AppCompatImageView?>(R.id.icon)
        if (leftIcon == null || rightIcon == null) {
            throw NullPointerException(StringDecoder.decode("") + resources.getResourceName(if (leftIcon == null) R.id.cursor else R.id.icon))
        }
        binding = ImageCardBinding(this, leftIcon, rightIcon)
        post { binding.bringCursorToFront() }
    }

    fun setIconOnly(drawable: Drawable) {
        resetTranslation()
        binding.rightIcon.setImageDrawable(drawable)
    }

    fun slideOutWithIcon(drawable: Drawable, duration: Long) {
        setIconOnly(drawable)
        binding.leftIcon
            .animate()
            .translationY((binding.rightIcon.layoutParams.height + binding.leftIcon.layoutParams.height).toFloat())
            .setDuration(duration)
            .setInterpolator(LinearInterpolator())
            .start()
    }
    fun resetTranslation() {
        binding.leftIcon.translationY = 0f
        binding.leftIcon.animate().cancel()
    }

    private fun ImageCardBinding.bringCursorToFront() {
        runCatching { this.leftIcon.bringToFront() }
    }
}
