/*
 * Stand-in for the app's backend (stub server): checkout (confirm, delivery check, save), payment
 * (the billing services are stand-ins: orders stay unpaid), orders and their actions, and reviews.
 */
package stubserver;

import static stubserver.Store.m;

import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubserver.Model.*;
import stubserver.Store.Line;

final class OrderApi {
    private OrderApi() {}

    static void register(StubServer s, Store st) {
        // ---------------------------------------------------------------- checkout
        s.route("api/order/confirmOrder", r -> {
            Account a = r.user();
            List<Line> lines = st.lines(a, r.list("cartIdList"), r.str("skuId"), r.num("goodNum", 1));
            List<Object> shops = new ArrayList<>();
            int count = 0;
            BigDecimal goods = BigDecimal.ZERO, postage = BigDecimal.ZERO;
            for (List<Line> ls : byCompany(lines).values()) {
                Company c = ls.get(0).company;
                BigDecimal amount = Store.amount(ls);
                String post = st.postageFor(c, amount);
                int n = 0;
                List<Object> rows = new ArrayList<>();
                for (Line l : ls) {
                    n += l.num;
                    rows.add(m("cartId", l.cartId, "skuId", l.sku.id, "goodId", l.goods.id, "goodName", l.goods.goodName,
                            "specValue", st.specText(l.goods, l.sku), "goodPrice", Store.money(Store.dec(l.sku.price)),
                            "goodNum", l.num, "image", l.sku.image));
                }
                shops.add(m("companyId", c.id, "companyName", c.companyName, "companyType", c.companyType, "count", n,
                        "goodAmount", Store.money(amount), "postage", post, "totalAmount", Store.money(amount.add(Store.dec(post))),
                        "remark", "", "goodList", rows));
                count += n;
                goods = goods.add(amount);
                postage = postage.add(Store.dec(post));
            }
            return m("count", count, "goodAmount", Store.money(goods), "postage", Store.money(postage),
                    "totalAmount", Store.money(goods.add(postage)), "list", shops);
        });
        s.route("api/order/checkOrderDelivery", r -> {
            Account a = r.user();
            if (r.str("deliveryId").isEmpty()) throw Req.fail("请选择收货地址");
            Address addr = st.address(a, r.str("deliveryId"));
            for (String id : r.list("companyIds")) checkDelivery(st.companyOrFail(id), addr);
            return true;
        });
        s.route("api/order/saveOrder", r -> {
            Account a = r.user();
            if (r.str("deliveryId").isEmpty()) throw Req.fail("请选择收货地址");
            Address addr = st.address(a, r.str("deliveryId"));
            if (r.objects("companyGoodList").isEmpty()) throw Req.fail("请选择商品");
            List<List<Line>> plan = new ArrayList<>();
            List<String> remarks = new ArrayList<>();
            Map<String, Integer> demand = new HashMap<>();
            for (JsonElement e : r.objects("companyGoodList")) { // check everything before changing anything
                Req g = Req.of(e.getAsJsonObject());
                List<Line> lines = st.lines(a, g.list("cartIdList"), g.str("skuId"), g.num("goodNum", 1));
                Company c = lines.get(0).company;
                for (Line l : lines) {
                    if (l.company != c || (g.has("companyId") && !g.str("companyId").equals(c.id))) throw Req.fail("商品与店铺不匹配");
                    int want = demand.merge(l.sku.id, l.num, Integer::sum);
                    if (want > l.sku.stockNumber) throw Req.fail("商品「" + l.goods.goodName + "」库存不足");
                }
                checkDelivery(c, addr);
                if (Store.amount(lines).compareTo(Store.dec(c.deliveryAmount)) < 0)
                    throw Req.fail("「" + c.companyName + "」满" + c.deliveryAmount + "元起送");
                plan.add(lines);
                remarks.add(g.str("remark"));
            }
            List<String> ids = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            String now = Store.now();
            for (int i = 0; i < plan.size(); i++) {
                Order o = st.newOrder(a, st.nextOrderId(), addr, plan.get(i), remarks.get(i), now);
                for (Line l : plan.get(i)) {
                    l.sku.stockNumber -= l.num;
                    a.cart.removeIf(x -> x.cartId.equals(l.cartId));
                }
                a.orders.add(0, o);
                ids.add(o.id);
                total = total.add(Store.dec(o.totalAmount));
            }
            return m("orderIdList", ids, "totalAmount", Store.money(total));
        });

        // ---------------------------------------------------------------- payment
        s.route("api/order/payOrder", r -> {
            Account a = r.user();
            List<String> ids = r.list("orderIdList");
            if (ids.isEmpty() && r.has("orderId")) ids = List.of(r.str("orderId"));
            if (ids.isEmpty()) throw Req.fail("订单不存在");
            int payType = r.num("payType", 0);
            if (payType != 2 && payType != 3) throw Req.fail("请选择支付方式");
            List<String> orderIds = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (String id : ids) {
                Order o = st.order(a, id);
                if (o.orderStatus != 0) throw Req.fail("订单" + o.id + "当前不可支付");
                st.setPayType(o, payType);
                orderIds.add(o.id);
                total = total.add(Store.dec(o.totalAmount));
            }
            String tradeNo = "PAY" + System.currentTimeMillis();
            String amount = Store.money(total), ts = String.valueOf(System.currentTimeMillis() / 1000);
            // aliPayString stays empty: the Alipay stand-in the app pays through reads no order string.
            Map<String, Object> out = m("orderIdList", orderIds, "payType", payType, "totalAmount", amount, "aliPayString", "");
            if (payType == 2) {
                String nonce = UUID.randomUUID().toString().replace("-", "");
                out.put("wxPayMap", m("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + tradeNo,
                        "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", md5(tradeNo + nonce + ts).toUpperCase()));
            }
            return out;
        });
        s.route("api/order/getOrderPayStatus/{}", r -> {
            Order o = st.order(r.user(), r.var);
            int ps = o.orderStatus >= 1 ? 2 : o.orderStatus == -1 ? 3 : 0; // 0 unpaid, 1 paying, 2 paid, 3 failed
            return m("orderId", o.id, "orderCode", o.orderCode, "orderTime", o.createTime, "payStatus", ps,
                    "totalAmount", o.totalAmount, "payTypeStr", o.payTypeStr);
        });

        // ---------------------------------------------------------------- orders
        s.route("api/order/getOrderList", r -> {
            List<Order> rows = new ArrayList<>();
            for (Order o : r.user().orders)
                if (o.delFlag == 0 && (!r.has("orderStatus") || o.orderStatus == r.num("orderStatus", 0))) rows.add(o);
            return Store.page(rows, r);
        });
        s.route("api/order/getOrderInfo/{}", r -> st.order(r.user(), r.var));
        s.route("api/order/cancelOrder/{}", r -> {
            Order o = st.order(r.user(), r.var);
            if (o.orderStatus != 0) throw Req.fail("当前订单状态不可取消");
            o.orderStatus = -1;
            o.cancelTime = Store.now();
            st.restock(o);
            st.refresh(o);
            return true;
        });
        s.route("api/order/deleteOrder/{}", r -> {
            Order o = st.order(r.user(), r.var);
            if (o.orderStatus != -1 && o.orderStatus != 3) throw Req.fail("当前订单状态不可删除");
            o.delFlag = 1;
            st.refresh(o);
            return true;
        });
        s.route("api/order/deliveryConfirm", r -> {
            Order o = st.order(r.user(), r.str("orderId"));
            if (o.orderStatus != 2) throw Req.fail("当前订单状态不可确认收货");
            o.orderStatus = 3;
            o.deliveryReceiveTime = Store.now();
            st.refresh(o);
            return true;
        });
        s.route("api/order/getOrderCounts", r -> {
            int[] n = new int[5];
            for (Order o : r.user().orders) {
                if (o.delFlag == 1) continue;
                if (o.orderStatus >= 0 && o.orderStatus <= 2) n[o.orderStatus]++;
                if (o.orderStatus == 3 && o.evaluateStatus == 0) n[3]++;
            }
            return m("waitPayCount", n[0], "waitDeliveryCount", n[1], "waitDeliveryReceiveCount", n[2], "waitEvaluateCount", n[3]);
        });

        // ---------------------------------------------------------------- reviews
        s.route("api/order/getEvaluateList", r -> {
            List<Review> list = new ArrayList<>();
            for (Review x : st.reviews) if (x.goodId.equals(r.str("goodId"))) list.add(x);
            list.sort(Comparator.comparing((Review x) -> x.createTime).reversed());
            List<Object> rows = new ArrayList<>();
            for (Review x : list) {
                Goods g = st.goods.get(x.goodId);
                Sku k = st.skus.get(x.skuId);
                boolean anon = x.isAnonymous == 1;
                rows.add(m("id", x.id, "goodId", x.goodId, "userName", anon ? "匿名用户" : x.userName, "userImage", anon ? "" : x.userImage,
                        "isAnonymous", x.isAnonymous, "level", x.level, "content", x.content, "createTime", x.createTime,
                        "specName", g == null || k == null ? "" : st.specText(g, k),
                        "imageList", x.imageList));
            }
            return Store.page(rows, r);
        });
        s.route("api/order/getWaitEvaluateList", r -> {
            List<Order> rows = new ArrayList<>();
            for (Order o : r.user().orders) {
                if (o.delFlag == 1 || o.orderStatus != 3 || o.evaluateStatus == 1) continue;
                Order copy = st.gson.fromJson(st.gson.toJsonTree(o), Order.class);
                copy.goodList.removeIf(g -> g.evaluateStatus == 1);
                rows.add(copy);
            }
            return Store.page(rows, r);
        });
        s.route("api/order/getEvaluatedList", r -> {
            Account a = r.user();
            Map<String, Order> orders = new LinkedHashMap<>();
            for (Order o : a.orders) orders.put(o.id, o);
            List<Review> mine = new ArrayList<>();
            for (Review x : st.reviews) if (x.userId.equals(a.id)) mine.add(x);
            mine.sort(Comparator.comparing((Review x) -> x.createTime).reversed());
            List<Object> rows = new ArrayList<>();
            for (Review x : mine) {
                Order o = orders.get(x.orderId);
                OrderGood line = null;
                if (o != null) for (OrderGood g : o.goodList) if (g.id.equals(x.orderGoodId)) line = g;
                if (line == null) continue;
                rows.add(m("id", x.id, "orderId", x.orderId, "goodId", x.goodId, "goodImage", line.goodImage, "goodName", line.goodName,
                        "specName", line.specName, "companyName", o.companyName, "content", x.content, "level", x.level,
                        "isAnonymous", x.isAnonymous, "evaluateTime", x.createTime,
                        "imageList", x.imageList)); // EvaluatedEntity reads imageInfoList as another name of imageList
            }
            return Store.page(rows, r);
        });
        s.route("api/order/evaluateOrderGood", r -> {
            Account a = r.user();
            String id = r.str("id");
            Order order = null;
            OrderGood line = null;
            for (Order o : a.orders) for (OrderGood g : o.goodList) if (g.id.equals(id)) { order = o; line = g; }
            if (line == null) throw Req.fail("订单商品不存在");
            if (order.orderStatus != 3) throw Req.fail("订单未完成，暂不能评价");
            if (line.evaluateStatus == 1) throw Req.fail("该商品已评价");
            if (r.str("content").isEmpty()) throw Req.fail("内容不能为空");
            Review x = new Review();
            x.level = Math.max(1, Math.min(5, r.num("level", 5)));
            x.isAnonymous = r.num("isAnonymous", 0) == 1 ? 1 : 0;
            x.content = r.str("content");
            x.imageList = r.list("imageList");
            st.addReview(a, order, line, x);
            st.refresh(order);
            return true;
        });
    }

    private static Map<String, List<Line>> byCompany(List<Line> lines) {
        Map<String, List<Line>> out = new LinkedHashMap<>();
        for (Line l : lines) out.computeIfAbsent(l.company.id, k -> new ArrayList<>()).add(l);
        return out;
    }

    private static void checkDelivery(Company c, Address addr) {
        if (!Store.isDeliverable(c, addr)) throw Req.fail("「" + c.companyName + "」暂不支持配送到该地址");
    }

    private static String md5(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
    }
}
