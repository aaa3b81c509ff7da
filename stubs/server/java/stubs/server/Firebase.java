// Stand-in backend for local runs and tests: Firebase Installations and the push service's registration.
package stubs.server;

import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;

/**
 * Firebase Installations (the library's own fixed host, routed here by the test host): registers an installation
 * id (FID) and issues its refresh token and auth tokens. The push service's registration (asked by the device's
 * Play services for an app): a registration token for the app, sender and FID, given only with that FID's auth token.
 */
final class Firebase {

  private final SecureRandom random = new SecureRandom();
  private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
  private final Map<String, String> authTokens = new ConcurrentHashMap<>();
  private final Map<String, String> registrations = new ConcurrentHashMap<>();

  void routes(StubServer server) {
    server.route("POST", "v1/projects/{project}/installations", this::createInstallation);
    server.route("POST", "v1/projects/{project}/installations/{fid}/authTokens:generate", this::generateAuthToken);
    server.route("POST", "c2dm/register3", this::register);
  }

  private Object createInstallation(Req r) throws IOException {
    String fid = Json.str(body(r), "fid");
    if (fid == null || fid.isBlank()) return Reply.error(400, "fid is required");
    String refresh = token();
    refreshTokens.put(fid, refresh);
    return Json.obj("name", "projects/" + r.var("project") + "/installations/" + fid, "fid", fid,
        "refreshToken", refresh, "authToken", authToken(fid));
  }

  private Object generateAuthToken(Req r) {
    String fid = r.var("fid");
    String presented = r.auth.isEmpty() ? "" : r.auth.get(0).replaceFirst("^FIS_v2 ", "");
    if (!presented.equals(refreshTokens.get(fid))) return Reply.error(401, "Invalid refresh token");
    return authToken(fid);
  }

  /** Body: app, sender, appid (the FID) and auth (its auth token); the same three get the same token. */
  private Object register(Req r) {
    JsonObject b = r.obj();
    String app = Json.str(b, "app"), sender = Json.str(b, "sender"), fid = Json.str(b, "appid");
    if (app == null || sender == null || fid == null) return Reply.error(400, "app, sender and appid are required");
    String auth = Json.str(b, "auth");
    if (auth == null || !fid.equals(authTokens.get(auth))) return Reply.error(401, "AUTHENTICATION_FAILED");
    String key = app + "|" + sender + "|" + fid;
    return Json.obj("token", registrations.computeIfAbsent(key, k -> fid + ":" + token()));
  }

  private JsonObject authToken(String fid) {
    String t = token();
    authTokens.put(t, fid);
    return Json.obj("token", t, "expiresIn", "604800s");
  }

  private String token() {
    byte[] b = new byte[24];
    random.nextBytes(b);
    return HexFormat.of().formatHex(b);
  }

  /** The installations client sends its JSON gzipped. */
  private static JsonObject body(Req r) throws IOException {
    boolean gzip = r.body.length > 1 && (r.body[0] & 0xff) == 0x1f && (r.body[1] & 0xff) == 0x8b;
    byte[] bytes = gzip ? new GZIPInputStream(new ByteArrayInputStream(r.body)).readAllBytes() : r.body;
    return Json.obj(Json.parse(bytes));
  }
}
