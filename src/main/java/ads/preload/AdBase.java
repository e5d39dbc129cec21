package ads.preload;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.List;

/**
 * 广告包装的公共基类
 */
@SuppressLint("LongLogTag") public abstract class AdBase implements CachedAdapter {
  public volatile long createdAt = 0;
  public volatile boolean destroyed;   // 是否已销毁
  public volatile boolean busy;
  public volatile String unitId;
  public volatile AdEventListener listener;
  public volatile String showUnitId;

  public AdBase(String unitId) {
    this.unitId = unitId;
    this.createdAt = System.currentTimeMillis();
  }

  public void setListener(AdEventListener listener) {
    this.listener = listener;
  }

  // 创建超过30分钟视为过期
  @Override public boolean canExpire() {
    return System.currentTimeMillis() - createdAt > 1000 * 60 * 30;
  }

  public void destroy() {
    destroyed = true;
    listener = null;
  }

  public abstract void bindView(AdEvent adEvent, List<View> clickableViews);
}
