package com.evlaria.WaterApp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helpers: starts the services stand-in (stubs/) when nothing answers on port 80, and stops it
 * at the end; its console goes to target/services.log, where new passwords are read.
 */
final class Services {
	static final File LOG = new File("target/services.log");

	static void start() {
		if (!answering()) {
			try {
				Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/WaterServices.java")
						.redirectErrorStream(true).redirectOutput(LOG).start();
				Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
				for (int i = 0; i < 300 && !answering(); i++) {
					Thread.sleep(100);
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			assertTrue("the services stand-in did not start: see " + LOG, answering());
		}
	}

	private static boolean answering() {
		try (Socket s = new Socket("127.0.0.1", 80)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Runs the main looper, where Volley delivers, until done holds (20 s at most). */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	static void awaitToast(String text) throws InterruptedException {
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The texts of the TextViews in row i of the list, joined by " | ". */
	static String row(ListView list, int i) {
		List<String> texts = new ArrayList<>();
		collect(list.getAdapter().getView(i, null, list), texts);
		return String.join(" | ", texts);
	}

	private static void collect(View v, List<String> texts) {
		if (v instanceof TextView) {
			texts.add(((TextView) v).getText().toString());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), texts);
			}
		}
	}

	static String newMobile() {
		return "7" + String.format("%09d", System.nanoTime() % 1000000000L);
	}

	/** The last password that the stand-in printed for this mobile number. */
	static String password(String mobile) throws Exception {
		String found = null;
		List<String> lines = Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8);
		for (String line : lines) {
			if (line.startsWith("new password for " + mobile + ": ")) {
				found = line.substring(line.lastIndexOf(' ') + 1);
			}
		}
		return found;
	}

	/** Whether the stand-in's last call of this service came over https. */
	static boolean overHttps(String service) throws Exception {
		String last = "";
		for (String line : Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8)) {
			last = line.contains(" " + service + " ") ? line : last;
		}
		return last.startsWith("https ");
	}

	/** Registers a supplier straight with the services, as a test's setting; returns its password. */
	static String register(String mobile) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/projects/waterapp/services/reg.php")
				.openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(("name=Test+Supplier&mobile=" + mobile + "&company=Blue+Drops&email=t%40example.com&country=1"
					+ "&state=11&district=21&mandal=32&area=Begumpet&landmark=Lake+View&delivery=Yes&watercans=True"
					+ "&minaralwater=False&watertanker=False").getBytes(StandardCharsets.UTF_8));
		}
		assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":1"));
		return password(mobile);
	}
}
