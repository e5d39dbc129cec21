package app.sdk.init;

public interface InitCallback2 {
    void onSuccess();

    void onFailure(String message);
}
