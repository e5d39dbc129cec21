package com.ralrobex.startup.config

import android.app.Application
import com.ralrobex.startup.action.BaseIntentFactory
import com.ralrobex.startup.consumer.ProcessExecuteType
import com.ralrobex.startup.processor.service.BaseProcessor
import com.ralrobex.startup.processor.service.ProcessType

/** What the library reads its setup from. */
interface ConfigProvider {
    fun getApplication(): Application
    fun getExecuteType(): ProcessExecuteType
    fun getIntentFactory(): BaseIntentFactory
    fun getTaskList(type: ProcessType): List<BaseProcessor>?
}
