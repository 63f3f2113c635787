package app.android.seven.history;

public final class R {

    private R() {
    }
}
