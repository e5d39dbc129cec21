package app.monitor.storage;

import android.os.Build;

import app.StringDecoder;
import app.monitor.process.SceneType;

import app.remoteconfig.RemoteConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SceneBridgeDelegate implements SceneBridge {
	@NotNull
	public final SceneBridge delegate = Build.VERSION.SDK_INT > 28 ? new SceneNotifier() : new SceneBridgeImpl();

	@Override
	public void dismiss() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.dismiss();
	}

	@Override
	public void showHome() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showHome();
	}

	@Nullable
	@Override
	public SceneType getActiveScene() {
		return delegate.getActiveScene();
	}

	@Override
	public void launchWithExtra(@NotNull String extra) {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.launchWithExtra(extra);
	}

	@Override
	public void onIdle() {
		delegate.onIdle();
	}

	@Override
	public void showClean() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showClean();
	}

	@Override
	public void showBoost() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showBoost();
	}

	@Override
	public void showCpu() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showCpu();
	}

	@Override
	public void showBattery() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showBattery();
	}

	@Override
	public void showNetwork() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showNetwork();
	}

	@Override
	public void showScan() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showScan();
	}

	@Override
	public void showStorage() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showStorage();
	}

	@Override
	public void showMain() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showMain();
	}

	@Override
	public void showResult() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showResult();
	}

	@Override
	public void showNotice() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showNotice();
	}

	@Override
	public void showGame() {
		RemoteConfig.reader.read(StringDecoder.decode(""), null);
		delegate.showGame();
	}
}
