package com.quaviro.cleaner.modules.wifi.detection

/** Copying and setting up the probe binary from the assets failed (see PingCommandRunner). */
class InstallFailedException : Exception()
