package ads.admob;

import com.google.android.gms.ads.VideoController;

public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    public final NativeAdLoader loader;

    public VideoLifecycleListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
        if (loader.renderer != null) {
            loader.renderer.onExpand();
        }
    }

    @Override
    public void onVideoMute(boolean b) {
        super.onVideoMute(b);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }

    @Override
    public void onVideoPlay() {
        super.onVideoPlay();
    }

    @Override
    public void onVideoStart() {
        super.onVideoStart();
        if (loader.renderer != null) {
            loader.renderer.onCollapse();
        }
    }

}
