package com.gardavex.H540914F9.liancheng.backend;

import static com.gardavex.H540914F9.liancheng.backend.Store.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.function.Predicate;

/**
 * The points shop and the buyer centre: categories and goods (tables "categories", "goods"), the
 * buyers' addresses ("addresses") and orders ("orders"), paid with the user's gold. An order's
 * status: 0 not paid, 1 not shipped, 2 shipped, 3 received; it keeps the seller (seller_id), the
 * courier and tracking number (mail_name, mail_number) and its times ("0" until they happen).
 */
class ShopApi {

    private static final int PAGE = 10;
    private final Backend backend;

    ShopApi(Backend backend) {
        this.backend = backend;
        backend.route("categroy/index", r -> Backend.ok(backend.store.table("categories")));
        backend.route("good/lists", this::goods);
        backend.route("good/details", this::details);
        backend.route("good/bugGood", this::newOrder);
        backend.route("mail/address", this::addresses);
        backend.route("mail/delAddress", this::deleteAddress);
        backend.route("mail/addAddress", this::addAddress);
        backend.route("mail/saveOrder", r -> order(r, false));
        backend.route("mail/payOrder", r -> order(r, true));
        backend.route("mail/buyerOrderList", this::buyerOrders);
        backend.route("mail/orderDetail", this::orderDetail);
        backend.route("mail/comfireTake", this::confirmTake);
    }

    /** Goods of a category (0 or none: all) whose name holds the keyword; pages from 1. */
    private Object goods(Backend.Request request) {
        int cateId = request.intField("cate_id", 0);
        String keyword = request.field("goods_name").toLowerCase(Locale.ROOT);
        JsonArray found = backend.store.filter("goods", g -> (cateId == 0 || g.get("cate_id").getAsInt() == cateId)
                && g.get("goods_name").getAsString().toLowerCase(Locale.ROOT).contains(keyword));
        JsonArray result = new JsonArray();
        for (JsonElement g : Backend.page(found, request.intField("page", 1), 1, PAGE)) {
            result.add(summary(g.getAsJsonObject()));
        }
        return Backend.ok(result);
    }

