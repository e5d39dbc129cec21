package ads.preload;

/**
 * 统一回调接口
 */
public interface AdCallback {}
