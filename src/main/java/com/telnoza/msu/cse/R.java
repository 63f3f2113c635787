package com.telnoza.msu.cse;

public final class R {
    private R() {
    }
}
