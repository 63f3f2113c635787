/*
 * The CVV-only counterpart of CardEncryptRequest: it keeps the same validate, errors and plain
 * contract, with just the CVV and the nonce.
 */
package com.telnoza.msu.cse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The CVV of a saved card, with the session nonce.
 */
class CvvEncryptRequest implements EncryptRequest {
    private final CSE cse;
    private final String cvv;
    private final String nonce;
    private final List<String> errors = new ArrayList<>();

    CvvEncryptRequest(CSE cse, String cvv, String nonce) {
        this.cse = cse;
        // The CVV is kept as given and not stripped like a card number, so "12 3" fails
        // isValidCVV.
        this.cvv = cvv;
        this.nonce = nonce;
    }

    @Override
    public boolean validate() {
        errors.clear();
        if (!cse.isValidCVV(cvv)) errors.add("Invalid CVV");
        if (CSETextUtils.isBlank(nonce)) errors.add("Invalid nonce");
        return errors.isEmpty();
    }

    @Override
    public String plain() {
        try {
            return new JSONObject().put("cvv", cvv).put("nonce", nonce).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<String> errors() {
        return errors;
    }
}
