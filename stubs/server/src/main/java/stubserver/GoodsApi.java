/*
 * Stand-in for the app's backend (stub server): categories, goods, keyword and browse logs,
 * collections, shops and factories, and the cart.
 */
package stubserver;

import static stubserver.Store.m;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.Model.*;

final class GoodsApi {
    private GoodsApi() {}

    static void register(StubServer s, Store st) {
        // ---------------------------------------------------------------- categories
        s.route("api/good/getLevelCategoryList", r -> {
            int level = r.num("level", 1);
            List<Object> out = new ArrayList<>();
            for (Category c : st.categoryIndex.values())
                if (c.level == level) out.add(m("id", c.id, "name", c.name, "image", c.image, "level", c.level, "pid", c.pid));
            return out;
        });
        s.route("api/good/getCategoryList", r -> st.categories);

        // ---------------------------------------------------------------- goods
        s.route("api/good/getGoodList", r -> {
            String kw = r.str("keyword");
            Account me = r.userOrNull();
            if (!kw.isEmpty() && me != null) {
                me.searches.removeIf(x -> x.refId.equals(kw));
                Mark x = new Mark();
                x.id = st.nextId();
                x.refId = kw;
                x.createTime = Store.now();
                me.searches.add(0, x);
                while (me.searches.size() > 20) me.searches.remove(20);
            }
            List<Object> rows = new ArrayList<>();
            for (Goods g : st.goods.values()) {
                if (g.isShow != 1 || g.isDel == 1) continue;
                if (!kw.isEmpty() && !g.goodName.contains(kw) && !g.introduction.contains(kw)) continue;
                if (!eq(r, "firstCategoryId", g.firstCategoryId) || !eq(r, "secondCategoryId", g.secondCategoryId)
                        || !eq(r, "thirdCategoryId", g.thirdCategoryId) || !eq(r, "companyId", g.companyId)
                        || !eq(r, "companyCategoryId", g.companyCategoryId) || !eq(r, "isSuggest", String.valueOf(g.isSuggest))
                        || !eq(r, "isCompanySuggest", String.valueOf(g.isCompanySuggest))) continue;
                rows.add(st.goodsRow(g));
            }
            return Store.page(rows, r);
        });
        s.route("api/good/getGoodInfo/{}", r -> {
            Goods g = st.goodsOrFail(r.var);
            Company c = st.companies.get(g.companyId);
            Account me = r.userOrNull();
            int collected = 0;
            if (me != null) {
                for (Mark x : me.goodsCollect) if (x.refId.equals(g.id)) collected = 1;
                me.browse.removeIf(x -> x.refId.equals(g.id));
                Mark b = new Mark();
                b.id = st.nextId();
                b.refId = g.id;
                b.createTime = Store.now();
                me.browse.add(0, b);
            }
            List<Object> skus = new ArrayList<>();
            for (Sku k : g.goodSkuList)
                skus.add(m("id", k.id, "goodId", g.id, "skuSpecStr", k.skuSpecStr, "specValue", st.specText(g, k),
                        "price", Store.money(Store.dec(k.price)), "image", k.image, "stockNumber", k.stockNumber));
            return m("id", g.id, "goodName", g.goodName, "price", st.minPrice(g), "image", g.image, "isShow", g.isShow,
                    "introduction", g.introduction, "isCollect", collected,
                    "companyId", c.id, "companyName", c.companyName, "companyType", c.companyType, "isFactory", c.companyType == 2,
                    "companyPhone", c.companyPhone, "companyAddress", c.address, "companyWd", c.wd, "companyJd", c.jd,
                    "companyDeliveryAmount", c.deliveryAmount,
                    "sliderImageUrl", g.sliderImageUrl, "descriptionUrl", g.descriptionUrl,
                    "specList", g.specList, "goodSkuList", skus);
        });

        // ---------------------------------------------------------------- keyword log and browse log
        s.route("api/good/getKeywordSearchLogList", r -> {
            Account me = r.userOrNull();
            List<Object> out = new ArrayList<>();
            if (me != null) for (Mark x : me.searches) out.add(m("id", x.id, "keyword", x.refId, "createTime", x.createTime));
            return out;
        });
        s.route("api/good/clearKeywordSearchLog", r -> {
            Account me = r.userOrNull();
            if (me != null) me.searches.clear();
            return true;
        });
        s.route("api/good/getBrowseLogList", r -> {
            Account a = r.user();
            String name = r.str("goodName");
            List<Object> rows = new ArrayList<>();
            for (Mark x : a.browse) {
                Goods g = st.goods.get(x.refId);
                if (g == null || !g.goodName.contains(name)) continue;
                rows.add(m("id", x.id, "goodId", g.id, "goodImage", g.image, "goodName", g.goodName,
                        "goodPrice", st.minPrice(g), "isShow", g.isShow, "createTime", x.createTime));
            }
            return Store.page(rows, r);
        });
        s.route("api/good/deleteBrowseLog", r -> {
            List<String> ids = r.list("ids");
            r.user().browse.removeIf(x -> ids.contains(x.id));
            return true;
        });

        // ---------------------------------------------------------------- goods collection
        s.route("api/good/collectGood", r -> {
            Account a = r.user();
            Goods g = st.goodsOrFail(r.str("goodId"));
            a.goodsCollect.removeIf(x -> x.refId.equals(g.id));
            if (r.num("operateType", 1) == 0) return true; // 0 = cancel
            Mark x = new Mark();
            x.id = st.nextId();
            x.refId = g.id;
            x.createTime = Store.now();
            a.goodsCollect.add(0, x);
            return true;
        });
        s.route("api/good/cancelCollectGood", r -> {
            List<String> ids = r.list("goodIds");
            r.user().goodsCollect.removeIf(x -> ids.contains(x.refId));
            return true;
        });
        s.route("api/good/getCollectList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Mark x : r.user().goodsCollect) {
                Goods g = st.goods.get(x.refId);
                if (g == null) continue;
                Map<String, Object> row = st.goodsRow(g);
                row.put("id", x.id);
                row.put("collectTime", x.createTime);
                rows.add(row);
            }
            return Store.page(rows, r);
        });

        // ---------------------------------------------------------------- shops and factories
        s.route("api/company/getCompanyList", r -> {
            String kw = r.str("keyword");
            List<Object> rows = new ArrayList<>();
            for (Company c : st.companies.values()) {
                if (!eq(r, "companyType", String.valueOf(c.companyType)) || !eq(r, "isSuggest", String.valueOf(c.isSuggest))) continue;
                if (!c.companyName.contains(kw)) continue;
                rows.add(st.companyRow(c));
            }
            return Store.page(rows, r);
        });
        s.route("api/company/getCompanyInfo/{}", r -> {
            Company c = st.companyOrFail(r.var);
            Account me = r.userOrNull();
            int collected = 0;
            if (me != null) for (Mark x : me.shopCollect) if (x.refId.equals(c.id)) collected = 1;
            Map<String, Object> row = st.companyRow(c);
            row.put("isCollect", collected);
            return row;
        });
        s.route("api/company/getCategoryList/{}", r -> {
            Company c = st.companyOrFail(r.var);
            List<Object> out = new ArrayList<>();
            for (ShopCategory x : c.categories) out.add(m("id", x.id, "name", x.name, "companyId", c.id));
            return out;
        });
        s.route("api/company/collectCompany", r -> {
            Account a = r.user();
            Company c = st.companyOrFail(r.str("companyId"));
            a.shopCollect.removeIf(x -> x.refId.equals(c.id));
            Mark x = new Mark();
            x.id = st.nextId();
            x.refId = c.id;
            x.createTime = Store.now();
            a.shopCollect.add(0, x);
            return true;
        });
        s.route("api/company/cancelCollectCompany", r -> {
            List<String> ids = r.list("companyIds");
            r.user().shopCollect.removeIf(x -> ids.contains(x.refId));
            return true;
        });
        s.route("api/company/getCollectList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Mark x : r.user().shopCollect) {
                Company c = st.companies.get(x.refId);
                if (c == null) continue;
                Map<String, Object> row = st.companyRow(c);
                row.put("id", x.id);
                row.put("collectTime", x.createTime);
                rows.add(row);
            }
            return Store.page(rows, r);
        });

        // ---------------------------------------------------------------- cart
        s.route("api/good/addGoodCart", r -> {
            Account a = r.user();
            String skuId = r.str("skuId");
            if (skuId.isEmpty()) throw Req.fail("请选择商品规格");
            Sku k = st.skus.get(skuId);
            Goods g = k == null ? null : st.skuGoods.get(skuId);
            if (g == null || g.isDel == 1) throw Req.fail("商品不存在");
            if (g.isShow != 1) throw Req.fail("商品已下架");
            CartItem item = null;
            for (CartItem x : a.cart) if (x.skuId.equals(skuId)) item = x;
            int old = item == null ? 0 : item.goodNum;
            int num = r.has("operateNum") ? old + r.num("operateNum", 0) : r.has("goodNum") ? r.num("goodNum", 1) : old + 1;
            if (num < 1) throw Req.fail("商品数量最小为1");
            if (num > old && num > k.stockNumber) throw Req.fail("库存不足");
            if (item == null) {
                item = new CartItem();
                item.cartId = st.nextId();
                item.skuId = skuId;
                item.createTime = Store.now();
                a.cart.add(0, item);
            }
            item.goodNum = num;
            return m("cartId", item.cartId, "goodNum", num);
        });
        s.route("api/good/getGoodCartCount", r -> {
            Account a = r.userOrNull();
            return m("count", a == null ? 0 : a.cart.size());
        });
        s.route("api/good/getGoodCartInfo", r -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (CartItem x : r.user().cart) {
                Sku k = st.skus.get(x.skuId);
                if (k == null) continue;
                Goods g = st.skuGoods.get(x.skuId);
                Company c = st.companies.get(g.companyId);
                Map<String, Object> group = groups.computeIfAbsent(c.id, id -> m("companyId", c.id, "companyName", c.companyName,
                        "companyType", c.companyType, "goodList", new ArrayList<Object>()));
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) group.get("goodList");
                list.add(m("cartId", x.cartId, "skuId", x.skuId, "goodId", g.id, "goodName", g.goodName, "specValue", st.specText(g, k),
                        "goodPrice", Store.money(Store.dec(k.price)), "goodNum", x.goodNum, "image", k.image, "stockNumber", k.stockNumber,
                        "isDel", g.isDel, "isDown", g.isShow == 1 ? 0 : 1, "isOutStock", k.stockNumber < x.goodNum ? 1 : 0));
            }
            return new ArrayList<>(groups.values());
        });
        s.route("api/good/removeGoodCart", r -> {
            List<String> ids = r.list("ids");
            r.user().cart.removeIf(x -> ids.contains(x.cartId));
            return true;
        });
        s.route("cart/addBatchCart", r -> { // "buy again": puts the lines of an order (orderId) into the cart
            Account a = r.user();
            if (!r.has("orderId")) return true;
            for (OrderGood l : st.order(a, r.str("orderId")).goodList) {
                Goods g = st.skuGoods.get(l.skuId);
                if (g == null || g.isShow != 1 || g.isDel == 1) continue;
                CartItem item = null;
                for (CartItem x : a.cart) if (x.skuId.equals(l.skuId)) item = x;
                if (item == null) {
                    item = new CartItem();
                    item.cartId = st.nextId();
                    item.skuId = l.skuId;
                    item.createTime = Store.now();
                    a.cart.add(0, item);
                }
                item.goodNum += l.goodNum;
            }
            return true;
        });
    }

    /** True when the parameter is absent/empty or equals the value. */
    private static boolean eq(Req r, String key, String value) { return !r.has(key) || r.str(key).equals(value); }
}
