package app.android.seven.usermodule;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int underline_background_color = 2130970040;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int calendar_drawable_user_profile = 2131230982;
        public static final int edittext_drawable_user_profile = 2131231052;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ablMessages = 2131361807;
        public static final int accbItem = 2131361812;
        public static final int acbPoliticallyExposed = 2131361810;
        public static final int appBarLayout = 2131361888;
        public static final int appBarSelfExclusion = 2131361889;
        public static final int bankFragment = 2131361915;
        public static final int bnvUser = 2131361937;
        public static final int btnBack = 2131361947;
        public static final int btnCameraIdentityVerification = 2131361951;
        public static final int btnCancelProfile = 2131361955;
        public static final int btnEditProfile = 2131361962;
        public static final int btnFooterUpload = 2131361963;
        public static final int btnGalleryIdentityVerification = 2131361964;
        public static final int btnNext = 2131361976;
        public static final int btnResendEmailVerification = 2131361983;
        public static final int btnSaveIdentityVerification = 2131361987;
        public static final int btnSaveProfile = 2131361988;
        public static final int btnSubmitChangePassword = 2131361990;
        public static final int clAccountInfoHolder = 2131362036;
        public static final int clDetailsHolder = 2131362045;
        public static final int clSecurityButtonsHolder = 2131362065;
        public static final int clSecurityOptions = 2131362066;
        public static final int composeView = 2131362095;
        public static final int content = 2131362109;
        public static final int contentAlreadyVerified = 2131362110;
        public static final int cvAccountClosure = 2131362122;
        public static final int cvAccountLimits = 2131362123;
        public static final int cvChangePassword = 2131362125;
        public static final int cvChangeSecurityQuestion = 2131362126;
        public static final int cvIdentityVerification = 2131362128;
        public static final int cvResendVerificationEmail = 2131362133;
        public static final int cvSelfExclusion = 2131362134;
        public static final int cvSsbtLogin = 2131362135;
        public static final int cvUisSelfExclusion = 2131362136;
        public static final int etCurrentPassword = 2131362190;
        public static final int etNewPassword = 2131362193;
        public static final int etNewPasswordRepeat = 2131362194;
        public static final int fabMessage = 2131362256;
        public static final int flUserContainer = 2131362295;
        public static final int ilCurrentPassword = 2131362373;
        public static final int ilNewPassword = 2131362374;
        public static final int ilNewPasswordRepeat = 2131362375;
        public static final int ivCloseFirstIdentityVerification = 2131362411;
        public static final int ivCloseSecondIdentityVerification = 2131362412;
        public static final int ivCloseThirdIdentityVerification = 2131362413;
        public static final int ivFirstIdentityVerification = 2131362415;
        public static final int ivSecondIdentityVerification = 2131362426;
        public static final int ivThirdIdentityVerification = 2131362428;
        public static final int link = 2131362451;
        public static final int llBtnsHolder = 2131362464;
        public static final int llFullNameHolder = 2131362473;
        public static final int llPoliticallyExposed = 2131362488;
        public static final int llPoliticallyExposedDetails = 2131362489;
        public static final int llUserDetails = 2131362500;
        public static final int main = 2131362515;
        public static final int navigation_user = 2131362615;
        public static final int offersFragment = 2131362635;
        public static final int pbAccountClosure = 2131362673;
        public static final int pbChangePassword = 2131362685;
        public static final int pbFirstIdentityVerification = 2131362687;
        public static final int pbLoader = 2131362690;
        public static final int pbMessages = 2131362695;
        public static final int pbResendVerification = 2131362701;
        public static final int pbSecondIdentityVerification = 2131362702;
        public static final int pbSecurity = 2131362703;
        public static final int pbSelfExclusion = 2131362704;
        public static final int pbThirdIdentityVerification = 2131362707;
        public static final int pbUserDetails = 2131362708;
        public static final int rvAccountClosure = 2131362791;
        public static final int rvMessages = 2131362802;
        public static final int rvSelfExclusion = 2131362806;
        public static final int settingsFragment = 2131362848;
        public static final int spinnerMobilePrefix = 2131362881;
        public static final int spnPeriod = 2131362886;
        public static final int svDetailsScreen = 2131362920;
        public static final int tbAccountClosure = 2131362940;
        public static final int tbAccountLimits = 2131362941;
        public static final int tbChangePassword = 2131362942;
        public static final int tbChangeSecurityQuestion = 2131362943;
        public static final int tbGlobalSelfExclusion = 2131362944;
        public static final int tbIdentityVerification = 2131362945;
        public static final int tbMessages = 2131362946;
        public static final int tbResendEmailVerification = 2131362947;
        public static final int tbSelfExclusion = 2131362948;
        public static final int tbSportNotifications = 2131362949;
        public static final int tbUser = 2131362950;
        public static final int textViewAlreadyVerified = 2131362963;
        public static final int tieAddress = 2131362976;
        public static final int tieAnswer = 2131362977;
        public static final int tieBirthday = 2131362978;
        public static final int tieBusinessRelationship = 2131362979;
        public static final int tieCity = 2131362980;
        public static final int tieCountry = 2131362981;
        public static final int tieEmail = 2131362982;
        public static final int tieFamilyRelationship = 2131362983;
        public static final int tieGender = 2131362984;
        public static final int tieJmbg = 2131362985;
        public static final int tieLastActivity = 2131362986;
        public static final int tieMobile = 2131362988;
        public static final int tiePassword = 2131362989;
        public static final int tiePendingBonuses = 2131362990;
        public static final int tiePhone = 2131362991;
        public static final int tiePostalCode = 2131362992;
        public static final int tiePublicFunction = 2131362993;
        public static final int tiePublicPeriod = 2131362994;
        public static final int tieReferenceNumber = 2131362995;
        public static final int tieSecurityQuestion = 2131362996;
        public static final int tieTitle = 2131362997;
        public static final int tieUsername = 2131362998;
        public static final int tieWithdrawable = 2131362999;
        public static final int tietPasswordRestriction = 2131363004;
        public static final int tietReason = 2131363005;
        public static final int tilAddress = 2131363008;
        public static final int tilAnswer = 2131363010;
        public static final int tilBirthday = 2131363018;
        public static final int tilBusinessRelationship = 2131363019;
        public static final int tilCity = 2131363022;
        public static final int tilCountry = 2131363024;
        public static final int tilEmail = 2131363027;
        public static final int tilFamilyRelationship = 2131363029;
        public static final int tilGender = 2131363032;
        public static final int tilJmbg = 2131363037;
        public static final int tilLastActivity = 2131363038;
        public static final int tilMobile = 2131363043;
        public static final int tilPassword = 2131363049;
        public static final int tilPasswordRestriction = 2131363050;
        public static final int tilPendingBonuses = 2131363052;
        public static final int tilPhone = 2131363053;
        public static final int tilPostalCode = 2131363057;
        public static final int tilPublicFunction = 2131363058;
        public static final int tilPublicPeriod = 2131363059;
        public static final int tilReason = 2131363060;
        public static final int tilReferenceNumber = 2131363062;
        public static final int tilSecurityQuestion = 2131363064;
        public static final int tilTitle = 2131363068;
        public static final int tilUsername = 2131363071;
        public static final int tilWithdrawable = 2131363077;
        public static final int tlUserTabs = 2131363088;
        public static final int toolbar = 2131363090;
        public static final int tvAccountBalance = 2131363111;
        public static final int tvAccountClosure = 2131363112;
        public static final int tvAccountLimits = 2131363113;
        public static final int tvBusinessRelationship = 2131363148;
        public static final int tvChangePassword = 2131363152;
        public static final int tvChangeSecurityQuestion = 2131363153;
        public static final int tvDateSender = 2131363172;
        public static final int tvDatetoExclude = 2131363173;
        public static final int tvFamilyRelationship = 2131363185;
        public static final int tvFullName = 2131363193;
        public static final int tvIdentityVerification = 2131363199;
        public static final int tvInfoText = 2131363201;
        public static final int tvLastMessage = 2131363209;
        public static final int tvMessageDate = 2131363227;
        public static final int tvMessageResolved = 2131363228;
        public static final int tvMessageTitle = 2131363229;
        public static final int tvPublicFunction = 2131363276;
        public static final int tvPublicPeriod = 2131363277;
        public static final int tvRecyclerViewHeader = 2131363281;
        public static final int tvResendEmailVerificationMessage = 2131363288;
        public static final int tvResendVerificationEmail = 2131363289;
        public static final int tvSelfExclusion = 2131363316;
        public static final int tvSender = 2131363317;
        public static final int tvSenderMessage = 2131363318;
        public static final int tvSsbtLogin = 2131363330;
        public static final int tvUisSelfExclusion = 2131363382;
        public static final int tvVerificationIcon = 2131363387;
        public static final int tvWebHeader = 2131363391;
        public static final int userAccountFragment = 2131363417;
        public static final int userVerificationContent = 2131363418;
        public static final int vpUser = 2131363444;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_account_closure = 2131558428;
        public static final int activity_account_limits = 2131558429;
        public static final int activity_change_password = 2131558439;
        public static final int activity_change_security_question = 2131558440;
        public static final int activity_identity_verification = 2131558445;
        public static final int activity_messages = 2131558452;
        public static final int activity_resend_email_verification = 2131558454;
        public static final int activity_self_exclusion = 2131558457;
        public static final int activity_sport_notifications = 2131558459;
        public static final int activity_ssbt_login = 2131558460;
        public static final int activity_uis_self_exclusion = 2131558462;
        public static final int activity_user = 2131558463;
        public static final int content_account_closure = 2131558476;
        public static final int content_change_password = 2131558477;
        public static final int content_change_security_question = 2131558478;
        public static final int content_identity_verification = 2131558480;
        public static final int content_resend_email_verification = 2131558481;
        public static final int fragment_my_details = 2131558548;
        public static final int fragment_new_history = 2131558550;
        public static final int fragment_security = 2131558563;
        public static final int fragment_user = 2131558570;
        public static final int item_category_message = 2131558588;
        public static final int item_message = 2131558598;
        public static final int item_radio = 2131558603;
        public static final int item_recycler_footer = 2131558605;
        public static final int item_recycler_header = 2131558606;
        public static final int item_spinner = 2131558612;
        public static final int self_exclude_dialog = 2131558710;

        private layout() {
        }
    }

    public static final class menu {
        public static final int navigation_user_profile_menu = 2131689472;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int nav_graph_user = 2131820544;

        private navigation() {
        }
    }

    public static final class style {
        public static final int DisableEditText = 2132083015;
        public static final int EnabledEditText = 2132083019;

        private style() {
        }
    }
}
