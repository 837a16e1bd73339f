// IDENTITY-SERVER STAND-IN: a plain stand-in for the sign-in service (an OpenID Connect provider under
// https://identity.example/v2/core/) that lets the app's sign-in code run. No real identity server: there
// is no sign-in page; authorize answers at once for the one user of the data file ("user": the claims
// userinfo returns; "client": the registered client). It issues single-use codes (PKCE checked), access
// tokens that expire (-Dstandin.tokenSeconds, default 3600), refresh tokens and HS256-signed ID tokens,
// and knows which tokens it issued. Its clock is System.currentTimeMillis, which Robolectric fakes for the
// classes in its sandbox: started there, it keeps the same time as AppAuth (whose checks of iat and exp
// use that clock too).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.StandIns.Call;
import standin.StandIns.Reply;

public final class Identity {
    public static final String ISSUER = "https://identity.example/v2/core";
    private static final SecureRandom RANDOM = new SecureRandom();
    private final byte[] key = new byte[32];
    private final Map<String, Grant> codes = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Set<String> refused = ConcurrentHashMap.newKeySet();
    private final List<String> answered = new CopyOnWriteArrayList<>();

    private record Grant(String clientId, String redirectUri, String scope, String nonce, String challenge, String method) {
    }

    Identity() {
        // The ID-token key is random for each instance and is published nowhere: the jwks answer
        // lists no keys. In OpenID Connect, an HS256 key is the client secret. Here, therefore,
        // the client cannot check the signature itself; only verify can, and only for tokens from
        // this same instance, which start() replaces.
        RANDOM.nextBytes(key);
    }

    /** Test seam: every refresh token issued so far is revoked, so the next refresh gets invalid_grant. */
    public void refuseRefresh() {
        refreshTokens.clear();
    }

    /** Test seam: every access token issued so far expires now. */
    public void expireAccessTokens() {
        accessTokens.replaceAll((token, expiry) -> 0L);
    }

    /** Test seam: the endpoint (e.g. "connect/token") answers every request from now on with 400 invalid_request. */
    public void refuse(String endpoint) {
        refused.add("/v2/core/" + endpoint);
    }

    /** How many requests the endpoint (e.g. "connect/token") has answered. */
    public long answered(String endpoint) {
        return answered.stream().filter(("/v2/core/" + endpoint)::equals).count();
    }

    /** True when the call carries a bearer access token this server issued that has not expired. */
    boolean authorized(Call call) {
        Long expiry = call.bearer() == null ? null : accessTokens.get(call.bearer());
        return expiry != null && expiry > System.currentTimeMillis();
    }

    Reply handle(Call call) throws Exception {
        answered.add(call.path().toLowerCase());
        if (refused.contains(call.path().toLowerCase())) return Reply.json(400, StandIns.error("invalid_request", null));
        switch (call.path().toLowerCase()) {
            case "/v2/core/.well-known/openid-configuration": return Reply.json(200, JsonParser.parseString((
                "{'issuer':'%1$s','jwks_uri':'%1$s/.well-known/jwks','authorization_endpoint':'%1$s/connect/authorize',"
                + "'token_endpoint':'%1$s/connect/token','userinfo_endpoint':'%1$s/connect/userinfo',"
                + "'end_session_endpoint':'%1$s/connect/endsession','scopes_supported':['openid','profile','email','offline_access'],"
                + "'response_types_supported':['code'],'grant_types_supported':['authorization_code','refresh_token'],"
                + "'subject_types_supported':['public'],'id_token_signing_alg_values_supported':['HS256'],"
                + "'token_endpoint_auth_methods_supported':['client_secret_post'],'code_challenge_methods_supported':['plain','S256']}")
                .formatted(ISSUER).replace('\'', '"')));
            case "/v2/core/.well-known/jwks": return Reply.json(200, JsonParser.parseString("{\"keys\":[]}"));
            case "/v2/core/connect/authorize": return authorize(call);
            case "/v2/core/connect/token": return call.method().equals("POST") ? token(call) : Reply.empty(405);
            case "/v2/core/connect/userinfo":
                // A 401 is sent without a WWW-Authenticate header, which RFC 6750 requires for a
                // bearer-token failure.
                return authorized(call) ? Reply.json(200, user()) : Reply.json(401, StandIns.error("invalid_token", null));
            case "/v2/core/connect/identitytokenvalidation": return validate(call);
            case "/v2/core/connect/endsession": return endSession(call);
            default: return Reply.empty(404);
        }
    }

    private Reply authorize(Call call) {
        String clientId = call.param("client_id"), redirectUri = call.param("redirect_uri"), state = call.param("state");
        if (!client("client_id").equals(new JsonPrimitive(String.valueOf(clientId)))
            || !client("redirect_uris").getAsJsonArray().contains(new JsonPrimitive(String.valueOf(redirectUri)))) {
            return Reply.text(400, "Unknown client or redirect_uri");
        }
        if (!"code".equals(call.param("response_type"))) {
            return Reply.redirect(withQuery(redirectUri, "error", "unsupported_response_type", "state", state));
        }
        String code = random();
        // Codes are kept until they are used and never expire, unlike RFC 6749, which requires
        // authorization codes to expire shortly after they are issued.
        codes.put(code, new Grant(clientId, redirectUri, call.param("scope"), call.param("nonce"),
            call.param("code_challenge"), call.param("code_challenge_method")));
        return Reply.redirect(withQuery(redirectUri, "code", code, "scope", call.param("scope"), "state", state));
    }

