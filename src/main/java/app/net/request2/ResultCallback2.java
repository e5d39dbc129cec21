package app.net.request2;

/**
 * @description 简单的结果回调
 */
public interface ResultCallback2<T> {
    public void onResponse(Response<T> response);
    public void onError(int errorCode, Throwable ex);
}
