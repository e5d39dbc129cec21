package app.ads.nativead;

import android.view.View;
import android.view.ViewGroup;

public class ViewBinder {

    public int titleId;
    public int bodyId;
    public int advertiserId;
    public int callToActionId;
    public int iconId;
    public int mainImageId;
    public int mediaContainerId;
    public int adChoicesContainerId;
    public int socialContextId;
    public int videoContainerId;

    public int layoutId;

    public String templateName;
    public View childView;
    public View rootView;

    public ViewBinder(Builder builder, BindCallback callback) {
        this.layoutId = builder.layoutId;
        this.childView = builder.childView;
        this.rootView = builder.rootView;

        // Mendapatkan child view jika rootView adalah ViewGroup
        if (childView == null && rootView instanceof ViewGroup) {
            childView = ((ViewGroup) rootView).getChildAt(0);
        }

        this.titleId = builder.titleId;
        this.bodyId = builder.bodyId;
        this.socialContextId = builder.socialContextId;
        this.iconId = builder.iconId;
        this.mainImageId = builder.mainImageId;
        this.videoContainerId = builder.videoContainerId;
        this.callToActionId = builder.callToActionId;
        this.mediaContainerId = builder.mediaContainerId;
        this.templateName = builder.templateName;
        this.adChoicesContainerId = builder.adChoicesContainerId;
    }

    // hashCode based on layoutId
    @Override
    public int hashCode() {
        if (layoutId != 0) {
            return layoutId;
        }
        return super.hashCode();
    }

    public static final class Builder {

        public final int layoutId;
        public View childView;
        public View rootView;
        public int titleId;
        public int bodyId;
        public int socialContextId;
        public int iconId;
        public int mainImageId;
        public int videoContainerId;
        public int callToActionId;
        public int mediaContainerId;
        public String templateName;
        public int adChoicesContainerId;

        // Constructor
        public Builder(View rootView) {
            this.rootView = rootView;
            this.layoutId = 0;
        }
    }
}
