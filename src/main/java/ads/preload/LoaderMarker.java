package ads.preload;

/** Marks who asked for a full-screen load; callers pass none. */
public interface LoaderMarker {
}
