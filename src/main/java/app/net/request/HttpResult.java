package app.net.request;

public class HttpResult {
  /**
   * Stays 200 unless the two-argument constructor overrides it.
   */
  public int code = 200;
  public int status;

  public HttpResult(int status) {
    this.status = status;
  }

  public HttpResult(int status, int code) {
    this.status = status;
    this.code = code;
  }

  @Override public String toString() {
    return super.toString();
  }
}
