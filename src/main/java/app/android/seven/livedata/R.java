package app.android.seven.livedata;

public final class R {
    private R() {}
}
