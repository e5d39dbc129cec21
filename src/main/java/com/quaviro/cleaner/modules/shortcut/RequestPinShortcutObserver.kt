package com.quaviro.cleaner.modules.shortcut

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import app.StringDecoder
import app.receiver.CallbackReceiver

class RequestPinShortcutObserver(
    private val activity: AppCompatActivity,
    private val receiver: CallbackReceiver
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (event == Lifecycle.Event.ON_DESTROY) {
            (activity.lifecycle as LifecycleRegistry).removeObserver(this)
            receiver.runCatching {
                activity.unregisterReceiver(this)
            }
        }
    }
}
