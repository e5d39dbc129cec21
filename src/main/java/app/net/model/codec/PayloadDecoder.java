package app.net.model.codec;

import android.util.Log;

import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import app.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.device.info.AppInfo;
import app.net.model.Record;

public class PayloadDecoder {

    public static final String TAG = StringDecoder.decode("");
    public byte[] data;

    public PayloadDecoder(byte[] data, Class<?> type) {
        this.data = data;
    }

    public Object decode(byte shift) throws IOException {
        byte[] data = null;
        int crc = 0;
        if (this.data != null) {
            AppInfo.bytesToInt(Arrays.copyOfRange(this.data, 1, 5));
            crc = AppInfo.bytesToInt(Arrays.copyOfRange(this.data, 5, 9));
            data = Arrays.copyOfRange(this.data, 9, this.data.length);
        }
        CRC32 crc32 = new CRC32();
        crc32.update(data);

        if (crc != (int) crc32.getValue()) {
            return null;
        }

        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ shift);
        }
        InflaterInputStream input = new InflaterInputStream(new ByteArrayInputStream(data), new Inflater(true));
        final ByteArrayOutputStream output = new ByteArrayOutputStream(2048);
        try {
            ByteStreams.copy(input, output);
            data = output.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            Closeables.closeQuietly(input);
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            Record record = new Record();
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            int rootOffset = buffer.getInt(buffer.position());
            record.a_ = buffer.position() + rootOffset;
            record.b_ = buffer;
            return record;
        } catch (Exception e) {
            Log.e(TAG, new StringBuilder(StringDecoder.decode("")).append(e.getLocalizedMessage())
                    .toString());
            return data;
        }
    }

}
