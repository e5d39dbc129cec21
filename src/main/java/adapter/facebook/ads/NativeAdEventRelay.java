package adapter.facebook.ads;

public class NativeAdEventRelay implements FacebookNativeAdapter.Listener
{
    public final NativeAdAdapter adapter;

    public NativeAdEventRelay(final NativeAdAdapter adapter)
    {
        this.adapter = adapter;
    }
}
