package app.metrics

/** Process-wide switches: [enabled] until the first-run time is stored; [ignoreLastLaunch] skips the daily gate. */
object ConfigFlags {
    @JvmField var enabled = true
    @JvmField var ignoreLastLaunch = false
}
