package app.android.seven.base;

public final class R {

    public static final class string {
        private string() {}
    }

    public static final class style {
        public static final int AccentButton = 2132082688;
        public static final int AccentButton2 = 2132082689;
        public static final int AccentButton3 = 2132082690;
        public static final int AlertDialogTheme = 2132082693;
        public static final int AlertDialogThemeBackground = 2132082694;
        public static final int AppSearchView = 2132082704;
        public static final int AppTheme = 2132082705;
        public static final int AppThemeControlActivated = 2132082710;
        public static final int AppTheme_AppBarOverlay = 2132082706;
        public static final int AppTheme_NoActionBar = 2132082707;
        public static final int AppTheme_NoActionBar_FullScreen = 2132082708;
        public static final int AppTheme_PopupOverlay = 2132082709;
        public static final int AppToolbarStyle = 2132082711;
        public static final int BankPaymentEditText = 2132082713;
        public static final int BankTxtInputLayout = 2132082714;
        public static final int BankTxtInputLayoutOutlinedBox = 2132082715;
        public static final int Base_Style_V0_MainToolbar = 2132082728;
        public static final int BaseToolbarStyle = 2132082994;
        public static final int BetslipTabStyle = 2132082995;
        public static final int BottomNavigationView = 2132082996;
        public static final int BottomSheet = 2132082997;
        public static final int BottomSheetDialogTheme = 2132082998;
        public static final int BrandButton = 2132082999;
        public static final int Button = 2132083000;
        public static final int ButtonBarStyle = 2132083001;
        public static final int CheckboxStyle = 2132083005;
        public static final int CustomMaterialCalendar = 2132083006;
        public static final int CustomToolbarStyle = 2132083007;
        public static final int DarkLoader = 2132083008;
        public static final int DatePickerButtonStyle = 2132083009;
        public static final int DatePickerDialogStyle = 2132083010;
        public static final int DayStyle = 2132083011;
        public static final int DefaultButton = 2132083012;
        public static final int DialogFragmentDefaultTheme = 2132083013;
        public static final int EditTextPrimary = 2132083018;
        public static final int ErrorText = 2132083020;
        public static final int FabBetslipShapeAppearance = 2132083053;
        public static final int FormHolderLinearLayoutTheme = 2132083056;
        public static final int HintText = 2132083057;
        public static final int LayoutTheme = 2132083058;
        public static final int LiveTabItemStyle = 2132083059;
        public static final int MaterialCalendarTheme = 2132083098;
        public static final int MaterialCalendar_HeaderLayout1 = 2132083094;
        public static final int MaterialCalendar_HeaderSelection = 2132083095;
        public static final int MaterialCalendar_HeaderTitle = 2132083096;
        public static final int MaterialCalendar_ToggleButton = 2132083097;
        public static final int MonthNavigationStyle = 2132083099;
        public static final int MyDialogTheme = 2132083100;
        public static final int NavSubheaderTextAppearance = 2132083101;
        public static final int NavigationView = 2132083102;
        public static final int NegativeButton = 2132083103;
        public static final int NegativeButtonStyle = 2132083104;
        public static final int PayInButton = 2132083105;
        public static final int PmSmTabItemStyle = 2132083125;
        public static final int PositiveButton = 2132083126;
        public static final int PositiveButtonStyle = 2132083127;
        public static final int PredefinedStakeButton = 2132083128;
        public static final int ProgressBarTheme = 2132083129;
        public static final int ProgressLoaderDarkAccentTheme = 2132083130;
        public static final int ProgressLoaderDarkTheme = 2132083131;
        public static final int ProgressLoaderTheme = 2132083132;
        public static final int RadioButtonStyle = 2132083133;
        public static final int SCBSwitch = 2132083152;
        public static final int SelectedDayStyle = 2132083153;
        public static final int TextInputLayoutPrimary = 2132083346;
        public static final int TextViewCalendarTitle = 2132083348;
        public static final int TextViewLarge = 2132083349;
        public static final int TextViewLarge_Accent = 2132083350;
        public static final int TextViewLarge_Fourth = 2132083351;
        public static final int TextViewLarge_Primary = 2132083352;
        public static final int TextViewLarge_Secondary = 2132083353;
        public static final int TextViewLarge_Third = 2132083354;
        public static final int TextViewMedium = 2132083355;
        public static final int TextViewMedium_Accent = 2132083356;
        public static final int TextViewNormal = 2132083357;
        public static final int TextViewNormal_Fourth = 2132083358;
        public static final int TextViewNormal_Primary = 2132083359;
        public static final int TextViewNormal_PrimaryBlueDark = 2132083360;
        public static final int TextViewNormal_Secondary = 2132083361;
        public static final int TextViewNormal_Third = 2132083362;
        public static final int TextViewSmall = 2132083363;
        public static final int TextViewSmall_Fourth = 2132083364;
        public static final int TextViewSmall_Primary = 2132083365;
        public static final int TextViewSmall_Secondary = 2132083366;
        public static final int TextViewSmall_Third = 2132083367;
        public static final int TextView_InputLabel = 2132083347;
        public static final int TodayStyle = 2132083606;
        public static final int ToolbarLogoStyle = 2132083607;
        public static final int UnavailableDayStyle = 2132083608;
        public static final int YearNavigationStyle = 2132084006;
        public static final int ZendeskChatTheme = 2132084011;
        public static final int no_agents_button = 2132084029;
        public static final int roundedImageView = 2132084030;
        public static final int tabNabFonts = 2132084031;

        private style() {}
    }

    public static final class styleable {
        public static final int[] SearchableSpinner = {2130968842, 2130969017};
        public static final int SearchableSpinner_closeText = 0;
        public static final int SearchableSpinner_dialogTitle = 1;

        private styleable() {}
    }
}
