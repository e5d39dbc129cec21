package app.networktest.ui;

import org.jetbrains.annotations.Nullable;

public final class TimingState {
   @Nullable
   public volatile Long startMillis;
   @Nullable
   public volatile Long pauseMillis;
   @Nullable
   public volatile Long elapsedMillis;
   @Nullable
   public volatile Long lastTickMillis;
   @Nullable
   public volatile Long offsetMillis;
   @Nullable
   public volatile Integer count;
   public volatile boolean active;

   public final void reset() {
      this.active = false;
      this.startMillis = null;
      this.pauseMillis = null;
      this.elapsedMillis = null;
      this.lastTickMillis = null;
      this.offsetMillis = null;
      this.count = null;
   }
}
