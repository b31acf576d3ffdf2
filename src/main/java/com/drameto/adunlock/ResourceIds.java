/*
 * Names integer view ids as static final constants. SkuViewHolder passes title, price, description
 * and button to findViewById to locate a row's widgets, so the item layout must declare views
 * carrying these same values. Because the fields are compile-time constants, Java copies their
 * values into the code that uses them, so a changed value only reaches callers once they are
 * recompiled.
 */
package com.drameto.adunlock;

public final class ResourceIds {

    public static final int action0 = 0x7f0e0148;
    public static final int action_bar = 0x7f0e0076;
    public static final int action_bar_activity_content = 0x7f0e0000;
    public static final int action_bar_container = 0x7f0e0075;
    public static final int action_bar_root = 0x7f0e0071;
    public static final int action_bar_spinner = 0x7f0e0001;
    public static final int action_bar_subtitle = 0x7f0e0054;
    public static final int action_bar_title = 0x7f0e0053;
    public static final int action_container = 0x7f0e0145;
    public static final int action_context_bar = 0x7f0e0077;
    public static final int action_divider = 0x7f0e014c;
    public static final int action_image = 0x7f0e0146;
    public static final int action_menu_divider = 0x7f0e0002;
    public static final int action_menu_presenter = 0x7f0e0003;
    public static final int action_mode_bar = 0x7f0e0073;
    public static final int action_mode_bar_stub = 0x7f0e0072;
    public static final int action_mode_close_button = 0x7f0e0055;
    public static final int action_text = 0x7f0e0147;
    public static final int actions = 0x7f0e0154;
    public static final int activity_chooser_view_content = 0x7f0e0056;
    public static final int add = 0x7f0e0025;
    public static final int adjust_height = 0x7f0e0043;
    public static final int adjust_width = 0x7f0e0044;
    public static final int alertTitle = 0x7f0e006a;
    public static final int always = 0x7f0e0048;
    public static final int amu_text = 0x7f0e0004;
    public static final int auto = 0x7f0e0050;
    public static final int beginning = 0x7f0e0041;
    public static final int bottom = 0x7f0e0031;
    /**
     * SkuViewHolder looks this up and casts it to FancyButton, so the view with this id in the row
     * layout must be that type or construction throws ClassCastException.
     */
    public static final int button = 0x7f0e0140;
    public static final int buttonPanel = 0x7f0e005d;
    public static final int button_consume = 0x7f0e0086;
    public static final int cancel_action = 0x7f0e0149;
    public static final int center = 0x7f0e0035;
    public static final int center_horizontal = 0x7f0e0036;
    public static final int center_vertical = 0x7f0e0037;
    public static final int checkbox = 0x7f0e006d;
    public static final int chronometer = 0x7f0e0150;
    public static final int clip_horizontal = 0x7f0e0038;
    public static final int clip_vertical = 0x7f0e0039;
    public static final int collapseActionView = 0x7f0e0049;
    public static final int contentPanel = 0x7f0e0060;
    public static final int control = 0x7f0e00d6;
    public static final int custom = 0x7f0e0067;
    public static final int customPanel = 0x7f0e0066;
    public static final int dark = 0x7f0e0051;
    public static final int decor_content_parent = 0x7f0e0074;
    public static final int default_activity_button = 0x7f0e0059;
    /**
     * SkuViewHolder casts this to TextView, and onBindViewHolder writes the product description
     * into it.
     */
    public static final int description = 0x7f0e010c;
    public static final int disableHome = 0x7f0e001e;
    public static final int down = 0x7f0e0040;
    public static final int edit_query = 0x7f0e0078;
    public static final int end = 0x7f0e003a;
    public static final int end_padder = 0x7f0e015a;
    public static final int expand_activities_button = 0x7f0e0057;
    public static final int expanded_menu = 0x7f0e006c;
    public static final int fab_expand_menu_button = 0x7f0e0010;
    public static final int fab_label = 0x7f0e0011;
    public static final int ffwd = 0x7f0e00ce;
    public static final int fill = 0x7f0e003b;
    public static final int fill_horizontal = 0x7f0e003c;
    public static final int fill_vertical = 0x7f0e003d;
    public static final int fit = 0x7f0e0018;
    public static final int fixed_height = 0x7f0e0019;
    public static final int fixed_width = 0x7f0e001a;
    public static final int fragment_ad = 0x7f0e008a;
    public static final int home = 0x7f0e0012;
    public static final int homeAsUp = 0x7f0e001f;
    public static final int hybrid = 0x7f0e0045;
    public static final int icon = 0x7f0e005b;
    public static final int icon_group = 0x7f0e0155;
    public static final int icon_only = 0x7f0e004d;
    public static final int ifRoom = 0x7f0e004a;
    public static final int image = 0x7f0e0058;
    public static final int info = 0x7f0e0151;
    public static final int item_touch_helper_previous_elevation = 0x7f0e0013;
    public static final int layout_ad = 0x7f0e00d7;
    public static final int left = 0x7f0e0032;
    public static final int light = 0x7f0e0052;
    public static final int line1 = 0x7f0e0156;
    public static final int line3 = 0x7f0e0158;
    public static final int listMode = 0x7f0e001b;
    public static final int list_item = 0x7f0e005a;
    public static final int local_ad = 0x7f0e0144;
    public static final int media_actions = 0x7f0e014b;
    public static final int mediacontroller_progress = 0x7f0e00d1;
    public static final int message = 0x7f0e0088;
    public static final int middle = 0x7f0e0042;
    public static final int mini = 0x7f0e003f;
    public static final int mopubView = 0x7f0e00d8;
    public static final int multiply = 0x7f0e0026;
    public static final int never = 0x7f0e004b;
    public static final int next = 0x7f0e00cf;
    public static final int none = 0x7f0e0020;
    public static final int normal = 0x7f0e001c;
    public static final int notification_background = 0x7f0e0153;
    public static final int notification_main_column = 0x7f0e014e;
    public static final int notification_main_column_container = 0x7f0e014d;
    public static final int parentPanel = 0x7f0e005f;
    public static final int play = 0x7f0e00cd;
    public static final int prev = 0x7f0e00cb;
    /**
     * SkuViewHolder casts this to TextView, and onBindViewHolder fills it with the product price
     * string.
     */
    public static final int price = 0x7f0e013f;
    public static final int progress_circular = 0x7f0e0014;
    public static final int progress_horizontal = 0x7f0e0015;
    public static final int radio = 0x7f0e006f;
    public static final int recyclerview = 0x7f0e0089;
    public static final int rew = 0x7f0e00cc;
    public static final int right = 0x7f0e0033;
    public static final int right_icon = 0x7f0e0152;
    public static final int right_side = 0x7f0e014f;
    public static final int satellite = 0x7f0e0046;
    public static final int screen = 0x7f0e0027;
    public static final int scrollIndicatorDown = 0x7f0e0065;
    public static final int scrollIndicatorUp = 0x7f0e0061;
    public static final int scrollView = 0x7f0e0062;
    public static final int search_badge = 0x7f0e007a;
    public static final int search_bar = 0x7f0e0079;
    public static final int search_button = 0x7f0e007b;
    public static final int search_close_btn = 0x7f0e0080;
    public static final int search_edit_frame = 0x7f0e007c;
    public static final int search_go_btn = 0x7f0e0082;
    public static final int search_mag_icon = 0x7f0e007d;
    public static final int search_plate = 0x7f0e007e;
    public static final int search_src_text = 0x7f0e007f;
    public static final int search_voice_btn = 0x7f0e0083;
    public static final int select_dialog_listview = 0x7f0e0084;
    public static final int shortcut = 0x7f0e006e;
    public static final int showCustom = 0x7f0e0021;
    public static final int showHome = 0x7f0e0022;
    public static final int showTitle = 0x7f0e0023;
    public static final int shutter = 0x7f0e00d4;
    public static final int spacer = 0x7f0e005e;
    public static final int split_action_bar = 0x7f0e0016;
    public static final int src_atop = 0x7f0e0028;
    public static final int src_in = 0x7f0e0029;
    public static final int src_over = 0x7f0e002a;
    public static final int standard = 0x7f0e004e;
    public static final int start = 0x7f0e003e;
    public static final int status_bar_latest_event_content = 0x7f0e014a;
    public static final int submenuarrow = 0x7f0e0070;
    public static final int submit_area = 0x7f0e0081;
    public static final int subtitles = 0x7f0e00d5;
    public static final int switch_show_ad = 0x7f0e0087;
    public static final int tabMode = 0x7f0e001d;
    public static final int terrain = 0x7f0e0047;
    public static final int text = 0x7f0e0159;
    public static final int text2 = 0x7f0e0157;
    public static final int textSpacerNoButtons = 0x7f0e0064;
    public static final int textSpacerNoTitle = 0x7f0e0063;
    public static final int time = 0x7f0e00d2;
    public static final int time_current = 0x7f0e00d0;
    /**
     * SkuViewHolder finds the product title view by this id; a row layout without it leaves
     * titleView null until binding fails on setText.
     */
    public static final int title = 0x7f0e005c;
    public static final int titleDividerNoCustom = 0x7f0e006b;
    public static final int title_template = 0x7f0e0069;
    public static final int toolbar = 0x7f0e0085;
    public static final int top = 0x7f0e0034;
    public static final int topPanel = 0x7f0e0068;
    public static final int up = 0x7f0e0017;
    public static final int useLogo = 0x7f0e0024;
    public static final int video_frame = 0x7f0e00d3;
    public static final int webview = 0x7f0e00bf;
    public static final int wide = 0x7f0e004f;
    public static final int window = 0x7f0e00be;
    public static final int withText = 0x7f0e004c;
    public static final int wrap_content = 0x7f0e002b;
}
