package com.ralrobex.startup.target

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

/** What an intent factory needs to build the intent that starts a target. */
open class StartupIntent {
    var id: String? = null
    var origin: String? = null
    var intentBundle: Bundle? = null
    var intentTypes: List<IntentType>? = null
    var intent: Intent? = null
    var targetClass: Class<*>? = null
    var intentClass: ComponentName? = null
    var scheme: Scheme? = null

    class Scheme(val pkgName: String?, val scheme: String?)
}
