package app.net.model.codec;

import com.google.common.io.Closeables;

import app.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import app.device.info.AppInfo;
import app.net.model.io.XorOutputStream;

public class PayloadEncoder {

    static {
        StringDecoder.decode("");
    }

    public byte[] data;

    public PayloadEncoder(byte[] data) {
        this.data = data;
    }

    public byte[] encode(byte shift) throws IOException {
        InputStream input = new ByteArrayInputStream(data);
        XorOutputStream xor = new XorOutputStream(data.length / 3, shift);
        DeflaterOutputStream output = new DeflaterOutputStream(xor,
                new Deflater(Deflater.BEST_SPEED, true));
        try {
            byte[] buffer = buffers.get();
            for (int i = 0; (i = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, i);
            }
            output.finish();
            output.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            Closeables.closeQuietly(input);
        }
        byte[] data = xor.toByteArray();
        int length = data.length;
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        int crc = (int) crc32.getValue();

        // Header: format byte, compressed length, CRC32 of the compressed data
        byte[] payload = new byte[9 + data.length];
        int offset = 0;
        payload[offset++] = 4;
        byte[] obj = AppInfo.createEmptyBytes(length);
        payload[offset++] = obj[0];
        payload[offset++] = obj[1];
        payload[offset++] = obj[2];
        payload[offset++] = obj[3];
        obj = AppInfo.createEmptyBytes(crc);
        payload[offset++] = obj[0];
        payload[offset++] = obj[1];
        payload[offset++] = obj[2];
        payload[offset++] = obj[3];
        System.arraycopy(data, 0, payload, offset, data.length);
        return payload;
    }

    public static final ThreadLocal<byte[]> buffers = new ThreadLocal<byte[]>() {
        @Override
        public final byte[] initialValue() {
            return new byte[8192];
        }
    };
}
