package app.android.seven.registration;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_article_details = 2131558432;
        public static final int activity_registration = 2131558453;
        public static final int city_suggestion_list = 2131558475;
        public static final int custom_check_box_with_button = 2131558483;
        public static final int custom_edittext = 2131558485;
        public static final int custom_multiselect_layout = 2131558486;
        public static final int custom_text_input_layout = 2131558487;
        public static final int dropdown_item_registration_spinner = 2131558510;
        public static final int item_city_suggestion = 2131558590;
        public static final int item_dropdown_header_spinner = 2131558593;
        public static final int item_registration_spinner = 2131558607;
        public static final int item_spinner_prefix_edittext = 2131558613;

        private layout() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2131361888;
        public static final int btnConfirm = 2131361960;
        public static final int btn_register = 2131361997;
        public static final int check_box = 2131362028;
        public static final int cityName = 2131362034;
        public static final int citySuggestionsList = 2131362035;
        public static final int cvCompanyInfo = 2131362127;
        public static final int dropdown_name_registration_spinner = 2131362170;
        public static final int editTextMobileNumber = 2131362176;
        public static final int etCustomField = 2131362191;
        public static final int fieldHolderScrollView = 2131362258;
        public static final int img_back = 2131362383;
        public static final int layoutMobileNumber = 2131362439;
        public static final int link = 2131362451;
        public static final int llCheckboxContainer = 2131362467;
        public static final int llSuccessContainer = 2131362493;
        public static final int ll_fields_holder = 2131362504;
        public static final int progressBar = 2131362748;
        public static final int progressRegister = 2131362751;
        public static final int registration_custom_multiselect = 2131362761;
        public static final int registration_progressbar = 2131362762;
        public static final int registration_view_edittext = 2131362763;
        public static final int registration_view_inputlayout = 2131362764;
        public static final int rlRegistrationContainer = 2131362783;
        public static final int selected_registration_spinner = 2131362845;
        public static final int spinner = 2131362875;
        public static final int termsWebHolder = 2131362953;
        public static final int tilCustomField = 2131363025;
        public static final int title_general_regular_spinner = 2131363083;
        public static final int toolbar = 2131363090;
        public static final int tvCustomFieldTitle = 2131363170;
        public static final int tvEmailConfirmationMessage = 2131363178;
        public static final int tvLogin = 2131363213;
        public static final int tvMultiSelectError = 2131363234;
        public static final int tvMultiSelectTitle = 2131363235;
        public static final int tvRegisterTitle = 2131363285;
        public static final int tvSuccessMessage = 2131363340;
        public static final int tvVerificationIcon = 2131363387;
        public static final int tv_check_box_context = 2131363400;
        public static final int webView = 2131363450;

        private id() {
        }
    }

    public static final class drawable {
        public static final int registration_bg_dropdown_spinner = 2131231595;
        public static final int registration_bg_dropdown_spinner_active = 2131231596;
        public static final int registration_bg_dropdown_spinner_normal = 2131231597;

        private drawable() {
        }
    }
}
