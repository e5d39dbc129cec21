package app.scene

import app.StringDecoder

class RangeCheckSuspendA(private val args: List<Int>) {

    suspend fun run(): Boolean = SceneScheduler.scheduleRangeCheck(
        SceneScheduler,
        StringDecoder.decode(""),
        args[0],
        args[1],
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
}
