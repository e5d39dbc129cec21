package app.eventlog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.payload.AppStarter;
import analytics.payload.BundleSanitizer;
import analytics.payload.EventManager;
import analytics.payload.EventRecord;
import app.ads.id.NetworkUtils;
import app.ads.id.ThreadPools;
import app.device.info.AppInfo;

public class EventLogger {
    public final String module;

    public EventLogger(String module){
        this.module = module;
    }

    public void logEvent(int i, Bundle bundle) {
        sendEvent(i, bundle);
    }

    public void sendEvent(final int eventType, final Bundle bundleData) {
        AppStarter analytics = AppStarter.getInstance();
        if (analytics == null || AppInfo.application == null) {
            return;
        }
        final Bundle dup = bundleData != null ? (Bundle) bundleData.clone() : null;
        final long timestamp = System.currentTimeMillis();

        ThreadPools.singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!BundleSanitizer.sanitizeBundle(eventType, dup)) {
                    return;
                }

                AppStarter analytics = AppStarter.getInstance();
                String module = EventLogger.this.module;
                int i = eventType;
                Bundle bundle = dup;
                long j = timestamp;
                PackageInfo packageInfo = null;
                if (analytics == null) {
                    throw null;
                }

                EventRecord eventRecord = new EventRecord();
                eventRecord.index = i;
                eventRecord.source = module;
                eventRecord.timestamp = j;
                eventRecord.type = NetworkUtils.getCurrentGeneration(AppInfo.application);
                eventRecord.count = AppInfo.getVersionCode();
                eventRecord.label = AppInfo.getVersionName();
                eventRecord.value = AppInfo.getOrEmptyId();

                if (bundle == null) {
                    bundle = new Bundle();
                }

                if (AppInfo.isSignatureValid(AppInfo.application)) {
                    Resources resources = null;
                    Context context = AppInfo.application;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                                16384);
                    } catch (Exception e) {
                    }
                    int labelRes = packageInfo.applicationInfo.labelRes;
                    resources = context.getResources();
                    bundle.putString("vad_app_name_acm", resources.getString(labelRes));
                    bundle.putString("vad_device_model_acm", Build.MODEL);
                    bundle.putString("vad_platform_type_acm", "Android");
                }

                JSONObject jSONObject = new JSONObject();
                Set<String> keySet = bundle.keySet();
                Iterator<String> iterator = keySet.iterator();
                while (iterator.hasNext()) {
                    String value = iterator.next();
                    try {
                        if (bundle.get(value) == null) {
                            jSONObject.put(value, "NULL");
                        } else {
                            jSONObject.put(value, bundle.get(value));
                        }
                    } catch (JSONException e2) {
                    }

                }

                try {
                    eventRecord.name = Base64.encodeToString(analytics.deflate(jSONObject.toString()
                            .getBytes("UTF-8")), 2);
                } catch (UnsupportedEncodingException e3) {
                }

                EventManager eventManager = analytics.handlerHelper;
                Message obtainMessage = eventManager.handler.obtainMessage();
                obtainMessage.what = 1;
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("b_event_log", eventRecord);
                obtainMessage.setData(bundle2);
                eventManager.handler.sendMessage(obtainMessage);
            }
        });
    }
    /**
     * 按模块名创建日志记录器，模块名为空时抛出异常
     */
    public static EventLogger forModule(String module) {
        if (TextUtils.isEmpty(module)) {
            throw new IllegalArgumentException("error: module is empty");
        } else {
            return new EventLogger(module);
        }
    }

}
