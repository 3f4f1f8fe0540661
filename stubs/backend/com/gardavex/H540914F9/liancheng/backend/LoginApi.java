package com.gardavex.H540914F9.liancheng.backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

/**
 * Signing in: the token before an SMS code, the SMS code itself (the SMS gateway is not rebuilt:
 * the code is printed and kept in the outbox table "sms"), login with the code, binding a phone to an account, and WeChat
 * login (WeChat is not rebuilt: each auth code stands for one WeChat account).
 */
class LoginApi {

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    /** Values handed out with tokens, each good for one SMS request. */
    private final Set<String> issued = new HashSet<>();

    LoginApi(Backend backend) {
        this.backend = backend;
        backend.route("b10c942e9ba279ddbad62e034d456d46", this::token);
        backend.route("sendsms", this::sendSms);
        backend.route("login_note", this::loginNote);
        backend.route("bind_mobile", this::bindMobile);
        backend.route("wx_login", this::wxLogin);
    }

    /**
     * A timestamp, and a JSON object (as text) holding one value under the key that the app
     * derives from the timestamp: the MD5 of (last two digits + the four before them) + "!@#$".
     */
    private Object token(Backend.Request request) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        int n = timestamp.length();
        String key = md5(Integer.parseInt(timestamp.substring(n - 2)) + Integer.parseInt(timestamp.substring(n - 6, n - 2)) + "!@#$");
        String value = new BigInteger(64, random).toString(16);
        issued.add(value);
        JsonObject result = new JsonObject();
        result.addProperty(key, value);
        JsonObject reply = Backend.reply(200, "成功", result.toString());
        reply.addProperty("timestamp", Long.parseLong(timestamp));
        return reply;
    }

    private Object sendSms(Backend.Request request) {
        if (!issued.remove(request.field("test"))) {
            return Backend.reply(201, "校验失败", null);
        }
        String mobile = request.field("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Backend.reply(201, "手机号格式不正确", null);
        }
        String type = request.field("type");
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sms = sentSms(type, mobile);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("type", type);
            sms.addProperty("mobile", mobile);
            backend.store.table("sms").add(sms);
        }
        sms.addProperty("code", code);
        System.out.println("[SMS] " + mobile + " (" + type + "): " + code);
        return Backend.reply(200, "发送成功", null);
    }

    /** The SMS last sent to mobile for type (the outbox table "sms"), or null. */
    private JsonObject sentSms(String type, String mobile) {
        return backend.store.find("sms", row -> row.get("type").getAsString().equals(type)
                && row.get("mobile").getAsString().equals(mobile));
    }

    /** True when code is the one last sent to mobile for type; a code serves once. */
    private boolean checkCode(String type, String mobile, String code) {
        JsonObject sms = sentSms(type, mobile);
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            return false;
        }
        backend.store.table("sms").remove(sms);
        return true;
    }

    private Object loginNote(Backend.Request request) {
        String mobile = request.field("mobile");
        if (!checkCode("login", mobile, request.field("code"))) {
            return Backend.reply(201, "验证码错误", null);
        }
        JsonObject user = backend.store.findBy("users", "user_phone", mobile);
        if (user == null) {
            user = newUser("用户" + mobile.substring(mobile.length() - 4));
            user.addProperty("user_phone", mobile);
            user.addProperty("is_bindMobile", "1");
        }
        return Backend.ok(signIn(user));
    }

    private Object bindMobile(Backend.Request request) {
        String mobile = request.field("mobile");
        if (!checkCode("bind", mobile, request.field("code"))) {
            return Backend.reply(201, "验证码错误", null);
        }
        JsonObject user = backend.store.user(request.intField("user_id", 0));
        if (user == null) {
            return Backend.reply(201, "用户不存在", null);
        }
        JsonObject owner = backend.store.findBy("users", "user_phone", mobile);
        if (owner != null && owner != user) {
            return Backend.reply(201, "该手机号已注册", null);
        }
        user.addProperty("user_phone", mobile);
        user.addProperty("is_bindMobile", "1");
        return Backend.ok(signIn(user));
    }

    private Object wxLogin(Backend.Request request) {
        String code = request.field("code");
        if (code.isEmpty()) {
            return Backend.reply(201, "微信授权失败", null);
        }
        JsonObject user = backend.store.findBy("users", "wx_code", code);
        if (user == null) {
            user = newUser("微信用户" + code.substring(0, Math.min(4, code.length())));
            user.addProperty("wx_code", code);
            user.addProperty("user_phone", "");
            user.addProperty("is_bindMobile", "0");
        }
        return Backend.ok(signIn(user));
    }

    /** A new user, with the new-user gift of flowers that the settings name. */
    private JsonObject newUser(String nickname) {
        JsonObject settings = backend.store.settings("login_settings");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", backend.store.nextId("users", "user_id"));
        user.addProperty("user_nickname", nickname);
        user.addProperty("user_type", 1);
        user.addProperty("user_level", 1);
        user.addProperty("is_new_user", 1);
        user.addProperty("get_flower", settings.get("new_user_flower").getAsInt());
        user.addProperty("flower", settings.get("new_user_flower").getAsInt());
        user.addProperty("gold", 0);
        user.addProperty("score", 0);
        user.addProperty("seed", 0);
        backend.store.table("users").add(user);
        return user;
    }

    /** The user as the app reads it (UserInfoEntity); after this sign-in the user is no longer new. */
    private JsonObject signIn(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"user_id", "user_nickname", "user_phone", "user_type", "is_bindMobile",
                "user_level", "is_new_user", "get_flower"}) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        user.addProperty("is_new_user", 0);
        return info;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
