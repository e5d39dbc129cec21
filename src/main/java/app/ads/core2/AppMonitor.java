package app.ads.core2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import analytics.event.Availability;
import analytics.event.CallbackHolder;
import analytics.event.EventInitializer;

import app.config.AdSettings;
import app.config.ConfigPairCache;
import app.config.RemoteConfigReader;
import app.device.info.AppInfo;
import app.image.ReflectionLoader;
import app.thread.TaskExecutor;

import app.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.UUID;

/**
 * An application's utility class.
 *
 * Helps to
 *  - keep global application context and the current activity,
 *  - schedule tasks on the main thread or on workers,
 *  - initialise the event initializer for the configured mode
 *  - forward success and error callbacks.
 */
public class AppMonitor {


 	@SuppressLint("StaticFieldLeak")
 	public static volatile AppMonitor instance = null;


 	// we preserve application context
 	public static Context appContext;


 	public static Map<String, Object> extras;

	 // state
	public volatile SoftReference<Activity> currentActivity;

	static {
		StringDecoder.decode("");
	}

 	// application context, or the application held by AppInfo when none was set
 	public static Context getContext() {
		return
				(appContext == null) ? AppInfo.application : appContext;
 	}

	// get instance
	public static synchronized AppMonitor getInstance() {
 		if (instance == null) {
 			instance = new AppMonitor();
 		}
 		return instance;
 	}

	// Profiler
	public volatile long startTime;
	public volatile long elapsedTime;
	public volatile long firstResumeTime;

	public void markResume(long l) {
		if (this.firstResumeTime == 0) {
			this.firstResumeTime = l;
			this.elapsedTime = firstResumeTime - startTime;
		}
	}



	// run callback on worker thread ;
	public void postToWorker(Runnable task) {
		TaskExecutor.getInstance().executeOnWorkers(task);
	}

	public synchronized Activity getCurrentActivity() {
		return currentActivity != null ? currentActivity.get() : null;
	}


	public static void updateActivity(AppMonitor monitor, Activity a) {
		monitor.currentActivity = new SoftReference<>(a);

		if (appContext == null) {
			appContext = a.getApplicationContext();
		}
	}


	public volatile static CallbackHolder callbacks;
	public volatile static Availability stateCallbacks;
	public static EventInitializer.InitCallback2 errorCallback;


	/**
	 * @return the remote config value for the decoded key, 15000 by default
	 */
	public Long getRemoteValue() {
		RemoteConfigReader config2 = ConfigPairCache.getInstance();
		return config2.getLong(StringDecoder.decode("") + ConfigPairCache.keySuffix, 15000);
	}



	public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

		@Override
		public void onActivityCreated(Activity a, Bundle b) {
			updateActivity(AppMonitor.this, a);

			if (AdSettings.getSettings().isEnabled()) {
				resolveSettings();
			}
		}

		@Override
		public void onActivityDestroyed(Activity a) {
		}

		@Override
		public void onActivityPaused(Activity a) {
		}

		@Override
		public void onActivityResumed(Activity a) {
			updateActivity(AppMonitor.this, a);
		}

		@Override
		public void onActivitySaveInstanceState(Activity a, Bundle b) {
		}
		@Override
		public void onActivityStarted(Activity a) {
			updateActivity(AppMonitor.this, a);
		}

