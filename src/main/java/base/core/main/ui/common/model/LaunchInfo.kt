package base.core.main.ui.common.model

import app.home.actions.IntentExtras
import java.io.Serializable

/** What a notification or shortcut asked the start screen to open. */
class LaunchInfo(val target: IntentExtras?) : Serializable
