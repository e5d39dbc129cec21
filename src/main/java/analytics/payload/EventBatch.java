package analytics.payload;

import java.util.List;

/** The events of one category of a report. */
public class EventBatch extends AbstractBase {
    public final String name;
    public final List<EventRecord> events;

    public EventBatch(String name, List<EventRecord> events) {
        this.name = name;
        this.events = events;
    }
}
