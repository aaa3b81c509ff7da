// Stand-in backend for local runs and tests: candidates' accounts, passwords and the tokens issued to them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Registers candidates (e-mail, Google, LinkedIn), logs them in, and issues and checks the tokens:
 * access and refresh tokens of the talent API, the PlanDay JWT and the time-sheet (KILLBOL) token.
 * Any token it issued opens every backend for its candidate; a refresh replaces both tokens.
 */
final class Accounts {

  private static final String BASE = "talent/myprofile/candidates/{c}/base";
  private static final String DATA = "talent/myprofile/v2/{c}/candidate/data";

  static final class Account {
    long id;
    long accountId;
    String email;
    String password;
    String social;
    String planDayUser;
    String privacyDate;
  }

  private final StubServer server;
  private final Map<Long, Account> byId = new ConcurrentHashMap<>();
  private final Map<String, Long> tokens = new ConcurrentHashMap<>();
  private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
  private final Map<String, String[]> phoneChecks = new ConcurrentHashMap<>();
  /** LinkedIn's sign-in stand-in: the codes it handed out, each for one member until it is used. */
  private final Map<String, String> linkedInCodes = new ConcurrentHashMap<>();
  /** Google's token service stand-in: the id tokens it issued (each names its Google user) and the single-use codes. */
  private final Map<String, String> googleTokens = new ConcurrentHashMap<>();
  private final Map<String, String> googleCodes = new ConcurrentHashMap<>();
  /** The members' profiles on those networks (name and surname), which a sign-up with the network takes. */
  private final JsonObject socialMembers;
  final List<String> sentCodes = new ArrayList<>();
  private final SecureRandom random = new SecureRandom();

  Accounts(StubServer server) throws IOException {
    this.server = server;
    JsonObject all = Json.obj(Json.parse(Files.readAllBytes(server.data.resolve("candidates.json"))));
    socialMembers = Json.obj(all.get("socialMembers"));
    for (JsonElement e : all.getAsJsonArray("candidates")) {
      JsonObject c = e.getAsJsonObject();
      Account a = new Account();
      a.id = c.get("candidateId").getAsLong();
      a.accountId = c.get("accountId").getAsLong();
      a.email = Json.str(c, "email");
      a.password = Json.str(c, "password");
      a.social = Json.str(c, "social");
      a.planDayUser = Json.str(c, "planDayUserId");
      a.privacyDate = Json.str(c, "privacyPolicyDate");
      byId.put(a.id, a);
      if (c.has("resources")) server.resources.seed(a.id, c.getAsJsonObject("resources"));
      if (c.has("files")) {
        for (Map.Entry<String, JsonElement> f : c.getAsJsonObject("files").entrySet()) {
          server.resources.preload(a.id, f.getKey(), f.getValue().getAsString());
        }
      }
    }
  }

  void routes() {
    server.route("PUT", "talent/accounts/login", this::login);
    server.route("PUT", "talent/accounts/login/socialmedia", this::socialLogin);
    server.route("PUT", "talent/accounts/refresh", this::refresh);
    server.route("PUT", "talent/accounts/close", this::close);
    server.route("POST", "talent/myprofile/v2/simple", this::register);
    server.route("POST", "talent/myprofile/simple/socialmedia", this::socialRegister);
    server.route("POST", "api-users/users", this::linkedInRegister);
    server.route("GET", "oauth/v2/authorization", this::linkedInPage);
    server.route("POST", "oauth/v2/authorization", this::linkedInAuthorize);
    server.route("POST", "oauth2/token", this::googleToken);
    server.route("PUT", "talent/myprofile/changeforgottenpassword", this::forgottenPassword);
    server.route("PUT", "talent/myprofile/forgotemail", this::forgottenEmail);
    server.route("PUT", "talent/myprofile/changepassword", this::changePassword);
    server.route("PUT", "talent/myprofile/{c}/email", this::changeEmail);
    server.route("PUT", "talent/myprofile/{c}/phone/{phone}/verificationcode", this::sendPhoneCode);
    server.route("PUT", "talent/myprofile/{c}/phonenumber", this::changePhone);
    server.route("DELETE", "talent/myprofile/{c}", this::delete);
    server.route("PUT", "talent/myprofile/{c}/privacylegalterms", this::acceptPrivacy);
    server.route("PUT", "talent/myprofile/jwt", r -> new JsonPrimitive(issue(r.who.id)));
    server.route("POST", "talent/myprofile/{c}/loginkillbol",
        r -> Json.obj("killbolAccessToken", issue(r.who.id), "expiresInSeconds", 3600, "UID", "W" + r.who.id));
    server.route("GET", "RAAS.BackEnd/raas/auth", r -> Json.obj("audiencia", r.q("audiencia"), "identificador", r.q("identificador"),
        "UID", "W" + r.q("identificador")));
    server.route("GET", "api/users/id", r -> Json.obj("userId", r.who.planDayUser, "name", fullName(r), "activationStatus",
        "Active", "authToken", r.token, "tenantId", 1, "accountLockedUntil", null, "loginAttemptsLeft", 5));
  }

