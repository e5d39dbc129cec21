package app.callback2;

public interface Callback {
}
