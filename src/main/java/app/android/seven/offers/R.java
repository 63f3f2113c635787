package app.android.seven.offers;

public final class R {

    public static final class id {
        public static final int appBarLayout = 2131361888;
        public static final int bonus_holder = 2131361938;
        public static final int btn_apply = 2131361996;
        public static final int clHeader = 2131362047;
        public static final int clLoyalty = 2131362051;
        public static final int guideline1 = 2131362332;
        public static final int guideline2 = 2131362333;
        public static final int llBonusActivation = 2131362462;
        public static final int llBonusWithdrawal = 2131362463;
        public static final int llPointHolder = 2131362487;
        public static final int loyaltyHeader = 2131362511;
        public static final int loyalty_holder = 2131362512;
        public static final int pbLoading = 2131362691;
        public static final int pb_loading = 2131362712;
        public static final int progressBarHolder = 2131362749;
        public static final int progress_bar_holder = 2131362752;
        public static final int rvBonusInfo = 2131362797;
        public static final int rvLoyalty = 2131362799;
        public static final int rvLoyaltyDetails = 2131362800;
        public static final int rv_selectedBonuses = 2131362812;
        public static final int tiet_activation_code = 2131363006;
        public static final int til_activation_code = 2131363078;
        public static final int tlLoyaltyTabs = 2131363087;
        public static final int toolbar = 2131363090;
        public static final int tvActivation = 2131363114;
        public static final int tvActivationValue = 2131363115;
        public static final int tvAmount = 2131363119;
        public static final int tvBonusActivation = 2131363140;
        public static final int tvBonusActivationStatus = 2131363141;
        public static final int tvBonusActivationTitle = 2131363142;
        public static final int tvBonusWithdrawal = 2131363145;
        public static final int tvBonusWithdrawalStatus = 2131363146;
        public static final int tvBonusWithdrawalTitle = 2131363147;
        public static final int tvDate = 2131363171;
        public static final int tvDisplayId = 2131363176;
        public static final int tvEmpty = 2131363179;
        public static final int tvLoyaltyIcon = 2131363215;
        public static final int tvPeriod = 2131363261;
        public static final int tvPeriodFrom = 2131363262;
        public static final int tvPeriodTo = 2131363263;
        public static final int tvPeriodl = 2131363264;
        public static final int tvPoints = 2131363269;
        public static final int tvPointsValue = 2131363272;
        public static final int tvPointsl = 2131363273;
        public static final int tvRound = 2131363293;
        public static final int tvRoundl = 2131363294;
        public static final int tvStake = 2131363331;
        public static final int tvTotalStake = 2131363356;
        public static final int tvTotalStakeValue = 2131363357;
        public static final int tvWithdraval = 2131363393;
        public static final int tvWithdravalValue = 2131363394;
        public static final int tv_bonus = 2131363398;
        public static final int tv_bonus_icon = 2131363399;
        public static final int tv_empty_view = 2131363401;
        public static final int tv_loyalty = 2131363404;
        public static final int wvContent = 2131363468;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bonus = 2131558437;
        public static final int activity_loyalty = 2131558449;
        public static final int activity_loyalty_details = 2131558450;
        public static final int activity_selected_bonus_details = 2131558456;
        public static final int fragment_offers = 2131558552;
        public static final int item_bonus_transaction = 2131558587;
        public static final int item_loyalty = 2131558596;
        public static final int item_loyalty_details = 2131558597;
        public static final int item_selected_bonus = 2131558609;

        private layout() {
        }
    }

    private R() {
    }
}