  // ---------------------------------------------------------------------------------------------
  // Lookups used by the dispatcher

  Account byToken(String token) {
    Long id = tokens.get(token);
    return id == null ? null : byId.get(id);
  }

  /** For calls made without a token: the candidate that the path names ({c}, {workerId} or {userId}). */
  Account byPathId(Req req) {
    for (String v : new String[] {"c", "workerId"}) {
      if (req.var(v) != null && req.var(v).matches("\\d+")) return byId.get(Long.parseLong(req.var(v)));
    }
    if (req.var("userId") != null) {
      return byId.values().stream().filter(a -> req.var("userId").equals(a.planDayUser)).findFirst().orElse(null);
    }
    return null;
  }

  /** Whether the candidate ids in the path are the caller's own. */
  boolean owns(Account a, Req req) {
    for (String v : new String[] {"c", "workerId"}) {
      String id = req.var(v);
      if (id != null && id.matches("\\d+") && Long.parseLong(id) != a.id) return false;
    }
    return req.var("userId") == null || req.var("userId").equals(a.planDayUser);
  }

  private Account byEmail(String email) {
    if (email == null) return null;
    String e = email.trim().toLowerCase();
    return byId.values().stream().filter(a -> e.equalsIgnoreCase(a.email)).findFirst().orElse(null);
  }

  private String issue(long candidateId) {
    byte[] b = new byte[24];
    random.nextBytes(b);
    String t = HexFormat.of().formatHex(b);
    tokens.put(t, candidateId);
    return t;
  }

  private JsonObject session(Account a, String smAt) {
    String refresh = issue(a.id);
    tokens.remove(refresh);
    refreshTokens.put(refresh, a.id);
    JsonObject base = Json.obj(base(a));
    String name = Json.str(base, "surname1") == null ? Json.str(base, "name")
        : (Json.str(base, "surname1") + " " + nz(Json.str(base, "surname2"))).trim() + "," + nz(Json.str(base, "name"));
    return Json.obj("access_token", issue(a.id), "token_type", "bearer", "refresh_token", refresh, "candidateId", a.id,
        "accountId", a.accountId, "email", a.email, "pass", null, "name", name, "accept_privacy_policy_date", a.privacyDate,
        "jwt", issue(a.id), "sm_at", smAt);
  }

  private static String nz(String s) {
    return s == null ? "" : s;
  }

  /** A request as this candidate, for reading and writing the candidate's resources from here. */
  static Req as(Account a, String base) {
    Req r = new Req("GET", "", null, null, new byte[0], base);
    r.who = a;
    return r;
  }

  private JsonElement base(Account a) {
    return server.resources.doc(as(a, ""), BASE);
  }

  private String fullName(Req r) {
    JsonObject b = Json.obj(base(r.who));
    return (nz(Json.str(b, "name")) + " " + nz(Json.str(b, "surname1"))).trim();
  }

  /** Writes values into one of the candidate's resources (e.g. the e-mail into the base data). */
  private void write(Account a, Req like, String template, String at, JsonObject values) {
    Req r = as(a, like.base);
    JsonElement doc = server.resources.doc(r, template);
    if (doc == null) return;
    JsonElement target = at == null ? doc : Json.at(doc, at);
    JsonElement next = Json.fold(target, values, null);
    if (at == null) server.resources.put(r, template, next);
    else Json.put(doc.getAsJsonObject(), at, next);
  }

  // ---------------------------------------------------------------------------------------------
  // Log in, refresh, log out

  private Object login(Req r) {
    JsonObject b = r.obj();
    String email = Json.str(b, "email");
    String pass = Json.str(b, "pass");
    if (email == null || email.isBlank() || pass == null || pass.isEmpty()) return Reply.error(400, "invalid_request: email and pass are required");
    Account a = byEmail(email);
    if (a == null || a.password == null || !a.password.equals(pass.trim())) {
      return Reply.error(400, "invalid_grant: the user name or password is invalid");
    }
    return session(a, null);
  }

