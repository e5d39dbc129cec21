package app.net.request2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import app.cache.model.ServiceException;
import app.cache.model2.MapRecord;
import app.cache.remote.ConfigParser;
import app.net.model.Record;
import app.net.model.codec.PayloadDecoder;
import app.net.model.io.Strings;
import java.io.IOException;
import java.util.List;
import n_.j00;
import org.json.JSONException;
import org.json.JSONObject;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class ListResponseHandler extends ResponseHandler<MapRecord> {
    private static final String TAG = StringDecoder.decode("");
    public List<String> keys;

    public ListResponseHandler(String str) {
        TextUtils.isEmpty(str);
        keys = Strings.split(str);
    }

    @Override
    public Response<MapRecord> parseResponse(j00 response) {
        byte[] payload = null;
        try {
            payload = response.i_.bytes();
        } catch (IOException e) {
            // ignore
        }

        List<String> cloudConfigItems = keys;

        String str2 = StringDecoder.decode("");

        MapRecord record = new MapRecord();

        if (payload == null || payload.length == 0) {
            record.error = new ServiceException(StringDecoder.decode(""));
            return new Response<>(record);
        }

        Record msg;
        try {
            PayloadDecoder f = new PayloadDecoder(payload, Record.class);
            msg = (Record) f.decode((byte) 80);
        } catch (IOException e) {
            record.error = new ServiceException(StringDecoder.decode(""));
            return new Response<>(record);
        }

        if (msg == null) {
            record.error = new ServiceException(StringDecoder.decode(""));
            return new Response<>(record);
        }

        int count = msg.getCount();
        record.status = count;
        record.note = msg.getNote();
        msg.getTitle();

        if (count != 0) {
            record.error = new ServiceException(String.valueOf(count));
            return new Response<>(record);
        }

        String itemsStr = msg.getNested().getValue();

        if (itemsStr == null) {
            record.error = new ServiceException(StringDecoder.decode(""));
            return new Response<>(record);
        }

        JSONObject obj;
        try {
            obj = new JSONObject(itemsStr);
            ConfigParser configParser = ConfigParser.getInstance();
            configParser.parseEntries(cloudConfigItems, str2, record, obj);
        } catch (JSONException e) {
            record.error = new ServiceException(StringDecoder.decode(""));
            return new Response<>(record);
        }

        record.error = new ServiceException(StringDecoder.decode(""));
        return new Response<>(record);
    }
}
