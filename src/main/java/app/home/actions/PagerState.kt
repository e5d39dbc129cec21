package app.home.actions

import app.StringDecoder

data class PagerState(
    @JvmField var count: Int = 0,
    @JvmField var labels: List<String>? = null
) {
    override fun toString(): String {
        return StringDecoder.decode("") + count + StringDecoder.decode("") + labels + ")"
    }
}
