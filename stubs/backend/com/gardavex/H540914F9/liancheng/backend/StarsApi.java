package com.gardavex.H540914F9.liancheng.backend;

import static com.gardavex.H540914F9.liancheng.backend.Store.now;
import static com.gardavex.H540914F9.liancheng.backend.Store.number;
import static com.gardavex.H540914F9.liancheng.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Service stars: the cities, the works (short videos) by city and by keyword, watching, likes,
 * collections, follows (table follows, read by the messages area), comments and replies, reports,
 * rewards in gold (from the viewer's users row to the author's), shares, author pages, deleting,
 * posting a work, certification, and the object storage the works' videos and covers are put into
 * (oss/init, oss/put; objects are served back under /files/). Tables: star_cities, works, likes,
 * collects, follows, talks, replies, reports, rewards, shares, star_auths, oss_objects.
 */
class StarsApi {

    private static final int PAGE_SIZE = 10;
    private static final String BUCKET = "liancheng-works";

    private final Backend backend;

    StarsApi(Backend backend) {
        this.backend = backend;
        backend.route("epstar/city", this::cities);
        backend.route("epstar/list", this::list);
        backend.route("epstar/detail", this::detail);
        backend.route("epstar/watchWork", this::watch);
        backend.route("epstar/like", this::like);
        backend.route("epstar/collect", this::collect);
        backend.route("epstar/follow", this::follow);
        backend.route("epstar/postTalk", this::postTalk);
        backend.route("epstar/replyTalk", this::replyTalk);
        backend.route("epstar/report", this::report);
        backend.route("trade/reward", this::reward);
        backend.route("user/relayCallback", this::shared);
        backend.route("epstar/userCenter", this::userCenter);
        backend.route("epstar/delwork", this::deleteWork);
        backend.route("user/epstarCollect", this::collected);
        backend.route("epstar/getAuth", this::getAuth);
        backend.route("epstar/auth", this::auth);
        backend.route("epstar/post", this::post);
        backend.route("oss/init", this::ossInit);
        backend.route("oss/put", this::ossPut);
    }

    /** The signed-in user the request names in uid, or null. */
    private JsonObject viewer(Backend.Request request) {
        return backend.store.user(request.intField("uid", 0));
    }

    private static JsonObject notSignedIn() {
        return Backend.reply(201, "请先登录", null);
    }

    private JsonObject work(Backend.Request request, String field) {
        return backend.store.findBy("works", "works_id", request.intField(field, -1));
    }

    private boolean has(String table, int uid, int worksId) {
        return backend.store.find(table, row -> number(row, "uid") == uid && number(row, "works_id") == worksId) != null;
    }

    private Object cities(Backend.Request request) {
        return Backend.ok(backend.store.table("star_cities"));
    }

    /** Works newest first: of one city (city_id) or all, whose title or author has the keywords. */
    private Object list(Backend.Request request) {
        String cityId = request.field("city_id");
        String keywords = request.field("keywords");
        List<JsonObject> works = new ArrayList<>();
        for (JsonElement element : backend.store.table("works")) {
            JsonObject work = element.getAsJsonObject();
            JsonObject author = backend.store.user(number(work, "uid"));
            String nickname = author == null ? "" : text(author, "user_nickname");
            if (number(work, "status") == 1 && (cityId.isEmpty() || cityId.equals(text(work, "city_id")))
                    && (keywords.isEmpty() || text(work, "title").contains(keywords) || nickname.contains(keywords))) {
                works.add(work);
            }
        }
        works.sort(Comparator.comparing((JsonObject w) -> text(w, "create_time")).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject work : works) {
            JsonObject author = backend.store.user(number(work, "uid"));
            JsonObject item = new JsonObject();
            item.addProperty("works_id", number(work, "works_id"));
            item.addProperty("title", text(work, "title"));
            item.addProperty("user_nickname", author == null ? "" : text(author, "user_nickname"));
            item.addProperty("play_num", number(work, "play_num"));
            item.addProperty("user_pic", author == null ? "" : text(author, "user_pic"));
            item.addProperty("video_thumb_pic", text(work, "video_thumb_pic"));
            all.add(item);
        }
        return Backend.ok(Backend.page(all, request.intField("page", 1), 1, PAGE_SIZE));
    }

