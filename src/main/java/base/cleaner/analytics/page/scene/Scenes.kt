package base.cleaner.analytics.page.scene

import app.StringDecoder

/** Page ids the CPU cooler and device info screens register when they open. */
enum class CooldownScenes(val id: String) { COOLDOWN(StringDecoder.decode("")) }

enum class CpuScenes(val id: String) { CPU(StringDecoder.decode("")) }

enum class DeviceScenes(val id: String) { DEVICE(StringDecoder.decode("")) }

enum class HardwareScenes(val id: String) { HARDWARE(StringDecoder.decode("")) }
