package com.gardavex.H540914F9.liancheng.backend;

import static com.gardavex.H540914F9.liancheng.backend.Store.now;
import static com.gardavex.H540914F9.liancheng.backend.Store.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Messages: private messages between two users (table "messages": id, from_uid, to_uid, content,
 * create_time, is_read), the conversation list and unread count made from them, the follow, fans
 * and friends lists read from the table "follows" (user_id follows follow_user_id), and the system
 * notices of each user (table "system"). Deleting a conversation hides its messages so far from
 * the one who deletes it (table "message_deletes": user_id, delete_uid, message_id) and counts them read.
 */
class MessagesApi {

    private static final int RECORD_PAGE = 10;
    private static final int CHAT_PAGE = 20;
    /** GB2312 codes where the first-level hanzi (in pinyin order) of each initial begin. */
    private static final int[] HANZI_FROM = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String HANZI_INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private final Store store;

    MessagesApi(Backend backend) {
        store = backend.store;
        backend.route("epstar/userMessageRecord", this::records);
        backend.route("epstar/getNotReadMessageNum", this::notRead);
        backend.route("epstar/deleteUserMessageRecord", this::deleteRecord);
        backend.route("epstar/friend", this::friends);
        backend.route("epstar/chatTalk", r -> chat(r.intField("uid", 0), r.intField("to_uid", 0), r.intField("page", 0)));
        backend.route("epstar/chatDetail", this::chatDetail);
        backend.route("epstar/privateLetter", this::privateLetter);
        backend.route("system", this::system);
    }

    private static int other(JsonObject message, int uid) {
        return number(message, "from_uid") == uid ? number(message, "to_uid") : number(message, "from_uid");
    }

