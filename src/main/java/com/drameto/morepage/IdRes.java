/*
 * Gives a fixed int id to each named view or option, for code that refers to them by number rather
 * than by name. The values do not follow the order in which the names are listed: they lie between
 * 2131623936 (action_bar_activity_content) and 2131624301 (edit), and names that belong together,
 * such as the more-page buttons, the price grid or the track row, sit on consecutive values.
 * Nothing here holds or changes state, since every member is a compile-time constant.
 */
package com.drameto.morepage;

/**
 * Being final, the class cannot be subclassed, and with no instance fields an instance would carry
 * nothing; each static value is inlined by the compiler into the classes that read it, and can
 * serve as a switch case label there.
 */
public final class IdRes {
    public static final int action0 = 2131624264;
    public static final int action_bar = 2131624054;
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624053;
    /**
     * action_bar_root 2131624049 begins a run through action_mode_bar_stub, action_mode_bar,
     * decor_content_parent, action_bar_container and action_bar to action_context_bar 2131624055,
     * so neighbouring values here do not match the neighbouring names in the listing.
     */
    public static final int action_bar_root = 2131624049;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624020;
    public static final int action_bar_title = 2131624019;
    /**
     * action_container 2131624261 starts a gapless run up to end_padder 2131624282 that holds the
     * action ids, cancel_action, media_actions, the notification_ ids, chronometer, info,
     * right_icon, icon_group, line1, text2, line3 and text; within it action0 2131624264 directly
     * follows action_text 2131624263.
     */
    public static final int action_container = 2131624261;
    public static final int action_context_bar = 2131624055;
    public static final int action_divider = 2131624268;
    public static final int action_image = 2131624262;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624051;
    public static final int action_mode_bar_stub = 2131624050;
    public static final int action_mode_close_button = 2131624021;
    public static final int action_text = 2131624263;
    public static final int actions = 2131624276;
    public static final int activity_chooser_view_content = 2131624022;
    /**
     * add, multiply, screen, src_atop, src_in and src_over take the consecutive values 2131623973
     * to 2131623978, though they are spread through the listing by name.
     */
    public static final int add = 2131623973;
    public static final int adjust_height = 2131624003;
    public static final int adjust_width = 2131624004;
    public static final int adview = 2131624190;
    public static final int alertTitle = 2131624042;
    /**
     * always, collapseActionView, ifRoom, never and withText share the run 2131624008 to
     * 2131624012 in that order.
     */
    public static final int always = 2131624008;
    public static final int amu_text = 2131623940;
    public static final int auto = 2131624016;
    public static final int beginning = 2131624001;
    /**
     * bottom, left, right and top hold 2131623985 to 2131623988, and the run continues with center
     * 2131623989 through clip_, end 2131623994 and fill_ to start 2131623998.
     */
    public static final int bottom = 2131623985;
    public static final int btn_append = 2131624082;
    public static final int btn_cal = 2131624084;
    public static final int button = 2131624256;
    public static final int buttonPanel = 2131624029;
    public static final int button_add_interchange = 2131624181;
    public static final int button_calculate = 2131624183;
    public static final int button_consume = 2131624070;
    /**
     * The nine button_more_ ids run 2131623941 to 2131623949 in name order; each has an ic_more_
     * image name with the same suffix in DrawableRes, except clear_cache and contact_me, whose
     * image names are ic_more_clear and ic_more_contact.
     */
    public static final int button_more_apps = 2131623941;
    public static final int button_more_clear_cache = 2131623942;
    public static final int button_more_contact_me = 2131623943;
    public static final int button_more_fare = 2131623944;
    public static final int button_more_ratings = 2131623945;
    public static final int button_more_removeads = 2131623946;
    public static final int button_more_rescue = 2131623947;
    public static final int button_more_share = 2131623948;
    public static final int button_more_track = 2131623949;
    public static final int cancel_action = 2131624265;
    public static final int center = 2131623989;
    public static final int center_horizontal = 2131623990;
    public static final int center_vertical = 2131623991;
    public static final int checkbox = 2131624045;
    public static final int chronometer = 2131624272;
    /**
     * clickRemove, flingRemove, onDown, onLongPress and onMove take 2131623980 to 2131623984, just
     * before bottom at 2131623985.
     */
    public static final int clickRemove = 2131623980;
    public static final int clip_horizontal = 2131623992;
    public static final int clip_vertical = 2131623993;
    public static final int collapseActionView = 2131624009;
    public static final int container = 2131624085;
    public static final int contentPanel = 2131624032;
    public static final int control = 2131624150;
    public static final int custom = 2131624039;
    public static final int customPanel = 2131624038;
    /**
     * icon_only, standard and wide on 2131624013 to 2131624015 are followed by auto, dark and
     * light on 2131624016 to 2131624018.
     */
    public static final int dark = 2131624017;
    public static final int decor_content_parent = 2131624052;
    public static final int default_activity_button = 2131624025;
    public static final int description = 2131624204;
    /**
     * fit 2131623960 opens a run of thirteen values to useLogo 2131623972 that takes in
     * fixed_height, fixed_width, listMode, normal, tabMode, disableHome, homeAsUp, none,
     * showCustom, showHome and showTitle.
     */
    public static final int disableHome = 2131623966;
    public static final int double_fare = 2131624179;
    public static final int down = 2131624000;
    public static final int drag_handle = 2131624104;
    public static final int edit = 2131624301;
    public static final int edit_query = 2131624056;
    public static final int end = 2131623994;
    public static final int end_padder = 2131624282;
    public static final int etc_far_cal_error = 2131624093;
    public static final int expand_activities_button = 2131624023;
    public static final int expanded_menu = 2131624044;
    /**
     * remove_all, interchange, share, show_map, export_to_gpx and edit hold 2131624296 to
     * 2131624301, the top of the range used in this class.
     */
    public static final int export_to_gpx = 2131624300;
    public static final int fab_expand_menu_button = 2131623952;
    public static final int fab_label = 2131623953;
    /**
     * ffwd 2131624142 sits in the run prev, rew, play, ffwd, next, time_current,
     * mediacontroller_progress, time, video_frame, shutter, subtitles and control, which fills
     * 2131624139 to 2131624150.
     */
    public static final int ffwd = 2131624142;
    public static final int fill = 2131623995;
    public static final int fill_horizontal = 2131623996;
    public static final int fill_vertical = 2131623997;
    public static final int fit = 2131623960;
    public static final int fixed_height = 2131623961;
    public static final int fixed_width = 2131623962;
    public static final int flingRemove = 2131623981;
    public static final int fragment_ad = 2131624074;
    /**
     * spinner_road 2131624080 opens a gapless run to fragment_map 2131624105 holding the road and
     * interchange spinners, btn_append, recycler_view, btn_cal, container, the fragment_etc ids,
     * point, indicator, viewpager, etc_far_cal_error, tabs, status, tbLocationRecord,
     * text_location, listview_track and drag_handle.
     */
    public static final int fragment_etc_fare_calc_table = 2131624092;
    public static final int fragment_etc_interchange_list = 2131624091;
    public static final int fragment_etc_map = 2131624086;
    public static final int fragment_etcfare = 2131624087;
    public static final int fragment_location_track_map = 2131624102;
    public static final int fragment_map = 2131624105;
    public static final int home = 2131623954;
    public static final int homeAsUp = 2131623967;
    public static final int hybrid = 2131624005;
    public static final int icon = 2131624027;
    public static final int icon_group = 2131624277;
    public static final int icon_only = 2131624013;
    public static final int ifRoom = 2131624010;
    public static final int image = 2131624024;
    public static final int indicator = 2131624089;
    public static final int info = 2131624273;
    public static final int interchange = 2131624297;
    /**
     * interchange_pass, meter_charge and meter_total start a block that runs without a gap from
     * 2131624161 to 2131624190, taking in the fifteen price ids, double_fare, message_vacation,
     * the interchange list and button ids, tooltipframelayout, map, the meter layouts and adview.
     */
    public static final int interchange_pass = 2131624161;
    public static final int interchange_title1 = 2131624215;
    public static final int item_touch_helper_previous_elevation = 2131623955;
    public static final int layout_ad = 2131624151;
    public static final int layout_button = 2131624211;
    public static final int layout_meter = 2131624186;
    public static final int layout_meter_charge = 2131624188;
    public static final int left = 2131623986;
    public static final int light = 2131624018;
    public static final int line1 = 2131624278;
    public static final int line3 = 2131624280;
    public static final int listMode = 2131623963;
    public static final int list_item = 2131624026;
    /**
     * listviewInterchange 2131624182 and listview_interchange 2131624189 differ only by an
     * underscore but are separate values, so writing one in place of the other names a different
     * entry.
     */
    public static final int listviewInterchange = 2131624182;
    public static final int listview_interchange = 2131624189;
    public static final int listview_track = 2131624103;
    public static final int local_ad = 2131624260;
    public static final int map = 2131624185;
    public static final int media_actions = 2131624267;
    public static final int mediacontroller_progress = 2131624145;
    public static final int message = 2131624072;
    public static final int message_vacation = 2131624180;
    public static final int meter = 2131624187;
    public static final int meter_charge = 2131624162;
    /**
     * meter_charge_total 2131624283 sits right after end_padder, away from meter_charge 2131624162
     * and meter_total 2131624163.
     */
    public static final int meter_charge_total = 2131624283;
    public static final int meter_total = 2131624163;
    public static final int middle = 2131624002;
    public static final int mini = 2131623999;
    public static final int mopubView = 2131624152;
    public static final int multiply = 2131623974;
    public static final int never = 2131624011;
    public static final int next = 2131624143;
    public static final int none = 2131623968;
    public static final int normal = 2131623964;
    public static final int notification_background = 2131624275;
    public static final int notification_main_column = 2131624270;
    public static final int notification_main_column_container = 2131624269;
    public static final int onDown = 2131623982;
    public static final int onLongPress = 2131623983;
    public static final int onMove = 2131623984;
    public static final int parentPanel = 2131624031;
    public static final int play = 2131624141;
    public static final int point = 2131624088;
    public static final int prev = 2131624139;
    public static final int price = 2131624255;
    /**
     * The price ids form a grid of three numbers by five rows: price1 to price3 take 2131624164 to
     * 2131624166, and _long, _prom, _total and _discount90 each add three more, so priceN in row r
     * is 2131624164 + 3×r + (N − 1), e.g. price2_total is 2131624164 + 9 + 1 = 2131624174.
     */
    public static final int price1 = 2131624164;
    public static final int price1_discount90 = 2131624176;
    public static final int price1_long = 2131624167;
    public static final int price1_prom = 2131624170;
    public static final int price1_total = 2131624173;
    public static final int price2 = 2131624165;
    public static final int price2_discount90 = 2131624177;
    public static final int price2_long = 2131624168;
    public static final int price2_prom = 2131624171;
    public static final int price2_total = 2131624174;
    public static final int price3 = 2131624166;
    public static final int price3_discount90 = 2131624178;
    public static final int price3_long = 2131624169;
    public static final int price3_prom = 2131624172;
    public static final int price3_total = 2131624175;
    public static final int progress_circular = 2131623956;
    public static final int progress_horizontal = 2131623957;
    public static final int radio = 2131624047;
    /**
     * recyclerview 2131624073 and recycler_view 2131624083 differ only by an underscore but hold
     * different values.
     */
    public static final int recyclerview = 2131624073;
    public static final int recycler_view = 2131624083;
    public static final int remove_all = 2131624296;
    public static final int rew = 2131624140;
    public static final int right = 2131623987;
    public static final int right_icon = 2131624274;
    public static final int right_side = 2131624271;
    public static final int road_icon = 2131624230;
    public static final int road_icon_background = 2131624231;
    /**
     * row_layout 2131624284 is followed by track_id, track_name, track_description and track_time
     * on 2131624285 to 2131624288, an order that differs from the listing below.
     */
    public static final int row_layout = 2131624284;
    public static final int satellite = 2131624006;
    public static final int screen = 2131623975;
    /**
     * scrollIndicatorUp 2131624033 and scrollIndicatorDown 2131624037 bracket scrollView
     * 2131624034 and the two textSpacer ids on 2131624035 and 2131624036.
     */
    public static final int scrollIndicatorDown = 2131624037;
    public static final int scrollIndicatorUp = 2131624033;
    public static final int scrollView = 2131624034;
    /**
     * edit_query 2131624056 opens a run to select_dialog_listview 2131624068 that holds the
     * search_ ids and submit_area; search_bar 2131624057 comes before search_badge 2131624058 by
     * value even though the listing has them the other way round.
     */
    public static final int search_badge = 2131624058;
    public static final int search_bar = 2131624057;
    public static final int search_button = 2131624059;
    public static final int search_close_btn = 2131624064;
    public static final int search_edit_frame = 2131624060;
    public static final int search_go_btn = 2131624066;
    public static final int search_mag_icon = 2131624061;
    public static final int search_plate = 2131624062;
    public static final int search_src_text = 2131624063;
    public static final int search_voice_btn = 2131624067;
    public static final int select_dialog_listview = 2131624068;
    public static final int seq = 2131624229;
    public static final int share = 2131624298;
    public static final int shortcut = 2131624046;
    public static final int showCustom = 2131623969;
    public static final int showHome = 2131623970;
    public static final int showTitle = 2131623971;
    public static final int show_map = 2131624299;
    public static final int shutter = 2131624148;
    public static final int spacer = 2131624030;
    public static final int spinner_interchange = 2131624081;
    /**
     * The start and end spinners interleave: spinner_road_start 2131624095,
     * spinner_interchange_start 2131624096, spinner_road_end 2131624097, spinner_interchange_end
     * 2131624098, so each road value is one below its interchange partner.
     */
    public static final int spinner_interchange_end = 2131624098;
    public static final int spinner_interchange_start = 2131624096;
    public static final int spinner_road = 2131624080;
    public static final int spinner_road_end = 2131624097;
    public static final int spinner_road_start = 2131624095;
    public static final int split_action_bar = 2131623958;
    public static final int src_atop = 2131623976;
    public static final int src_in = 2131623977;
    public static final int src_over = 2131623978;
    public static final int standard = 2131624014;
    public static final int start = 2131623998;
    public static final int status = 2131624099;
    public static final int status_bar_latest_event_content = 2131624266;
    public static final int submenuarrow = 2131624048;
    public static final int submit_area = 2131624065;
    public static final int subtitle = 2131624212;
    public static final int subtitles = 2131624149;
    public static final int switch_show_ad = 2131624071;
    public static final int tabMode = 2131623965;
    public static final int tabs = 2131624094;
    public static final int tbLocationRecord = 2131624100;
    /**
     * terrain 2131624007 closes a run with hybrid 2131624005 and satellite 2131624006, which
     * follows adjust_height 2131624003 and adjust_width 2131624004.
     */
    public static final int terrain = 2131624007;
    public static final int text = 2131624281;
    public static final int text2 = 2131624279;
    public static final int textSpacerNoButtons = 2131624036;
    public static final int textSpacerNoTitle = 2131624035;
    public static final int text_location = 2131624101;
    public static final int time = 2131624146;
    public static final int time_current = 2131624144;
    public static final int title = 2131624028;
    public static final int titleDividerNoCustom = 2131624043;
    public static final int title_template = 2131624041;
    public static final int toolbar = 2131624069;
    public static final int tooltipframelayout = 2131624184;
    public static final int top = 2131623988;
    public static final int topPanel = 2131624040;
    public static final int track_description = 2131624287;
    public static final int track_id = 2131624285;
    public static final int track_name = 2131624286;
    public static final int track_time = 2131624288;
    public static final int up = 2131623959;
    public static final int useLogo = 2131623972;
    public static final int video_frame = 2131624147;
    public static final int viewpager = 2131624090;
    public static final int webview = 2131624127;
    public static final int wide = 2131624015;
    public static final int window = 2131624126;
    public static final int withText = 2131624012;
    /**
     * wrap_content 2131623979 comes right after src_over 2131623978, so it continues the
     * add-to-src_over run although it is listed far from it.
     */
    public static final int wrap_content = 2131623979;
}
