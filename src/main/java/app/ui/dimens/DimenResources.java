/*
 * Publishes a flat table of 344 public static final int fields, one per name, whose values rise
 * strictly in the order the names are declared. The names are in character-code order, so a
 * field's position and its value go up together. The class has no methods or instance state:
 * callers only read the fields, and no value can change once the class is initialized. 308 fields
 * take a literal in their declaration and are compile-time constants. The other 36 are blank
 * finals filled in by the static block at the end, so callers read those at run time.
 */
package app.ui.dimens;

/**
 * Declared final so no subclass can add or hide fields. Every field is static, so code reads them
 * through the class name, as in DimenResources.abc_switch_padding, without any instance.
 */
public final class DimenResources {
  /**
   * The abc_ fields run from 2131165946 here to 2131166023 at abc_text_size_title_material_toolbar
   * with no gap: 78 names, 78 consecutive values. Each is set from a literal, which makes it a
   * constant variable, so the Java compiler copies the number into every class that reads it.
   * Changing a value here does not reach callers until they are recompiled as well.
   */
  public static final int abc_action_bar_content_inset_material = 2131165946;

  public static final int abc_action_bar_content_inset_with_nav = 2131165947;

  public static final int abc_action_bar_default_height_material = 2131165948;

  public static final int abc_action_bar_default_padding_end_material = 2131165949;

  public static final int abc_action_bar_default_padding_start_material = 2131165950;

  public static final int abc_action_bar_elevation_material = 2131165951;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131165952;

  public static final int abc_action_bar_overflow_padding_end_material = 2131165953;

  public static final int abc_action_bar_overflow_padding_start_material = 2131165954;

  public static final int abc_action_bar_stacked_max_height = 2131165955;

  public static final int abc_action_bar_stacked_tab_max_width = 2131165956;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165957;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131165958;

  public static final int abc_action_button_min_height_material = 2131165959;

  public static final int abc_action_button_min_width_material = 2131165960;

  public static final int abc_action_button_min_width_overflow_material = 2131165961;

  public static final int abc_alert_dialog_button_bar_height = 2131165962;

  public static final int abc_alert_dialog_button_dimen = 2131165963;

  public static final int abc_button_inset_horizontal_material = 2131165964;

  public static final int abc_button_inset_vertical_material = 2131165965;

  public static final int abc_button_padding_horizontal_material = 2131165966;

  public static final int abc_button_padding_vertical_material = 2131165967;

  public static final int abc_cascading_menus_min_smallest_width = 2131165968;

  public static final int abc_config_prefDialogWidth = 2131165969;

  public static final int abc_control_corner_material = 2131165970;

  public static final int abc_control_inset_material = 2131165971;

  public static final int abc_control_padding_material = 2131165972;

  public static final int abc_dialog_corner_radius_material = 2131165973;

  public static final int abc_dialog_fixed_height_major = 2131165974;

  public static final int abc_dialog_fixed_height_minor = 2131165975;

  public static final int abc_dialog_fixed_width_major = 2131165976;

  public static final int abc_dialog_fixed_width_minor = 2131165977;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165978;

  public static final int abc_dialog_list_padding_top_no_title = 2131165979;

  public static final int abc_dialog_min_width_major = 2131165980;

  public static final int abc_dialog_min_width_minor = 2131165981;

  public static final int abc_dialog_padding_material = 2131165982;

  public static final int abc_dialog_padding_top_material = 2131165983;

  public static final int abc_dialog_title_divider_material = 2131165984;

