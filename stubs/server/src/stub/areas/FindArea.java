// Part of the stand-in for the app's backend server (stubs/server): the "find" tab. Bazaar goods
// (resource "product", types "marketType" {key, value}, orders "marketOrder" {key, value}), lost and
// found ("lostfound"), online classes ("video" = a class {categoryId, name, description, picture},
// "videoCategory" {name}, "videoItem" {subcategoryId, name, vu, videoDuration}), the discover page
// ("discoverTop" {imgPath, guide}). Pictures are uploads (resource "file"), named by imageIds "5,7".
package stub.areas;

import static stub.Common.obj;
import static stub.Common.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stub.Common;
import stub.Reply;
import stub.Req;
import stub.Routes;
import stub.Server;
import stub.Spec;
import stub.Store;

public class FindArea implements Routes.Area {
	static Map<String, Object> product(Req q, Map<String, Object> p) {
		Map<String, Object> m = Spec.plain(p);
		m.put("imgDTOList", Common.images(q.store, p.get("imageIds")));
		m.putIfAbsent("seeNumber", 0);
		m.putIfAbsent("recommend", 0);
		m.put("collectId", Common.collectId(q.store, "product", p.get("id"), q.userId()));
		m.put("commentNumber", Common.comments(q.store, "product", p.get("id")));
		Map<String, Object> u = Common.userDTO(q.store, p.get("userId"));
		u.put("id", str(u.get("id")));
		m.put("userDTO", u);
		return m;
	}

	static Map<String, Object> lost(Req q, Map<String, Object> l) {
		Map<String, Object> m = Spec.plain(l);
		m.put("imgDTOList", Common.images(q.store, l.get("imageIds")));
		m.put("collectId", Common.collectId(q.store, "lostfound", l.get("id"), q.userId()));
		m.put("commentNumber", Common.comments(q.store, "lostfound", l.get("id")));
		m.put("userDTO", Common.userDTO(q.store, l.get("userId")));
		return m;
	}

	static Map<String, Object> video(Req q, Map<String, Object> v) {
		Map<String, Object> m = Spec.plain(v);
		m.put("subcategoryId", v.get("id"));
		m.putIfAbsent("browseCount", 0);
		m.put("courseNumber", q.store.count("videoItem", i -> Req.toLong(i.get("subcategoryId")) == Req.toLong(v.get("id"))));
		m.put("userVideoCollectId", Common.collectId(q.store, "video", v.get("id"), q.userId()));
		m.put("commentNumber", Common.comments(q.store, "subcategory", v.get("id")));
		return m;
	}

	/** The upload reply of the find screens: {result, photoId} plus its URL. */
	static Routes.Handler upload() {
		return q -> {
			Map<String, Object> f = Server.upload(q);
			return f == null ? Reply.fail(1, "没有文件") : Reply.ok(obj("photoId", f.get("id"), "imgPath", f.get("url")));
		};
	}

	/** The find screens count currentPageNo from 0 (their first page); Spec counts pages from 1. */
	static Routes.Handler fromZero(Routes.Handler h) {
		return q -> {
			if (q.has("currentPageNo")) q.params.put("currentPageNo", String.valueOf(q.num("currentPageNo") + 1));
			return h.handle(q);
		};
	}

	/** A favourite of kind on the record named by param; replies {id}. */
	static Routes.Handler collect(String kind, String res, String param) {
		return q -> q.store.get(res, q.num(param)) == null ? Spec.missing()
				: Reply.ok(obj("id", Common.collect(q.store, kind, q.num(param), q.userId())));
	}

	static Routes.Handler uncollect(String param) {
		return q -> q.store.delete("collect", q.num(param)) == null ? Spec.missing() : Reply.ok(obj());
	}

