package app.ads.loader2;

import ad.cache.RequestParams;

public final class AdRequest2 extends RequestParams {
	public AdListener2 listener;
}
