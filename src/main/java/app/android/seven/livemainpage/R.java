package app.android.seven.livemainpage;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btnApplyInteractiveStreams = 2131361946;
        public static final int offer_template_rv = 2131362634;
        public static final int rvOffer = 2131362803;
        public static final int rvSportNavigation = 2131362807;
        public static final int svSearch = 2131362922;
        public static final int tvSportIcon = 2131363326;
        public static final int vSeparator = 2131363424;
        public static final int webGameContainer = 2131363449;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_fragment_offer = 2131558503;
        public static final int fragment_live_offer = 2131558539;
        public static final int sport_navigation_item = 2131558714;

        private layout() {
        }
    }
}
