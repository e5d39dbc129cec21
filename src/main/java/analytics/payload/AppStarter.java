package analytics.payload;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/** The analytics hub event loggers send through: it compresses an event's payload and queues the record. */
public final class AppStarter {
    public final EventManager handlerHelper = new EventManager();

    public static final class Holder {
        public static final AppStarter INSTANCE = new AppStarter();
    }

    public static AppStarter getInstance() {
        return Holder.INSTANCE;
    }

    public byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
