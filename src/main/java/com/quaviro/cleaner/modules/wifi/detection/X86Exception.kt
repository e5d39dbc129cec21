package com.quaviro.cleaner.modules.wifi.detection

/** The platform the probe binary cannot run on (see PingCommandRunner). */
class X86Exception : Exception()
