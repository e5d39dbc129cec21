package app.networktest.model

data class ThroughputRecord(
    val attempts: Int,
    val bytes: Long,
    val records: List<PingRecord>? = null
)
