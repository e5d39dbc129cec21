package app.core.bind;

import app.ads.model.AdRequest;
import app.core.load.AdSessionTarget;

public final class AdRequestState extends AdRequest {
    public volatile AdSessionTarget listener;
}
