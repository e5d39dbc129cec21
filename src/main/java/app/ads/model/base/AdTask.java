package app.ads.model.base;

import java.io.Serializable;

public abstract class AdTask implements Serializable {
    public String eventName;

    public AdTask(String eventName) {
        this.eventName = eventName;
    }

    public abstract void dispatch();
}
