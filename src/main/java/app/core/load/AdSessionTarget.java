package app.core.load;

public interface AdSessionTarget {
}
