package com.ralrobex.startup.consumer

import com.ralrobex.startup.StartOuter
import com.ralrobex.startup.processor.service.BaseProcessor
import com.ralrobex.startup.processor.service.ProcessType
import com.ralrobex.startup.target.StartUpTarget

class MixTaskConsumer : BaseTaskConsumer() {
    /**
     * Asks for all processor types, but consume still runs only the startup-type ones.
     */
    override fun getTaskList(target: StartUpTarget): List<BaseProcessor>? {
        return StartOuter.configProvider().getTaskList(ProcessType.TYPE_ALL)
    }
}
