/*
 * Assigns a fixed int constant to each named text entry, so other code can refer to a piece of
 * text by number. The listing is by name, but the values follow their own order: the abc_ entries
 * start at 2131296256, the abc_font_family_ group sits apart on 2131296311 to 2131296322, and
 * hello, no, ok, tray__authority and yes come last on 2131296338 to 2131296342.
 */
package com.drameto.morepage;

/**
 * A final class of public static final int fields with constant initialisers, so each value is
 * copied into the classes that read it and can serve as a switch case label; a changed number
 * takes effect there only on recompiling.
 */
public final class StringRes {
    public static final int abc_action_bar_home_description = 2131296256;
    public static final int abc_action_bar_home_description_format = 2131296257;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
    public static final int abc_action_bar_up_description = 2131296259;
    public static final int abc_action_menu_overflow_description = 2131296260;
    public static final int abc_action_mode_done = 2131296261;
    public static final int abc_activity_chooser_view_see_all = 2131296262;
    public static final int abc_activitychooserview_choose_application = 2131296263;
    public static final int abc_capital_off = 2131296264;
    public static final int abc_capital_on = 2131296265;
    /**
     * The twelve abc_font_family_ values run 2131296311 to 2131296322 in listed order, directly
     * after store_picture_title at 2131296310.
     */
    public static final int abc_font_family_body_1_material = 2131296311;
    public static final int abc_font_family_body_2_material = 2131296312;
    public static final int abc_font_family_button_material = 2131296313;
    public static final int abc_font_family_caption_material = 2131296314;
    public static final int abc_font_family_display_1_material = 2131296315;
    public static final int abc_font_family_display_2_material = 2131296316;
    public static final int abc_font_family_display_3_material = 2131296317;
    public static final int abc_font_family_display_4_material = 2131296318;
    public static final int abc_font_family_headline_material = 2131296319;
    public static final int abc_font_family_menu_material = 2131296320;
    public static final int abc_font_family_subhead_material = 2131296321;
    public static final int abc_font_family_title_material = 2131296322;
    public static final int abc_search_hint = 2131296266;
    public static final int abc_searchview_description_clear = 2131296267;
    public static final int abc_searchview_description_query = 2131296268;
    public static final int abc_searchview_description_search = 2131296269;
    public static final int abc_searchview_description_submit = 2131296270;
    public static final int abc_searchview_description_voice = 2131296271;
    public static final int abc_shareactionprovider_share_with = 2131296272;
    public static final int abc_shareactionprovider_share_with_application = 2131296273;
    public static final int abc_toolbar_collapse_description = 2131296274;
    /**
     * accept 2131296275 and decline 2131296299 are not neighbours by value: accept follows
     * abc_toolbar_collapse_description, and decline follows the debug_menu_ entries on 2131296295
     * to 2131296298.
     */
    public static final int accept = 2131296275;
    public static final int app_name = 2131296327;
    /**
     * The common_ entries fill 2131296276 to 2131296292 without a gap in the order listed, from
     * the google_play_services_ texts through common_open_on_phone 2131296290 to the two signin
     * entries on 2131296291 and 2131296292.
     */
    public static final int common_google_play_services_enable_button = 2131296276;
    public static final int common_google_play_services_enable_text = 2131296277;
    public static final int common_google_play_services_enable_title = 2131296278;
    public static final int common_google_play_services_install_button = 2131296279;
    public static final int common_google_play_services_install_text = 2131296280;
    public static final int common_google_play_services_install_title = 2131296281;
    public static final int common_google_play_services_notification_ticker = 2131296282;
    public static final int common_google_play_services_unknown_issue = 2131296283;
    public static final int common_google_play_services_unsupported_text = 2131296284;
    public static final int common_google_play_services_update_button = 2131296285;
    public static final int common_google_play_services_update_text = 2131296286;
    public static final int common_google_play_services_update_title = 2131296287;
    public static final int common_google_play_services_updating_text = 2131296288;
    public static final int common_google_play_services_wear_update_text = 2131296289;
    public static final int common_open_on_phone = 2131296290;
    public static final int common_signin_button_text = 2131296291;
    public static final int common_signin_button_text_long = 2131296292;
    /**
     * create_calendar_message 2131296293 and create_calendar_title 2131296294 come straight after
     * common_signin_button_text_long.
     */
    public static final int create_calendar_message = 2131296293;
    public static final int create_calendar_title = 2131296294;
    public static final int debug_menu_ad_information = 2131296295;
    public static final int debug_menu_creative_preview = 2131296296;
    public static final int debug_menu_title = 2131296297;
    public static final int debug_menu_troubleshooting = 2131296298;
    public static final int decline = 2131296299;
    /**
     * The seven exo_controls_ entries take 2131296300 to 2131296306 in listed order, from
     * fastforward to stop.
     */
    public static final int exo_controls_fastforward_description = 2131296300;
    public static final int exo_controls_next_description = 2131296301;
    public static final int exo_controls_pause_description = 2131296302;
    public static final int exo_controls_play_description = 2131296303;
    public static final int exo_controls_previous_description = 2131296304;
    public static final int exo_controls_rewind_description = 2131296305;
    public static final int exo_controls_stop_description = 2131296306;
    public static final int hello = 2131296338;
    public static final int no = 2131296339;
    public static final int ok = 2131296340;
    public static final int search_menu_title = 2131296307;
    public static final int status_bar_notification_info_overflow = 2131296308;
    public static final int store_picture_message = 2131296309;
    public static final int store_picture_title = 2131296310;
    /**
     * tray__authority 2131296341 lies between ok 2131296340 and yes 2131296342, inside the closing
     * run that starts with hello.
     */
    public static final int tray__authority = 2131296341;
    public static final int yes = 2131296342;
}
