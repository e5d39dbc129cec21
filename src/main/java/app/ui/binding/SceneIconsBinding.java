/*
 * Holds a FrameLayout root with four NewUserScanSceneIcon views named first to fourth. Nothing
 * here inflates or looks them up, so the caller passes the four icons in order, and getRoot
 * returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quaviro.cleaner.modules.scene.newUser.NewUserScanSceneIcon;

import androidx.viewbinding.ViewBinding;

public final class SceneIconsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final NewUserScanSceneIcon firstIcon;
    @NonNull
    public final NewUserScanSceneIcon secondIcon;
    @NonNull
    public final NewUserScanSceneIcon thirdIcon;
    @NonNull
    public final NewUserScanSceneIcon fourthIcon;

    /**
     * All four icon parameters share one type, so argument order alone fixes which icon is first,
     * second, third and fourth.
     */
    public SceneIconsBinding(
            @NonNull FrameLayout rootView,
            @NonNull NewUserScanSceneIcon firstIcon,
            @NonNull NewUserScanSceneIcon secondIcon,
            @NonNull NewUserScanSceneIcon thirdIcon,
            @NonNull NewUserScanSceneIcon fourthIcon
    ) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
