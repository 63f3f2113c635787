package app.android.seven.bank;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int transactions_filters = 2130903050;

        private array() {
        }
    }

    public static final class color {
        public static final int payment_bank_wire_fill = 2131100629;
        public static final int payment_ipay_fill = 2131100630;
        public static final int payment_nest_pay_fill = 2131100631;
        public static final int payment_paysafecard_fill = 2131100632;
        public static final int payment_quickteller_fill = 2131100633;
        public static final int payment_skrill_fill = 2131100634;
        public static final int payment_web_pay_fill = 2131100635;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bank_btn_bottom_margin = 2131165266;
        public static final int bank_edittext_bottom_margin = 2131165267;
        public static final int bank_header_padding = 2131165268;
        public static final int bank_item_bottom_padding = 2131165269;
        public static final int bank_item_image_margin = 2131165270;
        public static final int bank_item_image_size = 2131165271;
        public static final int bank_item_side_padding = 2131165272;
        public static final int bank_item_top_padding = 2131165273;
        public static final int bank_text_msg_top_bottom_padding = 2131165274;
        public static final int bank_textsize_small = 2131165275;
        public static final int bank_textview_side_padding = 2131165276;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_american_express = 2131231188;
        public static final int ic_bank_wire = 2131231202;
        public static final int ic_dina_card = 2131231236;
        public static final int ic_diners_club = 2131231237;
        public static final int ic_maestro = 2131231274;
        public static final int ic_master_card = 2131231276;
        public static final int ic_player_transfer = 2131231288;
        public static final int ic_visa = 2131231391;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ablBar = 2131361806;
        public static final int bBack = 2131361903;
        public static final int bCamera = 2131361904;
        public static final int bCancel = 2131361905;
        public static final int bCreateBank = 2131361906;
        public static final int bCreateBankAccount = 2131361907;
        public static final int bGallery = 2131361908;
        public static final int bNext = 2131361909;
        public static final int bRemove = 2131361911;
        public static final int bSave = 2131361912;
        public static final int bank_appbarlayout = 2131361916;
        public static final int bank_deposit_container = 2131361917;
        public static final int bank_general_spinner_txt_title = 2131361918;
        public static final int bank_general_spinner_txt_value = 2131361919;
        public static final int bank_pay_item = 2131361920;
        public static final int bank_progressbar = 2131361921;
        public static final int bank_tablayout = 2131361922;
        public static final int bank_viewpager = 2131361923;
        public static final int btnBack = 2131361947;
        public static final int btnBankWireWithdrawal = 2131361948;
        public static final int btnCPayConfirm = 2131361949;
        public static final int btnCPayDeposit = 2131361950;
        public static final int btnCancel = 2131361952;
        public static final int btnCancelPendingTransfer = 2131361953;
        public static final int btnCancelPendingWithdrawal = 2131361954;
        public static final int btnCancelWithdrawal = 2131361956;
        public static final int btnCodeGeneration = 2131361959;
        public static final int btnDepozitronWithdrawal = 2131361961;
        public static final int btnIpayDeposit = 2131361965;
        public static final int btnIpsDeposit = 2131361966;
        public static final int btnMPesa = 2131361968;
        public static final int btnMoncashDeposit = 2131361970;
        public static final int btnMtsDeposit = 2131361971;
        public static final int btnMtsReset = 2131361972;
        public static final int btnNestPayDeposit = 2131361975;
        public static final int btnNext = 2131361976;
        public static final int btnNovaBankaDeposit = 2131361977;
        public static final int btnPayspotWithdrawal = 2131361978;
        public static final int btnPlayerTransferWithdrawal = 2131361979;
        public static final int btnRetailWithdrawal = 2131361985;
        public static final int btnSave = 2131361986;
        public static final int btnSkrillDeposit = 2131361989;
        public static final int btnVCashDeposit = 2131361991;
        public static final int btnVerifyUser = 2131361992;
        public static final int btnVoucher = 2131361993;
        public static final int btnVoucherDeposit = 2131361994;
        public static final int btnWebPayDeposit = 2131361995;
        public static final int cPayAmountPhoneNumberHolder = 2131362001;
        public static final int cPayInputContainer = 2131362002;
        public static final int cPayOtpHolder = 2131362003;
        public static final int cPayOtpMessageCard = 2131362004;
        public static final int cPayOtpMessageNumber = 2131362005;
        public static final int cPayOtpMessageText = 2131362006;
        public static final int cardHeader = 2131362010;
        public static final int cardImg = 2131362011;
        public static final int cardLastNumber = 2131362012;
        public static final int cbNestPayTerms = 2131362017;
        public static final int checkBoxTerms = 2131362027;
        public static final int clBankWithdrawBtnHolder = 2131362038;
        public static final int clBtnHolder = 2131362040;
        public static final int clCPayBtnHolder = 2131362041;
        public static final int clCodeInputHolder = 2131362042;
        public static final int clDepozitronBtnHolder = 2131362044;
        public static final int clIpayBtnHolder = 2131362049;
        public static final int clMPesaBtnHolder = 2131362052;
        public static final int clMoncashBtnHolder = 2131362055;
        public static final int clMtsBtnHolder = 2131362056;
        public static final int clNestBtnHolder = 2131362057;
        public static final int clPayspotBtnCancelHolder = 2131362059;
        public static final int clPayspotBtnHolder = 2131362060;
        public static final int clPendingWithdrawalInfoHolder = 2131362061;
        public static final int clPlayerTranfserBtnCancelHolder = 2131362062;
        public static final int clPlayerTransferBtnHolder = 2131362063;
        public static final int clRetailBtnHolder = 2131362064;
        public static final int clSecurityButtonsHolder = 2131362065;
        public static final int clSkrillBtnHolder = 2131362067;
        public static final int clTermsHolder = 2131362071;
        public static final int clTransFiltersHolder = 2131362073;
        public static final int clTransactionDialogHeader = 2131362074;
        public static final int clVoucherBtnHolder = 2131362076;
        public static final int clWebBtnHolder = 2131362077;
        public static final int commissionMessage = 2131362091;
        public static final int content = 2131362109;
        public static final int deleteCardIcon = 2131362143;
        public static final int dividerPlayerTransfer = 2131362160;
        public static final int etAnswer = 2131362189;
        public static final int etInputLayotValue = 2131362192;
        public static final int expiryDate = 2131362252;
        public static final int flAccountsLoaderHolder = 2131362278;
        public static final int flBankRegistrationLoaderHolder = 2131362279;
        public static final int flBankWireLoaderHolder = 2131362280;
        public static final int flCPayLoaderHolder = 2131362281;
        public static final int flDepozitronLoaderHolder = 2131362282;
        public static final int flLoaderHolder = 2131362283;
        public static final int flMPesaLoaderHolder = 2131362284;
        public static final int flMoncashLoaderHolder = 2131362285;
        public static final int flMtsLoaderHolder = 2131362286;
        public static final int flNestPayLoaderHolder = 2131362287;
        public static final int flNovaBankaLoaderHolder = 2131362288;
        public static final int flPayspotLoaderHolder = 2131362289;
        public static final int flPlayerTransferLoaderHolder = 2131362290;
        public static final int flRetailLoaderHolder = 2131362292;
        public static final int flSkrillLoaderHolder = 2131362293;
        public static final int flWithSelectionLoaderHolder = 2131362296;
        public static final int glBankWithdraw = 2131362311;
        public static final int glCPay = 2131362313;
        public static final int glIpay = 2131362314;
        public static final int glIps = 2131362315;
        public static final int glMPesaPay = 2131362316;
        public static final int glMoncash = 2131362317;
        public static final int glMoncashPay = 2131362318;
        public static final int glMts = 2131362319;
        public static final int glNestPay = 2131362320;
        public static final int glNovaBanka = 2131362321;
        public static final int glSkrillPay = 2131362322;
        public static final int glVoucher = 2131362323;
        public static final int glWebPay = 2131362324;
        public static final int header_bank_deposit = 2131362335;
        public static final int holderDepositBankWire = 2131362341;
        public static final int horizontalProgressBar = 2131362347;
        public static final int iUnverifiedPlayerInfo = 2131362363;
        public static final int inCPayAmount = 2131362385;
        public static final int inCPayOtp = 2131362386;
        public static final int inCPayPhoneNumber = 2131362387;
        public static final int inLocationAddress = 2131362388;
        public static final int inLocationCity = 2131362389;
        public static final int includePlayerTransferHeader = 2131362391;
        public static final int inputField = 2131362396;
        public static final int ivBankDropArrow = 2131362409;
        public static final int ivBankWireQR = 2131362410;
        public static final int ivDocument = 2131362414;
        public static final int ivRetailWithdrawalQR = 2131362425;
        public static final int ivTypeDropArrow = 2131362429;
        public static final int iv_bank_item = 2131362430;
        public static final int layoutAmountHolder = 2131362438;
        public static final int llAVoucherGenerationHolder = 2131362455;
        public static final int llBankAccountRegistrationHolder = 2131362456;
        public static final int llBankFieldsHolder = 2131362457;
        public static final int llBankWithdrawHolder = 2131362458;
        public static final int llBodyDataHolder = 2131362461;
        public static final int llCameraHolder = 2131362466;
        public static final int llDateRangeHolder = 2131362469;
        public static final int llDepozitronHolder = 2131362470;
        public static final int llHeaderDataHolder = 2131362474;
        public static final int llIpayHolder = 2131362476;
        public static final int llIpsHolder = 2131362477;
        public static final int llMPesaHolder = 2131362478;
        public static final int llManualCreationHolder = 2131362479;
        public static final int llMoncashHolder = 2131362481;
        public static final int llNestPayHolder = 2131362483;
        public static final int llPayspotHolder = 2131362485;
        public static final int llPlayerTransferHolder = 2131362486;
        public static final int llRetailHolder = 2131362490;
        public static final int llSkrillHolder = 2131362491;
        public static final int llTransTotalsHolder = 2131362497;
        public static final int llTransTypeFilterHolder = 2131362498;
        public static final int llUnverifiedPlayerHolder = 2131362499;
        public static final int llVoucherHolder = 2131362501;
        public static final int llWebPayHolder = 2131362502;
        public static final int llWithdrawalsHolder = 2131362503;
        public static final int locationAddress = 2131362507;
        public static final int locationCity = 2131362508;
        public static final int locationMapIcon = 2131362509;
        public static final int main = 2131362515;
        public static final int map = 2131362516;
        public static final int max_bank_pay_textview = 2131362547;
        public static final int min_bank_pay_textview = 2131362571;
        public static final int nestPayWebHolder = 2131362616;
        public static final int newCardButton = 2131362620;
        public static final int nsvPlayerTransferRoot = 2131362631;
        public static final int telnoza_cse_deposit_container = 2131362671;
        public static final int pbAVoucherLoading = 2131362672;
        public static final int pbBankWireWithdrawal = 2131362675;
        public static final int pbBtnCancelPayspot = 2131362677;
        public static final int pbBtnCancelTransfer = 2131362678;
        public static final int pbBtnDepozitron = 2131362679;
        public static final int pbBtnPayspot = 2131362680;
        public static final int pbBtnPlayerTransfer = 2131362681;
        public static final int pbBtnRetail = 2131362682;
        public static final int pbCPayLoading = 2131362683;
        public static final int pbCancelWithdrawal = 2131362684;
        public static final int pbDeposit = 2131362686;
        public static final int pbIpayLoading = 2131362688;
        public static final int pbIpsLoading = 2131362689;
        public static final int pbMPesaLoading = 2131362694;
        public static final int pbMoncashLoading = 2131362696;
        public static final int pbMtsLoading = 2131362697;
        public static final int pbNestPayAct = 2131362698;
        public static final int pbNestPayLoading = 2131362699;
        public static final int pbNovaBankaLoading = 2131362700;
        public static final int pbSkrillLoading = 2131362706;
        public static final int pbVoucherLoading = 2131362709;
        public static final int pbWebPayLoading = 2131362710;
        public static final int pbWithdrawal = 2131362711;
        public static final int pbhNewItemsLoader = 2131362715;
        public static final int playerTransferContainer = 2131362738;
        public static final int rbAutoGenerationOption = 2131362757;
        public static final int rbPersonalCreationOption = 2131362758;
        public static final int rgOptions = 2131362768;
        public static final int rlRemoveHolder = 2131362784;
        public static final int rvAmountGrid = 2131362792;
        public static final int rvBankList = 2131362793;
        public static final int rvBankListHolder = 2131362794;
        public static final int rvDeposit = 2131362798;
        public static final int rvPendingWithdrawals = 2131362804;
        public static final int rvTransactions = 2131362809;
        public static final int rvWithdrawal = 2131362810;
        public static final int rwDocumentsHolder = 2131362813;
        public static final int sPayTerms = 2131362814;
        public static final int sRememberCard = 2131362815;
        public static final int sRememberCardHolder = 2131362816;
        public static final int sWithdrawalTerms = 2131362818;
        public static final int savedCardList = 2131362822;
        public static final int security_question_container = 2131362842;
        public static final int separator = 2131362847;
        public static final int spinnerBankAccount = 2131362876;
        public static final int spinnerCities = 2131362877;
        public static final int spinnerDepositBank = 2131362878;
        public static final int spinnerDepositType = 2131362879;
        public static final int spinnerLocations = 2131362880;
        public static final int spinnerPayspotShops = 2131362882;
        public static final int spinnerRetailShops = 2131362883;
        public static final int srlTransactions = 2131362898;
        public static final int stepTwoHolder = 2131362911;
        public static final int svBarcodeCamera = 2131362919;
        public static final int textInputAmount = 2131362958;
        public static final int textViewTerms = 2131362964;
        public static final int tieAVoucherCode = 2131362975;
        public static final int tieManualCreation = 2131362987;
        public static final int tietAmount = 2131363000;
        public static final int tietCardCvc2 = 2131363001;
        public static final int tietCardNumber = 2131363002;
        public static final int tietExpiryDate = 2131363003;
        public static final int tilAVoucherCode = 2131363007;
        public static final int tilAddress = 2131363008;
        public static final int tilAmount = 2131363009;
        public static final int tilAnswer = 2131363010;
        public static final int tilBankAccountNumber = 2131363011;
        public static final int tilBankName = 2131363012;
        public static final int tilBankSwift = 2131363013;
        public static final int tilBankTitle = 2131363014;
        public static final int tilBankType = 2131363015;
        public static final int tilBankVerified = 2131363016;
        public static final int tilBetshop = 2131363017;
        public static final int tilCardCvc2 = 2131363020;
        public static final int tilCardNumber = 2131363021;
        public static final int tilCity = 2131363022;
        public static final int tilCode = 2131363023;
        public static final int tilDepozitronAmount = 2131363026;
        public static final int tilExpiryDate = 2131363028;
        public static final int tilFirstName = 2131363030;
        public static final int tilIpayAmount = 2131363033;
        public static final int tilIpayEmoney = 2131363034;
        public static final int tilIpayLastNumbers = 2131363035;
        public static final int tilIpsAmount = 2131363036;
        public static final int tilLastName = 2131363039;
        public static final int tilMPesaAmount = 2131363040;
        public static final int tilMPesaPhoneNumber = 2131363041;
        public static final int tilManualCreation = 2131363042;
        public static final int tilMoncashAmount = 2131363044;
        public static final int tilMoncashMobileNumber = 2131363045;
        public static final int tilNestPayAmount = 2131363046;
        public static final int tilNestPayDetail = 2131363047;
        public static final int tilOTPCode = 2131363048;
        public static final int tilPayspotAmount = 2131363051;
        public static final int tilPhoneNumber = 2131363054;
        public static final int tilPlayerTransferAmount = 2131363055;
        public static final int tilPlayerTransferNickname = 2131363056;
        public static final int tilRefNumber = 2131363061;
        public static final int tilRetailAmount = 2131363063;
        public static final int tilSkrillAmount = 2131363065;
        public static final int tilSkrillEmail = 2131363066;
        public static final int tilTitle = 2131363068;
        public static final int tilType = 2131363069;
        public static final int tilUrl = 2131363070;
        public static final int tilVCashCode = 2131363072;
        public static final int tilValidFrom = 2131363073;
        public static final int tilValidTo = 2131363074;
        public static final int tilVoucherCode = 2131363075;
        public static final int tilWebPayAmount = 2131363076;
        public static final int title_bank_pay_textview = 2131363082;
        public static final int toolbar = 2131363090;
        public static final int toolbarBankAccounts = 2131363091;
        public static final int toolbarBankAccountsRegistration = 2131363092;
        public static final int toolbarDeposit = 2131363093;
        public static final int tvAVoucherInfoMsg = 2131363110;
        public static final int tvAddBankMessage = 2131363118;
        public static final int tvAmount = 2131363119;
        public static final int tvAmountLabel = 2131363120;
        public static final int tvAmountValue = 2131363121;
        public static final int tvAutoGenerationInfo = 2131363124;
        public static final int tvBalanceLabel = 2131363125;
        public static final int tvBalanceValue = 2131363126;
        public static final int tvBankName = 2131363127;
        public static final int tvBankNumber = 2131363128;
        public static final int tvBankWireInfoMsg = 2131363129;
        public static final int tvBetshop = 2131363138;
        public static final int tvBodyAmount = 2131363139;
        public static final int tvCityLabel = 2131363154;
        public static final int tvCityValue = 2131363155;
        public static final int tvDescriptionMsg = 2131363174;
        public static final int tvDialogClose = 2131363175;
        public static final int tvDropdownArrow = 2131363177;
        public static final int tvExpireAtLabel = 2131363182;
        public static final int tvExpireAtValue = 2131363183;
        public static final int tvInfoText = 2131363201;
        public static final int tvInputLayotHint = 2131363202;
        public static final int tvIpsDepoInfoMsg = 2131363205;
        public static final int tvLocationLabel = 2131363211;
        public static final int tvLocationValue = 2131363212;
        public static final int tvMPesaInfoMsg = 2131363216;
        public static final int tvMoncashDepoInfoMsg = 2131363231;
        public static final int tvMoncashWithdrawalInfoMsg = 2131363232;
        public static final int tvNestPayTerms = 2131363236;
        public static final int tvNestpayDepoInfoMsg = 2131363237;
        public static final int tvNote = 2131363240;
        public static final int tvNovaBankaDepoInfoMsg = 2131363242;
        public static final int tvPayTerms = 2131363252;
        public static final int tvPayoutCodeLabel = 2131363253;
        public static final int tvPayoutCodeValue = 2131363254;
        public static final int tvPayspotInfoMsg = 2131363255;
        public static final int tvPendingWithdrawalAmount = 2131363256;
        public static final int tvPendingWithdrawalDate = 2131363257;
        public static final int tvPendingWithdrawalTime = 2131363258;
        public static final int tvPendingWithdrawalTitle = 2131363259;
        public static final int tvPendingWithdrawalType = 2131363260;
        public static final int tvPersonalCreationInfo = 2131363265;
        public static final int tvPlayerTransferInfoMsg = 2131363267;
        public static final int tvQrCode = 2131363278;
        public static final int tvQuestionText = 2131363279;
        public static final int tvRemove = 2131363287;
        public static final int tvRetailInfoMsg = 2131363291;
        public static final int tvSkrillWithdrawalInfoMsg = 2131363321;
        public static final int tvSpinnerInfoMsg = 2131363324;
        public static final int tvStatus = 2131363333;
        public static final int tvStatusInfo = 2131363334;
        public static final int tvSuccessMessage = 2131363340;
        public static final int tvTransBalanceValue = 2131363360;
        public static final int tvTransTotalBonusValue = 2131363361;
        public static final int tvTransTotalValue = 2131363362;
        public static final int tvTransType = 2131363363;
        public static final int tvTransTypeLabel = 2131363364;
        public static final int tvTransactionDialogAmount = 2131363365;
        public static final int tvTransactionDialogBalanceImpact = 2131363366;
        public static final int tvTransactionDialogBalanceImpactValue = 2131363367;
        public static final int tvTransactionDialogBonusImpact = 2131363368;
        public static final int tvTransactionDialogBonusImpactValue = 2131363369;
        public static final int tvTransactionDialogDate = 2131363370;
        public static final int tvTransactionDialogSource = 2131363371;
        public static final int tvTransactionDialogSourceValue = 2131363372;
        public static final int tvTransactionDialogType = 2131363373;
        public static final int tvTransactionId = 2131363374;
        public static final int tvTransactionItemAmount = 2131363375;
        public static final int tvTransactionItemDate = 2131363376;
        public static final int tvTransactionItemEvent = 2131363377;
        public static final int tvTransactionItemType = 2131363378;
        public static final int tvTransactionsDateRange = 2131363379;
        public static final int tvTransactionsNoDataMsg = 2131363380;
        public static final int tvTransferId = 2131363381;
        public static final int tvUploadNote = 2131363383;
        public static final int tvValidFrom = 2131363384;
        public static final int tvValidUntil = 2131363385;
        public static final int tvWebpayDepoInfoMsg = 2131363392;
        public static final int tvWithdrawalCode = 2131363395;
        public static final int tvWithdrawalTerms = 2131363396;
        public static final int tv_new_label = 2131363405;
        public static final int tv_web_ic = 2131363410;
        public static final int wViewNestPay = 2131363447;
        public static final int wViewNestPayArticle = 2131363448;
        public static final int webViewBlinking = 2131363451;

        private id() {
        }
    }

    public static final class integer {
        public static final int bank_credit_card_number_length = 2131427331;
        public static final int bank_last_three_length = 2131427332;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_bank_account = 2131558433;
        public static final int activity_bank_account_registration = 2131558434;
        public static final int activity_bank_deposit = 2131558435;
        public static final int activity_blinking = 2131558436;
        public static final int activity_deposit_nest_pay = 2131558441;
        public static final int activity_retail_locations_map = 2131558455;
        public static final int activity_withdrawal_provider = 2131558464;
        public static final int content_deposit_activity = 2131558479;
        public static final int dialog_transaction_details = 2131558507;
        public static final int fragment_a_voucher_deposit = 2131558524;
        public static final int fragment_accounts = 2131558525;
        public static final int fragment_bank = 2131558526;
        public static final int fragment_bank_account = 2131558527;
        public static final int fragment_bank_account_registration = 2131558528;
        public static final int fragment_bankwire_deposit = 2131558529;
        public static final int fragment_bankwire_withdrawal = 2131558530;
        public static final int fragment_c_pay_deposit = 2131558531;
        public static final int fragment_deposit = 2131558533;
        public static final int fragment_depozitron_withdrawal = 2131558534;
        public static final int fragment_ipay_deposit = 2131558535;
        public static final int fragment_ips_deposit = 2131558536;
        public static final int fragment_m_pesa_withdrawal = 2131558542;
        public static final int fragment_moncash_deposit = 2131558545;
        public static final int fragment_moncash_withdrawal = 2131558546;
        public static final int fragment_mts_deposit = 2131558547;
        public static final int fragment_nestpay_deposit = 2131558549;
        public static final int fragment_nova_banka_deposit = 2131558551;
        public static final int fragment_payspot_withdrawal = 2131558553;
        public static final int fragment_telnoza_ces_card_list_view = 2131558554;
        public static final int fragment_telnoza_ces_deposit = 2131558555;
        public static final int fragment_telnoza_ces_new_card = 2131558556;
        public static final int fragment_telnoza_cse_card = 2131558557;
        public static final int fragment_player_transfer_withdrawal = 2131558558;
        public static final int fragment_ref_number_holder_deposit = 2131558560;
        public static final int fragment_retail_withdrawal = 2131558561;
        public static final int fragment_retail_withdrawal_new_design = 2131558562;
        public static final int fragment_security_question = 2131558564;
        public static final int fragment_skrill_deposit = 2131558566;
        public static final int fragment_transactions = 2131558569;
        public static final int fragment_voucher_deposit = 2131558571;
        public static final int fragment_webpay_deposit = 2131558573;
        public static final int fragment_withdrawal = 2131558574;
        public static final int fragment_withdrawal_bank_wire_selection = 2131558575;
        public static final int item_bank_account = 2131558582;
        public static final int item_bank_document = 2131558583;
        public static final int item_bank_spinner = 2131558584;
        public static final int item_bank_spinner_dropdown = 2131558585;
        public static final int item_bank_text_input_field = 2131558586;
        public static final int item_depozitron_pending_withdrawal = 2131558592;
        public static final int item_payment_provider = 2131558599;
        public static final int item_payspot_pending_withdrawal = 2131558600;
        public static final int item_pending_withdrawal = 2131558601;
        public static final int item_player_transfer_pending_withdrawal = 2131558602;
        public static final int item_saved_card = 2131558608;
        public static final int item_text_input_field = 2131558616;
        public static final int item_text_view_input_field = 2131558617;
        public static final int item_transaction = 2131558618;
        public static final int item_types_spinner = 2131558619;
        public static final int item_voucher = 2131558620;
        public static final int unverified_player_info_content = 2131558726;

        private layout() {
        }
    }

    public static final class raw {
        public static final int telnoza_cse_html = 2131951617;
        public static final int test = 2131951619;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017205;

        private string() {
        }
    }

    public static final class style {
        public static final int BankButton = 2132082712;
        public static final int BankWhiteBtnGrayBorder = 2132082716;
        public static final int RoundedImageView = 2132083134;

        private style() {
        }
    }
}
