package app.dashboard.device

internal class LevelUpdateAction(
    private val deviceFragment: DeviceFragment,
    private val level: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        DeviceFragment.applyRemainingTime(deviceFragment, level)
    }
}
