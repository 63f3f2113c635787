package app.android.seven.login;

public final class R {

    public static final class id {
        public static final int btnLogin = 2131361967;
        public static final int cbRememberUser = 2131362018;
        public static final int edtEmail = 2131362179;
        public static final int edtPassword = 2131362181;
        public static final int imgBack = 2131362382;
        public static final int ivRememberMeHelper = 2131362424;
        public static final int progress = 2131362747;
        public static final int tilEmail = 2131363027;
        public static final int tilPassword = 2131363049;
        public static final int tvCompanyInfo = 2131363163;
        public static final int tvCompanyName = 2131363164;
        public static final int tvCompanySelection = 2131363165;
        public static final int tvForgotPassword = 2131363189;
        public static final int tvRegister = 2131363284;
        public static final int tvRegistrationInfo = 2131363286;
        public static final int view = 2131363429;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131558448;

        private layout() {
        }
    }

    public static final class string {
        public static final int registration_info = 2132018998;

        private string() {
        }
    }

    private R() {
    }
}
