package app.net.request2;

import android.annotation.SuppressLint;
import app.cache.model.ItemList;
import app.cache.model.ServiceException;
import app.cache.remote.ConfigParser;
import app.net.model.Record;
import app.net.model.codec.PayloadDecoder;
import java.io.IOException;
import n_.j00;
import org.json.JSONArray;
import org.json.JSONException;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class JsonArrayResponseHandler extends ResponseHandler<ItemList> {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public Response<ItemList> parseResponse(j00 response) {
        byte[] payload = null;
        try {
            payload = response.i_.bytes();
        } catch (IOException e) {
            // ignore
        }

        StringDecoder.decode("");

        ItemList record = new ItemList();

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
        record.status = msg.getCount();
        record.note = msg.getNote();
        msg.getTitle();

        if (count != 0) {
            record.error = new ServiceException(String.valueOf(count));
            return new Response<>(record);
        }

        String itemsStr = msg.getNested().getValue();

        try {
            JSONArray itemsArray = new JSONArray(itemsStr);
            ConfigParser configParser = ConfigParser.getInstance();
            configParser.parseItems(record, itemsArray);
        } catch (JSONException e) {
            record.error = new ServiceException(StringDecoder.decode(""));
            return new Response<>(record);
        }

        record.error = new ServiceException(StringDecoder.decode(""));
        return new Response<>(record);
    }
}
