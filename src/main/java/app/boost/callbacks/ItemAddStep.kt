package app.boost.callbacks

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.quaviro.cleaner.R
import kotlin.jvm.internal.Ref

class ItemAddStep(
    private val fragment: BoostMildFragment,
    private val counter: Ref.IntRef,
    private val total: Int,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // 逐个按顺序添加
        val allApps = fragment.apps
        if (!allApps.isNullOrEmpty()) {
            val adapter = fragment.adapter
            adapter.addList(allApps[counter.element])
        }

        counter.element++

        // 最后一个数据添加时结束动画
        if (counter.element == total) {

            fragment.binding?.run {
                animation.visibility = View.GONE
                label2.setBackgroundResource(R.drawable.shape_blue_corner22)
                icon1.visibility = View.GONE
                animation.cancelAnimation()
            }

            if (fragment.apps.isNullOrEmpty()) {
                fragment.onAppsLoaded?.invoke(fragment.items)
            } else {
                fragment.updateStatusView()
                //开始图标震动动画
                ValueAnimator.ofFloat(1f, 1.1001f, 1f).setDuration(1000).apply {
                    interpolator = DecelerateInterpolator(1.1f)
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { fragment.onScaleUpdate(this, it) }
                    start()
                }
            }
        }
        // 返回是否继续添加（0~total，因为从0开始所以是小于号）
        return counter.element < total
    }
}
