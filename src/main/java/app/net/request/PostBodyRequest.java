package app.net.request;

import okio.Okio;
import okio.Sink;
import okio.BufferedSink;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import okhttp3.Request;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class PostBodyRequest extends RequestBody implements RequestSpec {
  public byte[] requestBody;

  @Override public void applyTo(Request.Builder builder) {
    builder.method("POST", this);
  }

  /**
   * Serializes the body once so contentLength and writeTo agree. If writeContent throws, the error
   * is swallowed and requestBody keeps its previous value, which is null on a first call.
   */
  @Override public final void execute() {
    // Serializes the body into memory once; writeTo() then replays the stored bytes.
    ByteArrayOutputStream baos = null;
    BufferedSink saveBuffer = null;
    try {
      baos = new ByteArrayOutputStream();
      Sink wrappedSink = Okio.sink(baos);
      saveBuffer = Okio.buffer(wrappedSink);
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

  @Override public final MediaType contentType() {
    return MediaType.parse("application/octet-stream");
  }

  @Override public final void writeTo(BufferedSink writer) throws IOException {
    if (requestBody != null) {
      writer.write(requestBody);
      writer.flush();
    }
  }

  public abstract void writeContent(BufferedSink buffer) throws IOException;
}
