package com.ralrobex.startup.processor.service

import android.content.Intent
import com.ralrobex.startup.context.StartUpContext

/** Lets an intent start from a non-activity context. */
class NewTaskIntentProcessor : BaseProcessor(ProcessType.TYPE_INTENT) {

    override fun process(context: StartUpContext, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
