package app.net.request;

import okhttp3.Response;

/**
 * Maps a request context to an HttpResult with a status and a code.
 */
public interface RequestHandler {

  HttpResult handle(Response request);
}
