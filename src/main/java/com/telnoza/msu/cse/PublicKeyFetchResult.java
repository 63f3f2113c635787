/*
 * Pairs a key with a null error, or a null key with an error, and is built only through success
 * and failure; CSE checks isSuccess before reading either side.
 */
package com.telnoza.msu.cse;

/**
 * Either the fetched public key (base64 of its X.509 encoding) or the reason it could not be
 * fetched.
 */
class PublicKeyFetchResult {
    private final String publicKey;
    private final EncryptException error;

    private PublicKeyFetchResult(String publicKey, EncryptException error) {
        this.publicKey = publicKey;
        this.error = error;
    }

    static PublicKeyFetchResult success(String publicKey) {
        return new PublicKeyFetchResult(publicKey, null);
    }

    static PublicKeyFetchResult failure(EncryptException error) {
        return new PublicKeyFetchResult(null, error);
    }

    boolean isSuccess() {
        // Success is decided by the error alone, so success(null) would also count as a success.
        return error == null;
    }

    String getPublicKey() {
        return publicKey;
    }

    EncryptException getError() {
        return error;
    }
}
