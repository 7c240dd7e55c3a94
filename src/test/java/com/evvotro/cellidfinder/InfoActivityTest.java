/*
 * Robolectric checks that the launcher opens InfoActivity, that clicking buy alone changes
 * nothing, and that a purchase callback toasts, restarts through MainActivity and hides the offer
 * on later launches.
 */
package com.evvotro.cellidfinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    /**
     * Uses the intent MainActivity actually fires, so the launcher path is exercised too.
     */
    static InfoActivity startFromLauncher() {
        Intent intent = shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
    }

    @Test
    public void buyHidesTheOfferOncePaid() {
        InfoActivity info = startFromLauncher();
        assertEquals("Cell ID Finder", info.getSupportActionBar().getTitle());
        info.buyButton.performClick();
        // A click alone starts nothing, and the offer stays visible.
        assertNull(shadowOf(info).getNextStartedActivity());
        assertTrue(info.buyButton.isShown());

        // The purchase callback is called directly, with a null second argument.
        info.onProductPurchased("remove_ads", null);
        assertEquals("The product has been Purchased !", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // The purchase must outlive this activity instance.
        assertFalse(startFromLauncher().buyButton.isShown());
    }
}
