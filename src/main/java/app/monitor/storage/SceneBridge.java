package app.monitor.storage;

import app.monitor.process.SceneType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SceneBridge {
    void launchWithExtra(@NotNull String extra);

    void showHome();

    @Nullable
    SceneType getActiveScene();

    void showClean();

    void showBoost();

    void showCpu();

    void showBattery();

    void showNetwork();

    void showScan();

    void showStorage();

    void showMain();

    void onIdle();

    void showResult();

    void showNotice();

    void showGame();

    void dismiss();
}
