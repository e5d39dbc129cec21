package com.quaviro.cleaner.modules.scene.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The charging scene panel's ring view. */
class CharingRing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
