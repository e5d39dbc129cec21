package app.clean.ui

import app.cache.async.isActivityAlive
import kotlin.jvm.internal.Ref
import app.clean.ui.JunkCleanFragment as CacheDirectory

internal class LabelCycler(
    private val position: Ref.IntRef,
    private val labels: List<String>,
    private val directory: CacheDirectory
) : () -> Boolean {
    override fun invoke(): Boolean {
        val current = position.element
        val limit = labels.size - 1
        if (current >= limit) {
            position.element = 0
        }
        if (!isActivityAlive(directory.activity)) return false
        directory.binding!!.titleView.text = labels[position.element++]
        return !(directory.resultReady && !directory.skipIntro)
    }
}
