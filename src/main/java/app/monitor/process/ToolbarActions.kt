package app.monitor.process

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as ConfigReader
import app.core.device.DeviceStatus
import app.monitor.settings.SceneSettings
import app.state.FeatureOverride
import java.util.Locale

/**
 * Check If Item Is Part of Grouped.
 *
 * @return True if Item Is Part of Grouped.
 */
fun SceneType?.isGroupedItem(): Boolean {
    return when (this) {
        SceneType.PRIMARY, SceneType.SECONDARY, SceneType.TERTIARY, SceneType.STORED,
        SceneType.SAVED, SceneType.CONFIGURED, SceneType.PRESET, SceneType.BADGE,
        SceneType.CARD, SceneType.CHIP, SceneType.AUXILIARY, SceneType.DIALOG,
        SceneType.PANEL, SceneType.POPUP, SceneType.BANNER -> true

        else -> false
    }
}

/**
 * Handle Item Action.
 *
 * @param itemType The Item type.
 */
fun runItemAction(itemType: SceneType) {
    when (itemType) {
        SceneType.PRIMARY -> {
            ConfigReader.register(StringDecoder.PreferenceKey(""))
            // Second entry carries the item type's name in lower case
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.SECONDARY -> {
            ConfigReader.register(StringDecoder.PreferenceKey(""))
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.TERTIARY -> {
            ConfigReader.register(StringDecoder.PreferenceKey(""))
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.AUXILIARY -> {
            ConfigReader.register(StringDecoder.PreferenceKey(""))
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.STORED -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(
                    StringDecoder.PreferenceKey(""),
                    SceneSettings.valueFor(SceneType.STORED).toString()
                )
            }
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.SAVED -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(
                    StringDecoder.PreferenceKey(""),
                    SceneSettings.valueFor(SceneType.SAVED).toString()
                )
            }
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.CONFIGURED -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(
                    StringDecoder.PreferenceKey(""),
                    SceneSettings.valueFor(SceneType.CONFIGURED).toString()
                )
            }
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.PRESET -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(
                    StringDecoder.PreferenceKey(""),
                    SceneSettings.valueFor(SceneType.PRESET).toString()
                )
            }
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), itemType.name.lowercase(Locale.ROOT))
            }
        }

        SceneType.PANEL -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.CARD -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.BADGE -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.CHIP -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.DIALOG -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.POPUP -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.BANNER -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.SHORTCUT -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.TOAST -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.TAB -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.TILE -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.MENU -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.WIDGET -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        SceneType.WINDOW -> {
            ConfigReader.register(StringDecoder.PreferenceKey("")) { eventBuilder ->
                eventBuilder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
            }
        }

        else -> {
        }

    }
}

/**
 * Check if Feature is Active.
 *
 * @return True if Feature is Active.
 */
fun isFeatureActive(): Boolean {
    return ConfigReader.getLong(StringDecoder.PreferenceKey("")) == 1L &&
        (FeatureOverride.isForced() || !DeviceStatus.isRestricted() && !DeviceStatus.isBlocked())
}
