package app.home.actions;

import app.cache.StateCallback;
import app.cache.async.AppContext;

public final class SwitchCallback implements StateCallback {

    public final CacheTracker owner;

    public SwitchCallback(CacheTracker owner) {
        this.owner = owner;
    }

    @Override
    public void setState(boolean enabled, boolean flag) {
        AppContext.ensureInitialized();
        owner.tracking = false;
        if (flag) {
            owner.store.clear();
            return;
        }
        owner.track(true);
    }

    @Override
    public boolean isEnabled() {
        return owner.tracking;
    }

}
