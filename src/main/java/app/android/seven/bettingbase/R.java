package app.android.seven.bettingbase;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int bet_assist = 2131558465;
        public static final int bet_filter_holder = 2131558468;
        public static final int bet_predefined_stake_item = 2131558470;
        public static final int betslip_sport_notifications = 2131558471;
        public static final int betslip_ticket_pay_in_info = 2131558472;
        public static final int error_item = 2131558511;
        public static final int filter_bet_item = 2131558523;
        public static final int fragment_main_page = 2131558543;
        public static final int item_compose_view = 2131558591;
        public static final int item_filter_item = 2131558594;
        public static final int item_filter_section = 2131558595;
        public static final int item_slider_slot = 2131558610;
        public static final int item_space = 2131558611;
        public static final int predefined_stake_item_holder = 2131558701;
        public static final int slot_slider_holder = 2131558711;
        public static final int system_header_item = 2131558723;
        public static final int system_item = 2131558724;
        public static final int web_visualization = 2131558731;

        private layout() {
        }
    }

    public static final class id {
        public static final int acbSystemOption = 2131361811;
        public static final int additionalPaymentInfoContainer = 2131361871;
        public static final int arrow_img = 2131361892;
        public static final int bPayIn = 2131361910;
        public static final int betAssistHolder = 2131361932;
        public static final int betPredefinedStakeList = 2131361935;
        public static final int buttonScrollToTop = 2131361999;
        public static final int clMainPage = 2131362053;
        public static final int composeView = 2131362095;
        public static final int constraintLayout2 = 2131362105;
        public static final int etStake = 2131362195;
        public static final int etSystemStake = 2131362196;
        public static final int fabBetslip = 2131362253;
        public static final int fabBetslipBadge = 2131362254;
        public static final int fabBetslipContainer = 2131362255;
        public static final int filterButton = 2131362266;
        public static final int filterList = 2131362267;
        public static final int filterText = 2131362268;
        public static final int fragment_container = 2131362304;
        public static final int glBetHolder = 2131362312;
        public static final int guideline = 2131362331;
        public static final int iBetAssist = 2131362350;
        public static final int ibGenerateTicketCode = 2131362366;
        public static final int ivAdditionalPaymentInfo = 2131362407;
        public static final int ivSlotImage = 2131362427;
        public static final int llInfoHolder = 2131362475;
        public static final int llOddInfoHolder = 2131362484;
        public static final int llStakeInfoHolder = 2131362492;
        public static final int llTotalSystemCombinationsInfoHolder = 2131362495;
        public static final int messageHolder = 2131362569;
        public static final int minimalPayoutLabel = 2131362573;
        public static final int minimalPayoutValue = 2131362574;
        public static final int oddSpace = 2131362632;
        public static final int payInTaxLabel = 2131362667;
        public static final int payInTaxValue = 2131362668;
        public static final int payOutTaxLabel = 2131362669;
        public static final int payOutTaxValue = 2131362670;
        public static final int pbLoader = 2131362690;
        public static final int possibleWinningLabel = 2131362741;
        public static final int possibleWinningValue = 2131362742;
        public static final int predefinedStake = 2131362744;
        public static final int rvBetFilter = 2131362795;
        public static final int sportNotificationsInfoIcon = 2131362888;
        public static final int sportNotificationsLabel = 2131362889;
        public static final int sportNotificationsToggle = 2131362890;
        public static final int stakeLabel = 2131362901;
        public static final int stakeValue = 2131362902;
        public static final int tlDots = 2131363086;
        public static final int totalComboCombinationsLabel = 2131363096;
        public static final int totalComboCombinationsValue = 2131363097;
        public static final int tvBonusAmount = 2131363143;
        public static final int tvBonusLabel = 2131363144;
        public static final int tvCombinationText = 2131363158;
        public static final int tvErrorMessage = 2131363181;
        public static final int tvFilterName = 2131363188;
        public static final int tvMatchFullResult = 2131363217;
        public static final int tvMatchName = 2131363219;
        public static final int tvMatchTime = 2131363223;
        public static final int tvNewTag = 2131363238;
        public static final int tvNote = 2131363240;
        public static final int tvNumberOfCombinations = 2131363243;
        public static final int tvPossiblePayoutLabel = 2131363274;
        public static final int tvPossiblePayoutValue = 2131363275;
        public static final int tvSlotBetName = 2131363322;
        public static final int tvTotalOdds = 2131363355;
        public static final int tvTotalSystemCombinations = 2131363358;
        public static final int viewpager = 2131363439;
        public static final int wvBetAssist = 2131363467;
        public static final int wvVisualization = 2131363470;
        public static final int background = 2131361914;

        private id() {
        }
    }

    public static final class drawable {
        public static final int default_dot = 2131231035;
        public static final int dot_selector = 2131231047;
        public static final int empty_betslip = 2131231054;
        public static final int ic_betslip_a = 2131231205;
        public static final int ic_betslip_filled = 2131231206;
        public static final int ic_files = 2131231243;
        public static final int ic_soccer_a = 2131231303;
        public static final int lmt_pitch_logo = 2131231443;
        public static final int lmt_sideline_goal_banner_panel_logo = 2131231444;
        public static final int selected_dot = 2131231613;
        public static final int sports_betslip_system_item_bg_radius = 2131231640;
        public static final int sports_betslip_system_item_stake_bg_radius = 2131231641;

        private drawable() {
        }
    }
}
