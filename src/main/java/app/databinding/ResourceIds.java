/*
 * Gives each view, layout and option name an int id as a public static final constant, so that
 * code can refer to ids through this class by name. Of the 775 fields, 770 hold literals. Each
 * literal equals 2131296256 plus the zero-based position of its name in the sorted list. The other
 * five copy their value from R.id. The class has no methods, no instances and no changing state,
 * so callers can read any field at any time in any order.
 */
package app.databinding;

import tn.anypli.taxi216chauffeur.R;

/**
 * Holds one int id per name, 775 in all, running from 2131296256 to 2131297030 with no gaps and no
 * repeats. Entries are ordered by name in plain character-code order: capitals before '_', '_'
 * before lowercase, a shorter prefix before its longer forms, and digits compared one character at
 * a time. Each value is exactly one more than the entry above it, so a value depends on where its
 * name falls in that order. Adding or removing a name in the middle shifts every later value by
 * one. Every field is a static final int set from a constant, so Java copies the number into each
 * class that reads it at compile time. A class compiled against old values keeps using them until
 * it is rebuilt.
 * The five ids that code looks views up by (chatBubbleLayout, customTaxiStatusView,
 * drawerLayoutMain, recyclerDiscussion, toolbarMain) read the built R.id values instead.
 */
public final class ResourceIds {
    /**
     * ALT sits at position zero and so holds the base value 2131296256, which every later literal
     * counts up from. For example, SYM is the eighth name (position 7), so 2131296256 + 7 gives
     * 2131296263. Reading a value back the other way works the same: subtract 2131296256 to find a
     * name's position.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    public static final int META = 2131296261;
    public static final int SHIFT = 2131296262;
    public static final int SYM = 2131296263;
    /**
     * TOP_END and TOP_START close the all-capitals group of ten names. They sort as "TOP_" then
     * 'E' (69) before 'S' (83), which gives positions 8 and 9.
     */
    public static final int TOP_END = 2131296264;
    public static final int TOP_START = 2131296265;
    /**
     * aboutFragment is the first name starting with a lowercase letter. Every capital letter code
     * (65 to 90) is lower than 'a' (97), so all ten capitals-only names come before it. Its
     * position is therefore 10, and 2131296256 + 10 = 2131296266.
     */
    public static final int aboutFragment = 2131296266;
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The accessibility_custom_action_N names are ordered as text, not as numbers. Here _0 comes
     * first at 2131296268. Then _1 is followed directly by _10 through _19, because "1" is a
     * prefix of "10" and a shorter prefix sorts first.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    /**
     * _2 only appears after _19. Comparing character by character, '2' (50) is greater than '1'
     * (49), so every "1x" suffix has to go first. That puts _2 at 2131296280, not the 2131296270 a
     * numeric sort would give it.
     */
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    /**
     * _4 to _9 each come after the _3x group for the same digit-by-digit reason as _2. The 32
     * suffixes 0 to 31 fill 2131296268 through 2131296299, which is 2131296299 - 2131296268 + 1 =
     * 32 values.
     */
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * action0 comes before action_bar because the digit '0' (48) sorts below '_' (95). Any name
     * that adds a digit after "action" will therefore land ahead of all the underscore names that
     * follow.
     */
    public static final int action0 = 2131296300;
    public static final int action_bar = 2131296301;
    public static final int action_bar_activity_content = 2131296302;
    public static final int action_bar_container = 2131296303;
    public static final int action_bar_root = 2131296304;
    public static final int action_bar_spinner = 2131296305;
    public static final int action_bar_subtitle = 2131296306;
    public static final int action_bar_title = 2131296307;
    public static final int action_container = 2131296308;
    public static final int action_context_bar = 2131296309;
    public static final int action_divider = 2131296310;
    public static final int action_image = 2131296311;
    public static final int action_menu_divider = 2131296312;
    public static final int action_menu_presenter = 2131296313;
    public static final int action_mode_bar = 2131296314;
    public static final int action_mode_bar_stub = 2131296315;
    public static final int action_mode_close_button = 2131296316;
    public static final int action_text = 2131296317;
    /**
     * actions follows action_text because "action" is the same in both, and then 's' (115) is
     * greater than '_' (95). This pushes the plural form past every "action_" name.
     */
    public static final int actions = 2131296318;
    public static final int activity_chooser_view_content = 2131296319;
    /**
     * add comes directly before addClaimDescription because a name that is a prefix of a longer
     * one sorts first. The capital 'C' (67) then places addClaimDescription ahead of lowercase
     * continuations such as adjust_height.
     */
    public static final int add = 2131296320;
    public static final int addClaimDescription = 2131296321;
    public static final int addClaimTitle = 2131296322;
    public static final int addLuggageButton = 2131296323;
    public static final int addPapersToolbar = 2131296324;
    public static final int addReasonDescription = 2131296325;
    public static final int addTaxiToolbar = 2131296326;
    public static final int adjust_height = 2131296327;
    public static final int adjust_width = 2131296328;
    public static final int alertTitle = 2131296329;
    public static final int all = 2131296330;
    public static final int always = 2131296331;
    public static final int amu_text = 2131296332;
    /**
     * appBarLayoutAccount, appCompatImageView and appCompatTextView come before app_time_use
     * because the capitals 'B' and 'C' sort below '_'. Within the two appCompat names, 'I' (73) is
     * below 'T' (84).
     */
    public static final int appBarLayoutAccount = 2131296333;
    public static final int appCompatImageView = 2131296334;
    public static final int appCompatTextView = 2131296335;
    public static final int app_time_use = 2131296336;
    public static final int app_time_use_value = 2131296337;
    public static final int async = 2131296338;
    public static final int auto = 2131296339;
    public static final int autoCompleteRecycler = 2131296340;
    public static final int autocompleteTextView = 2131296341;
    public static final int badgeBackTextAddPapers = 2131296342;
    public static final int badgeImageBack = 2131296343;
    public static final int badgeImageFront = 2131296344;
    public static final int badgeTextAddPapers = 2131296345;
    public static final int balanceLayout = 2131296346;
    public static final int barrier = 2131296347;
    public static final int beginning = 2131296348;
    public static final int betweenIndicatorsChoose = 2131296349;
    public static final int betweenIndicatorsHomeTrip = 2131296350;
    public static final int betweenIndicatorsTripDetail = 2131296351;
    public static final int betweenIndicatorsTripItem = 2131296352;
    public static final int betweenOriginalIndicatorsChoose = 2131296353;
    public static final int betweenSecondOriginalIndicatorsChoose = 2131296354;
    public static final int betweenThirdOriginalIndicatorsChoose = 2131296355;
    public static final int billingFragment = 2131296356;
    public static final int billingLayout = 2131296357;
    public static final int billingTripCustomLoader = 2131296358;
    /**
     * The binding* names sort on the letter after "binding": 'D', then 'L', then 'T'. Among the
     * two 'T' names, 'i' (105) sorts below 'y' (121). bindingstateHelp comes last because its
     * lowercase 's' (115) is above every capital.
     */
    public static final int bindingDetailsAmountTextView = 2131296359;
    public static final int bindingDetailsAmountWithPromoTextView = 2131296360;
    public static final int bindingDetailsCommissionTextView = 2131296361;
    public static final int bindingDetailsDateTextview = 2131296362;
    public static final int bindingDetailsTypeTextView = 2131296363;
    public static final int bindingLatestMessageHelp = 2131296364;
    public static final int bindingTitleHelp = 2131296365;
    public static final int bindingTypeHelp = 2131296366;
    public static final int bindingstateHelp = 2131296367;
    public static final int blocking = 2131296368;
    public static final int bonusCustomLoader = 2131296369;
    public static final int bonusFragment = 2131296370;
    public static final int bonus_amount = 2131296371;
    public static final int bonus_amount_layout = 2131296372;
    public static final int bonus_balance_title = 2131296373;
    public static final int bonus_button = 2131296374;
    public static final int bonus_date = 2131296375;
    public static final int bonus_date_value = 2131296376;
    public static final int bonus_empty_message = 2131296377;
    public static final int bonus_end_date = 2131296378;
    public static final int bonus_end_date_title = 2131296379;
    public static final int bonus_end_hour = 2131296380;
    public static final int bonus_end_hour_title = 2131296381;
    public static final int bonus_finished_number_title = 2131296382;
    public static final int bonus_finished_number_value = 2131296383;
    public static final int bonus_finished_rate = 2131296384;
    public static final int bonus_finished_rate_title = 2131296385;
    public static final int bonus_finished_rate_value = 2131296386;
    public static final int bonus_finished_trip = 2131296387;
    public static final int bonus_finished_trip_title = 2131296388;
    public static final int bonus_price = 2131296389;
    public static final int bonus_result = 2131296390;
    public static final int bonus_start_date = 2131296391;
    public static final int bonus_start_date_title = 2131296392;
    public static final int bonus_start_hour = 2131296393;
    public static final int bonus_start_hour_title = 2131296394;
    public static final int bonus_time_max = 2131296395;
    public static final int bonus_time_max_title = 2131296396;
    public static final int bonus_title = 2131296397;
    /**
     * bottom comes before bottomSheetMapFragment because it is a prefix of that name. Both come
     * before the btn* names because the second character 'o' (111) is below 't' (116).
     */
    public static final int bottom = 2131296398;
    public static final int bottomSheetMapFragment = 2131296399;
    public static final int btnChangeRadiusMap = 2131296400;
    public static final int btnChangeStyleMap = 2131296401;
    public static final int btnChooseDialogCancel = 2131296402;
    public static final int btnChooseDialogOk = 2131296403;
    public static final int btnEventMap = 2131296404;
    public static final int btnHelpRetry = 2131296405;
    public static final int btnHideFilterMap = 2131296406;
    public static final int btnHidePriceBottomSheet = 2131296407;
    public static final int btnHotspotMap = 2131296408;
    public static final int btnImagePickerCamera = 2131296409;
    public static final int btnImagePickerCancel = 2131296410;
    public static final int btnImagePickerGallery = 2131296411;
    public static final int btnInternetDialogCancel = 2131296412;
    public static final int btnInternetDialogOk = 2131296413;
    public static final int btnNewsRetry = 2131296414;
    public static final int btnNotificationDialogCancel = 2131296415;
    public static final int btnNotificationDialogClose = 2131296416;
    public static final int btnNotificationDialogOk = 2131296417;
    public static final int btnPlusFilterMap = 2131296418;
    public static final int btnTaxiListMap = 2131296419;
    public static final int btnUpdateDialogCancel = 2131296420;
    public static final int btnUpdateDialogOk = 2131296421;
    /**
     * The button* names come after all btn* names because their third character 't' (116) is above
     * 'n' (110). Within button*, the capitals 'A' through 'W' decide the order, as in
     * buttonAddStop before buttonDeclineTrip.
     */
    public static final int buttonAddSecondStop = 2131296422;
    public static final int buttonAddStop = 2131296423;
    public static final int buttonDeclineTrip = 2131296424;
    public static final int buttonLogin = 2131296425;
    public static final int buttonMapShowRoute = 2131296426;
    public static final int buttonPanel = 2131296427;
    public static final int buttonRegister = 2131296428;
    public static final int buttonReminderTripCancel = 2131296429;
    public static final int buttonReminderTripConfirm = 2131296430;
    public static final int buttonSend = 2131296431;
    public static final int buttonSendClaim = 2131296432;
    public static final int buttonSent = 2131296433;
    public static final int buttonTaxiStatusFree = 2131296434;
    public static final int buttonTaxiStatusOccupied = 2131296435;
    public static final int buttonTaxiStatusOut = 2131296436;
    public static final int buttonTripStatusCanceled = 2131296437;
    public static final int buttonTripStatusConfirmed = 2131296438;
    public static final int buttonTripStatusFinished = 2131296439;
    public static final int buttonTripStatusStart = 2131296440;
    public static final int buttonUpdatePathAccept = 2131296441;
    public static final int buttonUpdatePathDeny = 2131296442;
    public static final int buttonValidate = 2131296443;
    public static final int buttonValidateResetPassword = 2131296444;
    public static final int buttonWelcomeLogin = 2131296445;
    public static final int buttonWelcomeProfile = 2131296446;
    public static final int buttonWelcomeRegister = 2131296447;
    public static final int cancel_action = 2131296448;
    public static final int cancel_button = 2131296449;
    public static final int carLicence = 2131296450;
    public static final int carModel = 2131296451;
    public static final int carModelAddTaxi = 2131296452;
    public static final int carModelsDrawableAddTaxi = 2131296453;
    public static final int carType = 2131296454;
    public static final int carTypeAddTaxi = 2131296455;
    public static final int carTypeDrawableAddTaxi = 2131296456;
    public static final int center = 2131296457;
    public static final int center_horizontal = 2131296458;
    public static final int center_vertical = 2131296459;
    public static final int chains = 2131296460;
    public static final int changeLuggageLayout = 2131296461;
    public static final int change_radius_layout = 2131296462;
    /**
     * This field copies R.id.chatBubbleLayout and does not take a literal. The counting of
     * literals still reserves this position: the entry above holds 2131296462 and checkbox below
     * holds 2131296464, which is position 208. What this field actually holds is whatever
     * R.id.chatBubbleLayout holds.
     */
    public static final int chatBubbleLayout = R.id.chatBubbleLayout;
    /**
     * checkbox follows chatBubbleLayout because "chec" and "chat" first differ at the third
     * letter, where 'e' (101) is above 'a' (97). It then precedes checkboxAirCondition, because a
     * shorter prefix sorts first.
     */
    public static final int checkbox = 2131296464;
    public static final int checkboxAirCondition = 2131296465;
    public static final int checkboxAirConditionAddTaxi = 2131296466;
    public static final int checked = 2131296467;
    public static final int chip = 2131296468;
    public static final int chip_group = 2131296469;
    public static final int chooseLocationConfirm = 2131296470;
    public static final int chooseLocationEdit = 2131296471;
    public static final int chooseLocationNext = 2131296472;
    public static final int chronometer = 2131296473;
    public static final int circleImageView = 2131296474;
    public static final int clearDestination = 2131296475;
    public static final int clearSecondStop = 2131296476;
    public static final int clearStop = 2131296477;
    public static final int clear_text = 2131296478;
    public static final int clip_horizontal = 2131296479;
    public static final int clip_vertical = 2131296480;
    public static final int collapseActionView = 2131296481;
    public static final int confirmItemTrip = 2131296482;
    public static final int confirm_button = 2131296483;
    public static final int constraintLayout = 2131296484;
    /**
     * container precedes containerItemTrip and containerTrip because it is their shared prefix.
     * The two longer names split on 'I' (73) versus 'T' (84), which puts ItemTrip first.
     */
    public static final int container = 2131296485;
    public static final int containerItemTrip = 2131296486;
    public static final int containerTrip = 2131296487;
    public static final int content = 2131296488;
    public static final int contentPanel = 2131296489;
    public static final int coordinator = 2131296490;
    public static final int corporateTextHomeTrip = 2131296491;
    public static final int custom = 2131296492;
    public static final int customDialogCancelBtn = 2131296493;
    public static final int customDialogEmail = 2131296494;
    public static final int customDialogMessage = 2131296495;
    public static final int customDialogOkBtn = 2131296496;
    public static final int customDialogTitle = 2131296497;
    public static final int customPanel = 2131296498;
    /**
     * This field copies R.id.customTaxiStatusView and does not take a literal. Its neighbours
     * customPanel (2131296498) and cut (2131296500) keep the position count, so cut stays at
     * position 244. This holds only while this entry keeps its sorted place after customPanel,
     * which it does because 'P' (80) is below 'T' (84).
     */
    public static final int customTaxiStatusView = R.id.customTaxiStatusView;
    public static final int cut = 2131296500;
    public static final int dark = 2131296501;
    public static final int dataBinding = 2131296502;
    public static final int date_picker_actions = 2131296503;
    public static final int decor_content_parent = 2131296504;
    public static final int default_activity_button = 2131296505;
    public static final int design_bottom_sheet = 2131296506;
    public static final int design_menu_item_action_area = 2131296507;
    public static final int design_menu_item_action_area_stub = 2131296508;
    public static final int design_menu_item_text = 2131296509;
    public static final int design_navigation_view = 2131296510;
    public static final int destinationIndicatorsChoose = 2131296511;
    public static final int destinationIndicatorsHomeTrip = 2131296512;
    public static final int destinationIndicatorsTripDetail = 2131296513;
    public static final int destinationIndicatorsTripItem = 2131296514;
    public static final int destinationLocationHomeTrip = 2131296515;
    public static final int destinationLocationItemTrip = 2131296516;
    public static final int destinationLocationTripDetail = 2131296517;
    public static final int details = 2131296518;
    public static final int dialog_button = 2131296519;
    public static final int dimViewBilling = 2131296520;
    public static final int dimensions = 2131296521;
    public static final int direct = 2131296522;
    public static final int disableHome = 2131296523;
    public static final int disconnect = 2131296524;
    public static final int discussion_ed_add_message = 2131296525;
    public static final int discussion_image_send = 2131296526;
    /**
     * drawerLayout is a prefix of drawerLayoutMain, so it comes directly before that name and
     * holds 2131296527.
     */
    public static final int drawerLayout = 2131296527;
    /**
     * This field copies R.id.drawerLayoutMain and does not take a literal. drawerNavigation below
     * it still holds 2131296529, which is position 273 counted from the base. That is one more
     * than the literal above, in keeping with the position rule.
     */
    public static final int drawerLayoutMain = R.id.drawerLayoutMain;
    public static final int drawerNavigation = 2131296529;
    public static final int drawerNavigationView = 2131296530;
    public static final int dropdown_menu = 2131296531;
    public static final int editTextAddress = 2131296532;
    public static final int editTextCarDate = 2131296533;
    public static final int editTextCarNumber = 2131296534;
    public static final int editTextDestinationLocation = 2131296535;
    public static final int editTextEndDateBilling = 2131296536;
    public static final int editTextFirstCarNumber = 2131296537;
    public static final int editTextFirstNameProfile = 2131296538;
    public static final int editTextFirstNameRegister = 2131296539;
    public static final int editTextLastNameProfile = 2131296540;
    public static final int editTextLastNameRegister = 2131296541;
    public static final int editTextMailLogin = 2131296542;
    public static final int editTextMailProfile = 2131296543;
    public static final int editTextMailRegister = 2131296544;
    public static final int editTextOldPassworProfile = 2131296545;
    /**
     * The editTextPasswor* and editTextPassword* names split on the character after "Passwor". 'C'
     * (67) and 'P' (80) are capitals and 'd' (100) is lowercase. So all four PassworConfirm and
     * PassworProfile/Register names come before PasswordConfirmResetPassword.
     */
    public static final int editTextPassworConfirmProfile = 2131296546;
    public static final int editTextPassworConfirmRegister = 2131296547;
    public static final int editTextPassworProfile = 2131296548;
    public static final int editTextPassworRegister = 2131296549;
    public static final int editTextPasswordConfirmResetPassword = 2131296550;
    public static final int editTextPasswordLogin = 2131296551;
    public static final int editTextPasswordResetPassword = 2131296552;
    public static final int editTextPhoneNumberRegister = 2131296553;
    public static final int editTextPinEntry = 2131296554;
    public static final int editTextPlateNumberRegister = 2131296555;
    public static final int editTextSecondCarNumber = 2131296556;
    public static final int editTextSecondStopLocation = 2131296557;
    public static final int editTextStartDateBilling = 2131296558;
    public static final int editTextStartLocation = 2131296559;
    public static final int editTextStopLocation = 2131296560;
    public static final int editTripToolbar = 2131296561;
    public static final int edit_query = 2131296562;
    public static final int edit_trip_button = 2131296563;
    public static final int end = 2131296564;
    public static final int end_padder = 2131296565;
    public static final int enterAlways = 2131296566;
    public static final int enterAlwaysCollapsed = 2131296567;
    public static final int exitUntilCollapsed = 2131296568;
    public static final int expand_activities_button = 2131296569;
    public static final int expanded_menu = 2131296570;
    public static final int facturationFragment = 2131296571;
    public static final int fade = 2131296572;
    public static final int fill = 2131296573;
    public static final int fill_horizontal = 2131296574;
    public static final int fill_vertical = 2131296575;
    public static final int filled = 2131296576;
    public static final int filterContainer = 2131296577;
    public static final int filter_chip = 2131296578;
    public static final int fitToContents = 2131296579;
    public static final int fixed = 2131296580;
    public static final int footer = 2131296581;
    public static final int forever = 2131296582;
    public static final int forgotPassword = 2131296583;
    public static final int fragmentMainNavHost = 2131296584;
    public static final int fragment_container_view_tag = 2131296585;
    public static final int ghost_view = 2131296586;
    public static final int ghost_view_holder = 2131296587;
    public static final int gone = 2131296588;
    public static final int group_divider = 2131296589;
    public static final int groups = 2131296590;
    public static final int helpCustomLoader = 2131296591;
    public static final int helpFragment = 2131296592;
    public static final int helpLayout = 2131296593;
    public static final int help_and_support_add_button = 2131296594;
    public static final int hideable = 2131296595;
    /**
     * home is a prefix of homeAsUp, so it comes first. hybrid follows both because 'y' (121) is
     * above 'o' (111) at the second character.
     */
    public static final int home = 2131296596;
    public static final int homeAsUp = 2131296597;
    public static final int hybrid = 2131296598;
    /**
     * icMinus and icPlus come before ic_luggage, ic_minus, ic_multiple and ic_plus. Their capitals
     * 'M' (77) and 'P' (80) are below '_' (95). icMinus and ic_minus are different fields with
     * different values: icMinus holds 2131296599 and ic_minus holds 2131296602.
     */
    public static final int icMinus = 2131296599;
    public static final int icPlus = 2131296600;
    public static final int ic_luggage = 2131296601;
    public static final int ic_minus = 2131296602;
    public static final int ic_multiple = 2131296603;
    public static final int ic_plus = 2131296604;
    public static final int icon = 2131296605;
    public static final int icon_group = 2131296606;
    public static final int icon_only = 2131296607;
    public static final int ifRoom = 2131296608;
    /**
     * image is a prefix of every imageBtn*, imageChat* and imageView* name that follows, so it
     * sorts first.
     */
    public static final int image = 2131296609;
    public static final int imageBtnDrawerFacebook = 2131296610;
    public static final int imageBtnDrawerInstagram = 2131296611;
    public static final int imageBtnDrawerTwitter = 2131296612;
    public static final int imageChatNotification = 2131296613;
    public static final int imageSplashLogo = 2131296614;
    public static final int imageTaxiItem = 2131296615;
    public static final int imageToolbarEndActionIcon = 2131296616;
    public static final int imageToolbarEndSecondAction = 2131296617;
    public static final int imageToolbarStartActionIcon = 2131296618;
    public static final int imageViewCitiesSpinner = 2131296619;
    public static final int imageViewDrawerHeaderSetting = 2131296620;
    public static final int imageViewProfileDetail = 2131296621;
    public static final int imageViewRegister = 2131296622;
    /**
     * image_help_icon falls between imageViewRegister and imageviewCitiesSpinnerRegister. At the
     * character after "image", 'V' (86) is below '_' (95), which is below 'v' (118). So imageView*
     * and imageview* names are kept apart by this one underscore name.
     */
    public static final int image_help_icon = 2131296623;
    public static final int imageviewCitiesSpinnerRegister = 2131296624;
    public static final int imageviewDrawerHeader = 2131296625;
    public static final int imageviewInsuranceCompanySpinnerRegister = 2131296626;
    public static final int imageviewInsuranceTypeSpinnerRegister = 2131296627;
    /**
     * imgFlagScoop follows all image* names because its third letter 'g' (103) is above 'a' (97)
     * in "ima". info then follows because 'n' (110) is above 'm' (109).
     */
    public static final int imgFlagScoop = 2131296628;
    public static final int info = 2131296629;
    public static final int infoWindowContainer = 2131296630;
    public static final int invisible = 2131296631;
    public static final int italic = 2131296632;
    public static final int item_bonus_history = 2131296633;
    public static final int item_touch_helper_previous_elevation = 2131296634;
    public static final int labeled = 2131296635;
    public static final int largeLabel = 2131296636;
    public static final int last_button = 2131296637;
    public static final int layout = 2131296638;
    public static final int layout_empty_list = 2131296639;
    public static final int layout_send_message = 2131296640;
    public static final int left = 2131296641;
    public static final int light = 2131296642;
    /**
     * line1 and line3 are placed one after the other at 2131296643 and 2131296644. The digit '1'
     * (49) sorts below '3' (51).
     */
    public static final int line1 = 2131296643;
    public static final int line3 = 2131296644;
    public static final int listMode = 2131296645;
    public static final int list_item = 2131296646;
    public static final int luggage_layout = 2131296647;
    public static final int mapDialog = 2131296648;
    public static final int mapFragment = 2131296649;
    public static final int mapFragmentTrip = 2131296650;
    public static final int mapNotificationDialog = 2131296651;
    public static final int mapStyleButtom = 2131296652;
    public static final int masked = 2131296653;
    public static final int media_actions = 2131296654;
    public static final int message = 2131296655;
    public static final int middle = 2131296656;
    public static final int mini = 2131296657;
    public static final int month_grid = 2131296658;
    public static final int month_navigation_bar = 2131296659;
    public static final int month_navigation_fragment_toggle = 2131296660;
    public static final int month_navigation_next = 2131296661;
    public static final int month_navigation_previous = 2131296662;
    public static final int month_title = 2131296663;
    /**
     * The twenty mtrl_* names take a single contiguous block, 2131296664 through 2131296683. The
     * block sits between month_title and multiply because "mt" sorts after "mo" and before "mu".
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296664;
    public static final int mtrl_calendar_days_of_week = 2131296665;
    public static final int mtrl_calendar_frame = 2131296666;
    public static final int mtrl_calendar_main_pane = 2131296667;
    public static final int mtrl_calendar_months = 2131296668;
    public static final int mtrl_calendar_selection_frame = 2131296669;
    public static final int mtrl_calendar_text_input_frame = 2131296670;
    public static final int mtrl_calendar_year_selector_frame = 2131296671;
    public static final int mtrl_card_checked_layer_id = 2131296672;
    public static final int mtrl_child_content_container = 2131296673;
    public static final int mtrl_internal_children_alpha_tag = 2131296674;
    public static final int mtrl_picker_fullscreen = 2131296675;
    public static final int mtrl_picker_header = 2131296676;
    public static final int mtrl_picker_header_selection_text = 2131296677;
    public static final int mtrl_picker_header_title_and_selection = 2131296678;
    public static final int mtrl_picker_header_toggle = 2131296679;
    public static final int mtrl_picker_text_input_date = 2131296680;
    public static final int mtrl_picker_text_input_range_end = 2131296681;
    public static final int mtrl_picker_text_input_range_start = 2131296682;
    public static final int mtrl_picker_title_text = 2131296683;
    public static final int multiply = 2131296684;
    public static final int nav_controller_view_tag = 2131296685;
    public static final int nav_graph = 2131296686;
    public static final int navigation_header_container = 2131296687;
    public static final int nbLuggageText = 2131296688;
    public static final int needed_rate = 2131296689;
    public static final int never = 2131296690;
    public static final int noScroll = 2131296691;
    public static final int none = 2131296692;
    public static final int normal = 2131296693;
    public static final int notificationNbMessageText = 2131296694;
    public static final int notification_background = 2131296695;
    public static final int notification_main_column = 2131296696;
    public static final int notification_main_column_container = 2131296697;
    public static final int numberPlace = 2131296698;
    public static final int numberPlaceAddTaxi = 2131296699;
    public static final int numberPlacesDrawableAddTaxi = 2131296700;
    /**
     * off comes before on because at the second letter 'f' (102) is below 'n' (110). on is a
     * prefix of onAttachStateChangeListener and onDateChanged, so it precedes them. Those two then
     * split on 'A' (65) versus 'D' (68).
     */
    public static final int off = 2131296701;
    public static final int on = 2131296702;
    public static final int onAttachStateChangeListener = 2131296703;
    public static final int onDateChanged = 2131296704;
    public static final int outline = 2131296705;
    public static final int packed = 2131296706;
    public static final int parallax = 2131296707;
    public static final int parent = 2131296708;
    public static final int parentPanel = 2131296709;
    public static final int parent_matrix = 2131296710;
    public static final int passImage = 2131296711;
    public static final int passTextAddPapers = 2131296712;
    public static final int passenger = 2131296713;
    public static final int passenger_details = 2131296714;
    public static final int password_toggle = 2131296715;
    public static final int peekHeight = 2131296716;
    public static final int percent = 2131296717;
    public static final int petsCheckBox = 2131296718;
    public static final int petsCheckBoxAddTaxi = 2131296719;
    public static final int pin = 2131296720;
    /**
     * The eighteen places_autocomplete_* names occupy positions 465 through 482, that is
     * 2131296721 to 2131296738. Inside the block they sort by the text after the shared prefix,
     * from action_bar to try_again.
     */
    public static final int places_autocomplete_action_bar = 2131296721;
    public static final int places_autocomplete_back_button = 2131296722;
    public static final int places_autocomplete_clear_button = 2131296723;
    public static final int places_autocomplete_edit_text = 2131296724;
    public static final int places_autocomplete_error = 2131296725;
    public static final int places_autocomplete_error_message = 2131296726;
    public static final int places_autocomplete_error_progress = 2131296727;
    public static final int places_autocomplete_list = 2131296728;
    public static final int places_autocomplete_overlay_content = 2131296729;
    public static final int places_autocomplete_overlay_root = 2131296730;
    public static final int places_autocomplete_powered_by_google = 2131296731;
    public static final int places_autocomplete_prediction_primary_text = 2131296732;
    public static final int places_autocomplete_prediction_secondary_text = 2131296733;
    public static final int places_autocomplete_progress = 2131296734;
    public static final int places_autocomplete_search_button = 2131296735;
    public static final int places_autocomplete_search_input = 2131296736;
    public static final int places_autocomplete_separator = 2131296737;
    public static final int places_autocomplete_try_again = 2131296738;
    public static final int priceCorporateTextHomeTrip = 2131296739;
    public static final int priceLayout = 2131296740;
    public static final int priceTextHomeTrip = 2131296741;
    public static final int priceWithoutPromoTextHomeTrip = 2131296742;
    public static final int price_bottom_sheet_details = 2131296743;
    public static final int progressFooter = 2131296744;
    public static final int progress_circle_number = 2131296745;
    public static final int progress_circle_rate = 2131296746;
    public static final int progress_circle_time = 2131296747;
    public static final int progress_circular = 2131296748;
    public static final int progress_horizontal = 2131296749;
    public static final int promotionsCheckBox = 2131296750;
    public static final int radio = 2131296751;
    public static final int radioGroupAddClaim = 2131296752;
    public static final int reasonCustomLoader = 2131296753;
    public static final int reasonRadioButton = 2131296754;
    public static final int recyclerBillingDetails = 2131296755;
    public static final int recyclerBottomSheet = 2131296756;
    /**
     * This field copies R.id.recyclerDiscussion and does not take a literal. recyclerBottomSheet
     * above holds 2131296756 and recyclerHelps below holds 2131296758, so the position count of
     * the other literals carries on unchanged around this entry.
     */
    public static final int recyclerDiscussion = R.id.recyclerDiscussion;
    public static final int recyclerHelps = 2131296758;
    public static final int recyclerListBonus = 2131296759;
    public static final int recyclerListBonusDetails = 2131296760;
    public static final int recyclerListParameters = 2131296761;
    public static final int recyclerListReason = 2131296762;
    public static final int recyclerTrips = 2131296763;
    /**
     * relativeLayout is a prefix of relativeLayout2, so it comes first and takes 2131296764. The
     * version with the digit takes the next value, 2131296765.
     */
    public static final int relativeLayout = 2131296764;
    public static final int relativeLayout2 = 2131296765;
    public static final int right = 2131296766;
    public static final int right_icon = 2131296767;
    public static final int right_side = 2131296768;
    public static final int rounded = 2131296769;
    public static final int satellite = 2131296770;
    public static final int save_non_transition_alpha = 2131296771;
    public static final int save_overlay_view = 2131296772;
    public static final int scale = 2131296773;
    public static final int screen = 2131296774;
    public static final int scroll = 2131296775;
    public static final int scrollIndicatorDown = 2131296776;
    public static final int scrollIndicatorUp = 2131296777;
    public static final int scrollView = 2131296778;
    public static final int scrollable = 2131296779;
    public static final int search_badge = 2131296780;
    public static final int search_bar = 2131296781;
    public static final int search_button = 2131296782;
    public static final int search_close_btn = 2131296783;
    public static final int search_edit_frame = 2131296784;
    public static final int search_go_btn = 2131296785;
    public static final int search_mag_icon = 2131296786;
    public static final int search_plate = 2131296787;
    public static final int search_src_text = 2131296788;
    public static final int search_voice_btn = 2131296789;
    /**
     * The second* names sort on the capital after "second": 'A', then 'B', then 'S'.
     * secondBetweenIndicatorsHomeTrip therefore comes before all secondStop* names, whatever
     * letters follow.
     */
    public static final int secondAction = 2131296790;
    public static final int secondBetweenIndicatorsHomeTrip = 2131296791;
    public static final int secondStopBetweenIndicatorsHomeTrip = 2131296792;
    public static final int secondStopIndicatorsChoose = 2131296793;
    public static final int secondStopIndicatorsHomeTrip = 2131296794;
    public static final int secondStopLocationHomeTrip = 2131296795;
    public static final int select_dialog_listview = 2131296796;
    public static final int selected = 2131296797;
    public static final int sendButton = 2131296798;
    public static final int separator = 2131296799;
    public static final int separatorItemTrip2 = 2131296800;
    public static final int shortcut = 2131296801;
    public static final int showConfirmPassword = 2131296802;
    public static final int showCustom = 2131296803;
    public static final int showHome = 2131296804;
    public static final int showOldPassword = 2131296805;
    public static final int showPassword = 2131296806;
    public static final int showTitle = 2131296807;
    public static final int skipCollapsed = 2131296808;
    public static final int slide = 2131296809;
    public static final int smallLabel = 2131296810;
    public static final int snackbar_action = 2131296811;
    public static final int snackbar_text = 2131296812;
    public static final int snap = 2131296813;
    public static final int snapMargins = 2131296814;
    public static final int socket_error_txt = 2131296815;
    public static final int spacer = 2131296816;
    public static final int spinnerCities = 2131296817;
    public static final int spinnerCitiesRegister = 2131296818;
    public static final int spinnerCompanyRegister = 2131296819;
    public static final int spinnerInsuranceTypeRegister = 2131296820;
    public static final int split_action_bar = 2131296821;
    public static final int spread = 2131296822;
    public static final int spread_inside = 2131296823;
    public static final int src_atop = 2131296824;
    public static final int src_in = 2131296825;
    public static final int src_over = 2131296826;
    public static final int standard = 2131296827;
    public static final int start = 2131296828;
    public static final int startIndicatorChoose = 2131296829;
    public static final int startIndicatorHomeTrip = 2131296830;
    public static final int startIndicatorTripDetail = 2131296831;
    public static final int startIndicatorTripItem = 2131296832;
    public static final int startLocationHomeTrip = 2131296833;
    public static final int startLocationItemTrip = 2131296834;
    public static final int startLocationTripDetail = 2131296835;
    public static final int status_bar_latest_event_content = 2131296836;
    public static final int stopBetweenIndicatorsHomeTrip = 2131296837;
    public static final int stopIndicatorsChoose = 2131296838;
    public static final int stopIndicatorsHomeTrip = 2131296839;
    public static final int stopLocationHomeTrip = 2131296840;
    public static final int stretch = 2131296841;
    public static final int submenuarrow = 2131296842;
    public static final int submit_area = 2131296843;
    public static final int support = 2131296844;
    public static final int swipeRefreshLayout = 2131296845;
    public static final int tabLayoutAccount = 2131296846;
    public static final int tabLayoutBonus = 2131296847;
    public static final int tabMode = 2131296848;
    /**
     * The tag_* names follow tabMode because "tab" and "tag" first differ at the third letter,
     * where 'b' (98) is below 'g' (103). They come before termsFragment because 'a' (97) is below
     * 'e' (101).
     */
    public static final int tag_accessibility_actions = 2131296849;
    public static final int tag_accessibility_clickable_spans = 2131296850;
    public static final int tag_accessibility_heading = 2131296851;
    public static final int tag_accessibility_pane_title = 2131296852;
    public static final int tag_screen_reader_focusable = 2131296853;
    public static final int tag_transition_group = 2131296854;
    public static final int tag_unhandled_key_event_manager = 2131296855;
    public static final int tag_unhandled_key_listeners = 2131296856;
    public static final int termsFragment = 2131296857;
    public static final int terrain = 2131296858;
    public static final int test_checkbox_android_button_tint = 2131296859;
    public static final int test_checkbox_app_button_tint = 2131296860;
    /**
     * text, text1 and text2 come before textAddClaim. A shorter prefix sorts first, and the digits
     * '1' (49) and '2' (50) are below every capital letter.
     */
    public static final int text = 2131296861;
    public static final int text1 = 2131296862;
    public static final int text2 = 2131296863;
    public static final int textAddClaim = 2131296864;
    public static final int textBillingDetailsError = 2131296865;
    public static final int textBonusEmpty = 2131296866;
    public static final int textBottomSheetTitle = 2131296867;
    public static final int textChooseDialogMessage = 2131296868;
    public static final int textChooseDialogTitle = 2131296869;
    public static final int textDetailsEmpty = 2131296870;
    public static final int textDistanceValue = 2131296871;
    public static final int textDrawerHeaderEmail = 2131296872;
    public static final int textDrawerHeaderFullName = 2131296873;
    public static final int textDrawerHeaderNote = 2131296874;
    public static final int textEnd = 2131296875;
    public static final int textHeaderSplash = 2131296876;
    public static final int textHelpDescription = 2131296877;
    public static final int textHelpError = 2131296878;
    public static final int textInfoWindowPassengerName = 2131296879;
    public static final int textInfoWindowPassengerTel = 2131296880;
    public static final int textInternetDialogFirstMessage = 2131296881;
    public static final int textInternetDialogSecondMessage = 2131296882;
    public static final int textInternetDialogTitle = 2131296883;
    public static final int textItemAccept = 2131296884;
    public static final int textItemListFooterError = 2131296885;
    public static final int textLuggageSelected = 2131296886;
    public static final int textMapActivationState = 2131296887;
    public static final int textMapDirections = 2131296888;
    public static final int textNewsEmpty = 2131296889;
    public static final int textNewsError = 2131296890;
    public static final int textNotificationDialogDate = 2131296891;
    public static final int textNotificationDialogMessage = 2131296892;
    public static final int textNotificationDialogPrice = 2131296893;
    public static final int textNotificationDialogTitle = 2131296894;
    public static final int textRadiusSelected = 2131296895;
    public static final int textReasonEmpty = 2131296896;
    public static final int textReasonError = 2131296897;
    public static final int textSelectRadius = 2131296898;
    public static final int textSelectReason = 2131296899;
    public static final int textSnackBarContent = 2131296900;
    public static final int textSpacerNoButtons = 2131296901;
    public static final int textSpacerNoTitle = 2131296902;
    public static final int textSplashAnypli = 2131296903;
    public static final int textSplashFooter = 2131296904;
    public static final int textSplashIcon = 2131296905;
    public static final int textStart = 2131296906;
    public static final int textTaxiItemDriverName = 2131296907;
    public static final int textTimer = 2131296908;
    public static final int textTitle = 2131296909;
    public static final int textToolbarCenterTitle = 2131296910;
    public static final int textToolbarEndTitle = 2131296911;
    public static final int textToolbarSecondIndicator = 2131296912;
    public static final int textTripReminderTitle = 2131296913;
    public static final int textTunCarNumber = 2131296914;
    public static final int textUpdateDialogFirstMessage = 2131296915;
    public static final int textUpdateDialogTitle = 2131296916;
    public static final int textUpdatePathTitle = 2131296917;
    /**
     * The textView* names come after textUpdatePathTitle because 'V' (86) is above 'U' (85). They
     * come before textWatcher because 'V' is below 'W' (87).
     */
    public static final int textViewAllFieldsRequiredRegister = 2131296918;
    public static final int textViewAmount = 2131296919;
    public static final int textViewBeneficiary = 2131296920;
    public static final int textViewBonus = 2131296921;
    public static final int textViewBusiness = 2131296922;
    public static final int textViewCodeNotReceived = 2131296923;
    public static final int textViewCreatedAt = 2131296924;
    public static final int textViewDateItemTrip = 2131296925;
    public static final int textViewDateTripDetail = 2131296926;
    public static final int textViewDriverNameItemTrip = 2131296927;
    public static final int textViewEndDateBilling = 2131296928;
    public static final int textViewEndedCourses = 2131296929;
    public static final int textViewImagePickerTitle = 2131296930;
    public static final int textViewItemStatusTrip = 2131296931;
    public static final int textViewMessageLimitTimer = 2131296932;
    public static final int textViewNotice = 2131296933;
    public static final int textViewPassengerName = 2131296934;
    public static final int textViewPassengerNameHomeTrip = 2131296935;
    public static final int textViewPrice = 2131296936;
    public static final int textViewPriceItemTrip = 2131296937;
    public static final int textViewPriceWithoutPromo = 2131296938;
    public static final int textViewPriceWithoutPromoItemTrip = 2131296939;
    public static final int textViewPromotions = 2131296940;
    public static final int textViewReason = 2131296941;
    public static final int textViewReasonTitle = 2131296942;
    public static final int textViewSolde = 2131296943;
    public static final int textViewStartDateBilling = 2131296944;
    public static final int textViewStatusItemTrip = 2131296945;
    public static final int textViewSubImageProfileDetail = 2131296946;
    public static final int textViewSupportLinkRegister = 2131296947;
    public static final int textViewSupportRegister = 2131296948;
    public static final int textViewTimer = 2131296949;
    public static final int textWatcher = 2131296950;
    /**
     * text_admin_message and the other text_* names come after every text + capital name such as
     * textWatcher, because '_' (95) is above all capitals. They come before textcheckBoxPromotions
     * because '_' is below 'c' (99).
     */
    public static final int text_admin_message = 2131296951;
    public static final int text_assistance_date = 2131296952;
    public static final int text_driver_date = 2131296953;
    public static final int text_driver_message = 2131296954;
    public static final int text_help_title = 2131296955;
    public static final int text_input_end_icon = 2131296956;
    public static final int text_input_start_icon = 2131296957;
    /**
     * textcheckBoxPromotions falls between the text_* group and the textinput_* group. At the
     * fifth character, 'c' (99) is below 'i' (105).
     */
    public static final int textcheckBoxPromotions = 2131296958;
    public static final int textinput_counter = 2131296959;
    public static final int textinput_error = 2131296960;
    public static final int textinput_helper_text = 2131296961;
    public static final int thirdStopIndicatorsHomeTrip = 2131296962;
    public static final int thirdStopLocationHomeTrip = 2131296963;
    public static final int time = 2131296964;
    public static final int time_text = 2131296965;
    public static final int title = 2131296966;
    public static final int titleDividerNoCustom = 2131296967;
    public static final int title_bonus = 2131296968;
    public static final int title_bonus_rate = 2131296969;
    public static final int title_bonus_time = 2131296970;
    public static final int title_bonus_trip_number = 2131296971;
    public static final int title_template = 2131296972;
    /**
     * toolBarActiveAccount comes before toolbarAccount and every other toolbar* name because 'B'
     * (66) sorts below 'b' (98) at the fifth character. Name case alone sets its position.
     */
    public static final int toolBarActiveAccount = 2131296973;
    public static final int toolbarAccount = 2131296974;
    public static final int toolbarAddClaim = 2131296975;
    public static final int toolbarBillingListDetails = 2131296976;
    public static final int toolbarChangeRadius = 2131296977;
    public static final int toolbarContainer = 2131296978;
    public static final int toolbarDiscussionDetails = 2131296979;
    public static final int toolbarLogin = 2131296980;
    /**
     * This field copies R.id.toolbarMain and does not take a literal. toolbarLogin above holds
     * 2131296980 and toolbarNewRequests below holds 2131296982, which is position 726. The gap of
     * two between those neighbours comes from this entry keeping its place in the count.
     */
    public static final int toolbarMain = R.id.toolbarMain;
    public static final int toolbarNewRequests = 2131296982;
    public static final int toolbarRegister = 2131296983;
    public static final int toolbarReminderTrip = 2131296984;
    public static final int toolbarReservation = 2131296985;
    public static final int toolbarResetPassword = 2131296986;
    public static final int toolbarSelectReason = 2131296987;
    public static final int toolbarTrip = 2131296988;
    public static final int toolbarUpdateProfile = 2131296989;
    /**
     * top follows toolbarUpdateProfile because "too" sorts below "top": 'o' (111) is below 'p'
     * (112). top is then a prefix of topPanel, so it comes first.
     */
    public static final int top = 2131296990;
    public static final int topPanel = 2131296991;
    public static final int touch_outside = 2131296992;
    public static final int touchablewrapper = 2131296993;
    public static final int transition_current_scene = 2131296994;
    public static final int transition_layout_save = 2131296995;
    public static final int transition_position = 2131296996;
    public static final int transition_scene_layoutid_cache = 2131296997;
    public static final int transition_transform = 2131296998;
    public static final int tripCustomLoader = 2131296999;
    public static final int tripParentConstraint = 2131297000;
    public static final int trip_detail_btn_call_passenger = 2131297001;
    public static final int trip_number = 2131297002;
    public static final int tripsFragment = 2131297003;
    public static final int unchecked = 2131297004;
    public static final int uniform = 2131297005;
    public static final int unlabeled = 2131297006;
    public static final int up = 2131297007;
    public static final int useLogo = 2131297008;
    /**
     * view comes before view2, and both come before viewChooseDialogSeparator. A shorter prefix
     * sorts first, and the digit '2' (50) is below the capital 'C' (67).
     */
    public static final int view = 2131297009;
    public static final int view2 = 2131297010;
    public static final int viewChooseDialogSeparator = 2131297011;
    public static final int viewDialogSeparator = 2131297012;
    public static final int viewDialogTitleSeparator = 2131297013;
    public static final int viewImagePickerSeperate1 = 2131297014;
    public static final int viewImagePickerSeperate2 = 2131297015;
    public static final int viewImagePickerSeperate3 = 2131297016;
    public static final int viewInternetDialogSeparator = 2131297017;
    public static final int viewNotificationDialogLineSeparator = 2131297018;
    public static final int viewNotificationDialogSeparator = 2131297019;
    public static final int viewPager = 2131297020;
    public static final int viewUpdateDialogSeparator = 2131297021;
    /**
     * view_offset_helper follows viewUpdateDialogSeparator because '_' (95) is above the capital
     * 'U' (85). visible follows both because "vis" sorts above "vie": 's' (115) is above 'e'
     * (101).
     */
    public static final int view_offset_helper = 2131297022;
    public static final int visible = 2131297023;
    public static final int visible_removing_fragment_view_tag = 2131297024;
    public static final int webview = 2131297025;
    public static final int wide = 2131297026;
    public static final int window = 2131297027;
    public static final int withText = 2131297028;
    public static final int wrap = 2131297029;
    /**
     * wrap_content is the last name, so its position is 774. 2131296256 + 774 gives 2131297030,
     * the largest value in the class. It comes after wrap because wrap is its prefix.
     */
    public static final int wrap_content = 2131297030;
}
