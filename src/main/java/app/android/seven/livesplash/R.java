package app.android.seven.livesplash;

public final class R {

    public static final class layout {
        public static final int live_splash_fragment = 2131558622;

        private layout() {
        }
    }

    private R() {
    }
}
