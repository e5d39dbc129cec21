package analytics.payload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/** Takes the event records the loggers post (message 1) and keeps the latest ones until they are sent. */
public final class EventManager {
    private static final int MAX_PENDING = 100;
    public final List<EventRecord> pending = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                return;
            }
            Object record = msg.getData().getSerializable("b_event_log");
            if (record instanceof EventRecord) {
                synchronized (pending) {
                    if (pending.size() == MAX_PENDING) {
                        pending.remove(0);
                    }
                    pending.add((EventRecord) record);
                }
            }
        }
    };
}
