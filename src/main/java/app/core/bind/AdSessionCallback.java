package app.core.bind;

public interface AdSessionCallback {
    void onStart();

    void onStop();

    void onPrepare();
}
