package com.ralrobex.startup.processor.service

import android.content.Intent
import com.ralrobex.startup.context.StartUpContext
import com.ralrobex.startup.target.IntentType
import com.ralrobex.startup.target.StartUpTarget

/**
 * Starts the target activity as a new task. The started activity reports back with the action name in
 * [EXTRA_ACTION]; if it never does (the system kept it from starting), the action times out and fails.
 */
class ActivityStartProcessor : StartupProcessor() {

    override fun process(context: StartUpContext, target: StartUpTarget, time: Long): Boolean {
        val factory = context.getIntentFactory()
        val intent = factory.createIntent(context, target, IntentType.TYPE_CLASS, true)
            ?: factory.createIntent(context, target, IntentType.TYPE_CLASS_NAME, true)
            ?: return false
        intent.putExtra(EXTRA_ACTION, "${target.intentClass!!.className}=$time")
        (context.getContext() ?: context.getApplication()).startActivity(intent)
        return true
    }

    companion object {
        const val EXTRA_ACTION = "startup_action"
    }
}
