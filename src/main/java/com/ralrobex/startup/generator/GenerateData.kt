package com.ralrobex.startup.generator

/**
 * Holds one scheme and class pair picked from the reflected mapping.
 */
class GenerateData(val scheme: String, val clazz: Class<*>) {

}
