package com.ralrobex.startup.action

import android.content.ComponentName
import android.content.Intent
import android.net.Uri

import com.ralrobex.startup.context.StartUpContext
import com.ralrobex.startup.target.IntentType
import com.ralrobex.startup.target.StartupIntent

class CleanIntentFactory : BaseIntentFactory() {

    override fun createIntent(
        context: StartUpContext, startupIntent: StartupIntent, intentType: IntentType
    ): Intent? {
        if (startupIntent.intentTypes?.contains(intentType) != true) return null
        return runCatching {
            when (intentType) {
                IntentType.TYPE_INTENT -> startupIntent.intent
                IntentType.TYPE_CLASS ->
                    Intent(context.getContext() ?: context.getApplication(), startupIntent.targetClass)
                IntentType.TYPE_CLASS_NAME ->
                    Intent().setComponent(
                        ComponentName(
                            startupIntent.intentClass?.packageName!!, startupIntent.intentClass?.className!!
                        )
                    )
                IntentType.TYPE_SCHEME -> {
                    val scheme = startupIntent.scheme
                    Intent().setPackage(scheme?.pkgName)
                        .setData(Uri.Builder().scheme(scheme?.scheme).build())
                }
            }
        }.getOrNull()
    }
}
