package app.clean.ui;

import app.cache.StateCallback;
import app.cache.async.AppContext;

public final class SessionStateCallback implements StateCallback {
   public final SyncSession session;

   public SessionStateCallback(SyncSession session) {
      this.session = session;
   }

   @Override
   public void setState(boolean calculating, boolean finished) {
      AppContext.ensureReady();
      SyncSession session = this.session;
      session.running = false;
      if (finished) {
         session.callback.onDone();
      } else {
         AppContext.launch(new SessionUpdateTask(session, null));
      }
   }

   @Override
   public boolean isEnabled() {
      return this.session.running;
   }
}
