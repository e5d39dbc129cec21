package com.quaviro.ads.view

import android.content.Context
import android.util.AttributeSet

import ads.nativead2.MediaView2 as NativeMediaBase

class BGNativeMediaView(
    context: Context,
    attrs: AttributeSet?
) : NativeMediaBase(context, attrs)