  /**
   * Despite alpha in the name, this is an int in the same sequence as its neighbors, not a
   * fraction. The _dark and _light pair hold the adjacent values 2131165985 and 2131165986.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165985;

  public static final int abc_disabled_alpha_material_light = 2131165986;

  public static final int abc_dropdownitem_icon_width = 2131165987;

  public static final int abc_dropdownitem_text_padding_left = 2131165988;

  public static final int abc_dropdownitem_text_padding_right = 2131165989;

  public static final int abc_edit_text_inset_bottom_material = 2131165990;

  public static final int abc_edit_text_inset_horizontal_material = 2131165991;

  public static final int abc_edit_text_inset_top_material = 2131165992;

  public static final int abc_floating_window_z = 2131165993;

  public static final int abc_list_item_height_large_material = 2131165994;

  public static final int abc_list_item_height_material = 2131165995;

  public static final int abc_list_item_height_small_material = 2131165996;

  public static final int abc_list_item_padding_horizontal_material = 2131165997;

  public static final int abc_panel_menu_list_width = 2131165998;

  public static final int abc_progress_bar_height_material = 2131165999;

  public static final int abc_search_view_preferred_height = 2131166000;

  public static final int abc_search_view_preferred_width = 2131166001;

  public static final int abc_seekbar_track_background_height_material = 2131166002;

  public static final int abc_seekbar_track_progress_height_material = 2131166003;

  public static final int abc_select_dialog_padding_start_material = 2131166004;

  public static final int abc_switch_padding = 2131166005;

  public static final int abc_text_size_body_1_material = 2131166006;

  public static final int abc_text_size_body_2_material = 2131166007;

  public static final int abc_text_size_button_material = 2131166008;

  public static final int abc_text_size_caption_material = 2131166009;

  public static final int abc_text_size_display_1_material = 2131166010;

  public static final int abc_text_size_display_2_material = 2131166011;

  public static final int abc_text_size_display_3_material = 2131166012;

  public static final int abc_text_size_display_4_material = 2131166013;

  public static final int abc_text_size_headline_material = 2131166014;

  public static final int abc_text_size_large_material = 2131166015;

  public static final int abc_text_size_medium_material = 2131166016;

  public static final int abc_text_size_menu_header_material = 2131166017;

  public static final int abc_text_size_menu_material = 2131166018;

  public static final int abc_text_size_small_material = 2131166019;

  public static final int abc_text_size_subhead_material = 2131166020;

  public static final int abc_text_size_subtitle_material_toolbar = 2131166021;

  public static final int abc_text_size_title_material = 2131166022;

  /**
   * Last of the abc_ run. A name that is a prefix of another sorts first, so _title_material gets
   * 2131166022 and _title_material_toolbar gets 2131166023.
   */
  public static final int abc_text_size_title_material_toolbar = 2131166023;

  /**
   * The sequence skips 2131166024 before this field, so a value is not always the previous one
   * plus one. No field in this class holds 2131166024.
   */
  public static final int action_bar_size = 2131166025;

  /**
   * Jumps from 2131166025 to 2131166065. Gaps of any size can occur between groups, and only the
   * increasing order holds across the whole table.
   */
  public static final int appcompat_dialog_background_inset = 2131166065;

  /**
   * The three cardview_ fields hold 2131166078 to 2131166080. The next value, 2131166081, is
   * skipped, and compat_ starts at 2131166082.
   */
  public static final int cardview_compat_inset_shadow = 2131166078;

  public static final int cardview_default_elevation = 2131166079;

  public static final int cardview_default_radius = 2131166080;

  /**
   * The seven compat_ fields run from 2131166082 to 2131166088. The notification_ fields further
   * down, starting at 2131166609, are a separate run even though the names compat_notification_
   * share words with them.
   */
  public static final int compat_button_inset_horizontal_material = 2131166082;

  public static final int compat_button_inset_vertical_material = 2131166083;

  public static final int compat_button_padding_horizontal_material = 2131166084;

  public static final int compat_button_padding_vertical_material = 2131166085;

  public static final int compat_control_corner_material = 2131166086;

  public static final int compat_notification_large_icon_max_height = 2131166087;

  public static final int compat_notification_large_icon_max_width = 2131166088;

  /**
   * Stands alone at 2131166140. The next field, design_appbar_elevation, gets 2131166152 in the
   * static block, so the order keeps rising even though its declaration shows no value.
   */
  public static final int default_dimension = 2131166140;

  /**
   * First of the blank finals: it has no initializer and receives 2131166152 in the static block.
   * It is not a constant variable, so another class reads it at run time instead of having it
   * copied in. Such a read starts initialization of this class if that has not yet happened.
   * Unlike the literal fields around it, this name cannot be used as a switch case label or an
   * annotation element value.
   */
  public static final int design_appbar_elevation;

  /**
   * The design_ group runs from 2131166152 to 2131166197 with no gap: 46 names, 10 set in the
   * static block and 36 set inline.
   */
  public static final int design_bottom_navigation_active_item_max_width = 2131166153;

  public static final int design_bottom_navigation_active_item_min_width = 2131166154;

  public static final int design_bottom_navigation_active_text_size = 2131166155;

  public static final int design_bottom_navigation_elevation = 2131166156;

