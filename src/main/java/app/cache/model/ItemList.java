package app.cache.model;

import app.cache.model2.BaseRecord;

import java.util.List;

/**
 * Список результатов
 */
public class ItemList extends BaseRecord {

    public List<DetailedItem> results;

    public ItemList() {
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
