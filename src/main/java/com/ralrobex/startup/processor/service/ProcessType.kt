package com.ralrobex.startup.processor.service

/** Kinds of processors: those that start a target, those that edit its intent; TYPE_ALL asks for both. */
enum class ProcessType {
    TYPE_ALL,
    TYPE_STARTUP,
    TYPE_INTENT
}
