// Part of the stand-in for the app's backend server (stubs/server): the records, kept in memory per
// resource ("user", "school", "lostfound", ...), each a JSON object with a numeric "id".
package stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class Store {
	private final Map<String, TreeMap<Long, Map<String, Object>>> data = new TreeMap<>();
	private final Map<String, Long> next = new TreeMap<>();

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static String ago(int seconds) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - seconds * 1000L));
	}

	private TreeMap<Long, Map<String, Object>> table(String res) {
		return data.computeIfAbsent(res, k -> new TreeMap<>());
	}

	/** Loads a seed: {"resource": [ {record with "id"}, ... ], ...}. */
	@SuppressWarnings("unchecked")
	public synchronized void load(Map<String, Object> seed) {
		for (Map.Entry<String, Object> e : seed.entrySet()) {
			if (!(e.getValue() instanceof List)) continue;
			for (Object o : (List<Object>) e.getValue()) {
				if (o instanceof Map) insert(e.getKey(), new LinkedHashMap<>((Map<String, Object>) o));
			}
		}
	}

	/** Adds a record; keeps its id if it has one, else gives the next; sets gmtCreate if absent. */
	public synchronized Map<String, Object> insert(String res, Map<String, Object> rec) {
		long id = Req.toLong(rec.get("id"));
		long n = next.getOrDefault(res, 1L);
		if (id <= 0) id = n;
		next.put(res, Math.max(n, id + 1));
		rec.put("id", id);
		rec.putIfAbsent("gmtCreate", now());
		table(res).put(id, rec);
		return rec;
	}

	public synchronized Map<String, Object> get(String res, long id) {
		return table(res).get(id);
	}

	public synchronized Map<String, Object> update(String res, long id, Map<String, Object> changes) {
		Map<String, Object> rec = table(res).get(id);
		if (rec != null) {
			changes.remove("id");
			rec.putAll(changes);
		}
		return rec;
	}

	public synchronized Map<String, Object> delete(String res, long id) {
		return table(res).remove(id);
	}

	/** Matching records, newest (highest id) first. */
	public synchronized List<Map<String, Object>> find(String res, Predicate<Map<String, Object>> p) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> r : table(res).descendingMap().values()) {
			if (p == null || p.test(r)) out.add(r);
		}
		return out;
	}

	public synchronized Map<String, Object> first(String res, Predicate<Map<String, Object>> p) {
		for (Map<String, Object> r : table(res).descendingMap().values()) {
			if (p.test(r)) return r;
		}
		return null;
	}

	public synchronized int count(String res, Predicate<Map<String, Object>> p) {
		return find(res, p).size();
	}

	/** Records whose field equals the value (compared as text). */
	public List<Map<String, Object>> where(String res, String field, Object value) {
		String v = String.valueOf(value);
		return find(res, r -> v.equals(String.valueOf(r.get(field))));
	}
}
