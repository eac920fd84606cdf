/*
 * Stand-in for WaterApp's PHP web services (/projects/waterapp/services/*.php), which cannot be had
 * here. It keeps places and suppliers in memory, seeded from stubs/seed.txt, and answers each
 * service from them: http on 127.0.0.1:80, https on 127.0.0.1:443 with stubs/services.p12.
 * New passwords (registration, forgot password) are printed on its console.
 * Start it from the project root: java stubs/WaterServices.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WaterServices {
	static final String PATH = "/projects/waterapp/services/";
	static final String[] SUPPLIER = { "id", "name", "mobile", "email", "company", "country", "state", "district",
			"mandal", "area", "landmark", "pincode", "delivery", "watercans", "minaralwater", "watertanker",
			"password" };
	static final String[] REGISTRATION = { "name", "mobile", "company", "email", "country", "state", "district",
			"mandal", "area", "landmark", "delivery", "watercans", "minaralwater", "watertanker" };

	/** Place rows: table, id, parent, name. */
	static final List<String[]> places = new ArrayList<>();
	static final List<Map<String, String>> suppliers = new ArrayList<>();
	static final SecureRandom random = new SecureRandom();

	public static void main(String[] args) throws Exception {
		for (String line : Files.readAllLines(Paths.get("stubs/seed.txt"), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] cols = line.split("\\|", -1);
			if (cols[0].equals("supplier")) {
				Map<String, String> s = new HashMap<>();
				for (int i = 0; i < SUPPLIER.length; i++) {
					s.put(SUPPLIER[i], cols[i + 1]);
				}
				suppliers.add(s);
			} else {
				places.add(cols);
			}
		}
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("stubs/services.p12")) {
			keys.load(in, "waterapp".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "waterapp".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext(PATH, WaterServices::handle);
			server.start();
		}
		System.out.println("WaterApp services stand-in: " + suppliers.size() + " suppliers, http :80, https :443");
	}

	static synchronized void handle(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String query = ex.getRequestURI().getRawQuery();
		Map<String, String> p = form(body + "&" + (query == null ? "" : query));
		String service = ex.getRequestURI().getPath().substring(PATH.length());
		System.out.println((ex instanceof HttpsExchange ? "https " : "http ") + ex.getRequestMethod() + " " + service + " "
				+ p.keySet());
		String answer = answer(service, p);
		byte[] out = (answer == null ? "{\"success\":0,\"message\":\"No such service\"}" : answer)
				.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	static String answer(String service, Map<String, String> p) {
		switch (service) {
		case "supplierdetails.php":
			return listing(suppliers);
		case "getsearchresults.php": {
			String text = p.getOrDefault("name", "").toLowerCase();
			List<Map<String, String>> found = new ArrayList<>();
			for (Map<String, String> s : suppliers) {
				String where = s.get("company") + "\n" + s.get("area") + "\n" + s.get("landmark") + "\n"
						+ place("mandal", s.get("mandal")) + "\n" + place("district", s.get("district")) + "\n"
						+ place("state", s.get("state"));
				if (where.toLowerCase().contains(text)) {
					found.add(s);
				}
			}
			return listing(found);
		}
		case "getdynamictables.php": {
			String table = p.getOrDefault("table", "");
			String parent = table.equals("country") ? "" : p.getOrDefault(table.equals("state") ? "id" : "refname", "");
			List<String> rows = new ArrayList<>();
			for (String[] row : places) {
				if (row[0].equals(table) && row[2].equals(parent)) {
					rows.add(object("id", row[1], "name", row[3]));
				}
			}
			return "{\"searchvalues\":" + rows + "}";
		}
		case "reg.php": {
			String missing = missing(p, REGISTRATION);
			if (missing != null) {
				return result(0, "Please give the " + missing);
			}
			if (byMobile(p.get("mobile")) != null) {
				return result(0, "This mobile number is already registered");
			}
			Map<String, String> s = new HashMap<>();
			for (String key : REGISTRATION) {
				s.put(key, p.get(key));
			}
			s.put("id", String.valueOf(suppliers.size() + 1));
			s.put("pincode", "");
			newPassword(s);
			suppliers.add(s);
			return result(1, "Registered successfully; your password has been sent to your mobile");
		}
		case "log.php": {
			Map<String, String> s = byMobile(p.get("phno"));
			if (missing(p, "phno", "pwd") != null || s == null || !s.get("password").equals(p.get("pwd"))) {
				return result(0, "Invalid mobile number or password");
			}
			return "{\"success\":1,\"logindetails\":[" + object("name", s.get("name"), "emailid", s.get("email"),
					"mobilenumber", s.get("mobile"), "userid", s.get("id"), "companyname", s.get("company"),
					"landmark", s.get("landmark"), "mandal", place("mandal", s.get("mandal")), "district",
					place("district", s.get("district")), "state", place("state", s.get("state")), "home_delivery",
					s.get("delivery"), "water_cans", s.get("watercans"), "minaral_water", s.get("minaralwater"),
					"water_tanker", s.get("watertanker")) + "]}";
		}
		case "reresetpwd.php": {
			String missing = missing(p, "oldpwd", "newpwd", "id");
			if (missing != null) {
				return result(0, "Please give the " + missing);
			}
			for (Map<String, String> s : suppliers) {
				if (s.get("id").equals(p.get("id")) && s.get("password").equals(p.get("oldpwd"))) {
					s.put("password", p.get("newpwd"));
					return result(1, "Password changed successfully");
				}
			}
			return result(0, "Old password is wrong");
		}
		case "forgotpwd.php": {
			Map<String, String> s = byMobile(p.get("phno"));
			if (s == null) {
				return result(0, "This mobile number is not registered");
			}
			newPassword(s);
			return result(1, "A new password has been sent to your mobile");
		}
		default:
			return null;
		}
	}

	static String listing(List<Map<String, String>> list) {
		List<String> rows = new ArrayList<>();
		for (Map<String, String> s : list) {
			rows.add(object("attachment", "", "companyname", s.get("company"), "name", s.get("name"), "area",
					s.get("area"), "landmark", s.get("landmark"), "district", place("district", s.get("district")),
					"state", place("state", s.get("state")), "pincode", s.get("pincode"), "mobile", s.get("mobile"),
					"delivery_status", s.get("delivery"), "country", place("country", s.get("country")),
					"water_cans", s.get("watercans"), "minaral_water", s.get("minaralwater"), "water_tanker",
					s.get("watertanker")));
		}
		return "{\"suppliervalues\":" + rows + "}";
	}

	static void newPassword(Map<String, String> s) {
		s.put("password", String.format("%06d", random.nextInt(1000000)));
		System.out.println("new password for " + s.get("mobile") + ": " + s.get("password"));
	}

	static Map<String, String> byMobile(String mobile) {
		for (Map<String, String> s : suppliers) {
			if (s.get("mobile").equals(mobile)) {
				return s;
			}
		}
		return null;
	}

	static String place(String table, String id) {
		for (String[] row : places) {
			if (row[0].equals(table) && row[1].equals(id)) {
				return row[3];
			}
		}
		return "";
	}

	static String missing(Map<String, String> p, String... names) {
		for (String name : names) {
			if (p.getOrDefault(name, "").trim().isEmpty()) {
				return name;
			}
		}
		return null;
	}

	static Map<String, String> form(String encoded) {
		Map<String, String> p = new HashMap<>();
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}

	static String result(int success, String message) {
		return "{\"success\":" + success + ",\"message\":" + quote(message) + "}";
	}

	static String object(String... keysAndValues) {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < keysAndValues.length; i += 2) {
			sb.append(i > 0 ? "," : "").append(quote(keysAndValues[i])).append(':').append(quote(keysAndValues[i + 1]));
		}
		return sb.append('}').toString();
	}

	static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}
}
