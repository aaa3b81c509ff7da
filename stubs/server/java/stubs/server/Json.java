// Stand-in backend for local runs and tests: JSON helpers shared by the replacement server.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Tree helpers: parsing, deep copies, and the merge that folds a request DTO into a response DTO. */
final class Json {

  static final Gson GSON = new GsonBuilder().serializeNulls().create();

  /** Id and label of every {id, name|description} item in the shipped lists, for folding ids into objects. */
  private static final Map<String, String> LABELS = new HashMap<>();

  /** Labels per field name (resources.json "labels"), for ids that repeat across lists (1, 2, ...). */
  private static final Map<String, Map<String, String>> FIELD_LABELS = new HashMap<>();

  private Json() {}

  static JsonElement parse(byte[] body) {
    if (body == null || body.length == 0) return JsonNull.INSTANCE;
    try {
      return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      return JsonNull.INSTANCE;
    }
  }

  static String str(JsonElement e) {
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static String str(JsonObject o, String key) {
    return o == null ? null : str(o.get(key));
  }

  static JsonObject obj(JsonElement e) {
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  static JsonObject obj(Object... keysAndValues) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], of(keysAndValues[i + 1]));
    return o;
  }

  static JsonElement of(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement e) return e;
    if (v instanceof Number n) return new JsonPrimitive(n);
    if (v instanceof Boolean b) return new JsonPrimitive(b);
    return new JsonPrimitive(v.toString());
  }

  /** Records the labels of every list in a data file, so that a written id can be shown with its name. */
  static void indexLabels(JsonElement e) {
    if (e == null) return;
    if (e.isJsonArray()) {
      for (JsonElement item : e.getAsJsonArray()) indexLabels(item);
    } else if (e.isJsonObject()) {
      JsonObject o = e.getAsJsonObject();
      String id = idOf(o);
      String label = labelOf(o);
      if (id != null && label != null) LABELS.putIfAbsent(id, label);
      for (Map.Entry<String, JsonElement> en : o.entrySet()) indexLabels(en.getValue());
    }
  }

  static void indexFieldLabels(JsonObject labels) {
    for (Map.Entry<String, JsonElement> f : labels.entrySet()) {
      Map<String, String> m = FIELD_LABELS.computeIfAbsent(f.getKey(), k -> new HashMap<>());
      for (Map.Entry<String, JsonElement> e : f.getValue().getAsJsonObject().entrySet()) m.put(e.getKey(), e.getValue().getAsString());
    }
  }

  private static String label(String field, String id) {
    Map<String, String> own = FIELD_LABELS.get(field);
    if (own != null && own.containsKey(id)) return own.get(id);
    return id.matches("\\d+") ? id : LABELS.getOrDefault(id, id);
  }

  private static String idField(JsonObject o) {
    for (String k : new String[] {"id", "key", "identifier", "code"}) if (o.has(k)) return k;
    for (String k : o.keySet()) if (k.endsWith("Id") || k.endsWith("ID")) return k;
    return null;
  }

  static String idOf(JsonObject o) {
    String f = idField(o);
    JsonElement v = f == null ? null : o.get(f);
    return v != null && v.isJsonPrimitive() ? v.getAsString() : null;
  }

  private static String labelOf(JsonObject o) {
    for (String k : new String[] {"description", "name", "value", "label"}) {
      JsonElement v = o.get(k);
      if (v != null && v.isJsonPrimitive()) return v.getAsString();
    }
    for (Map.Entry<String, JsonElement> en : o.entrySet()) {
      String k = en.getKey().toLowerCase();
      if ((k.endsWith("name") || k.endsWith("description")) && en.getValue().isJsonPrimitive()) return en.getValue().getAsString();
    }
    return null;
  }

  /** The shape of an item with every value emptied: the template for items that the app adds. */
  static JsonElement shape(JsonElement e) {
    if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
    if (e.isJsonArray()) return new JsonArray();
    if (e.isJsonPrimitive()) return JsonNull.INSTANCE;
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) out.add(en.getKey(), shape(en.getValue()));
    return out;
  }

  /**
   * Folds what the app sent into what the server shows: objects merge key by key, an id sent where
   * the response holds an object ({id, description}) sets that object's id and label, and a list
   * replaces the list, each item shaped like the items already there. The example (the resource's
   * shape from resources.json "shapes", may be null) gives the shape where there is nothing yet.
   */
  static JsonElement fold(JsonElement target, JsonElement src, JsonElement example) {
    return fold(target, src, example, "");
  }

  private static JsonElement fold(JsonElement target, JsonElement src, JsonElement example, String field) {
    if (src == null) return target;
    if ((target == null || target.isJsonNull()) && !src.isJsonNull() && example != null
        && (example.isJsonArray() || (example.isJsonObject() && !src.isJsonArray()))) {
      target = example.isJsonArray() ? new JsonArray() : shape(example);
    }
    if (target == null || target.isJsonNull() || src.isJsonNull()) return src.deepCopy();
    if (target.isJsonObject() && src.isJsonPrimitive()) {
      JsonObject o = target.getAsJsonObject().deepCopy();
      String f = idField(o);
      if (f == null) return src.deepCopy();
      String old = str(o.get(f));
      o.add(f, src.deepCopy());
      if (!src.getAsString().equals(old)) {
        for (String k : new String[] {"description", "name", "value", "label"}) {
          if (o.has(k) && !k.equals(f)) {
            o.addProperty(k, label(field, src.getAsString()));
            break;
          }
        }
      }
      return o;
    }
    if (target.isJsonObject() && src.isJsonObject()) {
      JsonObject o = target.getAsJsonObject().deepCopy();
      for (Map.Entry<String, JsonElement> en : src.getAsJsonObject().entrySet()) {
        JsonElement ex = example != null && example.isJsonObject() ? example.getAsJsonObject().get(en.getKey()) : null;
        o.add(en.getKey(), fold(o.get(en.getKey()), en.getValue(), ex, en.getKey()));
      }
      return o;
    }
    if (target.isJsonArray() && src.isJsonArray()) {
      JsonArray old = target.getAsJsonArray();
      JsonElement ex = example != null && example.isJsonArray() && !example.getAsJsonArray().isEmpty() ? example.getAsJsonArray().get(0) : null;
      JsonArray out = new JsonArray();
      for (JsonElement item : src.getAsJsonArray()) out.add(fold(itemTemplate(old, item, ex), item, ex, field));
      return out;
    }
    return src.deepCopy();
  }

  /** The stored item with the same id as the sent one, else the shape of the stored items or of the example item. */
  static JsonElement itemTemplate(JsonArray list, JsonElement sent, JsonElement exampleItem) {
    String id = sent != null && sent.isJsonObject() ? idOf(sent.getAsJsonObject()) : null;
    if (id != null) {
      for (JsonElement e : list) if (e.isJsonObject() && id.equals(idOf(e.getAsJsonObject()))) return e;
    }
    if (!list.isEmpty()) return shape(list.get(0));
    return exampleItem == null ? null : shape(exampleItem);
  }

  /** Whether an item is the one named by a path or query parameter (e.g. languageId=EN, courseId=3). */
  static boolean matches(JsonElement item, String param, String value) {
    if (!item.isJsonObject() || value == null) return item.isJsonPrimitive() && item.getAsString().equals(value);
    JsonObject o = item.getAsJsonObject();
    String base = param.replaceAll("(Id|Ids|ID|Seq)$", "");
    for (Map.Entry<String, JsonElement> en : o.entrySet()) {
      String k = en.getKey();
      JsonElement v = en.getValue();
      boolean named = k.equalsIgnoreCase(param) || k.equalsIgnoreCase(param.replaceAll("s$", "")) || k.equalsIgnoreCase(base)
          || k.equalsIgnoreCase(base + "Id") || k.equalsIgnoreCase(base + "Seq");
      if (named && v.isJsonPrimitive() && v.getAsString().equals(value)) return true;
      if (k.equalsIgnoreCase(base) && v.isJsonObject() && value.equals(idOf(v.getAsJsonObject()))) return true;
    }
    return value.equals(idOf(o));
  }

  /** The list inside a stored resource: the resource itself, or its only list field (e.g. {doesntHave, studies: []}). */
  static JsonArray listIn(JsonElement e) {
    if (e == null) return null;
    if (e.isJsonArray()) return e.getAsJsonArray();
    if (!e.isJsonObject()) return null;
    JsonArray found = null;
    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
      if (en.getValue().isJsonArray()) {
        if (found != null && !en.getKey().equals("result")) continue;
        found = en.getValue().getAsJsonArray();
      }
    }
    return found;
  }

  /** Reads a dotted path such as "personalData.email" or "address". */
  static JsonElement at(JsonElement root, String path) {
    JsonElement cur = root;
    if (path == null || path.isEmpty()) return cur;
    for (String part : path.split("\\.")) {
      if (cur == null || !cur.isJsonObject()) return null;
      cur = cur.getAsJsonObject().get(part);
    }
    return cur;
  }

  /** Writes a dotted path, creating the objects on the way. */
  static void put(JsonObject root, String path, JsonElement value) {
    String[] parts = path.split("\\.");
    JsonObject cur = root;
    for (int i = 0; i < parts.length - 1; i++) {
      if (!cur.has(parts[i]) || !cur.get(parts[i]).isJsonObject()) cur.add(parts[i], new JsonObject());
      cur = cur.getAsJsonObject(parts[i]);
    }
    cur.add(parts[parts.length - 1], value);
  }

  /** Replaces the {base} placeholder of shipped URLs with this server's address, as the client reached it. */
  static String withBase(String json, String base) {
    return json.replace("{base}", base);
  }
}
