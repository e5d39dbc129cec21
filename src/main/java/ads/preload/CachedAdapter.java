package ads.preload;

import app.ads.core.session.DeviceInfo;

public interface CachedAdapter {

    void setPlacement(String placement);

    DeviceInfo getLoadType();

    void markExpired(String reason);

    boolean canExpire();

    boolean isReady();

}
