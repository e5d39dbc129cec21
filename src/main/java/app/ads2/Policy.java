package app.ads2;

import app.monitor.process.SceneType;

import org.jetbrains.annotations.NotNull;

public interface Policy {

    public boolean shouldRun();

    // Scene this policy belongs to
    @NotNull
    SceneType getCategory();

}
