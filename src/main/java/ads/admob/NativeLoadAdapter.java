package ads.admob;

public class NativeLoadAdapter
        implements NativeAdLoader.NativeLoadListener {

    public final NativeAdProvider provider;

    public NativeLoadAdapter(final NativeAdProvider provider) {
        this.provider = provider;
    }

}
