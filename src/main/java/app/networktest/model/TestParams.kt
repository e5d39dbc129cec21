package app.networktest.model

class TestParams {
    var count = 1
    lateinit var packetSize: ThroughputRecord
    var getThroughput = false
    var enabled = true

    constructor(length: Int, packetSize: ThroughputRecord, flag: Boolean, enabled: Boolean) {
        this.count = length
        this.packetSize = packetSize
        getThroughput = flag
        this.enabled = enabled
    }

    constructor(length: Int, ping: PingRecord, flag: Boolean, enabled: Boolean) {
        this.count = length
        this.ping = ping
        getThroughput = flag
        this.enabled = enabled
    }

    lateinit var ping: PingRecord
}
