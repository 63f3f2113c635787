package app.android.seven.livebetslip;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int barrier = 2131361924;
        public static final int betOutcomeCheckbox = 2131361933;
        public static final int bottomContentContainer = 2131361940;
        public static final int clActionButtonHolder = 2131362037;
        public static final int clEmptyBetslip = 2131362046;
        public static final int clLockHolder = 2131362050;
        public static final int clMatchInfoHolder = 2131362054;
        public static final int clOutcomeInfoHolder = 2131362058;
        public static final int clUncheckedBetHolder = 2131362075;
        public static final int clearAll = 2131362079;
        public static final int clearAllIcon = 2131362080;
        public static final int clearAllLabel = 2131362081;
        public static final int constraintLayout = 2131362104;
        public static final int iErrorHolder = 2131362359;
        public static final int imageView = 2131362381;
        public static final int ivOddChangeIndicator = 2131362421;
        public static final int layoutStakeHolder = 2131362440;
        public static final int matchScoreContainer = 2131362522;
        public static final int matchTeamsContainer = 2131362523;
        public static final int notificationIcon = 2131362626;
        public static final int payInHolder = 2131362666;
        public static final int pbBetslipBetsLoading = 2131362676;
        public static final int predefinedStakeHolder = 2131362745;
        public static final int rlCheckboxHolder = 2131362774;
        public static final int rlClearBetHolder = 2131362775;
        public static final int rlHeaderHolder = 2131362776;
        public static final int rvBetslipBets = 2131362796;
        public static final int space2 = 2131362868;
        public static final int sportNotificationsHolder = 2131362887;
        public static final int team1ServerIndicator = 2131362951;
        public static final int team2ServerIndicator = 2131362952;
        public static final int tlBetslipType = 2131363085;
        public static final int tvBetCount = 2131363131;
        public static final int tvBetFix = 2131363132;
        public static final int tvBetName = 2131363134;
        public static final int tvBetOutcomeName = 2131363136;
        public static final int tvBetStake = 2131363137;
        public static final int tvClearBet = 2131363156;
        public static final int tvClose = 2131363157;
        public static final int tvMatchPeriodTime = 2131363220;
        public static final int tvMatchTeam1Name = 2131363221;
        public static final int tvMatchTeam2Name = 2131363222;
        public static final int tvOldOutcomeOdd = 2131363250;
        public static final int tvOutcomeOdd = 2131363251;
        public static final int tvTeam1MainScore = 2131363344;
        public static final int tvTeam1Score1 = 2131363346;
        public static final int tvTeam1Score2 = 2131363347;
        public static final int tvTeam2MainScore = 2131363348;
        public static final int tvTeam2Score1 = 2131363350;
        public static final int tvTeam2Score2 = 2131363351;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_live_betslip = 2131558537;
        public static final int live_betslip_bet_item = 2131558621;

        private layout() {
        }
    }
}
