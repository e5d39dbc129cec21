package com.ralrobex.startup.target

/** How an intent factory builds the intent of a target: as given, by class, by component name or by scheme. */
enum class IntentType {
    TYPE_INTENT,
    TYPE_CLASS,
    TYPE_CLASS_NAME,
    TYPE_SCHEME
}
