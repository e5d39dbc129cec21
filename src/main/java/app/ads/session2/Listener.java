package app.ads.session2;

/**
 * Receives the outcome of a session load.
 */
public interface Listener {

}
