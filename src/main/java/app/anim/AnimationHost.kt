package app.anim

/** Something that plays an animation and calls [onEnd] when it has run out (see AnimatorEndListener). */
open class AnimationHost {
    @JvmField
    var onEnd: (() -> Unit)? = null
}
