/*
 * Holds a flat table of int constants, one per named color resource, with no methods and no state
 * beyond these fields. The values run from 2131558400 to 2131558829 and rise by exactly one per
 * field in declaration order, so all 430 ids are distinct and any of them can serve as a separate
 * case label in a switch. Each field is a static final int set from a literal, so Java inlines the
 * value into every class that reads it at compile time. As a result, a changed number here does
 * not reach already compiled callers until they are recompiled as well.
 */
package com.drameto.color;

/** Generated color resource ids. */
public final class ColorResources {
    /**
     * The first field holds the lowest value, 2131558400, and every later id equals this base plus
     * the field's position counted from zero. For example, accent is at position 5, so its id is
     * 2131558400 + 5 = 2131558405. This name does not fit the alphabetical order of the run that
     * follows it, so code must look ids up by name and never by an assumed sorted position.
     */
    public static final int notification_action_color_filter = 2131558400;
    /**
     * From here through traffic_event_vertical_line_color, names ascend in character-code order
     * and ids climb with them. Adding a name inside this run while keeping the one-step sequence
     * means shifting every value after it by one.
     */
    public static final int abc_input_method_navigation_guard = 2131558401;
    public static final int abc_search_url_text_normal = 2131558402;
    public static final int abc_search_url_text_pressed = 2131558403;
    public static final int abc_search_url_text_selected = 2131558404;
    /**
     * The four accent names sort as prefix first, then by the next differing character. The plain
     * accent comes first because it is a prefix of the others, and accent_material_light precedes
     * accent_pressed because 'm' sorts before 'p'.
     */
    public static final int accent = 2131558405;
    /**
     * Dark and light variants of one name sit next to each other, and the light id is always the
     * dark id plus one, since "dark" sorts before "light". Here 2131558406 + 1 = 2131558407, and
     * the same holds for each material_dark and material_light pair in this table.
     */
    public static final int accent_material_dark = 2131558406;
    public static final int accent_material_light = 2131558407;
    public static final int accent_pressed = 2131558408;
    /**
     * The floating pair, 2131558409 and 2131558410, sorts ahead of background_material because 'f'
     * comes before 'm'. The plain background_material pair therefore follows it at 2131558411 and
     * 2131558412.
     */
    public static final int background_floating_material_dark = 2131558409;
    public static final int background_floating_material_light = 2131558410;
    public static final int background_material_dark = 2131558411;
    public static final int background_material_light = 2131558412;
    public static final int background_tab_pressed = 2131558413;
    /**
     * The eight bg_group_item ids span 2131558414 to 2131558421, and the six bg_item ids follow at
     * 2131558422 to 2131558427. The whole group block comes first because "bg_g" sorts before
     * "bg_i".
     */
    public static final int bg_group_item_dragging_active_state = 2131558414;
    public static final int bg_group_item_dragging_state = 2131558415;
    public static final int bg_group_item_expanded_pressed_state = 2131558416;
    public static final int bg_group_item_expanded_state = 2131558417;
    public static final int bg_group_item_normal_pressed_state = 2131558418;
    public static final int bg_group_item_normal_state = 2131558419;
    public static final int bg_group_item_swiping_active_state = 2131558420;
    public static final int bg_group_item_swiping_state = 2131558421;
    /**
     * Each bg_item state here has the same suffix as a bg_group_item state, but the ids are not
     * aligned by a fixed offset. bg_item has no expanded states, so the offset from a group entry
     * to its matching item entry differs from state to state.
     */
    public static final int bg_item_dragging_active_state = 2131558422;
    public static final int bg_item_dragging_state = 2131558423;
    public static final int bg_item_normal_pressed_state = 2131558424;
    public static final int bg_item_normal_state = 2131558425;
    public static final int bg_item_swiping_active_state = 2131558426;
    public static final int bg_item_swiping_state = 2131558427;
    /**
     * The five bg_swipe ids, 2131558428 to 2131558432, sort as left, neutral, right. Only the item
     * form has a neutral entry, so the group pair uses two ids and the item forms use three.
     */
    public static final int bg_swipe_group_item_left = 2131558428;
    public static final int bg_swipe_group_item_right = 2131558429;
    public static final int bg_swipe_item_left = 2131558430;
    public static final int bg_swipe_item_neutral = 2131558431;
    public static final int bg_swipe_item_right = 2131558432;
    /**
     * The three bright_foreground pairs take 2131558433 to 2131558438 in the order disabled,
     * inverse, material, which is their alphabetical order. Each pair keeps dark before light.
     */
    public static final int bright_foreground_disabled_material_dark = 2131558433;
    public static final int bright_foreground_disabled_material_light = 2131558434;
    public static final int bright_foreground_inverse_material_dark = 2131558435;
    public static final int bright_foreground_inverse_material_light = 2131558436;
    public static final int bright_foreground_material_dark = 2131558437;
    public static final int bright_foreground_material_light = 2131558438;
    public static final int button_material_dark = 2131558439;
    public static final int button_material_light = 2131558440;
    /**
     * The three camera_circle ids, 2131558441 to 2131558443, place node_border right after node,
     * because a name sorts directly after any name that is its prefix.
     */
    public static final int camera_circle_km_title = 2131558441;
    public static final int camera_circle_node = 2131558442;
    public static final int camera_circle_node_border = 2131558443;
    /**
     * Mixed-case names sort by character code here too. colorAccent lands before
     * common_google_signin_btn_text_dark_default because "col" precedes "com". colorPrimaryDark2
     * comes right after colorPrimaryDark, of which it is an extension.
     */
    public static final int colorAccent = 2131558444;
    public static final int colorBackground = 2131558445;
    public static final int colorPrimary = 2131558446;
    public static final int colorPrimaryDark = 2131558447;
    public static final int colorPrimaryDark2 = 2131558448;
    /**
     * These eight ids, 2131558449 to 2131558456, hold all dark states before all light states. The
     * shorter names that end plainly in _dark, _light or _tint are not placed here; they sit in
     * the second run at 2131558821 to 2131558823, so related names are not always adjacent.
     */
    public static final int common_google_signin_btn_text_dark_default = 2131558449;
    public static final int common_google_signin_btn_text_dark_disabled = 2131558450;
    public static final int common_google_signin_btn_text_dark_focused = 2131558451;
    public static final int common_google_signin_btn_text_dark_pressed = 2131558452;
    public static final int common_google_signin_btn_text_light_default = 2131558453;
    public static final int common_google_signin_btn_text_light_disabled = 2131558454;
    public static final int common_google_signin_btn_text_light_focused = 2131558455;
    public static final int common_google_signin_btn_text_light_pressed = 2131558456;
    /**
     * The single-word names dark and light are far apart, at 2131558457 and 2131558486. Within
     * this run, an id's place comes from its whole name, not from any pairing of meaning.
     */
    public static final int dark = 2131558457;
    public static final int dim_foreground_disabled_material_dark = 2131558458;
    public static final int dim_foreground_disabled_material_light = 2131558459;
    public static final int dim_foreground_material_dark = 2131558460;
    public static final int dim_foreground_material_light = 2131558461;
    /**
     * The ten etc_fare_path ids span 2131558462 to 2131558471. Each _shadow entry sits directly
     * after its base name, for example price2 at 2131558468 and price2_shadow at 2131558469, so
     * each shadow id is its base id plus one.
     */
    public static final int etc_fare_path_meter = 2131558462;
    public static final int etc_fare_path_meter_charge = 2131558463;
    public static final int etc_fare_path_meter_charge_shadow = 2131558464;
    public static final int etc_fare_path_meter_shadow = 2131558465;
    public static final int etc_fare_path_price1 = 2131558466;
    public static final int etc_fare_path_price1_shadow = 2131558467;
    public static final int etc_fare_path_price2 = 2131558468;
    public static final int etc_fare_path_price2_shadow = 2131558469;
    public static final int etc_fare_path_price3 = 2131558470;
    public static final int etc_fare_path_price3_shadow = 2131558471;
    public static final int foreground_material_dark = 2131558472;
    public static final int foreground_material_light = 2131558473;
    /**
     * highlight at 2131558474 sorts between foreground_material_light and
     * highlighted_text_material_dark. "highlight" is a prefix of "highlighted", so it comes first.
     */
    public static final int highlight = 2131558474;
    public static final int highlighted_text_material_dark = 2131558475;
    public static final int highlighted_text_material_light = 2131558476;
    /**
     * The three holo ids, 2131558477 to 2131558479, run checked, focused, pressed in alphabetical
     * order.
     */
    public static final int holo_checked = 2131558477;
    public static final int holo_focused = 2131558478;
    public static final int holo_pressed = 2131558479;
    public static final int home_gradlient_black = 2131558480;
    /**
     * The interchange block of five ids, 2131558481 to 2131558485, uses the same five suffixes in
     * the same order as the restarea block further down. So interchange_km minus
     * interchange_backcolor is 3, exactly as restarea_km minus restarea_backcolor is 3.
     */
    public static final int interchange_backcolor = 2131558481;
    public static final int interchange_circle_node = 2131558482;
    public static final int interchange_circle_node_border = 2131558483;
    public static final int interchange_km = 2131558484;
    public static final int interchange_title = 2131558485;
    public static final int light = 2131558486;
    /**
     * The sixteen material_ ids, 2131558487 to 2131558502, sort shade numbers as text, not as
     * numbers. material_grey_50 therefore falls at 2131558496, after material_grey_300 and before
     * material_grey_600.
     */
    public static final int material_blue_grey_800 = 2131558487;
    public static final int material_blue_grey_900 = 2131558488;
    public static final int material_blue_grey_950 = 2131558489;
    public static final int material_deep_purple_200 = 2131558490;
    public static final int material_deep_purple_500 = 2131558491;
    public static final int material_deep_teal_200 = 2131558492;
    public static final int material_deep_teal_500 = 2131558493;
    public static final int material_grey_100 = 2131558494;
    public static final int material_grey_300 = 2131558495;
    public static final int material_grey_50 = 2131558496;
    public static final int material_grey_600 = 2131558497;
    public static final int material_grey_800 = 2131558498;
    public static final int material_grey_850 = 2131558499;
    public static final int material_grey_900 = 2131558500;
    public static final int material_red_300 = 2131558501;
    public static final int material_red_500 = 2131558502;
    /**
     * Each md_ hue with accent shades takes fourteen ids in the textual order 100, 200, 300, 400,
     * 50, 500 to 900, then A100, A200, A400, A700. Here md_amber_50 is 2131558507, one above
     * md_amber_400 and one below md_amber_500.
     */
    public static final int md_amber_100 = 2131558503;
    public static final int md_amber_200 = 2131558504;
    public static final int md_amber_300 = 2131558505;
    public static final int md_amber_400 = 2131558506;
    public static final int md_amber_50 = 2131558507;
    public static final int md_amber_500 = 2131558508;
    public static final int md_amber_600 = 2131558509;
    public static final int md_amber_700 = 2131558510;
    public static final int md_amber_800 = 2131558511;
    public static final int md_amber_900 = 2131558512;
    public static final int md_amber_A100 = 2131558513;
    public static final int md_amber_A200 = 2131558514;
    public static final int md_amber_A400 = 2131558515;
    public static final int md_amber_A700 = 2131558516;
    /**
     * md_black_1000 sits between the amber and blue blocks because "bla" sorts before "blu". It is
     * a single id, 2131558517, with no shade series.
     */
    public static final int md_black_1000 = 2131558517;
    /**
     * The md_blue block starts at 2131558518, so a shade's id is that start plus its position in
     * the fourteen-name order. md_blue_500 is at position 5, which gives 2131558523.
     */
    public static final int md_blue_100 = 2131558518;
    public static final int md_blue_200 = 2131558519;
    public static final int md_blue_300 = 2131558520;
    public static final int md_blue_400 = 2131558521;
    public static final int md_blue_50 = 2131558522;
    public static final int md_blue_500 = 2131558523;
    public static final int md_blue_600 = 2131558524;
    public static final int md_blue_700 = 2131558525;
    public static final int md_blue_800 = 2131558526;
    public static final int md_blue_900 = 2131558527;
    public static final int md_blue_A100 = 2131558528;
    public static final int md_blue_A200 = 2131558529;
    public static final int md_blue_A400 = 2131558530;
    public static final int md_blue_A700 = 2131558531;
    /**
     * Digits and uppercase letters sort before lowercase ones, so every md_blue_A entry precedes
     * md_blue_grey. md_blue_grey has no A shades, so it takes only ten ids, 2131558532 to
     * 2131558541.
     */
    public static final int md_blue_grey_100 = 2131558532;
    public static final int md_blue_grey_200 = 2131558533;
    public static final int md_blue_grey_300 = 2131558534;
    public static final int md_blue_grey_400 = 2131558535;
    public static final int md_blue_grey_50 = 2131558536;
    public static final int md_blue_grey_500 = 2131558537;
    public static final int md_blue_grey_600 = 2131558538;
    public static final int md_blue_grey_700 = 2131558539;
    public static final int md_blue_grey_800 = 2131558540;
    public static final int md_blue_grey_900 = 2131558541;
    /**
     * md_brown also has ten ids and no A shades, spanning 2131558542 to 2131558551. The cyan block
     * that follows starts its fourteen ids at 2131558552.
     */
    public static final int md_brown_100 = 2131558542;
    public static final int md_brown_200 = 2131558543;
    public static final int md_brown_300 = 2131558544;
    public static final int md_brown_400 = 2131558545;
    public static final int md_brown_50 = 2131558546;
    public static final int md_brown_500 = 2131558547;
    public static final int md_brown_600 = 2131558548;
    public static final int md_brown_700 = 2131558549;
    public static final int md_brown_800 = 2131558550;
    public static final int md_brown_900 = 2131558551;
    public static final int md_cyan_100 = 2131558552;
    public static final int md_cyan_200 = 2131558553;
    public static final int md_cyan_300 = 2131558554;
    public static final int md_cyan_400 = 2131558555;
    public static final int md_cyan_50 = 2131558556;
    public static final int md_cyan_500 = 2131558557;
    public static final int md_cyan_600 = 2131558558;
    public static final int md_cyan_700 = 2131558559;
    public static final int md_cyan_800 = 2131558560;
    public static final int md_cyan_900 = 2131558561;
    public static final int md_cyan_A100 = 2131558562;
    public static final int md_cyan_A200 = 2131558563;
    public static final int md_cyan_A400 = 2131558564;
    public static final int md_cyan_A700 = 2131558565;
    /**
     * The two-word hues deep_orange and deep_purple each take fourteen ids. deep_orange comes
     * first, at 2131558566 to 2131558579, and deep_purple follows at 2131558580 to 2131558593.
     */
    public static final int md_deep_orange_100 = 2131558566;
    public static final int md_deep_orange_200 = 2131558567;
    public static final int md_deep_orange_300 = 2131558568;
    public static final int md_deep_orange_400 = 2131558569;
    public static final int md_deep_orange_50 = 2131558570;
    public static final int md_deep_orange_500 = 2131558571;
    public static final int md_deep_orange_600 = 2131558572;
    public static final int md_deep_orange_700 = 2131558573;
    public static final int md_deep_orange_800 = 2131558574;
    public static final int md_deep_orange_900 = 2131558575;
    public static final int md_deep_orange_A100 = 2131558576;
    public static final int md_deep_orange_A200 = 2131558577;
    public static final int md_deep_orange_A400 = 2131558578;
    public static final int md_deep_orange_A700 = 2131558579;
    public static final int md_deep_purple_100 = 2131558580;
    public static final int md_deep_purple_200 = 2131558581;
    public static final int md_deep_purple_300 = 2131558582;
    public static final int md_deep_purple_400 = 2131558583;
    public static final int md_deep_purple_50 = 2131558584;
    public static final int md_deep_purple_500 = 2131558585;
    public static final int md_deep_purple_600 = 2131558586;
    public static final int md_deep_purple_700 = 2131558587;
    public static final int md_deep_purple_800 = 2131558588;
    public static final int md_deep_purple_900 = 2131558589;
    public static final int md_deep_purple_A100 = 2131558590;
    public static final int md_deep_purple_A200 = 2131558591;
    public static final int md_deep_purple_A400 = 2131558592;
    public static final int md_deep_purple_A700 = 2131558593;
    public static final int md_green_100 = 2131558594;
    public static final int md_green_200 = 2131558595;
    public static final int md_green_300 = 2131558596;
    public static final int md_green_400 = 2131558597;
    public static final int md_green_50 = 2131558598;
    public static final int md_green_500 = 2131558599;
    public static final int md_green_600 = 2131558600;
    public static final int md_green_700 = 2131558601;
    public static final int md_green_800 = 2131558602;
    public static final int md_green_900 = 2131558603;
    public static final int md_green_A100 = 2131558604;
    public static final int md_green_A200 = 2131558605;
    public static final int md_green_A400 = 2131558606;
    public static final int md_green_A700 = 2131558607;
    /**
     * md_grey has ten ids, 2131558608 to 2131558617, and no A shades. This makes it, with
     * md_blue_grey and md_brown, one of only three ten-id hue blocks.
     */
    public static final int md_grey_100 = 2131558608;
    public static final int md_grey_200 = 2131558609;
    public static final int md_grey_300 = 2131558610;
    public static final int md_grey_400 = 2131558611;
    public static final int md_grey_50 = 2131558612;
    public static final int md_grey_500 = 2131558613;
    public static final int md_grey_600 = 2131558614;
    public static final int md_grey_700 = 2131558615;
    public static final int md_grey_800 = 2131558616;
    public static final int md_grey_900 = 2131558617;
    public static final int md_indigo_100 = 2131558618;
    public static final int md_indigo_200 = 2131558619;
    public static final int md_indigo_300 = 2131558620;
    public static final int md_indigo_400 = 2131558621;
    public static final int md_indigo_50 = 2131558622;
    public static final int md_indigo_500 = 2131558623;
    public static final int md_indigo_600 = 2131558624;
    public static final int md_indigo_700 = 2131558625;
    public static final int md_indigo_800 = 2131558626;
    public static final int md_indigo_900 = 2131558627;
    public static final int md_indigo_A100 = 2131558628;
    public static final int md_indigo_A200 = 2131558629;
    public static final int md_indigo_A400 = 2131558630;
    public static final int md_indigo_A700 = 2131558631;
    /**
     * light_blue, at 2131558632 to 2131558645, precedes light_green, at 2131558646 to 2131558659,
     * by the letter after "light_". Both blocks sort after md_indigo because "l" follows "i".
     */
    public static final int md_light_blue_100 = 2131558632;
    public static final int md_light_blue_200 = 2131558633;
    public static final int md_light_blue_300 = 2131558634;
    public static final int md_light_blue_400 = 2131558635;
    public static final int md_light_blue_50 = 2131558636;
    public static final int md_light_blue_500 = 2131558637;
    public static final int md_light_blue_600 = 2131558638;
    public static final int md_light_blue_700 = 2131558639;
    public static final int md_light_blue_800 = 2131558640;
    public static final int md_light_blue_900 = 2131558641;
    public static final int md_light_blue_A100 = 2131558642;
    public static final int md_light_blue_A200 = 2131558643;
    public static final int md_light_blue_A400 = 2131558644;
    public static final int md_light_blue_A700 = 2131558645;
    public static final int md_light_green_100 = 2131558646;
    public static final int md_light_green_200 = 2131558647;
    public static final int md_light_green_300 = 2131558648;
    public static final int md_light_green_400 = 2131558649;
    public static final int md_light_green_50 = 2131558650;
    public static final int md_light_green_500 = 2131558651;
    public static final int md_light_green_600 = 2131558652;
    public static final int md_light_green_700 = 2131558653;
    public static final int md_light_green_800 = 2131558654;
    public static final int md_light_green_900 = 2131558655;
    public static final int md_light_green_A100 = 2131558656;
    public static final int md_light_green_A200 = 2131558657;
    public static final int md_light_green_A400 = 2131558658;
    public static final int md_light_green_A700 = 2131558659;
    public static final int md_lime_100 = 2131558660;
    public static final int md_lime_200 = 2131558661;
    public static final int md_lime_300 = 2131558662;
    public static final int md_lime_400 = 2131558663;
    public static final int md_lime_50 = 2131558664;
    public static final int md_lime_500 = 2131558665;
    public static final int md_lime_600 = 2131558666;
    public static final int md_lime_700 = 2131558667;
    public static final int md_lime_800 = 2131558668;
    public static final int md_lime_900 = 2131558669;
    public static final int md_lime_A100 = 2131558670;
    public static final int md_lime_A200 = 2131558671;
    public static final int md_lime_A400 = 2131558672;
    public static final int md_lime_A700 = 2131558673;
    public static final int md_orange_100 = 2131558674;
    public static final int md_orange_200 = 2131558675;
    public static final int md_orange_300 = 2131558676;
    public static final int md_orange_400 = 2131558677;
    public static final int md_orange_50 = 2131558678;
    public static final int md_orange_500 = 2131558679;
    public static final int md_orange_600 = 2131558680;
    public static final int md_orange_700 = 2131558681;
    public static final int md_orange_800 = 2131558682;
    public static final int md_orange_900 = 2131558683;
    public static final int md_orange_A100 = 2131558684;
    public static final int md_orange_A200 = 2131558685;
    public static final int md_orange_A400 = 2131558686;
    public static final int md_orange_A700 = 2131558687;
    /**
     * The pink, purple and red blocks each take fourteen consecutive ids. md_pink_50 sits at
     * 2131558692, which is the block start 2131558688 plus 4, the fifth slot in the shade order.
     */
    public static final int md_pink_100 = 2131558688;
    public static final int md_pink_200 = 2131558689;
    public static final int md_pink_300 = 2131558690;
    public static final int md_pink_400 = 2131558691;
    public static final int md_pink_50 = 2131558692;
    public static final int md_pink_500 = 2131558693;
    public static final int md_pink_600 = 2131558694;
    public static final int md_pink_700 = 2131558695;
    public static final int md_pink_800 = 2131558696;
    public static final int md_pink_900 = 2131558697;
    public static final int md_pink_A100 = 2131558698;
    public static final int md_pink_A200 = 2131558699;
    public static final int md_pink_A400 = 2131558700;
    public static final int md_pink_A700 = 2131558701;
    public static final int md_purple_100 = 2131558702;
    public static final int md_purple_200 = 2131558703;
    public static final int md_purple_300 = 2131558704;
    public static final int md_purple_400 = 2131558705;
    public static final int md_purple_50 = 2131558706;
    public static final int md_purple_500 = 2131558707;
    public static final int md_purple_600 = 2131558708;
    public static final int md_purple_700 = 2131558709;
    public static final int md_purple_800 = 2131558710;
    public static final int md_purple_900 = 2131558711;
    public static final int md_purple_A100 = 2131558712;
    public static final int md_purple_A200 = 2131558713;
    public static final int md_purple_A400 = 2131558714;
    public static final int md_purple_A700 = 2131558715;
    public static final int md_red_100 = 2131558716;
    public static final int md_red_200 = 2131558717;
    public static final int md_red_300 = 2131558718;
    public static final int md_red_400 = 2131558719;
    public static final int md_red_50 = 2131558720;
    public static final int md_red_500 = 2131558721;
    public static final int md_red_600 = 2131558722;
    public static final int md_red_700 = 2131558723;
    public static final int md_red_800 = 2131558724;
    public static final int md_red_900 = 2131558725;
    public static final int md_red_A100 = 2131558726;
    public static final int md_red_A200 = 2131558727;
    public static final int md_red_A400 = 2131558728;
    public static final int md_red_A700 = 2131558729;
    public static final int md_teal_100 = 2131558730;
    public static final int md_teal_200 = 2131558731;
    public static final int md_teal_300 = 2131558732;
    public static final int md_teal_400 = 2131558733;
    public static final int md_teal_50 = 2131558734;
    public static final int md_teal_500 = 2131558735;
    public static final int md_teal_600 = 2131558736;
    public static final int md_teal_700 = 2131558737;
    public static final int md_teal_800 = 2131558738;
    public static final int md_teal_900 = 2131558739;
    public static final int md_teal_A100 = 2131558740;
    public static final int md_teal_A200 = 2131558741;
    public static final int md_teal_A400 = 2131558742;
    public static final int md_teal_A700 = 2131558743;
    /**
     * md_white_1000, at 2131558744, is the second single-id md_ entry besides md_black_1000. It
     * falls between the teal and yellow blocks by name.
     */
    public static final int md_white_1000 = 2131558744;
    public static final int md_yellow_100 = 2131558745;
    public static final int md_yellow_200 = 2131558746;
    public static final int md_yellow_300 = 2131558747;
    public static final int md_yellow_400 = 2131558748;
    public static final int md_yellow_50 = 2131558749;
    public static final int md_yellow_500 = 2131558750;
    public static final int md_yellow_600 = 2131558751;
    public static final int md_yellow_700 = 2131558752;
    public static final int md_yellow_800 = 2131558753;
    public static final int md_yellow_900 = 2131558754;
    public static final int md_yellow_A100 = 2131558755;
    public static final int md_yellow_A200 = 2131558756;
    public static final int md_yellow_A400 = 2131558757;
    public static final int md_yellow_A700 = 2131558758;
    /**
     * normal and the two notification entries follow the md_ blocks.
     * notification_action_color_filter would sort before notification_icon_bg_color but holds the
     * base id instead, so it is the one name out of alphabetical place in this run.
     */
    public static final int normal = 2131558759;
    public static final int notification_icon_bg_color = 2131558760;
    public static final int notification_material_background_media_default_color = 2131558761;
    /**
     * The ten primary ids, 2131558762 to 2131558771, begin with the short names primary and
     * primary_dark. The longer material and text pairs follow, ordered dark before light.
     */
    public static final int primary = 2131558762;
    public static final int primary_dark = 2131558763;
    public static final int primary_dark_material_dark = 2131558764;
    public static final int primary_dark_material_light = 2131558765;
    public static final int primary_material_dark = 2131558766;
    public static final int primary_material_light = 2131558767;
    public static final int primary_text_default_material_dark = 2131558768;
    public static final int primary_text_default_material_light = 2131558769;
    public static final int primary_text_disabled_material_dark = 2131558770;
    public static final int primary_text_disabled_material_light = 2131558771;
    /**
     * The restarea block of five ids, 2131558772 to 2131558776, mirrors the interchange block
     * suffix for suffix, so the same offsets from backcolor locate the matching entries in either
     * block.
     */
    public static final int restarea_backcolor = 2131558772;
    public static final int restarea_circle_node = 2131558773;
    public static final int restarea_circle_node_border = 2131558774;
    public static final int restarea_km = 2131558775;
    public static final int restarea_title = 2131558776;
    /**
     * ripple, at 2131558777, comes before its dark and light variants because it is a prefix of
     * both. The secondary text pairs follow from 2131558780.
     */
    public static final int ripple = 2131558777;
    public static final int ripple_material_dark = 2131558778;
    public static final int ripple_material_light = 2131558779;
    public static final int secondary_text_default_material_dark = 2131558780;
    public static final int secondary_text_default_material_light = 2131558781;
    public static final int secondary_text_disabled_material_dark = 2131558782;
    public static final int secondary_text_disabled_material_light = 2131558783;
    /**
     * The six speed ids, 2131558784 to 2131558789, sort by color word: gray, green, orange,
     * purple, red, yellow. Their id order therefore says nothing about any ranking of speeds.
     */
    public static final int speed_gray = 2131558784;
    public static final int speed_green = 2131558785;
    public static final int speed_orange = 2131558786;
    public static final int speed_purple = 2131558787;
    public static final int speed_red = 2131558788;
    public static final int speed_yellow = 2131558789;
    /**
     * The four switch_thumb ids, 2131558790 to 2131558793, put disabled before normal, each as a
     * dark and light pair. switch_thumb_material_dark and switch_thumb_material_light appear
     * separately, at 2131558827 and 2131558828.
     */
    public static final int switch_thumb_disabled_material_dark = 2131558790;
    public static final int switch_thumb_disabled_material_light = 2131558791;
    public static final int switch_thumb_normal_material_dark = 2131558792;
    public static final int switch_thumb_normal_material_light = 2131558793;
    /**
     * The six traffic_event ids close the first run. The last of them, at 2131558799, is base plus
     * 399, so the first run holds exactly 400 ids.
     */
    public static final int traffic_event_background_color = 2131558794;
    public static final int traffic_event_content = 2131558795;
    public static final int traffic_event_div_color = 2131558796;
    public static final int traffic_event_time = 2131558797;
    public static final int traffic_event_title = 2131558798;
    public static final int traffic_event_vertical_line_color = 2131558799;
    /**
     * A second alphabetical run starts here at 2131558800, which is exactly 400 above the base.
     * Its names start again from "abc", so a name that sorts early can still carry a higher id
     * than every name in the first run.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558800;
    public static final int abc_background_cache_hint_selector_material_light = 2131558801;
    public static final int abc_btn_colored_borderless_text_material = 2131558802;
    public static final int abc_btn_colored_text_material = 2131558803;
    public static final int abc_color_highlight_material = 2131558804;
    public static final int abc_hint_foreground_material_dark = 2131558805;
    public static final int abc_hint_foreground_material_light = 2131558806;
    public static final int abc_primary_text_disable_only_material_dark = 2131558807;
    public static final int abc_primary_text_disable_only_material_light = 2131558808;
    public static final int abc_primary_text_material_dark = 2131558809;
    public static final int abc_primary_text_material_light = 2131558810;
    /**
     * abc_search_url_text takes 2131558811 in this run, while its normal, pressed and selected
     * forms hold 2131558402 to 2131558404 in the first run. Related names can differ by about 400
     * in id.
     */
    public static final int abc_search_url_text = 2131558811;
    public static final int abc_secondary_text_material_dark = 2131558812;
    public static final int abc_secondary_text_material_light = 2131558813;
    /**
     * The seven abc_tint ids, 2131558814 to 2131558820, run btn_checkable, default, edittext,
     * seek_thumb, spinner, switch_thumb, switch_track in plain alphabetical order.
     */
    public static final int abc_tint_btn_checkable = 2131558814;
    public static final int abc_tint_default = 2131558815;
    public static final int abc_tint_edittext = 2131558816;
    public static final int abc_tint_seek_thumb = 2131558817;
    public static final int abc_tint_spinner = 2131558818;
    public static final int abc_tint_switch_thumb = 2131558819;
    public static final int abc_tint_switch_track = 2131558820;
    public static final int common_google_signin_btn_text_dark = 2131558821;
    public static final int common_google_signin_btn_text_light = 2131558822;
    public static final int common_google_signin_btn_tint = 2131558823;
    /**
     * custom_view02_tint, my_tab_control_text and segmented_control_text continue the second run's
     * sort order. The digits in custom_view02_tint sort only against other names that share its
     * prefix.
     */
    public static final int custom_view02_tint = 2131558824;
    public static final int my_tab_control_text = 2131558825;
    public static final int segmented_control_text = 2131558826;
    public static final int switch_thumb_material_dark = 2131558827;
    public static final int switch_thumb_material_light = 2131558828;
    /**
     * The last field and highest id is 2131558829, which is base plus 429 and confirms 430 fields
     * in all. It is well below Integer.MAX_VALUE, 2147483647, so each value fits in a positive
     * int.
     */
    public static final int tab_control_text = 2131558829;
}
