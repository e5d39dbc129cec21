package app.net.request;

import http.RequestContext;

/**
 * Maps a request context to an HttpResult with a status and a code.
 */
public interface RequestHandler {

  HttpResult handle(RequestContext request);
}
