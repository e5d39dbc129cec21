package ads.preload;

public interface ResultCallback {

    void onResult(boolean success);

}
