package com.elrenor.socialguardian;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fab_close = 2130771996;

    public static int fab_open = 2130771997;

    public static int rotate_anim = 2130772018;

    public static int slide_up = 2130772019;
  }

  public static final class array {
    private array() {}

    public static int data_units = 2130903040;
  }

  public static final class attr {
    private attr() {}

    public static int radius = 2130969569;
  }

  public static final class color {
    private color() {}

    public static int action_theme_color = 2131099675;

    public static int app_count_bg = 2131099678;

    public static int banner_text = 2131099683;

    public static int banner_text1 = 2131099684;

    public static int banner_text2 = 2131099685;

    public static int black = 2131099686;

    public static int black_40 = 2131099687;

    public static int black_50 = 2131099688;

    public static int black_70 = 2131099689;

    public static int block_bg_color = 2131099690;

    public static int bootom_back = 2131099691;

    public static int c_1 = 2131099704;

    public static int c_2 = 2131099705;

    public static int c_3 = 2131099706;

    public static int c_4 = 2131099707;

    public static int c_5 = 2131099708;

    public static int c_6 = 2131099709;

    public static int c_7 = 2131099710;

    public static int c_8 = 2131099711;

    public static int card_bg_color = 2131099714;

    public static int chart_back = 2131099719;

    public static int chart_color1 = 2131099720;

    public static int chart_color2 = 2131099721;

    public static int chart_color3 = 2131099722;

    public static int chart_color4 = 2131099723;

    public static int chart_color5 = 2131099724;

    public static int chart_color6 = 2131099725;

    public static int chart_color7 = 2131099726;

    public static int chart_line_color = 2131099727;

    public static int chart_text = 2131099728;

    public static int circle_image_border = 2131099729;

    public static int compared_down_percentage_red = 2131099741;

    public static int compared_up_percentage_green = 2131099742;

    public static int daily_avg_bg_color = 2131099743;

    public static int dark_grey = 2131099744;

    public static int db_main_all_bg_color = 2131099745;

    public static int db_white_gray = 2131099746;

    public static int de_select_top_usage = 2131099747;

    public static int delete_bg = 2131099748;

    public static int down_whiter = 2131099791;

    public static int home_list_tab_bg = 2131099798;

    public static int home_top_chart = 2131099799;

    public static int home_top_sub = 2131099800;

    public static int home_top_title = 2131099801;

    public static int ic_launcher_background = 2131099802;

    public static int image_shadow = 2131099803;

    public static int k_activate = 2131099804;

    public static int k_app_black = 2131099805;

    public static int k_black = 2131099806;

    public static int k_gray = 2131099807;

    public static int k_lgray = 2131099808;

    public static int k_screen_time_bg_daily_limit = 2131099809;

    public static int k_strciness = 2131099810;

    public static int k_sub_text = 2131099811;

    public static int k_topusage = 2131099812;

    public static int k_white = 2131099813;

    public static int k_white_light = 2131099814;

    public static int last_week = 2131099815;

    public static int line_color = 2131099816;

    public static int line_color1 = 2131099817;

    public static int purchase_yellow = 2131100482;

    public static int re_bd_color = 2131100483;

    public static int regain_compared_text_color = 2131100484;

    public static int s_black_started = 2131100487;

    public static int schedule_button_txt = 2131100488;

    public static int screen_intervention = 2131100489;

    public static int show_more_color = 2131100494;

    public static int tab_white_50 = 2131100501;

    public static int tb_select_txt = 2131100502;

    public static int tb_select_txt_50 = 2131100503;

    public static int today_chart_bg = 2131100504;

    public static int top_border_bg_border_color = 2131100507;

    public static int top_border_bg_with_color = 2131100508;

    public static int top_usage_txt_color = 2131100509;

    public static int trans_color = 2131100510;

    public static int tv_unselect_txt = 2131100511;

    public static int underline_color = 2131100537;

    public static int white = 2131100538;

    public static int white_50 = 2131100539;

    public static int white_70 = 2131100540;

    public static int white_80 = 2131100541;

    public static int white_days = 2131100542;

    public static int white_down = 2131100543;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131165330;

    public static int margin_value_in_dp = 2131165732;

    public static int margin_value_in_dp1 = 2131165733;

    public static int text_size_large_11 = 2131165990;

    public static int text_size_large_13 = 2131165991;

    public static int text_size_large_20 = 2131165992;

    public static int text_size_medium_14 = 2131165993;

    public static int text_size_medium_16 = 2131165994;

    public static int text_size_medium_18 = 2131165995;

    public static int text_size_small_12 = 2131165996;

    public static int text_size_tinny_10 = 2131165997;
  }

  public static final class drawable {
    private drawable() {}

    public static int access_grant = 2131230847;

    public static int add_icon = 2131230848;

    public static int add_manu = 2131230849;

    public static int android = 2131230852;

    public static int app_icon = 2131230853;

    public static int arrow_right = 2131230854;

    public static int banner_bg = 2131230857;

    public static int beging_bg = 2131230858;

    public static int beging_bg1 = 2131230859;

    public static int black_box_border = 2131230860;

    public static int block_bg = 2131230861;

    public static int block_new_bg = 2131230862;

    public static int btn_app_selected1 = 2131230863;

    public static int btn_attention_selected1 = 2131230864;

    public static int btn_attention_selected_add = 2131230865;

    public static int btn_beginning_bg = 2131230866;

    public static int btn_continew = 2131230871;

    public static int btn_delete = 2131230872;

    public static int btn_getstarted = 2131230873;

    public static int btn_getstarted1 = 2131230874;

    public static int btn_getstarted_map = 2131230875;

    public static int btn_hour = 2131230876;

    public static int btn_oval_shape = 2131230877;

    public static int btn_pin = 2131230878;

    public static int btn_stricmode_selected = 2131230883;

    public static int btn_stricmode_selected1 = 2131230884;

    public static int btn_time = 2131230885;

    public static int button_bg = 2131230886;

    public static int c_custom_checkbox = 2131230887;

    public static int cancel_border = 2131230888;

    public static int chart_bg = 2131230889;

    public static int chart_bg1 = 2131230890;

    public static int chart_no_data = 2131230891;

    public static int check = 2131230892;

    public static int check_box = 2131230893;

    public static int check_box_selection = 2131230894;

    public static int checked_checkbox = 2131230895;

    public static int checked_image = 2131230896;

    public static int close = 2131230897;

    public static int compared_green_down_arrow = 2131230917;

    public static int compared_red_up_arrow = 2131230918;

    public static int count_bg = 2131230919;

    public static int curved_progress_bar = 2131230920;

    public static int custom_progress_drawable = 2131230921;

    public static int custom_thumb = 2131230922;

    public static int custom_track = 2131230923;

    public static int dahboard_bg = 2131230924;

    public static int daily_avg_stats_bg = 2131230925;

    public static int datetime_bg = 2131230926;

    public static int delete_icon = 2131230927;

    public static int delete_time = 2131230928;

    public static int deposit_icon = 2131230929;

    public static int dot_bg = 2131230936;

    public static int dot_fill_ll = 2131230937;

    public static int down_arrow = 2131230938;

    public static int edittext_underline = 2131230939;

    public static int empty_time_icon = 2131230940;

    public static int event_schedule = 2131230941;

    public static int fill_animation_drawable = 2131230942;

    public static int fill_time_icon = 2131230943;

    public static int fr_01 = 2131230944;

    public static int fr_02 = 2131230945;

    public static int fr_03 = 2131230946;

    public static int goal_shape = 2131230947;

    public static int goal_shape_layout = 2131230948;

    public static int graph = 2131230951;

    public static int green_progress_bar = 2131230952;

    public static int home_back = 2131230953;

    public static int home_back_top = 2131230954;

    public static int home_banner_bg = 2131230955;

    public static int home_menu = 2131230956;

    public static int home_phone_icon = 2131230957;

    public static int home_schedule_bg = 2131230958;

    public static int home_top_gradient = 2131230959;

    public static int i_icon = 2131230960;

    public static int ic_add_app = 2131230961;

    public static int ic_add_black_24dp = 2131230962;

    public static int ic_app_block = 2131230963;

    public static int ic_avatar_stack = 2131230965;

    public static int ic_back_arrow = 2131230966;

    public static int ic_charge = 2131230973;

    public static int ic_charge_red = 2131230974;

    public static int ic_close = 2131230977;

    public static int ic_close_icon = 2131230978;

    public static int ic_create_black_24dp = 2131230979;

    public static int ic_cross_solid = 2131230980;

    public static int ic_delete = 2131230981;

    public static int ic_edit = 2131230982;

    public static int ic_erase = 2131230983;

    public static int ic_green = 2131230984;

    public static int ic_k_add = 2131230985;

    public static int ic_k_home = 2131230986;

    public static int ic_k_play = 2131230987;

    public static int ic_k_premum = 2131230988;

    public static int ic_k_s_add = 2131230989;

    public static int ic_k_s_home = 2131230990;

    public static int ic_k_s_setting = 2131230991;

    public static int ic_k_s_statics = 2131230992;

    public static int ic_k_s_strict = 2131230993;

    public static int ic_k_schedule_add = 2131230994;

    public static int ic_k_setting = 2131230995;

    public static int ic_k_statics = 2131230996;

    public static int ic_k_strick = 2131230997;

    public static int ic_k_timer = 2131230998;

    public static int ic_launch_count = 2131231000;

    public static int ic_launcher_background = 2131231001;

    public static int ic_launcher_foreground = 2131231002;

    public static int ic_level_green = 2131231003;

    public static int ic_location = 2131231004;

    public static int ic_next = 2131231012;

    public static int ic_orange = 2131231013;

    public static int ic_overflow = 2131231014;

    public static int ic_pencil = 2131231015;

    public static int ic_pin_red = 2131231016;

    public static int ic_play = 2131231017;

    public static int ic_prem = 2131231018;

    public static int ic_pro = 2131231019;

    public static int ic_red = 2131231020;

    public static int ic_schedule_strict = 2131231021;

    public static int ic_schedule_strict_sele = 2131231022;

    public static int ic_screen_red = 2131231023;

    public static int ic_search = 2131231024;

    public static int ic_share_black_24dp = 2131231026;

    public static int ic_star = 2131231027;

    public static int ic_strick = 2131231028;

    public static int ic_time = 2131231029;

    public static int ic_timer_red = 2131231030;

    public static int ic_usage = 2131231031;

    public static int ic_wifi = 2131231032;

    public static int icon_back = 2131231033;

    public static int icon_down = 2131231034;

    public static int icon_location = 2131231035;

    public static int image_dox = 2131231036;

    public static int imageiconplaceholder = 2131231037;

    public static int inboxigniter = 2131231038;

    public static int info = 2131231040;

    public static int iv_block_notification = 2131231041;

    public static int iv_daily_limit = 2131231042;

    public static int iv_schedule_break = 2131231043;

    public static int iv_select = 2131231044;

    public static int learn_bg = 2131231045;

    public static int left_arrow_icon = 2131231046;

    public static int level_01 = 2131231047;

    public static int level_02 = 2131231048;

    public static int level_03 = 2131231049;

    public static int levels_bottom_bg = 2131231050;

    public static int linear_gradient = 2131231051;

    public static int linkedin = 2131231052;

    public static int map_bg = 2131231064;

    public static int menu_dots_bold_1 = 2131231075;

    public static int no_item_in_list = 2131231114;

    public static int noscheduleicon = 2131231115;

    public static int overview = 2131231129;

    public static int phone_icon = 2131231130;

    public static int pr_01 = 2131231131;

    public static int pr_02 = 2131231132;

    public static int pr_03 = 2131231133;

    public static int pre_button_bg = 2131231134;

    public static int pre_button_bg1 = 2131231135;

    public static int pre_icon = 2131231136;

    public static int premum_bg = 2131231137;

    public static int progress_bar_background = 2131231138;

    public static int property_1 = 2131231139;

    public static int property_2 = 2131231140;

    public static int property_3 = 2131231141;

    public static int protect_3 = 2131231142;

    public static int purchase_start_iv = 2131231143;

    public static int purchase_text_bg = 2131231144;

    public static int purchase_yellow_bg = 2131231145;

    public static int rame_48095 = 2131231147;

    public static int right_arrow = 2131231148;

    public static int right_arrow_icon = 2131231149;

    public static int row_app_bg = 2131231150;

    public static int row_app_bg_8 = 2131231151;

    public static int row_app_time_bg = 2131231152;

    public static int row_purchase_selected = 2131231153;

    public static int row_time_bg = 2131231154;

    public static int sating_manu = 2131231155;

    public static int sch_1 = 2131231156;

    public static int sch_goal = 2131231157;

    public static int sch_website = 2131231158;

    public static int screentime_daily_limit_bg = 2131231159;

    public static int secure_selection = 2131231160;

    public static int seekbar_progress = 2131231161;

    public static int seekbar_progress_style = 2131231162;

    public static int seekbar_thumb = 2131231163;

    public static int seekbar_track = 2131231164;

    public static int select_button_bg = 2131231165;

    public static int select_button_bg_white = 2131231166;

    public static int select_tab_bg = 2131231167;

    public static int selected_top_usage_btn = 2131231168;

    public static int sendbuzz = 2131231169;

    public static int setting = 2131231170;

    public static int shape_fab_label = 2131231171;

    public static int spinner_bg = 2131231172;

    public static int splash_get = 2131231173;

    public static int splash_logo = 2131231174;

    public static int statist_manu = 2131231177;

    public static int stickness_bg = 2131231178;

    public static int strict_manu = 2131231179;

    public static int t_pin_green = 2131231180;

    public static int tab_bg = 2131231181;

    public static int tick_circle = 2131231183;

    public static int time_icon = 2131231184;

    public static int top_barchart_appback = 2131231187;

    public static int top_chart_bg = 2131231188;

    public static int top_usage_bg_with_color = 2131231189;

    public static int top_usage_bg_with_color1 = 2131231190;

    public static int top_usage_border_bg = 2131231191;

    public static int top_usage_border_bg1 = 2131231192;

    public static int trial = 2131231193;

    public static int unchecked = 2131231213;

    public static int unchecked_checkbox = 2131231214;

    public static int upgrade_btn_bg = 2131231215;

    public static int upword_arrow = 2131231216;

    public static int w_close = 2131231217;

    public static int well_done_image = 2131231218;

    public static int white_plus_add = 2131231219;

    public static int wifi_black = 2131231221;

    public static int wifi_white = 2131231222;
  }

  public static final class font {
    private font() {}

    public static int poppins_bold = 2131296256;

    public static int poppins_light = 2131296257;

    public static int poppins_medium = 2131296258;

    public static int poppins_regular = 2131296259;

    public static int poppins_semibold = 2131296260;
  }

  public static final class id {
    private id() {}

    public static int achievement_ll = 2131361840;

    public static int activity_main = 2131361863;

    public static int adView = 2131361864;

    public static int addiction_score_tv = 2131361866;

    public static int allDayLongSwitch = 2131361872;

    public static int all_day_long_tv = 2131361874;

    public static int any_chart_view = 2131361881;

    public static int appIconIv = 2131361882;

    public static int app_list = 2131361883;

    public static int at_title = 2131361887;

    public static int avoidInterventionMonth_chart = 2131361892;

    public static int avoidInterventionSpinner_chart = 2131361893;

    public static int avoidInterventionTextCount = 2131361894;

    public static int avoidInterventionToday_chart = 2131361895;

    public static int avoidInterventionWeek_chart = 2131361896;

    public static int barChart = 2131361897;

    public static int baseFloatingActionButton = 2131361899;

    public static int blockedAppNameSwitch = 2131361904;

    public static int btnActivate = 2131361916;

    public static int btnAppCheck = 2131361917;

    public static int btnContinue = 2131361918;

    public static int btnDay = 2131361919;

    public static int btnGetStarted = 2131361920;

    public static int btnHour = 2131361921;

    public static int btnReview = 2131361922;

    public static int btnSave = 2131361923;

    public static int btnSchedule = 2131361924;

    public static int btn_avoid_intervention = 2131361925;

    public static int btn_delete = 2131361926;

    public static int btn_notification_count = 2131361927;

    public static int btn_pickup_count = 2131361928;

    public static int btn_screenTime = 2131361929;

    public static int btn_topUsage = 2131361930;

    public static int btndone = 2131361931;

    public static int chart = 2131361945;

    public static int chart1 = 2131361946;

    public static int chkWifi = 2131361949;

    public static int closeScreenTimeIv = 2131361956;

    public static int closeScreenTimeIvAvoid = 2131361957;

    public static int combinedChart = 2131361960;

    public static int compare_usage_week_ll = 2131361961;

    public static int compared_limit_text = 2131361962;

    public static int compared_usage_count_text = 2131361963;

    public static int container = 2131361967;

    public static int createFab = 2131361979;

    public static int createLabelTextView = 2131361980;

    public static int createLayout = 2131361981;

    public static int customTextView = 2131361985;

    public static int customToastContainer = 2131361986;

    public static int customToastText = 2131361987;

    public static int dailyDataTextView = 2131361989;

    public static int daily_avg_count = 2131361990;

    public static int daily_avg_count_text = 2131361991;

    public static int daily_avg_description = 2131361992;

    public static int dataUsageTextView = 2131361994;

    public static int date_spinner = 2131361996;

    public static int date_spinner_avoidIntervention = 2131361997;

    public static int date_spinner_screenTime = 2131361998;

    public static int deleteText = 2131362003;

    public static int dialogButtonOK = 2131362011;

    public static int dialogTitle = 2131362012;

    public static int dots_indicator = 2131362022;

    public static int editText = 2131362037;

    public static int edtAddKeyword = 2131362040;

    public static int edtConfirmPassword = 2131362041;

    public static int edtGoaleName = 2131362042;

    public static int edtHour = 2131362043;

    public static int edtMessage = 2131362044;

    public static int edtMinute = 2131362045;

    public static int edtNewPassword = 2131362046;

    public static int edtOldPassword = 2131362047;

    public static int edtPassword = 2131362048;

    public static int edtPinView = 2131362049;

    public static int edtScheduleName = 2131362050;

    public static int edtSearch = 2131362051;

    public static int edtWebname = 2131362052;

    public static int edtWeburl = 2131362053;

    public static int enableIntroSwitch = 2131362056;

    public static int enablePasswordSwitch = 2131362057;

    public static int et_edit = 2131362063;

    public static int ffAnimation = 2131362068;

    public static int fm_continew = 2131362081;

    public static int fm_mainlayout = 2131362082;

    public static int getDataUsageButton = 2131362087;

    public static int home = 2131362100;

    public static int idSearchView = 2131362109;

    public static int imageNoKeywordAdd = 2131362114;

    public static int imagePlaceHolder = 2131362115;

    public static int imageView = 2131362116;

    public static int imagenoscheduleIcon = 2131362122;

    public static int interventionFragment = 2131362127;

    public static int ivAdd = 2131362132;

    public static int ivAddKeyword = 2131362133;

    public static int ivAddTime = 2131362134;

    public static int ivApp1 = 2131362135;

    public static int ivApp1_1 = 2131362136;

    public static int ivApp2 = 2131362137;

    public static int ivApp2_1 = 2131362138;

    public static int ivApp3 = 2131362139;

    public static int ivApp3_1 = 2131362140;

    public static int ivApp4 = 2131362141;

    public static int ivApp4_1 = 2131362142;

    public static int ivApp5 = 2131362143;

    public static int ivApp5_1 = 2131362144;

    public static int ivAppIcon = 2131362145;

    public static int ivAppcolor = 2131362146;

    public static int ivBVisible = 2131362147;

    public static int ivBack = 2131362148;

    public static int ivBlock_notification = 2131362149;

    public static int ivCharge = 2131362150;

    public static int ivClose = 2131362151;

    public static int ivDelete = 2131362152;

    public static int ivEdit = 2131362153;

    public static int ivGraph = 2131362154;

    public static int ivHome = 2131362155;

    public static int ivImage = 2131362156;

    public static int ivLevel1 = 2131362157;

    public static int ivLevel2 = 2131362158;

    public static int ivLevel3 = 2131362159;

    public static int ivLevel4 = 2131362160;

    public static int ivMore = 2131362161;

    public static int ivPic = 2131362162;

    public static int ivPin = 2131362163;

    public static int ivPlay = 2131362164;

    public static int ivPremum = 2131362165;

    public static int ivPremumLife = 2131362166;

    public static int ivPremumMonth = 2131362167;

    public static int ivPremumYear = 2131362168;

    public static int ivPrevious = 2131362169;

    public static int ivPro = 2131362170;

    public static int ivRemoveImage = 2131362171;

    public static int ivSClose = 2131362172;

    public static int ivSPlay = 2131362173;

    public static int ivSearch = 2131362174;

    public static int ivSetting = 2131362175;

    public static int ivStatics = 2131362176;

    public static int ivStrict = 2131362177;

    public static int ivTick1 = 2131362178;

    public static int ivTick2 = 2131362179;

    public static int ivTick3 = 2131362180;

    public static int ivTick4 = 2131362181;

    public static int ivViewImage = 2131362182;

    public static int ivVisible1 = 2131362183;

    public static int ivVisible2 = 2131362184;

    public static int ivVisible3 = 2131362185;

    public static int ivWebIcon = 2131362186;

    public static int iv_addapp = 2131362187;

    public static int iv_app_block = 2131362188;

    public static int iv_back = 2131362189;

    public static int iv_banner = 2131362190;

    public static int iv_block = 2131362191;

    public static int iv_block_app = 2131362192;

    public static int iv_block_remove = 2131362193;

    public static int iv_block_remove1 = 2131362194;

    public static int iv_check_box = 2131362195;

    public static int iv_close = 2131362196;

    public static int iv_continew = 2131362197;

    public static int iv_current_lc = 2131362198;

    public static int iv_custome = 2131362199;

    public static int iv_daily_limit = 2131362200;

    public static int iv_daily_limit_avoid_intervention = 2131362201;

    public static int iv_dash = 2131362202;

    public static int iv_dash_full = 2131362203;

    public static int iv_delete = 2131362204;

    public static int iv_delete_key = 2131362205;

    public static int iv_dummy = 2131362206;

    public static int iv_dummy_screen = 2131362207;

    public static int iv_every = 2131362208;

    public static int iv_left = 2131362209;

    public static int iv_left_chart = 2131362210;

    public static int iv_left_chart_screenTime = 2131362211;

    public static int iv_location_remove = 2131362212;

    public static int iv_lunch_remove = 2131362213;

    public static int iv_name = 2131362214;

    public static int iv_once = 2131362215;

    public static int iv_open = 2131362216;

    public static int iv_profile = 2131362217;

    public static int iv_remove = 2131362218;

    public static int iv_right = 2131362219;

    public static int iv_right_chart = 2131362220;

    public static int iv_right_chart_screenTime = 2131362221;

    public static int iv_schedule_break = 2131362222;

    public static int iv_search = 2131362223;

    public static int iv_single_app = 2131362224;

    public static int iv_time_remove = 2131362225;

    public static int iv_timepikker_daily = 2131362226;

    public static int iv_timepikker_hourly = 2131362227;

    public static int iv_usage_remove = 2131362228;

    public static int iv_wifi_remove = 2131362229;

    public static int la_from = 2131362232;

    public static int la_to = 2131362233;

    public static int last_week_spinner = 2131362235;

    public static int last_week_spinner_avoi9dIntervention = 2131362236;

    public static int last_week_spinner_screenTime = 2131362237;

    public static int layout_last_spinner = 2131362240;

    public static int layout_last_spinner_avoidIntercvention = 2131362241;

    public static int layout_last_spinner_screenTime = 2131362242;

    public static int layout_month_spinner = 2131362243;

    public static int layout_month_spinner_avoidIntervention = 2131362244;

    public static int layout_month_spinner_screenTime = 2131362245;

    public static int layout_repete = 2131362246;

    public static int layout_spinner = 2131362249;

    public static int layout_spinner_avoidIntervention = 2131362250;

    public static int layout_spinner_screenTime = 2131362251;

    public static int line_v = 2131362259;

    public static int ll1 = 2131362263;

    public static int ll2 = 2131362264;

    public static int llAdd = 2131362265;

    public static int llAvoidInterventionMain = 2131362266;

    public static int llBack = 2131362267;

    public static int llBarber = 2131362268;

    public static int llBarber_1 = 2131362269;

    public static int llBlock = 2131362270;

    public static int llBlockNotification = 2131362271;

    public static int llCharge = 2131362272;

    public static int llChargeDevice = 2131362273;

    public static int llDataView = 2131362274;

    public static int llDay = 2131362275;

    public static int llDelete = 2131362276;

    public static int llDiscoverScheduling = 2131362277;

    public static int llEnableIntro = 2131362278;

    public static int llEnablePassword = 2131362279;

    public static int llFooter = 2131362280;

    public static int llHeader = 2131362281;

    public static int llHeder = 2131362282;

    public static int llHome = 2131362283;

    public static int llHour = 2131362284;

    public static int llInterventionMain = 2131362285;

    public static int llInvite = 2131362286;

    public static int llKeywordList = 2131362287;

    public static int llLaunchCount = 2131362288;

    public static int llLevels1 = 2131362289;

    public static int llLevels2 = 2131362290;

    public static int llLevels3 = 2131362291;

    public static int llLevels4 = 2131362292;

    public static int llLicence = 2131362293;

    public static int llLocation = 2131362294;

    public static int llLogout = 2131362295;

    public static int llNoKeywordList = 2131362296;

    public static int llNoScheduleIcon = 2131362297;

    public static int llPassword = 2131362298;

    public static int llPin = 2131362299;

    public static int llPinChange = 2131362300;

    public static int llPlaceHolder = 2131362301;

    public static int llPrivacy = 2131362302;

    public static int llPurchase = 2131362303;

    public static int llPurchase1 = 2131362304;

    public static int llPurchase2 = 2131362305;

    public static int llPurchase3 = 2131362306;

    public static int llSchedule = 2131362307;

    public static int llScheduleStric = 2131362308;

    public static int llScheduleTimeList = 2131362309;

    public static int llScheduleToBreak = 2131362310;

    public static int llScreenTimeMain = 2131362311;

    public static int llSetDailyLimit = 2131362312;

    public static int llSetting = 2131362313;

    public static int llStatics = 2131362314;

    public static int llStrict = 2131362315;

    public static int llTime = 2131362316;

    public static int llTimer = 2131362317;

    public static int llTopUsage = 2131362318;

    public static int llUpgrade = 2131362319;

    public static int llUsage = 2131362320;

    public static int llWNDialog = 2131362321;

    public static int llWiFi = 2131362322;

    public static int ll_apps_show_avoidIntervention = 2131362323;

    public static int ll_apps_show_screenTime = 2131362324;

    public static int ll_break = 2131362325;

    public static int ll_manage_keyword = 2131362326;

    public static int ll_self_block = 2131362327;

    public static int ll_selfbreak = 2131362328;

    public static int ll_set_daily_limit_avoidIntervention = 2131362329;

    public static int ll_set_daily_limit_screenTime = 2131362330;

    public static int ll_takeabreak = 2131362331;

    public static int llapplist = 2131362332;

    public static int llapplist1 = 2131362333;

    public static int llgoal = 2131362334;

    public static int llselect_bar_line_chart = 2131362335;

    public static int lv_addview = 2131362338;

    public static int lv_app = 2131362339;

    public static int lv_button = 2131362340;

    public static int lv_custom = 2131362341;

    public static int lv_delete = 2131362342;

    public static int lv_discover = 2131362343;

    public static int lv_edit = 2131362344;

    public static int lv_every = 2131362345;

    public static int lv_goal = 2131362346;

    public static int lv_main_layout = 2131362347;

    public static int lv_next = 2131362348;

    public static int lv_onece = 2131362349;

    public static int lv_percentage = 2131362350;

    public static int lv_pre = 2131362351;

    public static int lv_progress = 2131362352;

    public static int lv_repeat = 2131362353;

    public static int lv_schedules = 2131362354;

    public static int lv_statistics = 2131362355;

    public static int lv_sub_custom = 2131362356;

    public static int lv_time = 2131362357;

    public static int lv_web_block = 2131362358;

    public static int main = 2131362360;

    public static int main_shareLayout = 2131362361;

    public static int map = 2131362362;

    public static int mediumRectangleBannerAd = 2131362388;

    public static int mnuDelete = 2131362394;

    public static int mnuEdit = 2131362395;

    public static int month_chart = 2131362396;

    public static int month_spinner = 2131362402;

    public static int month_spinner_avoidIntervention = 2131362403;

    public static int month_spinner_screenTime = 2131362404;

    public static int monthly_viewPager = 2131362406;

    public static int msgTextId = 2131362408;

    public static int nested_scroll = 2131362442;

    public static int noDataFound = 2131362446;

    public static int notification_body = 2131362453;

    public static int notification_title = 2131362456;

    public static int percentageArrowId = 2131362488;

    public static int pikupcountTextCount = 2131362489;

    public static int placeholder = 2131362491;

    public static int progressBar = 2131362495;

    public static int progressbar = 2131362498;

    public static int progressshape = 2131362499;

    public static int pv_timeprogress = 2131362500;

    public static int rbWeek = 2131362503;

    public static int rb_barchart = 2131362504;

    public static int rb_linechart = 2131362505;

    public static int rvAddedKeyword = 2131362518;

    public static int rvAvoidIntervention = 2131362519;

    public static int rvData = 2131362520;

    public static int rvDataUsage = 2131362521;

    public static int rvNData = 2131362522;

    public static int rvScheduleTimeList = 2131362523;

    public static int rvScreenTime = 2131362524;

    public static int rv_app_list = 2131362525;

    public static int rv_applist = 2131362526;

    public static int rv_range = 2131362527;

    public static int rv_top_use = 2131362528;

    public static int rv_website = 2131362529;

    public static int screenTimeMonth_chart = 2131362537;

    public static int screenTimeSpinner_chart = 2131362538;

    public static int screenTimeTextCount = 2131362539;

    public static int screenTimeToday_chart = 2131362540;

    public static int screenTimeWeek_chart = 2131362541;

    public static int screen_monthly_viewPager = 2131362542;

    public static int screen_today_viewPager = 2131362543;

    public static int screen_weekly_viewPager = 2131362544;

    public static int scrollView = 2131362548;

    public static int selfDateMessageText = 2131362563;

    public static int settings = 2131362564;

    public static int shareFab = 2131362565;

    public static int shareLabelTextView = 2131362566;

    public static int shareLayout = 2131362567;

    public static int showMoreData = 2131362573;

    public static int showMoreScreenAvoid = 2131362574;

    public static int showMoreScreenTime = 2131362575;

    public static int spinnerUnit = 2131362590;

    public static int spinner_chart = 2131362591;

    public static int statistic = 2131362612;

    public static int strict = 2131362615;

    public static int subscription_day_text = 2131362618;

    public static int subscription_day_textLife = 2131362619;

    public static int subscription_day_textMonth = 2131362620;

    public static int subscription_day_textYear = 2131362621;

    public static int subscription_value = 2131362622;

    public static int subscription_valueLife = 2131362623;

    public static int subscription_valueMonth = 2131362624;

    public static int subscription_valueYear = 2131362625;

    public static int swAvlSetting = 2131362627;

    public static int swBlock = 2131362628;

    public static int swEnd = 2131362629;

    public static int swLocation = 2131362630;

    public static int swOnOff = 2131362631;

    public static int swReApp = 2131362632;

    public static int swReach = 2131362633;

    public static int swUpdate = 2131362634;

    public static int sw_inverse = 2131362635;

    public static int switchKeyword = 2131362636;

    public static int tabLayout = 2131362637;

    public static int tab_text = 2131362639;

    public static int textView = 2131362661;

    public static int textViewMessage = 2131362662;

    public static int timePicker = 2131362676;

    public static int time_spent_text_name = 2131362677;

    public static int timer = 2131362678;

    public static int title_app_name = 2131362681;

    public static int tm_from = 2131362683;

    public static int tm_to = 2131362684;

    public static int today_chart = 2131362685;

    public static int today_viewPager = 2131362686;

    public static int top_chart = 2131362692;

    public static int tvActivate = 2131362705;

    public static int tvAdd = 2131362706;

    public static int tvAppName = 2131362707;

    public static int tvApplyCondition = 2131362708;

    public static int tvBMessage = 2131362709;

    public static int tvBlock_notification_text = 2131362710;

    public static int tvButton1 = 2131362711;

    public static int tvButton2 = 2131362712;

    public static int tvCLimit = 2131362713;

    public static int tvCancel = 2131362714;

    public static int tvClock = 2131362715;

    public static int tvConfirm = 2131362716;

    public static int tvDaily_limit = 2131362717;

    public static int tvDaily_limit_avoid_intervention = 2131362718;

    public static int tvDate = 2131362719;

    public static int tvDelete = 2131362720;

    public static int tvDescription = 2131362721;

    public static int tvEdit = 2131362722;

    public static int tvEditDeactivate = 2131362723;

    public static int tvEditStrict = 2131362724;

    public static int tvHome = 2131362725;

    public static int tvIntro = 2131362726;

    public static int tvKeywordName = 2131362727;

    public static int tvLaunchCount = 2131362728;

    public static int tvLearn = 2131362729;

    public static int tvLocation = 2131362730;

    public static int tvManageSubscription = 2131362731;

    public static int tvMessage = 2131362732;

    public static int tvMessage1 = 2131362733;

    public static int tvMessage2 = 2131362734;

    public static int tvNetwork = 2131362735;

    public static int tvNoData = 2131362736;

    public static int tvNotNow = 2131362737;

    public static int tvNum0 = 2131362738;

    public static int tvNum1 = 2131362739;

    public static int tvNum2 = 2131362740;

    public static int tvNum3 = 2131362741;

    public static int tvNum4 = 2131362742;

    public static int tvNum5 = 2131362743;

    public static int tvNum6 = 2131362744;

    public static int tvNum7 = 2131362745;

    public static int tvNum8 = 2131362746;

    public static int tvNum9 = 2131362747;

    public static int tvPassword = 2131362748;

    public static int tvPause = 2131362749;

    public static int tvPin = 2131362750;

    public static int tvPlanValue = 2131362751;

    public static int tvPlanValueLife = 2131362752;

    public static int tvPlanValueMonth = 2131362753;

    public static int tvPlanValueYear = 2131362754;

    public static int tvSave = 2131362755;

    public static int tvScheduleEndTime = 2131362756;

    public static int tvScheduleName = 2131362757;

    public static int tvScheduleStartTime = 2131362758;

    public static int tvSchedule_break = 2131362759;

    public static int tvScreenTimeDataUse = 2131362760;

    public static int tvSet = 2131362761;

    public static int tvSetDailyLimitScreenTime = 2131362762;

    public static int tvSetDailyLimitScreenTimeFill = 2131362763;

    public static int tvSetting = 2131362764;

    public static int tvStatics = 2131362765;

    public static int tvStrict = 2131362766;

    public static int tvTime = 2131362767;

    public static int tvTitle = 2131362768;

    public static int tvUsage = 2131362769;

    public static int tvWName = 2131362770;

    public static int tvWeekName = 2131362771;

    public static int tvWiFi = 2131362772;

    public static int tv_ScheduleName = 2131362773;

    public static int tv_address = 2131362774;

    public static int tv_app_count = 2131362775;

    public static int tv_app_use = 2131362776;

    public static int tv_appblock = 2131362777;

    public static int tv_block_text = 2131362778;

    public static int tv_break = 2131362779;

    public static int tv_cancel = 2131362780;

    public static int tv_chart = 2131362781;

    public static int tv_daily_limit_desc = 2131362783;

    public static int tv_date = 2131362784;

    public static int tv_date_avoidIntervention = 2131362785;

    public static int tv_date_screenTime = 2131362786;

    public static int tv_delete = 2131362787;

    public static int tv_difference = 2131362788;

    public static int tv_friday = 2131362790;

    public static int tv_friday1 = 2131362791;

    public static int tv_from = 2131362792;

    public static int tv_goal = 2131362793;

    public static int tv_last_week = 2131362794;

    public static int tv_last_week_avoidIntervention = 2131362795;

    public static int tv_last_week_pikup_count = 2131362796;

    public static int tv_last_week_screenTime = 2131362797;

    public static int tv_mainscheduleadd = 2131362798;

    public static int tv_manage_keyword = 2131362799;

    public static int tv_message = 2131362800;

    public static int tv_monday = 2131362801;

    public static int tv_monday1 = 2131362802;

    public static int tv_month = 2131362803;

    public static int tv_month_avoidIntervention = 2131362804;

    public static int tv_month_pikup_count = 2131362805;

    public static int tv_month_screenTime = 2131362806;

    public static int tv_notext = 2131362807;

    public static int tv_ok = 2131362808;

    public static int tv_percentage = 2131362809;

    public static int tv_percentage_is = 2131362810;

    public static int tv_previous = 2131362811;

    public static int tv_saturday = 2131362812;

    public static int tv_saturday1 = 2131362813;

    public static int tv_save = 2131362814;

    public static int tv_second_count = 2131362815;

    public static int tv_self_block = 2131362816;

    public static int tv_self_break = 2131362817;

    public static int tv_self_delete = 2131362818;

    public static int tv_set_daily_limit = 2131362819;

    public static int tv_set_daily_limit_fill = 2131362820;

    public static int tv_sunday = 2131362822;

    public static int tv_sunday1 = 2131362823;

    public static int tv_take_break = 2131362824;

    public static int tv_thursday = 2131362825;

    public static int tv_thursday1 = 2131362826;

    public static int tv_time = 2131362827;

    public static int tv_titale = 2131362828;

    public static int tv_title = 2131362829;

    public static int tv_to = 2131362830;

    public static int tv_today = 2131362831;

    public static int tv_today_avoidIntervention = 2131362832;

    public static int tv_today_pikup_count = 2131362833;

    public static int tv_today_screenTime = 2131362834;

    public static int tv_topuse = 2131362835;

    public static int tv_total_count = 2131362836;

    public static int tv_tuesday = 2131362837;

    public static int tv_tuesday1 = 2131362838;

    public static int tv_type = 2131362839;

    public static int tv_web_block = 2131362840;

    public static int tv_websiteurl = 2131362841;

    public static int tv_wednesday = 2131362842;

    public static int tv_wednesday1 = 2131362843;

    public static int tvopen_time = 2131362844;

    public static int tvprofeature = 2131362845;

    public static int tvwebsiteName = 2131362846;

    public static int txtMsgAllowUsageAccessDialog = 2131362847;

    public static int type_plan_text = 2131362848;

    public static int type_plan_textLife = 2131362849;

    public static int type_plan_textMonth = 2131362850;

    public static int type_plan_textYear = 2131362851;

    public static int upgradePlan = 2131362859;

    public static int viewPager = 2131362863;

    public static int vp_custome_ads = 2131362873;

    public static int webData = 2131362874;

    public static int weekStartDateTextView = 2131362876;

    public static int weekly_viewPager = 2131362877;
  }

  public static final class layout {
    private layout() {}

    public static int accessibility_dialog_redirect = 2131558428;

    public static int accessibility_dialog_redirect_keyword = 2131558429;

    public static int accessibility_permission_dialog = 2131558430;

    public static int activity_add_pin = 2131558431;

    public static int activity_add_time = 2131558432;

    public static int activity_app_block = 2131558433;

    public static int activity_app_block1 = 2131558434;

    public static int activity_app_block_goal = 2131558435;

    public static int activity_attention = 2131558436;

    public static int activity_block_message = 2131558437;

    public static int activity_dummy = 2131558438;

    public static int activity_enter_password = 2131558439;

    public static int activity_geo = 2131558440;

    public static int activity_goal = 2131558441;

    public static int activity_goal_list = 2131558442;

    public static int activity_inscrease_app_block = 2131558443;

    public static int activity_launch_count = 2131558444;

    public static int activity_launch_count1 = 2131558445;

    public static int activity_main = 2131558446;

    public static int activity_manage_keyword = 2131558447;

    public static int activity_map = 2131558448;

    public static int activity_map1 = 2131558449;

    public static int activity_maps = 2131558450;

    public static int activity_purchase = 2131558451;

    public static int activity_schedule = 2131558452;

    public static int activity_schedulelist = 2131558453;

    public static int activity_self_app = 2131558454;

    public static int activity_self_usage_time = 2131558455;

    public static int activity_set_daily_time_limit_dummy = 2131558456;

    public static int activity_set_passsword = 2131558457;

    public static int activity_set_website = 2131558458;

    public static int activity_splash = 2131558459;

    public static int activity_time_block = 2131558460;

    public static int activity_time_block1 = 2131558461;

    public static int activity_time_block_goal = 2131558462;

    public static int activity_usage_time = 2131558463;

    public static int activity_usage_time1 = 2131558464;

    public static int activity_usage_time_break = 2131558465;

    public static int activity_usage_time_goal = 2131558466;

    public static int activity_web = 2131558467;

    public static int activity_web_block = 2131558468;

    public static int activity_wifi_list = 2131558469;

    public static int activity_wifi_list1 = 2131558470;

    public static int avoided_app_list = 2131558472;

    public static int banner_adview_layout = 2131558473;

    public static int create_password_layout = 2131558476;

    public static int custom_dialog = 2131558477;

    public static int custom_dialog_layout = 2131558478;

    public static int custom_notification = 2131558479;

    public static int custom_pager_item_list = 2131558480;

    public static int custom_progress_dialog = 2131558481;

    public static int custom_repeat_alert_dialog = 2131558482;

    public static int custom_showcase_layout = 2131558483;

    public static int custom_spinner = 2131558484;

    public static int custom_toast = 2131558485;

    public static int custome_button_layout = 2131558486;

    public static int delete_dialog_layout = 2131558487;

    public static int dialog_ad = 2131558503;

    public static int dialog_add_pin = 2131558504;

    public static int dialog_chart_option = 2131558505;

    public static int dialog_comman_aleart = 2131558506;

    public static int dialog_conditions = 2131558507;

    public static int dialog_freepaid = 2131558508;

    public static int dialog_levels = 2131558509;

    public static int dialog_lifetime = 2131558510;

    public static int dialog_message = 2131558511;

    public static int dialog_notification = 2131558512;

    public static int dialog_redirect = 2131558513;

    public static int dialog_review = 2131558514;

    public static int dialog_time_picker = 2131558515;

    public static int dialog_upgrade = 2131558516;

    public static int discover_dialog_layout = 2131558517;

    public static int dummy_layout = 2131558519;

    public static int dummy_shirish_fragment = 2131558520;

    public static int edit_delete_dialog = 2131558521;

    public static int edit_delete_dialog1 = 2131558522;

    public static int edit_schedule_block_item = 2131558523;

    public static int floatingactionbutton_layout = 2131558524;

    public static int fragment_activate_list = 2131558525;

    public static int fragment_appfullstatistics = 2131558526;

    public static int fragment_bar_chart = 2131558527;

    public static int fragment_block_notification = 2131558528;

    public static int fragment_dashboard_ = 2131558529;

    public static int fragment_home = 2131558530;

    public static int fragment_notification_count = 2131558531;

    public static int fragment_pickup__count_ = 2131558532;

    public static int fragment_pickup_bar_chart = 2131558533;

    public static int fragment_schedule = 2131558534;

    public static int fragment_schedule_list = 2131558535;

    public static int fragment_schedule_notification = 2131558536;

    public static int fragment_schedule_tab = 2131558537;

    public static int fragment_schedule_tab1 = 2131558538;

    public static int fragment_secure = 2131558539;

    public static int fragment_setting = 2131558540;

    public static int fragment_stats_data_bar = 2131558541;

    public static int item_image = 2131558544;

    public static int item_week_data = 2131558545;

    public static int layout_footer = 2131558546;

    public static int layout_stats_data_fragment = 2131558547;

    public static int notification_time_usage_list_item = 2131558605;

    public static int raw_layout_manage_keyword = 2131558606;

    public static int row_app_block_list = 2131558607;

    public static int row_app_icon = 2131558608;

    public static int row_app_icon1 = 2131558609;

    public static int row_app_icon2 = 2131558610;

    public static int row_app_icon_vertical = 2131558611;

    public static int row_app_list = 2131558612;

    public static int row_app_use_list = 2131558613;

    public static int row_block_app_list = 2131558614;

    public static int row_block_app_list1 = 2131558615;

    public static int row_block_notification = 2131558616;

    public static int row_goal_list = 2131558617;

    public static int row_notification = 2131558618;

    public static int row_schedule_list = 2131558619;

    public static int row_schedule_list_temp = 2131558620;

    public static int row_splash_pager = 2131558621;

    public static int row_website_list = 2131558622;

    public static int row_wifi_list = 2131558623;

    public static int save_time_dialog = 2131558624;

    public static int save_time_dialog1 = 2131558625;

    public static int save_time_dialog_goal = 2131558626;

    public static int schedule_custom_tab_layout = 2131558627;

    public static int screen_time_usage_list_item = 2131558628;

    public static int time_block_list_item = 2131558635;

    public static int times_row_app_list = 2131558636;

    public static int top_row_app_use_list = 2131558637;

    public static int top_usage_app_list_layout = 2131558638;

    public static int web_overlay_layout = 2131558647;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131689472;

    public static int schedule_mnu = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class plurals {
    private plurals() {}

    public static int more_coins_text = 2131820544;
  }

  public static final class string {
    private string() {}

    public static int _0 = 2131951616;

    public static int _1 = 2131951617;

    public static int _2 = 2131951618;

    public static int _3 = 2131951619;

    public static int _4 = 2131951620;

    public static int _5 = 2131951621;

    public static int _6 = 2131951622;

    public static int _7 = 2131951623;

    public static int _8 = 2131951624;

    public static int _9 = 2131951625;

    public static int accessibility_service_description = 2131951653;

    public static int activate_message = 2131951654;

    public static int active_time = 2131951655;

    public static int add_apps = 2131951656;

    public static int add_break = 2131951657;

    public static int add_glob = 2131951658;

    public static int add_manage_keyword = 2131951659;

    public static int add_new_schedule = 2131951660;

    public static int add_new_schedule_web = 2131951661;

    public static int add_self_break = 2131951662;

    public static int admob_app_id = 2131951663;

    public static int admob_banner_id = 2131951664;

    public static int admob_reward_id = 2131951665;

    public static int after_100_hours = 2131951666;

    public static int after_25_t0_50_hours = 2131951667;

    public static int after_50_to_100_hours = 2131951668;

    public static int after_end = 2131951669;

    public static int all_day_long = 2131951670;

    public static int all_the_notification = 2131951671;

    public static int allow_accessibility_message1 = 2131951672;

    public static int allow_accessibility_message_keyword = 2131951673;

    public static int app_blocklist = 2131951675;

    public static int app_list = 2131951676;

    public static int app_name = 2131951677;

    public static int avoided_intervention = 2131951679;

    public static int banner_text = 2131951680;

    public static int beginning_of_day = 2131951681;

    public static int block_apps = 2131951682;

    public static int block_schedule_editing = 2131951683;

    public static int block_screen_message = 2131951684;

    public static int blocked_notification = 2131951685;

    public static int cancel = 2131951699;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951704;

    public static int compared_to_n_last_week = 2131951723;

    public static int configure_apps = 2131951724;

    public static int continue1 = 2131951725;

    public static int create_gold = 2131951727;

    public static int create_schedule = 2131951728;

    public static int daily = 2131951729;

    public static int daily_average = 2131951730;

    public static int day = 2131951731;

    public static int days = 2131951732;

    public static int deactivate_by = 2131951733;

    public static int deactivation_method = 2131951734;

    public static int default_coin_text = 2131951735;

    public static int delete = 2131951736;

    public static int device_admin_disabled = 2131951738;

    public static int device_admin_enabled = 2131951739;

    public static int device_admin_warning = 2131951740;

    public static int discover_schedule_blocking = 2131951741;

    public static int edit = 2131951742;

    public static int enter_a_pin_code = 2131951743;

    public static int enter_goal_name = 2131951744;

    public static int enter_schedule_name = 2131951745;

    public static int first_fragment_label = 2131951754;

    public static int gcm_defaultSenderId = 2131951755;

    public static int get_start = 2131951756;

    public static int get_started = 2131951757;

    public static int goal_blocking = 2131951758;

    public static int goal_name = 2131951759;

    public static int google_api_key = 2131951760;

    public static int google_app_id = 2131951761;

    public static int google_crash_reporting_api_key = 2131951762;

    public static int google_storage_bucket = 2131951763;

    public static int hello_blank_fragment = 2131951764;

    public static int home = 2131951766;

    public static int hourly = 2131951767;

    public static int impossible_game = 2131951769;

    public static int inverse_radius = 2131951770;

    public static int invite_host_link = 2131951771;

    public static int kiosk_mode_disabled = 2131951773;

    public static int kiosk_mode_enabled = 2131951774;

    public static int last_weeek = 2131951775;

    public static int launch_count = 2131951776;

    public static int learn_more = 2131951777;

    public static int limit_usage_reached = 2131951778;

    public static int location = 2131951779;

    public static int lorem_ipsum = 2131951780;

    public static int manage_subscription = 2131951797;

    public static int manage_usage = 2131951798;

    public static int manage_your_time = 2131951799;

    public static int minus_hours = 2131951822;

    public static int month = 2131951823;

    public static int more_menu = 2131951824;

    public static int negative_button_text = 2131951892;

    public static int next = 2131951893;

    public static int notification_count = 2131951894;

    public static int on_app = 2131951905;

    public static int on_days = 2131951906;

    public static int overview = 2131951907;

    public static int pay_attention = 2131951913;

    public static int percent = 2131951914;

    public static int pickup_count = 2131951915;

    public static int previous = 2131951916;

    public static int privacy_settings = 2131951917;

    public static int project_id = 2131951918;

    public static int radius = 2131951919;

    public static int rate_app_message = 2131951920;

    public static int rate_btn_neg = 2131951921;

    public static int rate_btn_nut = 2131951922;

    public static int rate_btn_pos = 2131951923;

    public static int regain_focus_track_scrolling_time_and_achieve_goals_with_mindful_social_media_use = 2131951924;

    public static int repeat = 2131951925;

    public static int retry_button_text = 2131951926;

    public static int s_01 = 2131951934;

    public static int s_02 = 2131951935;

    public static int s_03 = 2131951936;

    public static int s_04 = 2131951937;

    public static int s_06 = 2131951938;

    public static int save = 2131951939;

    public static int save1 = 2131951940;

    public static int schedule_blocking = 2131951941;

    public static int schedule_name = 2131951942;

    public static int schedules = 2131951943;

    public static int screenTime_daily_limit_text = 2131951944;

    public static int screen_time = 2131951945;

    public static int sctrict = 2131951946;

    public static int search_here = 2131951947;

    public static int second_fragment_label = 2131951952;

    public static int select_strictness_level = 2131951953;

    public static int select_the = 2131951954;

    public static int self_break_deactive = 2131951955;

    public static int set_a_pin_code = 2131951956;

    public static int set_daily_limit = 2131951957;

    public static int set_daily_time_limit = 2131951958;

    public static int set_pin_code = 2131951959;

    public static int set_schedule_to_take_break = 2131951960;

    public static int setting = 2131951961;

    public static int show_blocked_notification = 2131951962;

    public static int show_remaining_application_usage = 2131951963;

    public static int social_guardian_asset_statements = 2131951966;

    public static int statics = 2131951967;

    public static int statistics = 2131951968;

    public static int statistics_txt = 2131951969;

    public static int strict_title_desc = 2131951971;

    public static int strictness_level = 2131951972;

    public static int tak_a_break_deactive = 2131951973;

    public static int tap_the = 2131951974;

    public static int temp1 = 2131951975;

    public static int temp1_etime = 2131951976;

    public static int temp1_stime = 2131951977;

    public static int temp2 = 2131951978;

    public static int temp2_etime = 2131951979;

    public static int temp2_stime = 2131951980;

    public static int temp3 = 2131951981;

    public static int temp3_etime = 2131951982;

    public static int temp3_etime1 = 2131951983;

    public static int temp3_stime = 2131951984;

    public static int temp3_stime1 = 2131951985;

    public static int temp4 = 2131951986;

    public static int temp4_etime = 2131951987;

    public static int temp4_etime1 = 2131951988;

    public static int temp4_etime2 = 2131951989;

    public static int temp4_stime = 2131951990;

    public static int temp4_stime1 = 2131951991;

    public static int temp4_stime2 = 2131951992;

    public static int temp5 = 2131951993;

    public static int temp5_etime = 2131951994;

    public static int temp5_stime = 2131951995;

    public static int time = 2131951996;

    public static int title_activity_app_block_list = 2131951997;

    public static int title_activity_maps = 2131951998;

    public static int title_allow_accessibility_access = 2131951999;

    public static int today = 2131952000;

    public static int top_usage = 2131952001;

    public static int try_blocking = 2131952002;

    public static int u_spent = 2131952003;

    public static int up_to_25_hours = 2131952012;

    public static int update_gold = 2131952013;

    public static int update_schedule = 2131952014;

    public static int upgrade_to_foremost_pro = 2131952015;

    public static int usage_limit = 2131952016;

    public static int video_starting_in_text = 2131952017;

    public static int website_blocking = 2131952019;

    public static int wi_fi = 2131952020;

    public static int x_close = 2131952021;

    public static int you_managed = 2131952022;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_SecondHalf = 2132017272;

    public static int CustomTextAppearanceTab = 2132017443;

    public static int DatePickerTheme_ButtonBarButtonStyle = 2132017444;

    public static int MYBottomSheetStyle = 2132017446;

    public static int MyBottomSheetDialogTheme = 2132017467;

    public static int MyDialogStyle1 = 2132017468;

    public static int PermissionTitle = 2132017469;

    public static int ProgressBar_Color = 2132017486;

    public static int RoundedFAB = 2132017487;

    public static int SCBSwitch = 2132017505;

    public static int SwitchTheme = 2132017568;

    public static int Theme_Fab_Bottom_app_bar = 2132017717;

    public static int Theme_SecondHalf = 2132017797;

    public static int TimePicker = 2132017912;

    public static int fb_theme = 2132018297;

    public static int pin_text = 2132018298;

    public static int statistics = 2132018299;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] RoundedBarChart = {
      2130969569
    };

    public static int RoundedBarChart_radius = 0;
  }

  public static final class xml {
    private xml() {}

    public static int accessibilityservice = 2132148224;

    public static int backup_rules = 2132148225;

    public static int data_extraction_rules = 2132148227;

    public static int device_admin = 2132148228;

    public static int file_paths = 2132148229;
  }
}
