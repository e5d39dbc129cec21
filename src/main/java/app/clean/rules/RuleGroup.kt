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
    var cleanItems: List<CacheFile> = arrayListOf(),
    val system: Boolean = false
) {
    // The rule lists build the groups from Java with a flags argument, as Kotlin's default-argument constructor takes
    constructor(name: String, iconRes: Int, checked: Boolean, items: List<CacheFile>?, system: Boolean, defaults: Int) :
        this(name, iconRes, checked, items ?: arrayListOf(), system)

    val items: List<CacheFile> get() = cleanItems
    fun setItems(list: List<CacheFile>) { cleanItems = list }

    var totalSize = 0L

    init {
        items.forEach {
            totalSize += it.size
        }
    }
}
