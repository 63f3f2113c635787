package app.android.seven.dashboard;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_casino = 2131230901;
        public static final int bg_casino_live = 2131230902;
        public static final int bg_game_casino = 2131230903;
        public static final int bg_game_live = 2131230904;
        public static final int bg_game_prematch = 2131230905;
        public static final int bg_game_virtual = 2131230906;
        public static final int bg_live_casino = 2131230907;
        public static final int bg_live_sports = 2131230908;
        public static final int bg_lobby_empty_item = 2131230909;
        public static final int bg_lottery = 2131230910;
        public static final int bg_lucky_six = 2131230911;
        public static final int bg_lucky_six_v2 = 2131230912;
        public static final int bg_pre_match_sm = 2131230913;
        public static final int bg_sports = 2131230914;
        public static final int bg_virtual_games = 2131230915;
        public static final int crash_cash = 2131231026;
        public static final int drawable_boarder_yellow_textview = 2131231048;
        public static final int drawable_border_arrow = 2131231049;
        public static final int greyhound_races = 2131231174;
        public static final int keno = 2131231414;
        public static final int kolor = 2131231419;
        public static final int lightning_lucky_six = 2131231428;
        public static final int lucky_six = 2131231449;
        public static final int lucky_x = 2131231450;
        public static final int next_six = 2131231546;
        public static final int oddin_es = 2131231570;
        public static final int roulette = 2131231599;
        public static final int slot_car_races = 2131231619;
        public static final int virtual_greyhound_races = 2131231704;
        public static final int virtual_horse_races = 2131231705;
        public static final int virtual_motorcycle_races = 2131231706;
        public static final int virtual_soccer = 2131231707;
        public static final int vps = 2131231709;

        private drawable() {
        }
    }
}
