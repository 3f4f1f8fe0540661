package com.gardavex.H540914F9.liancheng.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The seller centre: applications to sell (table "seller_applys"), decided as they arrive by the
 * settings "seller_review" (goods that name a refused word fail, those of an approved seller pass,
 * the others wait in review: is_check 2, 1, 0); the couriers ("couriers"); and the seller's side of
 * the shop's orders (ShopApi's "orders", by seller_id): the lists and shipping.
 */
class SellerApi {

    private static final int PAGE = 10;
    private final Backend backend;

    SellerApi(Backend backend) {
        this.backend = backend;
        backend.route("mail/sellerAdd", this::apply);
        backend.route("mail/getSellerStatus", this::applications);
        backend.route("mail/sellerOrderList", this::orders);
        backend.route("mail/mailName", r -> Backend.ok(backend.store.table("couriers")));
        backend.route("mail/saveMailNumber", this::ship);
    }

    /** An application: a category of epstar/city, the goods, their lowest price, the place and a picture. */
    private Object apply(Backend.Request request) {
        int uid = request.intField("uid", 0);
        String name = request.field("goods_name");
        String picture = request.field("goods_pic");
        String address = request.field("address");
        if (backend.store.user(uid) == null) {
            return Backend.reply(201, "请先登录", null);
        }
        if (backend.store.findBy("star_cities", "id", request.field("cate_id")) == null
                || name.isEmpty() || picture.isEmpty() || address.isEmpty()) {
            return Backend.reply(201, "请补全必要信息", null);
        }
        double price;
        try {
            price = Double.parseDouble(request.field("goods_price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            return Backend.reply(202, "请填写正确的最低价格", null);
        }
        JsonObject review = backend.store.settings("seller_review");
        int check = 0;
        for (JsonElement user : review.getAsJsonArray("approved_users")) {
            if (user.getAsInt() == uid) {
                check = 1;
            }
        }
        for (JsonElement word : review.getAsJsonArray("refused_words")) {
            if (name.contains(word.getAsString())) {
                check = 2;
            }
        }
        JsonObject application = new JsonObject();
        application.addProperty("id", backend.store.nextId("seller_applys", "id"));
        application.addProperty("user_id", uid);
        application.addProperty("cate_id", request.field("cate_id"));
        application.addProperty("goods_name", name);
        application.addProperty("goods_img", picture);
        application.addProperty("goods_price", request.field("goods_price"));
        application.addProperty("address", address);
        application.addProperty("is_check", check);
        application.addProperty("create_time", Store.now());
        backend.store.table("seller_applys").add(application);
        return Backend.reply(200, "提交成功", null);
    }

    /** The user's applications, newest first; pages from 0. */
    private Object applications(Backend.Request request) {
        int uid = request.intField("uid", 0);
        JsonArray mine = new JsonArray();
        JsonArray all = backend.store.table("seller_applys");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("user_id").getAsInt() == uid) {
                mine.add(all.get(i));
            }
        }
        return Backend.ok(Backend.page(mine, request.intField("page", 0), 0, PAGE));
    }

    /** The seller's paid orders, newest first, of one status when it is given; pages from 0. */
    private Object orders(Backend.Request request) {
        int uid = request.intField("uid", 0);
        return ShopApi.orderList(backend.store, request, o -> o.get("seller_id").getAsInt() == uid && o.get("status").getAsInt() > 0);
    }

    /** Ships a paid order of the seller with a known courier and a tracking number. */
    private Object ship(Backend.Request request) {
        int uid = request.intField("uid", 0);
        int id = request.intField("order_id", 0);
        String courier = request.field("mail_name");
        String number = request.field("mail_number");
        JsonObject order = backend.store.find("orders", o -> o.get("order_id").getAsInt() == id
                && o.get("seller_id").getAsInt() == uid);
        if (order == null) {
            return Backend.reply(201, "订单不存在", null);
        }
        if (backend.store.findBy("couriers", "name", courier) == null) {
            return Backend.reply(201, "请选择快递公司", null);
        }
        if (number.isEmpty()) {
            return Backend.reply(201, "请填写快递单号", null);
        }
        int status = order.get("status").getAsInt();
        if (status != 1) {
            return Backend.reply(202, status == 0 ? "订单未支付" : "订单已发货", null);
        }
        order.addProperty("mail_name", courier);
        order.addProperty("mail_number", number);
        order.addProperty("status", 2);
        order.addProperty("delivery_time", Store.now());
        return Backend.reply(200, "发货成功", null);
    }
}
