package app.cache.remote;

import java.util.List;

import app.cache.model.DetailedItem;

public abstract class BatchResultHandler {
    public abstract void onBatchResult(List<DetailedItem> items);
}
