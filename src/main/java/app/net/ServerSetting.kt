package app.net

/**
 * Where the network checks send their requests. The addresses the code names are hidden strings; when the
 * system property [PROPERTY] holds a base URL (runs and tests point it at a server on this machine), each
 * check goes there instead, under a path naming the check (download, upload, probe).
 */
object ServerSetting {
    const val PROPERTY = "app.net.server"

    @JvmStatic
    fun url(check: String, address: String): String =
        System.getProperty(PROPERTY)?.takeIf { it.isNotEmpty() }?.let { it.trimEnd('/') + "/" + check } ?: address
}
