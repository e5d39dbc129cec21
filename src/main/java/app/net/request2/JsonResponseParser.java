package app.net.request2;

import android.annotation.SuppressLint;

import java.io.IOException;

import network.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;

import app.cache.model.ServiceException;
import app.cache.model2.ListRecord;
import app.cache.remote.ConfigParser;
import app.net.model.Record;
import app.net.model.codec.PayloadDecoder;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public class JsonResponseParser extends ResponseHandler<ListRecord> {
    static {
        StringDecoder.decode("");
    }

    @Override
    public Response<ListRecord> parseResponse(HttpResponse response) {
        byte[] data = null;
        try {
            data = response.body.bytes();
        } catch (IOException ignored) {}

        StringDecoder.decode("");
        ListRecord result = new ListRecord();

        if (data == null || data.length == 0) {
            result.config = new ServiceException(StringDecoder.decode(""));
            return new Response<ListRecord>(result);
        }

        Record resultRecord;
        try {
            resultRecord = new PayloadDecoder<Record>(data, Record.class).decode((byte) 80);
        } catch (IOException e) {
            result.config = new ServiceException(StringDecoder.decode(""));
            return new Response<ListRecord>(result);
        }

        if (resultRecord == null) {
            result.config = new ServiceException(StringDecoder.decode(""));
            return new Response<ListRecord>(result);
        }

        int code = resultRecord.getCount();
        result.limit = resultRecord.getCount();
        result.alias = resultRecord.getNote();
        resultRecord.getTitle();

        if (code != 0) {
            result.config = new ServiceException(String.valueOf(code));
            return new Response<ListRecord>(result);
        }

        String jsonData = resultRecord.getNested().getData();

        try {
            JSONArray array = new JSONArray(jsonData);
            ConfigParser.getInstance().parseItems(result, array);
        } catch (JSONException ignored) {
            result.config = new ServiceException(StringDecoder.decode(""));
            return new Response<ListRecord>(result);
        }

        result.config = new ServiceException(StringDecoder.decode(""));
        return new Response<ListRecord>(result);
    }

}
