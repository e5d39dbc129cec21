package com.quaviro.cleaner.modules.scene.fork

import com.quaviro.cleaner.modules.scene.ui.SceneActivity

/** The alias classes a background start may pick for a target class (read by GeneratorDataHelper through getMap). */
object ClassGroup {
    @JvmStatic
    fun getMap(): Map<Class<*>, Array<Array<Any>>> = mapOf(
        SceneActivity::class.java to arrayOf(
            arrayOf(ForkActivityA::class.java, "forka"),
            arrayOf(ForkActivityB::class.java, "forkb"),
            arrayOf(ForkActivityC::class.java, "forkc"),
        )
    )
}
