package com.ralrobex.startup.generator

import android.util.Log
import com.ralrobex.startup.util.DEBUG
import java.util.Random

object GeneratorDataHelper {
    private val className by lazy {
        "com.quaviro.cleaner.modules.scene.fork.ClassGroup"
    }

    private val methodName by lazy {
        "getMap"
    }

    val randomCache = HashMap<Class<*>, Pair<GenerateData, Long>>()

    private var mapping: Map<Class<*>, Array<Array<Any>>>? = null

    /**
     * Loads the mapping once by reflection. Any failure, or a result of another type, leaves
     * mapping null, so every lookup then returns null.
     */
    init {
        var ret: Any?
        try {
            val cls: Class<*> = Class.forName(className)
            val method = cls.getMethod(methodName)
            ret = method.invoke(null)
        } catch (t: Throwable) {
            ret = null
        }
        mapping = ret as? Map<Class<*>, Array<Array<Any>>>
    }

    /**
     * Returns the cached pick for parent while it is at most 5000 ms old, otherwise picks a new
     * random row. Each row holds the class at index 0 and the scheme at index 1.
     */
    fun getRandomGenerateData(parent: Class<*>): GenerateData? {
        try {
            if (randomCache.containsKey(parent)) {
                val current = System.currentTimeMillis()
                if (current - randomCache[parent]!!.second <= 5000L) {
                    if (DEBUG) {
                        Log.e("clean_start", "DataHelper getCacheData: ${randomCache[parent]?.first?.scheme}")
                    }
                    return randomCache[parent]?.first
                }
            }
            val array = mapping?.get(parent) ?: return null
            // An empty array makes nextInt throw, which the catch turns into null.
            val index = Random().nextInt(array.size)
            val scheme = array[index][1] as String
            val clazz: Class<*> = array[index][0] as Class<*>
            val ret = GenerateData(scheme, clazz)
            randomCache[parent] = Pair(ret, System.currentTimeMillis())
            if (DEBUG) {
                Log.e("clean_start", "DataHelper getRandomGenerateData: ${ret.scheme}")
            }
            return ret
        } catch (t: Throwable) {
            return null
        }
    }
}
