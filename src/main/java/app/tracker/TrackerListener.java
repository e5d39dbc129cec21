package app.tracker;

public interface TrackerListener {
}
