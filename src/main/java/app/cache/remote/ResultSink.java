package app.cache.remote;

import java.util.List;

import app.ads.model.AdIdentifier;
import app.cache.model2.KeyValueRecord;

public abstract class ResultSink {
    public abstract void onItems(List<KeyValueRecord> items);

    public abstract void onError(AdIdentifier error);
}
