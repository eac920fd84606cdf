/*
 * Runs searches on the Search screen and checks the single supplier each one returns. It then
 * opens that supplier's details and checks the call and message intents built from its number.
 */
package com.evlaria.WaterApp;

import static com.evlaria.WaterApp.Services.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@BeforeClass
	public static void services() {
		Services.start();
	}

	static void search(Search screen, String text, String firstRow) throws InterruptedException {
		((EditText) screen.findViewById(R.id.autoCompleteTextView1)).setText(text);
		screen.findViewById(R.id.imageButton1).performClick();
		ListView list = (ListView) screen.findViewById(R.id.searchlist);
		// The wait ends only when the first row is the expected one, so a list left over from an
		// earlier search does not count.
		await(() -> list.getAdapter().getCount() > 0 && Services.row(list, 0).startsWith(firstRow));
		// Each query here has to match exactly one supplier.
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void searchListsMatchesAndOpensTheChosenOne() throws Exception {
		Search screen = Robolectric.buildActivity(Search.class).setup().get();
		search(screen, "temple", "Ganga Water Supply");
		// A query in capitals still has to match, and its result replaces the previous list.
		search(screen, "SHAMSHABAD", "Crystal Springs");

		// Row 0 now holds the second search's result, so the details shown are that supplier's.
		shadowOf((ListView) screen.findViewById(R.id.searchlist)).performItemClick(0);
		Intent details = Services.nextStarted();
		assertEquals(SearchFullDetails.class.getName(), details.getComponent().getClassName());
		SearchFullDetails full = Robolectric.buildActivity(SearchFullDetails.class, details).setup().get();
		assertEquals("Landmark : Airport Road", DashboardTest.text(full, R.id.lmark));
		assertEquals("Country : India", DashboardTest.text(full, R.id.cntry));
		assertEquals("True", DashboardTest.text(full, R.id.wt));
		full.findViewById(R.id.call).performClick();
		Intent call = Services.nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:9123456780"), call.getData());
		full.findViewById(R.id.msg).performClick();
		// The message intent is taken from the chooser's EXTRA_INTENT; the chooser's own action is
		// not checked here.
		Intent sms = Services.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(Intent.ACTION_SENDTO.equals(sms.getAction()) && Uri.parse("smsto:9123456780").equals(sms.getData()));
	}
}