    private Object detail(Backend.Request request) {
        JsonObject work = work(request, "works_id");
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        if (number(work, "status") != 1) {
            return Backend.reply(202, "违规视频", null);
        }
        int uid = request.intField("uid", 0);
        int worksId = number(work, "works_id");
        int authorId = number(work, "uid");
        JsonObject author = backend.store.user(authorId);
        JsonObject works = new JsonObject();
        works.addProperty("title", text(work, "title"));
        works.addProperty("video_url", "files/" + text(work, "objectKey"));
        works.addProperty("video_thumb_pic", text(work, "video_thumb_pic"));
        works.addProperty("uid", authorId);
        works.addProperty("play_num", number(work, "play_num"));
        works.addProperty("like_num", number(work, "like_num"));
        JsonArray talks = talks(worksId);
        works.addProperty("talk_count", talks.size());
        works.addProperty("objectKey", text(work, "objectKey"));
        JsonObject user = new JsonObject();
        user.addProperty("user_pic", author == null ? "" : text(author, "user_pic"));
        user.addProperty("user_nickname", author == null ? "" : text(author, "user_nickname"));
        user.addProperty("user_sex", author == null ? 0 : number(author, "user_sex"));
        JsonObject result = new JsonObject();
        result.add("works", works);
        result.add("user", user);
        result.addProperty("is_like", has("likes", uid, worksId) ? 1 : 0);
        result.addProperty("is_collect", has("collects", uid, worksId) ? 1 : 0);
        result.addProperty("is_follow", following(uid, authorId) ? 1 : 0);
        result.add("talk", talks);
        return Backend.ok(result);
    }

