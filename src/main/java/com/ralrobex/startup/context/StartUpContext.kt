package com.ralrobex.startup.context

import android.app.Application
import android.content.Context
import com.ralrobex.startup.action.BaseIntentFactory

interface StartUpContext {

    /**
     * May return null, so implementers need not hold a Context.
     */
    fun getContext(): Context?

    fun getApplication(): Application

    fun getIntentFactory(): BaseIntentFactory

}
