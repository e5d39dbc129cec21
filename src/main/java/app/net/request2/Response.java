package app.net.request2;

import app.net.request.HttpResult;

public class Response<T> extends HttpResult {

    public T data;

    public Response(T data) {
        super(0);
        this.data = data;
    }

    public Response(int code, int size) {
        super(code, size);
    }

    @Override
    public String toString() {
        return "";
    }
}