    private static JsonObject summary(JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "goods_img", "price", "integral"}) {
            row.add(field, goods.get(field));
        }
        return row;
    }

    private Object details(Backend.Request request) {
        JsonObject goods = backend.store.findBy("goods", "goods_id", request.intField("goods_id", 0));
        if (goods == null) {
            return Backend.reply(201, "商品不存在", null);
        }
        JsonObject result = summary(goods);
        result.add("goods_desc", goods.get("goods_desc"));
        return Backend.ok(result);
    }

    /** The buyer's unpaid order of these goods, made when there is none. */
    private Object newOrder(Backend.Request request) {
        int uid = request.intField("uid", 0);
        if (backend.store.user(uid) == null) {
            return Backend.reply(201, "请先登录", null);
        }
        JsonObject goods = backend.store.findBy("goods", "goods_id", request.intField("goods_id", 0));
        if (goods == null) {
            return Backend.reply(201, "商品不存在", null);
        }
        if (goods.get("goods_storage").getAsInt() <= 0) {
            return Backend.reply(202, "商品已兑完", null);
        }
        JsonObject order = backend.store.find("orders", o -> o.get("user_id").getAsInt() == uid
                && o.get("goods_id").getAsInt() == goods.get("goods_id").getAsInt() && o.get("status").getAsInt() == 0);
        if (order == null) {
            int id = backend.store.nextId("orders", "order_id");
            String now = now();
            order = new JsonObject();
            order.addProperty("order_id", id);
            order.addProperty("order_sn", now.replaceAll("\\D", "") + String.format("%04d", id));
            order.addProperty("user_id", uid);
            order.add("seller_id", goods.get("seller_id"));
            order.add("goods_id", goods.get("goods_id"));
            order.add("goods_name", goods.get("goods_name"));
            order.add("goods_img", goods.get("goods_img"));
            order.add("desc", goods.get("shop_name"));
            order.addProperty("number", 1);
            order.add("order_price", goods.get("price"));
            order.addProperty("fare", 0);
            order.addProperty("status", 0);
            order.addProperty("mail_name", "");
            order.addProperty("mail_number", "");
            order.addProperty("order_time", now);
            for (String time : new String[]{"pay_time", "delivery_time", "take_time"}) {
                order.addProperty(time, "0");
            }
            backend.store.table("orders").add(order);
        }
        JsonObject result = new JsonObject();
        result.addProperty("order_id", order.get("order_id").getAsString());
        return Backend.ok(result);
    }

    private Object addresses(Backend.Request request) {
        int uid = request.intField("uid", 0);
        JsonArray mine = backend.store.filter("addresses", a -> a.get("user_id").getAsInt() == uid);
        return Backend.ok(Backend.page(mine, request.intField("page", 0), 0, PAGE));
    }

    private Object deleteAddress(Backend.Request request) {
        JsonObject address = own(request, "addresses", "address_id");
        if (address == null) {
            return Backend.reply(201, "地址不存在", null);
        }
        backend.store.table("addresses").remove(address);
        return Backend.reply(200, "删除成功", null);
    }

    /** The requester's row of the table (addresses, orders) whose idField the request names, or null. */
    private JsonObject own(Backend.Request request, String table, String idField) {
        int uid = request.intField("uid", 0);
        int id = request.intField(idField, 0);
        return backend.store.find(table, row -> row.get("user_id").getAsInt() == uid && row.get(idField).getAsInt() == id);
    }

    private Object addAddress(Backend.Request request) {
        int uid = request.intField("uid", 0);
        String name = request.field("address_name");
        String phone = request.field("phone");
        String detail = request.field("address");
        if (backend.store.user(uid) == null || name.isEmpty() || phone.isEmpty() || detail.isEmpty()) {
            return Backend.reply(201, "请补全必要字段", null);
        }
        if (backend.store.find("addresses", a -> a.get("user_id").getAsInt() == uid && a.get("address_name").getAsString().equals(name)
                && a.get("address_phone").getAsString().equals(phone) && a.get("address_detail").getAsString().equals(detail)) != null) {
            return Backend.reply(202, "已存在该收货地址", null);
        }
        JsonObject address = new JsonObject();
        address.addProperty("address_id", backend.store.nextId("addresses", "address_id"));
        address.addProperty("user_id", uid);
        address.addProperty("address_name", name);
        address.addProperty("address_phone", phone);
        address.addProperty("address_detail", detail);
        address.addProperty("user_name", name);
        backend.store.table("addresses").add(address);
        return Backend.reply(200, "添加成功", null);
    }

    /**
     * mail/saveOrder prices the unpaid order for num pieces: what is paid in gold (no score is paid)
     * and what is left. mail/payOrder pays it and sends it to the address: the buyer's gold and the
     * stock go down. Both check the stock and the buyer's gold.
     */
    private Object order(Backend.Request request, boolean pay) {
        JsonObject order = own(request, "orders", "order_id");
        JsonObject buyer = backend.store.user(request.intField("uid", 0));
        int num = request.intField("num", 0);
        if (order == null) {
            return Backend.reply(201, "订单不存在", null);
        }
        if (order.get("status").getAsInt() != 0) {
            return Backend.reply(202, "订单已支付", null);
        }
        if (num < 1) {
            return Backend.reply(202, "请选择购买数量", null);
        }
        JsonObject goods = backend.store.findBy("goods", "goods_id", order.get("goods_id").getAsInt());
        int stock = goods.get("goods_storage").getAsInt();
        int gold = goods.get("price").getAsInt() * num;
        if (stock < num) {
            return Backend.reply(202, "库存不足，仅剩" + stock + "件", null);
        }
        if (buyer.get("gold").getAsInt() < gold) {
            return Backend.reply(202, "金币不足", null);
        }
        JsonObject address = own(request, "addresses", "address_id");
        if (pay && address == null) {
            return Backend.reply(202, "请选择收货地址", null);
        }
        order.addProperty("number", num);
        order.addProperty("order_price", gold);
        if (!pay) {
            JsonObject result = new JsonObject();
            result.addProperty("payGold", gold);
            result.addProperty("payScore", 0);
            result.addProperty("lastGold", buyer.get("gold").getAsInt() - gold);
            result.addProperty("lastScore", buyer.get("score").getAsInt());
            return Backend.ok(result);
        }
        buyer.addProperty("gold", buyer.get("gold").getAsInt() - gold);
        goods.addProperty("goods_storage", stock - num);
        order.addProperty("status", 1);
        order.addProperty("pay_time", now());
        for (String field : new String[]{"address_id", "address_name", "address_phone", "address_detail"}) {
            order.add(field, address.get(field));
        }
        return Backend.reply(200, "支付成功", null);
    }

    /** The buyer's orders, newest first, of one status when it is given; pages from 0. */
    private Object buyerOrders(Backend.Request request) {
        int uid = request.intField("uid", 0);
        return orderList(backend.store, request, o -> o.get("user_id").getAsInt() == uid);
    }

    /** The orders that pass the test, newest first, of the request's status when it gives one; pages from 0. */
    static Object orderList(Store store, Backend.Request request, Predicate<JsonObject> test) {
        int status = request.intField("status", -1);
        JsonArray found = new JsonArray();
        JsonArray orders = store.table("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (test.test(o) && (status < 0 || o.get("status").getAsInt() == status)) {
                found.add(o);
            }
        }
        return Backend.ok(Backend.page(found, request.intField("page", 0), 0, PAGE));
    }

    /** An order, for its buyer or its seller, with the seller's phone (seller_phone). */
    private Object orderDetail(Backend.Request request) {
        int uid = request.intField("uid", 0);
        int id = request.intField("order_id", 0);
        JsonObject order = backend.store.find("orders", o -> o.get("order_id").getAsInt() == id
                && (o.get("user_id").getAsInt() == uid || o.get("seller_id").getAsInt() == uid));
        if (order == null) {
            return Backend.reply(201, "订单不存在", null);
        }
        JsonObject detail = order.deepCopy();
        detail.add("seller_phone", backend.store.user(order.get("seller_id").getAsInt()).get("user_phone"));
        return Backend.ok(detail);
    }

    private Object confirmTake(Backend.Request request) {
        JsonObject order = own(request, "orders", "order_id");
        if (order == null) {
            return Backend.reply(201, "订单不存在", null);
        }
        int status = order.get("status").getAsInt();
        if (status != 2) {
            return Backend.reply(202, status == 3 ? "订单已完成" : "订单未发货", null);
        }
        order.addProperty("status", 3);
        order.addProperty("take_time", now());
        return Backend.reply(200, "已确认收货", null);
    }
}
