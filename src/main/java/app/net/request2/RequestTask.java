package app.net.request2;

import java.io.IOException;

import app.executor.TaskExecutor;
import app.net.request.HttpHelper;
import app.net.request.RequestSpec;
import app.StringDecoder;

/**
 * @description 在工作线程中执行请求并回调结果
 */
 public class RequestTask<T> extends HttpHelper {
    public RequestSpec context;
    public ResponseHandler request;
    public RequestRunnable runnable;

    static {
        StringDecoder.decode("");
    }

    public RequestTask(RequestSpec context, ResponseHandler conversionRequest) {
        this.context = context;
        this.request = conversionRequest;
    }

    public void execute(ResultCallback2<T> resultCallback) {
        runnable = new RequestRunnable(context, request, resultCallback);
        TaskExecutor.getInstance().postToWorker(runnable);
    }

    public class RequestRunnable implements Runnable {

        public RequestSpec context;
        public ResponseHandler request;
        public ResultCallback2<T> callback;

        public RequestRunnable(RequestSpec context, ResponseHandler conversionRequest, ResultCallback2<T> callback) {
            this.callback = callback;
            this.context = context;
            this.request = conversionRequest;
        }

        @Override
        public void run() {
            try {
                HttpHelper.execute(context, request);
                Response<T> httpResult = request.result;

                if (httpResult == null || httpResult.code != 200 || httpResult.data == null) {
                    callback.onError(httpResult == null ? 0 : httpResult.code, new Exception(StringDecoder.decode("")));
                } else {
                    callback.onResponse(httpResult);
                }
            } catch (Exception cause) {
                callback.onError(-200, new IOException(cause));
            }
        }
    }

}
