package app.auth;

/**
 * Session — holds a session identifier. Only the first constructor argument is kept.
 */
public final class Session {

    /** Session identifier. */
    public String sessionId;

    public Session(String uid, String uid2, String token) {
        this.sessionId  = uid;
    }
}