		@Override
		public void onActivityStopped(Activity a) { }
	};



	public synchronized void init(Context context0, EventInitializer.InitCallback2 errorCallback) {
		if (errorCallback != null) {
			AppMonitor.errorCallback = errorCallback;
		}

		if (context0 == null) {
			if (AppMonitor.errorCallback != null) {
				AppMonitor.errorCallback.onFailure(StringDecoder.decode(""));
			}
			return;
		}

		appContext = context0.getApplicationContext();

		// ---- preferences, opened once under the package name ---------- //
		if (AppInfo.settingsPrefs == null) {
			String packageName = context0.getPackageName();
			if (packageName == null) {
				throw new NullPointerException(StringDecoder.decode(""));
			}
			AppInfo.settingsPrefs = context0.getSharedPreferences(packageName, 0);
		}

		if (context0 instanceof Activity) {
			Activity a = (Activity) context0;
			this.currentActivity = new SoftReference<>(a);


			if (appContext == null) {
				appContext = a.getApplicationContext();
			}

			this.currentActivity.get().getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);

		} else if (context0 instanceof Application) {
			Application a = (Application) context0;
			a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
		}

		// resolve when no token is stored yet or the stored flag is off
		if (TextUtils.isEmpty(AdSettings.getSettings().token) || !AppInfo.getBoolean(StringDecoder.decode(""), true)) {
			resolveSettings();
		}
	}




	public void attachContext(Context context) {
		if (appContext == null && context != null) {
			appContext = context.getApplicationContext();
		}
	}

	/**
	 * Runs the task at once on the main thread, otherwise posts it there.
	 * @param r
	 */
	public void runOnMainThread(Runnable r) {
		if (Looper.getMainLooper() == Looper.myLooper()) {
			r.run();
		} else {
			mainHandler.post(r);
		}
	}

	// Helps to schedule a task on the main thread
 	public final Handler mainHandler = new Handler(Looper.getMainLooper());



	/**
	 * Reloads the mode from the settings and initialises the event initializer
	 * for it, unless an earlier initialisation succeeded.
	 */
	public void resolveSettings() {
		if (activityState == 1) {
			return;
		}

		AdSettings settings = AdSettings.getSettings();
		settings.mode = settings.getString(StringDecoder.decode(""), StringDecoder.decode(""));
		settings.getString(StringDecoder.decode(""), "");
		settings.loadPreferences();

		String mode1 = settings.mode;
		AdSettings.Mode mode0;
		if (mode1.equals(StringDecoder.decode(""))) {
			mode0 = AdSettings.Mode.TERTIARY;
		} else if (mode1.equals(StringDecoder.decode(""))) {
			mode0 = AdSettings.Mode.PRIMARY;
		} else if (mode1.equals(StringDecoder.decode(""))) {
			mode0 = AdSettings.Mode.SECONDARY;
		} else {
			mode0 = AdSettings.Mode.DEFAULT;
		}

		String resource0 = (mode0 != null) ? ResourceLookup.lookupName(mode0.alias) : null;
		EventInitializer app = ReflectionLoader.loadHandler(resource0);
		if (app != null) {

			app.initialize(AppMonitor.appContext, new EventInitializer.InitCallback2() {

				@Override
				public void onSuccess() {
					notifySuccess();
					activityState = 1;
				}

				@Override
				public void onFailure(String message) {
					if (errorCallback != null) {
						errorCallback.onFailure(message);
					}
					activityState = -1;
				}
			});
		}
	}


	public void notifySuccess() {

		if (errorCallback != null) {
			errorCallback.onSuccess();
		}
	}

	public volatile int activityState;

	public volatile String environment;

	public String getEnvironment() {
		if (TextUtils.isEmpty(environment)) {
			AdSettings settings = AdSettings.getSettings();
			String mode1 = settings.mode;
			environment =
					mode1.equals(StringDecoder.decode("")) ? StringDecoder.decode("") :
						mode1.equals(StringDecoder.decode("")) ? StringDecoder.decode("") :
							mode1.equals(StringDecoder.decode("")) ? StringDecoder.decode("") :
								StringDecoder.decode("");
		}

		return environment;
	}
	public volatile String sessionId = UUID.randomUUID().toString();

	/** Posts a loader's callback to the main thread. */
	public void postCallback(Runnable r) {
		mainHandler.post(r);
	}

	/** Takes the activity as the current one (an ad shows over it). */
	public void trackActivity(Activity activity) {
		updateActivity(this, activity);
	}

	/** Whether the app's state callback says ads must not show now. */
	public boolean isActive() {
		return stateCallbacks != null && stateCallbacks.isAvailable();
	}

	public static Context getAppContext() {
		return appContext;
	}
}
