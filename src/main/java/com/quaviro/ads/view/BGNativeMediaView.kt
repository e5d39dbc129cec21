package com.quaviro.ads.view

import android.content.Context
import android.util.AttributeSet

import sdk.ads.nativead.view.NativeMediaBase

class BGNativeMediaView(
    context: Context,
    attrs: AttributeSet?
) : NativeMediaBase(context, attrs)
