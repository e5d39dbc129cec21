/*
 * Plain mutable record whose public key, value, short priority and label fields are all set by its
 * only constructor.
 */
package analytics.payload;

public class TrackingRecord {

    public String key;
    public String value;
    public short priority;
    public String label;

    public TrackingRecord(String key, String value, short priority, String label) {
        this.key = key;
        this.value = value;
        this.priority = priority;
        this.label = label;
    }
}
