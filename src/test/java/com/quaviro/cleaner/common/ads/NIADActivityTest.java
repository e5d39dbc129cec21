package com.quaviro.cleaner.common.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.quaviro.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen native: started by the ad layer with its source, it shows the ad frame and a close button that ends it. */
@RunWith(RobolectricTestRunner.class)
public class NIADActivityTest {
    private Intent launch(int source) {
        return new Intent(RuntimeEnvironment.getApplication(), NIADActivity.class).putExtra("", source);
    }

    @Test
    public void closeButtonEndsTheScreenAfterItsDelay() {
        NIADActivity activity = Robolectric.buildActivity(NIADActivity.class, launch(1)).setup().get();
        // the click throttle keeps the last click's uptime across tests, and the clock starts again in each one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        View close = activity.findViewById(R.id.closeImageView);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertFalse(activity.isFinishing());

        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownSourceEndsAtOnce() {
        NIADActivity activity = Robolectric.buildActivity(NIADActivity.class, launch(3)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
