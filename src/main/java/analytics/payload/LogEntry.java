/*
 * Holds one log line with tag, message, stack text, level and time; the constructor stores its
 * uploadedAt argument as timestamp, and toString falls back to Object's form.
 */
package analytics.payload;

public class LogEntry {
    public String tag;
    public String message;
    public String stack;
    public long timestamp;
    public int level;

    public LogEntry(String tag, String message, String stack, long uploadedAt, int level) {
        this.tag = tag;
        this.message = message;
        this.stack = stack;
        this.timestamp = uploadedAt;
        this.level = level;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
