package app.android.seven.base_user;

public final class R {
    private R() {
    }
}
