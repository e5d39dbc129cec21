package app.cache.model;

import app.StringDecoder;

import java.io.Serializable;
import java.util.List;

/**
 * Группа элементов с индексом
 */
public class ResultGroup implements Serializable, Comparable {
    public int index;
    public double centerLat;
    public double centerLng;
    public List<RankedItem> items;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(index);
        sb.append(StringDecoder.decode(""));
        sb.append(centerLat);
        sb.append(StringDecoder.decode(""));
        sb.append(centerLng);
        sb.append(StringDecoder.decode(""));
        sb.append("\n");
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                RankedItem item = items.get(i);
                if (item != null) {
                    sb.append(item.toString());
                    sb.append("\n");
                }
            }
        }
        sb.append("\n");
        sb.append(StringDecoder.decode(""));
        final StringBuilder sb2 = new StringBuilder(StringDecoder.decode(""));
        sb2.append(index);
        sb2.append(StringDecoder.decode(""));
        sb2.append(items);
        sb2.append('}');
        return sb2.toString();
    }

    @Override
    public int compareTo(Object other) {
        ResultGroup group = (ResultGroup) other;
        return this.index - group.index;
    }
}
