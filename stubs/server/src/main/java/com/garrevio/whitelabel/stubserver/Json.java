// Part of the backend's local replacement (a stand-in for the app's own server, which can't be had here):
// small helpers for reading the app's JSON bodies and writing replies.
package com.garrevio.whitelabel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonElement get(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static boolean has(JsonObject o, String k) {
        return get(o, k) != null;
    }

    static Integer integer(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return (int) Math.round(e.getAsDouble());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static int i(JsonObject o, String k, int def) {
        Integer v = integer(o, k);
        return v == null ? def : v;
    }

    static double d(JsonObject o, String k, double def) {
        JsonElement e = get(o, k);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    /** true, 1 and "1"/"true" are all true, as the app sends its flags in each of these forms. */
    static boolean b(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        return "1".equals(p.getAsString()) || "true".equalsIgnoreCase(p.getAsString());
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Builds an object from key/value pairs; null values are left out, as the app's Gson does. */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) put(r, (String) kv[n], kv[n + 1]);
        return r;
    }

    static JsonObject put(JsonObject r, String k, Object v) {
        if (v != null) r.add(k, tree(v));
        return r;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject m = new JsonObject();
            for (Map.Entry<?, ?> en : ((Map<?, ?>) v).entrySet()) put(m, String.valueOf(en.getKey()), en.getValue());
            return m;
        }
        return GSON.toJsonTree(v);
    }

    /** A deep copy without the server-only keys (those starting with "_"). */
    static JsonElement pub(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) r.add(en.getKey(), pub(en.getValue()));
            return r;
        }
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(pub(x));
            return r;
        }
        return e;
    }

    static JsonObject pub(JsonObject o) {
        return o == null ? null : pub((JsonElement) o).getAsJsonObject();
    }

    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }
}
