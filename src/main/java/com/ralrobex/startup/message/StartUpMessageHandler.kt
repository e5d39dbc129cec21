package com.ralrobex.startup.message

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import com.ralrobex.startup.action.IActionCallback
import com.ralrobex.startup.util.DEBUG
import java.util.concurrent.ConcurrentHashMap

object StartUpMessageHandler {

    const val MSG_TIME_OUT = 1
    const val MSG_ACTION_DONE = 3
    const val ACTION_NAME = "action_name"

    /**
     * Delay in milliseconds before a started action counts as timed out.
     */
    const val OUT_OF_DATE_TIME = 5555L
    lateinit var handler: Handler
    val map = ConcurrentHashMap<String, IActionCallback>()

    init {
        val thread = HandlerThread("actionMsg")
        thread.start()
        handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                handleMsg(msg)
            }
        }
    }

    private fun handleMsg(msg: Message) {
        try {
            // Action names are expected as "name=number". The second '='-separated segment is
            // parsed as the Long passed to onActionFailed, so "x=42" gives 42. A name without '='
            // throws and is ignored.
            val actionName = msg.data.getString(ACTION_NAME)!!
            when (msg.what) {
                MSG_TIME_OUT -> {
                    val callback = map[actionName]
                    if (callback != null) {
                        if (DEBUG) {
                            Log.e("clean_start", "StartUpMessage handleActionTimeOut $actionName")
                        }
                        callback.onActionFailed(actionName.split("=")[1].toLong())
                        handleActionDone(actionName)
                    }
                }
            }
        } catch (t: Throwable) {

        }

    }

    /**
     * Only one action is tracked at a time. A new name clears all others, and a name already
     * tracked is ignored. The delayed timeout still fires, but does nothing once the entry is
     * gone.
     */
    fun handleActionStart(action: String, callback: IActionCallback) {
        if (DEBUG) {
            Log.e("clean_start", "StartUpMessage handleActionStart $action")
        }
        if (map.containsKey(action)) {
            return
        }
        map.clear()
        map[action] = callback
        val sendMsg = Message.obtain()
        sendMsg.what = MSG_TIME_OUT
        val bundle = Bundle()
        bundle.putString(ACTION_NAME, action)
        sendMsg.data = bundle
        handler.sendMessageDelayed(sendMsg, OUT_OF_DATE_TIME)
    }

    /**
     * Removing the entry is what stops a pending timeout from calling onActionFailed.
     */
    fun handleActionDone(action: String) {
        val ret = map.remove(action)
        if (ret != null) {
            if (DEBUG) {
                Log.e("clean_start", "StartUpMessage handleActionDone $action")
            }
        }
    }

}
