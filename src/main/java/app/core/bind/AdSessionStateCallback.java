package app.core.bind;

public interface AdSessionStateCallback extends AdSessionCallback {
    void onMuteChanged(boolean mute);
}