  private Object socialLogin(Req r) {
    String at = socialId(r.obj());
    Account a = at == null ? null : byId.values().stream().filter(x -> at.equals(x.social)).findFirst().orElse(null);
    if (a == null) return Reply.error(400, "No existe ninguna cuenta asociada a este usuario");
    return session(a, socialToken(r.obj(), at));
  }

  /** The social token that the app keeps for its next log-ins (sm_at): the one it sent, or the member's id after a code. */
  private static String socialToken(JsonObject b, String id) {
    String at = Json.str(b, "at");
    return at != null && !at.isBlank() ? at : id;
  }

  private String socialId(JsonObject b) {
    // Google (type 5) is taken only with an id token or code that its token service issued.
    boolean google = "5".equals(Json.str(b, "type"));
    String at = Json.str(b, "at");
    if (at != null && !at.isBlank()) return google ? googleTokens.get(at) : at;
    String code = Json.str(b, "code");
    String member = code == null ? null : google ? googleCodes.remove(code) : linkedInCodes.remove(code);
    return member != null || google ? member : code;
  }

  // ---------------------------------------------------------------------------------------------
  // Google's token service (stand-in): the device's Google services ask it for the signed-in account's
  // id token for the app's server (audience) and a single-use server code; both name the Google user
  // "google-<e-mail>", which log-in and sign-up take.

