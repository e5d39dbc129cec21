package com.ralrobex.startup.target

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import com.ralrobex.startup.StartOuter
import com.ralrobex.startup.action.IActionCallback
import com.ralrobex.startup.action.StartupAction
import com.ralrobex.startup.generator.GeneratorDataHelper

/**
 * An activity to start from the background: StartUpTarget.prepare().setBundle(extras).loadTarget(cls).go(context, callback).
 * The class started is a random alias of cls from the generated class group when there is one, else cls itself.
 */
class StartUpTarget private constructor() : StartupIntent() {

    fun setBundle(bundle: Bundle?): StartUpTarget {
        intentBundle = bundle
        return this
    }

    fun loadTarget(cls: Class<*>): StartUpTarget {
        val data = GeneratorDataHelper.getRandomGenerateData(cls)
        val clazz = data?.clazz ?: cls
        targetClass = clazz
        intentClass = ComponentName(StartOuter.configProvider().getApplication().packageName, clazz.name)
        scheme = data?.let { Scheme(intentClass!!.packageName, it.scheme) }
        origin = cls.name
        id = clazz.name
        intentTypes = listOf(IntentType.TYPE_CLASS, IntentType.TYPE_CLASS_NAME)
        return this
    }

    fun go(context: Context?, callback: IActionCallback? = null) {
        StartupAction().setTarget(this).prepare().go(context, callback)
    }

    companion object {
        @JvmStatic
        fun prepare(): StartUpTarget = StartUpTarget()
    }
}
