package app.countdown.view

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import app.StringDecoder
import app.cache.async.AppContext
import app.cache.async.dpToPx
import app.cache.async.dpToPxRounded
import app.cache.async.getStringResource
import app.cache.async.isPositiveNumber
import app.cache.async.placeholderComposition
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.quaviro.cleaner.R
import app.countdown.view.ConstantLabelProvider as ListingLineHandler

/**
 * Preview engine: draws the background, the Lottie animation, the title and
 * description texts and an animated arrow.
 */
class QuickBoostPreviewEngine(holder: SurfaceHolder) : AdapterUpdateTask(holder) {

    private val drawCallback = DrawableInvalidator(AppContext.get())
    private val animationDrawableLazy = lazy {
        LottieDrawable().apply {
            enableMergePathsForKitKatAndAbove(true)
            setImagesAssetsFolder(StringDecoder.decode(""))
            repeatCount = ValueAnimator.INFINITE

            val loadResult = LottieCompositionFactory.fromAssetSync(
                AppContext.get(),
                StringDecoder.decode("")
            )
            val playable = loadResult.value ?: placeholderComposition()
            setComposition(playable)
            setCallback(drawCallback)

            val fontDelegate = ListingLineHandler()
            setFontAssetDelegate(fontDelegate)
        }
    }

    val animationDrawable get() = animationDrawableLazy.value

    private val arrowBitmapLazy = lazy {
        val src = BitmapFactory.decodeResource(
            AppContext.get().resources,
            R.drawable.quick_boost_preview_arrow
        )
        Bitmap.createScaledBitmap(
            src,
            dpToPxRounded(82),
            dpToPxRounded(98),
            true
        )
    }
    val arrowBitmap by arrowBitmapLazy

    private val animator = ValueAnimator.ofFloat(0f, dpToPxRounded(24).toFloat()).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        duration = 333
        interpolator = LinearInterpolator()

        addUpdateListener {
            animatedOffset = it.animatedValue as Float
        }
    }

    private val visibilityState = CacheStatistics()

    private val bottomShadowDrawable = ResourcesCompat.getDrawable(
        AppContext.get().resources,
        R.drawable.quick_boost_bg_bottom_shadow,
        null
    )

    private val gradientDrawable = ResourcesCompat.getDrawable(
        AppContext.get().resources,
        R.drawable.quick_boost_bg_gradient,
        null

    )

    private val titleText = R.string.quick_boost_preview_title.getStringResource()

    private val descText = R.string.quick_boost_preview_desc.getStringResource()
        .split(StringDecoder.decode(""))[0]

    private val secondLineText = R.string.quick_boost_preview_desc.getStringResource()
        .split(StringDecoder.decode(""))[1]

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }
    private val titleTextSize = dpToPx(
        if (titleText.length > 30) 20 else 24
    ).toFloat()
    private val descTextSize = dpToPx(16).toFloat()

    private var titleWidth: Float? = 0f
    private var descWidth: Float? = 0f
    private var secondLineWidth: Float? = 0f
    private var titleHeight: Float? = 0f
    private var secondLineHeight: Float? = null

    private var animatedOffset: Float = 0f

    @Synchronized
    override fun onStart() {
        renderThread.pause()
        animationDrawable.pauseAnimation()

        if (visibilityState.showArrowBelow || visibilityState.showArrowInCorner) {
            animator.cancel()
        }
    }

    @Synchronized
    override fun onSurfaceChanged(visible: Boolean) {
        if (visible) {
            onVisibilityChanged(true)
        } else {
            onStart()
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height

        gradientDrawable?.setBounds(0, 0, canvas.width, canvas.height)
        gradientDrawable?.draw(canvas)

        bottomShadowDrawable?.setBounds(
            0,
            (canvas.height * 0.7f).toInt(),
            width,
            height
        )
        bottomShadowDrawable?.draw(canvas)

        var animationOffsetY = 0f
        val animationHeight = (width / 1080f * 936f).toInt()
        if (animationDrawable.composition != null) {
            animationDrawable.setBounds(
                0,
                0,
                width,
                animationHeight
            )
            animationOffsetY = 0.26f * height
            canvas.translate(0f, animationOffsetY)
            animationDrawable.draw(canvas)
        }

        if (!titleWidth.isPositiveNumber()) {
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.textSize = titleTextSize
            titleWidth = textPaint.measureText(titleText)
        }

        if (!descWidth.isPositiveNumber()) {
            textPaint.typeface = Typeface.DEFAULT
            textPaint.textSize = descTextSize
            descWidth = textPaint.measureText(descText)
        }

        if (!secondLineWidth.isPositiveNumber()) {
            textPaint.typeface = Typeface.DEFAULT
            textPaint.textSize = descTextSize
            secondLineWidth = textPaint.measureText(secondLineText)
        }

        if (!titleHeight.isPositiveNumber()) {
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.textSize = titleTextSize
            val fontMetrics = textPaint.fontMetrics
            titleHeight = fontMetrics.bottom - fontMetrics.top
        }

        if (!secondLineHeight.isPositiveNumber()) {
            textPaint.typeface = Typeface.DEFAULT
            textPaint.textSize = descTextSize
            val fontMetrics = textPaint.fontMetrics
            secondLineHeight = fontMetrics.bottom - fontMetrics.top
        }

        canvas.translate(0f, -animationOffsetY)

        var y = 0.15f * height

        textPaint.textSize = titleTextSize
        textPaint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText(
            titleText,
            (width - titleWidth!!) / 2f,
            y,
            textPaint
        )

        textPaint.textSize = descTextSize
        textPaint.typeface = Typeface.DEFAULT
        canvas.drawText(
            descText,
            (width - descWidth!!) / 2f,
            y + titleHeight!!,
            textPaint
        )

        canvas.drawText(
            secondLineText,
            (width - secondLineWidth!!) / 2f,
            y + titleHeight!! + secondLineHeight!!,
            textPaint
        )

        if (visibilityState.showArrowBelow) {
            canvas.translate(arrowBitmap.width / 2f, 0f)
            canvas.drawBitmap(
                arrowBitmap,
                width / 2f - arrowBitmap.width / 2f,
                animationOffsetY + animationHeight + animatedOffset,
                null
            )
        } else if (visibilityState.showArrowInCorner) {
            val y = height * 0.2f - animatedOffset
            canvas.rotate(
                132f,
                width - arrowBitmap.width / 2f,
                y + arrowBitmap.height / 2f
            )
            canvas.drawBitmap(arrowBitmap, width - arrowBitmap.width.toFloat(), y, null)
        }
    }

    @Synchronized
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) return
        renderThread.resume()
        animationDrawable.resumeAnimation()

        if (visibilityState.showArrowBelow || visibilityState.showArrowInCorner) {
            animator.start()
        }
    }

    override fun onTouch(event: MotionEvent) {

    }
}
