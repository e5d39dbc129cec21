package com.quaviro.cleaner.modules.scene.fork

import com.quaviro.cleaner.modules.scene.ui.SceneActivity

// 分支功能 B
class ForkActivityB : SceneActivity() {
}
