package com.ralrobex.startup.action

import android.content.Intent

import com.ralrobex.startup.StartOuter
import com.ralrobex.startup.context.StartUpContext
import com.ralrobex.startup.processor.service.ProcessType
import com.ralrobex.startup.target.IntentType
import com.ralrobex.startup.target.StartupIntent

abstract class BaseIntentFactory {

    abstract fun createIntent(context: StartUpContext, startupIntent: StartupIntent, intentType: IntentType): Intent?

    fun createIntent(
        context: StartUpContext, startupIntent: StartupIntent, targetType: IntentType, needProcessIntent: Boolean
    ): Intent? = runCatching {
        var intent = createIntent(context, startupIntent, targetType) ?: return@runCatching null

        if (startupIntent.intentBundle?.getBoolean("flag_is_h", false) == true) {
            intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        }

        if (needProcessIntent) {
            StartOuter.configProvider()
                .getTaskList(ProcessType.TYPE_INTENT)?.forEach {
                    if (!it.skip(context, startupIntent)) it.process(context, intent)
                }
        }
        // inject
        startupIntent.intentBundle?.let { intent.putExtras(it) }
        intent.putExtra("targetId", startupIntent.id)
        intent.putExtra("origin", startupIntent.origin)
        intent
    }.getOrNull()
}
