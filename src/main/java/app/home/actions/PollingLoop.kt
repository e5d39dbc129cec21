package app.home.actions

import kotlinx.coroutines.delay

class PollingLoop(private val scanController: MemorySnapshot) {

    // Refreshes the controller every 300 ms for as long as it stays running.
    suspend fun run() {
        while (scanController.running) {
            scanController.update(false)
            delay(300L)
        }
    }
}
