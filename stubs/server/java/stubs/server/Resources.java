// Stand-in backend for local runs and tests: the rule-based store behind most endpoints.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Serves data/resources.json. Each endpoint is a path template ("talent/myprofile/{c}/availability");
 * {c} is the candidate id. What a GET returns is kept per candidate: the first read copies it from the
 * candidate's own data (candidates.json) or from the defaults, and every write changes that copy.
 *
 * <p>Writes follow data/resources.json "writes": a list of effects per "METHOD template", each
 * {to, at, op, map, from, set, pick, key, blob}. Without a rule, a PUT folds its body into the resource of
 * the same path, a POST appends to its list, and a DELETE removes the item named by the last path
 * segment or by the query.
 */
final class Resources {

  private final StubServer server;
  private final JsonObject defaults;
  private final JsonObject replies;
  private final JsonObject writes;
  private final JsonObject downloads;
  private final JsonObject shapes;
  private final List<String> publicPrefixes = new ArrayList<>();
  private final List<String> openPrefixes = new ArrayList<>();
  private final Set<String> templates = new LinkedHashSet<>();
  private final Map<Long, JsonObject> seeds = new ConcurrentHashMap<>();
  private final Map<String, JsonElement> store = new ConcurrentHashMap<>();
  private final Map<String, Blob> blobs = new ConcurrentHashMap<>();

  record Blob(String name, byte[] bytes) {}

  /** What one write produced: the item it added or changed, and the link to the file it uploaded. */
  private static final class Done {
    JsonElement item;
    String blobUrl;
  }

  Resources(StubServer server) throws IOException {
    this.server = server;
    JsonObject all = Json.obj(Json.parse(Files.readAllBytes(server.data.resolve("resources.json"))));
    defaults = normalized(all.getAsJsonObject("resources"), false);
    replies = normalized(all.getAsJsonObject("replies"), true);
    writes = normalized(all.getAsJsonObject("writes"), true);
    downloads = normalized(all.getAsJsonObject("downloads"), false);
    shapes = normalized(all.getAsJsonObject("shapes"), false);
    all.getAsJsonArray("public").forEach(e -> publicPrefixes.add(e.getAsString()));
    all.getAsJsonArray("open").forEach(e -> openPrefixes.add(e.getAsString()));
    Json.indexLabels(defaults);
    Json.indexFieldLabels(all.getAsJsonObject("labels"));
  }

