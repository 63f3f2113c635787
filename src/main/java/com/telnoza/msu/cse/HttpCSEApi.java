/*
 * Fetches the public key that CSE uses: one GET to a fixed URL, then a status check, then the
 * whole body read as UTF-8. PEM armour lines and all whitespace are then stripped, leaving a
 * base64 string. It never throws: every failure comes back as a failed PublicKeyFetchResult with
 * REQUEST_FAILED, and the connection is always disconnected.
 */
package com.telnoza.msu.cse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the public key with a plain GET; the body is the key, PEM armour allowed.
 */
class HttpCSEApi implements CSEApi {
    /**
     * The limit applies to connecting and to each read separately, so reading a slow body can take
     * longer than 15 s in total.
     */
    private static final int TIMEOUT_MS = 15_000;

    private final String publicKeyUrl;

    HttpCSEApi(String publicKeyUrl) {
        this.publicKeyUrl = publicKeyUrl;
    }

    @Override
    public PublicKeyFetchResult fetchPublicKey() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(publicKeyUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // This call sends the request and waits for the status; anything outside 200 to 299
            // counts as a failure.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                return PublicKeyFetchResult.failure(new EncryptException(
                        "Public key request failed with HTTP " + status, EncryptExceptionCode.REQUEST_FAILED));
            }
            String body;
            try (InputStream input = connection.getInputStream()) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                body = new String(output.toByteArray(), StandardCharsets.UTF_8);
            }
            // Removing all whitespace joins a key that is split over lines, so an armoured PEM
            // body and a bare base64 body give the same string.
            String key = body
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");
            // A body of nothing but armour lines and whitespace ends up blank and is reported as a
            // failure.
            if (CSETextUtils.isBlank(key)) {
                return PublicKeyFetchResult.failure(new EncryptException(
                        "Public key response was empty", EncryptExceptionCode.REQUEST_FAILED));
            }
            return PublicKeyFetchResult.success(key);
        } catch (Exception e) {
            // A malformed URL, I/O errors and timeouts land here, with the original exception kept
            // as the cause.
            return PublicKeyFetchResult.failure(new EncryptException(
                    "Public key request failed: " + e.getMessage(), EncryptExceptionCode.REQUEST_FAILED, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
