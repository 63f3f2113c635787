package app.android.seven.promotions;

public final class R {
  private R() {}

  public static final class id {
    public static final int clBonus = 2131362039;

    public static final int appBarLayout = 2131361888;

    public static final int cl_article_summary = 2131362078;

    public static final int composeView = 2131362095;

    public static final int fl_promotions_loader_holder = 2131362297;

    public static final int iv_featured = 2131362432;

    public static final int iv_promotion_cover = 2131362433;

    public static final int pb_loading = 2131362712;

    public static final int pb_promotions = 2131362713;

    public static final int pb_promotions_pagination = 2131362714;

    public static final int progressBarHolder = 2131362749;

    public static final int rv_promotions = 2131362811;

    public static final int scrollView = 2131362829;

    public static final int toolbar = 2131363090;

    public static final int tv_promotion_title = 2131363406;

    public static final int tv_summary = 2131363407;

    public static final int tv_tv_promotion_summary = 2131363409;

    public static final int wv_content = 2131363471;

    private id() {}
  }

  public static final class layout {
    public static final int activity_article = 2131558431;

    public static final int fragment_promotions_list = 2131558559;

    public static final int loading_item = 2131558623;

    public static final int promotion_item = 2131558703;

    private layout() {}
  }
}
