package app.monitor.storage;

import android.os.Build;

import app.StringDecoder;
import app.monitor.process.SceneType;

import sdk.config.remote.core.api.RemoteConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SceneBridgeDelegate implements SceneBridge {
	@NotNull
	public final SceneBridge delegate = Build.VERSION.SDK_INT > 28 ? new SceneNotifier() : new SceneBridgeImpl();

	@Override
	public void dismiss() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.dismiss();
	}

	@Override
	public void showHome() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showHome();
	}

	@Nullable
	@Override
	public SceneType getActiveScene() {
		return delegate.getActiveScene();
	}

	@Override
	public void launchWithExtra(@NotNull String extra) {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.launchWithExtra(extra);
	}

	@Override
	public void onIdle() {
		delegate.onIdle();
	}

	@Override
	public void showClean() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showClean();
	}

	@Override
	public void showBoost() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showBoost();
	}

	@Override
	public void showCpu() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showCpu();
	}

	@Override
	public void showBattery() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showBattery();
	}

	@Override
	public void showNetwork() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showNetwork();
	}

	@Override
	public void showScan() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showScan();
	}

	@Override
	public void showStorage() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showStorage();
	}

	@Override
	public void showMain() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showMain();
	}

	@Override
	public void showResult() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showResult();
	}

	@Override
	public void showNotice() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showNotice();
	}

	@Override
	public void showGame() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null, 2);
		delegate.showGame();
	}
}
