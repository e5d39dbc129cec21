package app.ui.base;

/**
 * Declares no methods; any implementation can serve as a component's delegate.
 */
public interface ActivityCallback {
}
