package app.cache.async;

import android.app.Activity;

import app.StringDecoder;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

public final class ActivityStateTracker {
    public final @NotNull
    Activity _messageChannel;
    public final @NotNull
    CopyOnWriteArraySet<StateListener> dismissAll;
    public @NotNull
    ActivityState ctrl;
    public int onEndNavigate;
    public int onSelected;
    public int reunionToken;
    public int removePackageCook;

    public ActivityStateTracker(@NotNull Activity activity) {
        StringDecoder.decode("");
        this._messageChannel = activity;
        this.ctrl = ActivityState.DEFAULT;
        this.dismissAll = new CopyOnWriteArraySet<>();
    }

    public final @NotNull ActivityState getState() {
        return this.ctrl;
    }

    public final @NotNull CopyOnWriteArraySet<StateListener> getStateListeners() {
        return this.dismissAll;
    }

    public final void setCtrl(@NotNull ActivityState activityState) {
        StringDecoder.decode("");
        this.ctrl = activityState;
    }
}
