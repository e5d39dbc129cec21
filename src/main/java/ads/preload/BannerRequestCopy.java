package ads.preload;

import analytics.event.EventParams;

public final class BannerRequestCopy extends EventParams {
  public BannerRequestCopy(EventParams copy) {
    super(copy.getName(), copy.category, copy.getLabel(), copy.value, null, null);
  }



}
