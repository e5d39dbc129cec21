package com.ralrobex.startup.consumer

import com.ralrobex.startup.StartOuter
import com.ralrobex.startup.processor.service.BaseProcessor
import com.ralrobex.startup.processor.service.ProcessType
import com.ralrobex.startup.target.StartUpTarget

class DefaultTaskConsumer : BaseTaskConsumer() {
    /**
     * Asks the config provider for startup-type processors only.
     */
    override fun getTaskList(target: StartUpTarget): List<BaseProcessor>? {
        return StartOuter.configProvider().getTaskList(ProcessType.TYPE_STARTUP)
    }
}
