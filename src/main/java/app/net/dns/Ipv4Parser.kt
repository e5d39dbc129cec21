package app.net.dns

import android.text.TextUtils
import app.StringDecoder

object Ipv4Parser {

  var cachedAddresses = ArrayList<Long>()
  val assetPath: String = StringDecoder.decode("")
  /**
   * Convert an IPv4 address to its numeric value.
   *
   * @param    ipAddress    The IP address
   * @return               The address as a number, or 0 if it is empty or invalid
   */
  fun parseIpv4(ipAddress: String?): Long {
    if (TextUtils.isEmpty(ipAddress)) return 0
    val ipAddressInArray: List<String>? = ipAddress?.split(StringDecoder.decode(""))
    if (ipAddressInArray == null || ipAddressInArray.size != 4) return 0
    var result = 0L
    var ip: Long
    var power = 3
    while (power >= 0) {
      ip = ipAddressInArray[3 - power].let { if (it == StringDecoder.decode("")) 0L else it.toLong() }
      if (ip > 255 || ip < 0) return 0
      result = result or (ip shl power * 8)
      power--
    }
    return result
  }
}
