package app.monitor.storage;

import android.content.Intent;

import app.cache.async.AndroidUtilsKt;
import app.cache.async.AppContext;
import app.StringDecoder;
import app.monitor.process.SceneType;

import com.quaviro.cleaner.modules.scene.ui.SceneActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SceneBridgeImpl implements SceneBridge {

	@Override
	public void dismiss() {
		SceneActivity.start(AppContext.context(), SceneType.DISMISS);
	}

	@Override
	public void showHome() {
		SceneActivity.start(AppContext.context(), SceneType.HOME);
	}

	@Nullable
	@Override
	public SceneType getActiveScene() {
		SceneActivity activeInstance = SceneActivity.activeInstance;
		if (activeInstance == null || !AndroidUtilsKt.isActivityInVisibleState(activeInstance, false)) {
			return null;
		}
		return SceneActivity.currentScene;
	}

	@Override
	public void launchWithExtra(@NotNull String extra) {
		Intent intent = SceneActivity.createIntent(AppContext.context(), SceneType.LAUNCH);
		intent.putExtra(StringDecoder.decode("GgJV"), extra);
		SceneActivity.launchIntent(AppContext.context(), intent);
	}

	@Override
	public void onIdle() {
	}

	@Override
	public void showClean() {
		SceneActivity.start(AppContext.context(), SceneType.CLEAN);
	}

	@Override
	public void showBoost() {
		SceneActivity.start(AppContext.context(), SceneType.BOOST);
	}

	@Override
	public void showCpu() {
		SceneActivity.start(AppContext.context(), SceneType.CPU);
	}

	@Override
	public void showBattery() {
		SceneActivity.start(AppContext.context(), SceneType.BATTERY);
	}

	@Override
	public void showNetwork() {
		SceneActivity.start(AppContext.context(), SceneType.NETWORK);
	}

	@Override
	public void showScan() {
		SceneActivity.start(AppContext.context(), SceneType.SCAN);
	}

	@Override
	public void showStorage() {
		SceneActivity.start(AppContext.context(), SceneType.STORAGE);
	}

	@Override
	public void showMain() {
		SceneActivity.start(AppContext.context(), SceneType.MAIN);
	}

	@Override
	public void showResult() {
		SceneActivity.start(AppContext.context(), SceneType.RESULT);
	}

	@Override
	public void showNotice() {
		SceneActivity.start(AppContext.context(), SceneType.NOTICE);
	}

	@Override
	public void showGame() {
		SceneActivity.start(AppContext.context(), SceneType.GAME);
	}
}
