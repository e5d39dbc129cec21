package app.callback2;

import analytics.event.EventInitializer;

public interface Callback extends EventInitializer.InitCallback2 {
}
