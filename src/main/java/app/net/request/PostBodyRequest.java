package app.net.request;

import app.cache.async.ConfigUtils;
import buffer.BufferSink;
import buffer.OutputWriter;
import buffer.RewardCallback;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import http.AdHolder;
import http.CacheEntryTask;
import http.PreferenceStoreProvider;

public abstract class PostBodyRequest extends PreferenceStoreProvider implements RequestSpec {
  public byte[] requestBody;

  @Override public void applyTo(AdHolder.Builder builder) {
    builder.method("POST", this);
  }

  /**
   * Serializes the body once so contentLength and writeTo agree. If writeContent throws, the error
   * is swallowed and requestBody keeps its previous value, which is null on a first call.
   */
  @Override public final void execute() {
    // Serializes the body into memory once; writeTo() then replays the stored bytes.
    ByteArrayOutputStream baos = null;
    RewardCallback saveBuffer = null;
    try {
      baos = new ByteArrayOutputStream();
      BufferSink wrappedSink = ConfigUtils.wrapBuffer(baos);
      saveBuffer = new RewardCallback(wrappedSink);
      writeContent(saveBuffer);
      // Flush before copying so that bytes still held by the wrappers reach baos.
      saveBuffer.flush();
      requestBody = baos.toByteArray();
    } catch (Exception e) {
    } finally {
      try {
        if (saveBuffer != null) {
          saveBuffer.close();
        }
      } catch (IOException e) {
      }
      try {
        if (baos != null) {
          baos.close();
        }
      } catch (IOException e) {
      }
    }
  }

  @Override public final long contentLength() {
    // A length of -1 means no body has been produced yet.
    return requestBody == null ? -1 : requestBody.length;
  }

  @Override public final CacheEntryTask contentType() {
    return CacheEntryTask.parse("application/octet-stream");
  }

  @Override public final void writeTo(OutputWriter writer) throws IOException {
    if (requestBody != null) {
      writer.write(requestBody);
      writer.flush();
    }
  }

  public abstract void writeContent(OutputWriter buffer) throws IOException;
}
