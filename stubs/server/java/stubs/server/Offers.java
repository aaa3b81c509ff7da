// Stand-in backend for local runs and tests: job offers, their search, filters, favourites and applications.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Offers live in data/offers.json in the shape of the offer detail. Searches filter them by the query
 * the app sends (term, provinceId, cityId, sectorId, ...), sort them newest first and page them
 * (page from 0, "elements" per page); the filter lists count the offers each choice would leave.
 */
final class Offers {

  /** Filter list of AvailableFilterListsDto, the query parameter that selects it, and the offer field it reads. */
  private record Facet(String list, String param, String field) {}

  /**
   * Each facet can do up to two jobs. One with a param filters searches. One with a list name is
   * counted by filters. offerSector and journals only get counted, and bussinessId only filters.
   * Both sector and offerSector read the offer's sector, but offerSector has no param to skip, so
   * its counts keep any sectorId filter.
   */
  private static final List<Facet> FACETS = List.of(
      new Facet("province", "provinceId", "province"),
      new Facet("city", "cityId", "city"),
      new Facet("sector", "sectorId", "sector"),
      new Facet("offerSector", null, "sector"),
      new Facet("functionalArea", "functionalAreaId", "functionalArea"),
      new Facet("experience", "experienceFilter", "experience"),
      new Facet("contracts", "contractTypeId", "contract"),
      new Facet("journals", null, "journalType"),
      new Facet("jobtypes", "jobTypeId", "jobtype"),
      new Facet("workModalities", "workModalityId", "workModality"),
      new Facet("salaryFilter", "salaryTypeId", "salaryType"),
      new Facet(null, "bussinessId", "businessArea"));

  /**
   * There is no zone in this pattern, so begDate strings of this form sort as text in time order;
   * the searches, sorts and newOffer check all rely on that.
   */
  private static final String DATE = "yyyy-MM-dd'T'HH:mm:ss";

  private final StubServer server;
  /**
   * Loaded once and kept newest first. visit and apply change these objects in place, so views and
   * inscribed counts last only while the server runs.
   */
  private final List<JsonObject> offers = new ArrayList<>();
  private final JsonObject statuses;
  /**
   * Keyed by candidate id; each candidate's set holds offer ids.
   */
  private final Map<Long, Set<Integer>> favorites = new ConcurrentHashMap<>();
  /**
   * Per candidate, offer id to the stored application. The LinkedHashMap keeps insertion order,
   * but activeProcesses sorts by date anyway.
   */
  private final Map<Long, Map<Integer, JsonObject>> applications = new ConcurrentHashMap<>();

