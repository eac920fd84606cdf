/*
 * Checks the launcher dashboard: its supplier list and action bar, the offline alert, opening a
 * supplier's full details, and the side menu when signed out and signed in. Activities are built
 * from the intents the system would use, and activities the screens start are read back through
 * Services.nextStarted.
 */
package com.evlaria.WaterApp;

import static com.evlaria.WaterApp.Services.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@BeforeClass
	public static void services() {
		Services.start();
	}

	/** The launcher activity that the manifest names, created as the host creates it. */
	static Activity launch() throws Exception {
		// Starting from the manifest's launcher intent checks which activity really is the entry
		// point, not only that DashboardActivity works.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evlaria.WaterApp");
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, launcher).setup().get();
	}

	static ListView suppliers(Activity dashboard) throws Exception {
		ListView list = (ListView) dashboard.findViewById(R.id.listView);
		// The wait ends once the list request has answered with at least three suppliers.
		await(() -> list.getAdapter().getCount() >= 3);
		return list;
	}

	@Test
	public void launcherListsSuppliersAndItsActionBarWorks() throws Exception {
		Activity dashboard = launch();
		assertTrue(dashboard instanceof DashboardActivity);
		ListView list = suppliers(dashboard);
		String rows = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows += Services.row(list, i) + "\n";
		}
		System.out.print(rows);
		assertTrue(rows, rows.contains("Aqua Pure Waters | Pro.Name : Ravi Kumar | Ameerpet , Near Metro Station | "
				+ "Hyderabad | Telangana-500016 | Mobile No : 9876543210 | Home Delivery Status :Yes"));
		// The progress view has to be hidden once the list has loaded.
		assertEquals(View.GONE, dashboard.findViewById(R.id.dprogress).getVisibility());

		// The action bar uses a custom view that holds the menu and search buttons.
		View bar = dashboard.getActionBar().getCustomView();
		SlidingPaneLayout pane = (SlidingPaneLayout) dashboard.findViewById(R.id.sliding_pane_layout);
		Button menu = (Button) bar.findViewById(R.id.slide_menu_icon);
		menu.performClick();
		// the pane moves in computeScroll, which each drawn frame calls
		await(() -> { pane.computeScroll(); return pane.isOpen(); });
		// A second click closes the pane again, so the same button toggles it.
		menu.performClick();
		await(() -> { pane.computeScroll(); return !pane.isOpen(); });

		bar.findViewById(R.id.searchbutton).performClick();
		assertEquals(Search.class.getName(), Services.nextStarted().getComponent().getClassName());
	}

	@Test
	public void offlineShowsTheAlert() throws Exception {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// With no active network, ConnectionDetector reports offline, and the dashboard is
		// expected to show this alert when launched.
		shadowOf(cm).setActiveNetworkInfo(null);
		launch();
		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("You don't have internet connection.", shadowOf(alert).getMessage().toString());
	}

	@Test
	public void rowOfARegisteredSupplierOpensFullDetailsWhoseButtonsCallAndMessage() throws Exception {
		String mobile = Services.newMobile();
		Services.register(mobile);
		ListView list = suppliers(launch());
		// A newly registered supplier is expected in the last row, so the list keeps the order in
		// which suppliers were registered.
		int row = list.getAdapter().getCount() - 1;
		assertTrue(Services.row(list, row).contains("Mobile No : " + mobile));
		shadowOf(list).performItemClick(row);
		Intent details = Services.nextStarted();
		assertEquals(FullDetails.class.getName(), details.getComponent().getClassName());
		// Building FullDetails with the captured intent hands it the extras that the dashboard put
		// there.
		Activity full = Robolectric.buildActivity(FullDetails.class, details).setup().get();
		assertEquals("Company Name : Blue Drops", text(full, R.id.cname));
		assertEquals("Local Area : Begumpet", text(full, R.id.larea));
		assertEquals("District : Hyderabad", text(full, R.id.dist));
		assertEquals("Country : India", text(full, R.id.cntry));

		full.findViewById(R.id.call).performClick();
		Intent call = Services.nextStarted();
		// The call and the message both use the number of the supplier whose row was tapped.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:" + mobile), call.getData());
		full.findViewById(R.id.msg).performClick();
		// Messaging goes through a chooser whose EXTRA_INTENT is the SENDTO intent.
		Intent chooser = Services.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sms = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals(Uri.parse("smsto:" + mobile), sms.getData());
	}

	static String menu(Activity dashboard) {
		ListView menu = (ListView) dashboard.findViewById(R.id.slide_list_sample);
		String items = "";
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			// Every title is followed by a comma, so a trailing empty title shows as two commas at
			// the end.
			items += Services.row(menu, i) + ",";
		}
		return items;
	}

	static void tap(Activity dashboard, int item) {
		shadowOf((ListView) dashboard.findViewById(R.id.slide_list_sample)).performItemClick(item);
	}

	@Test
	public void sideMenuSignedOut() throws Exception {
		Activity dashboard = launch();
		assertEquals("Home,Search,Water Supplier Sign In,,", menu(dashboard));
		// Signed out, the fourth entry has an empty title, and tapping it shows a sign-in prompt
		// instead of opening a screen.
		tap(dashboard, 3);
		assertEquals("Please Sign in Your Account", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		tap(dashboard, 2);
		assertEquals(Signin.class.getName(), Services.nextStarted().getComponent().getClassName());
		tap(dashboard, 1);
		assertEquals(Search.class.getName(), Services.nextStarted().getComponent().getClassName());
		// Home restarts the dashboard and finishes the current one.
		tap(dashboard, 0);
		assertEquals(DashboardActivity.class.getName(), Services.nextStarted().getComponent().getClassName());
		assertTrue(dashboard.isFinishing());
	}

	@Test
	public void sideMenuSignedIn() throws Exception {
		// Signs in first so that the launched dashboard reads a stored session.
		AccountTest.signedIn("9876543210", "ravi123");
		Activity dashboard = launch();
		assertEquals("Home,Search,Supplier Signout,My Account,", menu(dashboard));
		tap(dashboard, 3);
		assertEquals(MyAccount.class.getName(), Services.nextStarted().getComponent().getClassName());
		tap(dashboard, 2);
		Intent fresh = Services.nextStarted();
		assertEquals(DashboardActivity.class.getName(), fresh.getComponent().getClassName());
		// The signout restart carries CLEAR_TOP, as logoutUser sets it; the new dashboard shows
		// the signed-out menu because the session is now empty.
		assertTrue((fresh.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals("Home,Search,Water Supplier Sign In,,", menu(Robolectric.buildActivity(DashboardActivity.class, fresh).setup().get()));
	}

	static String text(Activity a, int id) {
		return ((android.widget.TextView) a.findViewById(id)).getText().toString();
	}
}
