package app.networktest.model

class TestParams {
    var count = 1
    @get:JvmName("throughputRecord") lateinit var throughput: ThroughputRecord
    fun getThroughput(): ThroughputRecord = throughput
    var expanded = false
    var enabled = true

    constructor(length: Int, packetSize: ThroughputRecord, flag: Boolean, enabled: Boolean) {
        this.count = length
        this.throughput = packetSize
        expanded = flag
        this.enabled = enabled
    }

    constructor(length: Int, ping: PingRecord, flag: Boolean, enabled: Boolean) {
        this.count = length
        this.result = ping
        expanded = flag
        this.enabled = enabled
    }

    lateinit var result: PingRecord
}
