package app.home.actions;

public interface TimerListener {

    void onTick(long millis);

    void onFinish();

}
