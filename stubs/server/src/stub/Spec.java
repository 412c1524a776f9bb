// Part of the stand-in for the app's backend server (stubs/server): generic create / update /
// delete / detail / list over one resource of the Store, driven by the request's params.
//   ids      params that name the record (first one present wins), e.g. "lostFoundId", "id"
//   rename   param -> stored field, e.g. "activityType" -> "type"
//   filter   list only records whose field equals the param ("", all, ALL, 全部 = no filter;
//            for filterId also 0 and -1)
//   keyword  list only records where one of the fields contains the param's text
//   shape    what one record looks like in a reply (default: the record without its password)
// Lists are newest first; cursors: minQueriedId / lastId / lastCircleId / lastMessageId (older than),
// maxQueriedId (newer than), gmtCreate (created before, unless it is about now); then the page (page / currentPageNo, from 1)
// of pageRowNo / count / size rows.
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

public final class Spec {
	public interface Shaper {
		Object shape(Req q, Map<String, Object> rec);
	}

	private static final Set<String> NOT_FIELDS = Set.of("r", "from", "version", "token", "encryption");
	private static final Set<String> ANY = Set.of("", "all", "ALL", "全部");

	public final String res;
	private String[] ids = {"id"};
	private final Map<String, String> rename = new LinkedHashMap<>();
	private final List<String[]> filters = new ArrayList<>();
	private final List<String[]> keywords = new ArrayList<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private int size = 20;
	private Shaper shape = (q, r) -> plain(r);

	public Spec(String res) {
		this.res = res;
	}

	public Spec ids(String... names) {
		ids = names;
		return this;
	}

	public Spec rename(String param, String field) {
		rename.put(param, field);
		return this;
	}

	public Spec filter(String param) {
		return filter(param, param);
	}

	public Spec filter(String param, String field) {
		filters.add(new String[] {param, field, ""});
		return this;
	}

	public Spec filterId(String param, String field) {
		filters.add(new String[] {param, field, "id"});
		return this;
	}

	public Spec keyword(String param, String... fields) {
		for (String f : fields) keywords.add(new String[] {param, f});
		return this;
	}

	public Spec size(int n) {
		size = n;
		return this;
	}

	public Spec defaults(String field, Object value) {
		defaults.put(field, value);
		return this;
	}

	public Spec shape(Shaper s) {
		shape = s;
		return this;
	}

	public static Map<String, Object> plain(Map<String, Object> r) {
		Map<String, Object> m = new LinkedHashMap<>(r);
		m.remove("password");
		return m;
	}

	public Object shape(Req q, Map<String, Object> r) {
		return shape.shape(q, r);
	}

	// ---- pieces ----

	public long id(Req q) {
		for (String n : ids) if (q.has(n)) return q.num(n);
		return 0;
	}

	/** The request's params as record fields (renamed; no id params, no transport params). */
	public Map<String, Object> fields(Req q) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (Map.Entry<String, String> e : q.params.entrySet()) {
			String k = e.getKey();
			if (NOT_FIELDS.contains(k) || List.of(ids).contains(k)) continue;
			String v = e.getValue();
			// ids are numbers (userId=5), other values stay the text sent
			m.put(rename.getOrDefault(k, k), (k.endsWith("Id") || k.equals("id")) && v.matches("-?\\d{1,18}") ? (Object) Long.parseLong(v) : v);
		}
		return m;
	}

	public Map<String, Object> find(Req q) {
		return q.store.get(res, id(q));
	}

	public boolean matches(Req q, Map<String, Object> r) {
		for (String[] f : filters) {
			String v = q.str(f[0]);
			if (ANY.contains(v) || (f[2].equals("id") && (v.equals("0") || v.equals("-1")))) continue;
			if (!v.equals(String.valueOf(r.get(f[1])))) return false;
		}
		boolean kwAsked = false, kwHit = false;
		for (String[] k : keywords) {
			String v = q.str(k[0]).trim();
			if (v.isEmpty()) continue;
			kwAsked = true;
			Object field = r.get(k[1]);
			if (field != null && field.toString().toLowerCase().contains(v.toLowerCase())) kwHit = true;
		}
		if (kwAsked && !kwHit) return false;
		long school = q.num("schoolId");
		return school <= 0 || !r.containsKey("schoolId") || Req.toLong(r.get("schoolId")) <= 0
				|| Req.toLong(r.get("schoolId")) == school;
	}

	/** Cursor and page over records that are newest first. */
	public List<Map<String, Object>> page(Req q, List<Map<String, Object>> recs) {
		List<Map<String, Object>> out = new ArrayList<>();
		long older = Req.toLong(q.any("minQueriedId", "lastId", "lastCircleId", "lastMessageId"));
		long newer = q.num("maxQueriedId");
		String before = q.str("gmtCreate");
		// A first page is asked with gmtCreate = the phone's "now": that takes everything.
		if (before.compareTo(Store.ago(5)) >= 0) before = "";
		for (Map<String, Object> r : recs) {
			long id = Req.toLong(r.get("id"));
			if (older > 0 && id >= older) continue;
			if (newer > 0 && id <= newer) continue;
			if (!before.isEmpty() && String.valueOf(r.get("gmtCreate")).compareTo(before) >= 0) continue;
			out.add(r);
		}
		long n = Req.toLong(q.any("pageRowNo", "count", "size", "rows"));
		int rows = n > 0 ? (int) n : size;
		int page = (int) Math.max(1, Req.toLong(q.any("currentPageNo", "page")));
		int from = Math.min(out.size(), (page - 1) * rows);
		return out.subList(from, Math.min(out.size(), from + rows));
	}

	public List<Object> shapeAll(Req q, List<Map<String, Object>> recs) {
		List<Object> out = new ArrayList<>();
		for (Map<String, Object> r : recs) out.add(shape(q, r));
		return out;
	}

	/** The page of records that pass the filters and the extra test. */
	public List<Object> listed(Req q, BiPredicate<Req, Map<String, Object>> extra) {
		return shapeAll(q, page(q, q.store.find(res, r -> matches(q, r) && (extra == null || extra.test(q, r)))));
	}

	public Map<String, Object> insert(Req q, Map<String, Object> rec) {
		for (Map.Entry<String, Object> d : defaults.entrySet()) rec.putIfAbsent(d.getKey(), d.getValue());
		return q.store.insert(res, rec);
	}

	// ---- handlers ----

	/** Stores the params as a new record; replies {id}. */
	public Routes.Handler create() {
		return q -> Reply.ok(idOf(insert(q, fields(q))));
	}

	public Routes.Handler update() {
		return q -> {
			Map<String, Object> r = q.store.update(res, id(q), fields(q));
			return r == null ? missing() : Reply.ok(idOf(r));
		};
	}

	public Routes.Handler delete() {
		return q -> q.store.delete(res, id(q)) == null ? missing() : Reply.ok(new LinkedHashMap<>());
	}

	public Routes.Handler detail() {
		return q -> {
			Map<String, Object> r = find(q);
			return r == null ? missing() : Reply.ok(shape(q, r));
		};
	}

	public Routes.Handler list() {
		return list(null);
	}

	public Routes.Handler list(BiPredicate<Req, Map<String, Object>> extra) {
		return q -> Reply.ok(listed(q, extra));
	}

	public static Map<String, Object> idOf(Map<String, Object> r) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", r.get("id"));
		return m;
	}

	/** 204 is what the app reads as "this was deleted". */
	public static Reply missing() {
		return Reply.fail(204, "内容不存在或已删除");
	}
}
