package app.delayedtasks;

import app.monitor.process.SceneType;

import org.jetbrains.annotations.NotNull;

public interface ModeListener {
	void onModeChanged(@NotNull SceneType sceneType);
}
