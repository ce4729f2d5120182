package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server, which is not part of this project.
 * A small HTTP server on this machine; the app's hard-coded hosts reach it through the JVM's
 * http.proxyHost/http.proxyPort setting. Each endpoint is answered by its name (the last one or two
 * path segments, whatever the host and prefix), from an in-memory store seeded from stubs/backend/seed/*.json.
 * Replies: {"doneCode":"0000","mess":…,"data":…}; a refused request gets another doneCode and its mess.
 * It also stands in for the picture host that SaveImageDialog names: a path found under stubs/backend/pictures is served as that file.
 */
public class Backend {

	/** One endpoint: returns the reply's data, or a whole reply map when it holds "doneCode". */
	public interface Handler {
		Object handle(Request req) throws Refused;
	}

	/** A refused request: answered with its doneCode and mess. */
	public static class Refused extends Exception {
		final String doneCode;

		public Refused(String doneCode, String mess) {
			super(mess);
			this.doneCode = doneCode;
		}
	}

	/** What the app sent: the form field "json" parsed, the other form fields, and uploaded files. */
	public static class Request {
		public final Map<String, Object> json = new LinkedHashMap<String, Object>();
		public final Map<String, String> fields = new LinkedHashMap<String, String>();
		public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

		public String get(String key) {
			Object v = json.containsKey(key) ? json.get(key) : fields.get(key);
			return v == null ? null : v.toString();
		}
	}

	private static final Gson GSON = new Gson();
	private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<String, Handler>();
	/** The store: collection name → rows. Seeded from the data files; handlers change it. */
	public static final Map<String, List<Map<String, Object>>> STORE = new ConcurrentHashMap<String, List<Map<String, Object>>>();
	/** Uploaded files by name, served back at /files/NAME. */
	public static final Map<String, byte[]> FILES = new ConcurrentHashMap<String, byte[]>();
	/** Endpoints a test makes fail until the next seed: "500" answers HTTP 500, "html" an HTML page, any other value refuses with that doneCode. */
	public static final Map<String, String> FAIL = new ConcurrentHashMap<String, String>();
	private static HttpServer server;

	public static void register(String name, Handler handler) {
		HANDLERS.put(name, handler);
	}

	/** Starts the server once, on the port of -Dbackend.port (else -Dhttp.proxyPort, else 18080). */
	public static synchronized void start() throws IOException {
		if (server != null) return;
		seed();
		AccountApi.register();
		AppointmentApi.register();
		ProjectApi.register();
		MeApi.register();
		CompanyApi.register();
		int port = Integer.parseInt(System.getProperty("backend.port", System.getProperty("http.proxyPort", "18080")));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", Backend::serve);
		server.start();
	}

	/** (Re)loads the store from the seed files, dropping what the handlers changed. */
	public static synchronized void seed() throws IOException {
		STORE.clear();
		FILES.clear();
		FAIL.clear();
		File[] files = new File("stubs/backend/seed").listFiles();
		Arrays.sort(files);
		for (File f : files) {
			Map<String, List<Map<String, Object>>> part = GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
					new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
			for (Map.Entry<String, List<Map<String, Object>>> e : part.entrySet()) {
				rows(e.getKey()).addAll(e.getValue());
			}
		}
	}

	public static List<Map<String, Object>> rows(String collection) {
		List<Map<String, Object>> rows = STORE.get(collection);
		if (rows == null) {
			rows = java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>());
			STORE.put(collection, rows);
		}
		return rows;
	}

	/** The first row of a collection whose field equals the value, or null. */
	public static Map<String, Object> find(String collection, String field, String value) {
		for (Map<String, Object> row : rows(collection)) {
			if (value != null && value.equals(String.valueOf(row.get(field)))) return row;
		}
		return null;
	}

	/** The rows of a collection whose field equals the value. */
	public static List<Map<String, Object>> where(String collection, String field, String value) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : rows(collection)) {
			if (value != null && value.equals(String.valueOf(row.get(field)))) found.add(row);
		}
		return found;
	}

	private static void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body = readAll(ex.getRequestBody());
		if (path.contains("/files/")) {
			byte[] file = FILES.get(path.substring(path.lastIndexOf('/') + 1));
			send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
			return;
		}
		File picture = new File("stubs/backend/pictures", path);
		if (picture.isFile()) {
			send(ex, 200, Files.readAllBytes(picture.toPath()), "image/jpeg");
			return;
		}
		String[] parts = path.split("/");
		String last = parts[parts.length - 1];
		String fail = FAIL.get(last);
		if ("500".equals(fail) || "html".equals(fail)) {
			send(ex, "500".equals(fail) ? 500 : 200, "<html><body>error</body></html>".getBytes(StandardCharsets.UTF_8), "text/html");
			return;
		}
		Handler h = parts.length > 1 ? HANDLERS.get(parts[parts.length - 2] + "/" + last) : null;
		if (h == null) h = HANDLERS.get(last);
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		if (fail != null) {
			reply.put("doneCode", fail);
			reply.put("mess", "失败");
		} else if (h == null) {
			reply.put("doneCode", "9999");
			reply.put("mess", "unknown endpoint " + path);
		} else {
			try {
				Request req = parse(ex, body);
				Object data = h.handle(req);
				if (data instanceof Map && ((Map<?, ?>) data).containsKey("doneCode")) {
					reply.putAll((Map<String, Object>) data);
				} else {
					reply.put("doneCode", "0000");
					reply.put("mess", "成功");
					reply.put("data", data);
				}
			} catch (Refused r) {
				reply.put("doneCode", r.doneCode);
				reply.put("mess", r.getMessage());
			} catch (RuntimeException e) {
				e.printStackTrace();
				reply.put("doneCode", "9999");
				reply.put("mess", String.valueOf(e));
			}
		}
		send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
	}

	private static Request parse(HttpExchange ex, byte[] body) throws IOException {
		Request req = new Request();
		String query = ex.getRequestURI().getRawQuery();
		if (query != null) form(query, req);
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/")) {
			multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
		} else {
			form(new String(body, StandardCharsets.ISO_8859_1), req);
		}
		String json = req.fields.remove("json");
		if (json != null && json.trim().startsWith("{")) {
			Map<String, Object> m = GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
			req.json.putAll(m);
		}
		return req;
	}

	private static void form(String body, Request req) throws IOException {
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			req.fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static void multipart(byte[] body, String boundary, Request req) {
		String all = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int headEnd = part.indexOf("\r\n\r\n");
			if (headEnd < 0) continue;
			String head = part.substring(0, headEnd);
			String content = part.substring(headEnd + 4);
			if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
			String name = attr(head, "name");
			String filename = attr(head, "filename");
			byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
			if (filename != null) {
				req.files.put(name, bytes);
			} else if (name != null) {
				req.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
			}
		}
	}

	private static String attr(String head, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
