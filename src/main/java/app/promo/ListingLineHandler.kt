package app.promo

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.StringDecoder
import app.cache.async.PreferenceManager
import app.cache.async.getFreeMemoryRatio
import app.core.PackageScanner
import app.countdown.view.BoostHelper
import app.list.BoostMode
import app.remoteconfig.RemoteConfigValues
import org.json.JSONArray
import org.json.JSONObject

object ListingLineHandler {

    var modeIndex: Int = -1
    var currentFragment: PromoDialogFragment? = null
    val modeNames = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

    val shownCountKey = StringDecoder.decode("")
    val listJsonKey = StringDecoder.decode("")
    val lastShownPrefix = StringDecoder.decode("")
    val clickedAtPrefix = StringDecoder.decode("")
    val lastPromoTimeKey = StringDecoder.decode("")
    val listIndexKey = StringDecoder.decode("")
    val rotationIndexKey = StringDecoder.decode("")
    val modeKey = StringDecoder.decode("")
    val flagKey = StringDecoder.decode("")
    val unusedKey = StringDecoder.decode("")

    val primaryTypes = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    val secondaryTypes = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    val intervalMinutes: Long = RemoteConfigValues.getLong(StringDecoder.decode(""))

    fun show(activity: AppCompatActivity) {
        if (currentFragment?.dialog?.isShowing == true) return
        if (currentFragment?.isRemoving == true) return
        if (!RemoteConfigValues.getBoolean(StringDecoder.decode(""))) return

        val now = System.currentTimeMillis()
        val lastShown = PreferenceManager.getLong(lastPromoTimeKey) ?: 0L
        if (now - lastShown < intervalMinutes * 60 * 1000L) return

        val countData = PreferenceManager.getString(shownCountKey)
        val count = if (!TextUtils.isEmpty(countData)) {
            val parts = countData!!.split(StringDecoder.decode("")).toTypedArray()
            if (parts.size == 2 && DateUtil.isSameDay(parts[0].toLong(), System.currentTimeMillis())) {
                try { parts[1].toInt() } catch (e: NumberFormatException) { 0 }
            } else 0
        } else 0
        if (count >= RemoteConfigValues.getLong(StringDecoder.decode(""))) return

        var selectedKey = ""
        runCatching {
            val list = loadList()
            var rotationIdx = (PreferenceManager.getLong(rotationIndexKey) ?: -1L).toInt()

            for (i in 0 until primaryTypes.size) {
                rotationIdx++
                if (rotationIdx >= primaryTypes.size) rotationIdx = 0
                val candidate = primaryTypes[rotationIdx]

                if (!canShow(candidate)) {
                    selectedKey = pickNext(list)
                    break
                }

                val stats = list.find { it.key == candidate }
                if (stats == null) {
                    selectedKey = candidate
                    break
                }

                val limitParts = limitFor(candidate).split(StringDecoder.decode(""))
                if (limitParts.size != 2) continue

                selectedKey = if (stats.showCount >= limitParts[0].toInt() || stats.clickCount >= limitParts[1].toInt()) {
                    pickNext(list)
                } else {
                    candidate
                }
                break
            }
            PreferenceManager.putLong(rotationIndexKey, rotationIdx.toLong())
        }

        if (TextUtils.isEmpty(selectedKey)) return

        val ts = System.currentTimeMillis()
        val existingCount = PreferenceManager.getString(shownCountKey).let { data ->
            if (!TextUtils.isEmpty(data)) {
                val parts = data!!.split(StringDecoder.decode("")).toTypedArray()
                if (parts.size == 2) {
                    val savedAt = try { parts[0].toLong() } catch (e: NumberFormatException) { 0L }
                    if (DateUtil.isSameDay(ts, savedAt)) parts[1].toInt() else 0
                } else 0
            } else 0
        }
        // Daily counter stored as "<timestamp>,<count>"
        PreferenceManager.putString(shownCountKey, "$ts,${existingCount + 1}")
        PreferenceManager.putLong(lastPromoTimeKey, System.currentTimeMillis())

        recordSelection(selectedKey, totalAt = now)

        val fragment = PromoDialogFragment().also {
            currentFragment = it
            it.promoKey = selectedKey
            it.mode = modeIndex
        }
        val fragmentManager = activity.supportFragmentManager
        try {
            fragmentManager.commit(allowStateLoss = true) {
                add(fragment, selectedKey)
            }
        } catch (e: Exception) {
        }
    }

