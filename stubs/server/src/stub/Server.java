// Stand-in for the app's backend server (not available): answers the requests the app's code sends,
// from records kept in memory (seeded from a JSON file), on every port the app's URLs name.
// Usage: java stub.Server <dataDir> [seed.json]   (dataDir holds server.p12 for port 443 and files/)
// Core: envelopes, the getcookie token handshake, uploads served back under /files/, web pages.
// Everything else is in the area files, listed in AREAS.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Server {
	/** The app areas; each registers its routes. */
	static final Routes.Area[] AREAS = {
			new stub.areas.UserArea(),
			new stub.areas.MessageArea(),
			new stub.areas.CampusArea(),
			new stub.areas.FindArea(),
			new stub.areas.ActivityArea(),
			new stub.areas.ClubArea(),
			new stub.areas.SchoolArea(),
			new stub.areas.ReportArea(), new stub.areas.NoticeArea(),
	};
	static final int[] PORTS = {80, 81, 82, 83, 84, 9527};
	static final String STOREPASS = "changeit";
	/** Where uploaded files are served from (a host of the app's URLs, see stubs/hosts). */
	public static final String FILE_BASE = "http://img.appserver.example/files/";

	static final Store store = new Store();
	static final Routes routes = new Routes();
	static final Set<String> tokens = ConcurrentHashMap.newKeySet();
	static final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
	static Path files;
	/** The loopback address to listen on (-Dstub.bind), so that two runs can each have their own server. */
	static final String BIND = System.getProperty("stub.bind", "127.0.0.1");

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Path dir = Path.of(args[0]);
		files = dir.resolve("files");
		Files.createDirectories(files);
		if (args.length > 1) store.load((Map<String, Object>) Json.parse(Files.readString(Path.of(args[1]))));
		core();
		for (Routes.Area a : AREAS) a.register(routes, store);
		for (int port : PORTS) {
			HttpServer s = HttpServer.create(new InetSocketAddress(BIND, port), 64);
			start(s);
		}
		HttpsServer tls = HttpsServer.create(new InetSocketAddress(BIND, 443), 64);
		tls.setHttpsConfigurator(new HttpsConfigurator(ssl(dir.resolve("server.p12"))));
		start(tls);
		System.out.println("stub server ready on " + BIND + ": ports 80 81 82 83 84 9527 443, " + routes.map.size() + " routes");
	}

	private static void start(HttpServer s) {
		s.createContext("/", Server::handle);
		s.setExecutor(Executors.newCachedThreadPool());
		s.start();
	}

	private static SSLContext ssl(Path p12) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(p12.toFile())) {
			ks.load(in, STOREPASS.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, STOREPASS.toCharArray());
		SSLContext c = SSLContext.getInstance("TLS");
		c.init(kmf.getKeyManagers(), null, null);
		return c;
	}

	/** The handshake and the image uploader. */
	private static void core() {
		// Step 1 (no "un"): the client's address. Step 2: un = md5(md5(address)) -> {address: token}.
		routes.on("user/identification/getcookie", q -> {
			if (!q.has("un")) return Reply.ok(Common.obj("ip", q.ip));
			if (!q.str("un").equals(Common.md5(Common.md5(q.ip)))) return Reply.fail(403, "校验失败");
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.add(token);
			return Reply.ok(Common.obj(q.ip, token));
		});
		// The image uploader (utils/QiniuUploader): data = a token; then a multipart POST of "file" with
		// that token and a "key" to http://img.appserver.example/ -> {"key"}; the image is then served
		// at http://img.appserver.example/<key>.
		routes.on("user/identification/getqiniutoken", q -> {
			String token = UUID.randomUUID().toString().replace("-", "");
			uploadTokens.add(token);
			return Reply.ok(token);
		});
		routes.on("", q -> {
			if (!uploadTokens.contains(q.str("token"))) return Reply.fail(401, "上传凭证无效");
			String key = q.str("key").matches("[A-Za-z0-9._-]{1,100}") ? q.str("key") : UUID.randomUUID() + ".jpg";
			Map<String, Object> f = upload(q, key, "http://img.appserver.example/");
			return f == null ? Reply.fail(400, "没有文件") : Reply.ok(Common.obj("id", f.get("id"), "key", key, "url", f.get("url")));
		});
	}

	/** Stores the request's files (record "file" each, served under /files/); returns the last one, or null. */
	public static Map<String, Object> upload(Req q) throws IOException {
		return upload(q, null, FILE_BASE);
	}

	static Map<String, Object> upload(Req q, String fixedName, String base) throws IOException {
		Map<String, Object> last = null;
		for (Req.Upload u : q.files) {
			Map<String, Object> f = store.insert("file", Common.obj("field", u.field, "type", u.type, "size", u.bytes.length, "userId", q.userId()));
			String ext = u.fileName.contains(".") ? u.fileName.substring(u.fileName.lastIndexOf('.')) : (u.type.contains("png") ? ".png" : ".jpg");
			String name = fixedName != null ? fixedName : f.get("id") + ext.replaceAll("[^.A-Za-z0-9]", "");
			Files.write(files.resolve(name), u.bytes);
			f.put("name", name);
			f.put("url", base + name);
			last = f;
		}
		return last;
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			Req q = new Req(ex, store);
			System.out.println(q);
			String path = q.path;
			if (path.equals("/captcha")) {
				send(ex, 200, "image/png", captcha(q.num("state")));
				return;
			}
			if (path.equals("/qrcode")) { // a sign-in code (areas/ActivityArea): a picture of the text it holds
				send(ex, 200, "image/png", picture(q.str("text"), 240));
				return;
			}
			// uploaded files: /files/<name> and (image uploader) /<key>
			String fileName = path.replaceFirst("^/(files/)?", "");
			if (q.method.equals("GET") && fileName.matches("[A-Za-z0-9._-]+") && !fileName.endsWith(".html") && !fileName.endsWith(".php")) {
				Path f = files.resolve(fileName);
				if (Files.isRegularFile(f)) send(ex, 200, Files.probeContentType(f), Files.readAllBytes(f));
				else send(ex, 404, "text/plain", "not found".getBytes());
				return;
			}
			boolean api = path.endsWith("index.php");
			String key = api ? q.str("r") : path.contains("/rest/") ? path.substring(path.indexOf("/rest/") + 6) : path.substring(1);
			// web pages: *.html, and the share and survey pages behind index.php
			if (api ? key.equals("shared") || key.equals("user/survey") : path.endsWith(".html") || (path.equals("/") && q.files.isEmpty())) {
				if (routes.map.containsKey(key)) routes.map.get(key).handler.handle(q); // what opening the page does (e.g. areas/NoticeArea)
				page(ex, q);
				return;
			}
			Routes.Route route = routes.find(key);
			Reply reply;
			if (api && !key.equals("user/identification/getcookie") && q.token != null && !q.token.isEmpty() && !tokens.contains(q.token)) {
				reply = Reply.fail(401, "登录凭证已失效");
			} else if (route == null) {
				reply = Reply.fail(404, "没有这个接口: " + key);
			} else {
				try {
					reply = route.handler.handle(q);
				} catch (Exception e) {
					e.printStackTrace(System.out);
					reply = Reply.fail(500, "服务器错误: " + e);
				}
			}
			String body = Json.write(api ? reply.api() : reply.rest(route == null ? null : route.key));
			System.out.println("  -> " + (body.length() > 400 ? body.substring(0, 400) + "..." : body));
			send(ex, 200, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace(System.out);
			send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	/** A picture code (resource "captcha" {code}); its URL is captchaUrl(id). */
	public static Map<String, Object> newCaptcha() {
		String code = String.format("%04d", new java.util.Random().nextInt(10000));
		Map<String, Object> c = store.insert("captcha", Common.obj("code", code));
		System.out.println("  captcha " + c.get("id") + ": code " + code);
		return c;
	}

	public static String captchaUrl(Object id) {
		return "http://img.appserver.example/captcha?state=" + id;
	}

	/** True once when the code matches the captcha named by state. */
	public static boolean captchaOk(String state, String code) {
		Map<String, Object> c = store.get("captcha", Req.toLong(state.replaceAll(".*state=", "")));
		if (c == null || !code.equalsIgnoreCase(Common.str(c.get("code")))) return false;
		store.delete("captcha", Req.toLong(c.get("id")));
		return true;
	}

	private static byte[] captcha(long id) throws IOException {
		Map<String, Object> c = store.get("captcha", id);
		return picture(c == null ? "----" : Common.str(c.get("code")), 80);
	}

	/** A picture of the text, width pixels wide. */
	private static byte[] picture(String text, int width) throws IOException {
		java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.setColor(java.awt.Color.WHITE);
		g.fillRect(0, 0, width, 30);
		g.setColor(java.awt.Color.BLACK);
		g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, width > 80 ? 10 : 20));
		g.drawString(text, 12, 22);
		g.dispose();
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		javax.imageio.ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** Web pages the app opens in its WebView: the page names what it shows and for whom. */
	private static void page(HttpExchange ex, Req q) throws IOException {
		StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
				.append(q.path).append("</title></head><body><h3>").append(q.path).append("</h3><ul>");
		for (Map.Entry<String, String> e : q.params.entrySet())
			b.append("<li>").append(e.getKey()).append(" = ").append(e.getValue().replace("<", "&lt;")).append("</li>");
		b.append("</ul></body></html>");
		send(ex, 200, "text/html;charset=UTF-8", b.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
