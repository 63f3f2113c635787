/*
 * Lists the four failure kinds an encryption can report.
 */
package com.telnoza.msu.cse;

public enum EncryptExceptionCode {
    REQUEST_FAILED,
    UNKNOWN_EXCEPTION,
    VALIDATION_FAILED,
    PUBLIC_KEY_DECODING_FAILED
}
