package app.ads.core;

public abstract class BaseAdapter {
}
