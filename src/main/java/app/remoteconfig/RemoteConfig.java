package app.remoteconfig;

/** The name Java callers give the remote-config facade (RemoteConfigValues); Kotlin callers alias their import. */
public final class RemoteConfig {
    public static final RemoteConfigValues ConfigReader = RemoteConfigValues.INSTANCE;
    public static final RemoteConfigValues reader = RemoteConfigValues.INSTANCE;
}
