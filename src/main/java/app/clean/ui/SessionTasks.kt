package app.clean.ui

import kotlinx.coroutines.CoroutineScope

/** Adds up the junk sizes found so far and shows the total while the scans run. */
class RewardCallback(private val session: SyncSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StorageTotalsCollector(session).collect()
}

/** Once the scans are done, collects the junk by category for the list. */
class SessionUpdateTask(private val session: SyncSession, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CategoryBreakdownCollector(session).collect()
}