    fun resolveModeIndex(): Boolean {
        val modeData = PreferenceManager.getString(modeKey) ?: StringDecoder.decode("")
        val visited = modeData.split(StringDecoder.decode(""))

        var resolved = StringDecoder.decode("")
        for (key in visited) {
            when (modeNames[key.toInt()]) {
                StringDecoder.decode("") -> if (PackageScanner.isInstalled(StringDecoder.decode(""))) {
                    resolved = StringDecoder.decode("")
                    modeIndex = 2
                    break
                }
                StringDecoder.decode("") -> if (PackageScanner.isInstalled(StringDecoder.decode(""))
                    || PackageScanner.isInstalled(StringDecoder.decode(""))) {
                    resolved = StringDecoder.decode("")
                    modeIndex = 0
                    break
                }
                StringDecoder.decode("") -> if (PackageScanner.isInstalled(StringDecoder.decode(""))) {
                    resolved = StringDecoder.decode("")
                    modeIndex = 1
                    break
                }
            }
        }
        PreferenceManager.putString(modeKey, resolved)
        return modeIndex != -1
    }

    fun canShow(key: String): Boolean {
        val now = System.currentTimeMillis()
        val lastGlobal = PreferenceManager.getLong("$lastShownPrefix$key") ?: 0L
        val lastForKey = PreferenceManager.getLong("$clickedAtPrefix$key") ?: 0L
        // Cooldowns in minutes: [since last shown, since last click]
        val cooldown = intervalFor(key).split(StringDecoder.decode(""))
        if (cooldown.size == 2) {
            if (lastGlobal != 0L && now - lastGlobal < cooldown[0].toInt() * 60000L) return false
            if (lastForKey != 0L && now - lastForKey < cooldown[1].toInt() * 60000L) return false
        }

        return when (key) {
            StringDecoder.decode("") -> {
                BoostHelper.getBoostProgress() <= RemoteConfigValues.getLong(StringDecoder.decode(""))
            }
            StringDecoder.decode("") -> {
                BoostHelper.getBoostProgress() <= RemoteConfigValues.getLong(StringDecoder.decode(""))
            }
            StringDecoder.decode("") -> {
                getFreeMemoryRatio() * 100 <= RemoteConfigValues.getLong(StringDecoder.decode(""))
            }
            else -> false
        }.not()
    }

    fun pickNext(list: List<CleanStats>): String {
        var idx = PreferenceManager.getLong(listIndexKey) ?: -1L
        val ts = System.currentTimeMillis()

        for (i in 0 until secondaryTypes.size) {
            idx += 1
            if (idx >= primaryTypes.size) idx = 0L
            val candidate = secondaryTypes[idx.toInt()]

            val lastClicked = PreferenceManager.getLong("$clickedAtPrefix$candidate") ?: 0L
            val lastShown = PreferenceManager.getLong("$lastShownPrefix$candidate") ?: 0L
            val cooldown = intervalFor(candidate).split(StringDecoder.decode(""))

            if (cooldown.size == 2 && ts - lastClicked < cooldown[0].toInt() * 60000L) continue
            if (cooldown.size == 2 && ts - lastShown < cooldown[1].toInt() * 60000L) continue

            val stats = list.find { it.key == candidate }
            if (stats == null) {
                if (candidate == StringDecoder.decode("") && !resolveModeIndex()) continue
                PreferenceManager.putLong(listIndexKey, idx)
                return candidate
            }

            val limits = limitFor(candidate).split(StringDecoder.decode(""))
            if (limits.size != 2 || stats.showCount >= limits[0].toInt() || stats.clickCount >= limits[1].toInt()) continue
            if (candidate == StringDecoder.decode("") && !resolveModeIndex()) continue

            PreferenceManager.putLong(listIndexKey, idx)
            return candidate
        }
        return ""
    }

