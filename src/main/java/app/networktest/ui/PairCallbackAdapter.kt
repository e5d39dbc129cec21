package app.networktest.ui

import app.net.speed.CommandSampler

internal class PairCallbackAdapter(
    private val callback: (Long?, Int?) -> Unit
) : (CommandSampler.Sample?) -> Unit {
    override fun invoke(sample: CommandSampler.Sample?) {
        callback(sample?.average, sample?.loss)
    }
}
