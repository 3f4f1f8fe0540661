package com.gardavex.H540914F9.liancheng.backend;

import static com.gardavex.H540914F9.liancheng.backend.Store.now;
import static com.gardavex.H540914F9.liancheng.backend.Store.number;
import static com.gardavex.H540914F9.liancheng.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Talent pools and posted jobs. Talents are the rows of "applys", the labour service's sign-ups
 * (see LabourApi: the form's fields, user_id the user who made it), with a talent's own fields
 * beside them (user_pic, user_auth, apply_wish, apply_remark, intr, see_num); the big pool lists
 * them all, a user's small pool those whose user_id is that user. Views count on the row (see_num),
 * collections are the table "talent_collects", edits change the row. Posted jobs become rows of
 * "stations", the jobs the Home page lists; the welfare tags offered are the setting
 * "station_settings".welfare.
 */
class TalentPoolApi {

    private static final String[] EDITABLE = {"apply_intention", "apply_wish", "apply_remark"};
    private static final String[] REQUIRED = {"station_name", "station_price", "station_shop_name", "station_phone", "station_address", "station_pic"};
    private final Backend backend;

    TalentPoolApi(Backend backend) {
        this.backend = backend;
        backend.route("brain/bigUser", r -> talents(r, row -> true));
        backend.route("brain/smallUser", r -> talents(r, row -> row.has("user_id") && row.get("user_id").getAsInt() == r.intField("uid", 0)));
        backend.route("brain/seeApply", this::see);
        backend.route("brain/collect", this::collect);
        backend.route("brain/myCollect", this::myCollect);
        backend.route("brain/saveUser", this::save);
        backend.route("station/tag", r -> Backend.ok(backend.store.settings("station_settings").get("welfare")));
        backend.route("station/enterpriseAdd", this::addStation);
        backend.route("station/enterpriseList", this::stations);
    }

    /** A sign-up's "min-max" salary as {min, max}. */
    private static String[] salary(JsonObject row) {
        return (text(row, "apply_salary") + "-").split("-", -1);
    }

    /** A sign-up's birthday ("yyyy年M月d日") as an age in years; 0 when it is not a date. */
    private static int age(String birthday) {
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            return now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR) ? age - 1 : age;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The talent row as the app reads it (BigTalentPool / SmallTalentPool.ResultBean). */
    private JsonObject talent(JsonObject row) {
        JsonObject t = new JsonObject();
        t.add("apply_id", row.get("apply_id"));
        t.add("user_id", row.get("user_id"));
        t.addProperty("user_auth", number(row, "user_auth"));
        t.addProperty("apply_sex", number(row, "user_sex"));
        t.addProperty("apply_age", age(text(row, "user_age")));
        t.addProperty("apply_phone", text(row, "user_phone"));
        t.addProperty("apply_address", text(row, "user_address"));
        t.addProperty("desired_location", (text(row, "city") + " " + text(row, "area")).trim());
        t.addProperty("apply_min_salary", salary(row)[0]);
        t.addProperty("apply_max_salary", salary(row)[1]);
        for (String name : new String[]{"user_nickname", "user_pic", "apply_intention", "apply_wish", "apply_remark",
                "apply_job_status", "apply_education", "major", "intr", "apply_applys"}) {
            t.addProperty(name, text(row, name));
        }
        JsonArray tags = new JsonArray();
        for (String key : text(row, "skill_tag").split(",")) {
            JsonObject tag = LabourApi.skillTag(backend.store, key);
            if (tag != null) {
                tags.add(tag.get("name"));
            }
        }
        t.add("apply_skill_tag", tags);
        List<String> names = new ArrayList<>();
        tags.forEach(tag -> names.add(tag.getAsString()));
        t.addProperty("apply_skill", String.join(",", names));
        t.addProperty("see_num", number(row, "see_num"));
        t.addProperty("apply_times", row.get("apply_times").getAsLong());
        return t;
    }

    private Object talents(Backend.Request request, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        backend.store.filter("applys", test).forEach(row -> rows.add(talent(row.getAsJsonObject())));
        rows.sort((a, b) -> Long.compare(b.get("apply_times").getAsLong(), a.get("apply_times").getAsLong()));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Backend.ok(Backend.page(all, request.intField("page", 1), 1, request.intField("num", 10)));
    }

    private Object see(Backend.Request request) {
        JsonObject row = backend.store.findBy("applys", "apply_id", request.field("apply_id"));
        if (row == null || request.field("apply_id").isEmpty()) {
            return Backend.reply(201, "人才不存在", null);
        }
        row.addProperty("see_num", (row.has("see_num") ? row.get("see_num").getAsInt() : 0) + 1);
        return Backend.reply(200, "浏览成功", null);
    }

    /** status "1" takes the collection back; any other status collects. */
    private Object collect(Backend.Request request) {
        int uid = request.intField("uid", 0);
        String applyId = request.field("apply_id");
        if (backend.store.user(uid) == null) {
            return Backend.reply(202, "请先登录", null);
        }
        if (applyId.isEmpty() || backend.store.findBy("applys", "apply_id", applyId) == null) {
            return Backend.reply(202, "人才不存在", null);
        }
        JsonObject old = backend.store.find("talent_collects", row -> row.get("user_id").getAsInt() == uid
                && row.get("apply_id").getAsString().equals(applyId));
        if ("1".equals(request.field("status"))) {
            backend.store.table("talent_collects").remove(old);
            return Backend.reply(200, "已取消收藏", null);
        }
        if (old != null) {
            return Backend.reply(201, "已收藏", null);
        }
        JsonObject collect = new JsonObject();
        collect.addProperty("user_id", uid);
        collect.addProperty("apply_id", Integer.parseInt(applyId));
        backend.store.table("talent_collects").add(collect);
        return Backend.reply(200, "收藏成功", null);
    }

    /** The user's collected talents, the latest first. */
    private Object myCollect(Backend.Request request) {
        int uid = request.intField("uid", 0);
        JsonArray all = new JsonArray();
        JsonArray collects = backend.store.filter("talent_collects", row -> row.get("user_id").getAsInt() == uid);
        for (int i = collects.size() - 1; i >= 0; i--) {
            JsonObject row = backend.store.findBy("applys", "apply_id", collects.get(i).getAsJsonObject().get("apply_id").getAsInt());
            if (row != null) {
                all.add(talent(row));
            }
        }
        return Backend.ok(Backend.page(all, request.intField("page", 1), 1, request.intField("num", 10)));
    }

    /** Changes a talent of the user's own (small) pool. */
    private Object save(Backend.Request request) {
        JsonObject row = backend.store.findBy("applys", "apply_id", request.field("apply_id"));
        if (row == null) {
            return Backend.reply(201, "人才不存在", null);
        }
        if (row.get("user_id").getAsInt() != request.intField("uid", 0)) {
            return Backend.reply(202, "只能修改自己人才库中的人才", null);
        }
        String min = request.fields.containsKey("apply_min_salary") ? request.field("apply_min_salary") : salary(row)[0];
        String max = request.fields.containsKey("apply_max_salary") ? request.field("apply_max_salary") : salary(row)[1];
        if (!min.matches("\\d*") || !max.matches("\\d*") || !min.isEmpty() && !max.isEmpty() && Long.parseLong(min) > Long.parseLong(max)) {
            return Backend.reply(201, "薪资格式不正确", null);
        }
        for (String name : EDITABLE) {
            if (request.fields.containsKey(name)) {
                row.addProperty(name, request.field(name));
            }
        }
        if (request.fields.containsKey("apply_min_salary") || request.fields.containsKey("apply_max_salary")) {
            row.addProperty("apply_salary", min + "-" + max);
        }
        return Backend.reply(200, "保存成功", null);
    }

    private static JsonArray list(String joined) {
        JsonArray out = new JsonArray();
        for (String item : joined.split(",")) {
            if (!item.trim().isEmpty()) {
                out.add(item.trim());
            }
        }
        return out;
    }

    /** A posted job: a new row of "stations", shown at once (no review in this replacement). */
    private Object addStation(Backend.Request request) {
        JsonObject user = backend.store.user(request.intField("uid", 0));
        if (user == null) {
            return Backend.reply(202, "请先登录", null);
        }
        for (String name : REQUIRED) {
            if (request.field(name).isEmpty()) {
                return Backend.reply(201, "请补全必填信息", null);
            }
        }
        JsonObject station = new JsonObject();
        request.fields.forEach((name, value) -> {
            if (name.startsWith("station_") || name.equals("tips")) {
                station.addProperty(name, value.trim());
            }
        });
        for (String name : new String[]{"station_workstype", "station_man", "station_woman", "station_manminage", "station_manmaxage",
                "station_womanminage", "station_womanmaxage"}) {
            station.addProperty(name, request.intField(name, 0));
        }
        // pictures as paths under this server, as the lists show them after their image host
        station.addProperty("station_pic", request.field("station_pic").replace(request.root, ""));
        station.addProperty("station_carousel", request.field("station_carousel").replace(request.root, ""));
        station.add("station_welfare", list(request.field("station_welfare")));
        station.add("station_workstag", list(request.field("station_workstag")));
        station.addProperty("station_id", backend.store.nextId("stations", "station_id"));
        station.addProperty("station_user_id", user.get("user_id").getAsInt());
        station.addProperty("station_user_nickname", text(user, "user_nickname"));
        station.addProperty("station_user_pic", text(user, "user_pic"));
        station.addProperty("station_times", now());
        station.addProperty("station_is_show", 1);
        station.addProperty("status", 1);
        backend.store.table("stations").add(station);
        return Backend.reply(200, "发布成功", null);
    }

    /** The jobs the user posted, the latest first. */
    private Object stations(Backend.Request request) {
        int uid = request.intField("uid", 0);
        JsonArray all = new JsonArray();
        JsonArray own = backend.store.filter("stations", row -> row.has("station_user_id") && row.get("station_user_id").getAsInt() == uid);
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject row = own.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("station_id", row.get("station_id"));
            for (String name : new String[]{"station_pic", "station_name", "station_price", "station_shop_name"}) {
                item.addProperty(name, text(row, name));
            }
            item.addProperty("status", row.has("status") ? row.get("status").getAsInt() : 1);
            JsonElement tags = row.get("station_workstag");
            item.add("skill_tag", tags != null && tags.isJsonArray() ? tags : list(text(row, "station_workstag")));
            all.add(item);
        }
        return Backend.ok(Backend.page(all, request.intField("page", 1), 1, 10));
    }
}
