package analytics.payload;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A report's event records with its label and priority; groupByKey gives one batch per event name, in first-seen order. */
public class GroupedEntries {
    public final String label;
    public final int priority;
    public final List<EventRecord> entries;

    public GroupedEntries(String label, int priority, List<EventRecord> entries) {
        this.label = label;
        this.priority = priority;
        this.entries = entries;
    }

    public List<AbstractBase> groupByKey() {
        Map<String, List<EventRecord>> groups = new LinkedHashMap<>();
        for (EventRecord record : entries) {
            List<EventRecord> group = groups.get(record.name);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(record.name, group);
            }
            group.add(record);
        }
        List<AbstractBase> batches = new ArrayList<>();
        for (Map.Entry<String, List<EventRecord>> e : groups.entrySet()) {
            batches.add(new EventBatch(e.getKey(), e.getValue()));
        }
        return batches;
    }
}
