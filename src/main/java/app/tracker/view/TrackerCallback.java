package app.tracker.view;

public interface TrackerCallback {
}
