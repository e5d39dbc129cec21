package app.clean.rules

import androidx.annotation.DrawableRes
import app.cache.CacheFile

/**
 * @property system == false 普通缓存
 * @property system == true 系统垃圾
 */
data class RuleGroup(
    val name: String,
    @DrawableRes val iconRes: Int,
    var checked: Boolean = false,
    var items: List<CacheFile> = arrayListOf(),
    val system: Boolean = false
) {
    var totalSize = 0L

    init {
        items.forEach {
            totalSize += it.size
        }
    }
}
