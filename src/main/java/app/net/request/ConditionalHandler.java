package app.net.request;

import http.RequestContext;

public abstract class ConditionalHandler implements RequestHandler {
  @Override public final HttpResult handle(RequestContext request) {
    if (request.isValid()) {
      return processValid(request);
    }
    // An invalid request becomes status -2, carrying the request's own error code.
    return new HttpResult(-2, request.errorCode);
  }

  public abstract HttpResult processValid(RequestContext request);

}
