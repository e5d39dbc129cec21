package app.core.main.service.dialog

/** Counts the home screen's resumes and keeps the time of the last one. */
object ResumeTracker {
    var resumeCount = 0
    var lastResumeTime = 0L

    @JvmStatic
    fun onResume() {
        resumeCount++
        lastResumeTime = System.currentTimeMillis()
    }
}
