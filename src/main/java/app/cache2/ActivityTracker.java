package app.cache2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.model.AdController;
import app.ads.model.base.AdLoader2;
import app.cache.model2.KeyValueRecord;
import app.device.info.AppInfo;
import app.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the application context and the current activity, and runs tasks on the main thread.
 */
public class ActivityTracker {

    static {
        StringDecoder.decode("");
    }

    public static Map<String, KeyValueRecord> byKey;
    
    public static List<String> tags;
    
    public static volatile AdController storage;
    
    public static Context appContext;
    
    // Listener for initialization callbacks
    public static AdLoader2.LoadCallback listener;

    @SuppressLint("StaticFieldLeak")
    public static volatile ActivityTracker instance;
    public volatile WeakReference<Activity> currentActivity;
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity act, Bundle state) {
            setCurrentActivity(act);
        }

        @Override
        public void onActivityStarted(Activity act) {
            setCurrentActivity(act);
        }

        @Override
        public void onActivityResumed(Activity act) {
            setCurrentActivity(act);
        }

        @Override
        public void onActivityPaused(Activity act) {
            // No-op
        }

        @Override
        public void onActivityStopped(Activity act) {
            // No-op
        }

        @Override
        public void onActivitySaveInstanceState(Activity act, Bundle outState) {
            // No-op
        }

        @Override
        public void onActivityDestroyed(Activity act) {
            // No-op
        }
    };

    public volatile String sessionId;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActivityTracker() {
        this.sessionId = UUID.randomUUID().toString();
    }

    public static Context getAppContext() {
        Context context = appContext;
        return context == null ? AppInfo.application : context;
    }
    
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }
    
    /**
     * Initializes the tracker with the given context and notifies the listener.
     */
    public synchronized void init(Context context, AdLoader2.LoadCallback callback) {
        // Сохраняем callback если передан
        if (callback != null) {
            listener = callback;
        }
        
        if (context == null) {
            if (listener != null) {
                listener.onFailed(StringDecoder.decode(""));
            }
            return;
        }

        // Сохраняем application context для будущего использования
        appContext = context.getApplicationContext();

        // Инициализируем хранилище в AppInfo
        if (AppInfo.objectPrefs == null) {
            String packName = context.getPackageName();
            if (packName == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                AppInfo.objectPrefs = context.getSharedPreferences(packName, 0);
            }
        }

        // Начинаем отслеживание активности, если текущая активность ещё не задана
        if (currentActivity == null) {
            if (context instanceof Activity) {
                // Если передан Activity, сохраняем ссылку на него и регистрируем listener
                setCurrentActivity((Activity) context);
                Activity activity = (Activity) context;
                Application app = activity.getApplication();
                app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } else if (context instanceof Application) {
                // Если передан Application, просто регистрируем callbacks для отслеживания Activity
                Application app = (Application) context;
                app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }

        // Вызываем callback при успешной инициализации
        if (listener != null) {
            listener.onLoaded();
        }
    }
    
    public void attach(Context context) {
        // Only update appContext if it's null (preserve from init)
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        // Only set currentActivity if it's not already set
        if (currentActivity == null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                setCurrentActivity(activity);
                Application app = activity.getApplication();
                app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } else if (context instanceof Application) {
                Application app = (Application) context;
                app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }
    
    public synchronized Activity getCurrentActivity() {
        if (currentActivity != null && currentActivity.get() != null) {
            return currentActivity.get();
        }
        return null;
    }
    
    public void runOnMainThread(Runnable task) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
    
    public final void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // Если appContext еще не установлен, используем контекст из Activity как fallback
        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }
    }
}
