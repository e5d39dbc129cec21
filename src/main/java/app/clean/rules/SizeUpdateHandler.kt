package app.clean.rules

class SizeUpdateHandler(private val scanner: ScanController) : ((Long) -> Unit) {

    override fun invoke(totSz: Long) {
        scanner.showRemainingTime(totSz)
    }
}
