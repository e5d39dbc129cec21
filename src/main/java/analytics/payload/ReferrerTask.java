/*
 * Runs three steps in order: records a clamped count of referrer-triggered runs, consumes one
 * pending referrer payload to derive a channel, and sends a device report over HTTP when allowed.
 * The static attemptCount counts successful reports in this process, and reporting stops at 30. A
 * successful report from a referrer-triggered run decrements the stored run count again.
 */
package analytics.payload;

import android.text.TextUtils;

import app.ads.id.AdvertisingIdConnection;
import app.ads.id.ThreadPools;
import app.device.info.AppInfo;
import app.net.request.HttpHelper;
import app.net.request.HttpResult;
import app.prefs2.KeyValueStore;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Background task that processes pending referrer data and sends a device report.
 * At most 30 successful reports are counted per process.
 */
public class ReferrerTask implements Runnable {

    /**
     * Incremented only after a successful report; runs queued through start execute one at a time
     * on the serial executor.
     */
    public static int attemptCount;

    public final boolean fromReferrer;
    public final String source;

    public ReferrerTask(String source, boolean fromReferrer) {
        this.source = source;
        this.fromReferrer = fromReferrer;
    }

    /**
     * Schedules a referrer task on the serial background executor.
     */
    public static void start(String source, boolean fromReferrer) {
        ThreadPools.serialExecutor.execute(new ReferrerTask(source, fromReferrer));
    }

    @Override
    public void run() {
        // Count referrer-triggered runs, kept between 1 and 4
        if (fromReferrer && source.equals("referrer")) {
            // The new value is clamped: a non-positive result becomes 1 and anything above 4
            // becomes 3; e.g. a stored 4 gives 5, which is saved as 3.
            int clicks = KeyValueStore.getInt("xrh_act_alw_fe_reg", 0L) + 1;
            if (clicks <= 0) {
                clicks = 1;
            } else if (clicks > 4) {
                clicks = 3;
            }
            KeyValueStore.putInt("xrh_act_alw_fe_reg", clicks);
        }

        // Process pending referrer data while the counter is positive
        long pendingPayload = KeyValueStore.getLong("xspk_chl_c_cge_c", 0L);
        // Counts pending payloads; each run consumes one by decrementing it at the end, whatever
        // channel results.
        if (pendingPayload > 0) {
            KeyValueStore.getReferrerData();
            KeyValueStore.ReferrerData refData = KeyValueStore.getReferrerData();

            String referrerValue = null;
            if (!TextUtils.isEmpty(refData.apiData)) {
                // Play Store installs accept any referrer; other installers drop referrers
                // containing utm_source=google-play, compared case-insensitively.
                if ("com.android.vending".equals(AppInfo.getInstallerPackage(AppInfo.application))) {
                    referrerValue = refData.apiData;
                } else if (!refData.apiData.toLowerCase().contains("utm_source=google-play")) {
                    referrerValue = refData.apiData;
                }
            }

            String channel = "";
            if (referrerValue != null) {
                try {
                    // If decoding fails, the raw string is parsed instead.
                    referrerValue = URLDecoder.decode(referrerValue, "utf-8");
                } catch (Exception ignored) {
                }

                HashMap<String, String> params = new HashMap<>();
                // Only pairs with exactly one = are kept; e.g. a=b=c or a bare flag is skipped,
                // and a later duplicate key overwrites an earlier one.
                String[] pairs = referrerValue.split("&");
                for (String pair : pairs) {
                    String[] kv = pair.split("=");
                    if (kv.length == 2) {
                        params.put(kv[0], kv[1]);
                    }
                }

                if (!params.isEmpty()) {
                    // Fallback order: utm_source, then id, then ocl_ls_adw when the text contains
                    // campaigntype=a, else ocl_todo. If no pair parsed, the channel stays empty.
                    channel = params.get("utm_source");
                    if (TextUtils.isEmpty(channel)) {
                        channel = params.get("id");
                        if (TextUtils.isEmpty(channel)) {
                            channel = referrerValue.contains("campaigntype=a")
                                    ? "ocl_ls_adw" : "ocl_todo";
                        }
                    }
                }
            }

            // An empty channel leaves the stored channel unchanged.
            if (!TextUtils.isEmpty(channel)) {
                KeyValueStore.setChannel(channel);
            }

            // Re-reads the counter before decrementing instead of reusing pendingPayload.
            KeyValueStore.putLong("xspk_chl_c_cge_c",
                    KeyValueStore.getLong("xspk_chl_c_cge_c", 0L) - 1);
        }

        // Fetch advertising ID if not yet available
        if (TextUtils.isEmpty(AdvertisingIdConnection.advertisingId)) {
            // Waits 300 ms after starting the fetch; the report goes ahead whether or not an ID
            // arrived.
            new AdvertisingIdConnection(AppInfo.application).fetchAdvertisingId();
            try {
                Thread.sleep(300L);
            } catch (Exception ignored) {
            }
        }

        // Attempt to send the device report
        int resultCode;
        // Reports only while this process has fewer than 30 successes, and then only for referrer
        // runs or when no report is recorded yet. Result 1 means skipped, 2 means no result or a
        // non-zero status, and 3 means success.
        if (attemptCount < 30 && (fromReferrer || !KeyValueStore.hasReported())) {
            HttpResult result = HttpHelper.execute(
                    new DeviceReport(source), new ConfigResponseParser());
            resultCode = (result == null || result.status != 0) ? 2 : 3;
        } else {
            resultCode = 1;
        }

        // On success, count the report and release one referrer-triggered run.
        if (3 == resultCode) {
            // Only successes count toward the cap of 30; failed attempts do not use it up.
            attemptCount++;
            if (fromReferrer) {
                // Can reach 0 or below; the next referrer run's clamp turns that back into 1.
                int clicks = KeyValueStore.getInt("xrh_act_alw_fe_reg", 0L) - 1;
                if (clicks > 4) clicks = 3;
                KeyValueStore.putInt("xrh_act_alw_fe_reg", clicks);
            }
        }
    }
}
