/*
 * Maps dimension-related names to fixed int identifiers, held as public static final fields of one
 * final class with no methods. Most fields are constant variables set where they are declared,
 * while twelve are blank finals that the static initializer assigns, so reading one of those first
 * forces the class to initialize. Read in declaration order the values rise strictly, and the
 * blank ones fill the holes left between their inline neighbours, so the whole table stays sorted
 * by declaration. Callers only read the fields, and nothing here changes after class
 * initialization.
 */
package app.resources;

/**
 * The class is final and declares no constructor, so the implicit public one exists, but an
 * instance carries no state and every value is reached through the class name.
 */
public final class DimenIds {
    /**
     * A field with an initializer like this is a constant variable, so the compiler copies the
     * number into every class that reads it; changing a value here means recompiling those
     * readers, or they keep the old number.
     */
    public static final int abc_action_bar_content_inset_material = 2131099661;
    public static final int abc_action_bar_content_inset_with_nav = 2131099662;
    public static final int abc_action_bar_default_height_material = 2131099663;
    public static final int abc_action_bar_default_padding_end_material = 2131099664;
    public static final int abc_action_bar_default_padding_start_material = 2131099665;
    public static final int abc_action_bar_elevation_material = 2131099666;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099667;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099668;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099669;
    /**
     * Blank final: it has no initializer here, so the static block must assign it exactly once
     * before the class finishes initializing. Because it is not a constant variable, it cannot
     * serve as a switch case label, and readers fetch it at run time instead of inlining it. Its
     * value, 2131099670, falls between 2131099669 on the line above and 2131099672 two lines
     * below.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099672;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099673;
    public static final int abc_action_button_min_height_material = 2131099674;
    public static final int abc_action_button_min_width_material = 2131099675;
    public static final int abc_action_button_min_width_overflow_material = 2131099676;
    public static final int abc_alert_dialog_button_bar_height = 2131099677;
    public static final int abc_alert_dialog_button_dimen = 2131099678;
    public static final int abc_button_inset_horizontal_material = 2131099679;
    public static final int abc_button_inset_vertical_material = 2131099680;
    public static final int abc_button_padding_horizontal_material = 2131099681;
    public static final int abc_button_padding_vertical_material = 2131099682;
    /**
     * Another blank-final pair: the static block gives them 2131099683 and 2131099684, the two
     * numbers skipped between 2131099682 and 2131099685.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131099685;
    public static final int abc_control_inset_material = 2131099686;
    public static final int abc_control_padding_material = 2131099687;
    public static final int abc_dialog_corner_radius_material = 2131099688;
    public static final int abc_dialog_fixed_height_major = 2131099689;
    public static final int abc_dialog_fixed_height_minor = 2131099690;
    public static final int abc_dialog_fixed_width_major = 2131099691;
    public static final int abc_dialog_fixed_width_minor = 2131099692;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099693;
    public static final int abc_dialog_list_padding_top_no_title = 2131099694;
    public static final int abc_dialog_min_width_major = 2131099695;
    public static final int abc_dialog_min_width_minor = 2131099696;
    public static final int abc_dialog_padding_material = 2131099697;
    public static final int abc_dialog_padding_top_material = 2131099698;
    public static final int abc_dialog_title_divider_material = 2131099699;
    public static final int abc_disabled_alpha_material_dark = 2131099700;
    public static final int abc_disabled_alpha_material_light = 2131099701;
    /**
     * Only the icon width and the left padding are blank here. The right padding on the next line
     * is set inline to 2131099704, right after the 2131099702 and 2131099703 these two receive in
     * the static block.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131099704;
    public static final int abc_edit_text_inset_bottom_material = 2131099705;
    public static final int abc_edit_text_inset_horizontal_material = 2131099706;
    public static final int abc_edit_text_inset_top_material = 2131099707;
    public static final int abc_floating_window_z = 2131099708;
    public static final int abc_list_item_height_large_material = 2131099709;
    public static final int abc_list_item_height_material = 2131099710;
    public static final int abc_list_item_height_small_material = 2131099711;
    public static final int abc_list_item_padding_horizontal_material = 2131099712;
    public static final int abc_panel_menu_list_width = 2131099713;
    public static final int abc_progress_bar_height_material = 2131099714;
    /**
     * Same pattern: 2131099715 and 2131099716 are assigned later and sit between 2131099714 above
     * and 2131099717 below.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131099717;
    public static final int abc_seekbar_track_progress_height_material = 2131099718;
    public static final int abc_select_dialog_padding_start_material = 2131099719;
    public static final int abc_switch_padding = 2131099720;
    public static final int abc_text_size_body_1_material = 2131099721;
    public static final int abc_text_size_body_2_material = 2131099722;
    public static final int abc_text_size_button_material = 2131099723;
    public static final int abc_text_size_caption_material = 2131099724;
    public static final int abc_text_size_display_1_material = 2131099725;
    public static final int abc_text_size_display_2_material = 2131099726;
    public static final int abc_text_size_display_3_material = 2131099727;
    public static final int abc_text_size_display_4_material = 2131099728;
    public static final int abc_text_size_headline_material = 2131099729;
    public static final int abc_text_size_large_material = 2131099730;
    public static final int abc_text_size_medium_material = 2131099731;
    public static final int abc_text_size_menu_header_material = 2131099732;
    public static final int abc_text_size_menu_material = 2131099733;
    public static final int abc_text_size_small_material = 2131099734;
    public static final int abc_text_size_subhead_material = 2131099735;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099736;
    public static final int abc_text_size_title_material = 2131099737;
    public static final int abc_text_size_title_material_toolbar = 2131099738;
    /**
     * The run jumps here from 2131099738 to 2131099749, so the ten numbers in between have no
     * field in this class. Code must not derive one id from another by adding an offset. Similar
     * gaps occur further down, for example before 2131099803 and before 2131100009.
     */
    public static final int compat_button_inset_horizontal_material = 2131099749;
    public static final int compat_button_inset_vertical_material = 2131099750;
    public static final int compat_button_padding_horizontal_material = 2131099751;
    public static final int compat_button_padding_vertical_material = 2131099752;
    public static final int compat_control_corner_material = 2131099753;
    public static final int compat_notification_large_icon_max_height = 2131099754;
    public static final int compat_notification_large_icon_max_width = 2131099755;
    public static final int disabled_alpha_material_dark = 2131099803;
    public static final int disabled_alpha_material_light = 2131099804;
    public static final int highlight_alpha_material_colored = 2131099810;
    public static final int highlight_alpha_material_dark = 2131099811;
    public static final int highlight_alpha_material_light = 2131099812;
    public static final int hint_alpha_material_dark = 2131099813;
    public static final int hint_alpha_material_light = 2131099814;
    public static final int hint_pressed_alpha_material_dark = 2131099815;
    public static final int hint_pressed_alpha_material_light = 2131099816;
    public static final int notification_action_icon_size = 2131100009;
    public static final int notification_action_text_size = 2131100010;
    public static final int notification_big_circle_margin = 2131100011;
    public static final int notification_content_margin_start = 2131100012;
    public static final int notification_large_icon_height = 2131100013;
    public static final int notification_large_icon_width = 2131100014;
    public static final int notification_main_column_padding_top = 2131100015;
    public static final int notification_media_narrow_margin = 2131100016;
    public static final int notification_right_icon_size = 2131100017;
    public static final int notification_right_side_padding_top = 2131100018;
    public static final int notification_small_icon_background_padding = 2131100019;
    public static final int notification_small_icon_size_as_large = 2131100020;
    public static final int notification_subtext_size = 2131100021;
    public static final int notification_top_pad = 2131100022;
    public static final int notification_top_pad_large_text = 2131100023;
    public static final int tooltip_corner_radius = 2131100036;
    public static final int tooltip_horizontal_padding = 2131100037;
    public static final int tooltip_margin = 2131100038;
    /**
     * Four of the tooltip fields are blank finals. The static block fills 2131100039, 2131100040,
     * 2131100042 and 2131100043 around the inline 2131100038 and 2131100041, which keeps the
     * tooltip block contiguous from 2131100036 to 2131100043.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100041;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // blank-final field; reads of the inline constants do not trigger it. Each blank final is
        // assigned exactly once here, and dropping a line is a compile error. The assignment order
        // does not affect the outcome, because no line reads another field.
        abc_action_bar_stacked_max_height = 2131099670;
        abc_action_bar_stacked_tab_max_width = 2131099671;
        abc_cascading_menus_min_smallest_width = 2131099683;
        abc_config_prefDialogWidth = 2131099684;
        abc_dropdownitem_icon_width = 2131099702;
        abc_dropdownitem_text_padding_left = 2131099703;
        abc_search_view_preferred_height = 2131099715;
        abc_search_view_preferred_width = 2131099716;
        tooltip_precise_anchor_extra_offset = 2131100039;
        tooltip_precise_anchor_threshold = 2131100040;
        tooltip_y_offset_non_touch = 2131100042;
        tooltip_y_offset_touch = 2131100043;
    }
}
