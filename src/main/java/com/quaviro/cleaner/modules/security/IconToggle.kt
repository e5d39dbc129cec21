package com.quaviro.cleaner.modules.security

import com.quaviro.cleaner.R

import kotlin.jvm.internal.Ref

class IconToggle(
    private val view: SecurityView,
    private val ref: Ref.BooleanRef
) : () -> Boolean {
    override fun invoke(): Boolean {
        view.binding.icon1.setImageResource(
            if (ref.element) R.drawable.icon_security_privcay_red else R.drawable.icon_security_privcay_normal
        )
        ref.element = !ref.element
        return true
    }
}
