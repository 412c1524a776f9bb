// Part of the stand-in for the app's backend server (stubs/server): one request with its params
// from the query, a form body or the text parts of a multipart body (the app URL-encodes those),
// its uploaded files and its "token" header.
package stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request, parsed in full in the constructor (headers, query and the whole body), so
 * params and files are complete before any route reads them.
 */
public final class Req {
	/**
	 * One file part of a multipart body: its form field, the client's file name, its content type
	 * (application/octet-stream when the part names none) and its raw bytes.
	 */
	public static final class Upload {
		public final String field, fileName, type;
		public final byte[] bytes;

		Upload(String field, String fileName, String type, byte[] bytes) {
			this.field = field;
			this.fileName = fileName;
			this.type = type;
			this.bytes = bytes;
		}
	}

	public final String method, host, path, ip, token;
	public final int port;
	public final Map<String, String> params = new LinkedHashMap<>();
	public final List<Upload> files = new ArrayList<>();
	public final Store store;

	Req(HttpExchange ex, Store store) throws IOException {
		this.store = store;
		method = ex.getRequestMethod();
		String h = ex.getRequestHeaders().getFirst("Host");
		// Strips a trailing port, so "localhost:9527" gives "localhost"; a missing Host header
		// gives an empty host.
		host = h == null ? "" : h.replaceAll(":\\d+$", "");
		// The port comes from the server's own local address, not from the Host header.
		port = ex.getLocalAddress().getPort();
		path = ex.getRequestURI().getRawPath();
		ip = ex.getRemoteAddress().getAddress().getHostAddress();
		token = ex.getRequestHeaders().getFirst("token");
		// The query is read first, so a body parameter with the same name overwrites the query
		// value.
		form(ex.getRequestURI().getRawQuery());
		byte[] body = readAll(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			// The regex takes the boundary from the Content-Type with or without quotes; for
			// example boundary="xyz" gives xyz.
			multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
		} else if (body.length > 0) {
			// Any other non-empty body is read as URL-encoded form text, whatever its content
			// type.
			form(new String(body, StandardCharsets.UTF_8));
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	private static String decode(String s) {
		try {
			// URLDecoder turns + into a space. A malformed %-escape makes it throw, and the raw
			// text is kept instead.
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	private void form(String q) {
		if (q == null || q.isEmpty()) return;
		for (String pair : q.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			// A name without '=' is stored with an empty value, so has() reports it as absent.
			if (eq < 0) params.put(decode(pair), "");
			else params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
		}
	}

	private void multipart(byte[] body, String boundary) {
		// ISO-8859-1 maps each char to one byte, so the delimiter bytes match the boundary text
		// exactly.
		byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, sep, 0);
		while (pos >= 0) {
			int start = pos + sep.length;
			// The boundary followed by "--" is the closing delimiter, and reaching it ends the
			// loop.
			if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
			// Skips the CRLF that ends the boundary line, so the part headers start here.
			start += 2; // CRLF
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int nextPos = indexOf(body, sep, start);
			if (headEnd < 0 || nextPos < 0) break;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			// The content runs from after the blank line to just before the CRLF ahead of the next
			// boundary. Math.max turns a part with too few bytes into an empty array instead of an
			// out-of-range copy.
			byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, nextPos - 2));
			String name = attr(head, "name");
			String fileName = attr(head, "filename");
			// Only parts that carry a filename attribute are treated as uploads; the others become
			// params.
			if (fileName != null) {
				// The pattern is case-insensitive and DOTALL. When the head has no Content-Type
				// line, replaceAll returns head unchanged, which is what ct.equals(head) detects.
				String ct = head.replaceAll("(?is).*content-type:\\s*([^\r\n]+).*", "$1");
				files.add(new Upload(name, fileName, ct.equals(head) ? "application/octet-stream" : ct.trim(), content));
			} else if (name != null) {
				// Text parts are URL-decoded like form values, and they overwrite any earlier
				// param with the same name.
				params.put(name, decode(new String(content, StandardCharsets.UTF_8)));
			}
			pos = nextPos;
		}
	}

	private static String attr(String head, String key) {
		// The required ';' or space before the key keeps "name=" from matching inside "filename=",
		// and the value must be quoted.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
			return i;
		}
		return -1;
	}

	// ---- reading params ----

	public boolean has(String name) {
		String v = params.get(name);
		// A parameter sent as "name=" counts as not present.
		return v != null && !v.isEmpty();
	}

	public String str(String name) {
		String v = params.get(name);
		return v == null ? "" : v;
	}

	public String str(String name, String def) {
		// The default is used both when the name is absent and when its value is empty.
		return has(name) ? params.get(name) : def;
	}

	public long num(String name) {
		// A missing or non-numeric value gives 0, through toLong.
		return toLong(params.get(name));
	}

	/** The first of the names that the request carries, or "". */
	public String any(String... names) {
		// Checks the names in the order given and returns the first one whose value is non-empty.
		for (String n : names) if (has(n)) return str(n);
		return "";
	}

	public long userId() {
		return num("userId");
	}

	/** The record of the user the request names by userId (null if none). */
	public Map<String, Object> user() {
		// The id comes from the userId parameter, not from the token header.
		return store.get("user", userId());
	}

	/**
	 * Numbers and numeric text are truncated toward zero: 2.9 gives 2, "3.7" falls back to Double
	 * and gives 3, and "1e3" gives 1000. null, "" and any other text give 0.
	 */
	public static long toLong(Object o) {
		if (o instanceof Number) return ((Number) o).longValue();
		if (o == null) return 0;
		try {
			return Long.parseLong(o.toString().trim());
		} catch (NumberFormatException e) {
			try {
				return (long) Double.parseDouble(o.toString().trim());
			} catch (NumberFormatException e2) {
				return 0;
			}
		}
	}

	@Override
	public String toString() {
		// A one-line log form such as "POST host:port/path {params}", followed by each upload's
		// field, file name and byte count, and the token when there is one.
		StringBuilder b = new StringBuilder(method).append(' ').append(host).append(':').append(port).append(path)
				.append(' ').append(params);
		for (Upload u : files) b.append(" file ").append(u.field).append('=').append(u.fileName).append(" (").append(u.bytes.length).append(" bytes)");
		if (token != null) b.append(" token=").append(token);
		return b.toString();
	}
}