    /** The comments of a work, newest first, each with its replies, oldest first. */
    private JsonArray talks(int worksId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : backend.store.filter("talks", row -> number(row, "works_id") == worksId)) {
            rows.add(element.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject t) -> text(t, "create_time"))
                .thenComparing(t -> number(t, "talk_id")).reversed());
        JsonArray talks = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject talk = withUser(row);
            talk.addProperty("talk_id", number(row, "talk_id"));
            talk.addProperty("like_num", number(row, "like_num"));
            JsonArray replies = new JsonArray();
            for (JsonElement reply : backend.store.filter("replies", r -> number(r, "talk_id") == number(row, "talk_id"))) {
                replies.add(withUser(reply.getAsJsonObject()));
            }
            talk.add("reply", replies);
            talks.add(talk);
        }
        return talks;
    }

    /** A comment or reply as the app shows it: who wrote it, what and when. */
    private JsonObject withUser(JsonObject row) {
        JsonObject user = backend.store.user(number(row, "uid"));
        JsonObject out = new JsonObject();
        out.addProperty("user_nickname", user == null ? "" : text(user, "user_nickname"));
        out.addProperty("user_pic", user == null ? "" : text(user, "user_pic"));
        out.addProperty("content", text(row, "content"));
        out.addProperty("create_time", text(row, "create_time"));
        return out;
    }

    private boolean following(int uid, int followUid) {
        return backend.store.find("follows", row -> number(row, "user_id") == uid
                && number(row, "follow_user_id") == followUid) != null;
    }

    private Object watch(Backend.Request request) {
        JsonObject work = work(request, "works_id");
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        work.addProperty("play_num", number(work, "play_num") + 1);
        return Backend.ok(null);
    }

    private Object like(Backend.Request request) {
        JsonObject user = viewer(request);
        JsonObject work = work(request, "works_id");
        if (user == null) {
            return notSignedIn();
        }
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        int uid = number(user, "user_id");
        int worksId = number(work, "works_id");
        boolean liked = has("likes", uid, worksId);
        if (request.intField("status", 0) == 1) {
            if (liked) {
                return Backend.reply(201, "已点赞", null);
            }
            JsonObject like = new JsonObject();
            like.addProperty("uid", uid);
            like.addProperty("works_id", worksId);
            backend.store.table("likes").add(like);
            work.addProperty("like_num", number(work, "like_num") + 1);
        } else {
            if (!liked) {
                return Backend.reply(201, "未点赞", null);
            }
            backend.store.table("likes").remove(backend.store.find("likes",
                    row -> number(row, "uid") == uid && number(row, "works_id") == worksId));
            work.addProperty("like_num", Math.max(0, number(work, "like_num") - 1));
        }
        return Backend.ok(null);
    }

    private Object collect(Backend.Request request) {
        JsonObject user = viewer(request);
        JsonObject work = work(request, "works_id");
        if (user == null) {
            return notSignedIn();
        }
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        int uid = number(user, "user_id");
        int worksId = number(work, "works_id");
        JsonObject row = backend.store.find("collects", r -> number(r, "uid") == uid && number(r, "works_id") == worksId);
        if (request.intField("status", 0) == 1) {
            if (row != null) {
                return Backend.reply(201, "已收藏", null);
            }
            row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("works_id", worksId);
            row.addProperty("create_time", now());
            backend.store.table("collects").add(row);
            return Backend.reply(200, "收藏成功", null);
        }
        if (row == null) {
            return Backend.reply(201, "未收藏", null);
        }
        backend.store.table("collects").remove(row);
        return Backend.reply(200, "已取消收藏", null);
    }

    private Object follow(Backend.Request request) {
        JsonObject user = viewer(request);
        if (user == null) {
            return notSignedIn();
        }
        int uid = number(user, "user_id");
        int followUid = request.intField("works_uid", 0);
        if (backend.store.user(followUid) == null) {
            return Backend.reply(201, "用户不存在", null);
        }
        if (followUid == uid) {
            return Backend.reply(201, "不能关注自己", null);
        }
        if (following(uid, followUid)) {
            return Backend.reply(202, "已关注", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", uid);
        row.addProperty("follow_user_id", followUid);
        row.addProperty("create_time", now());
        backend.store.table("follows").add(row);
        return Backend.reply(200, "关注成功", null);
    }

    private Object postTalk(Backend.Request request) {
        JsonObject user = viewer(request);
        JsonObject work = work(request, "works_id");
        if (user == null) {
            return notSignedIn();
        }
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        String content = request.field("content");
        if (content.isEmpty()) {
            return Backend.reply(201, "请输入评论内容", null);
        }
        JsonObject talk = new JsonObject();
        talk.addProperty("talk_id", backend.store.nextId("talks", "talk_id"));
        talk.addProperty("works_id", number(work, "works_id"));
        talk.addProperty("uid", number(user, "user_id"));
        talk.addProperty("content", content);
        talk.addProperty("like_num", 0);
        talk.addProperty("create_time", now());
        backend.store.table("talks").add(talk);
        return Backend.reply(200, "评论成功", null);
    }

    private Object replyTalk(Backend.Request request) {
        JsonObject user = viewer(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject talk = backend.store.findBy("talks", "talk_id", request.intField("talk_id", -1));
        if (talk == null) {
            return Backend.reply(201, "评论不存在", null);
        }
        String content = request.field("content");
        if (content.isEmpty()) {
            return Backend.reply(201, "请输入回复内容", null);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("reply_id", backend.store.nextId("replies", "reply_id"));
        reply.addProperty("talk_id", number(talk, "talk_id"));
        reply.addProperty("uid", number(user, "user_id"));
        reply.addProperty("content", content);
        reply.addProperty("create_time", now());
        backend.store.table("replies").add(reply);
        return Backend.reply(200, "回复成功", null);
    }

    private Object report(Backend.Request request) {
        JsonObject user = viewer(request);
        JsonObject work = work(request, "work_id");
        if (user == null) {
            return notSignedIn();
        }
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        String content = request.field("content");
        if (content.isEmpty()) {
            return Backend.reply(201, "请填写举报说明", null);
        }
        JsonObject report = new JsonObject();
        report.addProperty("uid", number(user, "user_id"));
        report.addProperty("works_id", number(work, "works_id"));
        report.addProperty("content", content);
        report.addProperty("create_time", now());
        backend.store.table("reports").add(report);
        return Backend.reply(200, "举报成功", null);
    }

    /** Gold moves from the viewer to the work's author. */
    private Object reward(Backend.Request request) {
        JsonObject user = viewer(request);
        JsonObject work = work(request, "works_id");
        if (user == null) {
            return notSignedIn();
        }
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        int num = request.intField("num", 0);
        JsonObject author = backend.store.user(number(work, "uid"));
        if (num <= 0) {
            return Backend.reply(201, "打赏金额不正确", null);
        }
        if (author == null || author == user) {
            return Backend.reply(201, "不能打赏自己的作品", null);
        }
        if (number(user, "gold") < num) {
            return Backend.reply(201, "金币不足", null);
        }
        user.addProperty("gold", number(user, "gold") - num);
        author.addProperty("gold", number(author, "gold") + num);
        JsonObject reward = new JsonObject();
        reward.addProperty("uid", number(user, "user_id"));
        reward.addProperty("to_uid", number(author, "user_id"));
        reward.addProperty("works_id", number(work, "works_id"));
        reward.addProperty("num", num);
        reward.addProperty("create_time", now());
        backend.store.table("rewards").add(reward);
        return Backend.reply(200, "打赏成功", null);
    }

    private Object shared(Backend.Request request) {
        JsonObject user = viewer(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject share = new JsonObject();
        share.addProperty("uid", number(user, "user_id"));
        share.addProperty("create_time", now());
        backend.store.table("shares").add(share);
        return Backend.ok(null);
    }

    private Object userCenter(Backend.Request request) {
        int authorId = request.intField("works_uid", 0);
        JsonObject author = backend.store.user(authorId);
        if (author == null) {
            return Backend.reply(201, "用户不存在", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_pic", text(author, "user_pic"));
        user.addProperty("user_nickname", text(author, "user_nickname"));
        user.addProperty("user_level", number(author, "user_level"));
        user.addProperty("user_id", authorId);
        user.addProperty("user_sign", text(author, "user_sign"));
        user.addProperty("fans_num", backend.store.filter("follows", row -> number(row, "follow_user_id") == authorId).size());
        user.addProperty("follow_num", backend.store.filter("follows", row -> number(row, "user_id") == authorId).size());
        user.addProperty("is_follow", following(request.intField("uid", 0), authorId) ? 1 : 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : backend.store.filter("works", row -> number(row, "uid") == authorId && number(row, "status") == 1)) {
            rows.add(element.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject w) -> text(w, "create_time")).reversed());
        JsonArray works = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject work = new JsonObject();
            work.addProperty("works_id", number(row, "works_id"));
            work.addProperty("video_thumb_pic", text(row, "video_thumb_pic"));
            works.add(work);
        }
        JsonObject result = new JsonObject();
        result.add("user", user);
        result.add("works", works);
        return Backend.ok(result);
    }

    private Object deleteWork(Backend.Request request) {
        JsonObject user = viewer(request);
        JsonObject work = work(request, "work_id");
        if (user == null) {
            return notSignedIn();
        }
        if (work == null) {
            return Backend.reply(201, "作品不存在", null);
        }
        if (number(work, "uid") != number(user, "user_id")) {
            return Backend.reply(201, "只能删除自己的作品", null);
        }
        backend.store.table("works").remove(work);
        return Backend.reply(200, "删除成功", null);
    }

    /** The works the user collected, last collected first. */
    private Object collected(Backend.Request request) {
        JsonObject user = viewer(request);
        if (user == null) {
            return notSignedIn();
        }
        int uid = number(user, "user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : backend.store.filter("collects", row -> number(row, "uid") == uid)) {
            rows.add(element.getAsJsonObject());
        }
        rows.sort(Comparator.comparing((JsonObject c) -> text(c, "create_time")).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject work = backend.store.findBy("works", "works_id", number(row, "works_id"));
            if (work == null) {
                continue;
            }
            JsonObject author = backend.store.user(number(work, "uid"));
            JsonObject item = new JsonObject();
            item.addProperty("works_id", number(work, "works_id"));
            item.addProperty("video_thumb_pic", text(work, "video_thumb_pic"));
            item.addProperty("user_nickname", author == null ? "" : text(author, "user_nickname"));
            item.addProperty("user_pic", author == null ? "" : text(author, "user_pic"));
            all.add(item);
        }
        return Backend.ok(Backend.page(all, request.intField("page", 1), 1, PAGE_SIZE));
    }

    private Object getAuth(Backend.Request request) {
        JsonObject user = viewer(request);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject auth = backend.store.findBy("star_auths", "uid", number(user, "user_id"));
        JsonObject result = auth == null ? new JsonObject() : auth.deepCopy();
        if (auth == null) {
            result.addProperty("user_auth", 0);
        }
        return Backend.ok(result);
    }

    /** An application for certification: it waits for review (user_auth 1). */
    private Object auth(Backend.Request request) {
        JsonObject user = viewer(request);
        if (user == null) {
            return notSignedIn();
        }
        int uid = number(user, "user_id");
        JsonObject auth = backend.store.findBy("star_auths", "uid", uid);
        if (auth != null && number(auth, "user_auth") == 1) {
            return Backend.reply(201, "认证审核中", null);
        }
        if (auth != null && number(auth, "user_auth") == 2) {
            return Backend.reply(201, "已认证", null);
        }
        String[] fields = {"user_authImg", "enterprise_name", "country", "enterprise", "location_address", "introduce"};
        for (String field : fields) {
            if (request.field(field).isEmpty()) {
                return Backend.reply(201, "请补全必填字段", null);
            }
        }
        if (backend.store.findBy("star_cities", "city", request.field("country")) == null) {
            return Backend.reply(201, "国家不存在", null);
        }
        if (auth == null) {
            auth = new JsonObject();
            auth.addProperty("uid", uid);
            backend.store.table("star_auths").add(auth);
        }
        for (String field : fields) {
            auth.addProperty(field, request.field(field));
        }
        auth.addProperty("user_auth", 1);
        auth.addProperty("refuse_reason", "");
        return Backend.reply(200, "提交成功", null);
    }

    /** A new work: its video must be in the object storage already. */
    private Object post(Backend.Request request) {
        JsonObject user = viewer(request);
        if (user == null) {
            return notSignedIn();
        }
        String title = request.field("title");
        if (title.isEmpty()) {
            return Backend.reply(201, "请输入标题", null);
        }
        if (backend.store.findBy("star_cities", "id", request.field("city_id")) == null) {
            return Backend.reply(201, "请选择国家", null);
        }
        String objectKey = request.field("objectKey");
        if (backend.store.findBy("oss_objects", "objectKey", objectKey) == null) {
            return Backend.reply(201, "视频未上传", null);
        }
        JsonObject work = new JsonObject();
        work.addProperty("works_id", backend.store.nextId("works", "works_id"));
        work.addProperty("uid", number(user, "user_id"));
        work.addProperty("city_id", request.field("city_id"));
        work.addProperty("title", title);
        work.addProperty("objectKey", objectKey);
        String thumb = request.field("video_thumb_pic");
        work.addProperty("video_thumb_pic", thumb.startsWith(request.root) ? thumb.substring(request.root.length()) : thumb);
        work.addProperty("play_num", 0);
        work.addProperty("like_num", 0);
        work.addProperty("status", 1);
        work.addProperty("create_time", now());
        backend.store.table("works").add(work);
        return Backend.reply(200, "发布成功", null);
    }

    private Object ossInit(Backend.Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("bucket_name", BUCKET);
        result.addProperty("endPoint", request.root);
        return Backend.ok(result);
    }

    /** Puts an object (multipart: bucket, objectKey, file) into the storage, served at files/objectKey. */
    private Object ossPut(Backend.Request request) throws IOException {
        File file = request.files.get("file");
        String objectKey = request.field("objectKey");
        if (file == null) {
            return Backend.reply(201, "没有文件", null);
        }
        if (!BUCKET.equals(request.field("bucket"))) {
            file.delete();
            return Backend.reply(201, "存储空间不存在", null);
        }
        if (!objectKey.matches("[A-Za-z0-9_.-]+") || objectKey.startsWith(".")) {
            file.delete();
            return Backend.reply(201, "对象名不合法", null);
        }
        Files.move(file.toPath(), file.toPath().resolveSibling(objectKey), StandardCopyOption.REPLACE_EXISTING);
        if (backend.store.findBy("oss_objects", "objectKey", objectKey) == null) {
            JsonObject object = new JsonObject();
            object.addProperty("bucket", BUCKET);
            object.addProperty("objectKey", objectKey);
            backend.store.table("oss_objects").add(object);
        }
        JsonObject result = new JsonObject();
        result.addProperty("url", request.root + "files/" + objectKey);
        return Backend.ok(result);
    }
}
