package com.ralrobex.startup.consumer

/**
 * Selects which consumer getConsumer builds: default or mix.
 */
enum class ProcessExecuteType {
    TYPE_DEFAULT,
    TYPE_MIX
}
