package app.net.request;

import http.AdHolder;

/**
 * applyTo configures the builder, and execute prepares what the request will send.
 */
public interface RequestSpec {

  void applyTo(AdHolder.Builder builder);

  void execute();

  String getUrl();
}
