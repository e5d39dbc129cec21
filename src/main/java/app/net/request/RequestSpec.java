package app.net.request;

import okhttp3.Request;

/**
 * applyTo configures the builder, and execute prepares what the request will send.
 */
public interface RequestSpec {

  void applyTo(Request.Builder builder);

  void execute();

  String getUrl();
}
