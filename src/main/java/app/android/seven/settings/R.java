package app.android.seven.settings;

public final class R {
    public static final class layout {
        public static final int fragment_settings=0x7f0d00a5;
        public static final int header_spinner_item=0x7f0d00b1;

        private layout() {}
    }
    public static final class id {

        public static final int cvActivityAlert=0x7f0a014c;
        public static final int cvLanguage=0x7f0a0151;
        public static final int cvMaximumInactivityTime=0x7f0a0152;
        public static final int cvOddsDisplay=0x7f0a0153;
        public static final int cvOddsOptions=0x7f0a0154;
        public static final int ivActivityAlert=0x7f0a0266;
        public static final int ivLangugae=0x7f0a0271;
        public static final int ivMaximumInactivityTime=0x7f0a0273;
        public static final int ivOddsDisplay=0x7f0a0276;
        public static final int ivOddsOptions=0x7f0a0277;
        public static final int pbSettings=0x7f0a0391;
        public static final int rlActivityAlert=0x7f0a03d5;
        public static final int rlKeepScreenAlive=0x7f0a03d9;
        public static final int rlLanguage=0x7f0a03da;
        public static final int rlMaximumInactivityTime=0x7f0a03db;
        public static final int rlOddsDisplay=0x7f0a03dd;
        public static final int rlOddsOptions=0x7f0a03de;
        public static final int swKeepScreenAlive=0x7f0a046b;
        public static final int tvActivityAlert=0x7f0a052c;
        public static final int tvActivityAlertValue=0x7f0a052d;
        public static final int tvHeaderSpinner=0x7f0a057d;
        public static final int tvKeepScreenAlive=0x7f0a0586;
        public static final int tvLanguage=0x7f0a0587;
        public static final int tvLanguageValue=0x7f0a0588;
        public static final int tvMaximumInactivityTime=0x7f0a0598;
        public static final int tvMaximumInactivityTimeValue=0x7f0a0599;
        public static final int tvOddsDisplay=0x7f0a05ae;
        public static final int tvOddsDisplayValue=0x7f0a05af;
        public static final int tvOddsOptions=0x7f0a05b0;
        public static final int tvOddsOptionsValue=0x7f0a05b1;
        public static final int tvValueSpinner=0x7f0a063a;

        private id() {}
    }

    private R() {}
}
