package com.ralrobex.startup.util

/** Turns on the library's log lines. */
const val DEBUG = false
