package com.ralrobex.startup.consumer

import android.util.Log
import com.ralrobex.startup.StartOuter
import com.ralrobex.startup.context.StartUpContext
import com.ralrobex.startup.processor.service.BaseProcessor
import com.ralrobex.startup.processor.service.ProcessType
import com.ralrobex.startup.processor.service.StartupProcessor
import com.ralrobex.startup.target.StartUpTarget
import com.ralrobex.startup.util.DEBUG

abstract class BaseTaskConsumer {

    companion object {
        /**
         * Returns null when the configured execute type matches neither value or the config
         * provider throws, so callers must handle a missing consumer.
         */
        fun getConsumer(target: StartUpTarget): BaseTaskConsumer? {
            try {
                if (StartOuter.configProvider().getExecuteType() == ProcessExecuteType.TYPE_DEFAULT) {
                    return DefaultTaskConsumer()
                }
                if (StartOuter.configProvider().getExecuteType() == ProcessExecuteType.TYPE_MIX) {
                    return MixTaskConsumer()
                }
            } catch (t: Throwable) {
            }
            return null
        }
    }

    /**
     * Runs only startup-type processors, in list order. Any exception silently stops the remaining
     * processors.
     */
    fun consume(context: StartUpContext, startUpTarget: StartUpTarget?, time: Long) {
        try {
            if (startUpTarget == null) {
                return
            }
            val list = getTaskList(startUpTarget) ?: return
            for (baseProcessor in list) {
                if (baseProcessor.type != ProcessType.TYPE_STARTUP) {
                    continue
                }
                // This cast relies on every TYPE_STARTUP processor being a StartupProcessor.
                val processor = baseProcessor as StartupProcessor
                if (processor.skip(context, startUpTarget)) {
                    continue
                }
                val ret = processor.process(context, startUpTarget, time)
                if (DEBUG) {
                    Log.e("clean_start", "consumer $processor and $ret")
                }
            }
        } catch (t: Throwable) {

        }
    }

    abstract fun getTaskList(target: StartUpTarget): List<BaseProcessor>?


}
