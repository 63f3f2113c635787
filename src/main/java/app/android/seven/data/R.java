package app.android.seven.data;

public final class R {
    private R() {
    }
}
