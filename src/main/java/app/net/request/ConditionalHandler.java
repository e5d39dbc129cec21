package app.net.request;

import okhttp3.Response;

public abstract class ConditionalHandler implements RequestHandler {
  @Override public final HttpResult handle(Response request) {
    if (request.isSuccessful()) {
      return processValid(request);
    }
    // An invalid request becomes status -2, carrying the request's own error code.
    return new HttpResult(-2, request.code());
  }

  public abstract HttpResult processValid(Response request);

}
