package com.gardavex.H540914F9.liancheng.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend's data, in memory: tables (JSON arrays of objects) and settings (JSON objects),
 * seeded from every *.json file of the data folder, each a JSON object of named tables and
 * settings. reset() goes back to the seed.
 */
public class Store {

    private final File dataDir;
    private final Map<String, JsonElement> data = new HashMap<>();

    public Store(File dataDir) throws IOException {
        this.dataDir = dataDir;
        reset();
    }

    public synchronized void reset() throws IOException {
        data.clear();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data folder: " + dataDir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                JsonElement old = data.get(entry.getKey());
                if (old != null && old.isJsonArray() && entry.getValue().isJsonArray()) {
                    old.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                } else {
                    data.put(entry.getKey(), entry.getValue().deepCopy());
                }
            }
        }
    }

    /** The table of that name; an empty one is made when the seed has none. */
    public JsonArray table(String name) {
        return data.computeIfAbsent(name, k -> new JsonArray()).getAsJsonArray();
    }

    /** The settings object of that name. */
    public JsonObject settings(String name) {
        return data.computeIfAbsent(name, k -> new JsonObject()).getAsJsonObject();
    }

    /** The first row of the table that matches, or null. */
    public JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The row whose field equals value, or null. */
    public JsonObject findBy(String table, String field, Object value) {
        return find(table, row -> row.has(field) && !row.get(field).isJsonNull()
                && row.get(field).getAsString().equals(String.valueOf(value)));
    }

    /** The rows that match, in table order. */
    public JsonArray filter(String table, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                out.add(row);
            }
        }
        return out;
    }

    /** One more than the largest id in the table's id field. */
    public int nextId(String table, String idField) {
        int max = 0;
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(idField)) {
                max = Math.max(max, object.get(idField).getAsInt());
            }
        }
        return max + 1;
    }

    /** The field as text; "" when the row or the field is missing (rows of other areas may lack it). */
    public static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    /** The field as a number; 0 when the row or the field is missing. */
    public static int number(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? 0 : row.get(field).getAsInt();
    }

    /** The time now, as the app shows times. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The user of that id, or null. */
    public JsonObject user(int userId) {
        return findBy("users", "user_id", userId);
    }
}
