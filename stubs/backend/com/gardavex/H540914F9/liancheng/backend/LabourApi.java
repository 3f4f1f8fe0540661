package com.gardavex.H540914F9.liancheng.backend;

import static com.gardavex.H540914F9.liancheng.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The labour service: skill tags, one-key sign-ups (table "applys": each row a sign-up with the
 * fields the form sends, user_id being the signed-in user who made it, i.e. the inviter) and the
 * invitations built on them. A sign-up takes effect once its phone belongs to a registered user:
 * then the inviter earns labour_settings.level1_gold and the inviter's own inviter level2_gold
 * (table "commissions"; the gold is added to the users' balances). Level-1 friends of a user are
 * the sign-ups the user made; level-2 friends are the sign-ups made by the level-1 friends who
 * registered.
 */
class LabourApi {

    private final Backend backend;

    LabourApi(Backend backend) {
        this.backend = backend;
        backend.route("getSkillTag", request -> Backend.ok(backend.store.table("skill_types")));
        backend.route("applys", this::apply);
        backend.route("labour/index", this::index);
        backend.route("labour/myFriends", this::myFriends);
        backend.route("labour/myCommission", this::myCommission);
        backend.route("labour/recommend_record", this::recommendRecord);
        backend.route("labour/recommend_details", this::recommendDetails);
    }

    private static final String[] REQUIRED = {"user_nickname", "user_phone", "user_address", "user_age", "city",
            "apply_salary", "apply_intention", "apply_education", "skill_tag"};
    private static final String[] OPTIONAL = {"area", "major", "apply_job_status"};

    private Object apply(Backend.Request request) {
        for (String field : REQUIRED) {
            if (request.field(field).isEmpty()) {
                return Backend.reply(201, "请补全必填字段", null);
            }
        }
        String phone = request.field("user_phone");
        if (!phone.matches("1\\d{10}")) {
            return Backend.reply(201, "手机号格式不正确", null);
        }
        for (String key : request.field("skill_tag").split(",")) {
            if (skillTag(backend.store, key) == null) {
                return Backend.reply(201, "技能标签不存在", null);
            }
        }
        if (backend.store.findBy("applys", "user_phone", phone) != null) {
            return Backend.reply(201, "该手机号已报名", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("apply_id", backend.store.nextId("applys", "apply_id"));
        row.addProperty("user_id", request.intField("user_id", 0));
        row.addProperty("user_sex", request.intField("user_sex", 1));
        for (String field : REQUIRED) {
            row.addProperty(field, request.field(field));
        }
        for (String field : OPTIONAL) {
            row.addProperty(field, request.field(field));
        }
        row.addProperty("apply_times", System.currentTimeMillis());
        backend.store.table("applys").add(row);
        settle();
        return Backend.reply(200, "报名成功", null);
    }

    /** The tag of that key in the catalogue of skill tags (skill_types, the one source of them), or null. */
    static JsonObject skillTag(Store store, String key) {
        for (JsonElement type : store.table("skill_types")) {
            for (JsonElement tag : type.getAsJsonObject().getAsJsonArray("skill_tag")) {
                if (tag.getAsJsonObject().get("key").getAsString().equals(key.trim())) {
                    return tag.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Gives the commissions of the sign-ups that have taken effect since the last call. */
    private void settle() {
        JsonObject settings = backend.store.settings("labour_settings");
        for (JsonElement element : backend.store.table("applys")) {
            JsonObject row = element.getAsJsonObject();
            JsonObject friend = backend.store.findBy("users", "user_phone", text(row, "user_phone"));
            if (row.has("effect_time") || friend == null) {
                continue;
            }
            String now = time(System.currentTimeMillis());
            row.addProperty("effect_time", now);
            int inviter = num(row, "user_id");
            if (inviter == num(friend, "user_id")) {
                continue;
            }
            credit(inviter, row, 1, settings.get("level1_gold").getAsInt(), now);
            credit(inviterOf(inviter), row, 2, settings.get("level2_gold").getAsInt(), now);
        }
    }

    private void credit(int userId, JsonObject row, int level, int gold, String now) {
        JsonObject user = backend.store.user(userId);
        if (user == null) {
            return;
        }
        JsonObject commission = new JsonObject();
        commission.addProperty("commission_id", backend.store.nextId("commissions", "commission_id"));
        commission.addProperty("user_id", userId);
        commission.addProperty("apply_id", num(row, "apply_id"));
        commission.addProperty("level", level);
        commission.addProperty("num", gold);
        commission.addProperty("time", now);
        backend.store.table("commissions").add(commission);
        user.addProperty("gold", (user.has("gold") ? user.get("gold").getAsInt() : 0) + gold);
    }

    /** The user who signed up this user's phone first, or 0. */
    private int inviterOf(int userId) {
        JsonObject user = backend.store.user(userId);
        JsonObject row = user == null ? null : backend.store.find("applys", r -> text(r, "user_phone").equals(text(user, "user_phone"))
                && num(r, "user_id") != userId);
        return row == null ? 0 : num(row, "user_id");
    }

    /** The sign-ups made by this user (level 1). */
    private JsonArray levelOne(int userId) {
        return backend.store.filter("applys", row -> num(row, "user_id") == userId);
    }

    /** The sign-ups made by this user's registered level-1 friends (level 2). */
    private JsonArray levelTwo(int userId) {
        Set<Integer> friends = new HashSet<>();
        for (JsonElement row : levelOne(userId)) {
            JsonObject friend = backend.store.findBy("users", "user_phone", text(row.getAsJsonObject(), "user_phone"));
            if (friend != null && num(friend, "user_id") != userId) {
                friends.add(num(friend, "user_id"));
            }
        }
        return backend.store.filter("applys", row -> friends.contains(num(row, "user_id")));
    }

    private JsonArray commissions(int userId) {
        return newestFirst(backend.store.filter("commissions", row -> num(row, "user_id") == userId), "commission_id");
    }

    private int gold(int userId, int level) {
        int sum = 0;
        for (JsonElement row : commissions(userId)) {
            if (level == 0 || row.getAsJsonObject().get("level").getAsInt() == level) {
                sum += row.getAsJsonObject().get("num").getAsInt();
            }
        }
        return sum;
    }

    private Object index(Backend.Request request) {
        settle();
        int uid = request.intField("uid", 0);
        JsonObject settings = backend.store.settings("labour_settings");
        JsonObject result = new JsonObject();
        result.addProperty("countOne", levelOne(uid).size());
        result.addProperty("countTwo", levelTwo(uid).size());
        result.addProperty("oneGlodNum", gold(uid, 1));
        result.addProperty("twoGlodNum", gold(uid, 2));
        result.addProperty("oneAwardedGlod", settings.get("level1_gold").getAsInt());
        result.addProperty("twoAwardedCount", settings.get("level2_gold").getAsInt());
        return Backend.ok(result);
    }

    private Object myFriends(Backend.Request request) {
        settle();
        int uid = request.intField("uid", 0);
        JsonArray all = new JsonArray();
        for (int level = 1; level <= 2; level++) {
            for (JsonElement element : level == 1 ? levelOne(uid) : levelTwo(uid)) {
                JsonObject row = element.getAsJsonObject();
                JsonObject friend = new JsonObject();
                friend.addProperty("apply_times", millis(row, "apply_times"));
                friend.addProperty("user_name", text(row, "user_nickname"));
                friend.addProperty("mobile", text(row, "user_phone"));
                friend.addProperty("effect_time", row.has("effect_time") ? text(row, "effect_time") : time(millis(row, "apply_times")));
                friend.addProperty("info", (level == 1 ? "一级好友" : "二级好友") + " · " + text(row, "apply_intention") + " · " + text(row, "city"));
                friend.addProperty("status", row.has("effect_time") ? 1 : 0);
                all.add(friend);
            }
        }
        return Backend.ok(Backend.page(newestFirst(all, "apply_times"), request.intField("page", 0), 0, pageSize()));
    }

    private Object myCommission(Backend.Request request) {
        settle();
        int uid = request.intField("uid", 0);
        JsonArray list = new JsonArray();
        for (JsonElement element : Backend.page(commissions(uid), request.intField("page", 0), 0, pageSize())) {
            JsonObject commission = element.getAsJsonObject();
            JsonObject row = backend.store.findBy("applys", "apply_id", commission.get("apply_id").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("name", (commission.get("level").getAsInt() == 1 ? "一级好友 " : "二级好友 ") + text(row, "user_nickname"));
            item.addProperty("recommend_mobile", text(row, "user_phone"));
            item.addProperty("time", text(commission, "time"));
            item.addProperty("num", commission.get("num").getAsInt());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_num", gold(uid, 0));
        result.add("list", list);
        return Backend.ok(result);
    }

    private Object recommendRecord(Backend.Request request) {
        settle();
        JsonArray records = new JsonArray();
        for (JsonElement element : newestFirst(levelOne(request.intField("uid", 0)), "apply_id")) {
            JsonObject row = element.getAsJsonObject();
            JsonObject record = new JsonObject();
            record.addProperty("id", num(row, "apply_id"));
            record.addProperty("name", text(row, "user_nickname"));
            record.addProperty("sex", sex(row));
            record.addProperty("status", row.has("effect_time") ? 2 : 1);
            record.addProperty("address", text(row, "user_address"));
            record.addProperty("mobile", text(row, "user_phone"));
            records.add(record);
        }
        return Backend.ok(records);
    }

    private Object recommendDetails(Backend.Request request) {
        settle();
        int uid = request.intField("uid", 0);
        JsonObject row = backend.store.findBy("applys", "apply_id", request.intField("id", 0));
        if (row == null || num(row, "user_id") != uid) {
            return Backend.reply(201, "记录不存在", null);
        }
        int gold = 0;
        for (JsonElement commission : commissions(uid)) {
            if (commission.getAsJsonObject().get("apply_id").getAsInt() == num(row, "apply_id")) {
                gold += commission.getAsJsonObject().get("num").getAsInt();
            }
        }
        JsonObject friend = backend.store.findBy("users", "user_phone", text(row, "user_phone"));
        JsonObject result = new JsonObject();
        result.addProperty("flagship_name", text(row, "apply_intention") + " · " + text(row, "city") + text(row, "area"));
        result.addProperty("name", text(row, "user_nickname"));
        result.addProperty("sex", sex(row));
        result.addProperty("mobile", text(row, "user_phone"));
        result.addProperty("address", text(row, "user_address"));
        result.addProperty("msg1", row.has("effect_time") ? gold + "金币" : "未生效（好友注册后生效）");
        result.addProperty("msg2", "学历：" + text(row, "apply_education") + "，期望薪资：" + text(row, "apply_salary")
                + "，工作状态：" + text(row, "apply_job_status"));
        result.addProperty("msg3", "TA推荐了" + (friend == null ? 0 : levelOne(num(friend, "user_id")).size()) + "人");
        return Backend.ok(result);
    }

    private int pageSize() {
        return backend.store.settings("labour_settings").get("page_size").getAsInt();
    }

    /** The rows ordered by a numeric field, largest first. */
    private static JsonArray newestFirst(JsonArray rows, String field) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> Long.compare(millis(b.getAsJsonObject(), field), millis(a.getAsJsonObject(), field)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static String sex(JsonObject row) {
        return num(row, "user_sex") == 2 ? "女" : "男";
    }

    private static int num(JsonObject row, String field) {
        return (int) Math.min(Integer.MAX_VALUE, millis(row, field));
    }

    private static long millis(JsonObject row, String field) {
        try {
            return Long.parseLong(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