  public static final int design_bottom_navigation_height = 2131166157;

  public static final int design_bottom_navigation_icon_size = 2131166158;

  public static final int design_bottom_navigation_item_max_width = 2131166159;

  public static final int design_bottom_navigation_item_min_width = 2131166160;

  public static final int design_bottom_navigation_margin = 2131166161;

  public static final int design_bottom_navigation_shadow_height = 2131166162;

  public static final int design_bottom_navigation_text_size = 2131166163;

  public static final int design_bottom_sheet_elevation = 2131166164;

  public static final int design_bottom_sheet_modal_elevation = 2131166165;

  /**
   * Blank final set to 2131166166 in the static block, which fits between 2131166165 on the field
   * above and 2131166167 on the field below. A blank final's value has to be looked up in the
   * static block.
   */
  public static final int design_bottom_sheet_peek_height_min;

  public static final int design_fab_border_width = 2131166167;

  public static final int design_fab_elevation = 2131166168;

  public static final int design_fab_image_size = 2131166169;

  /**
   * design_fab_size_mini and design_fab_size_normal are adjacent blank finals given 2131166170 and
   * 2131166171. They fill the slot between design_fab_image_size at 2131166169 and
   * design_fab_translation_z_hovered_focused at 2131166172.
   */
  public static final int design_fab_size_mini;

  public static final int design_fab_size_normal;

  public static final int design_fab_translation_z_hovered_focused = 2131166172;

  public static final int design_fab_translation_z_pressed = 2131166173;

  public static final int design_navigation_elevation = 2131166174;

  public static final int design_navigation_icon_padding = 2131166175;

  /**
   * Gets 2131166176 from the static block, between design_navigation_icon_padding at 2131166175
   * and design_navigation_item_horizontal_padding at 2131166177.
   */
  public static final int design_navigation_icon_size;

  public static final int design_navigation_item_horizontal_padding = 2131166177;

  public static final int design_navigation_item_icon_padding = 2131166178;

  public static final int design_navigation_max_width = 2131166179;

  public static final int design_navigation_padding_bottom = 2131166180;

  public static final int design_navigation_separator_vertical_padding = 2131166181;

  public static final int design_snackbar_action_inline_max_width = 2131166182;

  public static final int design_snackbar_action_text_color_alpha = 2131166183;

  public static final int design_snackbar_background_corner_radius = 2131166184;

  public static final int design_snackbar_elevation = 2131166185;

  public static final int design_snackbar_extra_spacing_horizontal = 2131166186;

  public static final int design_snackbar_max_width = 2131166187;

  public static final int design_snackbar_min_width = 2131166188;

  public static final int design_snackbar_padding_horizontal = 2131166189;

  /**
   * Both snackbar padding fields are blank finals, set to 2131166190 and 2131166191. The _2lines
   * name sorts after its prefix, so it takes the higher value.
   */
  public static final int design_snackbar_padding_vertical;

  public static final int design_snackbar_padding_vertical_2lines;

  public static final int design_snackbar_text_size = 2131166192;

  public static final int design_tab_max_width = 2131166193;

  /**
   * design_tab_scrollable_min_width (2131166194), design_tab_text_size_2line (2131166196) and
   * design_textinput_caption_translate_y (2131166197) are blank finals placed around literal
   * fields at 2131166193 and 2131166195. The run is only unbroken when the declarations and the
   * static block are read together.
   */
  public static final int design_tab_scrollable_min_width;

  public static final int design_tab_text_size = 2131166195;

  public static final int design_tab_text_size_2line;

  public static final int design_textinput_caption_translate_y;

  /**
   * The disabled_alpha_ pair, 2131166198 and 2131166199, follows design_'s last value 2131166197
   * with no gap.
   */
  public static final int disabled_alpha_material_dark = 2131166198;

  public static final int disabled_alpha_material_light = 2131166199;

  /**
   * The fastscroll_ fields hold 2131166251 to 2131166253, after a jump of 52 from 2131166199.
   */
  public static final int fastscroll_default_thickness = 2131166251;

  public static final int fastscroll_margin = 2131166252;

  public static final int fastscroll_minimum_range = 2131166253;

  /**
   * highlight_ (2131166359 to 2131166361) and hint_ (2131166362 to 2131166365) form one unbroken
   * run of seven values across two prefixes.
   */
  public static final int highlight_alpha_material_colored = 2131166359;

  public static final int highlight_alpha_material_dark = 2131166360;

