package app.android.seven.webGame;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int progressBarWebGame=0x7f0a03be;

    public static final int webViewGameContent=0x7f0a067e;
  }

  public static final class layout {
    private layout() {}

    public static final int fragment_web_game=0x7f0d00ac;
  }

  public static final class string {
    private string() {}

    public static final int web_view_tag=0x7f140833;
  }
}
