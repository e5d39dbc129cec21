package app.net.request2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import app.ads.id.NetworkUtils;
import app.ads.model.AdController;
import app.cache.model.LabeledAttributes;
import app.cache.remote.DeviceInfo;
import app.cache2.ActivityTracker;
import app.net.model.Header;
import app.net.model.codec.PayloadEncoder;
import app.net.model.io.Strings;
import app.net.request.PostBodyRequest;
import com.google.flatbuffers.FlatBufferBuilder;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class ApiRequest extends PostBodyRequest {
    private static final String TAG = StringDecoder.decode("");

    public String appId;
    public String action;
    public String payload;
    public String token;
    public List<LabeledAttributes> events;

    public ApiRequest(String payload, String action, String token2) {
        TextUtils.isEmpty(token2);

        this.appId = payload;
        this.action = action;
        this.payload = token2;
    }

    public ApiRequest(String appId, String action) {
        this.appId = appId;
        this.action = action;
        payload = Strings.join(StringDecoder.decode(""), payload);
    }

    public ApiRequest(String appId, String action, String token, String token2, List<LabeledAttributes> events) {
        TextUtils.isEmpty(token2);

        this.appId = appId;
        this.action = action;
        this.token = token;
        this.events = events;
        token2 = Strings.join(StringDecoder.decode(""), token2);
        this.payload = token2;
    }

    @Override
    public void writeContent2(o_.g__2 out) throws IOException {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        String url = this.action;
        String token = this.payload;
        String event = this.appId;
        String authToken = this.token;
        List<LabeledAttributes> attributes = this.events;

        try {
            JSONObject json = new JSONObject();

            switch (url) {
                case DeviceInfo.sixthSuffix:
                case DeviceInfo.fourthSuffix:
                    json = new JSONObject(deviceInfo.buildDeviceInfo(ActivityTracker.getAppContext()));

                    json.putOpt(StringDecoder.decode(""), token);
                    String networkKey = StringDecoder.decode("");
                    byte generation = NetworkUtils.getCurrentGeneration(ActivityTracker.getAppContext());
                    json.putOpt(networkKey,
                            generation != 2
                            ? generation != 3
                            ? generation != 4 ? generation != 9 ? StringDecoder.decode("") : StringDecoder.decode("")
                            : StringDecoder.decode("") : StringDecoder.decode("") : StringDecoder.decode(""));
                    json.putOpt(StringDecoder.decode(""), System.currentTimeMillis());

                    // time zone offset in minutes
                    String offsetKey = StringDecoder.decode("");
                    TimeUnit unit = TimeUnit.MINUTES;
                    Calendar calendar = Calendar.getInstance();
                    json.putOpt(offsetKey,
                            "" + unit.convert(calendar.getTimeZone().getOffset(calendar.getTimeInMillis()),
                            TimeUnit.MILLISECONDS));
                    json.putOpt(StringDecoder.decode(""), event);

                    AdController controller = ActivityTracker.storage;

                    json.putOpt(StringDecoder.decode(""),
                            (controller != null && controller.listener.enabled)
                                    ? DeviceInfo.seventhSuffix
                                    : StringDecoder.decode(""));

                    controller = ActivityTracker.storage;

                    String appName;

                    if (controller == null) {
                        appName = "";
                    } else {
                        appName = controller.listener.appName;
                    }

                    if (!TextUtils.isEmpty(appName)) {
                        json.putOpt(StringDecoder.decode(""), appName);
                    }

                    controller = ActivityTracker.storage;

                    String bundle;

                    if (controller == null) {
                        bundle = "";
                    } else {
                        bundle = controller.listener.bundle;
                    }

                    if (!TextUtils.isEmpty(appName)) {
                        json.putOpt(StringDecoder.decode(""), bundle);
                    }

                    json.putOpt(StringDecoder.decode(""),
                            deviceInfo.isEnabled() ? DeviceInfo.seventhSuffix : StringDecoder.decode(""));
                    json.putOpt(StringDecoder.decode(""), StringDecoder.decode(""));

                    String str2 = "";
                    controller = ActivityTracker.storage;

                    if (controller != null) {
                        str2 = controller.listener.sdkTag;
                    }

                    json.putOpt(StringDecoder.decode(""), str2);
                    json.putOpt(StringDecoder.decode(""), authToken);

                    if (attributes != null) {
                        json.putOpt(StringDecoder.decode(""), deviceInfo.toJsonArray(attributes));
                    }
                    break;

                case DeviceInfo.fifthSuffix:
                    json.putOpt(StringDecoder.decode(""), ActivityTracker.getAppContext().getPackageName());
                    break;
                default:
                    break;
            }

            String payload1 = json.toString();

            // wrap the JSON in a FlatBuffers table, then encode the serialized bytes
            FlatBufferBuilder flatBufferBuilder = new FlatBufferBuilder();

            int payloadPos = flatBufferBuilder.createString(payload1);

            int name = Header.addValue(flatBufferBuilder, payloadPos);
            flatBufferBuilder.finish(name);

            byte[] header = flatBufferBuilder.sizedByteArray();

            out.write(new PayloadEncoder(header).encode((byte) 80));
        } catch (JSONException e) {
            // ignore
        }
    }

    @Override
    public String getUrl() {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        String action = this.action;

        switch (action) {
            case DeviceInfo.sixthSuffix:
                return deviceInfo.getFirstSuffixed();
            case DeviceInfo.fifthSuffix:
                return deviceInfo.getThirdSuffixed();
            case DeviceInfo.fourthSuffix:
                return deviceInfo.getSecondSuffixed();
        }

        return "";
    }
}