  private Object googleToken(Req r) {
    JsonObject b = r.obj();
    String email = Json.str(b, "email");
    String audience = Json.str(b, "audience");
    // Google's token endpoint exchanges a grant such as an authorization code for tokens. This
    // stub instead takes a bare e-mail and an audience, checks neither against any account, and
    // hands out tokens for any well-formed address.
    if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || audience == null || audience.isBlank()) {
      return Reply.error(400, "invalid_request: email and audience are required");
    }
    String user = "google-" + email.trim().toLowerCase();
    byte[] b1 = new byte[24];
    random.nextBytes(b1);
    // This id token is random hex that only the googleTokens map can resolve. Google issues its id
    // tokens as signed JWTs that a server can verify on its own.
    String idToken = HexFormat.of().formatHex(b1);
    googleTokens.put(idToken, user);
    byte[] b2 = new byte[12];
    random.nextBytes(b2);
    String code = HexFormat.of().formatHex(b2);
    googleCodes.put(code, user);
    return Json.obj("id_token", idToken, "code", code, "sub", user, "email", email.trim().toLowerCase());
  }

  // ---------------------------------------------------------------------------------------------
  // LinkedIn's authorization page (stand-in): the member signs in with e-mail and password, and the
  // page sends the browser back to redirect_uri with a single-use code that names the member
  // ("linkedin-<e-mail>"); log-in and sign-up take that code.

  private Object linkedInPage(Req r) {
    String html = "<html><body><form method=\"post\"><input name=\"session_key\"><input name=\"session_password\" "
        + "type=\"password\"><button>Iniciar sesión</button></form></body></html>";
    return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  private Object linkedInAuthorize(Req r) {
    Map<String, String> form = new java.util.HashMap<>();
    for (String pair : new String(r.body, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
      int i = pair.indexOf('=');
      if (i > 0) form.put(pair.substring(0, i), java.net.URLDecoder.decode(pair.substring(i + 1), java.nio.charset.StandardCharsets.UTF_8));
    }
    String email = form.get("session_key");
    String redirect = r.q("redirect_uri");
    // Only the presence of a password is checked: any non-blank session_password is accepted for
    // any e-mail. LinkedIn's sign-in page rejects a wrong password.
    if (email == null || email.isBlank() || form.getOrDefault("session_password", "").isBlank() || redirect == null) {
      return Reply.error(400, "Falta el email, la contraseña o redirect_uri");
    }
    byte[] b = new byte[12];
    random.nextBytes(b);
    String code = HexFormat.of().formatHex(b);
    // The code stays usable until log-in or sign-up removes it from linkedInCodes, with no time
    // limit. LinkedIn's authorization codes expire a short time after they are issued.
    linkedInCodes.put(code, "linkedin-" + email.trim().toLowerCase());
    String state = r.q("state");
    String to = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + (state != null ? "&state=" + state : "");
    return new Reply(302, "text/plain", to.getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  private Object refresh(Req r) {
    List<String> offered = new ArrayList<>();
    offered.add(Json.str(r.obj(), "refreshToken"));
    for (String h : r.auth) offered.add(h.substring(h.trim().lastIndexOf(' ') + 1).trim());
    for (String t : offered) {
      Long id = t == null ? null : refreshTokens.remove(t);
      if (id != null && byId.containsKey(id)) return session(byId.get(id), null);
    }
    return Reply.error(401, "invalid_grant: invalid refresh token");
  }

  private Object close(Req r) {
    for (String h : r.auth) tokens.remove(h.substring(h.trim().lastIndexOf(' ') + 1).trim());
    String refresh = Json.str(r.obj(), "refreshToken");
    if (refresh != null) refreshTokens.remove(refresh);
    return new JsonObject();
  }

  // ---------------------------------------------------------------------------------------------
  // Sign up

  private synchronized Account create(String email, String password, String social) {
    Account a = new Account();
    a.id = byId.keySet().stream().mapToLong(Long::longValue).max().orElse(1000) + 1;
    a.accountId = a.id + 4000;
    a.email = email;
    a.password = password;
    a.social = social;
    a.planDayUser = "PD-" + a.id;
    byId.put(a.id, a);
    return a;
  }

  private JsonObject startData(Account a, Req r, JsonObject values) {
    values.addProperty("candidateId", a.id);
    values.addProperty("email", a.email);
    values.addProperty("webAccountId", a.accountId);
    values.addProperty("activation_date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
    write(a, r, BASE, null, values);
    write(a, r, DATA, "personalData", Json.obj("email", a.email, "name", Json.str(values, "name"), "firstSurname", Json.str(values, "surname1")));
    write(a, r, "talent/myprofile/v2/{c}/settings", null, Json.obj("email", a.email));
    return Json.obj(base(a));
  }

  /** A social sign-up's start data with the member's name and surname, as the network's profile gives them. */
  private JsonObject member(String social, JsonObject values) {
    Json.obj(socialMembers.get(social)).entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
    return values;
  }

  private Object register(Req r) {
    JsonObject b = r.obj();
    String email = Json.str(b, "email");
    String password = Json.str(b, "password");
    if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "El email no es válido");
    if (password == null || password.length() < 8) return Reply.error(400, "La contraseña debe tener al menos 8 caracteres");
    if (!b.has("general_conditions") || !b.get("general_conditions").getAsBoolean()) {
      return Reply.error(400, "Debes aceptar las condiciones generales");
    }
    if (byEmail(email) != null) return Reply.error(409, "El email ya está registrado");
    Account a = create(email.trim().toLowerCase(), password, null);
    return startData(a, r, Json.obj("general_conditions", true, "data_cession", b.get("data_cession"),
        "receive_information", b.get("revice_communications")));
  }

  private Object socialRegister(Req r) {
    JsonObject b = r.obj();
    String at = socialId(b);
    if (at == null) return Reply.error(400, "Falta el token de la red social");
    if (byId.values().stream().anyMatch(x -> at.equals(x.social))) return Reply.error(409, "Ya existe una cuenta asociada a este usuario");
    String email = at.startsWith("google-") && byEmail(at.substring(7)) == null ? at.substring(7) : "social" + (byId.size() + 1) + "@correo.example";
    Account a = create(email, null, at);
    JsonObject out = startData(a, r, member(at, Json.obj("general_conditions", true, "data_cession", b.get("data_cession"))));
    out.addProperty("sm_at", socialToken(b, at));
    return out;
  }

  private Object linkedInRegister(Req r) {
    String code = Json.str(r.obj(), "code");
    if (code == null || code.isBlank()) return Reply.error(400, "Falta el código de LinkedIn");
    String member = linkedInCodes.remove(code);
    String social = member != null ? member : code;
    Account a = byId.values().stream().filter(x -> social.equals(x.social)).findFirst().orElse(null);
    if (a == null) {
      a = create("linkedin" + (byId.size() + 1) + "@correo.example", null, social);
      startData(a, r, member(social, Json.obj("general_conditions", true)));
    }
    return Json.obj("data", Json.obj("at", social, "candidateId", a.id, "email", a.email, "name", fullName(as(a, r.base))));
  }

  // ---------------------------------------------------------------------------------------------
  // Password, e-mail, phone, account

  private Object forgottenPassword(Req r) {
    Account a = byEmail(Json.str(r.obj(), "email"));
    if (a == null) return Reply.error(404, "No existe ningún usuario con ese email");
    System.out.println("[stub] e-mail to " + a.email + ": enlace para cambiar la contraseña");
    return new JsonObject();
  }

  private Object forgottenEmail(Req r) {
    JsonObject b = r.obj();
    String nif = Json.str(b, "nif");
    String newEmail = Json.str(b, "newEmail");
    if (nif == null || newEmail == null) return Reply.error(400, "Faltan datos");
    for (Account a : byId.values()) {
      JsonObject base = Json.obj(base(a));
      if (nif.equalsIgnoreCase(Json.str(base, "nif")) || nif.equalsIgnoreCase(Json.str(base, "docId"))) {
        if (newEmail.equalsIgnoreCase(a.email)) return Reply.error(400, "el nuevo email es el mismo que existe");
        return setEmail(a, r, newEmail);
      }
    }
    return Reply.error(404, "No hay ningún candidato con esos datos");
  }

  private Object setEmail(Account a, Req r, String email) {
    if (email == null || !email.contains("@")) return Reply.error(400, "El email no es válido");
    Account other = byEmail(email);
    if (other != null && other != a) return Reply.error(409, "El email ya está registrado");
    a.email = email.trim().toLowerCase();
    write(a, r, BASE, null, Json.obj("email", a.email));
    write(a, r, DATA, "personalData", Json.obj("email", a.email));
    write(a, r, "talent/myprofile/v2/{c}/settings", null, Json.obj("email", a.email));
    return new JsonObject();
  }

  private Object changePassword(Req r) {
    JsonObject b = r.obj();
    String old = Json.str(b, "oldPassword");
    String next = Json.str(b, "newPassword");
    if (old == null || !old.equals(r.who.password)) return Reply.error(400, "La contraseña actual no es correcta");
    if (next == null || next.length() < 8) return Reply.error(400, "La contraseña debe tener al menos 8 caracteres");
    r.who.password = next;
    return new JsonObject();
  }

  private Object changeEmail(Req r) {
    return setEmail(r.who, r, Json.str(r.obj(), "newEmail"));
  }

  private Object sendPhoneCode(Req r) {
    return Json.obj("validate_phone_token", sendCode(r.var("phone")));
  }

  /** Sends a 4-digit code (the app's code field has four boxes) by SMS; returns the check's token. */
  private String sendCode(String phone) {
    String code = String.format("%04d", random.nextInt(10_000));
    String token = issue(0);
    tokens.remove(token);
    phoneChecks.put(token, new String[] {phone, code});
    synchronized (this) {
      sentCodes.add(code);
    }
    System.out.println("[stub] SMS to " + phone + ": código " + code);
    return token;
  }

  private Object changePhone(Req r) {
    JsonObject b = r.obj();
    String phone = Json.str(b, "phone");
    if (phone == null || !phone.matches("\\d{9,15}")) return Reply.error(400, "El teléfono no es válido");
    String token = Json.str(b, "validate_phone_token");
    boolean verified = token != null && !token.isBlank();
    if (verified) {
      String[] check = phoneChecks.get(token);
      if (check == null || !check[0].equals(phone) || !check[1].equals(Json.str(b, "validate_phone_code"))) {
        return clash(phone, "El código no es correcto", token);
      }
      phoneChecks.remove(token);
    }
    for (Account a : byId.values()) {
      if (!verified && a != r.who && phone.equals(Json.str(Json.obj(base(a)), "mobile_phone"))) {
        // The owner of the number proves it with the code sent to it (ModelState.Error carries the check's token).
        return clash(phone, "El teléfono ya está asociado a otra cuenta", sendCode(phone));
      }
    }
    String prefix = Json.str(b, "prefix");
    write(r.who, r, BASE, null, Json.obj("mobile_phone", phone, "mobile_prefix", prefix));
    JsonArray phones = new JsonArray();
    phones.add(Json.obj("type", "mobile", "prefix", prefix == null ? null : prefix.replace("+", ""), "number", phone));
    write(r.who, r, DATA, "personalData", Json.obj("phones", phones));
    write(r.who, r, "talent/myprofile/v2/{c}/settings", null, Json.obj("phones", phones));
    return new JsonObject();
  }

  private Object clash(String phone, String message, String token) {
    JsonObject modelState = Json.obj("Error", Json.GSON.toJsonTree(List.of(token)),
        "worker_validation_operation_token", Json.GSON.toJsonTree(List.of(message)));
    return Reply.json(400, Json.obj("Message", message, "ModelState", modelState), "");
  }

  private Object delete(Req r) {
    byId.remove(r.who.id);
    tokens.values().removeIf(id -> id == r.who.id);
    refreshTokens.values().removeIf(id -> id == r.who.id);
    return new JsonObject();
  }

  private Object acceptPrivacy(Req r) {
    r.who.privacyDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    return new JsonObject();
  }
}