    fun intervalFor(key: String): String = when (key) {
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        in arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")) -> RemoteConfigValues.getString(StringDecoder.decode(""))
        else -> ""
    }

    fun limitFor(key: String): String = when (key) {
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        StringDecoder.decode("") -> RemoteConfigValues.getString(StringDecoder.decode(""))
        in arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")) -> RemoteConfigValues.getString(StringDecoder.decode(""))
        else -> ""
    }

    fun recordSelection(key: String, sizeAt: Long = 0L, totalAt: Long = 0L) {
        val list = loadList()
        val stats = list.find { it.key == key }
        if (stats == null) {
            list.add(CleanStats(key, 0, 0L, 1, totalAt))
        } else {
            if (sizeAt > 0) {
                stats.clickTime = sizeAt
                stats.clickCount = if (DateUtil.isSameDay(sizeAt, sizeAt)) stats.clickCount + 1 else 1
            }
            if (totalAt > 0) {
                stats.showTime = totalAt
                stats.showCount = if (DateUtil.isSameDay(totalAt, totalAt)) stats.showCount + 1 else 1
            }
        }
        PreferenceManager.putString(listJsonKey, serialize(list))
    }

    fun loadList(): MutableList<CleanStats> {
        val data = PreferenceManager.getString(listJsonKey)
        val list = mutableListOf<CleanStats>()
        if (TextUtils.isEmpty(data)) return list

        runCatching {
            val arr = JSONArray(data)
            val now = System.currentTimeMillis()
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i)
                val sizeAt = obj.optLong(StringDecoder.decode(""))
                val totalAt = obj.optLong(StringDecoder.decode(""))
                val sameDaySize = DateUtil.isSameDay(now, sizeAt)
                val sameDayTotal = DateUtil.isSameDay(now, totalAt)
                // Counters from an earlier day are reset
                list.add(
                    CleanStats(
                        obj.optString(StringDecoder.decode("")),
                        if (sameDaySize) obj.optInt(StringDecoder.decode("")) else 0,
                        if (sameDaySize) sizeAt else 0L,
                        if (sameDayTotal) obj.optInt(StringDecoder.decode("")) else 0,
                        if (sameDayTotal) totalAt else 0L
                    )
                )
            }
        }
        return list
    }

    fun serialize(list: List<CleanStats>): String {
        val arr = JSONArray()
        list.forEach { stats ->
            arr.put(JSONObject().apply {
                put(StringDecoder.decode(""), stats.key)
                put(StringDecoder.decode(""), stats.clickCount)
                put(StringDecoder.decode(""), stats.clickTime)
                put(StringDecoder.decode(""), stats.showCount)
                put(StringDecoder.decode(""), stats.showTime)
            })
        }
        return arr.toString()
    }

    fun setFlag(value: Boolean) {
        PreferenceManager.putBoolean(flagKey, value)
    }

    fun markShown(mode: BoostMode?, trackClick: Boolean) {
        PreferenceManager.putLong("$lastShownPrefix${keyOf(mode)}", System.currentTimeMillis())
        if (trackClick) {
            PreferenceManager.putLong("$clickedAtPrefix${keyOf(mode)}", System.currentTimeMillis())
            recordSelection(keyOf(mode), sizeAt = System.currentTimeMillis())
        }
    }

    fun keyOf(mode: BoostMode?): String = when (mode) {
        BoostMode.FIRST -> StringDecoder.decode("")
        BoostMode.SECOND -> StringDecoder.decode("")
        BoostMode.SIXTH -> StringDecoder.decode("")
        BoostMode.FOURTH -> StringDecoder.decode("")
        BoostMode.FIFTH -> StringDecoder.decode("")
        in arrayOf(BoostMode.THIRD, BoostMode.SEVENTH, BoostMode.EIGHTH) -> StringDecoder.decode("")
        BoostMode.NINTH -> StringDecoder.decode("")
        BoostMode.TENTH -> StringDecoder.decode("")
        BoostMode.ELEVENTH -> StringDecoder.decode("")
        else -> ""
    }
}
