package app.android.seven.forgotpassword;

public final class R {
    private R() {}

    public static final class id {
        public static final int btnResetPassword = 2131361984;
        public static final int edtMail = 2131362180;
        public static final int imgBack = 2131362382;
        public static final int tilForgotPassword = 2131363031;
        public static final int tvForgotPasswordFromThere = 2131363190;
        public static final int tvForgotPasswordTitle = 2131363191;
        public static final int tvForgotPasswordWeWillSendLink = 2131363192;

        private id() {}
    }

    public static final class layout {
        public static final int activity_forgot_password = 2131558443;

        private layout() {}
    }
}
