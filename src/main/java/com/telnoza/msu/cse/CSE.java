/*
 * Validates card fields and encrypts them with a public key fetched from one of two endpoints,
 * chosen in the constructor. Each public encrypt overload wraps its arguments in a request object.
 * The private encrypt validates that request on the caller's thread and stores its messages in the
 * shared errors field. Only a valid request is queued on one daemon thread, which fetches the key,
 * decodes it and encrypts the request's JSON. Every failure reaches the callback's onError with a
 * code for the failing step, and success hands back base64 without line breaks.
 */
package com.telnoza.msu.cse;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * Client side encryption of card data: validates the card fields, fetches the processor's public
 * key and encrypts the request with it (RSA, OAEP with SHA-256). Encryption runs on a background
 * thread and the callback is called there.
 */
public class CSE {
    private static final String PRODUCTION_PUBLIC_KEY_URL =
            "https://telnoza-cse.platform.example/api/v1/public-key";
    private static final String DEVELOPMENT_PUBLIC_KEY_URL =
            "https://int-telnoza-cse.de-3.platform.example/api/v1/public-key";
    /**
     * The whole request is one RSA block, so its UTF-8 JSON must fit: with a 2048-bit key, SHA-256
     * OAEP leaves 256 − 2×32 − 2 = 190 bytes, and longer input makes doFinal throw, which is
     * reported as UNKNOWN_EXCEPTION.
     */
    private static final String CIPHER = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    private final CSEApi api;
    /**
     * There is one thread, so queued requests run one at a time in call order; it is a daemon, so
     * pending work doesn't keep the JVM alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cse-encrypt");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Each request replaces the whole list and never changes it in place; it is volatile because
     * getErrors may read it on another thread than the one that wrote it.
     */
    private volatile List<String> errors = Collections.emptyList();

    public CSE(boolean developmentMode) {
        this.api = new HttpCSEApi(developmentMode ? DEVELOPMENT_PUBLIC_KEY_URL : PRODUCTION_PUBLIC_KEY_URL);
    }

    /**
     * The brand from the leading digits (six are enough); UNKNOWN when no scheme matches.
     */
    public CardBrand detectBrand(String cardNumber) {
        String digits = CSETextUtils.removeNonDigits(cardNumber);
        if (digits == null || digits.isEmpty()) return CardBrand.UNKNOWN;
        // prefix gives -1 when the number is shorter than the length asked for, so for "37" two is
        // 37 while four and six are -1 and match no range.
        int two = prefix(digits, 2);
        int three = prefix(digits, 3);
        int four = prefix(digits, 4);
        int six = prefix(digits, 6);

        // The tests run in order and the first match wins: 655680 starts with 65, which is in
        // Maestro's 56 to 69, but the DINACARD range is checked first and takes it.
        if (digits.startsWith("4")) return CardBrand.VISA;
        if (two == 34 || two == 37) return CardBrand.AMERICAN_EXPRESS;
        if ((three >= 300 && three <= 305) || two == 36 || two == 38 || two == 39) return CardBrand.DINERS_CLUB;
        if (four == 9891 || (six >= 655670 && six <= 655697)) return CardBrand.DINACARD;
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return CardBrand.MASTERCARD;
        if (two == 50 || (two >= 56 && two <= 69)) return CardBrand.MAESTRO;
        return CardBrand.UNKNOWN;
    }

    /**
     * 12 to 19 digits passing the Luhn check; spaces and dashes are ignored.
     */
    public boolean isValidPan(String cardNumber) {
        String digits = CSETextUtils.removeNonDigits(cardNumber);
        // The length counts digits after stripping, so "4111 1111 1111 1111" has 16.
        if (digits == null || digits.length() < 12 || digits.length() > 19 || !isDigits(digits)) return false;
        int sum = 0;
        boolean doubled = false;
        // Luhn check from the rightmost digit, doubling every second one: for 4111111111111111 the
        // eight undoubled ones give 8, seven doubled ones give 14 and the doubled 4 gives 8, so
        // the sum is 30, which passes.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                // Subtracting 9 gives the digit sum of the doubled value: 8 doubles to 16, which
                // counts as 7.
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * A card stays valid through the whole of its expiry month.
     */
    public boolean isValidExpiry(int month, int year) {
        if (month < 1 || month > 12) return false;
        // Compares with the current month on the system clock, so the current month passes and the
        // month before fails; year is the full year, so 25 means year 25 and fails.
        return !YearMonth.of(year, month).isBefore(YearMonth.now());
    }

    public boolean isValidCVV(String cvv) {
        return cvv != null && (cvv.length() == 3 || cvv.length() == 4) && isDigits(cvv);
    }

    /**
     * Validation errors of the last encryption request.
     */
    public List<String> getErrors() {
        return errors;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public void encrypt(String pan, String cardholderName, int expiryYear, int expiryMonth, String cvv,
                        String nonce, EncryptCallback callback) {
        // This overload takes the year before the month, while the request passes them to
        // isValidExpiry month first.
        encrypt(new CardEncryptRequest(this, pan, cardholderName, expiryYear, expiryMonth, cvv, nonce), callback);
    }

    public void encrypt(String cvv, String nonce, EncryptCallback callback) {
        encrypt(new CvvEncryptRequest(this, cvv, nonce), callback);
    }

    private void encrypt(EncryptRequest request, EncryptCallback callback) {
        // Validation runs on the caller's thread, so on failure onError is called before encrypt
        // returns and nothing is queued.
        if (!request.validate()) {
            // Copied because the request's own list is cleared whenever it validates again.
            errors = new ArrayList<>(request.errors());
            callback.onError(new EncryptException("Validation failed", EncryptExceptionCode.VALIDATION_FAILED));
            return;
        }
        errors = Collections.emptyList();
        executor.execute(() -> {
            // The key is fetched again for every request; nothing here keeps it.
            PublicKeyFetchResult result = api.fetchPublicKey();
            if (!result.isSuccess()) {
                callback.onError(result.getError());
                return;
            }
            PublicKey publicKey;
            try {
                // Bad base64, or a key that isn't an X.509 RSA public key, throws here and is
                // reported as PUBLIC_KEY_DECODING_FAILED.
                byte[] encoded = Base64.decode(result.getPublicKey(), Base64.DEFAULT);
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
            } catch (Exception e) {
                callback.onError(new EncryptException("Public key could not be decoded",
                        EncryptExceptionCode.PUBLIC_KEY_DECODING_FAILED, e));
                return;
            }
            String encrypted;
            try {
                Cipher cipher = Cipher.getInstance(CIPHER);
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // An IllegalStateException from plain() also lands in this catch.
                byte[] data = cipher.doFinal(request.plain().getBytes(StandardCharsets.UTF_8));
                encrypted = Base64.encodeToString(data, Base64.NO_WRAP);
            } catch (Exception e) {
                callback.onError(new EncryptException("Encryption failed: " + e.getMessage(),
                        EncryptExceptionCode.UNKNOWN_EXCEPTION, e));
                return;
            }
            callback.onSuccess(encrypted);
        });
    }

    private static int prefix(String digits, int length) {
        // The digit check comes before parseInt, so a prefix with a non-digit gives -1 instead of
        // a NumberFormatException.
        if (digits.length() < length || !isDigits(digits.substring(0, length))) return -1;
        return Integer.parseInt(CSETextUtils.safeSubstring(digits, 0, length));
    }

    private static boolean isDigits(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) return false;
        }
        // An empty string passes the loop but counts as having no digits.
        return !value.isEmpty();
    }
}