  public static final int highlight_alpha_material_light = 2131166361;

  public static final int hint_alpha_material_dark = 2131166362;

  public static final int hint_alpha_material_light = 2131166363;

  public static final int hint_pressed_alpha_material_dark = 2131166364;

  public static final int hint_pressed_alpha_material_light = 2131166365;

  /**
   * item_touch_helper_ holds 2131166367 to 2131166369. 2131166366 is skipped between it and the
   * hint_ run.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166367;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131166368;

  public static final int item_touch_helper_swipe_escape_velocity = 2131166369;

  /**
   * material_ holds 2131166428 to 2131166432 and leads straight into mtrl_ at 2131166433.
   */
  public static final int material_emphasis_disabled = 2131166428;

  public static final int material_emphasis_high_type = 2131166429;

  public static final int material_emphasis_medium = 2131166430;

  public static final int material_text_view_test_line_height = 2131166431;

  public static final int material_text_view_test_line_height_override = 2131166432;

  /**
   * mtrl_ is the largest group: 163 names from 2131166433 here to 2131166595 at
   * mtrl_transition_shared_axis_slide_distance. There is no gap once the 26 values from the static
   * block are put in at their declaration positions.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131166433;

  public static final int mtrl_alert_dialog_background_inset_end = 2131166434;

  public static final int mtrl_alert_dialog_background_inset_start = 2131166435;

  public static final int mtrl_alert_dialog_background_inset_top = 2131166436;

  public static final int mtrl_alert_dialog_picker_background_inset = 2131166437;

  /**
   * Every badge field except mtrl_badge_text_size is a blank final. Their values, 2131166438 to
   * 2131166441 and 2131166443, sit on both sides of the literal 2131166442.
   */
  public static final int mtrl_badge_horizontal_edge_offset;

  public static final int mtrl_badge_long_text_horizontal_padding;

  public static final int mtrl_badge_radius;

  public static final int mtrl_badge_text_horizontal_edge_offset;

  public static final int mtrl_badge_text_size = 2131166442;

  public static final int mtrl_badge_with_text_radius;

  /**
   * fabOffsetEndMode sorts before fab_bottom_margin because uppercase O has a lower character code
   * than underscore. So it holds 2131166444, and the underscore names continue from 2131166445.
   * The order follows character codes and ignores case rules.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166444;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166445;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166446;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166447;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166448;

  public static final int mtrl_bottomappbar_height = 2131166449;

  public static final int mtrl_btn_corner_radius = 2131166450;

  public static final int mtrl_btn_dialog_btn_min_width = 2131166451;

  public static final int mtrl_btn_disabled_elevation = 2131166452;

  public static final int mtrl_btn_disabled_z = 2131166453;

  public static final int mtrl_btn_elevation = 2131166454;

  public static final int mtrl_btn_focused_z = 2131166455;

  public static final int mtrl_btn_hovered_z = 2131166456;

  public static final int mtrl_btn_icon_btn_padding_left = 2131166457;

  public static final int mtrl_btn_icon_padding = 2131166458;

  public static final int mtrl_btn_inset = 2131166459;

  public static final int mtrl_btn_letter_spacing = 2131166460;

  public static final int mtrl_btn_padding_bottom = 2131166461;

  public static final int mtrl_btn_padding_left = 2131166462;

  public static final int mtrl_btn_padding_right = 2131166463;

  public static final int mtrl_btn_padding_top = 2131166464;

  public static final int mtrl_btn_pressed_z = 2131166465;

  public static final int mtrl_btn_stroke_size = 2131166466;

  public static final int mtrl_btn_text_btn_icon_padding = 2131166467;

  public static final int mtrl_btn_text_btn_padding_left = 2131166468;

  public static final int mtrl_btn_text_btn_padding_right = 2131166469;

  public static final int mtrl_btn_text_size = 2131166470;

  public static final int mtrl_btn_z = 2131166471;

  public static final int mtrl_calendar_action_height = 2131166472;

  public static final int mtrl_calendar_action_padding = 2131166473;

  /**
   * Eleven mtrl_calendar_ fields are blank finals. Here mtrl_calendar_bottom_padding and
   * mtrl_calendar_content_padding take 2131166474 and 2131166475, right after
   * mtrl_calendar_action_padding at 2131166473.
   */
  public static final int mtrl_calendar_bottom_padding;

