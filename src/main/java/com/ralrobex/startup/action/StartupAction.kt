package com.ralrobex.startup.action

import android.content.Context
import android.util.Log

import com.ralrobex.startup.consumer.BaseTaskConsumer
import com.ralrobex.startup.context.RealContext
import com.ralrobex.startup.message.StartUpMessageHandler
import com.ralrobex.startup.target.StartUpTarget
import com.ralrobex.startup.util.DEBUG

class StartupAction : IAction {
    private var target: StartUpTarget? = null
    private var taskConsumer: BaseTaskConsumer? = null

    override fun go(context: Context?, callback: IActionCallback?) {
        if (taskConsumer == null) throw NullPointerException("please StartupAction not prepared")
        val startTime = System.currentTimeMillis()
        runCatching {
            callback?.let {
                val key = "${target!!.intentClass!!.className}=${startTime}"
                StartUpMessageHandler.handleActionStart(key, callback)
            }
        }.onFailure {
            if (DEBUG) Log.e("clean_start", "handle start error ${it.message}")
        }
        taskConsumer!!.consume(RealContext(context), target, startTime)
    }

    override fun prepare(): IAction {
        target ?: throw NullPointerException("please set StartUpTarget first")
        taskConsumer = BaseTaskConsumer.getConsumer(target!!)
        return this
    }

    override fun setTarget(target: StartUpTarget): IAction {
        this.target = target
        return this
    }
}
