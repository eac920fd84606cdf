/*
 * Checks the two fixed lists, new projects and property details: each shows nine titled rows with
 * its own image. It also checks what their row clicks and search menu item start.
 */
package com.evlaria.WaterApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The new projects and property details lists. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

	static ListView rows(Activity screen, int image) {
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// Both screens share these checks; only the expected image resource differs.
		assertEquals(9, list.getAdapter().getCount());
		assertEquals("Title_9", Services.row(list, 8));
		// getView with a null convertView inflates a fresh row, so the image checked comes from
		// this position and not from a recycled view.
		ImageView icon = (ImageView) list.getAdapter().getView(8, null, list).findViewById(R.id.imageView1);
		assertEquals(image, shadowOf((BitmapDrawable) icon.getDrawable()).getCreatedFromResId());
		return list;
	}

	@Test
	public void newProjectsRowsOpenDetailsAndSearchOpensSearch() {
		NewProjects screen = Robolectric.buildActivity(NewProjects.class).setup().get();
		shadowOf(rows(screen, R.drawable.duplicateimg)).performItemClick(3);
		Intent details = Services.nextStarted();
		assertEquals(FullDetails.class.getName(), details.getComponent().getClassName());
		FullDetails full = Robolectric.buildActivity(FullDetails.class, details).setup().get();
		full.findViewById(R.id.call).performClick();
		full.findViewById(R.id.msg).performClick();
		// These rows carry no phone number, so neither button may start an activity.
		assertNull("no number to call or message", Services.nextStarted());
		shadowOf(screen).clickMenuItem(R.id.search);
		assertEquals(Search.class.getName(), Services.nextStarted().getComponent().getClassName());
	}

	@Test
	public void propertyDetailsRowsShowAndSearchIsConsumed() {
		MyPropertieDetails screen = Robolectric.buildActivity(MyPropertieDetails.class).setup().get();
		rows(screen, R.drawable.myprop);
		shadowOf(screen).clickMenuItem(R.id.search);
		// On this screen the search item is handled without starting anything.
		assertNull(Services.nextStarted());
	}
}
