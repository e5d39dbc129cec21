package app.boost.callbacks

import kotlin.jvm.internal.Ref

class CounterTick(
    private val counter: Ref.IntRef,
    private val fragment: BoostMildFragment,
    private val threshold: Int, // 阈值
    private val total: Int,
) : () -> Boolean {

    override fun invoke(): Boolean {
        counter.element++

        // 数字跳动至进度值停止
        if (counter.element <= fragment.progress) {
            fragment.binding?.label3?.text = counter.element.toString()
        }

        if (counter.element <= threshold) {
            fragment.binding?.label5?.text = counter.element.toString()
        }
        return counter.element < total
    }
}
