package ads.loader;

public abstract class AdTaskCallback {

    public abstract void onStart();

    public void onReset() {}

    public abstract void onFailure(String reason);

    public abstract void onFinish(String result);
}
