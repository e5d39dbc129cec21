package app.net.request2;

import android.annotation.SuppressLint;
import app.net.request.HttpResult;
import app.net.request.RequestHandler;
import n_.j00;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public abstract class ResponseHandler<T> implements RequestHandler {
    private static final String TAG = StringDecoder.decode("");
    public Response<T> result;

    @Override
    public HttpResult handle(j00 response) {
        if (response.g_()) {
            result = parseResponse(response);
            return result;
        }

        result = new Response<>(-2, response.f__3);

        return result;
    }

    public abstract Response<T> parseResponse(j00 response);
}
