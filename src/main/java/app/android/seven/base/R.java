package app.android.seven.base;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int enter = 2130771997;
        public static final int enter_right = 2130771998;
        public static final int exit = 2130771999;
        public static final int exit_right = 2130772000;
        public static final int pop_enter = 2130772021;
        public static final int pop_enter_right = 2130772022;
        public static final int pop_exit = 2130772023;
        public static final int pop_exit_right = 2130772024;
        public static final int rotation_collapse_to_expand = 2130772027;
        public static final int rotation_expand_to_collapse = 2130772028;
    }

    public static final class array {
        private array() {}

        public static final int account_closure_period = 2130903040;

        public static final int account_closure_reasons = 2130903041;

        public static final int activity_player_warning_array = 2130903042;

        public static final int max_inactivity_time_array = 2130903044;

        public static final int primary_company_tax_percentage = 2130903045;

        public static final int primary_company_tax_range = 2130903046;

        public static final int secondary_company_tax_percentage = 2130903047;

        public static final int secondary_company_tax_range = 2130903048;

        public static final int self_exclusion_period = 2130903049;
    }

    public static final class attr {
        private attr() {}

        public static final int closeText = 2130968842;
        public static final int dialogTitle = 2130969017;
    }

    public static final class color {
        public static final int active_bonus_card = 2131099675;
        public static final int anotherMonthsDaysLabelsColor = 2131099678;
        public static final int auth_bg_gradient_end = 2131099679;
        public static final int auth_bg_gradient_start = 2131099680;
        public static final int back_to_top_bg = 2131099681;
        public static final int background_balance_holder = 2131099682;
        public static final int background_card = 2131099683;
        public static final int background_color_home;

        public static final int background_dialog;
        public static final int background_event_notification_items;
        /** balance menu */
        public static final int balance_menu_deposit_btn_bg = 2131099691;
        public static final int balance_menu_deposit_btn_text = 2131099692;
        public static final int balance_menu_text = 2131099693;
        public static final int base_background_10 = 2131099694;
        public static final int base_background_20 = 2131099695;
        /** Bet assist bar properties */
        public static final int bet_assist_text_selector = 2131099696;
        public static final int bet_btn_black = 2131099697;
        public static final int bet_btn_black_stream = 2131099698;
        public static final int bet_btn_disabled = 2131099699;
        public static final int bet_btn_disabled_60 = 2131099700;
        public static final int bet_btn_disabled_60_stream = 2131099701;
        public static final int bet_btn_disabled_65 = 2131099702;
        public static final int bet_btn_disabled_stream = 2131099703;
        public static final int bet_btn_normal;

        public static final int bet_btn_normal_65 = 2131099705;
        public static final int bet_btn_normal_80 = 2131099706;
        public static final int bet_btn_normal_80_stream = 2131099707;
        public static final int bet_btn_normal_stream = 2131099708;
        public static final int bet_btn_selected = 2131099709;
        public static final int bet_btn_selected_65 = 2131099710;
        public static final int bet_btn_selected_stream = 2131099711;
        /** Bet Buttons properties */
        public static final int bet_btn_txt;
        /** Betslip fix button text color */
        public static final int bet_fix_btn_text = 2131099713;
        public static final int betslip_lock_bg_50 = 2131099714;
        public static final int betslip_lock_bg_90 = 2131099715;
        public static final int black = 2131099716;
        public static final int blue;

        public static final int bonus_bets_tag_bg = 2131099718;
        public static final int bonus_bets_tag_text = 2131099719;
        public static final int bottom_nav_bg = 2131099720;
        public static final int bottom_nav_bg_border = 2131099721;
        public static final int bottom_nav_dialog_notch;

        public static final int bottom_nav_selected_indicator = 2131099723;
        public static final int bottom_nav_text_primary = 2131099724;
        public static final int bottom_nav_text_secondary = 2131099725;
        public static final int brand_color_active;
        public static final int brand_color_disable;
        public static final int brand_color_normal = 2131099728;
        public static final int btn_accent_text_disabled = 2131099735;
        public static final int btn_accent_text_normal = 2131099736;
        public static final int btn_brand_text_disabled = 2131099737;
        public static final int btn_brand_text_normal = 2131099738;
        public static final int btn_dark_default;
        public static final int btn_dark_disabled = 2131099740;
        public static final int btn_dark_pressed;

        public static final int btn_default_bg = 2131099742;
        public static final int btn_default_bg_disabled = 2131099743;
        public static final int btn_default_bg_selected = 2131099744;
        public static final int btn_default_color_active = 2131099745;
        public static final int btn_default_color_disable = 2131099746;
        public static final int btn_default_color_normal = 2131099747;
        public static final int btn_default_text = 2131099748;
        public static final int btn_default_text_disabled = 2131099749;
        public static final int btn_positive_bg = 2131099750;
        public static final int btn_positive_bg_disabled = 2131099751;
        public static final int btn_positive_bg_selected = 2131099752;
        public static final int btn_positive_text = 2131099753;
        public static final int btn_positive_text_disabled = 2131099754;
        public static final int btn_red_bg_disabled;

        public static final int btn_red_bg_normal;
        public static final int btn_text_selector = 2131099757;

        public static final int casino_header_bg_normal;
        public static final int casino_header_bg_selected = 2131099767;
        public static final int casino_header_gamification_text = 2131099768;
        public static final int casino_header_icon = 2131099769;
        public static final int casino_subgroup_count_txt = 2131099770;
        public static final int casino_subgroup_name_txt = 2131099771;
        public static final int colorAccent;
        public static final int colorAccent_30;
        public static final int colorAccent_80 = 2131099774;
        public static final int colorAccent_90;
        public static final int colorDialogBackgroundOverlay = 2131099778;
        public static final int colorPrimary;

        public static final int colorPrimaryDark;
        public static final int colorPrimary_20_percent = 2131099789;
        public static final int colorPrimary_80 = 2131099790;
        public static final int colorPrimary_90 = 2131099791;
        public static final int currentMonthDayColor = 2131099805;
        public static final int darkBackground;
        public static final int darkBackgroundDarker;
        public static final int darkBackgroundDarker_30;
        public static final int darkButtonDefault;
        public static final int darkCardBackground;
        /** Dark card background with 90% opacity */
        public static final int darkCardBackground_90 = 2131099811;
        public static final int darkCardSection;
        /** Input fields background color */
        public static final int darkInput;
        public static final int darkInput_60 = 2131099814;
        public static final int dashboard_casino_background = 2131099815;
        public static final int dashboard_live_background = 2131099816;
        public static final int dashboard_live_casino_background = 2131099817;
        public static final int dashboard_pm_background = 2131099818;
        public static final int daysLabelColor = 2131099819;
        public static final int defaultColor = 2131099820;

        public static final int dialog_bg = 2131099861;
        public static final int dialog_btn_text = 2131099862;
        public static final int dialog_btn_text_selector = 2131099863;
        public static final int dialog_content = 2131099864;
        public static final int dialog_dark_background;
        public static final int dialog_title = 2131099866;
        public static final int dialog_widget = 2131099867;
        public static final int disabledDialogButtonColor = 2131099872;
        public static final int event_view_header = 2131099875;
        /** betslip */
        public static final int fab_betslip_icon = 2131099883;
        public static final int fab_betslip_text = 2131099884;
        public static final int gamification_bg_normal;
        public static final int gamification_bg_selected = 2131099888;
        public static final int gamification_text;

        public static final int gray = 2131099890;
        public static final int grayBottomBarItem = 2131099891;
        public static final int gray_active = 2131099892;
        public static final int gray_button_active = 2131099893;
        public static final int gray_button_disable = 2131099894;
        public static final int gray_button_normal = 2131099895;
        public static final int green_70;
        public static final int headerLabelColor = 2131099897;
        /** Profile */
        public static final int icon_user = 2131099901;
        public static final int itemHighlightColor = 2131099902;
        public static final int item_decorator_5_op = 2131099903;
        public static final int live_betslip_bet_item_icon = 2131099904;
        /** lock icon color */
        public static final int live_betslip_bet_item_lock_icon = 2131099905;
        public static final int live_betslip_server_indicator_bg = 2131099906;
        /** Match Info */
        public static final int live_event_view_match_info_bg = 2131099907;
        public static final int live_event_view_match_info_text_accent = 2131099908;
        /** Event navigator configuration */
        public static final int live_event_view_nav_bg = 2131099909;
        public static final int live_favorite_swipe_bg;

        public static final int live_favorite_swipe_bg_selected;
        public static final int live_favorite_swipe_icon;

        public static final int live_favorite_swipe_icon_selected;
        public static final int live_indicator_accent = 2131099914;
        /** Event item body properties */
        public static final int live_item_body_details_text = 2131099915;
        public static final int live_item_body_icon = 2131099916;
        public static final int live_item_body_lock_icon = 2131099917;
        public static final int live_item_body_text_accent = 2131099918;
        /** Event item header properties */
        public static final int live_item_header_text = 2131099919;
        /** Live MT Visualization */
        public static final int live_lmt_visualization_bg = 2131099920;
        /** Navigation bar */
        public static final int live_nav_bg_normal = 2131099921;
        public static final int live_nav_bg_selected_indicator = 2131099922;
        public static final int live_nav_text = 2131099923;
        public static final int live_nav_text_normal = 2131099924;
        public static final int live_nav_text_selected = 2131099925;
        /** No results live view */
        public static final int live_no_results_bg = 2131099926;
        public static final int live_no_results_bg_bottom_border = 2131099927;
        public static final int live_no_results_bg_top_border = 2131099928;
        public static final int live_no_results_text = 2131099929;
        public static final int live_offer_vaix_bg = 2131099930;
        public static final int live_offer_vaix_text = 2131099931;
        public static final int live_search_icon = 2131099932;
        public static final int live_search_query_hint = 2131099933;
        /** Search icon color */
        public static final int live_search_query_icon = 2131099934;
        public static final int live_search_query_indicator = 2131099935;
        /** Color of the actual query text - the search input */
        public static final int live_search_query_text = 2131099936;
        public static final int live_stream_text;
        public static final int live_warning_bg = 2131099938;
        public static final int live_warning_content = 2131099939;
        public static final int loader_background_50_percent = 2131099940;
        public static final int mat_cal_day_text = 2131100376;
        public static final int mat_cal_header_bg = 2131100377;
        public static final int mat_cal_header_text = 2131100378;
        /** Colors for nav drawer header */
        public static final int nav_drawer_header_bg_center = 2131100605;
        public static final int nav_drawer_header_bg_end = 2131100606;
        public static final int nav_drawer_header_bg_start = 2131100607;
        public static final int nav_drawer_header_btn_bg = 2131100608;
        public static final int nav_drawer_header_btn_text = 2131100609;
        public static final int nav_drawer_header_text_accent = 2131100610;
        public static final int nav_drawer_header_text_primary = 2131100611;
        /** Properties for nav menu item */
        public static final int nav_drawer_item_bg = 2131100612;
        public static final int nav_drawer_item_bg_selected = 2131100613;
        public static final int nav_drawer_item_content = 2131100614;
        public static final int nav_drawer_item_content_selected = 2131100615;
        public static final int nav_drawer_section_text = 2131100616;
        /** The background color of the navigation drawer. */
        public static final int navigationBackgroundColor;
        public static final int navigationHeaderBackgroundColor = 2131100618;
        public static final int negative_active = 2131100619;
        public static final int negative_disable = 2131100620;
        public static final int negative_normal;
        public static final int newTagTextColor = 2131100622;
        public static final int nextMonthDayColor = 2131100623;
        public static final int on_primary_text_color;

        public static final int orange_70 = 2131100627;
        public static final int pay_in_btn_text_color;

        public static final int positive_active = 2131100653;
        public static final int positive_disable = 2131100654;
        public static final int positive_normal;
        public static final int primaryTextColor;
        public static final int primaryTextColor_30;
        public static final int primaryTextColor_60;
        public static final int promo_tag_bg = 2131100667;
        public static final int promo_tag_text = 2131100668;
        public static final int quaternaryTextColor;
        public static final int quaternaryTextColor_30 = 2131101013;

        public static final int radio_btn_checked = 2131101014;
        public static final int radio_btn_unchecked = 2131101015;
        public static final int rangeButtonColor = 2131101016;
        public static final int rangeButtonTextColor = 2131101017;
        public static final int red_10 = 2131101018;
        public static final int red_60;

        public static final int red_70;
        public static final int red_c40b0c;
        public static final int registration_bg_spinner_active = 2131101022;
        public static final int secondaryTextColor;
        public static final int secondaryTextColor_30 = 2131101026;
        public static final int slotDarkBackground = 2131101031;
        /** bet item */
        public static final int sm_betslip_bet_item_icon = 2131101032;
        /** lock icon color */
        public static final int sm_betslip_bet_item_lock_icon = 2131101033;
        public static final int sm_betslip_cashback_bonus_bg = 2131101034;
        public static final int sm_betslip_cashback_bonus_bg_border = 2131101035;
        public static final int sm_betslip_cashback_bonus_icon = 2131101036;
        public static final int sm_betslip_cashback_bonus_text = 2131101037;
        public static final int sm_betslip_cashback_bonus_text_bg = 2131101038;
        /** Event view filter widget */
        public static final int sm_event_view_filter_item_bg = 2131101039;
        public static final int sm_event_view_filter_item_bg_border = 2131101040;
        public static final int sm_event_view_filter_item_bg_border_selected = 2131101041;
        /** Match Info */
        public static final int sm_event_view_match_info_bg = 2131101042;
        public static final int sm_filter_fragment_bg = 2131101043;
        public static final int sm_filter_fragment_favorite_item_icon = 2131101044;
        /** Properties for filter fragment */
        public static final int sm_filter_fragment_header_icon = 2131101045;
        public static final int sm_filter_fragment_header_text = 2131101046;
        public static final int sm_filter_fragment_item_bg = 2131101047;
        public static final int sm_filter_fragment_item_bg_border = 2131101048;
        public static final int sm_filter_fragment_item_icon = 2131101049;
        public static final int sm_filter_fragment_item_selected_indicator = 2131101050;
        public static final int sm_filter_fragment_item_text_primary = 2131101051;
        public static final int sm_filter_fragment_item_text_secondary = 2131101052;
        public static final int sm_filter_fragment_sub_item_bg = 2131101053;
        public static final int sm_filter_fragment_sub_item_bg_border = 2131101054;
        public static final int sm_filter_fragment_sub_item_selected_indicator = 2131101055;
        public static final int sm_filter_fragment_sub_item_text_primary = 2131101056;
        public static final int sm_filter_fragment_sub_item_text_secondary = 2131101057;
        public static final int sm_filter_header_icon = 2131101058;
        public static final int sm_filter_icon_normal = 2131101059;
        public static final int sm_filter_icon_selected = 2131101060;
        public static final int sm_filter_sort_bg_normal = 2131101061;
        public static final int sm_filter_sort_bg_selected = 2131101062;
        public static final int sm_filter_sort_text_normal = 2131101063;
        public static final int sm_filter_sort_text_selected = 2131101064;
        public static final int sm_item_body_icon = 2131101065;
        public static final int sm_item_body_offer_count_text = 2131101066;
        /** Event item header properties */
        public static final int sm_item_header_top_border_bg = 2131101067;
        /** Live MT Visualization */
        public static final int sm_lmt_visualization_bg = 2131101068;
        public static final int sm_no_results_bg = 2131101069;
        public static final int sm_no_results_text_primary = 2131101070;
        public static final int sm_no_results_text_secondary = 2131101071;
        /** Search icon color */
        public static final int sm_search_icon = 2131101072;
        public static final int sport_alpine_skiing;

        public static final int sport_alpine_skiing_dark = 2131101074;
        public static final int sport_american_football;

        public static final int sport_american_football_dark = 2131101076;
        public static final int sport_aussie_rules;
        public static final int sport_aussie_rules_dark = 2131101078;
        public static final int sport_badminton;

        public static final int sport_badminton_dark = 2131101080;
        public static final int sport_bandy;

        public static final int sport_bandy_dark = 2131101082;
        public static final int sport_baseball;

        public static final int sport_baseball_dark = 2131101084;
        public static final int sport_basketball;

        public static final int sport_basketball_dark = 2131101086;
        public static final int sport_beach_soccer;
        public static final int sport_beach_soccer_dark = 2131101088;
        public static final int sport_beach_volley;
        public static final int sport_beach_volley_dark = 2131101090;
        public static final int sport_bowls;
        public static final int sport_bowls_dark = 2131101092;
        public static final int sport_boxing;

        public static final int sport_boxing_dark = 2131101094;
        public static final int sport_canoeing = 2131101095;
        public static final int sport_canoeing_dark = 2131101096;
        public static final int sport_counter_strike;
        public static final int sport_cricket;

        public static final int sport_cricket_dark = 2131101099;
        public static final int sport_curling;
        public static final int sport_curling_dark = 2131101101;
        public static final int sport_cycling;

        public static final int sport_cycling_dark = 2131101103;
        public static final int sport_darts;
        public static final int sport_darts_dark = 2131101105;
        public static final int sport_default;
        public static final int sport_default_dark = 2131101107;
        public static final int sport_dota2;
        public static final int sport_ebasketball = 2131101109;
        public static final int sport_ehockey = 2131101110;
        public static final int sport_esoccer = 2131101111;
        public static final int sport_field_hockey;
        public static final int sport_field_hockey_dark = 2131101113;
        public static final int sport_floorball;
        public static final int sport_floorball_dark = 2131101115;
        public static final int sport_futsal;
        public static final int sport_futsal_dark = 2131101117;
        public static final int sport_golf;
        public static final int sport_golf_dark = 2131101119;
        public static final int sport_handball;
        public static final int sport_handball_dark = 2131101121;
        public static final int sport_ice_hockey;
        public static final int sport_ice_hockey_dark = 2131101123;
        public static final int sport_kabaddi;
        public static final int sport_kabaddi_dark = 2131101125;
        public static final int sport_league_of_legends;
        public static final int sport_mma;

        public static final int sport_mma_dark = 2131101128;
        public static final int sport_motor_sport;

        public static final int sport_motor_sport_dark = 2131101130;
        public static final int sport_motorcycle;
        public static final int sport_motorcycle_dark = 2131101132;
        public static final int sport_nascar;

        public static final int sport_nascar_dark = 2131101134;
        public static final int sport_olimpics = 2131101135;
        public static final int sport_olimpics_dark = 2131101136;
        public static final int sport_posapalo;
        public static final int sport_posapalo_dark = 2131101138;
        public static final int sport_rugby;

        public static final int sport_rugby_dark = 2131101140;
        public static final int sport_ski_jumping;

        public static final int sport_ski_jumping_dark = 2131101142;
        public static final int sport_snooker;

        public static final int sport_snooker_dark = 2131101144;
        public static final int sport_soccer;

        public static final int sport_soccer_dark = 2131101146;
        public static final int sport_squash;

        public static final int sport_squash_dark = 2131101148;
        public static final int sport_table_tennis;

        public static final int sport_table_tennis_dark = 2131101150;
        public static final int sport_tennis;

        public static final int sport_tennis_dark = 2131101152;
        public static final int sport_trotting;

        public static final int sport_trotting_dark = 2131101154;
        public static final int sport_vbl = 2131101155;
        public static final int sport_vbl_dark = 2131101156;
        public static final int sport_vfl = 2131101157;
        public static final int sport_vfl_dark = 2131101158;
        public static final int sport_volleyball;

        public static final int sport_volleyball_dark = 2131101160;
        public static final int sport_vto = 2131101161;
        public static final int sport_vto_dark = 2131101162;
        public static final int sport_waterpolo;

        public static final int sport_waterpolo_dark = 2131101164;
        public static final int sport_winter;

        public static final int sport_winter_dark = 2131101166;
        public static final int sports_background = 2131101167;
        /** Betassist */
        public static final int sports_bet_assist_bg = 2131101168;
        public static final int sports_bet_assist_text_selector_accent = 2131101169;
        public static final int sports_bet_assist_text_selector_primary = 2131101170;
        public static final int sports_bet_btn_bg_activated = 2131101171;
        /** Bet btn states */
        public static final int sports_bet_btn_bg_disabled = 2131101172;
        public static final int sports_bet_btn_bg_normal = 2131101173;
        public static final int sports_bet_btn_bg_normal_accent = 2131101174;
        public static final int sports_bet_btn_bg_selected = 2131101175;
        public static final int sports_bet_btn_text_disabled = 2131101176;
        public static final int sports_bet_btn_text_normal = 2131101177;
        public static final int sports_bet_btn_text_selected = 2131101178;
        /** Bet Fix btn states */
        public static final int sports_betslip_bet_fix_bg = 2131101179;
        public static final int sports_betslip_bet_fix_bg_selected = 2131101180;
        public static final int sports_betslip_bet_fix_text = 2131101181;
        public static final int sports_betslip_bet_fix_text_selected = 2131101182;
        /** Betslip items */
        public static final int sports_betslip_bet_item_bg = 2131101183;
        public static final int sports_betslip_bet_item_checkbox_icon = 2131101184;
        public static final int sports_betslip_bet_item_lock_bg_gradient_center = 2131101185;
        public static final int sports_betslip_bet_item_lock_bg_gradient_end = 2131101186;
        public static final int sports_betslip_bet_item_lock_bg_gradient_start = 2131101187;
        public static final int sports_betslip_bet_item_text_accent = 2131101188;
        public static final int sports_betslip_bet_item_text_primary = 2131101189;
        public static final int sports_betslip_bet_item_text_secondary = 2131101190;
        public static final int sports_betslip_bet_item_unchecked_bg = 2131101191;
        public static final int sports_betslip_bg = 2131101192;
        /** Betslip Header properties */
        public static final int sports_betslip_clear_bg = 2131101193;
        public static final int sports_betslip_clear_bg_ripple = 2131101194;
        public static final int sports_betslip_clear_text = 2131101195;
        public static final int sports_betslip_clear_text_30 = 2131101196;
        public static final int sports_betslip_error_bg = 2131101197;
        public static final int sports_betslip_error_text = 2131101198;
        public static final int sports_betslip_header_bg = 2131101199;
        public static final int sports_betslip_header_icon = 2131101200;
        public static final int sports_betslip_no_data_text = 2131101201;
        public static final int sports_betslip_odd_negative_change_arrow_icon = 2131101202;
        public static final int sports_betslip_odd_positive_change_arrow_icon = 2131101203;
        public static final int sports_betslip_payin_bg = 2131101204;
        public static final int sports_betslip_payin_odds_bg = 2131101205;
        public static final int sports_betslip_payin_odds_text_primary = 2131101206;
        public static final int sports_betslip_payin_odds_text_secondary = 2131101207;
        /** Payment footer data */
        public static final int sports_betslip_payin_payment_bg = 2131101208;
        public static final int sports_betslip_payin_payment_bg_border = 2131101209;
        public static final int sports_betslip_payin_payment_text_primary = 2131101210;
        public static final int sports_betslip_payin_payment_text_secondary = 2131101211;
        /** Payin properties */
        public static final int sports_betslip_payin_text_accent = 2131101212;
        public static final int sports_betslip_payin_text_primary = 2131101213;
        public static final int sports_betslip_payin_text_secondary = 2131101214;
        public static final int sports_betslip_predefined_stake_item_bg = 2131101215;
        public static final int sports_betslip_predefined_stake_item_bg_selected = 2131101216;
        public static final int sports_betslip_predefined_stake_item_text = 2131101217;
        /** Predefined stake item */
        public static final int sports_betslip_predefined_stake_item_text_disabled = 2131101218;
        /** Betslip system */
        public static final int sports_betslip_system_header_text = 2131101219;
        public static final int sports_betslip_system_item_bg = 2131101220;
        public static final int sports_betslip_system_item_stake_bg = 2131101221;
    }
}