  public static final int mtrl_calendar_content_padding;

  public static final int mtrl_calendar_day_corner = 2131166476;

  public static final int mtrl_calendar_day_height;

  public static final int mtrl_calendar_day_horizontal_padding = 2131166478;

  public static final int mtrl_calendar_day_today_stroke = 2131166479;

  public static final int mtrl_calendar_day_vertical_padding = 2131166480;

  public static final int mtrl_calendar_day_width;

  public static final int mtrl_calendar_days_of_week_height;

  public static final int mtrl_calendar_dialog_background_inset;

  public static final int mtrl_calendar_header_content_padding = 2131166484;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166485;

  public static final int mtrl_calendar_header_divider_thickness = 2131166486;

  public static final int mtrl_calendar_header_height = 2131166487;

  public static final int mtrl_calendar_header_height_fullscreen = 2131166488;

  public static final int mtrl_calendar_header_selection_line_height = 2131166489;

  public static final int mtrl_calendar_header_text_padding = 2131166490;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166491;

  public static final int mtrl_calendar_header_toggle_margin_top = 2131166492;

  public static final int mtrl_calendar_landscape_header_width = 2131166493;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166494;

  /**
   * Five blank finals in a row, for month padding and navigation, get 2131166495 to 2131166499
   * from the static block. They fill the space between literals 2131166494 and 2131166500.
   */
  public static final int mtrl_calendar_month_horizontal_padding;

  public static final int mtrl_calendar_month_vertical_padding;

  public static final int mtrl_calendar_navigation_bottom_padding;

  public static final int mtrl_calendar_navigation_height;

  public static final int mtrl_calendar_navigation_top_padding;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166500;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166501;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166502;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166503;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166504;

  public static final int mtrl_calendar_text_input_padding_top = 2131166505;

  public static final int mtrl_calendar_title_baseline_to_top = 2131166506;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166507;

  public static final int mtrl_calendar_year_corner = 2131166508;

  public static final int mtrl_calendar_year_height = 2131166509;

  public static final int mtrl_calendar_year_horizontal_padding = 2131166510;

  public static final int mtrl_calendar_year_vertical_padding = 2131166511;

  public static final int mtrl_calendar_year_width = 2131166512;

  public static final int mtrl_card_checked_icon_margin = 2131166513;

  public static final int mtrl_card_checked_icon_size = 2131166514;

  public static final int mtrl_card_corner_radius = 2131166515;

  public static final int mtrl_card_dragged_z = 2131166516;

  public static final int mtrl_card_elevation = 2131166517;

  public static final int mtrl_card_spacing = 2131166518;

  public static final int mtrl_chip_pressed_translation_z = 2131166519;

  public static final int mtrl_chip_text_size = 2131166520;

  /**
   * mtrl_edittext_rectangle_top_offset, the popup elevation and the popup vertical padding are
   * blank finals (2131166521, 2131166522, 2131166524). The literal 2131166523 on the vertical
   * offset sits between them.
   */
  public static final int mtrl_edittext_rectangle_top_offset;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166523;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;

  public static final int mtrl_extended_fab_bottom_padding = 2131166525;

  public static final int mtrl_extended_fab_corner_radius = 2131166526;

  public static final int mtrl_extended_fab_disabled_elevation = 2131166527;

  public static final int mtrl_extended_fab_disabled_translation_z = 2131166528;

  public static final int mtrl_extended_fab_elevation = 2131166529;

  public static final int mtrl_extended_fab_end_padding = 2131166530;

  public static final int mtrl_extended_fab_end_padding_icon = 2131166531;

  public static final int mtrl_extended_fab_icon_size = 2131166532;

  public static final int mtrl_extended_fab_icon_text_spacing = 2131166533;

  public static final int mtrl_extended_fab_min_height = 2131166534;

  public static final int mtrl_extended_fab_min_width = 2131166535;

  public static final int mtrl_extended_fab_start_padding = 2131166536;

  public static final int mtrl_extended_fab_start_padding_icon = 2131166537;

  public static final int mtrl_extended_fab_top_padding = 2131166538;

  public static final int mtrl_extended_fab_translation_z_base = 2131166539;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166540;

  public static final int mtrl_extended_fab_translation_z_pressed = 2131166541;

  public static final int mtrl_fab_elevation = 2131166542;

  public static final int mtrl_fab_min_touch_target = 2131166543;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131166544;

