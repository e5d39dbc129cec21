package app.net.speed

internal class BatchCollector(
    private val state: AveragingSampler,
    private val batch: ArrayList<CommandSampler.Sample?>,
    private val batchSize: Int,
    private val onBatch: (CommandSampler.Sample?) -> Unit
) : (CommandSampler.Sample?) -> Unit {
    override fun invoke(sample: CommandSampler.Sample?) {
        addSample(sample)
    }

    fun addSample(sample: CommandSampler.Sample?) {
        synchronized(state.workers) {
            if (state.stopped) return
            batch.add(sample)
            if (batch.size >= batchSize) {
                AveragingSampler.reportAverage(
                    state,
                    batch,
                    onBatch
                )
            }
        }
    }
}
