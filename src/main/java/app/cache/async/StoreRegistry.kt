package app.cache.async

import android.content.Context
import app.StringDecoder
import e_.m_.a_.l__2
import e_.m_.a_.h__2

object StoreRegistry {

    // Spreads keys over 16 stores by their hash.
    @JvmStatic
    fun selectStore(key: String): h__2 {
        val hash = key.hashCode()
        val bucket = (hash xor (hash ushr 16)) and 0x0F
        return when (bucket) {
            0 -> AppContext.application().prefs0
            1 -> AppContext.application().prefs1
            2 -> AppContext.application().prefs2
            3 -> AppContext.application().prefs3
            4 -> AppContext.application().prefs4
            5 -> AppContext.application().prefs5
            6 -> AppContext.application().prefs6
            7 -> AppContext.application().prefs7
            8 -> AppContext.application().prefs8
            9 -> AppContext.application().prefs9
            10 -> AppContext.application().prefs10
            11 -> AppContext.application().prefs11
            12 -> AppContext.application().prefs12
            13 -> AppContext.application().prefs13
            14 -> AppContext.application().prefs14
            15 -> AppContext.application().prefs15
            else -> error(StringDecoder.decode(""))
        }
    }

    val Context.prefs0: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs1: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs2: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs3: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs4: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs5: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs6: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs7: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs8: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs9: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs10: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs11: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs12: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs13: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs14: h__2 by l__2.a_.a_(StringDecoder.decode(""))
    val Context.prefs15: h__2 by l__2.a_.a_(StringDecoder.decode(""))
}
