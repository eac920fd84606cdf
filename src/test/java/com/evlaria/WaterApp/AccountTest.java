/*
 * Drives the account screens under Robolectric after Services.start, checking toasts, started
 * activities and the stored session. Helpers sign in, fill the registration form and wait for
 * replies that come back asynchronously. Tests that register or reset a password use a fresh
 * number from Services.newMobile; the others use numbers the services already know. Session checks
 * read the same preferences that UserSessionManager writes.
 */
package com.evlaria.WaterApp;

import static com.evlaria.WaterApp.Services.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.android.volley.RequestQueue;
import com.evlaria.application.UserSessionManager;

import java.time.Duration;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register, sign in, forgot password, account, change password, profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Runs once, before any test in the class.
	 */
	@BeforeClass
	public static void services() {
		Services.start();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Runs the action and waits for the toast that it brings. */
	static void expectToast(String toast, Runnable action) throws InterruptedException {
		// Clearing old toasts first keeps one from an earlier step from satisfying the wait.
		ShadowToast.reset();
		action.run();
		Services.awaitToast(toast);
	}

	static String next() {
		// ProjectsTest shows that nextStarted yields null when nothing was started, so here that
		// case throws NullPointerException.
		return Services.nextStarted().getComponent().getClassName();
	}

	/** Signs in through the Signin screen and returns it. */
	static Signin signIn(String mobile, String password) {
		Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
		type(signin, R.id.phonenumber, mobile);
		type(signin, R.id.password, password);
		// This only starts the sign-in; callers wait for the outcome themselves.
		signin.findViewById(R.id.signin).performClick();
		return signin;
	}

	static void signedIn(String mobile, String password) throws InterruptedException {
		Signin signin = signIn(mobile, password);
		// The test expects Signin to finish after a successful reply, so waiting on isFinishing
		// waits for the request to come back.
		await(signin::isFinishing);
		assertEquals(MyAccount.class.getName(), next());
	}

	static void refused(String mobile, String password) throws InterruptedException {
		// A refusal is expected to show this toast instead of opening another screen.
		expectToast("Invalid mobile number or password", () -> signIn(mobile, password));
	}

	static HashMap<String, String> session() {
		// A new manager on the application context reads the same preferences file, so this sees
		// whatever Signin stored.
		return new UserSessionManager(RuntimeEnvironment.getApplication()).getUserDetails();
	}

	static Registration filledRegistration(String mobile) throws InterruptedException {
		Registration reg = Robolectric.buildActivity(Registration.class).setup().get();
		Spinner mandal = (Spinner) reg.findViewById(R.id.mandal);
		// The place spinners fill in a chain, each choice loading the next list. Two mandal
		// entries and a set mandalID mean the whole chain has answered.
		await(() -> mandal.getAdapter() != null && mandal.getCount() == 2 && reg.mandalID != null);
		// Selection events can still arrive after the wait, so settle lets them finish before
		// fields are typed.
		settle();
		type(reg, R.id.name, "New Supplier");
		type(reg, R.id.mobileno, mobile);
		type(reg, R.id.cname, "Fresh Flow");
		type(reg, R.id.email, "new@example.com");
		type(reg, R.id.village, "Kukatpally");
		type(reg, R.id.landmark, "Bus Stand");
		// These clicks make a delivery choice and tick one product; the first test expects
		// home_delivery Yes, water_cans False and minaral_water True from them.
		reg.findViewById(R.id.radio0).performClick();
		reg.findViewById(R.id.checkBox2).performClick();
		return reg;
	}

	/** Lets the spinners' chained requests and selections end, as a user waits before choosing. */
	static void settle() throws InterruptedException {
		// Each of the ten rounds sleeps 100 ms in real time, for replies arriving on network
		// threads, then runs 100 ms of main-looper time for the callbacks they post.
		for (int i = 0; i < 10; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	static void send(Activity reg) {
		// The form is sent from the options menu, not from a button.
		shadowOf(reg).clickMenuItem(R.id.sendaction);
	}

	@Test
	public void registrationSendsTheFormAndTheNewSupplierSignsIn() throws Exception {
		// A fresh number, so the registration is accepted rather than refused as a duplicate.
		String mobile = Services.newMobile();
		Registration reg = filledRegistration(mobile);
		Spinner[] places = { (Spinner) reg.findViewById(R.id.state), (Spinner) reg.findViewById(R.id.dist),
				(Spinner) reg.findViewById(R.id.mandal) };
		assertEquals("Ameerpet", places[2].getSelectedItem());
		((Spinner) reg.findViewById(R.id.country)).setSelection(1);
		// Changing the country reloads state, district and mandal in turn, so waiting on the last
		// spinner covers the whole cascade.
		await(() -> "Kirtipur".equals(places[2].getSelectedItem()));
		settle();
		String[] shown = { "Bagmati", "Kathmandu", "Kirtipur" };
		for (int i = 0; i < places.length; i++) {
			assertEquals(shown[i], places[i].getSelectedItem());
		}

		// The password is issued by the services, not typed, and is read back further down through
		// Services.password.
		expectToast("Registered successfully; your password has been sent to your mobile", () -> send(reg));
		assertTrue("sent over https", Services.overHttps("reg.php"));
		assertEquals(Signin.class.getName(), next());
		assertTrue(reg.isFinishing());

		signedIn(mobile, Services.password(mobile));
		HashMap<String, String> user = session();
		assertEquals("Fresh Flow", user.get("companyname"));
		// The session stores the names of the chosen places, not their ids.
		assertEquals(shown[0], user.get("state"));
		assertEquals(shown[1], user.get("district"));
		assertEquals(shown[2], user.get("mandal"));
		assertEquals("Yes", user.get("home_delivery"));
		assertEquals("False", user.get("water_cans"));
		assertEquals("True", user.get("minaral_water"));
	}

	@Test
	public void registrationFillsPlacesByChoiceAndRefusesBadForms() throws Exception {
		// A number the services already know, so sending this otherwise valid form is refused as a
		// duplicate.
		Registration reg = filledRegistration("9876543210");
		Spinner state = (Spinner) reg.findViewById(R.id.state);
		Spinner dist = (Spinner) reg.findViewById(R.id.dist);
		Spinner mandal = (Spinner) reg.findViewById(R.id.mandal);
		assertEquals("India", ((Spinner) reg.findViewById(R.id.country)).getSelectedItem());
		assertEquals("Telangana", state.getSelectedItem());
		// Choosing the second state reloads district and mandal; the wait needs both before the
		// form is sent.
		state.setSelection(1);
		await(() -> "Guntur".equals(dist.getSelectedItem()) && "Tenali".equals(mandal.getSelectedItem()));
		settle();
		expectToast("This mobile number is already registered", () -> send(reg));

		expectToast("Please enter valid mobile number", () -> {
			type(reg, R.id.mobileno, "98765");
			send(reg);
		});

		ShadowToast.reset();
		// A fresh number, so only the empty name can stop the send.
		type(reg, R.id.mobileno, Services.newMobile());
		type(reg, R.id.name, "");
		send(reg);
		assertEquals("Please Enter", ((EditText) reg.findViewById(R.id.name)).getError().toString());
		// Settling before the toast check gives any request time to answer, so a null toast shows
		// that nothing was sent.
		settle();
		assertNull("nothing is sent", ShadowToast.getTextOfLatestToast());

		type(reg, R.id.name, "New Supplier");
		type(reg, R.id.email, "");
		send(reg);
		assertEquals("Please Enter Your EmailId", ((EditText) reg.findViewById(R.id.email)).getError().toString());
		settle();
		assertNull("nothing is sent without an e-mail", ShadowToast.getTextOfLatestToast());

		type(reg, R.id.email, "new@example.com");
		((RadioGroup) reg.findViewById(R.id.radioGroup1)).clearCheck();
		// A one-element array because a lambda cannot reassign a local variable. The listener
		// counts requests queued on the screen's own queue.
		int[] queued = { 0 };
		reg.queue.addRequestEventListener((request, event) -> queued[0] += event == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : 0);
		expectToast("Please select Gender", () -> send(reg));
		// The gender toast alone is not enough; no request may have reached the queue either.
		assertEquals("nothing is sent without a delivery choice", 0, queued[0]);
	}

	@Test
	public void signinStoresTheSessionOrShowsWhyNot() throws Exception {
		signedIn("9123456780", "crystal1");
		HashMap<String, String> user = session();
		assertEquals("Lakshmi Devi", user.get("name"));
		assertEquals("lakshmi@example.com", user.get("email"));
		assertEquals("9123456780", user.get("mobile"));
		assertEquals("2", user.get("id"));
		assertEquals("Rangareddy", user.get("district"));

		refused("9123456780", "wrong");
		expectToast("empty.....", () -> signIn("9123456780", ""));

		Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
		signin.findViewById(R.id.register).performClick();
		assertEquals(Registration.class.getName(), next());
		signin.findViewById(R.id.forgot).performClick();
		assertEquals(ForgotPassword.class.getName(), next());
	}

	@Test
	public void forgotPasswordGivesANewOne() throws Exception {
		String mobile = Services.newMobile();
		// register returns the password first issued for the new number.
		String old = Services.register(mobile);
		ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class).setup().get();
		View send = forgot.findViewById(R.id.button1);
		expectToast("A new password has been sent to your mobile", () -> {
			type(forgot, R.id.fpassword, mobile);
			send.performClick();
		});
		// Services.password now gives the newest password, so signing in with it proves the reset
		// took effect, and the old one has to fail.
		signedIn(mobile, Services.password(mobile));
		refused(mobile, old);

		expectToast("This mobile number is not registered", () -> {
			type(forgot, R.id.fpassword, "1234567890");
			send.performClick();
		});
		// The empty case returns before any request is queued.
		expectToast("empty.....", () -> {
			type(forgot, R.id.fpassword, "");
			send.performClick();
		});
	}

	@Test
	public void myAccountOpensProfileAndPasswordAndLogsOut() throws Exception {
		signedIn("9123456780", "crystal1");
		MyAccount account = Robolectric.buildActivity(MyAccount.class).setup().get();
		account.findViewById(R.id.profile).performClick();
		assertEquals(MyProfile.class.getName(), next());
		account.findViewById(R.id.changepassword).performClick();
		assertEquals(Changepassword.class.getName(), next());
		account.findViewById(R.id.logout).performClick();
		assertEquals(DashboardActivity.class.getName(), next());
		// A null name after logout shows that the stored session was cleared.
		assertNull(session().get("name"));
	}

	@Test
	public void changePassword() throws Exception {
		String mobile = Services.newMobile();
		String old = Services.register(mobile);
		signedIn(mobile, old);
		Changepassword change = Robolectric.buildActivity(Changepassword.class).setup().get();
		View button = change.findViewById(R.id.changepwd);
		// Each step keeps the fields typed in the step before and changes only what it needs, so
		// the new password stays river42 throughout.
		expectToast("Old password is wrong", () -> {
			type(change, R.id.oldpwd, "not-" + old);
			type(change, R.id.newpwd, "river42");
			type(change, R.id.cpwd, "river42");
			button.performClick();
		});
		expectToast("Passwords do not match", () -> {
			type(change, R.id.oldpwd, old);
			type(change, R.id.cpwd, "river43");
			button.performClick();
		});
		expectToast("Password changed successfully", () -> {
			type(change, R.id.cpwd, "river42");
			button.performClick();
		});
		assertTrue("sent over https", Services.overHttps("reresetpwd.php"));
		signedIn(mobile, "river42");
		refused(mobile, old);
		// Emptying only the confirmation field is enough to get the empty toast.
		expectToast("empty.....", () -> {
			type(change, R.id.cpwd, "");
			button.performClick();
		});
	}

	@Test
	public void myProfileShowsTheSession() throws Exception {
		signedIn("9876543210", "ravi123");
		MyProfile profile = Robolectric.buildActivity(MyProfile.class).setup().get();
		String[] shown = { "Ravi Kumar", "ravi@example.com", "9876543210", "Aqua Pure Waters", "Near Metro Station",
				"Ameerpet", "Hyderabad", "Telangana" };
		int[] ids = { R.id.name, R.id.email, R.id.mobileno, R.id.cname, R.id.lmark, R.id.cvillage, R.id.mandal,
				R.id.district };
		// ids and shown are parallel, with shown[i] the expected text of view ids[i].
		for (int i = 0; i < ids.length; i++) {
			assertEquals(shown[i], DashboardTest.text(profile, ids[i]));
		}
	}
}