    private Reply token(Call call) throws Exception {
        String clientId = call.form("client_id"), type = String.valueOf(call.form("grant_type")), refreshToken;
        if (!client("client_id").getAsString().equals(clientId) || !client("client_secret").getAsString().equals(call.form("client_secret"))) {
            return Reply.json(400, StandIns.error("invalid_client", null));
        }
        Grant grant;
        if (type.equals("authorization_code")) {
            // The code is removed before it is checked, so any failed attempt uses it up. Reusing
            // a code gets invalid_grant, but the tokens already issued from it are not revoked, as
            // RFC 6749 advises.
            grant = codes.remove(String.valueOf(call.form("code")));
            if (grant == null || !grant.clientId().equals(clientId) || !grant.redirectUri().equals(call.form("redirect_uri"))
                || !pkce(grant, call.form("code_verifier"))) {
                return Reply.json(400, StandIns.error("invalid_grant", null));
            }
            refreshToken = grant.scope() != null && grant.scope().contains("offline_access") ? random() : null;
            if (refreshToken != null) refreshTokens.put(refreshToken, grant);
        } else if (type.equals("refresh_token")) {
            // A scope parameter sent with a refresh is ignored, so the reply always has the scope
            // of the original grant. RFC 6749 lets a refresh narrow it.
            grant = refreshTokens.get(refreshToken = String.valueOf(call.form("refresh_token")));
            if (grant == null || !grant.clientId().equals(clientId)) return Reply.json(400, StandIns.error("invalid_grant", null));
        } else {
            return Reply.json(400, StandIns.error("unsupported_grant_type", null));
        }
        long seconds = Long.getLong("standin.tokenSeconds", 3600);
        String accessToken = random();
        accessTokens.put(accessToken, System.currentTimeMillis() + seconds * 1000);
        JsonObject o = new JsonObject();
        o.addProperty("id_token", idToken(grant, type.equals("authorization_code") ? grant.nonce() : null));
        o.addProperty("access_token", accessToken);
        o.addProperty("expires_in", seconds);
        o.addProperty("token_type", "Bearer");
        o.addProperty("refresh_token", refreshToken);
        o.addProperty("scope", grant.scope());
        return Reply.json(200, o);
    }

    private static boolean pkce(Grant grant, String verifier) throws Exception {
        if (grant.challenge() == null) return true;
        if (verifier == null) return false;
        // Any code_challenge_method other than S256 is checked as plain, even an unknown one. RFC
        // 7636 has the server reject an unsupported method with invalid_request.
        return grant.challenge().equals(!"S256".equals(grant.method()) ? verifier
            : base64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))));
    }

    /** The app posts token=...&client_id=... (labelled JSON); the answer is the ID token's claims. */
    private Reply validate(Call call) throws Exception {
        JsonObject claims = verify(call.form("token"));
        String clientId = call.form("client_id");
        if (claims == null || claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()
            || clientId != null && !clientId.equals(claims.get("aud").getAsString())) {
            return Reply.json(400, StandIns.error("invalid_token", null));
        }
        return Reply.json(200, claims);
    }

    private Reply endSession(Call call) throws Exception {
        String target = call.param("post_logout_redirect_uri");
        if (verify(call.param("id_token_hint")) != null && target != null
            && client("post_logout_redirect_uris").getAsJsonArray().contains(new JsonPrimitive(target))) {
            return Reply.redirect(withQuery(target, "state", call.param("state")));
        }
        return Reply.text(200, "You are now signed out.");
    }

    /** An ID token for the data file's user: its plain claims plus those AppAuth checks (iss, aud, exp, iat, nonce). */
    private String idToken(Grant grant, String nonce) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        for (Map.Entry<String, JsonElement> claim : user().entrySet()) {
            if (claim.getValue().isJsonPrimitive()) claims.add(claim.getKey(), claim.getValue());
        }
        claims.addProperty("iss", ISSUER);
        claims.addProperty("aud", grant.clientId());
        claims.addProperty("exp", now + 3600);
        claims.addProperty("nbf", now);
        claims.addProperty("iat", now);
        claims.addProperty("auth_time", now);
        claims.addProperty("idp", "idsrv");
        claims.addProperty("amr", "password");
        if (nonce != null) claims.addProperty("nonce", nonce);
        String signed = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + base64(StandIns.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return signed + "." + hmac(signed);
    }

    /** The claims of an ID token this server signed (expired or not), else null. */
    private JsonObject verify(String token) throws Exception {
        int dot = token == null ? -1 : token.lastIndexOf('.');
        if (dot < 0 || !MessageDigest.isEqual(hmac(token.substring(0, dot)).getBytes(), token.substring(dot + 1).getBytes())) return null;
        String payload = token.substring(token.indexOf('.') + 1, dot);
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return base64(mac.doFinal(text.getBytes(StandardCharsets.US_ASCII)));
    }

    private static JsonElement client(String name) {
        return StandIns.trax().data().getAsJsonObject("client").get(name);
    }

    private static JsonObject user() {
        return StandIns.trax().data().getAsJsonObject("user");
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String random() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return base64(bytes);
    }

    /** Appends name/value pairs (those with a value) to a URI's query. */
    private static String withQuery(String uri, String... pairs) {
        StringBuilder b = new StringBuilder(uri);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] == null) continue;
            b.append(b.indexOf("?") < 0 ? '?' : '&').append(pairs[i]).append('=')
                .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return b.toString();
    }
}