  public static final int mtrl_fab_translation_z_pressed = 2131166545;

  public static final int mtrl_high_ripple_default_alpha = 2131166546;

  public static final int mtrl_high_ripple_focused_alpha = 2131166547;

  public static final int mtrl_high_ripple_hovered_alpha = 2131166548;

  public static final int mtrl_high_ripple_pressed_alpha = 2131166549;

  public static final int mtrl_large_touch_target = 2131166550;

  public static final int mtrl_low_ripple_default_alpha = 2131166551;

  public static final int mtrl_low_ripple_focused_alpha = 2131166552;

  public static final int mtrl_low_ripple_hovered_alpha = 2131166553;

  public static final int mtrl_low_ripple_pressed_alpha = 2131166554;

  /**
   * Blank final set to 2131166555, between mtrl_low_ripple_pressed_alpha at 2131166554 and
   * mtrl_navigation_elevation at 2131166556.
   */
  public static final int mtrl_min_touch_target_size;

  public static final int mtrl_navigation_elevation = 2131166556;

  public static final int mtrl_navigation_item_horizontal_padding = 2131166557;

  public static final int mtrl_navigation_item_icon_padding = 2131166558;

  public static final int mtrl_navigation_item_icon_size = 2131166559;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166560;

  public static final int mtrl_navigation_item_shape_vertical_margin = 2131166561;

  public static final int mtrl_shape_corner_size_large_component = 2131166562;

  public static final int mtrl_shape_corner_size_medium_component = 2131166563;

  /**
   * Blank final set to 2131166564. Large, medium and small are placed in name order, so they hold
   * 2131166562, 2131166563 and 2131166564 in that order.
   */
  public static final int mtrl_shape_corner_size_small_component;

  public static final int mtrl_slider_halo_radius = 2131166565;

  public static final int mtrl_slider_label_padding = 2131166566;

  public static final int mtrl_slider_label_radius = 2131166567;

  public static final int mtrl_slider_label_square_side = 2131166568;

  public static final int mtrl_slider_thumb_elevation = 2131166569;

  public static final int mtrl_slider_thumb_radius = 2131166570;

  public static final int mtrl_slider_track_height = 2131166571;

  public static final int mtrl_slider_track_side_padding = 2131166572;

  public static final int mtrl_slider_track_top = 2131166573;

  public static final int mtrl_slider_widget_height = 2131166574;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131166575;

  /**
   * Blank final set to 2131166576, between the literals 2131166575 and 2131166577 on the snackbar
   * fields next to it.
   */
  public static final int mtrl_snackbar_background_corner_radius;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166577;

  public static final int mtrl_snackbar_margin = 2131166578;

  public static final int mtrl_switch_thumb_elevation = 2131166579;

  public static final int mtrl_textinput_box_corner_radius_medium = 2131166580;

  public static final int mtrl_textinput_box_corner_radius_small = 2131166581;

  /**
   * Four mtrl_textinput_ blank finals in a row get 2131166582 to 2131166585. Literal values resume
   * at 2131166586 with mtrl_textinput_end_icon_margin_start.
   */
  public static final int mtrl_textinput_box_label_cutout_padding;

  public static final int mtrl_textinput_box_stroke_width_default;

  public static final int mtrl_textinput_box_stroke_width_focused;

  public static final int mtrl_textinput_counter_margin_start;

  public static final int mtrl_textinput_end_icon_margin_start = 2131166586;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166587;

  public static final int mtrl_textinput_start_icon_margin_end = 2131166588;

  public static final int mtrl_toolbar_default_height = 2131166589;

  public static final int mtrl_tooltip_arrowSize = 2131166590;

  public static final int mtrl_tooltip_cornerSize = 2131166591;

  public static final int mtrl_tooltip_minHeight = 2131166592;

  public static final int mtrl_tooltip_minWidth = 2131166593;

  public static final int mtrl_tooltip_padding = 2131166594;

  /**
   * Last mtrl_ value, 2131166595. The table skips to 2131166609 for notification_.
   */
  public static final int mtrl_transition_shared_axis_slide_distance = 2131166595;

  /**
   * The notification_ group has 15 consecutive values, from 2131166609 here to 2131166623 at
   * notification_top_pad_large_text.
   */
  public static final int notification_action_icon_size = 2131166609;

  public static final int notification_action_text_size = 2131166610;

  public static final int notification_big_circle_margin = 2131166611;

