package app.net.request2;

import android.annotation.SuppressLint;

import org.json.JSONObject;

import app.StringDecoder;

@SuppressLint("LongLogTag")
public class UrlBuilder extends EmptyPostBody {

    public static final String suffix;
    public String baseUrl;

    static {
        StringDecoder.decode("");
        suffix = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public UrlBuilder(String position, String host, JSONObject params) {
        baseUrl = host;
    }

    @Override
    public String getUrl() {
        return baseUrl + suffix;
    }

}
