package app.android.seven.gamification;

public final class R {
  private R() {}

  public static final class id {
    public static final int gamificationWebView = 0x7f0a0204;

    public static final int pbLoadingGamification = 0x7f0a0385;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_gamification = 0x7f0d002c;

    private layout() {
    }
  }

  public static final class string {
    public static final int web_view_tag = 0x7f140833;

    private string() {
    }
  }
}
