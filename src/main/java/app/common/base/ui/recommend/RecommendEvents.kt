package app.common.base.ui.recommend

import app.StringDecoder
import app.core.EventBuilder

// The parameter blocks of RecommendFunctionActivity's show events (one per recommended feature).

class BatteryRecommendEvent private constructor() : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) { event.putString(StringDecoder.decode(""), StringDecoder.decode("")) }
    companion object { @JvmField val INSTANCE = BatteryRecommendEvent() }
}

class WifiRecommendEvent private constructor() : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) { event.putString(StringDecoder.decode(""), StringDecoder.decode("")) }
    companion object { @JvmField val INSTANCE = WifiRecommendEvent() }
}

class BoostRecommendEvent private constructor() : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) { event.putString(StringDecoder.decode(""), StringDecoder.decode("")) }
    companion object { @JvmField val INSTANCE = BoostRecommendEvent() }
}

class CleanRecommendEvent private constructor() : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) { event.putString(StringDecoder.decode(""), StringDecoder.decode("")) }
    companion object { @JvmField val INSTANCE = CleanRecommendEvent() }
}

class SecurityRecommendEvent private constructor() : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) { event.putString(StringDecoder.decode(""), StringDecoder.decode("")) }
    companion object { @JvmField val INSTANCE = SecurityRecommendEvent() }
}
