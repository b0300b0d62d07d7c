/*
 * Builds signed tokens and adds token parameters to URLs. generateToken joins user id, video id,
 * issue time, expiry and a random hex nonce, signs that string with HMAC-SHA256 under a fixed key,
 * and returns the URL-safe Base64 signature joined with nonce, expiry and issue time by dots.
 * appendTokenToUrl works on its own and only concatenates query parameters.
 */
package com.obdalia.tv.player;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TokenUtil {
    // Token generation
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private static final SecureRandom rnd = new SecureRandom();

    /**
     * Picks & when the URL already has a query string and ? otherwise, e.g. "a?x=1" becomes
     * "a?x=1&token=T&remote=R".
     */
    public static String appendTokenToUrl(String url, String bearerToken, String simRoomName) {
        return url + (url.contains("?") ? "&" : "?") + "token=" + bearerToken + "&remote=" + simRoomName;
    }

    private static String base64UrlEncode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static String generateToken(String userId, String videoId, long validSeconds) {
        try {
            long now = System.currentTimeMillis() / 1000;
            // iat is set 300 s in the past; the token expires validSeconds (at least 30) after now.
            long iat = now - 60 * 5;
            // E.g. validSeconds 10 gives exp = now + 30, and 3600 gives now + 3600.
            long exp = now + Math.max(30, validSeconds);
            String nonce = randomHex(16);
            // The fields are joined with no separator in this order. The returned token carries
            // nonce, exp and iat but not userId or videoId, so recomputing the signature needs
            // those two from elsewhere.
            String payload = userId + videoId + Long.toString(iat) + Long.toString(exp) + nonce;
            byte[] sig = hmacSha256(payload, SECRET_KEY);
            String sigB64 = base64UrlEncode(sig);
            // format: sig.nonce.exp.iat
            return sigB64 + "." + nonce + "." + exp + "." + iat;
        } catch (Exception e) {
            // Any failure from the Mac lookup or key init is printed and turned into a null
            // return, so callers get null rather than an exception.
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] hmacSha256(String message, String secret) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
        sha256_HMAC.init(secret_key);
        return sha256_HMAC.doFinal(message.getBytes(StandardCharsets.UTF_8));
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder(bytes * 2);
        // Masking with 0xff prints negative bytes as two hex digits, e.g. (byte)-1 becomes "ff".
        // So 16 bytes yield 32 characters.
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", b[i] & 0xff));
        return sb.toString();
    }
}
