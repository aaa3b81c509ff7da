// Stand-in backend for local runs and tests: one small HTTP server that answers every host the app
// calls (talent API, new API, PlanDay, time sheets, WordPress) from the JSON data in stubs/server/data.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 and serves the paths of every backend host at its root (the hosts' paths do
 * not collide). Point the app at it with -Drandstad.stub.url=http://127.0.0.1:PORT.
 *
 * <p>Start: {@code java -cp gson.jar:classes stubs.server.StubServer 8089}, or in-process with
 * {@link #start(int)} and {@link #stop()}.
 */
public final class StubServer {

  /** The system property that points every host of the app at this server. */
  public static final String URL_PROPERTY = "randstad.stub.url";

  private static StubServer running;

  private final HttpServer http;
  private final Map<String, Handler> routes = new LinkedHashMap<>();
  final Path data;
  final Resources resources;
  final Accounts accounts;
  final Offers offers;
  final List<byte[]> assets = new ArrayList<>();

  /** A computed endpoint. It returns a JsonElement (sent as JSON) or a Reply. */
  interface Handler {
    Object handle(Req req) throws IOException;
  }

  private StubServer(int port, Path data) throws IOException {
    this.data = data;
    resources = new Resources(this);
    accounts = new Accounts(this);
    offers = new Offers(this);
    accounts.routes();
    offers.routes();
    new Firebase().routes(this);
    // The analytics SDK (com.zalbetia.dxa): its session settings (0 = in sample, batches every 10 s)
    // and the zipped batches it posts, kept for whoever asks.
    route("GET", "i/{account}/{property}/app.session", r -> Json.obj("da_ipHandling", 0, "dst_bufferDuration", 10,
        "da_sessCookieFlags", 0, "da_leadCookieFlags", 0, "analysisSessFlags", 0, "analysisLeadFlags", 0,
        "replaySessFlags", 0, "replayLeadFlags", 0, "da_experienceDataSampleMethod", 0,
        "da_analysisDataSampleMethod", 0, "da_replayDataSampleMethod", 0));
    // A registered device: the reply names its token as the app sent it (device_token; the list keeps it as deviceToken).
    route("POST", "talent/myprofile/{c}/devices", r -> {
      Object out = resources.handle(r);
      if (out instanceof JsonObject o) o.add("device_token", r.obj().get("device_token"));
      return out;
    });
    route("POST", "asset", r -> {
      assets.add(r.body);
      return Json.obj("status", "ok");
    });
    // The time sheets of the month asked (?year=&month=): those that begin in it.
    route("GET", "KILLBOL.BackEnd/workers/{workerId}/timesheets", r -> {
      JsonElement doc = resources.doc(r, r.template);
      if (doc == null || r.q("year") == null || r.q("month") == null) return doc == null ? Reply.error(404, "No hay datos en " + r.path) : doc;
      String month = String.format("%s-%02d", r.q("year"), Integer.parseInt(r.q("month")));
      JsonArray results = new JsonArray();
      Json.obj(doc).getAsJsonArray("Results").forEach(t -> {
        if (String.valueOf(Json.str(Json.obj(t), "BegDate")).startsWith(month)) results.add(t.deepCopy());
      });
      return Json.obj("TotalRows", results.size(), "Results", results);
    });
    // A day of a time sheet as the day detail sends it ({date} = yyyy-MM-dd): its hours and concepts; the day is confirmed.
    route("PUT", "KILLBOL.BackEnd/workers/{workerId}/timesheets/{timesheetId}/details/{date}", r -> {
      String[] ymd = r.var("date").split("-");
      JsonObject sent = r.obj();
      for (JsonElement t : Json.obj(resources.doc(r, "KILLBOL.BackEnd/workers/{workerId}/timesheets")).getAsJsonArray("Results")) {
        if (!r.var("timesheetId").equals(Json.str(Json.obj(t), "KbTimesheetId"))) continue;
        for (JsonElement d : Json.obj(t).getAsJsonArray("PartesDetallesDiarios")) {
          JsonObject day = d.getAsJsonObject();
          if (!String.valueOf(Json.str(day, "Dateline")).startsWith(ymd[2] + "/" + ymd[1] + "/" + ymd[0])) continue;
          for (String[] f : new String[][] {{"BegHour1", "BegHour"}, {"EndHour1", "EndHour"}, {"BreakHour", "BreakHour"},
              {"WorkedWorkerChk", "WorkedWorkerChk"}, {"ControlLockDate", "ControlLockDate"}}) {
            if (sent.has(f[0])) day.add(f[1], sent.get(f[0]));
          }
          // Each concept sent updates the day's concept of its ConceptId (a new one starts from the first), its hours shown as H:MM.
          JsonArray concepts = day.getAsJsonArray("PartesDetallesDiariosConceptos");
          if (sent.has("Concepts") && sent.get("Concepts").isJsonArray() && concepts != null) {
            JsonArray next = new JsonArray();
            for (JsonElement c : sent.getAsJsonArray("Concepts")) {
              JsonObject to = null;
              for (JsonElement had : concepts) if (String.valueOf(Json.str(Json.obj(had), "ConceptId")).equals(Json.str(c.getAsJsonObject(), "ConceptId"))) to = had.getAsJsonObject().deepCopy();
              if (to == null) to = concepts.isEmpty() ? new JsonObject() : concepts.get(0).getAsJsonObject().deepCopy();
              for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().entrySet()) to.add(e.getKey(), e.getValue());
              for (String h : new String[] {"WorkerHours", "ClientHours"}) {
                if (!to.has(h) || !to.get(h).isJsonPrimitive()) continue;
                long minutes = Math.round(to.get(h).getAsDouble() * 60);
                to.addProperty(h + "Format", String.format("%d:%02d", minutes / 60, minutes % 60));
              }
              next.add(to);
            }
            day.add("PartesDetallesDiariosConceptos", next);
          }
          day.add("ParteDetalleDiarioEstado", Json.obj("Description", "Confirmado", "StatusId", 2));
          return new JsonObject();
        }
      }
      return Reply.error(404, "No existe el día " + r.var("date") + " en el parte " + r.var("timesheetId"));
    });
    // A time sheet's new status (resources.json's rule); when the worker confirms it (2), so are the days sent (DateLine).
    route("PUT", "KILLBOL.BackEnd/workers/{workerId}/timesheets/{timesheetId}/status/{statusId}", r -> {
      Object out = resources.handle(r);
      List<String> sent = new ArrayList<>();
      if ("2".equals(r.var("statusId"))) Json.listIn(r.json()).forEach(s -> sent.add(Json.str(Json.obj(s), "DateLine")));
      for (JsonElement t : Json.obj(resources.doc(r, "KILLBOL.BackEnd/workers/{workerId}/timesheets")).getAsJsonArray("Results")) {
        if (!r.var("timesheetId").equals(Json.str(Json.obj(t), "KbTimesheetId"))) continue;
        for (JsonElement d : Json.obj(t).getAsJsonArray("PartesDetallesDiarios")) {
          if (sent.contains(Json.str(d.getAsJsonObject(), "Dateline"))) d.getAsJsonObject().add("ParteDetalleDiarioEstado", Json.obj("Description", "Confirmado", "StatusId", 2));
        }
      }
      return out;
    });
    // The worker's absences (the time sheets' KILLBOL): a new one (dates sent as dd/MM/yyyy) is kept on the contract of
    // the worker's time sheet, dated as the server gives dates; the list (?begPeriod=&endPeriod= as MM-yyyy) holds those
    // that touch those months; one absence (?contractId=&dateline=dd-MM-yyyy) is the one of that contract on that day.
    route("POST", "KILLBOL.BackEnd/absences", r -> {
      Object out = resources.handle(r);
      JsonArray all = Json.listIn(resources.doc(r, "KILLBOL.BackEnd/workers/absences/group"));
      JsonObject added = all.get(all.size() - 1).getAsJsonObject();
      serverDates(added);
      added.add("KbAbsenceSeq", added.get("AbsenceSeq"));
      if (Json.listIn(added.get("AbsenceMovs")) == null) added.add("AbsenceMovs", new JsonArray());
      added.addProperty("EndDateChk", Json.str(added, "EndDate") != null && !Json.str(added, "EndDate").isEmpty());
      added.addProperty("ConsolidatedChk", 0);
      JsonArray sheets = Json.obj(resources.doc(r, "KILLBOL.BackEnd/workers/{workerId}/timesheets")).getAsJsonArray("Results");
      if (sheets != null && !sheets.isEmpty()) added.add("ContractId", Json.obj(Json.obj(sheets.get(0)).get("PropietarioParte")).get("ContractId"));
      return out;
    });
    // A changed absence (its dates sent as dd/MM/yyyy, as this call gives them).
    route("PUT", "KILLBOL.BackEnd/absences/{kbAbsenceSeq}", r -> {
      Object out = resources.handle(r);
      for (JsonElement a : Json.listIn(resources.doc(r, "KILLBOL.BackEnd/workers/absences/group"))) {
        if (r.var("kbAbsenceSeq").equals(Json.str(Json.obj(a), "KbAbsenceSeq"))) serverDates(a.getAsJsonObject());
      }
      return out;
    });
    route("POST", "KILLBOL.BackEnd/workers/absences/group", r -> {
      DateTimeFormatter period = DateTimeFormatter.ofPattern("dd-MM-yyyy");
      LocalDate from = r.q("begPeriod") == null ? LocalDate.MIN : LocalDate.parse("01-" + r.q("begPeriod"), period);
      LocalDate to = r.q("endPeriod") == null ? LocalDate.MAX : LocalDate.parse("01-" + r.q("endPeriod"), period).plusMonths(1).minusDays(1);
      return touching(Json.listIn(resources.doc(r, "KILLBOL.BackEnd/workers/absences/group")), "BegDate", "EndDate", from, to);
    });
    // The payslips between the dates sent (?startDate=&endDate= as yyyy-MM-dd), as the absences above: those whose
    // period (startDate to endDate) touches them.
    route("GET", "talent/myprofile/{c}/payroll", r -> {
      JsonObject out = Json.obj(resources.doc(r, r.template)).deepCopy();
      LocalDate from = r.q("startDate") == null ? LocalDate.MIN : LocalDate.parse(r.q("startDate").substring(0, 10));
      LocalDate to = r.q("endDate") == null ? LocalDate.MAX : LocalDate.parse(r.q("endDate").substring(0, 10));
      out.add("result", touching(out.getAsJsonArray("result"), "startDate", "endDate", from, to));
      return Resources.paged(r, out);
    });
    route("GET", "KILLBOL.BackEnd/absences", r -> {
      LocalDate day = LocalDate.parse(String.valueOf(r.q("dateline")), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
      for (JsonElement a : Json.listIn(resources.doc(r, "KILLBOL.BackEnd/workers/absences/group"))) {
        if (String.valueOf(r.q("contractId")).equals(Json.str(Json.obj(a), "ContractId"))
            && !day.isBefore(absenceDay(a, "BegDate")) && !day.isAfter(absenceEnd(a, "EndDate"))) {
          // This call gives the days as dd/MM/yyyy.
          JsonObject one = a.deepCopy().getAsJsonObject();
          for (String k : new String[] {"BegDate", "EndDate", "DefaultEndDate"}) {
            LocalDate d = absenceDay(a, k);
            if (d != null) one.addProperty(k, d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
          }
          return one;
        }
      }
      return Reply.error(404, "No hay ausencia el " + r.q("dateline"));
    });
    // The working days (Monday to Friday) of a vacation request (?begDate=&endDate= as dd/MM/yyyy); Result 1 when it ends
    // before it begins.
    route("GET", "DARWIN.BackEnd/wrkcontracts/{contractId}/daysholidays", r -> {
      DateTimeFormatter sent = DateTimeFormatter.ofPattern("dd/MM/yyyy");
      LocalDate from = LocalDate.parse(String.valueOf(r.q("begDate")).substring(0, 10), sent);
      LocalDate to = LocalDate.parse(String.valueOf(r.q("endDate")).substring(0, 10), sent);
      int days = 0;
      for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) if (d.getDayOfWeek().getValue() <= 5) days++;
      return Json.obj("Days", days, "Result", to.isBefore(from) ? 1 : 0, "Message", "");
    });
    // The month's report (ClientId, Month, Year): made only for a time sheet of that client and month with a confirmed day.
    route("POST", "KILLBOL.BackEnd/workers/{workerId}/monthlyreport", r -> {
      JsonObject sent = r.obj();
      String month = String.format("%s-%02d", Json.str(sent, "Year"), sent.has("Month") ? sent.get("Month").getAsInt() : 0);
      for (JsonElement t : Json.obj(resources.doc(r, "KILLBOL.BackEnd/workers/{workerId}/timesheets")).getAsJsonArray("Results")) {
        JsonObject sheet = Json.obj(t);
        if (!String.valueOf(Json.str(sheet, "BegDate")).startsWith(month)
            || !String.valueOf(Json.str(sent, "ClientId")).equals(Json.str(Json.obj(sheet.get("PropietarioParte")), "ClientId"))) continue;
        for (JsonElement d : sheet.getAsJsonArray("PartesDetallesDiarios")) {
          if ("2".equals(Json.str(Json.obj(Json.obj(d).get("ParteDetalleDiarioEstado")), "StatusId"))) return resources.handle(r);
        }
      }
      return Reply.error(404, "No hay días confirmados en " + month);
    });
    // The job type a candidate picks for the CV: the rule of resources.json, and the type becomes the first
    // of the professional data's job types, the one the CV shows.
    route("POST", "talent/myprofile/{c}/jobtypes/{jobTypeId}/adn/tests", r -> {
      Object out = resources.handle(r);
      JsonArray types = Json.listIn(Json.obj(resources.doc(r, "talent/myprofile/v2/{c}/professionalData")).get("jobtypes"));
      JsonArray all = Json.listIn(resources.doc(r, "jobtypes"));
      String id = r.var("jobTypeId");
      for (JsonElement t : all == null || types == null ? new JsonArray() : all) {
        if (!id.equals(Json.idOf(Json.obj(t)))) continue;
        types.asList().removeIf(old -> id.equals(Json.idOf(Json.obj(old))));
        types.asList().add(0, Json.obj("id", id, "description", Json.str(Json.obj(t), "name")));
      }
      return out;
    });
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::exchange);
    http.setExecutor(Executors.newFixedThreadPool(4));
    http.start();
  }

  /** Starts the server on 127.0.0.1:port (0 picks a free port) and returns its base URL. */
  public static synchronized String start(int port) throws IOException {
    if (running == null) running = new StubServer(port, dataDir());
    return url();
  }

  public static synchronized void stop() {
    if (running != null) {
      running.http.stop(0);
      ((java.util.concurrent.ExecutorService) running.http.getExecutor()).shutdownNow();
      running = null;
    }
  }

  /** The running server's base URL, e.g. http://127.0.0.1:8089, or null. */
  public static synchronized String url() {
    return running == null ? null : "http://127.0.0.1:" + running.http.getAddress().getPort();
  }

  /** The verification codes "sent by SMS", newest last (the stand-in prints them as well). */
  public static synchronized List<String> sentCodes() {
    return running == null ? List.of() : new ArrayList<>(running.accounts.sentCodes);
  }

  /** The analytics batches posted so far (zipped, as the SDK sends them). */
  public static synchronized List<byte[]> assets() {
    return running == null ? List.of() : new ArrayList<>(running.assets);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    System.out.println("Stub server on " + start(port) + " (data " + running.data + ")");
    System.out.println("Run the app with -D" + URL_PROPERTY + "=" + url());
  }

  /** The data folder: -Drandstad.stub.data, else stubs/server/data under this or a parent folder. */
  private static Path dataDir() {
    String set = System.getProperty("randstad.stub.data");
    if (set != null) return Paths.get(set);
    for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
      Path p = dir.resolve("stubs/server/data");
      if (Files.isDirectory(p)) return p;
    }
    throw new IllegalStateException("stubs/server/data not found; set -Drandstad.stub.data");
  }

  /** A day of an absence (or a payslip) as the server gives it (yyyy-MM-ddT00:00:00), or null when it has none. */
  private static LocalDate absenceDay(JsonElement absence, String field) {
    String d = Json.str(Json.obj(absence), field);
    return d == null || d.length() < 10 ? null : LocalDate.parse(d.substring(0, 10));
  }

  /** An absence's days sent as dd/MM/yyyy, kept as the list gives them (yyyy-MM-ddT00:00:00). */
  private static void serverDates(JsonObject absence) {
    for (String k : new String[] {"BegDate", "EndDate", "DefaultEndDate"}) {
      String d = Json.str(absence, k);
      if (d != null && d.matches("\\d\\d/\\d\\d/\\d{4}.*")) {
        absence.addProperty(k, LocalDate.parse(d.substring(0, 10), DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "T00:00:00");
      }
    }
  }

  /** The absences (or payslips) whose days, from the field beg to the field end, touch from..to. */
  private static JsonArray touching(JsonArray items, String beg, String end, LocalDate from, LocalDate to) {
    JsonArray out = new JsonArray();
    for (JsonElement a : items) {
      if (!absenceDay(a, beg).isAfter(to) && !absenceEnd(a, end).isBefore(from)) out.add(a.deepCopy());
    }
    return out;
  }

  /** The last day of an absence (or a payslip): its end date, or none (open). */
  private static LocalDate absenceEnd(JsonElement absence, String field) {
    LocalDate end = absenceDay(absence, field);
    return end == null ? LocalDate.MAX : end;
  }

  void route(String method, String template, Handler h) {
    routes.put(method + " " + template, h);
  }

  // ---------------------------------------------------------------------------------------------
  // One request

  /** A request as the handlers see it. */
  static final class Req {
    final String method;
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final List<String> auth;
    final byte[] body;
    final String base;
    String template;
    Map<String, String> vars = Map.of();
    Accounts.Account who;
    String token;
    private JsonElement json;

    Req(String method, String path, String rawQuery, List<String> auth, byte[] body, String base) {
      this.method = method;
      this.path = path;
      this.auth = auth == null ? List.of() : auth;
      this.body = body;
      this.base = base;
      if (rawQuery != null) {
        for (String pair : rawQuery.split("&")) {
          if (pair.isEmpty()) continue;
          int i = pair.indexOf('=');
          String k = decode(i < 0 ? pair : pair.substring(0, i));
          query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : decode(pair.substring(i + 1)));
        }
      }
    }

    JsonElement json() {
      if (json == null) json = Json.parse(body);
      return json;
    }

    JsonObject obj() {
      return Json.obj(json());
    }

    String q(String name) {
      List<String> v = query.get(name);
      return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
    }

    String var(String name) {
      return vars.get(name);
    }
  }

  /** A response: status, content type and bytes. */
  record Reply(int status, String type, byte[] bytes) {
    static Reply json(int status, JsonElement body, String base) {
      String text = Json.withBase(Json.GSON.toJson(body), base);
      return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One error body that every parser of the app reads: ErrorResponseDto (code, message), ApiError
     * (Message, ModelState), ApiErrorBO (errorCode, errorMessage) and NewApiErrorResponseDto (errors).
     */
    static Reply error(int status, String message) {
      JsonObject modelState = Json.obj("Error", Json.GSON.toJsonTree(List.of(message)));
      JsonObject o = Json.obj("code", status, "message", message, "Message", message, "ModelState", modelState,
          "errorCode", status, "errorMessage", message,
          "errors", Json.GSON.toJsonTree(List.of(Map.of("code", status, "message", message))));
      return json(status, o, "");
    }
  }

  private static String decode(String s) {
    return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
  }

  private void exchange(HttpExchange ex) throws IOException {
    Reply reply;
    try (InputStream in = ex.getRequestBody()) {
      String host = ex.getRequestHeaders().getFirst("Host");
      String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
      String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
      Req req = new Req(ex.getRequestMethod().toUpperCase(), decode(path), ex.getRequestURI().getRawQuery(),
          ex.getRequestHeaders().get("Authorization"), in.readAllBytes(), base);
      reply = dispatch(req);
    } catch (RuntimeException e) {
      e.printStackTrace();
      reply = Reply.error(500, "Error interno: " + e);
    }
    ex.getResponseHeaders().set("Content-Type", reply.type());
    // A redirect carries its target as its body.
    if (reply.status() == 302) ex.getResponseHeaders().set("Location", new String(reply.bytes(), StandardCharsets.UTF_8));
    byte[] bytes = reply.bytes();
    ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** One request at a time: the handlers change shared JSON trees. */
  synchronized Reply dispatch(Req req) throws IOException {
    if (req.path.startsWith("files/")) return resources.file(req.path.substring("files/".length()));
    if (!match(req)) return Reply.error(404, "No existe el recurso " + req.path);

    // Tokens: the Authorization header ("bearer xyz"), or ?token= / ?authToken= on download links.
    List<String> presented = new ArrayList<>();
    for (String h : req.auth) {
      String t = h.trim();
      t = t.substring(t.lastIndexOf(' ') + 1);
      if (!t.isEmpty()) presented.add(t);
    }
    for (String p : new String[] {"token", "authToken"}) if (req.q(p) != null) presented.add(req.q(p));
    for (String t : presented) {
      req.who = accounts.byToken(t);
      if (req.who != null) {
        req.token = t;
        break;
      }
    }
    // A token this server did not issue (or took back) is refused, except where none is needed:
    // there the call goes on as anonymous (refresh and log-out carry the refresh token there).
    if (req.who == null && !presented.isEmpty() && !resources.isPublic(req.template)) return Reply.error(401, "Invalid token");
    if (req.who == null && resources.isOpen(req.template)) req.who = accounts.byPathId(req);
    if (req.who == null && !resources.isPublic(req.template)) {
      return Reply.error(401, "Missing required request parameters: [authToken]");
    }
    if (req.who != null && !accounts.owns(req.who, req)) {
      return Reply.error(403, "El recurso pertenece a otro usuario");
    }

    Handler h = routes.get(req.method + " " + req.template);
    Object out = h != null ? h.handle(req) : resources.handle(req);
    if (out instanceof Reply r) return r;
    return Reply.json(200, (JsonElement) out, req.base);
  }

  /** Finds the template that names the path best: most literal segments; {c} holds digits only. */
  private boolean match(Req req) {
    String[] segs = req.path.split("/");
    String best = null;
    Map<String, String> bestVars = null;
    int bestScore = -1;
    List<String> templates = new ArrayList<>();
    for (String k : routes.keySet()) templates.add(k.substring(k.indexOf(' ') + 1));
    templates.addAll(resources.templates());
    for (String t : templates) {
      String[] ts = t.split("/");
      if (ts.length != segs.length) continue;
      Map<String, String> vars = new LinkedHashMap<>();
      int score = 0;
      boolean ok = true;
      for (int i = 0; i < ts.length && ok; i++) {
        if (ts[i].startsWith("{") && ts[i].endsWith("}")) {
          String name = ts[i].substring(1, ts[i].length() - 1);
          ok = !name.equals("c") || segs[i].matches("\\d+");
          vars.put(name, segs[i]);
        } else {
          ok = ts[i].equals(segs[i]);
          score++;
        }
      }
      if (ok && score > bestScore) {
        best = t;
        bestVars = vars;
        bestScore = score;
      }
    }
    if (best == null) return false;
    req.template = best;
    req.vars = bestVars;
    return true;
  }
}
