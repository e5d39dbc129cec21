package com.quaviro.ads.view

import android.content.Context
import android.util.AttributeSet

import sdk.ads.nativead.view.NativeContainerBase

class BGNativeAdContainer(
    context: Context,
    attrs: AttributeSet?
) : NativeContainerBase(context, attrs)
