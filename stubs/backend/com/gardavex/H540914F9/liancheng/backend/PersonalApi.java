package com.gardavex.H540914F9.liancheng.backend;

import static com.gardavex.H540914F9.liancheng.backend.Store.now;
import static com.gardavex.H540914F9.liancheng.backend.Store.number;
import static com.gardavex.H540914F9.liancheng.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


/**
 * The personal centre: the profile and its editing, the score (records, tasks: sign in and share),
 * exchanging between score, gold, flowers and seeds, withdrawing gold and binding WeChat for it,
 * the social-insurance rates and payments, and the news articles. The balances are the users'
 * fields gold, score, flower and seed, which other areas' rewards and payments change too.
 */
class PersonalApi {

    /** The profile's text fields; an absent one reads as "". */
    private static final String[] PROFILE = {"user_pic", "user_nickname", "user_phone", "user_deta", "education",
            "major", "intention", "job_status", "min_price", "max_price", "user_province", "user_city", "user_town",
            "intr", "user_sign", "user_realname", "user_card", "user_bank", "user_baddress", "user_idcard",
            "user_front", "user_reverse"};
    /** The fields user/saveUserInfo writes as they are sent. */
    private static final String[] EDITABLE = {"user_pic", "user_nickname", "user_deta", "education", "major",
            "intention", "job_status", "min_price", "max_price", "user_province", "user_city", "user_town", "intr",
            "user_sign", "user_realname", "user_card", "user_bank", "user_baddress", "user_idcard", "user_front",
            "user_reverse"};
    /** The fields the completeness counts (besides sex and skill tags). */
    private static final String[] COMPLETE = {"user_pic", "user_nickname", "user_deta", "education", "major",
            "intention", "job_status", "min_price", "user_province", "intr", "user_sign", "user_realname",
            "user_card", "user_bank", "user_idcard", "user_front", "user_reverse"};
    private static final String[][] BALANCES = {{"score", "积分"}, {"gold", "金币"}, {"flower", "鲜花"}, {"seed", "种子"}};

    private final Store store;

    PersonalApi(Backend backend) {
        store = backend.store;
        backend.route("user/user_info", this::userInfo);
        backend.route("user/saveUserInfo", this::saveUserInfo);
        backend.route("user/score_log", this::scoreLog);
        backend.route("user/scoreRule", this::scoreRule);
        backend.route("sign", this::sign);
        backend.route("user/shareApp", this::shareApp);
        backend.route("user/shareAppCallback", this::shareAppCallback);
        backend.route("trade/rule", this::exchangeRule);
        backend.route("trade/exchange", this::exchange);
        backend.route("trade/withdrawalList", this::withdrawalList);
        backend.route("trade/comfireWithdrawal", this::withdraw);
        backend.route("user/bindWx", this::bindWx);
        backend.route("user/insurance", this::insurance);
        backend.route("user/payInsurance", this::payInsurance);
        backend.route("newscat", request -> Backend.ok(store.table("newscat")));
        backend.route("news", this::news);
    }

    private JsonObject user(Backend.Request request) {
        return store.user(request.intField("uid", 0));
    }

    private static JsonObject noUser() {
        return Backend.reply(201, "用户不存在", null);
    }

    private Object userInfo(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        JsonObject info = new JsonObject();
        for (String field : PROFILE) {
            info.addProperty(field, text(user, field));
        }
        JsonArray tags = user.has("user_skill_tag") ? user.getAsJsonArray("user_skill_tag") : new JsonArray();
        int filled = (number(user, "user_sex") != 0 ? 1 : 0) + (tags.size() > 0 ? 1 : 0);
        for (String field : COMPLETE) {
            filled += text(user, field).isEmpty() ? 0 : 1;
        }
        info.addProperty("perfection", filled * 100 / (COMPLETE.length + 2) + "%");
        info.add("user_skill_tag", tags);
        for (String field : new String[]{"user_id", "user_sex", "user_auth", "gold", "flower", "seed", "score"}) {
            info.addProperty(field, number(user, field));
        }
        return Backend.ok(info);
    }

    private Object saveUserInfo(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        if (request.field("user_nickname").isEmpty()) {
            return Backend.reply(201, "昵称不能为空", null);
        }
        if (!request.field("user_idcard").matches("(\\d{17}[\\dXx])?")) {
            return Backend.reply(201, "身份证号格式不正确", null);
        }
        if (!request.field("user_card").matches("(\\d{12,19})?")) {
            return Backend.reply(201, "银行卡号格式不正确", null);
        }
        int sex = request.intField("user_sex", 0);
        if (sex != 1 && sex != 2) {
            return Backend.reply(201, "请选择性别", null);
        }
        for (String field : EDITABLE) {
            user.addProperty(field, request.field(field));
        }
        user.addProperty("user_sex", sex);
        // The tags' names, from the labour service's catalogue
        JsonArray tags = new JsonArray();
        for (String key : request.field("skill_tag").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            JsonObject tag = LabourApi.skillTag(store, key);
            if (tag == null) {
                return Backend.reply(201, "没有这个技能标签", null);
            }
            JsonObject copy = new JsonObject();
            copy.addProperty("key", key);
            copy.addProperty("name", text(tag, "name"));
            tags.add(copy);
        }
        user.add("user_skill_tag", tags);
        return Backend.reply(200, "保存成功", null);
    }

