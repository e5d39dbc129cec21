package com.quaviro.cleaner.modules.quick_boost

import android.service.wallpaper.WallpaperService
import app.StringDecoder
import app.countdown.view.PreviewEngine
import app.countdown.view.ShowEnableSuccessToast
import app.cache.async.AppContext
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class QuickBoostService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        return PreviewEngine(this, { isVisible ->
            if (!isVisible) {
                isActive = true
                AppContext.launch { ShowEnableSuccessToast.show() }
                RemoteConfig.read(StringDecoder.decrypt(""))
            } else {
                RemoteConfig.read(StringDecoder.decrypt(""))
            }
        }, { isExit ->
            if (!isExit) {
                isActive = false
            } else {
                RemoteConfig.read(StringDecoder.decrypt(""))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    companion object {
        @Volatile
        var isActive = false
    }
}