  /** Keys as the dispatcher sees paths: no leading or trailing slash, no query, {candidateId} as {c}. */
  private JsonObject normalized(JsonObject in, boolean withMethod) {
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> e : in.entrySet()) {
      String k = e.getKey().replace("{candidateId}", "{c}");
      String method = "";
      if (withMethod) {
        method = k.substring(0, k.indexOf(' ') + 1);
        k = k.substring(method.length());
      }
      k = k.replaceAll("\\?.*$", "").replaceAll("^/|/$", "");
      templates.add(k);
      out.add(method + k, e.getValue());
    }
    return out;
  }

  Set<String> templates() {
    return templates;
  }

  /** No token needed (commons lists, offers, sign-up, downloads opened by link). */
  boolean isPublic(String template) {
    return publicPrefixes.stream().anyMatch(template::startsWith);
  }

  /** Endpoints the app calls without a token: the candidate is the one that the path names. */
  boolean isOpen(String template) {
    return openPrefixes.stream().anyMatch(template::startsWith);
  }

  void seed(long candidateId, JsonObject resources) {
    seeds.put(candidateId, normalized(resources, false));
  }

  // ---------------------------------------------------------------------------------------------
  // Reading

  private String concrete(Req req, String template) {
    String p = template;
    for (Map.Entry<String, String> v : req.vars.entrySet()) p = p.replace("{" + v.getKey() + "}", v.getValue());
    if (req.who != null) p = p.replace("{c}", String.valueOf(req.who.id));
    return p;
  }

  private String key(Req req, String template) {
    String p = concrete(req, template);
    return req.who == null || isPublic(template) ? p : req.who.id + "|" + p;
  }

  /** The live resource at a template for this request's candidate, seeded on first use; null if none. */
  JsonElement doc(Req req, String template) {
    String key = key(req, template);
    JsonElement cur = store.get(key);
    if (cur != null) return cur.isJsonNull() ? null : cur;
    JsonElement seed = null;
    JsonObject own = req.who == null ? null : seeds.get(req.who.id);
    // A candidate's own data may name one value of a path variable (e.g. tests/status/2).
    String partly = template;
    for (Map.Entry<String, String> v : req.vars.entrySet()) {
      if (!v.getKey().equals("c")) partly = partly.replace("{" + v.getKey() + "}", v.getValue());
    }
    if (own != null) seed = own.has(partly) ? own.get(partly) : own.get(template);
    if (seed == null) seed = defaults.has(partly) ? defaults.get(partly) : defaults.get(template);
    if (seed == null) return null;
    if (seed.isJsonPrimitive() && seed.getAsString().startsWith("@")) return pick(req, seed.getAsString());
    String text = seed.toString();
    for (Map.Entry<String, String> v : req.vars.entrySet()) text = text.replace("{" + v.getKey() + "}", v.getValue());
    if (req.who != null) text = text.replace("{c}", String.valueOf(req.who.id));
    JsonElement copy = Json.parse(thisMonth(text).getBytes(StandardCharsets.UTF_8));
    store.put(key, copy);
    return copy;
  }

  /**
   * Dates of the clock's month: "{month:PATTERN}" is its first day, "{monthEnd:PATTERN}" its last, "{month-3:PATTERN}"
   * the first day of three months before (e.g. a time sheet of this month, a contract around it).
   */
  private static String thisMonth(String text) {
    Matcher m = Pattern.compile("\\{month(End)?([+-]\\d+)?:([^}]+)}").matcher(text);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      LocalDate first = LocalDate.now().withDayOfMonth(1).plusMonths(m.group(2) == null ? 0 : Long.parseLong(m.group(2)));
      LocalDate day = m.group(1) == null ? first : first.withDayOfMonth(first.lengthOfMonth());
      m.appendReplacement(out, Matcher.quoteReplacement(day.format(DateTimeFormatter.ofPattern(m.group(3)))));
    }
    return m.appendTail(out).toString();
  }

  /** "@list#var ...": the item of those lists that the path variable names, e.g. one shift of the shift lists. */
  private JsonElement pick(Req req, String refs) {
    for (String ref : refs.split("\\s+")) {
      String[] parts = ref.substring(1).split("#");
      JsonElement list = doc(req, parts[0]);
      if (parts.length == 1) return list;
      JsonArray items = Json.listIn(list);
      if (items == null) continue;
      for (JsonElement item : items) if (Json.matches(item, parts[1], req.var(parts[1]))) return item;
    }
    return null;
  }

  void put(Req req, String template, JsonElement value) {
    store.put(key(req, template), value == null ? JsonNull.INSTANCE : value);
  }

  // ---------------------------------------------------------------------------------------------
  // Handling

  Object handle(Req req) throws IOException {
    if (req.method.equals("GET")) {
      JsonObject dl = downloads.has(req.template) ? downloads.getAsJsonObject(req.template) : null;
      if (dl != null) return download(req, dl);
      JsonElement doc = doc(req, req.template);
      if (doc == null) return Reply.error(404, "No hay datos en " + req.path);
      JsonElement out = doc.deepCopy();
      if (req.template.contains("impulsa")) impulsa(req, out);
      if (req.template.endsWith("candidate/cv/info")) cvInfo(req, out);
      return paged(req, out);
    }
    JsonArray rules = writes.has(req.method + " " + req.template)
        ? writes.getAsJsonArray(req.method + " " + req.template) : defaultRule(req);
    Done done = new Done();
    for (JsonElement rule : rules) {
      Reply failed = apply(req, rule.getAsJsonObject(), done);
      if (failed != null) return failed;
    }
    return reply(req, done);
  }

  /**
   * Impulsa: the points are those of the profile sections achieved (impulsa/points), each section once; the
   * level follows from them by the app's tiers (bronce to 149, plata to 499, oro to 999, then platino), an
   * achieved section is no longer pending, and a locked tool whose points are reached is unlocked.
   */
  private void impulsa(Req req, JsonElement out) {
    JsonElement kept = doc(req, "talent/myprofile/v2/{c}/impulsa/points");
    JsonObject o = Json.obj(out);
    JsonObject profile = o.has("impulsaProfile") ? o.getAsJsonObject("impulsaProfile") : o;
    if (kept == null || !profile.has("level")) return;
    Set<String> done = new LinkedHashSet<>();
    int points = 0;
    for (JsonElement s : Json.obj(kept).getAsJsonArray("sectionsAchieved")) {
      if (done.add(Json.str(s.getAsJsonObject(), "id"))) points += s.getAsJsonObject().get("points").getAsInt();
    }
    profile.addProperty("points", points);
    profile.addProperty("level", points < 150 ? "bronce" : points < 500 ? "plata" : points < 1000 ? "oro" : "platino");
    if (o.has("sections")) o.getAsJsonArray("sections").asList().removeIf(s -> done.contains(Json.str(s.getAsJsonObject(), "id")));
    if (!o.has("lockedFeatures")) return;
    for (JsonElement f : new ArrayList<>(o.getAsJsonArray("lockedFeatures").asList())) {
      if (f.getAsJsonObject().get("pointsToUnlock").getAsInt() > points) continue;
      o.getAsJsonArray("lockedFeatures").remove(f);
      f.getAsJsonObject().addProperty("isEnabled", true);
      o.getAsJsonArray("unlockedFeatures").add(f);
    }
  }

  /**
   * The CV's summary: the saved CVs and the entries of each CV section that the candidate's lists hold, and the
   * "doesn't have" of experience and studies as those lists say (the app writes them with PUT and DELETE as well).
   */
  private void cvInfo(Req req, JsonElement out) {
    JsonObject o = Json.obj(out);
    o.addProperty("curriculum", count(req, "talent/myprofile/candidates/{c}/cv/listing"));
    for (String[] s : new String[][] {{"experience", "talent/myprofile/v2/{c}/employments"}, {"studies", "talent/myprofile/v2/{c}/studies"}}) {
      JsonObject section = Json.obj(o.get(s[0]));
      JsonElement list = doc(req, s[1]);
      section.addProperty("count", count(req, s[1]));
      if (list != null && list.isJsonObject() && list.getAsJsonObject().has("doesntHave")) section.add("doesntHave", list.getAsJsonObject().get("doesntHave"));
      o.add(s[0], section);
    }
    o.addProperty("languages", count(req, "talent/myprofile/v2/{c}/languages"));
    o.addProperty("courses", count(req, "talent/myprofile/v2/{c}/candidate/courses"));
    o.addProperty("skills", count(req, "talent/myprofile/v2/{c}/skills"));
  }

  private int count(Req req, String template) {
    JsonArray list = Json.listIn(doc(req, template));
    return list == null ? 0 : list.size();
  }

  private JsonArray defaultRule(Req req) {
    JsonObject rule = new JsonObject();
    String[] segs = req.template.split("/");
    String last = segs[segs.length - 1];
    switch (req.method) {
      case "POST" -> rule.addProperty("op", Json.listIn(doc(req, req.template)) != null ? "append" : "fold");
      case "DELETE" -> {
        if (last.startsWith("{") && !last.equals("{c}")) {
          rule.addProperty("to", req.template.substring(0, req.template.lastIndexOf('/')));
          rule.addProperty("op", "remove");
          rule.addProperty("key", last.substring(1, last.length() - 1));
        } else {
          rule.addProperty("op", req.query.isEmpty() ? "drop" : "remove");
        }
      }
      default -> rule.addProperty("op", req.query.isEmpty() ? "fold" : "update");
    }
    JsonArray rules = new JsonArray();
    rules.add(rule);
    return rules;
  }

  private Reply apply(Req req, JsonObject rule, Done done) {
    // A rule with "when" holds only for requests whose body has those values (e.g. an accepted call).
    if (rule.has("when") && !rule.getAsJsonObject("when").entrySet().stream()
        .allMatch(w -> w.getValue().equals(Json.at(req.json(), w.getKey())))) return null;
    String to = rule.has("to") ? rule.get("to").getAsString().replace("{candidateId}", "{c}") : req.template;
    String op = rule.has("op") ? rule.get("op").getAsString() : "fold";
    if (rule.has("blob")) {
      String name = resolve(req, rule.get("blob"), done).getAsString();
      String blobKey = (req.who == null ? 0 : req.who.id) + "/" + name;
      if (op.equals("drop")) {
        blobs.remove(blobKey);
      } else {
        Blob b = upload(req);
        if (b == null && !rule.has("optional")) return Reply.error(400, "Falta el fichero");
        if (b != null) {
          blobs.put(blobKey, b);
          done.blobUrl = req.base + "/files/blob/" + blobKey;
        }
      }
      if (!rule.has("to")) return null;
    }

    JsonElement body = req.json();
    JsonElement value = rule.has("from") ? Json.at(body, rule.get("from").getAsString()) : body;
    value = value == null ? JsonNull.INSTANCE : value.deepCopy();
    stripFiles(value);
    if (rule.has("map")) {
      JsonObject mapped = new JsonObject();
      for (Map.Entry<String, JsonElement> m : rule.getAsJsonObject("map").entrySet()) {
        JsonElement v = Json.at(value, m.getKey());
        if (v != null) Json.put(mapped, m.getValue().getAsString(), v);
      }
      value = mapped;
    }
    if (rule.has("set")) {
      if (!value.isJsonObject()) value = new JsonObject();
      for (Map.Entry<String, JsonElement> s : rule.getAsJsonObject("set").entrySet()) {
        Json.put(value.getAsJsonObject(), resolve(req, new JsonPrimitive(s.getKey()), done).getAsString(), resolve(req, s.getValue(), done));
      }
    }

    if (rule.has("pick")) {
      // An id sent for an item of a list the server holds ("list#field", e.g. a salary range): that item, or null.
      if (!value.isJsonObject()) value = new JsonObject();
      for (Map.Entry<String, JsonElement> p : rule.getAsJsonObject("pick").entrySet()) {
        String[] ref = p.getValue().getAsString().split("#");
        JsonElement sent = Json.at(body, ref[1]);
        if (sent == null) continue;
        JsonElement found = JsonNull.INSTANCE;
        JsonArray items = Json.listIn(doc(req, ref[0]));
        for (JsonElement item : items == null ? new JsonArray() : items) {
          if (item.isJsonObject() && Json.str(sent) != null && Json.str(sent).equals(Json.idOf(item.getAsJsonObject()))) found = item.deepCopy();
        }
        Json.put(value.getAsJsonObject(), p.getKey(), found);
      }
    }

    JsonElement doc = doc(req, to);
    String at = rule.has("at") ? rule.get("at").getAsString() : null;
    if (doc == null) {
      if (!op.equals("fold") && !op.equals("replace")) return Reply.error(404, "No hay datos en " + req.path);
      doc = at == null ? JsonNull.INSTANCE : new JsonObject();
    }
    JsonElement target = at == null ? doc : Json.at(doc, at);
    JsonElement example = at == null ? shapes.get(to) : Json.at(shapes.get(to), at);
    JsonArray examples = Json.listIn(example);
    JsonElement exampleItem = examples == null || examples.isEmpty() ? null : examples.get(0);
    if ((op.equals("fold") || op.equals("replace")) && target != null && !target.isJsonNull() && !value.isJsonNull()
        && target.isJsonArray() != value.isJsonArray()) {
      return Reply.error(400, target.isJsonArray() ? "Se esperaba una lista" : "Se esperaba un objeto");
    }
    switch (op) {
      case "fold", "replace" -> {
        JsonElement next = op.equals("fold") ? Json.fold(target, value, example) : Json.fold(null, value, example);
        if (at == null) put(req, to, next);
        else Json.put(doc.getAsJsonObject(), at, next);
        done.item = done.item == null ? next : done.item;
      }
      case "append" -> {
        JsonArray list = Json.listIn(target);
        if (list == null) return Reply.error(400, "No es una lista: " + req.path);
        JsonElement item = Json.fold(Json.itemTemplate(list, null, exampleItem), value, exampleItem);
        if (item.isJsonObject()) newId(list, item.getAsJsonObject());
        list.add(item);
        done.item = done.item == null ? item : done.item;
      }
      case "append-all" -> {
        JsonArray list = Json.listIn(target);
        if (list == null) return Reply.error(400, "No es una lista: " + req.path);
        if (value.isJsonArray()) {
          for (JsonElement one : value.getAsJsonArray()) {
            JsonElement item = Json.fold(Json.itemTemplate(list, null, exampleItem), one, exampleItem);
            if (rule.has("key")) fillIds(item, rule.get("key").getAsString());
            list.add(item);
          }
        }
      }
      case "remove-all" -> {
        JsonArray list = Json.listIn(target);
        Set<String> ids = new LinkedHashSet<>();
        collect(value, rule.get("key").getAsString(), ids);
        if (list != null) {
          for (int i = list.size() - 1; i >= 0; i--) {
            Set<String> mine = new LinkedHashSet<>();
            collect(list.get(i), rule.get("key").getAsString(), mine);
            mine.retainAll(ids);
            if (!mine.isEmpty()) list.remove(i);
          }
        }
      }
      case "mark" -> {
        // A multi-choice list: the items whose ids the app sent get flag true, the others false.
        Set<String> ids = new LinkedHashSet<>();
        if (value.isJsonArray()) value.getAsJsonArray().forEach(e -> ids.add(e.isJsonObject() ? Json.idOf(e.getAsJsonObject()) : Json.str(e)));
        mark(target, rule.get("key").getAsString(), ids);
      }
      case "update", "remove" -> {
        String param = rule.has("key") ? rule.get("key").getAsString() : req.query.keySet().stream().findFirst().orElse("id");
        String wanted = req.var(param) != null ? req.var(param) : req.q(param);
        if (rule.has("fromBody")) wanted = Json.str(Json.at(body, param));
        JsonArray list = Json.listIn(target);
        if (list == null || wanted == null) return Reply.error(400, "Falta el identificador " + param);
        boolean found = false;
        for (String one : wanted.split(",")) {
          for (int i = list.size() - 1; i >= 0; i--) {
            if (!Json.matches(list.get(i), param, one.trim())) continue;
            found = true;
            if (op.equals("remove")) list.remove(i);
            else {
              list.set(i, Json.fold(list.get(i), value, exampleItem));
              done.item = done.item == null ? list.get(i) : done.item;
            }
          }
        }
        if (!found && !rule.has("optional")) return Reply.error(404, "No existe " + param + " " + wanted);
      }
      case "drop" -> put(req, to, null);
      default -> throw new IllegalStateException("op " + op);
    }
    return null;
  }

  /** Every value of a field, at any depth (e.g. the availabilityId of each portal of each item). */
  private static void collect(JsonElement e, String field, Set<String> out) {
    if (e == null) return;
    if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> collect(x, field, out));
    if (!e.isJsonObject()) return;
    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
      if (en.getKey().equals(field) && en.getValue().isJsonPrimitive()) out.add(en.getValue().getAsString());
      else collect(en.getValue(), field, out);
    }
  }

  private static long nextNestedId = 9000;

  /** Gives every empty field of that name, at any depth, a new id. */
  private static synchronized void fillIds(JsonElement e, String field) {
    if (e == null) return;
    if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> fillIds(x, field));
    if (!e.isJsonObject()) return;
    JsonObject o = e.getAsJsonObject();
    if (o.has(field) && (o.get(field).isJsonNull() || o.get(field).getAsString().equals("0"))) o.addProperty(field, ++nextNestedId);
    for (Map.Entry<String, JsonElement> en : o.entrySet()) fillIds(en.getValue(), field);
  }

  private static void mark(JsonElement e, String flag, Set<String> ids) {
    if (e == null) return;
    if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> mark(x, flag, ids));
    if (!e.isJsonObject()) return;
    JsonObject o = e.getAsJsonObject();
    if (o.has(flag)) o.addProperty(flag, ids.contains(Json.idOf(o)));
    for (Map.Entry<String, JsonElement> en : o.entrySet()) if (!en.getValue().isJsonPrimitive()) mark(en.getValue(), flag, ids);
  }

  /** Gives an added item the next id of its list when the app sent none. */
  private static void newId(JsonArray list, JsonObject item) {
    String field = item.has("id") ? "id" : null;
    for (String k : item.keySet()) {
      if (field != null) break;
      JsonElement v = item.get(k);
      boolean empty = v.isJsonNull() || (v.isJsonPrimitive() && (v.getAsString().isEmpty() || v.getAsString().equals("0")));
      if ((k.endsWith("Id") || k.endsWith("ID") || k.endsWith("Seq")) && empty) field = k;
    }
    if (field == null || (item.get(field).isJsonPrimitive() && !item.get(field).getAsString().isEmpty()
        && !item.get(field).getAsString().equals("0"))) return;
    long max = 0;
    for (JsonElement e : list) {
      JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
      try {
        // whole ids written as decimals (1.0) count as well
        if (v != null && v.isJsonPrimitive()) max = Math.max(max, Long.parseLong(v.getAsString().replaceFirst("\\.0+$", "")));
      } catch (NumberFormatException ignored) {
        // ids that are not numbers do not count
      }
    }
    boolean numeric = list.isEmpty() || list.get(0).getAsJsonObject().get(field) == null
        || list.get(0).getAsJsonObject().get(field).getAsJsonPrimitive().isNumber();
    item.add(field, numeric ? new JsonPrimitive(max + 1) : new JsonPrimitive(String.valueOf(max + 1)));
  }

  private JsonElement resolve(Req req, JsonElement v, Done done) {
    if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
    String s = v.getAsString();
    if (s.equals("$now")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
    if (s.startsWith("$date.")) {
      // A day the app sends as dd/MM/yyyy is kept as the server gives dates back (e.g. a time sheet comment's Dateline).
      String sent = Json.str(Json.at(req.json(), s.substring(6)));
      try {
        return new JsonPrimitive(LocalDate.parse(sent, DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "T00:00:00");
      } catch (RuntimeException e) {
        return Json.of(sent);
      }
    }
    if (s.equals("$blob")) return done.blobUrl == null ? JsonNull.INSTANCE : new JsonPrimitive(done.blobUrl);
    if (s.equals("$body")) return req.json().deepCopy();
    if (s.startsWith("$query.")) return Json.of(req.q(s.substring(7)));
    if (s.contains("$id")) {
      // The id of the item that an earlier effect of the same write added (e.g. the new document's).
      String id = done.item != null && done.item.isJsonObject() ? Json.idOf(done.item.getAsJsonObject()) : null;
      if (id == null) return JsonNull.INSTANCE;
      s = s.replace("$id", id);
    }
    for (Map.Entry<String, String> e : req.vars.entrySet()) s = s.replace("{" + e.getKey() + "}", e.getValue());
    return new JsonPrimitive(s);
  }

  private Object reply(Req req, Done done) throws IOException {
    // A candidate's own data may hold its reply to a write ("PUT template"), e.g. the params of its company.
    JsonObject own = req.who == null ? null : seeds.get(req.who.id);
    String write = req.method + " " + req.template;
    JsonElement r = own != null && own.has(write) ? own.get(write) : replies.get(write);
    if (r == null) return done.item != null && req.method.equals("POST") ? done.item : new JsonObject();
    if (r.isJsonPrimitive() && r.getAsString().startsWith("@")) {
      JsonElement d = doc(req, r.getAsString().substring(1));
      return d == null ? new JsonObject() : d.deepCopy();
    }
    JsonElement out = r.deepCopy();
    if (done.item != null && done.item.isJsonObject() && out.isJsonObject()) out = Json.fold(out, done.item, null);
    String text = thisMonth(out.toString());
    for (Map.Entry<String, String> v : req.vars.entrySet()) text = text.replace("{" + v.getKey() + "}", v.getValue());
    if (text.contains("\"$pdf\"")) {
      // A report the server "generates": the shipped PDF, in base64.
      byte[] pdf = Files.readAllBytes(server.data.resolve("files/document.pdf"));
      text = text.replace("\"$pdf\"", "\"" + Base64.getEncoder().encodeToString(pdf) + "\"");
    }
    return Json.parse(text.getBytes(StandardCharsets.UTF_8));
  }

  /** Lists shaped {pagination, result}: the pagination always describes the whole list as one page. */
  static JsonElement paged(Req req, JsonElement doc) {
    if (doc.isJsonObject() && doc.getAsJsonObject().has("pagination") && doc.getAsJsonObject().get("result").isJsonArray()) {
      int n = doc.getAsJsonObject().getAsJsonArray("result").size();
      int page = req.q("page") == null ? 0 : Integer.parseInt(req.q("page"));
      doc.getAsJsonObject().add("pagination", Offers.pagination(page, n, n, n == 0 ? 0 : 1, false, page > 0));
    }
    return doc;
  }

  // ---------------------------------------------------------------------------------------------
  // Files

  /** A candidate's file from the start (e.g. the seeded profile picture), as if the app had uploaded it. */
  void preload(long candidateId, String name, String shipped) throws IOException {
    blobs.put(candidateId + "/" + name, new Blob(shipped, Files.readAllBytes(server.data.resolve("files").resolve(shipped))));
  }

  /** Takes the file out of an upload: base64 "file" (top level or under "document"), or the raw body. */
  private static Blob upload(Req req) {
    JsonElement body = req.json();
    for (JsonElement holder : new JsonElement[] {body, Json.at(body, "document")}) {
      // The time sheets' absence documents name their fields AttachedFile / AttachedName.
      boolean attached = holder != null && holder.isJsonObject() && holder.getAsJsonObject().has("AttachedFile");
      if (holder != null && holder.isJsonObject() && (holder.getAsJsonObject().has("file") || attached)) {
        String b64 = Json.str(holder.getAsJsonObject(), attached ? "AttachedFile" : "file");
        String name = Json.str(holder.getAsJsonObject(), attached ? "AttachedName" : "filename");
        if (b64 == null) return null;
        try {
          return new Blob(name == null ? "fichero" : name, Base64.getMimeDecoder().decode(b64.replaceAll("^data:[^,]*,", "")));
        } catch (IllegalArgumentException e) {
          return null;
        }
      }
    }
    return body.isJsonNull() && req.body.length > 0 ? new Blob("fichero", multipartContent(req.body)) : null;
  }

  /** The content of the first part of a multipart body (video uploads); other bodies as they are. */
  private static byte[] multipartContent(byte[] body) {
    String head = new String(body, 0, Math.min(body.length, 2048), StandardCharsets.ISO_8859_1);
    if (!head.startsWith("--")) return body;
    int start = head.indexOf("\r\n\r\n");
    String boundary = head.substring(0, head.indexOf("\r\n"));
    String all = new String(body, StandardCharsets.ISO_8859_1);
    int end = all.indexOf("\r\n" + boundary, start + 4);
    return java.util.Arrays.copyOfRange(body, start + 4, end < 0 ? body.length : end);
  }

  private static void stripFiles(JsonElement e) {
    if (e == null || !e.isJsonObject()) return;
    JsonObject o = e.getAsJsonObject();
    if (o.has("file") && o.get("file").isJsonPrimitive() && o.get("file").getAsString().length() > 256) o.remove("file");
    for (Map.Entry<String, JsonElement> en : o.entrySet()) stripFiles(en.getValue());
  }

  private Reply download(Req req, JsonObject dl) throws IOException {
    if (dl.has("blob")) {
      String name = dl.get("blob").getAsString();
      for (Map.Entry<String, String> v : req.vars.entrySet()) name = name.replace("{" + v.getKey() + "}", v.getValue());
      Blob b = blobs.get((req.who == null ? 0 : req.who.id) + "/" + name);
      if (b != null) return new Reply(200, type(b.name()), b.bytes());
    }
    return dl.has("file") ? file(dl.get("file").getAsString()) : Reply.error(404, "No hay fichero");
  }

  /** A shipped file of data/files, or a file that the app uploaded (files/blob/{candidate}/{name}). */
  Reply file(String name) throws IOException {
    if (name.startsWith("blob/")) {
      Blob b = blobs.get(name.substring(5));
      return b == null ? Reply.error(404, "No existe el fichero") : new Reply(200, type(b.name()), b.bytes());
    }
    Path p = server.data.resolve("files").resolve(name).normalize();
    if (!p.startsWith(server.data.resolve("files")) || !Files.isRegularFile(p)) return Reply.error(404, "No existe el fichero " + name);
    return new Reply(200, type(name), Files.readAllBytes(p));
  }

  private static String type(String name) {
    String n = name.toLowerCase();
    if (n.endsWith(".pdf")) return "application/pdf";
    if (n.endsWith(".png")) return "image/png";
    if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
    if (n.endsWith(".mp4")) return "video/mp4";
    if (n.endsWith(".html")) return "text/html; charset=utf-8";
    return "application/octet-stream";
  }
}
