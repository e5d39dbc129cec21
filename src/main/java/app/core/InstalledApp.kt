package app.core

/** An installed app as the uninstall list shows it. */
data class InstalledApp(val packageName: String, val label: String, val firstInstallTime: Long)