    /** Adds to the user's score and keeps the record of it. */
    private void addScore(JsonObject user, String type, String content, int score) {
        user.addProperty("score", number(user, "score") + score);
        JsonObject log = new JsonObject();
        log.addProperty("id", store.nextId("score_logs", "id"));
        log.addProperty("user_id", number(user, "user_id"));
        log.addProperty("type", type);
        log.addProperty("content", content);
        log.addProperty("score", score);
        log.addProperty("create_time", now());
        store.table("score_logs").add(log);
    }

    /** The user's records, newest first, ten a page from page 1. */
    private Object scoreLog(Backend.Request request) {
        int uid = request.intField("uid", 0);
        JsonArray logs = store.filter("score_logs", row -> number(row, "user_id") == uid);
        JsonArray newest = new JsonArray();
        for (int i = logs.size() - 1; i >= 0; i--) {
            newest.add(logs.get(i));
        }
        return Backend.ok(Backend.page(newest, request.intField("page", 1), 1, 10));
    }

    private boolean doneToday(int uid, String type) {
        String today = now().substring(0, 10);
        return store.find("score_logs", row -> number(row, "user_id") == uid && text(row, "type").equals(type)
                && text(row, "create_time").startsWith(today)) != null;
    }

    private int ruleScore(String cname) {
        return Integer.parseInt(text(store.findBy("score_rules", "news_cname", cname), "score"));
    }

