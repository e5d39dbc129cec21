package com.quaviro.cleaner.modules.sootclean

import com.airbnb.lottie.LottieAnimationView

// The Lottie view's play, pause and cancel under the short names this package calls.
internal fun LottieAnimationView.f_() = playAnimation()
internal fun LottieAnimationView.e_() = pauseAnimation()
internal fun LottieAnimationView.a_() = cancelAnimation()
