package app.android.seven.casinointegration;

public final class R {


  private R() {
  }

  public static final class drawable {
    public static final int sel_bg_demo_slot_rounded = 2131231612;

    private drawable() {
    }
  }

  public static final class id {
    public static final int casinoGameWebView = 2131362014;

    public static final int casinoHeader = 2131362015;

    public static final int composeViewEnd = 2131362096;

    public static final int composeViewStart = 2131362098;

    public static final int imageSlot = 2131362380;

    public static final int marketingSlot = 2131362518;

    public static final int pbLoadingCasinoGame = 2131362692;

    public static final int progressBar = 2131362748;

    public static final int tvCasinoDemo = 2131363151;

    public static final int webViewCasinoGameContent = 2131363452;

    public static final int wvMarketingSlot = 2131363469;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_casino_game = 2131558438;

    public static final int casino_game_header = 2131558473;

    public static final int fragment_casino_integration = 2131558532;

    public static final int header_slot_item = 2131558576;

    private layout() {
    }
  }

  public static final class string {
    public static final int web_view_tag = 2132019251;

    private string() {
    }
  }
}
