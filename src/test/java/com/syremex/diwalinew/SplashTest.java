/*
 * Runs Splash through one lifecycle and checks, in order, its application class, the sixteen grid
 * tiles, market links on tile clicks, the button to DiwaliLive, that pausing finishes it, and
 * DiwaliLive's text.
 */
package com.syremex.diwalinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void gridTilesButtonPauseAndDiwaliLive() {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		Splash splash = controller.get();
		assertTrue(splash.getApplication() instanceof code);

		GridView grid = splash.findViewById(R.id.gv);
		assertEquals(16, grid.getAdapter().getCount());
		for (int i = 0; i < 16; i++) {
			// A null convertView makes the adapter inflate a fresh row each time, so every tile's
			// label and picture are checked.
			View row = grid.getAdapter().getView(i, null, grid);
			assertEquals(splash.labels[i], ((TextView) row.findViewById(R.id.item_text)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
		}

		ShadowActivity shadow = shadowOf(splash);
		// The first and last tiles check that both ends of the id array map to market links.
		for (int i : new int[] {0, 15}) {
			grid.performItemClick(null, i, i);
			Intent market = shadow.getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			assertEquals("market://details?id=" + splash.id[i], market.getDataString());
		}
		// With activity checks on, a start that nothing resolves fails because no store is
		// installed. The click must not throw and must record no started activity.
		shadowOf(splash.getApplication()).checkActivities(true);
		grid.performItemClick(null, 1, 1);
		assertNull(shadow.getNextStartedActivity());

		splash.findViewById(R.id.con).performClick();
		Intent live = shadow.getNextStartedActivity();
		assertEquals(DiwaliLive.class.getName(), live.getComponent().getClassName());

		// Pausing alone must leave Splash finishing.
		controller.pause();
		assertTrue(splash.isFinishing());

		DiwaliLive diwaliLive = Robolectric.buildActivity(DiwaliLive.class, live).setup().get();
		TextView shown = (TextView) shadowOf(diwaliLive).getContentView();
		assertEquals("Happy Diwali", shown.getText().toString());
	}
}
