package com.ralrobex.startup.action

import android.content.Context

import com.ralrobex.startup.target.StartUpTarget

interface IAction {
    fun setTarget(target: StartUpTarget): IAction
    fun prepare(): IAction
    fun go(context: Context?, callback: IActionCallback? = null)
}
