package com.quaviro.ads.view

import android.content.Context
import android.util.AttributeSet

import ads.nativead2.ImpressionView as NativeContainerBase

class BGNativeAdContainer(
    context: Context,
    attrs: AttributeSet?
) : NativeContainerBase(context, attrs)
