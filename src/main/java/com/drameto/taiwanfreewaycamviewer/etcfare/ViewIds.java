/*
 * Holds int ids, two of which the adapters pass to findViewById to locate a row's image and title
 * views. Fields given a value in their declaration are compile-time constants, which the compiler
 * copies into every class that reads them. The others are blank finals set in the static block;
 * reads of these go through the field at run time and first trigger this class's initialization.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

public final class ViewIds {
    /**
     * The first five fields are constants set right here; the list switches to blank finals at
     * btn_append.
     */
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int amu_text = 2131623940;
    /**
     * btn_append through viewpager are blank finals that take their value only in the static block
     * below. None of them is a constant variable, so none can serve as a case label in a switch
     * statement.
     */
    public static final int btn_append;
    public static final int btn_cal;
    public static final int button_add_interchange;
    public static final int button_calculate;
    public static final int container;
    public static final int double_fare;
    public static final int drag_handle;
    public static final int etc_far_cal_error;
    /**
     * RoadAdapter finds its row image under this id in both its closed and dropdown rows. Each
     * layout it inflates must contain an ImageView with this id; otherwise findViewById returns
     * null and setImageResource throws NullPointerException.
     */
    public static final int icon;
    public static final int interchange;
    public static final int interchange_pass;
    public static final int interchange_title1;
    public static final int listviewInterchange;
    public static final int listview_interchange;
    public static final int map;
    public static final int message_vacation;
    public static final int meter;
    public static final int meter_charge;
    public static final int meter_charge_total;
    public static final int meter_total;
    public static final int price1;
    public static final int price1_discount90;
    public static final int price1_long;
    public static final int price1_prom;
    public static final int price1_total;
    public static final int price2;
    public static final int price2_discount90;
    public static final int price2_long;
    public static final int price2_prom;
    public static final int price2_total;
    public static final int price3;
    public static final int price3_discount90;
    public static final int price3_long;
    public static final int price3_prom;
    public static final int price3_total;
    public static final int recycler_view;
    public static final int road_icon;
    public static final int seq;
    public static final int share;
    public static final int spinner_interchange;
    public static final int spinner_interchange_end;
    public static final int spinner_interchange_start;
    public static final int spinner_road;
    public static final int spinner_road_end;
    public static final int spinner_road_start;
    public static final int tabs;
    /**
     * Both adapters find the TextView that shows the item name under this id. If a view of another
     * type carries the id in the inflated layout, the cast throws ClassCastException.
     */
    public static final int title;
    public static final int toolbar;
    public static final int viewpager;
    /**
     * From action0 to the end, each field is initialized in its declaration and is therefore a
     * constant that other classes inline when they are compiled. A changed value here reaches them
     * only after they are recompiled.
     */
    public static final int action0 = 2131624264;
    public static final int action_bar = 2131624054;
    public static final int action_bar_container = 2131624053;
    public static final int action_bar_root = 2131624049;
    public static final int action_bar_subtitle = 2131624020;
    public static final int action_bar_title = 2131624019;
    public static final int action_container = 2131624261;
    public static final int action_context_bar = 2131624055;
    public static final int action_divider = 2131624268;
    public static final int action_image = 2131624262;
    public static final int action_mode_bar = 2131624051;
    public static final int action_mode_bar_stub = 2131624050;
    public static final int action_mode_close_button = 2131624021;
    public static final int action_text = 2131624263;
    public static final int actions = 2131624276;
    public static final int activity_chooser_view_content = 2131624022;
    public static final int add = 2131623973;
    public static final int adjust_height = 2131624003;
    public static final int adjust_width = 2131624004;
    public static final int alertTitle = 2131624042;
    public static final int always = 2131624008;
    public static final int auto = 2131624016;
    public static final int beginning = 2131624001;
    public static final int bottom = 2131623985;
    public static final int buttonPanel = 2131624029;
    public static final int cancel_action = 2131624265;
    public static final int checkbox = 2131624045;
    public static final int chronometer = 2131624272;
    public static final int clickRemove = 2131623980;
    public static final int collapseActionView = 2131624009;
    public static final int contentPanel = 2131624032;
    public static final int control = 2131624150;
    public static final int custom = 2131624039;
    public static final int customPanel = 2131624038;
    public static final int dark = 2131624017;
    public static final int decor_content_parent = 2131624052;
    public static final int default_activity_button = 2131624025;
    public static final int disableHome = 2131623966;
    public static final int down = 2131624000;
    public static final int edit_query = 2131624056;
    public static final int end = 2131623994;
    public static final int end_padder = 2131624282;
    public static final int expand_activities_button = 2131624023;
    public static final int expanded_menu = 2131624044;
    public static final int fab_expand_menu_button = 2131623952;
    public static final int fab_label = 2131623953;
    public static final int ffwd = 2131624142;
    public static final int fit = 2131623960;
    public static final int fixed_height = 2131623961;
    public static final int fixed_width = 2131623962;
    public static final int flingRemove = 2131623981;
    public static final int fragment_ad = 2131624074;
    public static final int fragment_etc_fare_calc_table = 2131624092;
    public static final int fragment_etc_interchange_list = 2131624091;
    public static final int fragment_etc_map = 2131624086;
    public static final int fragment_etcfare = 2131624087;
    public static final int home = 2131623954;
    public static final int homeAsUp = 2131623967;
    public static final int hybrid = 2131624005;
    public static final int icon_group = 2131624277;
    public static final int icon_only = 2131624013;
    public static final int ifRoom = 2131624010;
    public static final int image = 2131624024;
    public static final int indicator = 2131624089;
    public static final int info = 2131624273;
    public static final int item_touch_helper_previous_elevation = 2131623955;
    public static final int layout_ad = 2131624151;
    public static final int layout_meter = 2131624186;
    public static final int layout_meter_charge = 2131624188;
    public static final int left = 2131623986;
    public static final int light = 2131624018;
    public static final int line1 = 2131624278;
    public static final int line3 = 2131624280;
    public static final int listMode = 2131623963;
    public static final int list_item = 2131624026;
    public static final int local_ad = 2131624260;
    public static final int media_actions = 2131624267;
    public static final int mediacontroller_progress = 2131624145;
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
    public static final int progress_circular = 2131623956;
    public static final int progress_horizontal = 2131623957;
    public static final int radio = 2131624047;
    public static final int remove_all = 2131624296;
    public static final int rew = 2131624140;
    public static final int right = 2131623987;
    public static final int right_icon = 2131624274;
    public static final int right_side = 2131624271;
    public static final int road_icon_background = 2131624231;
    public static final int satellite = 2131624006;
    public static final int screen = 2131623975;
    public static final int scrollIndicatorDown = 2131624037;
    public static final int scrollIndicatorUp = 2131624033;
    public static final int scrollView = 2131624034;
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
    public static final int shortcut = 2131624046;
    public static final int showCustom = 2131623969;
    public static final int showHome = 2131623970;
    public static final int showTitle = 2131623971;
    public static final int shutter = 2131624148;
    public static final int spacer = 2131624030;
    public static final int split_action_bar = 2131623958;
    public static final int src_atop = 2131623976;
    public static final int src_in = 2131623977;
    public static final int src_over = 2131623978;
    public static final int standard = 2131624014;
    public static final int status_bar_latest_event_content = 2131624266;
    public static final int submenuarrow = 2131624048;
    public static final int submit_area = 2131624065;
    public static final int subtitles = 2131624149;
    public static final int tabMode = 2131623965;
    public static final int terrain = 2131624007;
    public static final int text = 2131624281;
    public static final int text2 = 2131624279;
    public static final int textSpacerNoButtons = 2131624036;
    public static final int textSpacerNoTitle = 2131624035;
    public static final int time = 2131624146;
    public static final int time_current = 2131624144;
    public static final int titleDividerNoCustom = 2131624043;
    public static final int title_template = 2131624041;
    public static final int tooltipframelayout = 2131624184;
    public static final int top = 2131623988;
    public static final int topPanel = 2131624040;
    public static final int up = 2131623959;
    public static final int useLogo = 2131623972;
    public static final int video_frame = 2131624147;
    public static final int webview = 2131624127;
    public static final int wide = 2131624015;
    public static final int window = 2131624126;
    public static final int withText = 2131624012;
    public static final int wrap_content = 2131623979;

    static {
        // Each blank final declared above must be assigned exactly once in this block; leaving one
        // out or assigning it twice is a compile error. The block runs once, when the class is
        // first initialized, before another class can read any of these fields.
        btn_append = 2131624082;
        btn_cal = 2131624084;
        button_add_interchange = 2131624181;
        button_calculate = 2131624183;
        container = 2131624085;
        double_fare = 2131624179;
        drag_handle = 2131624104;
        etc_far_cal_error = 2131624093;
        // RoadAdapter reads icon at run time, so a new value here takes effect without recompiling
        // that adapter.
        icon = 2131624027;
        interchange = 2131624297;
        interchange_pass = 2131624161;
        interchange_title1 = 2131624215;
        listviewInterchange = 2131624182;
        listview_interchange = 2131624189;
        map = 2131624185;
        message_vacation = 2131624180;
        meter = 2131624187;
        meter_charge = 2131624162;
        meter_charge_total = 2131624283;
        meter_total = 2131624163;
        price1 = 2131624164;
        price1_discount90 = 2131624176;
        price1_long = 2131624167;
        price1_prom = 2131624170;
        price1_total = 2131624173;
        price2 = 2131624165;
        price2_discount90 = 2131624177;
        price2_long = 2131624168;
        price2_prom = 2131624171;
        price2_total = 2131624174;
        price3 = 2131624166;
        price3_discount90 = 2131624178;
        price3_long = 2131624169;
        price3_prom = 2131624172;
        price3_total = 2131624175;
        recycler_view = 2131624083;
        road_icon = 2131624230;
        seq = 2131624229;
        share = 2131624298;
        spinner_interchange = 2131624081;
        spinner_interchange_end = 2131624098;
        spinner_interchange_start = 2131624096;
        spinner_road = 2131624080;
        spinner_road_end = 2131624097;
        spinner_road_start = 2131624095;
        tabs = 2131624094;
        // Both adapters read title at run time, so a new value here takes effect for them without
        // recompiling them, unlike the constants declared with their values above.
        title = 2131624028;
        toolbar = 2131624069;
        viewpager = 2131624090;
    }
}
