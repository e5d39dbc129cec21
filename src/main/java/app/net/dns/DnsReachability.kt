package app.net.dns

import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.text.format.Formatter
import app.cache.async.AppContext
import app.StringDecoder
import java.net.InetAddress
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

object DnsReachability {

  fun isDnsReachable(): Byte {
    val wm: WifiManager =
      AppContext.getContext().getSystemService(WifiManager::class.java) as WifiManager
    val dhcpInfo: DhcpInfo = wm.getDhcpInfo()
    val svrList: List<String?> =
      listOf<String>(Formatter.formatIpAddress(dhcpInfo.dns1), Formatter.formatIpAddress(dhcpInfo.dns2))
    for (ip: String? in svrList) {
      val ipNumber: Long = Ipv4Parser.parseIpv4(ip)
      // The address itself and its /24, /16 and /8 networks.
      val masks: LongArray =
        longArrayOf(ipNumber, ipNumber and 0xFF.inv().toLong(), ipNumber and 0xFFFF.inv().toLong(),
                    ipNumber and 0xFFFFFF.inv().toLong())
      val list: List<Long> = (if (Ipv4Parser.cachedAddresses.size > 0) Ipv4Parser.cachedAddresses
      else {
        val t = mutableListOf<Long>()
        runCatching { InflaterInputStream(AppContext.getContext().getAssets()
                          .open(Ipv4Parser.assetPath), Inflater(true)).buffered(4096).use { b ->
          for (line in String(b.readBytes(), Charsets.UTF_8).split(StringDecoder.decode(""))) {
            runCatching {
              val ip1: Int = line.toLong().toInt()
              val address: InetAddress = InetAddress.getByAddress(
                byteArrayOf(
                  (ip1 and 0xFF).toByte(),
                  (ip1 shr 8 and 0xFF).toByte(),
                  (ip1 shr 16 and 0xFF).toByte(),
                  (ip1 shr 24 and 0xFF).toByte()
                )
              )
              val ipv4: Long = Ipv4Parser.parseIpv4(address.hostAddress)
              t.add(ipv4)
            }
          }
        } } // the list is an asset under a hidden name: when it can't be read, no server is on it
        Ipv4Parser.cachedAddresses.addAll(t)
        t
      })
      if (list.isNotEmpty()) {
        list.sorted().let { bip ->
          repeat(4) { i ->
            if (bip.binarySearch(masks[i]) >= 0) {
              return 2
            }
          }
        }
      }
    }
    return 0
  }


}
