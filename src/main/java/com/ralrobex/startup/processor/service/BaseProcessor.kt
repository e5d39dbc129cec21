package com.ralrobex.startup.processor.service

import android.content.Intent
import com.ralrobex.startup.context.StartUpContext
import com.ralrobex.startup.target.StartupIntent

/** A step of a background start. Intent-type processors edit the intent built for a target. */
abstract class BaseProcessor(val type: ProcessType) {

    open fun skip(context: StartUpContext, startupIntent: StartupIntent): Boolean = false

    open fun process(context: StartUpContext, intent: Intent) {}
}
