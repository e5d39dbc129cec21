package com.quaviro.cleaner.modules.scene.fork

import com.quaviro.cleaner.modules.scene.ui.SceneActivity

class ForkActivityC : SceneActivity() {
}
