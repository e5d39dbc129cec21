package ads.preload;

import app.ads.core.session.DeviceInfo;

public final class DelegatingAdHandler
        implements CachedAdapter {
    public final AdBase delegate;

    public DelegatingAdHandler(AdBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setPlacement(String placement) {
        if (this.delegate != null) {
            this.delegate.setPlacement(placement);
        }
    }

    @Override
    public final void markExpired(String placement) {
        if (this.delegate != null) {
            this.delegate.markExpired(placement);
        }
    }

    @Override
    public final boolean canExpire() {
        return this.delegate != null ? this.delegate.canExpire() : true;
    }

    @Override
    public final boolean isReady() {
        return this.delegate != null && this.delegate.isReady();
    }

    @Override
    public final DeviceInfo getLoadType() {
        return this.delegate != null ? this.delegate.getLoadType() : null;
    }
}
