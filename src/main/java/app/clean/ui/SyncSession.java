package app.clean.ui;

import app.StringDecoder;
import app.networktest.model.ThroughputRecord;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SyncSession {
   @NotNull
   public final List<ThroughputRecord> items;
   @NotNull
   public final ResultCallback callback;
   public boolean running;

   public SyncSession(@NotNull ResultCallback callback) {
      StringDecoder.decode("HABXGQ==");
      this.callback = callback;
      this.items = new ArrayList<>();
   }

   public void addItem(int kind, long size, List values) {
      addRecord(this, kind, size, values);
   }

   public boolean getStarted() {
      return running;
   }

   public void setStarted(boolean started) {
      running = started;
   }

   public static final void addRecord(SyncSession session, int kind, long timestamp, List values) {
      session.items.add(new ThroughputRecord(kind, timestamp, values));
   }
}
