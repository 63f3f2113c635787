/*
 * Encryptable input: validation, its plain string form, and collected error strings.
 */
package com.telnoza.msu.cse;

import java.util.List;

interface EncryptRequest {
    boolean validate();

    String plain();

    List<String> errors();
}
