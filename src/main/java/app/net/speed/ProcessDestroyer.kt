package app.net.speed

/** Ends the command a stopped [CommandSampler] started, if it started one. */
class ProcessDestroyer(private val sampler: CommandSampler, private val unused: Any?) : Runnable {
    override fun run() {
        if (sampler.process.isInitialized()) runCatching { sampler.process.value?.destroy() }
    }
}
