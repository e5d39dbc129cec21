package ad.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数基类
 */
public abstract class RequestParams {

    /** 广告位 ID */
    public String placementId;

    /** 透传给 SDK 的额外参数 */
    public Map<String, Object> extras = new HashMap<>();
    /** The same extras, under the name the loaders fill them by. */
    public final Map<String, Object> params = extras;
    /** Whether the request is a preload or a load for showing now. */
    public ads.preload.LoadMode source = ads.preload.LoadMode.REAL;
}
