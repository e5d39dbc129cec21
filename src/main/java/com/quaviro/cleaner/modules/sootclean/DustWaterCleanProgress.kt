package com.quaviro.cleaner.modules.sootclean

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import app.StringDecoder

import com.quaviro.cleaner.R

class DustWaterCleanProgress(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
    }

    private val cleanBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_dust_water_clean_progress)
    private val doneBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_dust_water_clean_progress_done)
    private var progress = 0.0f
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        StringDecoder.decode("")
        super.onDraw(canvas)
        canvas.run {
            drawBitmap(cleanBitmap, Rect(0, 0, cleanBitmap.width, cleanBitmap.height), Rect(0, 0, cleanBitmap.width, cleanBitmap.height), paint)
            drawBitmap(doneBitmap, Rect(0, 0, (doneBitmap.run { width * progress }).toInt(), doneBitmap.height), Rect(0, 0, (doneBitmap.width * progress).toInt(), doneBitmap.height), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        val width = cleanBitmap.width
        val height = cleanBitmap.height
        when {
            layoutParams.width == -2 && layoutParams.height == -2 -> setMeasuredDimension(width, height)
            layoutParams.width == -2 -> setMeasuredDimension(width, measureHeight)
            layoutParams.height == -2 -> setMeasuredDimension(measureWidth, height)
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        postInvalidate()
    }
}
