package com.quaviro.cleaner.modules.scene.newUser

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.cache.async.AppContext
import app.cache.async.dpToPxRounded
import app.StringDecoder
import app.ui.binding.SceneIconsBinding
import com.quaviro.cleaner.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 新用户扫描场景中轮换显示图标的视图容器
 */
class NewUserIconsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    companion object {
        private const val ICON_COUNT = 6
        private const val CURSOR_SCAN_DURATION = 400L
        private const val TRANS_DURATION = 400L
        private val SLIDE_OFFSET = dpToPxRounded(66)
        private const val SIDE_ALPHA = 0.55f
        private const val SIDE_SCALE = 0.45f
        private const val CENTER_SCALE = 1.1f
    }

    private val iconBinding = let {
        val view = LayoutInflater.from(context).inflate(R.layout.view_nuss_icons, this, false)
        addView(view)
        fun findIcon(id: Int): NewUserScanSceneIcon =
            view.findViewById<NewUserScanSceneIcon>(id) ?: throw NullPointerException(
                StringDecoder.decode("") + view.resources.getResourceName(id)
            )
        SceneIconsBinding(
            view as FrameLayout,
            findIcon(R.id.center),
            findIcon(R.id.left),
            findIcon(R.id.right1),
            findIcon(R.id.right2)
        )
    }

    private val icons = mutableListOf<Drawable>()
    private var scanJob: Job? = null
    private var generation = 0

    val cursorScanDuration: Long
        get() = CURSOR_SCAN_DURATION

    val transDuration: Long
        get() = TRANS_DURATION

    fun setIcons(icons: List<Drawable>) {
        if (icons.isEmpty()) {
            return
        }
        this.icons.addAll(icons)

        if (this.icons.size < ICON_COUNT) {
            while (this.icons.size < ICON_COUNT) {
                this.icons.addAll(this.icons)
            }
        }

        if (this.icons.size > ICON_COUNT) {
            val list = ArrayList(this.icons).subList(0, ICON_COUNT)
            this.icons.clear()
            this.icons.addAll(list)
        }
    }

    /**
     * 每当相应步骤时要更新显示的内容
     */
    fun showStep(step: Int) {
        cancelAnimations()

        if (icons.size != ICON_COUNT) {
            return
        }

        generation++

        when (step) {
            0 -> {
                resetIcons()
                iconBinding.secondIcon.setIconOnly(icons[0])
                iconBinding.thirdIcon.apply {
                    resetTranslation()
                    binding.rightIcon.setImageDrawable(null)
                }
                iconBinding.fourthIcon.setIconOnly(icons[2])

                iconBinding.firstIcon.slideOutWithIcon(icons[1], CURSOR_SCAN_DURATION)
            }
            1 -> {
                resetIcons()
                iconBinding.secondIcon.setIconOnly(icons[0])
                iconBinding.firstIcon.setIconOnly(icons[1])
                iconBinding.fourthIcon.setIconOnly(icons[2])
                iconBinding.thirdIcon.setIconOnly(icons[3])

                animateTransition(2)
            }
            2 -> {
                resetIcons()
                iconBinding.secondIcon.setIconOnly(icons[1])
                iconBinding.firstIcon.setIconOnly(icons[2])
                iconBinding.fourthIcon.setIconOnly(icons[3])
                iconBinding.thirdIcon.setIconOnly(icons[4])

                animateTransition(3)
            }
            3 -> {
                resetIcons()
                iconBinding.secondIcon.setIconOnly(icons[2])
                iconBinding.firstIcon.setIconOnly(icons[3])
                iconBinding.fourthIcon.setIconOnly(icons[4])
                iconBinding.thirdIcon.setIconOnly(icons[5])

                animateTransition(4)
            }
            else -> error(StringDecoder.decode("") + step)
        }
    }

    fun animateTransition(cursorIconIndex: Int) {
        val currentGeneration: Int = generation

        iconBinding.secondIcon.animate()
            .alpha(0f)
            .setDuration(200)
            .setInterpolator(LinearInterpolator())
            .setStartDelay(TRANS_DURATION / 2)
            .start()

        iconBinding.firstIcon.animate()
            .alpha(SIDE_ALPHA)
            .scaleX(SIDE_SCALE)
            .scaleY(SIDE_SCALE)
            .translationX(-SLIDE_OFFSET.toFloat())
            .setDuration(TRANS_DURATION)
            .start()

        iconBinding.fourthIcon.animate()
            .alpha(1f)
            .scaleX(CENTER_SCALE)
            .scaleY(CENTER_SCALE)
            .translationX(-SLIDE_OFFSET.toFloat())
            .setDuration(TRANS_DURATION)
            .start()

        iconBinding.thirdIcon.animate()
            .alpha(SIDE_ALPHA)
            .setDuration(200)
            .setStartDelay(TRANS_DURATION / 2)
            .setInterpolator(LinearInterpolator())
            .start()

        AppContext.launch {
            delay(transDuration)

            // 期间若已切换步骤或取消，则不再继续
            if (currentGeneration == generation) {
                iconBinding.fourthIcon.slideOutWithIcon(
                    icons[cursorIconIndex],
                    cursorScanDuration
                )
            }
        }
    }

    fun resetIcons() {
        iconBinding.secondIcon.apply {
            alpha = SIDE_ALPHA
            scaleX = SIDE_SCALE
            scaleY = SIDE_SCALE
        }

        iconBinding.firstIcon.apply {
            alpha = 1f
            scaleX = CENTER_SCALE
            scaleY = CENTER_SCALE
            translationX = 0f
        }

        iconBinding.thirdIcon.apply {
            alpha = 0f
            scaleX = SIDE_SCALE
            scaleY = SIDE_SCALE
            translationX = 0f
        }

        iconBinding.fourthIcon.apply {
            alpha = SIDE_ALPHA
            scaleX = SIDE_SCALE
            scaleY = SIDE_SCALE
            translationX = 0f
        }
    }

    fun cancelAnimations() {
        generation++
        iconBinding.secondIcon.animate().setInterpolator(null).setListener(null).cancel()
        iconBinding.firstIcon.animate().setInterpolator(null).setListener(null).cancel()
        iconBinding.thirdIcon.animate().setInterpolator(null).setListener(null).cancel()
        iconBinding.fourthIcon.animate().setInterpolator(null).setListener(null).cancel()

        iconBinding.secondIcon.resetTranslation()
        iconBinding.firstIcon.resetTranslation()
        iconBinding.thirdIcon.resetTranslation()
        iconBinding.fourthIcon.resetTranslation()

        scanJob?.cancel()
        scanJob = null
    }
}
