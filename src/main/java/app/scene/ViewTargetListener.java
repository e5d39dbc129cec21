/*
 * Listener contract over SceneType values: three setters that take a non-null type, a nullable
 * getter for the target, and a blocking wait that can be interrupted.
 */
package app.scene;

import app.monitor.process.SceneType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewTargetListener {
    void bind(@NotNull SceneType type);

    void attach(@NotNull SceneType type);

    void setTarget(@NotNull SceneType type);

    void awaitIdle() throws InterruptedException;

    @Nullable
    SceneType getTarget();
}
