package com.quaviro.cleaner.modules.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.home.actions.HomePagerAdapter

class OnDestroyObserver(
    private val owner: HomePagerAdapter,
    private val onDestroyCallback: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.fragment.lifecycle.removeObserver(this)
            runCatching { onDestroyCallback() }
        }
    }
}