  Offers(StubServer server) throws IOException {
    this.server = server;
    JsonObject data = Json.obj(Json.parse(Files.readAllBytes(server.data.resolve("offers.json"))));
    data.getAsJsonArray("offers").forEach(e -> offers.add(e.getAsJsonObject()));
    // The derived experience object lets the experienceFilter facet match by id. Any offer without
    // yearsExperience fails here.
    offers.forEach(o -> o.add("experience", experience(o.get("yearsExperience").getAsInt())));
    // Sorts newest first by begDate text; search, related and myOffers all keep this order.
    offers.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "begDate")).reversed());
    statuses = data.getAsJsonObject("registrationStatuses");
    JsonObject people = Json.obj(Json.parse(Files.readAllBytes(server.data.resolve("candidates.json"))));
    for (JsonElement e : people.getAsJsonArray("candidates")) {
      JsonObject c = e.getAsJsonObject();
      long id = c.get("candidateId").getAsLong();
      // Every candidate in the file gets a set, even an empty one, so favorites(id) later returns
      // this same set.
      Set<Integer> fav = favorites.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
      if (c.has("favorites")) c.getAsJsonArray("favorites").forEach(f -> fav.add(f.getAsInt()));
      if (c.has("applications")) {
        for (JsonElement a : c.getAsJsonArray("applications")) {
          JsonObject app = a.getAsJsonObject().deepCopy();
          // Applications without a visible flag count as visible.
          if (!app.has("visible")) app.addProperty("visible", true);
          // If a candidate lists two applications to one offer, the later one replaces the
          // earlier.
          applied(id).put(app.get("offerId").getAsInt(), app);
        }
      }
    }
  }

  /**
   * Several paths carry a {c} candidate segment, but the handlers read r.who, the caller's own
   * account. Both apply paths and both activeProcesses paths share one handler.
   */
  void routes() {
    server.route("GET", "talent/offers", this::search);
    server.route("GET", "talent/offers/filters", this::filters);
    server.route("GET", "talent/offers/{offerId}/detail", this::detail);
    server.route("GET", "talent/offers/{offerId}/related", this::related);
    server.route("PUT", "talent/offers/{offerId}/visits", this::visit);
    server.route("GET", "talent/offers/{offerId}/screeningquestions", r -> {
      JsonObject o = offer(r);
      // An offer with no sqQuestions yields an empty list rather than a missing key.
      return o == null ? Reply.error(404, "La oferta no existe") : Json.obj("sqQuestions", o.has("sqQuestions") ? o.get("sqQuestions") : new JsonArray());
    });
    server.route("POST", "talent/offers/{offerId}/apply", this::apply);
    server.route("POST", "api-candidates/candidates/{c}/apply-offer/{offerId}", this::apply);
    server.route("GET", "talent/offers/candidates/{c}/applied", this::activeProcesses);
    server.route("GET", "talent/myprofile/v2/{c}/offers", this::activeProcesses);
    server.route("PUT", "talent/offers/candidatures/visibility", this::visibility);
    server.route("GET", "talent/myprofile/{c}/offers", r -> myOffers(r, applied(r.who.id).keySet()));
    server.route("GET", "talent/myprofile/{c}/offers/favorite", r -> myOffers(r, favorites(r.who.id)));
    server.route("PUT", "talent/myprofile/{c}/offers/{offerId}/favorite", this::favorite);
    server.route("GET", "talent/myprofile/{c}/candidatures", this::candidatures);
    server.route("GET", "talent/myprofile/alerts/stats", this::alertStats);
  }

  private Set<Integer> favorites(long candidate) {
    // Created on first use and then reused, so adding to the returned set updates the stored
    // state.
    return favorites.computeIfAbsent(candidate, k -> ConcurrentHashMap.newKeySet());
  }

  private Map<Integer, JsonObject> applied(long candidate) {
    return applications.computeIfAbsent(candidate, k -> new LinkedHashMap<>());
  }

  /**
   * Linear scan comparing offerId as text, so a path "07" does not find offer 7; gives null when
   * nothing matches.
   */
  private JsonObject offer(Req r) {
    String id = r.var("offerId");
    return offers.stream().filter(o -> o.get("offerId").getAsString().equals(id)).findFirst().orElse(null);
  }

  // ---------------------------------------------------------------------------------------------
  // Search

  private static String plain(String s) {
    // NFD splits accents into combining marks, which are then removed: "Almería" becomes
    // "almeria", and null becomes "".
    return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
  }

  private static JsonObject experience(int years) {
    String[][] buckets = {{"1", "Sin experiencia"}, {"2", "Al menos 1 año"}, {"3", "Al menos 3 años"}, {"4", "Más de 5 años"}};
    // Bucket choice: 0 years gives id 1, 1–2 give id 2, 3–5 give id 3, and more than 5 give id 4.
    // For example, 5 fails years < 3 but meets years <= 5, giving index 2 and id 3.
    String[] b = buckets[years == 0 ? 0 : years < 3 ? 1 : years <= 5 ? 2 : 3];
    return Json.obj("id", Integer.parseInt(b[0]), "name", b[1]);
  }

  /** Whether an offer passes the query, leaving out the parameter named by skip. */
  private boolean passes(JsonObject o, Map<String, List<String>> q, String skip, Long candidate) {
    // Every word of the term must appear as a substring somewhere in the joined, accent-free text.
    // So "ing mad" matches an offer titled "Ingeniero" in "Madrid".
    String term = first(q, "term");
    if (term != null) {
      String text = plain(Json.str(o, "title") + " " + Json.str(Json.obj(o.get("company")), "name") + " "
          + Json.str(o, "description") + " " + Json.str(Json.obj(o.get("jobtype")), "name") + " "
          + Json.str(Json.obj(o.get("city")), "name") + " " + Json.str(Json.obj(o.get("province")), "name"));
      for (String w : plain(term).split("\\s+")) if (!w.isEmpty() && !text.contains(w)) return false;
    }
    for (Facet f : FACETS) {
      // skip lets filters count a facet's choices without that facet's own filter.
      if (f.param() == null || f.param().equals(skip)) continue;
      List<String> wanted = q.get(f.param());
      // Work modality 0 is the app's "Sin definir": no modality filter.
      if (wanted == null || wanted.stream().allMatch(w -> w.isEmpty() || "workModalityId".equals(f.param()) && w.equals("0"))) continue;
      String id = Json.idOf(Json.obj(o.get(f.field())));
      // Several values for one param are ORed; the offer's own id is taken from the object in the
      // facet's field.
      if (wanted.stream().noneMatch(w -> sameId(w, id))) return false;
    }
    String salary = first(q, "salary");
    // The offer passes when its upper salary reaches the asked amount. A non-numeric salary
    // throws.
    if (salary != null && o.get("salaryto").getAsDouble() < Double.parseDouble(salary)) return false;
    String since = first(q, "publicationDate");
    // This is a text comparison, so a bare day value sorts before any begDate on that day and lets
    // that day's offers pass.
    if (since != null && Json.str(o, "begDate").compareTo(since) < 0) return false;
    // This check comes last, so a recommended-only search still applies all the other filters
    // first.
    if ("true".equals(first(q, "onlyRecommended"))) return recommended(o, candidate);
    return true;
  }

  /** Ids are numbers to the backend: "08" (a postcode's province) and 8 (an Int query) are the same province. */
  private static boolean sameId(String a, String b) {
    // The lookahead keeps at least one character: "08" becomes "8", "000" becomes "0" and "0"
    // stays "0". A null on either side never matches.
    return a != null && b != null && a.replaceFirst("^0+(?=.)", "").equals(b.replaceFirst("^0+(?=.)", ""));
  }

  private static String first(Map<String, List<String>> q, String name) {
    List<String> v = q.get(name);
    // Treats an absent param, an empty list and an empty first value alike as no filter.
    return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
  }

  /** Recommended: the candidate's wished job types, or the province the candidate lives in. */
  private boolean recommended(JsonObject o, Long candidate) {
    // An anonymous search with onlyRecommended=true therefore finds nothing.
    if (candidate == null) return false;
    // A bare account carrying just the id is enough to read that candidate's stored profile
    // documents through the resources store.
    Accounts.Account who = new Accounts.Account();
    who.id = candidate;
    Req as = Accounts.as(who, "");
    Set<String> wished = new LinkedHashSet<>();
    JsonElement pro = server.resources.doc(as, "talent/myprofile/v2/{c}/professionalData");
    // listIn accepts jobtypes either as a list or as an object wrapping one.
    JsonArray jobtypes = pro == null ? null : Json.listIn(Json.at(pro, "jobtypes"));
    if (jobtypes != null) jobtypes.forEach(j -> wished.add(Json.idOf(j.getAsJsonObject())));
    JsonElement base = server.resources.doc(as, "talent/myprofile/candidates/{c}/base");
    String province = base == null ? null : Json.str(Json.obj(base), "address_province");
    // It matches on either the wished job type or the home province. sameId lets a zero-padded
    // province from the address match the offer's numeric id.
    return wished.contains(Json.idOf(Json.obj(o.get("jobtype")))) || sameId(province, Json.idOf(Json.obj(o.get("province"))));
  }

  private List<JsonObject> found(Req r, String skip) {
    // Passes run once per offer, so a recommended search reads the two profile documents for each
    // offer.
    Long who = r.who == null ? null : r.who.id;
    return offers.stream().filter(o -> passes(o, r.query, skip, who)).toList();
  }

  static JsonObject pagination(int page, int elements, int total, int pages, boolean next, boolean prev) {
    // pageCount repeats elements, the item count of this page; totalPages holds the page count.
    return Json.obj("page", page, "elements", elements, "totalCount", total, "pageCount", elements, "totalPages", pages,
        "hasNext", next, "hasPrev", prev);
  }

  private Object search(Req r) {
    List<JsonObject> all = found(r, null);
    // Defaults to 10 per page, never below 1. Page numbers start at 0, negatives become 0, and
    // non-numeric values throw.
    int size = r.q("elements") == null ? 10 : Math.max(1, Integer.parseInt(r.q("elements")));
    int page = r.q("page") == null ? 0 : Math.max(0, Integer.parseInt(r.q("page")));
    // Ceiling division: 23 offers at 10 per page give 3 pages. Page 2 skips 20 and returns 3
    // items, with hasNext false and hasPrev true; a page past the end returns no items but still
    // the full totalCount.
    int pages = (all.size() + size - 1) / size;
    JsonArray result = new JsonArray();
    all.stream().skip((long) page * size).limit(size).forEach(o -> result.add(card(o, r)));
    return Json.obj("pagination", pagination(page, result.size(), all.size(), pages, page < pages - 1, page > 0), "result", result);
  }

  /** The list item (OfferDto) of an offer, as this candidate sees it. */
  private JsonObject card(JsonObject o, Req r) {
    int id = o.get("offerId").getAsInt();
    JsonObject salaryType = Json.obj(o.get("salaryType"));
    String begDate = Json.str(o, "begDate");
    // The cut-off uses the same zone-less pattern in the server's default time zone, so newOffer
    // is a text comparison against begDate.
    String threeDaysAgo = new SimpleDateFormat(DATE).format(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
    // The card flattens company to its name. Subscribed and favourite are false for an anonymous
    // caller.
    return Json.obj("offerId", id, "title", o.get("title"), "company", Json.str(Json.obj(o.get("company")), "name"),
        "date", begDate, "description", o.get("description"), "isUserSubscribed", subscribed(r, id),
        "isUserFavorite", r.who != null && favorites(r.who.id).contains(id), "url", o.get("url"), "image", o.get("image"),
        "type", Json.str(o, "type"), "minSalary", o.get("salaryfrom"), "maxSalary", o.get("salaryto"),
        "salaryTypeId", salaryType.get("id"), "salarayTypeName", salaryType.get("name"), "province", o.get("province"),
        "city", o.get("city"), "numSubscribers", o.get("inscribed"), "isWork4us", false, "publicationCompanyId", 0,
        "sector", o.get("sector"), "experienceYears", o.get("yearsExperience"), "contractType", o.get("contract"),
        "newOffer", begDate.compareTo(threeDaysAgo) > 0);
  }

  private boolean subscribed(Req r, int id) {
    return r.who != null && applied(r.who.id).containsKey(id);
  }

  private Object filters(Req r) {
    // maxElements counts offers under all filters. Each list below drops only its own facet's
    // filter. With provinceId and sectorId both set, for example, the province list counts offers
    // in that sector per province.
    JsonObject out = Json.obj("maxElements", found(r, null).size());
    for (Facet f : FACETS) {
      if (f.list() == null) continue;
      // Cities are a province's: with no province asked for, the app lists provinces (no city list).
      if (f.list().equals("city") && first(r.query, "provinceId") == null) continue;
      Map<String, JsonObject> counts = new LinkedHashMap<>();
      for (JsonObject o : found(r, f.param())) {
        JsonObject v = Json.obj(o.get(f.field()));
        String id = Json.idOf(v);
        // Offers whose field has no id are not counted. Entries appear in the order first met in
        // the newest-first offers.
        if (id == null) continue;
        // The map key comes from idOf, but identifier copies the object's id field.
        JsonObject c = counts.computeIfAbsent(id, k -> Json.obj("name", v.get("name"), "jobCount", 0, "identifier", v.get("id")));
        c.addProperty("jobCount", c.get("jobCount").getAsInt() + 1);
        if (f.list().equals("salaryFilter")) {
          double min = o.get("salaryfrom").getAsDouble();
          double max = o.get("salaryto").getAsDouble();
          // For each salary type, this tracks the lowest salaryfrom and highest salaryto among its
          // offers, cut to whole numbers.
          c.addProperty("minValue", (int) (c.has("minValue") ? Math.min(c.get("minValue").getAsDouble(), min) : min));
          c.addProperty("maxValue", (int) (c.has("maxValue") ? Math.max(c.get("maxValue").getAsDouble(), max) : max));
        }
      }
      JsonArray list = new JsonArray();
      counts.values().forEach(list::add);
      out.add(f.list(), list);
    }
    return out;
  }

  // ---------------------------------------------------------------------------------------------
  // One offer

  private Object detail(Req r) {
    JsonObject o = offer(r);
    if (o == null) return Reply.error(404, "La oferta no existe");
    // Works on a copy so that dropping fields and adding caller flags leave the stored offer
    // unchanged.
    JsonObject d = o.deepCopy();
    int id = o.get("offerId").getAsInt();
    d.remove("sqQuestions");
    // Removes the questions, which have their own route, and the derived experience added at load
    // time.
    d.remove("experience");
    d.addProperty("isUserSubscribed", subscribed(r, id));
    d.addProperty("isUserFavorite", r.who != null && favorites(r.who.id).contains(id));
    d.addProperty("hasScreeningQuestions", o.has("sqQuestions") && !o.getAsJsonArray("sqQuestions").isEmpty());
    return d;
  }

  private Object related(Req r) {
    JsonObject o = offer(r);
    if (o == null) return Reply.error(404, "La oferta no existe");
    JsonArray out = new JsonArray();
    // Up to five other offers, newest first, sharing the job type id or the sector id. The
    // identity check excludes the offer itself.
    offers.stream().filter(x -> x != o)
        .filter(x -> Json.idOf(Json.obj(x.get("jobtype"))).equals(Json.idOf(Json.obj(o.get("jobtype"))))
            || Json.idOf(Json.obj(x.get("sector"))).equals(Json.idOf(Json.obj(o.get("sector")))))
        .limit(5).forEach(x -> out.add(card(x, r)));
    return out;
  }

  private Object visit(Req r) {
    JsonObject o = offer(r);
    if (o == null) return Reply.error(404, "La oferta no existe");
    // Changes the stored offer, so later detail calls show the new count.
    o.addProperty("views", o.get("views").getAsInt() + 1);
    return new JsonObject();
  }

  private Object apply(Req r) {
    if (r.who == null) return Reply.error(401, "Missing required request parameters: [authToken]");
    JsonObject o = offer(r);
    if (o == null) return Reply.error(404, "La oferta no existe");
    int id = o.get("offerId").getAsInt();
    Map<Integer, JsonObject> mine = applied(r.who.id);
    // A second application to the same offer is refused and leaves inscribed unchanged.
    if (mine.containsKey(id)) return Reply.error(409, "Ya estás inscrito en esta oferta");
    // The status is kept as the text "1". The answers come from the request body and are absent
    // when it has none.
    mine.put(id, Json.obj("offerId", id, "date", new SimpleDateFormat(DATE).format(new Date()), "status", "1",
        "visible", true, "answers", r.obj().get("answers")));
    o.addProperty("inscribed", o.get("inscribed").getAsInt() + 1);
    return new JsonObject();
  }

  // ---------------------------------------------------------------------------------------------
  // The candidate's offers

  /** ActiveProcessDto of each application, newest first; hidden ones only with showAll=true. */
  private Object activeProcesses(Req r) {
    if (r.who == null) return Reply.error(401, "Missing required request parameters: [authToken]");
    // No visible param lists everything, "false" lists hidden applications only, and any other
    // value lists visible ones.
    boolean all = r.q("visible") == null;
    boolean visible = !"false".equals(r.q("visible"));
    List<JsonObject> apps = new ArrayList<>(applied(r.who.id).values());
    // Sorts by date text, newest first.
    apps.sort(Comparator.comparing((JsonObject a) -> Json.str(a, "date")).reversed());
    JsonArray result = new JsonArray();
    for (JsonObject a : apps) {
      if (!all && a.get("visible").getAsBoolean() != visible) continue;
      JsonObject o = offers.stream().filter(x -> x.get("offerId").getAsInt() == a.get("offerId").getAsInt()).findFirst().orElse(null);
      // Skips applications whose offer id is not among the loaded offers.
      if (o == null) continue;
      String status = Json.str(a, "status");
      JsonObject company = Json.obj(o.get("company"));
      JsonObject salaryType = Json.obj(o.get("salaryType"));
      // The status description is looked up by status key in registrationStatuses. The zone-less
      // dates get a trailing Z here.
      result.add(Json.obj("id", o.get("offerId").getAsString(),
          "registrationStatus", Json.obj("id", status, "description", Json.str(statuses, status)),
          "registrationDate", Json.str(a, "date") + "Z", "title", o.get("title"), "publicationDate", Json.str(o, "begDate") + "Z",
          "city", keyValue(o.get("city")), "province", keyValue(o.get("province")),
          "salary", Json.obj("min", o.get("salaryfrom"), "max", o.get("salaryto"), "type", keyValue(salaryType)),
          "company", Json.obj("id", Json.str(company, "id"), "name", Json.str(company, "name"), "businessId",
              Json.str(Json.obj(o.get("businessArea")), "id"), "business", Json.str(Json.obj(o.get("businessArea")), "name"),
              "businessGroup", "", "pCompanyId", Json.str(company, "id")),
          "status", Json.obj("id", Json.str(o, "statusId"), "description", "4".equals(Json.str(o, "statusId")) ? "Abierta" : "Cerrada"),
          "visible", a.get("visible")));
    }
    int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page"));
    // Everything comes back on one page: totalPages is 1, or 0 when empty. The asked page is only
    // echoed back and sets hasPrev.
    return Json.obj("pagination", pagination(page, result.size(), result.size(), result.isEmpty() ? 0 : 1, false, page > 0), "result", result);
  }

  private static JsonObject keyValue(JsonElement e) {
    JsonObject o = Json.obj(e);
    // Turns an {id, name} object into {id, description}; a missing object gives both as null.
    return Json.obj("id", Json.str(o, "id"), "description", Json.str(o, "name"));
  }

  private Object visibility(Req r) {
    if (r.who == null) return Reply.error(401, "Missing required request parameters: [authToken]");
    JsonObject b = r.obj();
    // Without offerId the lookup uses -1, which finds nothing and yields 404.
    JsonObject a = applied(r.who.id).get(b.has("offerId") ? b.get("offerId").getAsInt() : -1);
    if (a == null) return Reply.error(404, "No estás inscrito en esa oferta");
    // The body key is read as visibile. Without it the application becomes hidden.
    a.addProperty("visible", b.has("visibile") && b.get("visibile").getAsBoolean());
    return new JsonObject();
  }

  /** MyOffersDto of the given offers (applications or favourites). */
  private Object myOffers(Req r, Set<Integer> ids) {
    JsonArray result = new JsonArray();
    // Walks the offers in newest-first order rather than the order of ids, and skips ids with no
    // loaded offer.
    for (JsonObject o : offers) {
      int id = o.get("offerId").getAsInt();
      if (!ids.contains(id)) continue;
      JsonObject app = applied(r.who.id).get(id);
      JsonObject salaryType = Json.obj(o.get("salaryType"));
      result.add(Json.obj("candidateId", r.who.id, "webAccountId", 0, "webOfferId", id,
          "registrationStatusId", app == null ? 0 : Integer.parseInt(Json.str(app, "status")),
          "registrationDate", app == null ? null : app.get("date"), "cvRead", 0, "titleOffer", o.get("title"),
          "offerPublicationDate", o.get("begDate"), "sector", o.get("sector"), "jobCity", o.get("city"),
          "province", o.get("province"), "company", o.get("company"), "offerStatusId", o.get("statusId"),
          "isUserSubscribed", app != null, "isUserFavorite", favorites(r.who.id).contains(id), "type", Json.str(o, "type"),
          "minSalary", o.get("salaryfrom"), "maxSalary", o.get("salaryto"), "salaryTypeId", salaryType.get("id"),
          "salarayTypeName", salaryType.get("name")));
    }
    int page = r.q("page") == null ? 0 : Integer.parseInt(r.q("page"));
    // Uses the same single-page pagination as activeProcesses.
    return Json.obj("pagination", pagination(page, result.size(), result.size(), result.isEmpty() ? 0 : 1, false, page > 0), "result", result);
  }

  private Object favorite(Req r) {
    if (offer(r) == null) return Reply.error(404, "La oferta no existe");
    int id = Integer.parseInt(r.var("offerId"));
    // Only favorite=false removes; any other value, or none, adds. Both are harmless to repeat
    // because the set ignores duplicates and missing ids.
    if ("false".equals(r.q("favorite"))) favorites(r.who.id).remove(id);
    else favorites(r.who.id).add(id);
    return new JsonObject();
  }

  private Object candidatures(Req r) {
    // Counts the lists in the stored alerts and base documents; canSubscribe defaults to false
    // when the base document lacks it.
    JsonElement alerts = server.resources.doc(r, "talent/myprofile/v2/alerts");
    JsonElement base = server.resources.doc(r, "talent/myprofile/candidates/{c}/base");
    JsonElement canSubscribe = base == null ? null : Json.obj(base).get("can_subscribe");
    return Json.obj("activeProcess", applied(r.who.id).size(), "favoriteOffers", favorites(r.who.id).size(),
        "alerts", alerts == null ? 0 : Json.listIn(alerts).size(), "canSubscribe", canSubscribe == null ? false : canSubscribe);
  }

  /** For each saved alert: how many offers its search finds, and how many of them are newer than its last look. */
  private Object alertStats(Req r) {
    // This reads the alerts resource at talent/myprofile/alerts, while candidatures counts
    // talent/myprofile/v2/alerts.
    JsonElement alerts = server.resources.doc(r, "talent/myprofile/alerts");
    JsonArray out = new JsonArray();
    if (alerts == null) return out;
    for (JsonElement e : Json.listIn(alerts)) {
      JsonObject alert = e.getAsJsonObject();
      Map<String, List<String>> q = new LinkedHashMap<>();
      for (String[] p : new String[][] {{"search", "term"}, {"provinceId", "provinceId"}, {"cityId", "cityId"},
          {"jobTypeId", "jobTypeId"}, {"laboralContractId", "contractTypeId"}, {"workModalityId", "workModalityId"}}) {
        String v = Json.str(alert, p[0]);
        // Renames alert fields to search params, such as search to term and laboralContractId to
        // contractTypeId. Empty values and "0" mean no filter for every field.
        if (v != null && !v.isEmpty() && !v.equals("0")) q.put(p[1], List.of(v));
      }
      // The query never holds onlyRecommended, so the candidate id passed here does not affect the
      // hits.
      List<JsonObject> hits = offers.stream().filter(o -> passes(o, q, null, r.who.id)).toList();
      String seen = Json.str(alert, "searchDate");
      // Offers whose begDate text sorts after searchDate count as new; an alert without searchDate
      // counts all its hits as new.
      long fresh = hits.stream().filter(o -> seen == null || Json.str(o, "begDate").compareTo(seen) > 0).count();
      out.add(Json.obj("alert", alert, "totalResults", hits.size(), "newResults", fresh));
    }
    return out;
  }
}
