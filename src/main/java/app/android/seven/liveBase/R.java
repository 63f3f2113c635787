package app.android.seven.liveBase;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int iStreamHolder = 2131362360;
        public static final int vIndicator1 = 2131363421;
        public static final int vIndicator2 = 2131363422;
        public static final int tvTeamName1 = 2131363352;
        public static final int tvTeamName2 = 2131363353;
        public static final int iStreamSelectionHolder = 2131362361;
        public static final int vSeparator = 2131363424;
        public static final int tvStreamMatchLabel = 2131363338;
        public static final int vvStream = 2131363445;
        public static final int tvStreamLabel = 2131363337;
        public static final int checkboxStreamSelection = 2131362030;
        public static final int vSportColorField = 2131363425;
        public static final int tvSportMatchIcon = 2131363328;
        public static final int tvSportName = 2131363329;
        public static final int tvSportIcon = 2131363326;
        public static final int tvSportMatchCount = 2131363327;
        public static final int tvArrowDownIcon = 2131363123;
        public static final int iStreamsHeaderHolder = 2131362362;
        public static final int tvStreamHeaderTitle = 2131363336;
        public static final int tvStreamsCount = 2131363339;

        public static final int tvLiveStreamIndicator = 2131363210;
        public static final int tvShortDisplayName = 2131363319;
        public static final int tvTime = 2131363354;
        public static final int sVaixStatus = 2131362817;
        public static final int tvScore1 = 2131363296;
        public static final int tvRedCard1 = 2131363282;
        public static final int iBetBtn1 = 2131362351;
        public static final int iBetBtnX = 2131362353;
        public static final int iBetButton1 = 2131362355;
        public static final int iBetButtonX = 2131362357;
        public static final int tvGem1 = 2131363195;
        public static final int tvPoints1 = 2131363270;
        public static final int tvEye = 2131363184;
        public static final int tvScore2 = 2131363299;
        public static final int tvRedCard2 = 2131363283;
        public static final int tvPoints2 = 2131363271;
        public static final int tvGem2 = 2131363196;
        public static final int iBetBtn2 = 2131362352;
        public static final int iBetButton2 = 2131362356;
        public static final int view3 = 2131363430;
        public static final int barrier2 = 2131361926;
        public static final int llBetHolder = 2131362460;
        public static final int matchContainer = 2131362521;
        public static final int barrier1 = 2131361925;

        public static final int tvBetName = 2131363134;
        public static final int tvOdd = 2131363244;
        public static final int llBetButtonHolder = 2131362459;
        public static final int inWarningMessage = 2131362390;
        public static final int tvBetMessage = 2131363133;
        public static final int tvPlus = 2131363268;
        public static final int tvOddValue = 2131363245;
        public static final int tvMinus = 2131363230;
        public static final int tvMatchLocked = 2131363218;
        public static final int clStreamBetHolder = 2131362068;
        public static final int clTeamNameHolder1 = 2131362069;
        public static final int llTeamNameHolder2 = 2131362494;
        public static final int llFavTimHolder = 2131362472;
        public static final int llTournamentInfoHolder = 2131362496;
        public static final int ivIso = 2131362416;
        public static final int tvBetNameForFavorite = 2131363135;
        public static final int tvTournamentName = 2131363359;
        public static final int tvSound = 2131363323;
        public static final int tvClose = 2131363157;
        public static final int imStar = 2131362378;
        public static final int tvWarningMessage = 2131363390;
        public static final int tvVisualizationIndicator = 2131363389;
        public static final int tvInteractiveStreamBgNote = 2131363203;
        public static final int tvInteractiveStreamIcon = 2131363204;
        public static final int tvNote = 2131363240;


    }

    public static final class layout {
        private layout() {
        }

        public static final int stream_item = 2131558718;
        public static final int stream_selection_item = 2131558719;
        public static final int stream_header_item = 2131558717;

        public static final int match_item = 2131558629;
        public static final int bet_button_item = 2131558467;
        public static final int stream_bet_button_item = 2131558716;
        public static final int sport_item = 2131558713;
        public static final int vaix_item = 2131558727;
        public static final int category_item = 2131558474;
        public static final int note_item = 2131558686;
        public static final int interactive_stream_item = 2131558581;
        public static final int interactive_stream_bg_item = 2131558580;
        public static final int warning_layout = 2131558729;

    }

    public static final class string {
        private string() {
        }

        public static final int exit_stream_fullscreen = 2132017446;
        public static final int set_stream_overlay_visibility = 2132019080;
        public static final int favorite = 2132017508;
        public static final int line = 2132018349;

    }
}
