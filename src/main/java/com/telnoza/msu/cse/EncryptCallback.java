/*
 * Receives the encryption outcome: encrypted data, or an EncryptException.
 */
package com.telnoza.msu.cse;

public interface EncryptCallback {
    void onSuccess(String encryptedData);

    void onError(EncryptException error);
}
