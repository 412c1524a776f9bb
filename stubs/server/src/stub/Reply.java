// Part of the stand-in for the app's backend server (stubs/server): what a route answers. The
// server wraps it in the envelope of the request's kind:
//   index.php?r=...  -> {"error":0,"code":0,"message":"","data":<data>}  (failure: error = code = N)
//   .../rest/...     -> {"result":true,"msg":"",<key>:<data>}  (no key: a map's entries go top-level)
// top holds extra top-level fields for both kinds.
package stub;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
	public final int error;
	public final String msg;
	public final Object data;
	public final Map<String, Object> top = new LinkedHashMap<>();

	private Reply(int error, String msg, Object data) {
		this.error = error;
		this.msg = msg;
		this.data = data;
	}

	public static Reply ok(Object data) {
		return new Reply(0, "", data);
	}

	/** Success with a message the screen shows. */
	public static Reply ok(Object data, String msg) {
		return new Reply(0, msg, data);
	}

	public static Reply fail(int error, String msg) {
		return new Reply(error, msg, null);
	}

	public Reply with(String key, Object value) {
		top.put(key, value);
		return this;
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> api() {
		Map<String, Object> m = new LinkedHashMap<>(top);
		m.put("error", error);
		m.put("code", error);
		m.put("message", msg);
		if (error == 0) m.put("data", data);
		return m;
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> rest(String key) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("result", error == 0);
		m.put("msg", msg);
		if (error == 0) {
			if (key != null && !key.isEmpty()) m.put(key, data);
			else if (data instanceof Map) m.putAll((Map<String, Object>) data);
		}
		m.putAll(top);
		return m;
	}
}
