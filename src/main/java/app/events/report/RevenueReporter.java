package app.events.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Date;

import app.ads.core2.AppMonitor;
import app.config.ConfigSettings;

public final class RevenueReporter {
    public static volatile RevenueReporter instance;

    static {
        app.StringDecoder.PreferenceKey("");
    }

    public static final String sharedPrefsName = app.StringDecoder.PreferenceKey("");
    public static final String dateKey = app.StringDecoder.PreferenceKey("");
    public static final String dailyTotalKey = app.StringDecoder.PreferenceKey("");
    public static final String pendingKey = app.StringDecoder.PreferenceKey("");
    public static final String amountKey = app.StringDecoder.PreferenceKey("");
    public static final String currencyKey = app.StringDecoder.PreferenceKey("");

    public static RevenueReporter getInstance() {
        if (instance == null) {
            synchronized (RevenueReporter.class) {
                if (instance == null) {
                    instance = new RevenueReporter();
                }
            }
        }

        return instance;
    }

    public final void reportRevenue(Bundle bundle) {
        if (AppMonitor.getInstance().callbacks.callback == null) {
            return;
        }

        AppMonitor.getInstance().callbacks.callback.onEvent(app.StringDecoder.PreferenceKey(""), bundle);
        double amount = bundle.getDouble(amountKey);
        String currency = bundle.getString(currencyKey);
        Context context = AppMonitor.getContext();
        SharedPreferences sharedPrefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        float pendingAmount = sharedPrefs.getFloat(pendingKey, 0);
        float totalPendingAmount = (float) sumPrecise(pendingAmount, amount);

        if (totalPendingAmount >= 0.01) {
            Bundle bundle1 = new Bundle();
            bundle1.putDouble(amountKey, (double) totalPendingAmount);
            bundle1.putString(currencyKey, currency);
            AppMonitor.getInstance().callbacks.callback.onEvent(app.StringDecoder.PreferenceKey(""), bundle1);
            editor.putFloat(pendingKey, 0);
        } else {
            editor.putFloat(pendingKey, totalPendingAmount);
            editor.commit();
        }

        String date = app.image.DateFormats.dateFormat.format(new Date());
        String dateValue = sharedPrefs.getString(dateKey, "");

        if (!date.equals(dateValue)) {
            reportThresholds(0, (float) amount, currency);
            // A new day starts its running total with this amount
            editor.putFloat(dailyTotalKey, (float) amount);
            editor.putString(dateKey, app.image.DateFormats.dateFormat.format(new Date()));
            editor.commit();
        } else {
            float oldDailyAmount = sharedPrefs.getFloat(dailyTotalKey, 0);
            float newDailyAmount = (float) sumPrecise(oldDailyAmount, amount);
            editor.putFloat(dailyTotalKey, newDailyAmount);
            editor.commit();
            reportThresholds(oldDailyAmount, newDailyAmount, currency);
        }
    }

    public final void reportThresholds(float oldAmount, float newAmount, String currency) {
        double[] thresholds;

        if (AppMonitor.getInstance().callbacks.callback.getValues() != null
                && AppMonitor.getInstance().callbacks.callback.getValues().length > 0) {
            thresholds = AppMonitor.getInstance().callbacks.callback.getValues();
        } else {
            ConfigSettings config = ConfigSettings.getInstance(AppMonitor.getContext());
            thresholds = new double[]{config.getDouble(app.StringDecoder.PreferenceKey(""), 0.20000000298023224),
                    config.getDouble(app.StringDecoder.PreferenceKey(""), 0.4000000059604645),
                    config.getDouble(app.StringDecoder.PreferenceKey(""), 0.6000000238418579),
                    config.getDouble(app.StringDecoder.PreferenceKey(""), 0.800000011920929),
                    config.getDouble(app.StringDecoder.PreferenceKey(""), 1.0)};
        }

        if (thresholds == null) {
            return;
        }

        Bundle bundle;
        double amount;
        String key;

        for (int i = 0; i < thresholds.length; i++) {
            if (oldAmount < thresholds[i]
                    && newAmount >= thresholds[i]) {
                bundle = new Bundle();
                amount = thresholds[i];
                bundle.putDouble(amountKey, amount);
                bundle.putString(currencyKey, currency);

                switch (i) {
                    case 0:
                        key = app.StringDecoder.PreferenceKey("");
                        break;
                    case 1:
                        key = app.StringDecoder.PreferenceKey("");
                        break;
                    case 2:
                        key = app.StringDecoder.PreferenceKey("");
                        break;
                    case 3:
                        key = app.StringDecoder.PreferenceKey("");
                        break;
                    default:
                        key = app.StringDecoder.PreferenceKey("");
                        break;
                }

                AppMonitor.getInstance().callbacks.callback.onEvent(key, bundle);
            }
        }
    }

    public final double sumPrecise(double a, double b) {
        BigDecimal bigA = new BigDecimal(Double.toString(a));
        BigDecimal bigB = new BigDecimal(Double.toString(b));

        return bigA.add(bigB).doubleValue();
    }
}
