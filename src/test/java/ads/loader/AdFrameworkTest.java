package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.max.rewarded.MaxRewardedAdapter;
import ads.nativead.AdMobBanner;
import ads.nativead.InterstitialAdController;
import ads.preload.AdConfig2;
import ads.preload.AdLoader4;
import ads.preload.AdManager;
import ads.preload.AdPreloader;
import ads.preload.AdRequest2;
import ads.preload.BannerAdLoader;
import ads.preload.LoadConfig;
import ads.preload.PreloadAdLoader;
import app.ads.core.session.KeyValue;
import app.ads.view.Listener;
import app.date.style.DisplayMode;
import app.ads.core2.AppMonitor;
import app.ads.core2.ResourceLookup;
import app.config.AdSettings;
import app.config.ConfigPairCache;

/** The ad framework end to end over the SDK stand-ins: load, show, close, reward, failure, banner, gates. */
@RunWith(RobolectricTestRunner.class)
public class AdFrameworkTest {
    private Application application;
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppMonitor.getInstance().attachContext(application);
        AppMonitor.getInstance().trackActivity(activity);
        ConfigPairCache.pairCache.clear();
        ConfigPairCache.flagCache.clear();
        AdManager.adapterCache.clear();
        AdSettings.getInstance().setEnabled(true);
    }

    /** The remote config names, for the unit, the adapter family "a" and its unit "b"; "a" is the given adapter. */
    private void route(String unit, Class<?> adapter) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(unit, "ab"));
        ResourceLookup.entries.put("a", new KeyValue(adapter.getName(), "", "a"));
    }

    private AdEventListener recorder() {
        return new AdEventListener() {
            @Override public void onStart() { events.add("not shown"); }
            @Override public void onReset() { events.add("reward"); }
            @Override public void onShown(String id) { events.add("shown"); }
            @Override public void onFinish(String placement) { events.add("closed " + placement); }
        };
    }

    /** A screen's ad placement for the unit. */
    private DisplayMode placement(String unit) {
        return new DisplayMode(unit) {
            @Override public String getTitle(boolean heavy) { return ""; }
            @Override public String getSummary(boolean heavy) { return ""; }
            @Override public String getDetail(boolean veryHeavy) { return ""; }
        };
    }

    /** What a screen passes to AdManager.showAd: its continuation. */
    private Listener screen() {
        return new Listener() {
            @Override public void onStart() { events.add("went on without an ad"); }
            @Override public void onFinish() { events.add("continued after the ad"); }
            @Override public void onFailure() { events.add("ad failed"); }
        };
    }

    /** Runs the main looper and lets worker threads finish until the condition holds. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the placeholder screen the SDK stand-in started, and taps its close button. */
    private void closeStartedAd(Class<? extends Activity> screen) throws InterruptedException {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<? extends Activity> ad = Robolectric.buildActivity(screen, started).setup();
        FrameLayout root = (FrameLayout) ad.get().findViewById(android.R.id.content);
        ((FrameLayout) root.getChildAt(0)).getChildAt(0).performClick();
        settle(() -> !events.isEmpty() && !events.get(events.size() - 1).equals("reward"));
    }

    @Test
    public void interstitialPreloadsShowsAndItsCloseRunsTheContinuation() throws Exception {
        route("inter", InterstitialAdController.class);
        new AdLoader4("inter", "INTER", new AdConfig2(new AdConfig2.Params()), null).load();
        settle(() -> AdPreloader.isAdReady("inter"));
        assertTrue(InterstitialAdManager.getInstance().isShowable("inter"));

        app.ads.AdManager.INSTANCE.showAd(placement("inter"), screen(), false);
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        closeStartedAd(AdActivity.class);

        assertEquals(Collections.singletonList("continued after the ad"), events);
    }

    @Test
    public void rewardedAdGrantsTheRewardOnClose() throws Exception {
        route("reward", MaxRewardedAdapter.class);
        PreloadAdLoader loader = new PreloadAdLoader("reward", new LoadConfig(new LoadConfig.Builder()), null);
        loader.load();
        settle(() -> AdPreloader.isAdReady("reward"));

        new AdShowManager().showAd("reward", recorder());
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        closeStartedAd(AppLovinFullscreenActivity.class);

        assertTrue(events.toString(), events.indexOf("reward") >= 0);
        assertTrue(events.toString(), events.indexOf("reward") < events.indexOf("closed reward"));
    }

    @Test
    public void failedLoadTakesTheNotReadyPathAndGoesOn() throws Exception {
        route("inter", InterstitialAdController.class);
        MobileAds.failNextLoad();
        new AdLoader4("inter", "INTER", new AdConfig2(new AdConfig2.Params()), null).load();
        settle(() -> false);
        assertFalse(AdPreloader.isAdReady("inter"));

        app.ads.AdManager.INSTANCE.showAd(placement("inter"), screen(), false);
        assertEquals(Collections.singletonList("went on without an ad"), events);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void withNoScreenInFrontTheContinuationStillRuns() throws Exception {
        route("inter", InterstitialAdController.class);
        new AdLoader4("inter", "INTER", new AdConfig2(new AdConfig2.Params()), null).load();
        settle(() -> AdPreloader.isAdReady("inter"));
        AppMonitor.getInstance().currentActivity = null;

        app.ads.AdManager.INSTANCE.showAd(placement("inter"), screen(), false);
        assertEquals(Collections.singletonList("went on without an ad"), events);
    }

    @Test
    public void bannerFillsItsContainer() throws Exception {
        route("banner", AdMobBanner.class);
        BannerAdLoader loader = new BannerAdLoader(activity, "banner");
        loader.loadAd(new AdRequest2(new AdRequest2.RequestOptions()));
        settle(() -> loader.bannerAd.getChildCount() > 0);

        FrameLayout slot = loader.bannerAd;
        assertEquals(1, slot.getChildCount());
        FrameLayout adView = (FrameLayout) slot.getChildAt(0);
        assertEquals(1, adView.getChildCount());
        assertTrue(AdPreloader.isAdReady("banner"));
    }

    @Test
    public void showingIsRefusedWithoutNetworkOrWhenDisabled() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(manager.canShow("inter"));

        AdSettings.getInstance().setEnabled(false);
        assertFalse(manager.canShow("inter"));
        AdSettings.getInstance().setEnabled(true);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(manager.canShow("inter"));
    }
}
