package com.galtevio.galtevioDriver;

/** Application-specific resources and classes. */
public final class R {
  private R() {}

  /** Resource classes of type array. */
  public static final class array {
    private array() {}

    public static int plate_alphabet_values = 2130903040;
  }

  /** Resource classes of type attr. */
  public static final class attr {
    private attr() {}

    /** Font path */
    public static int fontPath = 2130969111;
  }

  /** Resource classes of type color. */
  public static final class color {
    private color() {}

    public static int black = 2131099681;

    public static int color_background = 2131099696;

    public static int color_body = 2131099697;

    public static int color_border = 2131099698;

    public static int color_primary = 2131099699;

    public static int color_red_light = 2131099700;

    public static int color_secondary_gray = 2131099701;

    public static int green_light = 2131099759;

    public static int red = 2131100427;

    public static int white = 2131100442;

    public static int yellow = 2131100443;

    public static int yellow_light = 2131100444;
  }

  /** Resource classes of type dimen. */
  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131165988;
  }

  /** Resource classes of type drawable. */
  public static final class drawable {
    private drawable() {}

    public static int bg_dark_blue_corner_round = 2131230842;

    public static int bg_gray_corner_round = 2131230843;

    public static int bg_green_corner_round = 2131230844;

    public static int bg_green_light_corner_round = 2131230845;

    public static int bg_red_corner_round = 2131230846;

    public static int bg_red_corner_round_with_padding = 2131230847;

    public static int bg_red_danger_corner_round = 2131230848;

    public static int bg_red_light_corner_round = 2131230849;

    public static int bg_white_corner_round = 2131230850;

    public static int bg_white_corner_round_border_dark_blue = 2131230851;

    public static int bg_yellow_light_corner_round = 2131230852;

    public static int bottom_sheet_background = 2131230853;

    public static int custom_edittext_background = 2131230881;

    public static int custom_edittext_background2 = 2131230882;

    public static int ic_arrow_down = 2131230891;

    public static int ic_arrow_down_black = 2131230892;

    public static int ic_arrow_left = 2131230893;

    public static int ic_arrow_up = 2131230894;

    public static int ic_box = 2131230895;

    public static int ic_box_fill = 2131230896;

    public static int ic_box_stroke = 2131230897;

    public static int ic_calendar = 2131230898;

    public static int ic_call_calling = 2131230903;

    public static int ic_camera = 2131230906;

    public static int ic_circle_green = 2131230907;

    public static int ic_circle_red = 2131230908;

    public static int ic_circle_yellow = 2131230909;

    public static int ic_clock_fill = 2131230912;

    public static int ic_clock_stroke = 2131230913;

    public static int ic_document_text = 2131230914;

    public static int ic_edit = 2131230915;

    public static int ic_filter = 2131230916;

    public static int ic_info = 2131230917;

    public static int ic_iran = 2131230918;

    public static int ic_iran_2 = 2131230919;

    public static int ic_launcher_background = 2131230921;

    public static int ic_launcher_foreground = 2131230922;

    public static int ic_location = 2131230923;

    public static int ic_logo = 2131230924;

    public static int ic_logout = 2131230925;

    public static int ic_money = 2131230929;

    public static int ic_phone = 2131230934;

    public static int ic_profile = 2131230935;

    public static int ic_right_arrow = 2131230936;

    public static int ic_search = 2131230937;

    public static int ic_truck = 2131230939;

    public static int ic_user_fill = 2131230940;

    public static int ic_user_stroke = 2131230941;

    public static int img_gallery = 2131230942;
  }

  /** Resource classes of type font. */
  public static final class font {
    private font() {}

    public static int yekan_bakh_fa_num_bold = 2131296256;

    public static int yekan_bakh_fa_num_light = 2131296257;

    public static int yekan_bakh_fa_num_regular = 2131296258;
  }

  /** Resource classes of type id. */
  public static final class id {
    private id() {}

    public static int CargoDetailFragment = 2131361796;

    public static int EditNavyFragment = 2131361797;

    public static int EditProfileFragment = 2131361798;

    public static int FilterFragment = 2131361800;

    public static int HomeFragment = 2131361801;

    public static int MyCargoDetailFragment = 2131361803;

    public static int action_CargoDetailFragment_to_HomeFragment = 2131361851;

    public static int action_EditNaveFragment_to_HomeFragment = 2131361852;

    public static int action_EditProfileFragment_to_HomeFragment = 2131361853;

    public static int action_HomeFragment_to_CargoDetailFragment = 2131361854;

    public static int action_HomeFragment_to_EditProfileFragment = 2131361855;

    public static int action_HomeFragment_to_EditVehicleFragment = 2131361856;

    public static int action_HomeFragment_to_FilterFragment = 2131361857;

    public static int action_HomeFragment_to_MyCargoDetailFragment = 2131361858;

    public static int action_loginFragment_to_otpFragment = 2131361870;

    public static int action_loginFragment_to_termsFragment = 2131361871;

    public static int action_otpFragment_to_loginFragment = 2131361877;

    public static int alphabet_list = 2131361888;

    public static int appCompatTextView3 = 2131361895;

    public static int btn_accept = 2131361916;

    public static int btn_cancel = 2131361917;

    public static int btn_close = 2131361918;

    public static int btn_complete_profile = 2131361919;

    public static int btn_confirm = 2131361920;

    public static int btn_ended = 2131361921;

    public static int btn_event = 2131361922;

    public static int btn_filter = 2131361923;

    public static int btn_live = 2131361924;

    public static int btn_no = 2131361925;

    public static int btn_submit = 2131361926;

    public static int btn_yes = 2131361927;

    public static int calligraphy_tag_id = 2131361931;

    public static int checkbox = 2131361943;

    public static int complete_profile_layout = 2131361953;

    public static int edt_alphabet_part_plate = 2131362012;

    public static int edt_bank_account = 2131362013;

    public static int edt_destination = 2131362014;

    public static int edt_end_date = 2131362015;

    public static int edt_first_name = 2131362016;

    public static int edt_first_part_plate = 2131362017;

    public static int edt_forth_first = 2131362018;

    public static int edt_iranic_arrow_down_red_xml_part_plate = 2131362019;

    public static int edt_last_name = 2131362020;

    public static int edt_national_number = 2131362021;

    public static int edt_origin = 2131362022;

    public static int edt_otp_first = 2131362023;

    public static int edt_phone_number = 2131362024;

    public static int edt_search = 2131362025;

    public static int edt_second_first = 2131362026;

    public static int edt_second_part_plate = 2131362027;

    public static int edt_sheba_number = 2131362028;

    public static int edt_start_date = 2131362029;

    public static int edt_third_first = 2131362030;

    public static int edt_vehicle_smart_code = 2131362031;

    public static int edt_vehicle_type = 2131362032;

    public static int expanded_bank_inputs = 2131362043;

    public static int fragment_history_bottom_sheet_camera = 2131362060;

    public static int fragment_history_bottom_sheet_gallery = 2131362061;

    public static int fragment_history_menu_bottom = 2131362062;

    public static int ic_back = 2131362086;

    public static int ic_info = 2131362087;

    public static int img_arrow = 2131362095;

    public static int img_call = 2131362096;

    public static int img_destination = 2131362097;

    public static int img_edit_profile = 2131362098;

    public static int img_edit_vehicle = 2131362099;

    public static int img_info = 2131362100;

    public static int img_left_arrow = 2131362101;

    public static int img_location = 2131362102;

    public static int img_origin = 2131362103;

    public static int img_support = 2131362104;

    public static int img_vehicle = 2131362105;

    public static int input_code_layout = 2131362110;

    public static int input_layout_first_name = 2131362111;

    public static int layout_bank_info = 2131362122;

    public static int layout_call = 2131362123;

    public static int layout_call_support = 2131362124;

    public static int layout_cargo_address = 2131362125;

    public static int layout_cargo_code = 2131362126;

    public static int layout_cargo_price = 2131362127;

    public static int layout_edit_profile = 2131362128;

    public static int layout_edit_vehicle = 2131362129;

    public static int layout_location = 2131362130;

    public static int layout_status = 2131362131;

    public static int log_out_layout = 2131362142;

    public static int loginFragment = 2131362143;

    public static int nav_graph = 2131362208;

    public static int nav_host_fragment = 2131362209;

    public static int otpFragment = 2131362247;

    public static int progress_bar = 2131362269;

    public static int recycler_view_cargo_list = 2131362277;

    public static int recycler_view_city_list = 2131362278;

    public static int recycler_view_my_loads = 2131362279;

    public static int recycler_view_vehicle_type = 2131362280;

    public static int separate_line = 2131362313;

    public static int swipe_refresh = 2131362355;

    public static int switch_btn = 2131362356;

    public static int tabIcon = 2131362357;

    public static int tabLayout = 2131362358;

    public static int tabText = 2131362360;

    public static int termsFragment = 2131362374;

    public static int title_bank_info = 2131362394;

    public static int title_confirmation = 2131362395;

    public static int title_date = 2131362396;

    public static int title_description = 2131362397;

    public static int title_destination = 2131362398;

    public static int title_origin = 2131362399;

    public static int title_type = 2131362401;

    public static int title_vehicle = 2131362402;

    public static int title_weight = 2131362403;

    public static int toolbar_layout = 2131362406;

    public static int txt_alphabet = 2131362421;

    public static int txt_call_destination = 2131362422;

    public static int txt_cargo_code = 2131362423;

    public static int txt_cargo_date = 2131362424;

    public static int txt_cargo_description = 2131362425;

    public static int txt_cargo_price = 2131362426;

    public static int txt_cargo_price_type = 2131362427;

    public static int txt_cargo_type = 2131362428;

    public static int txt_cargo_vehicle = 2131362429;

    public static int txt_cargo_weight = 2131362430;

    public static int txt_city = 2131362431;

    public static int txt_complete_profile = 2131362432;

    public static int txt_confirmation = 2131362433;

    public static int txt_copy_right = 2131362434;

    public static int txt_destination = 2131362435;

    public static int txt_input_phone_number = 2131362436;

    public static int txt_no_items = 2131362437;

    public static int txt_origin = 2131362438;

    public static int txt_otp_send = 2131362439;

    public static int txt_phone_number = 2131362440;

    public static int txt_price = 2131362441;

    public static int txt_remove_all_filters = 2131362442;

    public static int txt_send_otp_again = 2131362443;

    public static int txt_status = 2131362444;

    public static int txt_terms = 2131362445;

    public static int txt_title = 2131362446;

    public static int txt_tracking_code = 2131362447;

    public static int txt_user_name = 2131362448;

    public static int txt_vehicle_type = 2131362449;

    public static int user_auth_nav_graph = 2131362455;

    public static int viewPager = 2131362458;
  }

  /** Resource classes of type layout. */
  public static final class layout {
    private layout() {}

    public static int activity_login = 2131558428;

    public static int activity_main = 2131558429;

    public static int activity_splash = 2131558430;

    public static int bottom_sheet_accept_cargo = 2131558431;

    public static int bottom_sheet_alphabet_list = 2131558432;

    public static int bottom_sheet_cancel_cargo = 2131558433;

    public static int bottom_sheet_city_list = 2131558434;

    public static int bottom_sheet_complete_profile = 2131558435;

    public static int bottom_sheet_vehicle_multiple_choise = 2131558436;

    public static int bottom_sheet_vehicle_type_list = 2131558437;

    public static int custom_tab_item = 2131558439;

    public static int fragment_cargo_detail = 2131558458;

    public static int fragment_cargos_list = 2131558459;

    public static int fragment_edit_navy = 2131558460;

    public static int fragment_edit_profile = 2131558461;

    public static int fragment_filter = 2131558462;

    public static int fragment_home = 2131558463;

    public static int fragment_login = 2131558464;

    public static int fragment_my_cargo_detail = 2131558465;

    public static int fragment_my_cargos = 2131558466;

    public static int fragment_otp = 2131558467;

    public static int fragment_profile = 2131558468;

    public static int fragment_terms = 2131558469;

    public static int fragmnet_log_out = 2131558470;

    public static int item_alphabet = 2131558473;

    public static int item_cargo = 2131558474;

    public static int item_city = 2131558475;

    public static int item_my_load = 2131558476;

    public static int item_vehicle_type = 2131558477;

    public static int item_vehicle_type_multiple_selected = 2131558478;

    public static int on_identity_card_image_click = 2131558545;
  }

  /** Resource classes of type mipmap. */
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  /** Resource classes of type navigation. */
  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131755008;

    public static int user_auth_nav_graph = 2131755009;
  }

  /** Resource classes of type string. */
  public static final class string {
    private string() {}

    public static int accept = 2131951643;

    public static int app_name = 2131951645;

    public static int bank_account_number = 2131951647;

    public static int bank_account_sheba = 2131951648;

    public static int bank_info = 2131951649;

    public static int body_cancel_cargo = 2131951650;

    public static int body_complete_profile = 2131951651;

    public static int body_confirmation_cargo = 2131951652;

    public static int body_terms = 2131951653;

    public static int call_support = 2131951667;

    public static int cancel_cargo = 2131951668;

    public static int cargo_code = 2131951669;

    public static int cargo_date = 2131951670;

    public static int cargo_desc = 2131951671;

    public static int cargo_detail = 2131951672;

    public static int cargo_price = 2131951673;

    public static int cargo_price_type = 2131951674;

    public static int cargo_type = 2131951675;

    public static int cargo_vehicle = 2131951676;

    public static int cargo_weight = 2131951677;

    public static int complete_profile = 2131951700;

    public static int confirm = 2131951701;

    public static int confirm_changes = 2131951702;

    public static int confirmation_cargo = 2131951703;

    public static int copy_right = 2131951704;

    public static int denied_permission = 2131951705;

    public static int deny = 2131951706;

    public static int des_bank_info = 2131951707;

    public static int desc_complete_profile = 2131951708;

    public static int destination = 2131951710;

    public static int destination_loading = 2131951711;

    public static int edit_photo = 2131951712;

    public static int edit_profile = 2131951713;

    public static int edit_vehicle = 2131951714;

    public static int end_cargo = 2131951715;

    public static int end_date = 2131951716;

    public static int exit_deny = 2131951719;

    public static int exit_insurance = 2131951720;

    public static int exit_yes = 2131951721;

    public static int family_name = 2131951725;

    public static int fill_one_item = 2131951726;

    public static int filter = 2131951727;

    public static int filters = 2131951728;

    public static int input_phone_number = 2131951731;

    public static int location = 2131951736;

    public static int login_title = 2131951737;

    public static int logout_user = 2131951738;

    public static int mobile = 2131951777;

    public static int name = 2131951840;

    public static int national_id = 2131951841;

    public static int next = 2131951844;

    public static int origin = 2131951846;

    public static int origin_loading = 2131951847;

    public static int otp_code_send = 2131951848;

    public static int otp_code_send_again = 2131951849;

    public static int otp_code_send_again_in_seconds = 2131951850;

    public static int phone_number = 2131951856;

    public static int privacy_policy = 2131951857;

    public static int remove_filter = 2131951859;

    public static int start_date = 2131951867;

    public static int status_canceled = 2131951869;

    public static int status_confirmed = 2131951870;

    public static int status_ended = 2131951871;

    public static int status_in_progress = 2131951872;

    public static int status_pending = 2131951873;

    public static int status_suspended = 2131951874;

    public static int terms = 2131951875;

    public static int title_cancel_cargo = 2131951876;

    public static int title_complete_profile = 2131951877;

    public static int title_confirmation_cargo = 2131951878;

    public static int title_terms = 2131951879;

    public static int vehicle_plate_number = 2131951880;

    public static int vehicle_smart_number = 2131951881;

    public static int vehicle_type = 2131951882;
  }

  /** Resource classes of type style. */
  public static final class style {
    private style() {}

    public static int CustomTextInputEditText = 2132017442;

    public static int CustomTextInputEditText2 = 2132017443;

    public static int CustomTextInputEditTextWithoutBackground = 2132017444;

    public static int CustomTextInputLayout = 2132017445;

    public static int Theme_NewAndroidKotlin = 2132017789;

    public static int Theme_Galtevio = 2132017791;

    public static int Theme_Galtevio_AppBarOverlay = 2132017792;

    public static int Theme_Galtevio_NoActionBar = 2132017793;

    public static int Theme_Galtevio_PopupOverlay = 2132017794;

    public static int cargo_item = 2132018293;

    public static int otp_code_input = 2132018294;

    public static int separate_line = 2132018295;
  }

  /** Resource classes of type xml. */
  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int file_paths = 2132148226;
  }
}
