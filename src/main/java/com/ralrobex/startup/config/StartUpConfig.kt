package com.ralrobex.startup.config

import android.app.Application
import com.ralrobex.startup.action.BaseIntentFactory
import com.ralrobex.startup.action.CleanIntentFactory
import com.ralrobex.startup.consumer.ProcessExecuteType
import com.ralrobex.startup.processor.service.ActivityStartProcessor
import com.ralrobex.startup.processor.service.BaseProcessor
import com.ralrobex.startup.processor.service.NewTaskIntentProcessor
import com.ralrobex.startup.processor.service.ProcessType

/** The app's setup of the library: start the activity directly, its intent as a new task. */
class StartUpConfig(private val app: Application) {

    private val processors: List<BaseProcessor> = listOf(NewTaskIntentProcessor(), ActivityStartProcessor())
    private val intentFactory = CleanIntentFactory()

    private val provider = object : ConfigProvider {
        override fun getApplication(): Application = app
        override fun getExecuteType(): ProcessExecuteType = ProcessExecuteType.TYPE_DEFAULT
        override fun getIntentFactory(): BaseIntentFactory = intentFactory
        override fun getTaskList(type: ProcessType): List<BaseProcessor> =
            if (type == ProcessType.TYPE_ALL) processors else processors.filter { it.type == type }
    }

    fun provider(): ConfigProvider = provider
}
