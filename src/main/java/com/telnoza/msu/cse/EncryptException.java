/*
 * Carries a message, an optional cause and an EncryptExceptionCode, which CSE and HttpCSEApi set
 * to the step that failed.
 */
package com.telnoza.msu.cse;

/**
 * Failure of an encryption request; the code tells which step failed.
 */
public class EncryptException extends Exception {
    private final EncryptExceptionCode code;

    public EncryptException(String message, EncryptExceptionCode code) {
        super(message);
        this.code = code;
    }

    public EncryptException(String message, EncryptExceptionCode code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public EncryptExceptionCode getCode() {
        return code;
    }
}
