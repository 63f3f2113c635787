/*
 * Lists the brands that detectBrand can return, each with a lower-case name from getBrand; UNKNOWN
 * is returned when no range matches.
 */
package com.telnoza.msu.cse;

/**
 * Card schemes told apart by the leading digits of the card number. The brand names are lower
 * case.
 */
public enum CardBrand {
    VISA("visa"),
    MASTERCARD("mastercard"),
    AMERICAN_EXPRESS("american_express"),
    DINERS_CLUB("diners_club"),
    MAESTRO("maestro"),
    DINACARD("dinacard"),
    UNKNOWN("unknown");

    private final String brand;

    CardBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }
}