	@Override
	public void register(Routes r, Store s) {
		// ---- bazaar ----
		Spec goods = new Spec("product").ids("productId").filter("type").keyword("searchWord", "name", "detail")
				.defaults("status", "selling").defaults("seeNumber", 0).shape(FindArea::product);
		r.on("schoolMarket/init", q -> Reply.ok(obj("type", new Spec("marketType").shapeAll(q, reversed(s, "marketType")),
				"listOrder", new Spec("marketOrder").shapeAll(q, reversed(s, "marketOrder")))));
		Routes.Handler query = q -> {
			List<Map<String, Object>> all = s.find("product", p -> goods.matches(q, p) && !"offline".equals(p.get("status")));
			if (q.str("listOrder").equals("comment"))
				all.sort(Comparator.comparingInt(p -> -Common.comments(s, "product", p.get("id"))));
			else if (q.str("listOrder").equals("price"))
				all.sort(Comparator.comparingDouble(p -> price(p)));
			return Reply.ok(goods.shapeAll(q, goods.page(q, all)));
		};
		r.on("schoolMarket/queryCommodity", "obj", fromZero(query));
		r.on("schoolMarket/queryNewCommodity", "obj", fromZero(query));
		r.on("schoolMarket/queryDetail", "obj", q -> {
			Map<String, Object> p = goods.find(q);
			if (p == null) return Spec.missing();
			p.put("seeNumber", Req.toLong(p.get("seeNumber")) + 1);
			return Reply.ok(product(q, p));
		});
		r.on("schoolMarket/upload", upload());
		r.on("schoolMarket/save", q -> {
			Map<String, Object> p = goods.fields(q);
			if (str(p.get("name")).isEmpty()) return Reply.fail(1, "请填写名称");
			p.put("userId", q.userId());
			return Reply.ok(Spec.idOf(goods.insert(q, p)));
		});
		r.on("schoolMarket/update", goods.update());
		r.on("schoolMarket/updateCommodityStatus", goods.update());
		r.on("schoolMarket/addCollect", collect("product", "product", "productId"));
		r.on("schoolMarket/deleteCollect", uncollect("collectId"));
		r.on("schoolMarket/queryMyPublishCommodity", "commodityDTO", fromZero(goods.list((q, p) -> Req.toLong(p.get("userId")) == q.num("authorId"))));
		r.on("schoolMarket/queryCollect", "commodityDTO", fromZero(q -> Reply.ok(goods.listed(q, (x, p) -> Common.collectId(s, "product", p.get("id"), q.userId()) > 0))));
		Common.commentRoutes(r, "product/main", "product", "product", "productId");

		// ---- lost and found ----
		Spec lost = new Spec("lostfound").ids("lostFoundId", "id").filter("type").keyword("queryWord", "name", "detail", "location")
				.defaults("status", "open").shape(FindArea::lost);
		r.on("lostFound/queryLostFound", "lostFundDTOList", lost.list());
		r.on("lostFound/queryNewLostFound", "lostFundDTOList", lost.list());
		r.on("lostFound/queryDetail", "obj", lost.detail());
		r.on("lostFound/uploadLostImg", upload());
		r.on("lostFound/uploadFoundImg", upload());
		r.on("lostFound/save", q -> {
			Map<String, Object> l = lost.fields(q);
			if (str(l.get("name")).isEmpty()) return Reply.fail(1, "请填写名称");
			return Reply.ok(Spec.idOf(lost.insert(q, l)));
		});
		r.on("lostFound/update", lost.update());
		r.on("lostFound/back", q -> {
			Map<String, Object> l = lost.find(q);
			if (l == null) return Spec.missing();
			if (Req.toLong(l.get("userId")) != q.userId()) return Reply.fail(1, "只能处理自己发布的信息");
			l.put("status", "back");
			return Reply.ok(obj());
		});
		r.on("lostFound/addCollect", collect("lostfound", "lostfound", "lostFoundId"));
		r.on("lostFound/deleteCollect", uncollect("collectId"));
		Spec lostMine = new Spec("lostfound").shape(FindArea::lost);
		r.on("lostFound/queryLostFoundByAuthorId", "lostFundDTOList", fromZero(lostMine.list((q, l) -> Req.toLong(l.get("userId")) == q.userId())));
		r.on("lostFound/queryCollect", "lostFundDTOList", fromZero(q -> Reply.ok(lostMine.listed(q, (x, l) -> Common.collectId(s, "lostfound", l.get("id"), q.userId()) > 0))));
		Common.commentRoutes(r, "lostfound/main", "lostfound", "lostfound", "lostfoundId");

		// ---- online classes ----
		Spec classes = new Spec("video").ids("subcategoryId").filterId("categoryId", "categoryId").keyword("queryWord", "name", "description")
				.shape(FindArea::video);
		r.on("video/queryCategory", "categoryDTOList", q -> Reply.ok(new Spec("videoCategory").shapeAll(q, reversed(s, "videoCategory"))));
		r.on("video/queryInterestingClass", "subCategoryDTOList", classes.list());
		r.on("video/queryNewInterestingClass", "subCategoryDTOList", classes.list());
		r.on("video/queryVideo", "videoDTO", classes.detail());
		r.on("video/getDirctory", fromZero(q -> {
			Map<String, Object> v = classes.find(q);
			if (v == null) return Spec.missing();
			List<Map<String, Object>> items = s.where("videoItem", "subcategoryId", v.get("id"));
			java.util.Collections.reverse(items);
			return Reply.ok(obj("videoDTOList", new Spec("videoItem").shapeAll(q, new Spec("videoItem").page(q, items)), "browserCount", v.getOrDefault("browseCount", 0)));
		}));
		r.on("video/updateBroswerCount", q -> {
			Map<String, Object> v = classes.find(q);
			if (v == null) return Spec.missing();
			v.put("browseCount", Req.toLong(v.get("browseCount")) + 1);
			return Reply.ok(obj());
		});
		r.on("video/addCollect", collect("video", "video", "subcategoryId"));
		r.on("video/deleteCollect", uncollect("uservideoCollectId"));
		r.on("video/getCollects", "videoDTOList", fromZero(q -> Reply.ok(new Spec("video").shape(FindArea::video)
				.listed(q, (x, v) -> Common.collectId(s, "video", v.get("id"), q.userId()) > 0))));
		Common.commentRoutes(r, "subcategory/main", "subcategory", "video", "subcategoryId");

		// ---- discover page: the newest of each kind ----
		r.on("discover/getMainPage", q -> {
			Map<String, Object> out = obj("discoverTopDTOList", new Spec("discoverTop").shapeAll(q, s.find("discoverTop", null)));
			out.put("activityDTOList", firsts(q, "activity", 3, a -> obj("id", a.get("id"), "name", a.get("name"), "guide", str(a.get("guide")),
					"listImage", str(a.get("listImage")), "startTime", str(a.get("startTime")))));
			out.put("interestClassDTOList", firsts(q, "video", 4, v -> video(q, v)));
			out.put("schoolMarketDTOList", firsts(q, "product", 4, p -> obj("id", p.get("id"), "name", p.get("name"), "price", p.get("price"),
					"imgPath", Common.url(s, Common.ids(str(p.get("imageIds"))).stream().findFirst().orElse(0L)))));
			out.put("lostFundDTOList", firsts(q, "lostfound", 4, l -> obj("id", l.get("id"), "name", l.get("name"), "type", l.get("type"))));
			return Reply.ok(out);
		});
	}

	private static List<Map<String, Object>> reversed(Store s, String res) {
		List<Map<String, Object>> l = s.find(res, null);
		java.util.Collections.reverse(l);
		return l;
	}

	private static List<Object> firsts(Req q, String res, int n, java.util.function.Function<Map<String, Object>, Object> f) {
		List<Object> out = new ArrayList<>();
		for (Map<String, Object> r : q.store.find(res, x -> new Spec(res).matches(q, x))) {
			if (out.size() == n) break;
			out.add(f.apply(r));
		}
		return out;
	}

	private static double price(Map<String, Object> p) {
		try {
			return Double.parseDouble(str(p.get("price")));
		} catch (NumberFormatException e) {
			return Double.MAX_VALUE;
		}
	}
}
