// Part of the stand-in for the app's backend server (stubs/server): the route table. An endpoint is
// the "r=" route of index.php requests (e.g. "circle/main/add") or the path after ".../rest/" of the
// REST requests (e.g. "lostFound/save"; the same under /ligong, /school, /app, /campus, /portal).
// key = the field a REST reply puts the data under (null: a map's entries go top-level).
package stub;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Routes {
	public interface Handler {
		Reply handle(Req q) throws Exception;
	}

	/** One app area: registers its routes. */
	public interface Area {
		void register(Routes r, Store s);
	}

	static final class Route {
		final String key;
		final Handler handler;

		Route(String key, Handler handler) {
			this.key = key;
			this.handler = handler;
		}
	}

	final Map<String, Route> map = new LinkedHashMap<>();

	/** The route of the endpoint; a route registered with a trailing "/" takes every endpoint under it. */
	Route find(String endpoint) {
		Route r = map.get(endpoint);
		for (int i = endpoint.lastIndexOf('/'); r == null && i >= 0; i = endpoint.lastIndexOf('/', i - 1))
			r = map.get(endpoint.substring(0, i + 1));
		return r;
	}

	public void on(String endpoint, Handler h) {
		on(endpoint, null, h);
	}

	public void on(String endpoint, String key, Handler h) {
		if (map.put(endpoint, new Route(key, h)) != null)
			throw new IllegalStateException("route registered twice: " + endpoint);
	}
}
