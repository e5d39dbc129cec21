package app.countdown.view;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.quaviro.cleaner.modules.quick_boost.QuickBoostService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewEngine extends WallpaperService.Engine {

    // 激活状态回调
    public final Function1<Boolean, Unit> onCreatedCallback;
    // 关闭状态回调
    public final Function1<Boolean, Unit> onDestroyedCallback;
    // 渲染/触摸处理
    @Nullable
    public OverlayRenderer renderer;

    public PreviewEngine(QuickBoostService service, Function1<? super Boolean, Unit> onCreate,
                  Function1<? super Boolean, Unit> onDestroy) {
        service.super();
        onCreatedCallback = (Function1<Boolean, Unit>) onCreate;
        onDestroyedCallback = (Function1<Boolean, Unit>) onDestroy;
    }

    // 预览状态回调
    @Override
    public void onCreate(@Nullable SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        setTouchEventsEnabled(true);
        onCreatedCallback.invoke(isPreview());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroyedCallback.invoke(isPreview());
    }

    // 创建窗口，依据是否预览加载新的渲染
    @Override
    public void onSurfaceCreated(@NotNull SurfaceHolder holder) {
        if (renderer != null) {
            renderer.onStart();
        }
        if (isPreview()) {
            renderer = new QuickBoostPreviewEngine(holder);
        } else {
            renderer = new CountdownSurface(holder);
        }
        if (renderer != null) {
            renderer.onVisibilityChanged(isVisible());
        }
    }

    // 停止渲染/绘制退出时处理
    @Override
    public void onSurfaceDestroyed(@NotNull SurfaceHolder holder) {
        if (renderer != null) {
            renderer.onStart();
        }
        renderer = null;
    }

    // 触摸事件处理
    @Override
    public void onTouchEvent(@NotNull MotionEvent motionEvent) {
        if (renderer != null) {
            renderer.onTouch(motionEvent);
        }
    }

    // 可见或者不可见，切换渲染
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (renderer != null) {
            renderer.onSurfaceChanged(visible);
        }
    }
}
