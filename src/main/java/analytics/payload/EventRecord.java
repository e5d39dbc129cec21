/*
 * Holds one analytics event, which ReportRequest.buildEvents encodes into a FlatBuffer table;
 * toString always returns an empty string.
 */
package analytics.payload;

import java.io.Serializable;

public class EventRecord implements Serializable {
    public String name;
    public long timestamp;
    public int type;
    public int count;
    public String label;
    public String value;
    public int index;
    public String source;

    @Override
    public String toString() {
        return "";
    }
}
