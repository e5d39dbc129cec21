package com.ralrobex.startup.processor.service

import com.ralrobex.startup.context.StartUpContext
import com.ralrobex.startup.target.StartUpTarget

/** A processor that tries to start the target; answers whether it made the start call. */
abstract class StartupProcessor : BaseProcessor(ProcessType.TYPE_STARTUP) {

    abstract fun process(context: StartUpContext, target: StartUpTarget, time: Long): Boolean
}
