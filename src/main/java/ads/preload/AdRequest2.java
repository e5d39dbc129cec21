package ads.preload;

/**
 * 请求参数
 */
public final class AdRequest2 {

  public static enum MediaRatio {
    MEDIA_RATIO_UNKNOWN("media_ratio_unknown"), MEDIA_RATIO_ANY("media_ratio_any"),
    MEDIA_RATIO_LANDSCAPE("media_ratio_landscape"), MEDIA_RATIO_PORTRAIT("media_ratio_portrait"),
    MEDIA_RATIO_SQUARE("media_ratio_square");
    public String value;

    private MediaRatio(String str) {
      this.value = str;
    }
  }

  public AdRequest2(RequestOptions options) {
    this.options = options;
  }

  public RequestOptions options;

  public static enum WindowType {
    ACTIVITY_LIST, ACTIVITY_CARD, WINDOW_FOR_LIST, WINDOW_FOR_CARD, UN_KNOW
  }

  public static final class RequestOptions {
    public boolean noAutoRefresh = false;     // 是否关闭自动刷新

    public RequestOptions() {
      WindowType windowType = WindowType.UN_KNOW;
      this.size = "adjust";
      this.loadType = "LOAD_REAL";
      this.mediaRatio = MediaRatio.MEDIA_RATIO_ANY;
      this.timeoutMillis = 0;        // 0 表示去全局配置找
    }

    public boolean muted;     //是否静音
    public String size;       // 尺寸
    public String loadType;   // 加载方式
    public MediaRatio mediaRatio;

    public long timeoutMillis;
  }
}
