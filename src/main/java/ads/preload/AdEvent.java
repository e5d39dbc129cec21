package ads.preload;

import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ads.nativead2.AdViewIds;

/**
 * 广告布局
 */
public final class AdEvent extends AdViewIds {
  public AdEvent(final AdEventBuilder builder) {
    this.cachedHash = builder.viewId;
    this.titleId = builder.titleId;
    this.bodyId = builder.bodyId;
    this.advertiserId = builder.advertiserId;
    this.iconImageId = builder.iconImageId;
    this.mainImageId = builder.mainImageId;
    this.callToActionId = builder.callToActionId;
    this.ctaId = builder.ctaId;
    this.mediaContainerId = builder.mediaContainerId;
    this.mainView = builder.view;
    this.viewTag = builder.viewTag;
    this.mediaViewId = builder.mediaViewId;
    this.scaleType = builder.scaleType;
  }

  public static final class AdEventBuilder {
    public final int viewId;
    public View view;

    public AdEventBuilder(final View view) {
      this.view = view;
      this.viewId = 0;
      this.extras = new HashMap<>();
    }

    public String viewTag;
    public int titleId;
    public int bodyId;
    public int advertiserId;
    public int iconImageId;
    public int mainImageId;
    public int callToActionId;
    public int ctaId;
    public int mediaContainerId;
    public int mediaViewId;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public Map<String, Integer> extras = Collections.emptyMap();

    public AdEventBuilder setTitle(int id) { titleId = id; return this; }
    public AdEventBuilder setSummary(int id) { bodyId = id; return this; }
    public AdEventBuilder setBigImage(int id) { mediaViewId = id; return this; }
    public AdEventBuilder setButton(int id) { ctaId = id; return this; }
    public AdEventBuilder setAdSign(int id) { mediaContainerId = id; return this; }
    public AdEventBuilder setIcon(int id) { iconImageId = id; return this; }
    public AdEventBuilder setScaleType(ImageView.ScaleType type) { scaleType = type; return this; }
    public AdEvent build() { return new AdEvent(this); }
  }
}
