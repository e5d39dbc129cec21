package base.cleaner.app.ui.ads

import app.StringDecoder

/** Ad slots by the unit id they show. */
enum class AdSlot(val id: String) { COOLDOWN(StringDecoder.decode("")) }
