package app.android.seven.liveeventview;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int activity_live_statistic = 2131558446;

    public static final int activity_live_stream = 2131558447;

    public static final int bet_btn_item = 2131558466;

    public static final int bet_header_item = 2131558469;

    public static final int divider_item = 2131558509;

    public static final int fragment_live_event_view = 2131558538;

    public static final int fragment_live_statistic = 2131558540;

    public static final int fragment_live_tournament_view = 2131558541;

    public static final int stream_view = 2131558720;

    public static final int vizualization_item = 2131558728;

    private layout() {
    }
  }

  public static final class id {
    public static final int ablToolbarHolder = 2131361808;

    public static final int barrier1 = 2131361925;

    public static final int barrier2 = 2131361926;

    public static final int betOutcomeContainer = 2131361934;

    public static final int category_flag_time = 2131362016;

    public static final int clCompactHeaderMatch = 2131362043;

    public static final int clHeaderMatch = 2131362048;

    public static final int clTeamNameHolder1 = 2131362069;

    public static final int clTeamNameHolder2 = 2131362070;

    public static final int clTournamentFragment = 2131362072;

    public static final int compactPlayerContainer = 2131362092;

    public static final int compactScore = 2131362093;

    public static final int eventName = 2131362197;

    public static final int exitFullscreen = 2131362198;

    public static final int holderHeaderMatch = 2131362342;

    public static final int iBetAssist = 2131362350;

    public static final int iBetButton = 2131362354;

    public static final int iBetButton1 = 2131362355;

    public static final int iBetButton2 = 2131362356;

    public static final int iBetButtonX = 2131362357;

    public static final int iCompactStreamHolder = 2131362358;

    public static final int iStreamHolder = 2131362360;

    public static final int iWarningMessage = 2131362364;

    public static final int iWebViewHolder = 2131362365;

    public static final int ivBackArrow = 2131362408;

    public static final int llExtraResultInfoHolder = 2131362471;

    public static final int llMatchInfoHolder = 2131362480;

    public static final int ll_tournament_dropdown = 2131362505;

    public static final int marketName = 2131362517;

    public static final int overlayContainer = 2131362655;

    public static final int pbLoader = 2131362690;

    public static final int rlNavHolder = 2131362780;

    public static final int rvMainList = 2131362801;

    public static final int rvOffer = 2131362803;

    public static final int showHideOverlay = 2131362853;

    public static final int statisticsWebview = 2131362910;

    public static final int streamButtonContainer = 2131362913;

    public static final int toolbar = 2131363090;

    public static final int tvArrowDown = 2131363122;

    public static final int tvBetAssist = 2131363130;

    public static final int tvBetName = 2131363134;

    public static final int tvCardScore = 2131363149;

    public static final int tvCardSeparator = 2131363150;

    public static final int tvCompactScore1 = 2131363159;

    public static final int tvCompactScore2 = 2131363160;

    public static final int tvCompactTeam1Name = 2131363161;

    public static final int tvCompactTeam2Name = 2131363162;

    public static final int tvCornerIcon = 2131363166;

    public static final int tvCornerScore = 2131363167;

    public static final int tvCornerSeparator = 2131363168;

    public static final int tvFavorite = 2131363186;

    public static final int tvFavoriteStar = 2131363187;

    public static final int tvFullScreen = 2131363194;

    public static final int tvInfo = 2131363200;

    public static final int tvLongResult = 2131363214;

    public static final int tvNotifications = 2131363241;

    public static final int tvPinPlayerMode = 2131363266;

    public static final int tvRedCard1 = 2131363282;

    public static final int tvRedCard2 = 2131363283;

    public static final int tvResult = 2131363290;

    public static final int tvScore1 = 2131363296;

    public static final int tvScore11 = 2131363297;

    public static final int tvScore12 = 2131363298;

    public static final int tvScore2 = 2131363299;

    public static final int tvScore21 = 2131363300;

    public static final int tvScore22 = 2131363301;

    public static final int tvScore3 = 2131363302;

    public static final int tvScore31 = 2131363303;

    public static final int tvScore32 = 2131363304;

    public static final int tvScore4 = 2131363305;

    public static final int tvScore41 = 2131363306;

    public static final int tvScore42 = 2131363307;

    public static final int tvScore5 = 2131363308;

    public static final int tvScore51 = 2131363309;

    public static final int tvScore52 = 2131363310;

    public static final int tvScore6 = 2131363311;

    public static final int tvScore61 = 2131363312;

    public static final int tvScore62 = 2131363313;

    public static final int tvScoreR1 = 2131363314;

    public static final int tvScoreR2 = 2131363315;

    public static final int tvShowMore = 2131363320;

    public static final int tvSportIcon = 2131363326;

    public static final int tvStatistic = 2131363332;

    public static final int tvStream = 2131363335;

    public static final int tvTeam1Name = 2131363345;

    public static final int tvTeam2Name = 2131363349;

    public static final int tvTime = 2131363354;

    public static final int tvTournamentName = 2131363359;

    public static final int tvVisualization = 2131363388;

    public static final int tvWarningMessage = 2131363390;

    public static final int tvYellowCard = 2131363397;

    public static final int tv_tournament_dropdown = 2131363408;

    public static final int vCompactIndicator1 = 2131363419;

    public static final int vCompactIndicator2 = 2131363420;

    public static final int vIndicator1 = 2131363421;

    public static final int vIndicator2 = 2131363422;

    public static final int view = 2131363429;

    public static final int visualizationHolder = 2131363442;

    public static final int visualizationHolderCompact = 2131363443;

    public static final int vvStream = 2131363445;

    public static final int vvVideo = 2131363446;

    private id() {
    }
  }
}
