package ads.loader;

import java.util.List;

public abstract class AdInfo {
    public int adType;
    public List<String> keywords;

    public AdInfo(int adType, List<String> keywords) {
        this.adType = adType;
        this.keywords = keywords;
    }

}