    /** The tasks; sign-in and sharing show as done (status 1) once done today. */
    private Object scoreRule(Backend.Request request) {
        int uid = request.intField("uid", 0);
        JsonArray info = new JsonArray();
        for (JsonElement element : store.table("score_rules")) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            String cname = text(task, "news_cname");
            task.addProperty("status", cname.equals("0") && doneToday(uid, "sign")
                    || cname.equals("3") && doneToday(uid, "share") ? 1 : 0);
            info.add(task);
        }
        JsonObject result = new JsonObject();
        result.add("info", info);
        return Backend.ok(result);
    }

    private Object sign(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        if (doneToday(number(user, "user_id"), "sign")) {
            return Backend.reply(201, "今天已经签到过了", null);
        }
        int score = ruleScore("0");
        addScore(user, "sign", "每日签到", score);
        return Backend.reply(200, "签到成功，积分+" + score, null);
    }

    private Object shareApp(Backend.Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("title", text(store.settings("personal_settings"), "share_title"));
        result.addProperty("url", request.root + "download");
        return Backend.ok(result);
    }

    private Object shareAppCallback(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        if (doneToday(number(user, "user_id"), "share")) {
            return Backend.reply(201, "今天已经分享过了", null);
        }
        int score = ruleScore("3");
        addScore(user, "share", "分享APP", score);
        return Backend.reply(200, "分享成功，积分+" + score, null);
    }

    private Object exchangeRule(Backend.Request request) {
        JsonArray rules = new JsonArray();
        for (JsonElement element : store.table("exchange_rules")) {
            JsonObject rule = new JsonObject();
            rule.add("name", element.getAsJsonObject().get("name"));
            rule.add("radio", element.getAsJsonObject().get("radio"));
            rules.add(rule);
        }
        return Backend.ok(rules);
    }

    private static String label(String balance) {
        for (String[] pair : BALANCES) {
            if (pair[0].equals(balance)) {
                return pair[1];
            }
        }
        return balance;
    }

    /** num of one balance for num × b / a ("a:b") of another, rounded down. */
    private Object exchange(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        JsonObject rule = store.findBy("exchange_rules", "name", request.field("type"));
        if (rule == null) {
            return Backend.reply(201, "没有这种兑换", null);
        }
        int num = request.intField("num", 0);
        if (num <= 0) {
            return Backend.reply(201, "请输入兑换数量", null);
        }
        String from = text(rule, "from");
        String to = text(rule, "to");
        if (num > number(user, from)) {
            return Backend.reply(201, label(from) + "不足", null);
        }
        String[] ratio = text(rule, "radio").split(":");
        int gain = (int) Math.floor(num * Double.parseDouble(ratio[1]) / Double.parseDouble(ratio[0]));
        if (gain < 1) {
            return Backend.reply(201, "兑换数量太少", null);
        }
        if (from.equals("score")) {
            addScore(user, "exchange", "兑换" + label(to), -num);
        } else {
            user.addProperty(from, number(user, from) - num);
        }
        user.addProperty(to, number(user, to) + gain);
        return Backend.reply(200, "兑换成功，获得" + gain + label(to), null);
    }

    private static int isBindWx(JsonObject user) {
        return text(user, "wx_code").isEmpty() ? 0 : 1;
    }

    /** The gold to withdraw, the ratio, the amounts, and what WeChat and bank withdrawals need. */
    private Object withdrawalList(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        JsonObject info = new JsonObject();
        info.addProperty("is_bindwx", isBindWx(user));
        for (String field : new String[]{"user_bank", "user_card", "user_phone", "user_realname"}) {
            info.addProperty(field, text(user, field));
        }
        info.addProperty("user_score", number(user, "gold"));
        JsonObject result = new JsonObject();
        result.add("user_info", info);
        result.addProperty("radio", text(store.settings("personal_settings"), "withdraw_radio"));
        result.add("list", store.table("withdraw_options"));
        return Backend.ok(result);
    }

    /** One withdrawal a day: type 1 to the bound WeChat (under 1000 元), 2 to the bank card. */
    private Object withdraw(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        JsonObject option = store.findBy("withdraw_options", "id", request.intField("id", 0));
        if (option == null) {
            return Backend.reply(201, "请选择提现金额", null);
        }
        int type = request.intField("type", 0);
        if (type == 1 && isBindWx(user) == 0) {
            return Backend.reply(201, "请先绑定微信", null);
        }
        if (type == 1 && number(option, "money") >= 1000) {
            return Backend.reply(201, "微信单笔提现不能超过1000元", null);
        }
        if (type == 2 && (request.field("mobile").isEmpty() || request.field("real_name").isEmpty()
                || request.field("bank").isEmpty() || request.field("bank_card").isEmpty())) {
            return Backend.reply(201, "请完善银行卡信息", null);
        }
        if (type != 1 && type != 2) {
            return Backend.reply(201, "请选择提现方式", null);
        }
        int uid = number(user, "user_id");
        String today = now().substring(0, 10);
        if (store.find("withdrawals", row -> number(row, "user_id") == uid
                && text(row, "create_time").startsWith(today)) != null) {
            return Backend.reply(201, "今日提现次数已到上限", null);
        }
        int gold = number(option, "glod");
        if (gold > number(user, "gold")) {
            return Backend.reply(201, "金币不足", null);
        }
        user.addProperty("gold", number(user, "gold") - gold);
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("withdrawals", "id"));
        row.addProperty("user_id", uid);
        row.addProperty("type", type);
        row.addProperty("money", number(option, "money"));
        row.addProperty("glod", gold);
        row.addProperty("bank_card", request.field("bank_card"));
        row.addProperty("create_time", now());
        store.table("withdrawals").add(row);
        return Backend.reply(200, "提现申请已提交", null);
    }

    /** The WeChat account of the auth code becomes the user's (WeChat login then signs in as the user). */
    private Object bindWx(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        String code = request.field("code");
        if (code.isEmpty()) {
            return Backend.reply(201, "微信授权失败", null);
        }
        JsonObject owner = store.findBy("users", "wx_code", code);
        if (owner != null && owner != user) {
            return Backend.reply(201, "该微信已绑定其他账号", null);
        }
        user.addProperty("wx_code", code);
        return Backend.reply(200, "绑定成功", null);
    }

    /** The rates of a city, by its name with or without 市. */
    private JsonObject rates(String city) {
        String name = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        return name.isEmpty() ? null : store.find("insurance_rates", row -> text(row, "city").equals(name + "市"));
    }

    private Object insurance(Backend.Request request) {
        JsonObject rates = rates(request.field("city"));
        if (rates == null) {
            return Backend.reply(201, "该城市暂未开通社保服务", null);
        }
        return Backend.ok(rates);
    }

    /** A payment for the period: its service fee and the payments the app worked out. */
    private Object payInsurance(Backend.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return noUser();
        }
        JsonObject rates = rates(request.field("city"));
        if (rates == null) {
            return Backend.reply(201, "该城市暂未开通社保服务", null);
        }
        String[] periods = {"季度", "半年", "全年"};
        String[] fees = {"quarter_service_money", "half_service_money", "year_service_money"};
        int fee = -1;
        for (int i = 0; i < periods.length; i++) {
            if (periods[i].equals(request.field("service_type"))) {
                fee = number(rates, fees[i]);
            }
        }
        if (fee < 0) {
            return Backend.reply(201, "请选择服务周期", null);
        }
        double money;
        try {
            money = Double.parseDouble(request.field("money"));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= fee) {
            return Backend.reply(201, "请先计算缴费明细", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("insurance_payments", "id"));
        row.addProperty("user_id", number(user, "user_id"));
        row.addProperty("city", text(rates, "city"));
        row.addProperty("service_type", request.field("service_type"));
        row.addProperty("money", money);
        row.addProperty("create_time", now());
        store.table("insurance_payments").add(row);
        return Backend.reply(200, "缴费申请已提交", null);
    }

    private Object news(Backend.Request request) {
        String category = request.field("newscat_id");
        if (store.findBy("newscat", "newscat_id", category) == null) {
            return Backend.reply(201, "没有这个分类", null);
        }
        return Backend.ok(store.filter("news", row -> text(row, "newscat_id").equals(category)));
    }
}
