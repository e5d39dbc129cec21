package com.ralrobex.startup.context

import android.app.Application
import android.content.Context
import com.ralrobex.startup.StartOuter
import com.ralrobex.startup.action.BaseIntentFactory

/**
 * The wrapped Context may be null. Application and intent factory always come from the config
 * provider.
 */
class RealContext(private val mContext: Context?) :
    StartUpContext {
    override fun getContext(): Context? {
        return mContext
    }

    override fun getApplication(): Application {
        return StartOuter.configProvider().getApplication()
    }

    override fun getIntentFactory(): BaseIntentFactory {
        return StartOuter.configProvider().getIntentFactory()
    }
}
