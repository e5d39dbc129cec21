package analytics.event;

/**
 * Holds the callback taken from a {@link Config}.
 */
public final class CallbackHolder {
    /**
     * A configuration class to hold callback settings.
     */
    public static class Config {
        public EventCallback callback;
    }
    public EventCallback callback;

    public CallbackHolder(Config config) {
        this.callback = config.callback;
    }
}
