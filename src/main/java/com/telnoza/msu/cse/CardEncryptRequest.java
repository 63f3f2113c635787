/*
 * Holds one full card for CSE. validate checks each field against CSE's rules and adds one message
 * per failing field. errors hands out that live list, which CSE copies. plain turns the fields
 * into the JSON object that CSE encrypts.
 */
package com.telnoza.msu.cse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A full card: number, holder, expiry and CVV, with the session nonce.
 */
class CardEncryptRequest implements EncryptRequest {
    private final CSE cse;
    private final String pan;
    private final String cardholderName;
    private final int expiryYear;
    private final int expiryMonth;
    private final String cvv;
    private final String nonce;
    private final List<String> errors = new ArrayList<>();

    CardEncryptRequest(CSE cse, String pan, String cardholderName, int expiryYear, int expiryMonth,
                       String cvv, String nonce) {
        this.cse = cse;
        // Only digits are kept, so the number is validated and sent without spaces or dashes; a
        // null here fails isValidPan.
        this.pan = CSETextUtils.removeNonDigits(pan);
        this.cardholderName = cardholderName;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.cvv = cvv;
        this.nonce = nonce;
    }

    @Override
    public boolean validate() {
        // Cleared first, so validating a second time doesn't repeat earlier messages.
        errors.clear();
        if (!cse.isValidPan(pan)) errors.add("Invalid card number");
        if (CSETextUtils.isBlank(cardholderName)) errors.add("Invalid cardholder name");
        // The month comes first here, unlike in the constructor.
        if (!cse.isValidExpiry(expiryMonth, expiryYear)) errors.add("Invalid expiry date");
        if (!cse.isValidCVV(cvv)) errors.add("Invalid CVV");
        if (CSETextUtils.isBlank(nonce)) errors.add("Invalid nonce");
        return errors.isEmpty();
    }

    @Override
    public String plain() {
        try {
            return new JSONObject()
                    .put("pan", pan)
                    .put("cardholderName", cardholderName)
                    .put("expiryYear", expiryYear)
                    .put("expiryMonth", expiryMonth)
                    .put("cvv", cvv)
                    .put("nonce", nonce)
                    .toString();
        } catch (JSONException e) {
            // This exception is thrown on the encryption thread, where CSE's catch turns it into
            // an UNKNOWN_EXCEPTION callback.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<String> errors() {
        return errors;
    }
}
