package ads.nativead;

import com.google.android.gms.ads.VideoController;

public class VideoEventListener extends VideoController.VideoLifecycleCallbacks {
    public final NativeAdHolder owner;

    public VideoEventListener(NativeAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
        if (owner.listener != null) {
            owner.listener.onDetached();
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
        if (owner.listener != null) {
            owner.listener.onAttached();
        }
    }
}
