package com.ralrobex.startup.action

fun interface IActionCallback {

    /**
     * 启动失败的回调
     * @param startTime 启动开始的时间
     */
    fun onActionFailed(startTime: Long)
}
