package app.net.request2;

import android.annotation.SuppressLint;
import java.io.IOException;
import n_.j00;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class EmptyResponseHandler extends ResponseHandler<Object> {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public Response<Object> parseResponse(j00 response) {
        try {
            response.i_.bytes();
        } catch (IOException e) {
            // ignore
        }

        StringDecoder.decode("");

        return new Response<>(new Object());
    }
}