    /** The messages between uid and peer (any peer when 0) that uid has not deleted, oldest first. */
    private List<JsonObject> visible(int uid, int peer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : store.table("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (number(message, "from_uid") != uid && number(message, "to_uid") != uid) {
                continue;
            }
            int other = other(message, uid);
            JsonObject deleted = store.find("message_deletes", row -> number(row, "user_id") == uid && number(row, "delete_uid") == other);
            if ((peer == 0 || other == peer) && (deleted == null || number(message, "id") > number(deleted, "message_id"))) {
                out.add(message);
            }
        }
        out.sort((a, b) -> number(a, "id") - number(b, "id"));
        return out;
    }

    private static String text(JsonObject user, String field, String otherwise) {
        return user != null && user.has(field) && !user.get(field).isJsonNull() ? user.get(field).getAsString() : otherwise;
    }

    /** The conversations of uid, the latest first, each with the other user and its last message. */
    private Object records(Backend.Request request) {
        int uid = request.intField("uid", 0);
        if (store.user(uid) == null) {
            return Backend.reply(201, "请先登录", null);
        }
        Map<Integer, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject message : visible(uid, 0)) {
            last.remove(other(message, uid));
            last.put(other(message, uid), message);
        }
        List<JsonObject> latest = new ArrayList<>(last.values());
        JsonArray rows = new JsonArray();
        for (int i = latest.size() - 1; i >= 0; i--) {
            JsonObject message = latest.get(i);
            int other = other(message, uid);
            JsonObject user = store.user(other);
            JsonObject row = new JsonObject();
            row.addProperty("to_uid", other);
            row.addProperty("group", Math.min(uid, other) + "_" + Math.max(uid, other));
            row.addProperty("user_nickname", text(user, "user_nickname", ""));
            row.addProperty("user_level", user != null && user.has("user_level") ? number(user, "user_level") : 1);
            row.addProperty("content", message.get("content").getAsString());
            row.addProperty("create_time", message.get("create_time").getAsString());
            row.addProperty("user_pic", text(user, "user_pic", ""));
            rows.add(row);
        }
        return Backend.ok(Backend.page(rows, request.intField("page", 1), 1, RECORD_PAGE));
    }

    private Object notRead(Backend.Request request) {
        int uid = request.intField("uid", 0);
        int num = 0;
        for (JsonObject message : visible(uid, 0)) {
            if (number(message, "to_uid") == uid && number(message, "is_read") == 0) {
                num++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("num", num);
        return Backend.ok(result);
    }

    private void markRead(List<JsonObject> messages, int uid) {
        for (JsonObject message : messages) {
            if (number(message, "to_uid") == uid) {
                message.addProperty("is_read", 1);
            }
        }
    }

    private Object deleteRecord(Backend.Request request) {
        int uid = request.intField("uid", 0);
        int peer = request.intField("delete_uid", 0);
        List<JsonObject> messages = visible(uid, peer);
        if (peer == 0 || messages.isEmpty()) {
            return Backend.reply(201, "会话不存在", null);
        }
        markRead(messages, uid);
        JsonObject deleted = store.find("message_deletes", row -> number(row, "user_id") == uid && number(row, "delete_uid") == peer);
        if (deleted == null) {
            deleted = new JsonObject();
            deleted.addProperty("user_id", uid);
            deleted.addProperty("delete_uid", peer);
            store.table("message_deletes").add(deleted);
        }
        deleted.addProperty("message_id", number(messages.get(messages.size() - 1), "id"));
        return Backend.reply(200, "删除成功", null);
    }

    /** The initial of a nickname: its first Latin letter, or the pinyin initial of its first hanzi ("Z" when it has none). */
    static String initial(String nickname) {
        if (nickname.isEmpty()) {
            return "Z";
        }
        char first = Character.toUpperCase(nickname.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        byte[] gb = String.valueOf(first).getBytes(Charset.forName("GB2312"));
        int code = gb.length == 2 ? (gb[0] & 0xff) * 256 + (gb[1] & 0xff) : 0;
        for (int i = 0; i < HANZI_INITIALS.length(); i++) {
            if (code >= HANZI_FROM[i] && code < HANZI_FROM[i + 1]) {
                return String.valueOf(HANZI_INITIALS.charAt(i));
            }
        }
        return "Z";
    }

    /** type 1: whom uid follows; 2: who follows uid; 3: both (friends). Grouped by the nicknames' initials. */
    private Object friends(Backend.Request request) {
        int uid = request.intField("uid", 0);
        String type = request.field("type");
        Set<Integer> follows = new TreeSet<>();
        Set<Integer> fans = new TreeSet<>();
        for (JsonElement element : store.table("follows")) {
            JsonObject follow = element.getAsJsonObject();
            if (number(follow, "user_id") == uid) {
                follows.add(number(follow, "follow_user_id"));
            }
            if (number(follow, "follow_user_id") == uid) {
                fans.add(number(follow, "user_id"));
            }
        }
        Set<Integer> people;
        if (type.equals("1")) {
            people = follows;
        } else if (type.equals("2")) {
            people = fans;
        } else if (type.equals("3")) {
            people = follows;
            people.retainAll(fans);
        } else {
            return Backend.reply(201, "参数错误", null);
        }
        Map<String, JsonArray> groups = new TreeMap<>();
        for (int id : people) {
            JsonObject user = store.user(id);
            if (user == null) {
                continue;
            }
            JsonObject person = new JsonObject();
            person.addProperty("user_id", id);
            person.addProperty("user_nickname", text(user, "user_nickname", ""));
            person.addProperty("user_pic", text(user, "user_pic", ""));
            groups.computeIfAbsent(initial(person.get("user_nickname").getAsString()), k -> new JsonArray()).add(person);
        }
        JsonObject result = new JsonObject();
        groups.forEach(result::add);
        return Backend.ok(result);
    }

    /** The messages between uid and peer, the newest first, a page at a time; reading them counts them read. */
    private Object chat(int uid, int peer, int page) {
        if (store.user(uid) == null || store.user(peer) == null) {
            return Backend.reply(201, "用户不存在", null);
        }
        List<JsonObject> messages = visible(uid, peer);
        markRead(messages, uid);
        JsonArray rows = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("postion", number(message, "from_uid") == uid ? "right" : "left");
            row.add("from_uid", message.get("from_uid"));
            row.add("to_uid", message.get("to_uid"));
            row.add("content", message.get("content"));
            row.addProperty("from_uid_pic", text(store.user(number(message, "from_uid")), "user_pic", ""));
            row.add("create_time", message.get("create_time"));
            rows.add(row);
        }
        return Backend.ok(Backend.page(rows, page, 0, CHAT_PAGE));
    }

    /** A conversation by its group ("smaller id_larger id", as the conversation list gives it). */
    private Object chatDetail(Backend.Request request) {
        int uid = request.intField("uid", 0);
        String[] pair = request.field("group").split("_");
        if (pair.length != 2 || !(pair[0].equals(String.valueOf(uid)) || pair[1].equals(String.valueOf(uid)))) {
            return Backend.reply(201, "会话不存在", null);
        }
        String peer = pair[0].equals(String.valueOf(uid)) ? pair[1] : pair[0];
        try {
            return chat(uid, Integer.parseInt(peer), request.intField("page", 0));
        } catch (NumberFormatException e) {
            return Backend.reply(201, "会话不存在", null);
        }
    }

    private Object privateLetter(Backend.Request request) {
        int uid = request.intField("uid", 0);
        int to = request.intField("to_uid", 0);
        String content = request.field("content");
        if (store.user(uid) == null) {
            return Backend.reply(201, "请先登录", null);
        }
        if (store.user(to) == null || to == uid) {
            return Backend.reply(201, "用户不存在", null);
        }
        if (content.isEmpty()) {
            return Backend.reply(201, "消息不能为空", null);
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", store.nextId("messages", "id"));
        message.addProperty("from_uid", uid);
        message.addProperty("to_uid", to);
        message.addProperty("content", content);
        message.addProperty("create_time", now());
        message.addProperty("is_read", 0);
        store.table("messages").add(message);
        return Backend.reply(200, "发送成功", null);
    }

    /** The notices of user_id, the newest first. */
    private Object system(Backend.Request request) {
        int uid = request.intField("user_id", 0);
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement element : store.filter("system", row -> number(row, "user_id") == uid)) {
            notices.add(element.getAsJsonObject());
        }
        notices.sort((a, b) -> b.get("notice_times").getAsString().compareTo(a.get("notice_times").getAsString()));
        JsonArray result = new JsonArray();
        notices.forEach(result::add);
        return Backend.ok(result);
    }
}