  public static final int notification_content_margin_start = 2131166612;

  public static final int notification_large_icon_height = 2131166613;

  public static final int notification_large_icon_width = 2131166614;

  public static final int notification_main_column_padding_top = 2131166615;

  public static final int notification_media_narrow_margin = 2131166616;

  public static final int notification_right_icon_size = 2131166617;

  public static final int notification_right_side_padding_top = 2131166618;

  public static final int notification_small_icon_background_padding = 2131166619;

  public static final int notification_small_icon_size_as_large = 2131166620;

  public static final int notification_subtext_size = 2131166621;

  public static final int notification_top_pad = 2131166622;

  public static final int notification_top_pad_large_text = 2131166623;

  /**
   * Stands alone at 2131166993, which is 370 above notification_top_pad_large_text. Its name
   * starts with test_, so it sorts after notification_ and before tooltip_, away from the other
   * mtrl_calendar_ names.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131166993;

  /**
   * tooltip_ starts at 2131166999. 2131167004 is skipped between tooltip_precise_anchor_threshold
   * and tooltip_vertical_padding.
   */
  public static final int tooltip_corner_radius = 2131166999;

  public static final int tooltip_horizontal_padding = 2131167000;

  public static final int tooltip_margin = 2131167001;

  public static final int tooltip_precise_anchor_extra_offset = 2131167002;

  public static final int tooltip_precise_anchor_threshold = 2131167003;

  public static final int tooltip_vertical_padding = 2131167005;

  public static final int tooltip_y_offset_non_touch = 2131167006;

  /**
   * Highest value in the table, 2131167007, which is 16316640 below Integer.MAX_VALUE
   * (2147483647). Adding an offset of that size to it overflows to a negative int.
   */
  public static final int tooltip_y_offset_touch = 2131167007;

  static {
    // Runs once when the class is initialized, after all literal constants already hold their
    // values. Java requires each of the 36 blank finals above to be assigned exactly once in this
    // block. A missing or repeated assignment fails to compile.
    design_appbar_elevation = 2131166152;
    design_bottom_sheet_peek_height_min = 2131166166;
    design_fab_size_mini = 2131166170;
    design_fab_size_normal = 2131166171;
    design_navigation_icon_size = 2131166176;
    design_snackbar_padding_vertical = 2131166190;
    design_snackbar_padding_vertical_2lines = 2131166191;
    design_tab_scrollable_min_width = 2131166194;
    design_tab_text_size_2line = 2131166196;
    design_textinput_caption_translate_y = 2131166197;
    // The remaining assignments set the 26 mtrl_ blank finals, in declaration order and with
    // rising values. No assignment reads another field, so statement order does not change any
    // result.
    mtrl_badge_horizontal_edge_offset = 2131166438;
    mtrl_badge_long_text_horizontal_padding = 2131166439;
    mtrl_badge_radius = 2131166440;
    mtrl_badge_text_horizontal_edge_offset = 2131166441;
    mtrl_badge_with_text_radius = 2131166443;
    mtrl_calendar_bottom_padding = 2131166474;
    mtrl_calendar_content_padding = 2131166475;
    mtrl_calendar_day_height = 2131166477;
    mtrl_calendar_day_width = 2131166481;
    mtrl_calendar_days_of_week_height = 2131166482;
    mtrl_calendar_dialog_background_inset = 2131166483;
    mtrl_calendar_month_horizontal_padding = 2131166495;
    mtrl_calendar_month_vertical_padding = 2131166496;
    mtrl_calendar_navigation_bottom_padding = 2131166497;
    mtrl_calendar_navigation_height = 2131166498;
    mtrl_calendar_navigation_top_padding = 2131166499;
    mtrl_edittext_rectangle_top_offset = 2131166521;
    mtrl_exposed_dropdown_menu_popup_elevation = 2131166522;
    mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166524;
    mtrl_min_touch_target_size = 2131166555;
    mtrl_shape_corner_size_small_component = 2131166564;
    mtrl_snackbar_background_corner_radius = 2131166576;
    mtrl_textinput_box_label_cutout_padding = 2131166582;
    mtrl_textinput_box_stroke_width_default = 2131166583;
    mtrl_textinput_box_stroke_width_focused = 2131166584;
    // Last blank final, 2131166585, one below the literal on mtrl_textinput_end_icon_margin_start.
    mtrl_textinput_counter_margin_start = 2131166585;
  }
}
