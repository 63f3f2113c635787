package app.android.seven.ticketcheck;

public final class R {

    private R() {

    }

    public static final class drawable {
        public static final int ticket_id = 2131231680;

        private drawable() {

        }
    }

    public static final class id {
        public static final int btnCheckHistory = 2131361957;
        public static final int btnCheckTicket = 2131361958;

        public static final int btnManualCheck = 2131361969;

        public static final int container_tc = 2131362108;
        public static final int content = 2131362109;
        public static final int flProgressHolder = 2131362291;
        public static final int flTCHLoaderHolder = 2131362294;
        public static final int guidelineTicketScanner = 2131362334;
        public static final int ivManualSearch = 2131362418;
        public static final int llCodeCheckHolder = 2131362468;
        public static final int rvTicketCheckHistory = 2131362808;
        public static final int svBarcodeCamera = 2131362919;
        public static final int tilTicketCode = 2131363067;
        public static final int toolbar = 2131363090;
        public static final int tvScannerMsg = 2131363295;
        public static final int tvTCHEmpty = 2131363341;
        public static final int tvTCHistoryProductName = 2131363342;
        public static final int tvTCStakeMaxWinLabel = 2131363343;

        private id() {

        }
    }

    public static final class layout {
        public static final int activity_ticket_check = 2131558461;


        public static final int content_ticket_check_activity = 2131558482;
        public static final int fragment_manual_tc = 2131558544;

        public static final int fragment_tc_history = 2131558567;
        public static final int fragment_ticket_scanner = 2131558568;

        public static final int item_tc_history = 2131558615;

        private layout() {

        }
    }
}
