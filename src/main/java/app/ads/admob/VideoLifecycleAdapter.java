package app.ads.admob;

import com.google.android.gms.ads.VideoController;

import app.ads.core.AdView2;
import app.ads.nativead.NativeAdBase2;

public class VideoLifecycleAdapter extends VideoController.VideoLifecycleCallbacks {

    public final NativeAdLoader owner;

    public VideoLifecycleAdapter(NativeAdLoader internalNativeAdLoader) {
        this.owner = internalNativeAdLoader;
    }

    /**
     * Called when a current video begins playing.
     */
    @Override
    public void onVideoPlay() {
    }

    /**
     * Called when a current video has been paused.
     */
    @Override
    public void onVideoPause() {
    }

    /**
     * Called when a current video ends.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
        NativeAdBase2.ViewRenderer renderer = owner.renderer;
        if (renderer != null) {
            AdView2 container = ((AdView2.AdEventCallback) renderer).adView;
            container.onExpand(container.view);
        }
    }

    /**
     * Called when the video is muted or unmuted.
     *
     * @param isMuted Whether the video is currently muted or not.
     */
    @Override
    public void onVideoMute(boolean isMuted) {
    }

    /**
     * Called when the video content begins playing.
     */
    @Override
    public void onVideoStart() {
        NativeAdBase2.ViewRenderer renderer = owner.renderer;
        if (renderer != null) {
            AdView2 container = ((AdView2.AdEventCallback) renderer).adView;
            container.onCollapse(container.view);
        }
    }
}
