package com.gardavex.H540914F9.liancheng.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The Home page: its data (nav: the flagship shop, banners, notices, stations), the banners, the
 * recommended jobs and CVs, the flagship shop nearest a place, a job's details, and sharing a job
 * (its link, then the score for the first share of each job). Coordinates are "latitude,longitude".
 * The stations table is shared: posted jobs join it; a row without station_is_show counts as shown.
 */
class HomeApi {

    private final Backend backend;

    HomeApi(Backend backend) {
        this.backend = backend;
        backend.route("nav", this::nav);
        backend.route("banner", this::banner);
        backend.route("workRecommend", this::workRecommend);
        backend.route("resumeRecommend", this::resumeRecommend);
        backend.route("flagship", this::flagship);
        backend.route("station_detail", this::stationDetail);
        backend.route("user/shareStation", this::shareStation);
        backend.route("user/shareStationCallback", this::shareStationCallback);
    }

    /** The rows of the table whose show field is 1 (or absent), in the given order. */
    private List<JsonObject> shown(String table, String showField, Comparator<JsonObject> order) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : backend.store.filter(table, r -> !r.has(showField) || r.get(showField).getAsInt() == 1)) {
            rows.add(row.getAsJsonObject());
        }
        rows.sort(order);
        return rows;
    }

    private static Comparator<JsonObject> by(String field) {
        return Comparator.comparing(row -> row.has(field) ? row.get(field).getAsString() : "");
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** Metres between two "latitude,longitude" points; -1 when either is missing. */
    static double distance(String from, String to) {
        String[] a = from.split(",");
        String[] b = to.split(",");
        if (a.length != 2 || b.length != 2) {
            return -1;
        }
        double lat1 = Math.toRadians(Double.parseDouble(a[0].trim()));
        double lat2 = Math.toRadians(Double.parseDouble(b[0].trim()));
        double dLng = Math.toRadians(Double.parseDouble(b[1].trim()) - Double.parseDouble(a[1].trim()));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String coor(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : "";
    }

    private JsonArray banners() {
        return array(shown("banners", "play_is_show", Comparator.comparingInt(row -> row.get("play_orders").getAsInt())));
    }

    private List<JsonObject> stations() {
        return shown("stations", "station_is_show", by("station_times").reversed());
    }

    private Object nav(Backend.Request request) {
        JsonObject result = new JsonObject();
        JsonObject flagship = nearestFlagship(request.field("location"), request.field("xy"));
        if (flagship != null) {
            result.add("flagship", flagship);
        }
        result.add("play", banners());
        result.add("ptgg", array(shown("notices", "ptgg_is_show", by("ptgg_times").reversed())));
        result.add("station", array(stations()));
        return Backend.ok(result);
    }

    private Object banner(Backend.Request request) {
        JsonObject result = new JsonObject();
        result.add("play", banners());
        return Backend.ok(result);
    }

    /** The recommended jobs, nearest first when the place is known. */
    private Object workRecommend(Backend.Request request) {
        String xy = request.field("xy");
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject station : stations()) {
            if (!"1".equals(coor(station, "station_recommend"))) {
                continue;
            }
            JsonObject job = new JsonObject();
            for (String field : new String[]{"station_id", "station_name", "station_pic", "station_price", "station_work_time",
                    "station_shop_name", "station_welfare"}) {
                if (station.has(field)) {
                    job.add(field, station.get(field));
                }
            }
            job.add("station_skill_tag", station.get("station_workstag"));
            double metres = distance(xy, coor(station, "station_coor"));
            job.addProperty("metres", metres);
            job.addProperty("distance", metres < 0 ? "" : metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
            jobs.add(job);
        }
        if (!xy.isEmpty()) {
            jobs.sort(Comparator.comparingDouble(job -> job.get("metres").getAsDouble()));
        }
        jobs.forEach(job -> job.remove("metres"));
        JsonObject reply = Backend.ok(array(jobs));
        reply.add("arr", new JsonArray());
        return reply;
    }

    /** The newest sign-ups (talents), ten at most. */
    private Object resumeRecommend(Backend.Request request) {
        List<JsonObject> applys = shown("applys", "apply_is_show", by("apply_times").reversed());
        return Backend.ok(array(applys.subList(0, Math.min(10, applys.size()))));
    }

    /** The shown flagship shop of that city nearest xy (of any city when the city has none), with its distance. */
    private JsonObject nearestFlagship(String city, String xy) {
        List<JsonObject> shops = shown("flagships", "flagship_is_show", by("flagship_id"));
        List<JsonObject> inCity = new ArrayList<>();
        for (JsonObject shop : shops) {
            if (city.equals(coor(shop, "flagship_city"))) {
                inCity.add(shop);
            }
        }
        if (!inCity.isEmpty()) {
            shops = inCity;
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject shop : shops) {
            double metres = distance(xy, coor(shop, "flagship_coor"));
            if (nearest == null || metres >= 0 && metres < best) {
                nearest = shop.deepCopy();
                best = metres < 0 ? Double.MAX_VALUE : metres;
                nearest.addProperty("flagship_juli", Math.max(0, Math.round(metres * 100) / 100.0));
            }
        }
        return nearest;
    }

    /** The flagship shop itself is the reply (no envelope). */
    private Object flagship(Backend.Request request) {
        JsonObject shop = nearestFlagship(request.field("location"), request.field("xy"));
        return shop == null ? new JsonObject() : shop;
    }

    private JsonObject station(Backend.Request request) {
        JsonObject station = backend.store.findBy("stations", "station_id", request.intField("station_id", 0));
        return station == null || station.has("station_is_show") && station.get("station_is_show").getAsInt() != 1 ? null : station;
    }

    private static String joined(JsonObject row, String field) {
        if (!row.has(field) || !row.get(field).isJsonArray()) {
            return coor(row, field);
        }
        List<String> items = new ArrayList<>();
        row.getAsJsonArray(field).forEach(item -> items.add(item.getAsString()));
        return String.join(",", items);
    }

    private Object stationDetail(Backend.Request request) {
        JsonObject station = station(request);
        if (station == null) {
            return Backend.reply(201, "岗位不存在或已下架", null);
        }
        JsonObject detail = station.deepCopy();
        detail.addProperty("station_welfare", joined(station, "station_welfare"));
        detail.addProperty("station_workstag", joined(station, "station_workstag"));
        String[] coor = coor(station, "station_coor").split(",");
        detail.addProperty("station_lat", coor[0]);
        detail.addProperty("station_lnt", coor.length > 1 ? coor[1] : "");
        double metres = distance(request.field("xy"), coor(station, "station_coor"));
        detail.addProperty("juli", Math.max(0, Math.round(metres)));
        JsonObject poster = backend.store.user(station.has("station_user_id") ? station.get("station_user_id").getAsInt() : 0);
        if (poster != null) {
            detail.add("station_user_nickname", poster.get("user_nickname"));
            detail.addProperty("station_user_pic", coor(poster, "user_pic"));
        }
        detail.remove("station_tag");
        JsonObject reply = Backend.ok(detail);
        reply.add("arr", new JsonArray());
        return reply;
    }

    /** The link of the job's page; the share waits for its callback. */
    private Object shareStation(Backend.Request request) {
        int userId = request.intField("user_id", 0);
        JsonObject station = station(request);
        if (backend.store.user(userId) == null) {
            return Backend.reply(201, "请先登录", null);
        }
        if (station == null) {
            return Backend.reply(201, "岗位不存在或已下架", null);
        }
        JsonObject share = new JsonObject();
        share.addProperty("user_id", userId);
        share.add("station_id", station.get("station_id"));
        share.addProperty("done", false);
        backend.store.table("station_shares").add(share);
        return Backend.reply(200, "成功", backend.store.settings("home_settings").get("share_page").getAsString() + station.get("station_id"));
    }

    /** A share asked for is done: the first done share of a job earns the user the share score. */
    private Object shareStationCallback(Backend.Request request) {
        int userId = request.intField("user_id", 0);
        int stationId = request.intField("station_id", 0);
        List<JsonObject> shares = new ArrayList<>();
        for (JsonElement row : backend.store.filter("station_shares",
                r -> r.get("user_id").getAsInt() == userId && r.get("station_id").getAsInt() == stationId)) {
            shares.add(row.getAsJsonObject());
        }
        JsonObject pending = shares.stream().filter(s -> !s.get("done").getAsBoolean()).findFirst().orElse(null);
        if (pending == null) {
            return Backend.reply(201, "没有待完成的分享", null);
        }
        boolean first = shares.stream().noneMatch(s -> s.get("done").getAsBoolean());
        pending.addProperty("done", true);
        if (!first) {
            return Backend.reply(200, "分享成功", null);
        }
        int score = backend.store.settings("home_settings").get("share_score").getAsInt();
        JsonObject user = backend.store.user(userId);
        user.addProperty("score", (user.has("score") ? user.get("score").getAsInt() : 0) + score);
        return Backend.reply(200, "分享成功，积分+" + score, null);
    }
}
