package analytics.payload;

/** An entry of a report, as GroupedEntries hands them to ReportRequest. */
public abstract class AbstractBase {
}
