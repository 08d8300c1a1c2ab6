/*
 * Maps drawable resource names to integer resource IDs as public static final int fields, one
 * field per name, so other code can pass a checked identifier to Android APIs that take a drawable
 * ID instead of looking resources up by string. Most fields have constant initializers, which the
 * Java compiler copies into every class that reads them. Three are blank finals that the static
 * block at the end assigns, so they are read from this class at run time. Most fields carry
 * @DrawableRes for lint checking; a few, all with selector in their names, do not. The class has
 * no methods and no mutable state.
 */
package com.welbenex.account_module;

import androidx.annotation.DrawableRes;

/**
 * Exists only as a holder of constants: it declares no methods and no instance fields, and its
 * fields are all static, so no code needs an instance of it. Being final, it cannot be subclassed,
 * so no subtype can shadow these names. As a top-level class whose simple name contains a dollar
 * sign, which Java allows in identifiers, it is referenced in source as R$drawable. Its fields
 * appear in ASCII order of their names, and their values rise in the same order, so reading down
 * the list also reads the IDs upward.
 */
public final class R$drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131230728;
    @DrawableRes
    public static final int abc_btn_borderless_material = 2131230729;
    @DrawableRes
    public static final int abc_btn_check_material = 2131230730;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The next two names differ only in their numeric suffixes, 000 and 015, and hold adjacent
     * values, 2131230732 and 2131230733. Suffixes are compared as text, character by character,
     * not as numbers. Here that gives the same order either way, because both suffixes have the
     * same number of digits.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    @DrawableRes
    public static final int abc_btn_colored_material = 2131230734;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    @DrawableRes
    public static final int abc_btn_radio_material = 2131230736;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131230737;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The switch entries follow the same rule: the suffix 00001 sorts before 00012 because the
     * fourth digit, 0, is smaller than 1. They therefore take 2131230740 and 2131230741. A name
     * added between them in sort order would take a value in that range, and every later field
     * would shift up.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131230742;
    @DrawableRes
    public static final int abc_cab_background_top_material = 2131230743;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    @DrawableRes
    public static final int abc_control_background_material = 2131230745;
    @DrawableRes
    public static final int abc_dialog_material_background = 2131230746;
    @DrawableRes
    public static final int abc_edit_text_material = 2131230747;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131230748;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    @DrawableRes
    public static final int abc_ic_clear_material = 2131230750;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131230752;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131230755;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    @DrawableRes
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * Star icons show how text order sets the values. The three sizes run 16dp, 36dp, 48dp, at
     * 2131230760, 2131230761 and 2131230762. Then abc_ic_star_half_black_16dp follows at
     * 2131230763, because after the shared abc_ic_star_ prefix, the b of black sorts before the h
     * of half. Every half star therefore sits after all the full stars, not beside the full star
     * of the same size.
     */
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2131230760;
    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2131230761;
    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2131230762;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131230766;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131230767;
    @DrawableRes
    public static final int abc_item_background_holo_light = 2131230768;
    @DrawableRes
    public static final int abc_list_divider_material = 2131230769;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    @DrawableRes
    public static final int abc_list_focused_holo = 2131230771;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131230772;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131230773;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * Transition and disabled selectors come in dark and light variants, and dark always sorts
     * first because d comes before l. Each light ID is the dark ID plus one: 2131230775 and
     * 2131230776, 2131230777 and 2131230778, 2131230779 and 2131230780. This pairing holds only
     * while no new name sorts between a dark and light pair.
     */
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131230779;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131230780;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131230783;
    @DrawableRes
    public static final int abc_ratingbar_material = 2131230784;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131230785;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131230791;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    @DrawableRes
    public static final int abc_seekbar_track_material = 2131230793;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131230795;
    @DrawableRes
    public static final int abc_switch_thumb_material = 2131230796;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    @DrawableRes
    public static final int abc_tab_indicator_material = 2131230798;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    @DrawableRes
    public static final int abc_text_cursor_material = 2131230800;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    @DrawableRes
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * The abc_vector_test entry, 2131230812, is followed by action_audio_selector at 2131230813.
     * Values run on across the change of name prefix without restarting, so a prefix does not get
     * a block of its own. Adding or removing a name in any group shifts the IDs of every group
     * that sorts after it.
     */
    @DrawableRes
    public static final int abc_vector_test = 2131230812;
    @DrawableRes
    public static final int action_audio_selector = 2131230813;
    @DrawableRes
    public static final int action_face_selector = 2131230814;
    @DrawableRes
    public static final int action_more_selector = 2131230815;
    @DrawableRes
    public static final int action_textinput_selector = 2131230816;
    /**
     * The names from add_group_member through arrow_right hold 2131230817, 2131230818 and
     * 2131230819. The IDs carry no meaning about the resource's kind or purpose beyond being a
     * distinct key. Code should compare them only for equality or pass them to resource APIs,
     * never order or range-test them to infer a category.
     */
    @DrawableRes
    public static final int add_group_member = 2131230817;
    @DrawableRes
    public static final int alert_bg = 2131230818;
    @DrawableRes
    public static final int arrow_right = 2131230819;
    @DrawableRes
    public static final int audio_effect_setting_bg_gradient = 2131230820;
    @DrawableRes
    public static final int audio_effect_setting_bgm_back = 2131230821;
    @DrawableRes
    public static final int audio_effect_setting_bgm_pause = 2131230822;
    @DrawableRes
    public static final int audio_effect_setting_bgm_play = 2131230823;
    /**
     * The audio effect changetype entries run from 2131230824 for the child name to 2131230836 for
     * the sick name, thirteen fields with consecutive values. The original_close and original_open
     * pair sort by the c and o after original_, so close gets 2131230834 and open 2131230835.
     */
    @DrawableRes
    public static final int audio_effect_setting_changetype_child = 2131230824;
    @DrawableRes
    public static final int audio_effect_setting_changetype_dashu = 2131230825;
    @DrawableRes
    public static final int audio_effect_setting_changetype_dianliu = 2131230826;
    @DrawableRes
    public static final int audio_effect_setting_changetype_feizai = 2131230827;
    @DrawableRes
    public static final int audio_effect_setting_changetype_foreign = 2131230828;
    @DrawableRes
    public static final int audio_effect_setting_changetype_kongling = 2131230829;
    @DrawableRes
    public static final int audio_effect_setting_changetype_kunsou = 2131230830;
    @DrawableRes
    public static final int audio_effect_setting_changetype_luoli = 2131230831;
    @DrawableRes
    public static final int audio_effect_setting_changetype_machine = 2131230832;
    @DrawableRes
    public static final int audio_effect_setting_changetype_metal = 2131230833;
    @DrawableRes
    public static final int audio_effect_setting_changetype_original_close = 2131230834;
    @DrawableRes
    public static final int audio_effect_setting_changetype_original_open = 2131230835;
    @DrawableRes
    public static final int audio_effect_setting_changetype_sick = 2131230836;
    @DrawableRes
    public static final int audio_effect_setting_circle_selected = 2131230837;
    /**
     * In the reverbtype group, origin at 2131230844 sorts directly before origin_high at
     * 2131230845. A name that is a prefix of another always sorts first in this ordering. The
     * group is bracketed by cixing at 2131230838 and room at 2131230846, nine consecutive values.
     */
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_cixing = 2131230838;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_heavymetal = 2131230839;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_hongliang = 2131230840;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_ktv = 2131230841;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_lowdeep = 2131230842;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_meeting = 2131230843;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_origin = 2131230844;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_origin_high = 2131230845;
    @DrawableRes
    public static final int audio_effect_setting_reverbtype_room = 2131230846;
    /**
     * The last four audio effect setting names, seekbar_shape through volume_icon, hold 2131230847
     * to 2131230850. The eight-letter word setting is shared by the whole group, so placement
     * inside the group depends only on the text after it.
     */
    @DrawableRes
    public static final int audio_effect_setting_seekbar_shape = 2131230847;
    @DrawableRes
    public static final int audio_effect_setting_selected_button = 2131230848;
    @DrawableRes
    public static final int audio_effect_setting_shape_seekbar_btn = 2131230849;
    @DrawableRes
    public static final int audio_effect_setting_volume_icon = 2131230850;
    /**
     * The two avd entries hold 2131230851 for hide and 2131230852 for show, in h-before-s order.
     * Code that swaps between them by ID must use both constants directly; neither value can be
     * computed from the other without relying on their adjacency.
     */
    @DrawableRes
    public static final int avd_hide_password = 2131230851;
    @DrawableRes
    public static final int avd_show_password = 2131230852;
    /**
     * The beauty entries open at 2131230854. Values in the class are not always consecutive across
     * neighbouring declarations: avd_show_password is 2131230852 and beauty_bailan is 2131230854,
     * a step of two. Code must therefore never step from one field's value to a neighbour by
     * adding one unless both values are checked to be adjacent.
     */
    @DrawableRes
    public static final int beauty_bailan = 2131230854;
    @DrawableRes
    public static final int beauty_baixi = 2131230855;
    @DrawableRes
    public static final int beauty_biaozhun = 2131230856;
    @DrawableRes
    public static final int beauty_chaotuo = 2131230857;
    @DrawableRes
    public static final int beauty_chunzhen = 2131230858;
    @DrawableRes
    public static final int beauty_fennen = 2131230859;
    /**
     * Each beauty_filter_ name repeats a suffix that also appears on a shorter beauty_ name, yet
     * the two hold distinct values. For example, beauty_bailan is 2131230854 and
     * beauty_filter_bailan is 2131230860. Equality tests against one will never match the other,
     * so code must choose the field whose name includes filter_ when it wants that variant.
     */
    @DrawableRes
    public static final int beauty_filter_bailan = 2131230860;
    @DrawableRes
    public static final int beauty_filter_baixi = 2131230861;
    @DrawableRes
    public static final int beauty_filter_biaozhun = 2131230862;
    @DrawableRes
    public static final int beauty_filter_chaotuo = 2131230863;
    @DrawableRes
    public static final int beauty_filter_chunzhen = 2131230864;
    @DrawableRes
    public static final int beauty_filter_fennen = 2131230865;
    @DrawableRes
    public static final int beauty_filter_huaijiu = 2131230866;
    @DrawableRes
    public static final int beauty_filter_landiao = 2131230867;
    @DrawableRes
    public static final int beauty_filter_langman = 2131230868;
    @DrawableRes
    public static final int beauty_filter_qingliang = 2131230869;
    @DrawableRes
    public static final int beauty_filter_qingxin = 2131230870;
    @DrawableRes
    public static final int beauty_filter_rixi = 2131230871;
    @DrawableRes
    public static final int beauty_filter_weimei = 2131230872;
    @DrawableRes
    public static final int beauty_filter_white = 2131230873;
    @DrawableRes
    public static final int beauty_filter_xiangfen = 2131230874;
    @DrawableRes
    public static final int beauty_filter_yinghong = 2131230875;
    @DrawableRes
    public static final int beauty_filter_yuanqi = 2131230876;
    @DrawableRes
    public static final int beauty_filter_yunshang = 2131230877;
    @DrawableRes
    public static final int beauty_filter_ziran = 2131230878;
    /**
     * The beauty_fwhite entry follows the filter group rather than preceding it. After beauty_f,
     * the i of filter sorts before the w of fwhite, so fwhite takes 2131230879, one after
     * beauty_filter_ziran at 2131230878.
     */
    @DrawableRes
    public static final int beauty_fwhite = 2131230879;
    @DrawableRes
    public static final int beauty_huaijiu = 2131230880;
    /**
     * The beauty_ic_ names run from 2131230881 to 2131230935, fifty-five values. The two-letter
     * prefix ic sorts after huaijiu, so beauty_huaijiu at 2131230880 sits just before them.
     */
    @DrawableRes
    public static final int beauty_ic_bigeye = 2131230881;
    @DrawableRes
    public static final int beauty_ic_bottom_bg = 2131230882;
    @DrawableRes
    public static final int beauty_ic_bottom_bg2 = 2131230883;
    @DrawableRes
    public static final int beauty_ic_chin = 2131230884;
    @DrawableRes
    public static final int beauty_ic_common_none = 2131230885;
    @DrawableRes
    public static final int beauty_ic_cutout_background_ai = 2131230886;
    @DrawableRes
    public static final int beauty_ic_effect_boom = 2131230887;
    @DrawableRes
    public static final int beauty_ic_effect_call = 2131230888;
    @DrawableRes
    public static final int beauty_ic_effect_constellation = 2131230889;
    @DrawableRes
    public static final int beauty_ic_effect_face_change = 2131230890;
    @DrawableRes
    public static final int beauty_ic_effect_flower_fairy = 2131230891;
    @DrawableRes
    public static final int beauty_ic_effect_headband = 2131230892;
    @DrawableRes
    public static final int beauty_ic_effect_neon_rat = 2131230893;
    @DrawableRes
    public static final int beauty_ic_effect_princess = 2131230894;
    @DrawableRes
    public static final int beauty_ic_effect_purple_cat = 2131230895;
    @DrawableRes
    public static final int beauty_ic_effect_ribbon = 2131230896;
    @DrawableRes
    public static final int beauty_ic_effect_star_ear = 2131230897;
    @DrawableRes
    public static final int beauty_ic_eye_angle = 2131230898;
    @DrawableRes
    public static final int beauty_ic_eye_bright = 2131230899;
    @DrawableRes
    public static final int beauty_ic_eye_distance = 2131230900;
    /**
     * The beauty_ic_eyebig entry and beauty_ic_bigeye above it are distinct fields with distinct
     * values, 2131230901 and 2131230881, even though their names reuse the same words. Nothing in
     * this class links them. A change that treats them as one resource has to do so in the code
     * that uses them.
     */
    @DrawableRes
    public static final int beauty_ic_eyebig = 2131230901;
    @DrawableRes
    public static final int beauty_ic_face_shape = 2131230902;
    @DrawableRes
    public static final int beauty_ic_face_short = 2131230903;
    @DrawableRes
    public static final int beauty_ic_faceslim = 2131230904;
    @DrawableRes
    public static final int beauty_ic_facev = 2131230905;
    @DrawableRes
    public static final int beauty_ic_forehead = 2131230906;
    @DrawableRes
    public static final int beauty_ic_gesture_bottle_cap_challenge = 2131230907;
    @DrawableRes
    public static final int beauty_ic_gesture_meteor_shower = 2131230908;
    @DrawableRes
    public static final int beauty_ic_gesture_pikachu = 2131230909;
    @DrawableRes
    public static final int beauty_ic_gesture_snow_control = 2131230910;
    @DrawableRes
    public static final int beauty_ic_gesture_tv_star = 2131230911;
    @DrawableRes
    public static final int beauty_ic_goodluck = 2131230912;
    /**
     * The nine makeups names run from cherry at 2131230913 to widow at 2131230921 with no gaps.
     * Their values follow alphabetical order, not the order in which a screen might list them, so
     * any list built from these IDs must take its order from elsewhere.
     */
    @DrawableRes
    public static final int beauty_ic_makeups_cherry = 2131230913;
    @DrawableRes
    public static final int beauty_ic_makeups_costume = 2131230914;
    @DrawableRes
    public static final int beauty_ic_makeups_lip = 2131230915;
    @DrawableRes
    public static final int beauty_ic_makeups_mixing = 2131230916;
    @DrawableRes
    public static final int beauty_ic_makeups_pink = 2131230917;
    @DrawableRes
    public static final int beauty_ic_makeups_retro = 2131230918;
    @DrawableRes
    public static final int beauty_ic_makeups_seas = 2131230919;
    @DrawableRes
    public static final int beauty_ic_makeups_ugly = 2131230920;
    @DrawableRes
    public static final int beauty_ic_makeups_widow = 2131230921;
    @DrawableRes
    public static final int beauty_ic_mouse_shape = 2131230922;
    @DrawableRes
    public static final int beauty_ic_mouse_width = 2131230923;
    @DrawableRes
    public static final int beauty_ic_natural = 2131230924;
    @DrawableRes
    public static final int beauty_ic_nose_position = 2131230925;
    @DrawableRes
    public static final int beauty_ic_nose_wing = 2131230926;
    @DrawableRes
    public static final int beauty_ic_noseslim = 2131230927;
    @DrawableRes
    public static final int beauty_ic_pitu = 2131230928;
    @DrawableRes
    public static final int beauty_ic_pouch_remove = 2131230929;
    @DrawableRes
    public static final int beauty_ic_ruddy = 2131230930;
    @DrawableRes
    public static final int beauty_ic_smile_lines = 2131230931;
    @DrawableRes
    public static final int beauty_ic_smooth = 2131230932;
    @DrawableRes
    public static final int beauty_ic_tooth_white = 2131230933;
    @DrawableRes
    public static final int beauty_ic_white = 2131230934;
    @DrawableRes
    public static final int beauty_ic_wrinkles = 2131230935;
    @DrawableRes
    public static final int beauty_landiao = 2131230936;
    @DrawableRes
    public static final int beauty_langman = 2131230937;
    @DrawableRes
    public static final int beauty_loading_circle_progress = 2131230938;
    /**
     * The beauty_orginal name is the field's name as written. Code has to reference it with this
     * exact spelling, and a search for any other spelling will not find it. Its value is
     * 2131230939.
     */
    @DrawableRes
    public static final int beauty_orginal = 2131230939;
    @DrawableRes
    public static final int beauty_play_seekbar_icon = 2131230940;
    @DrawableRes
    public static final int beauty_qingliang = 2131230941;
    @DrawableRes
    public static final int beauty_qingxin = 2131230942;
    /**
     * Both beauty_rebuild_seekbar_progress_ entries and beauty_seekbar_progress_drawable exist as
     * separate IDs: 2131230943, 2131230944 and 2131230946. They share words but are unrelated as
     * far as this class is concerned, and one cannot stand in for another by value.
     */
    @DrawableRes
    public static final int beauty_rebuild_seekbar_progress_drawable = 2131230943;
    @DrawableRes
    public static final int beauty_rebuild_seekbar_progress_thumb = 2131230944;
    @DrawableRes
    public static final int beauty_rixi = 2131230945;
    @DrawableRes
    public static final int beauty_seekbar_progress_drawable = 2131230946;
    @DrawableRes
    public static final int beauty_text_color = 2131230947;
    @DrawableRes
    public static final int beauty_video_xiaofu = 2131230948;
    @DrawableRes
    public static final int beauty_weimei = 2131230949;
    @DrawableRes
    public static final int beauty_xiangfen = 2131230950;
    @DrawableRes
    public static final int beauty_yinghong = 2131230951;
    @DrawableRes
    public static final int beauty_yuanqi = 2131230952;
    @DrawableRes
    public static final int beauty_yunshang = 2131230953;
    @DrawableRes
    public static final int beauty_ziran = 2131230954;
    /**
     * The bg_ names contain digit and hex-looking runs, but each one is just an identifier. In the
     * ordering used here, digits sort before letters, so bg_000000_radiu18 comes first at
     * 2131230955 and the names with letters after bg_ come later. Code must not parse these names
     * for data, since only the numeric value is stored in the field.
     */
    @DrawableRes
    public static final int bg_000000_radiu18 = 2131230955;
    @DrawableRes
    public static final int bg_000000_radiu3 = 2131230956;
    @DrawableRes
    public static final int bg_000000_tou50_radiu8 = 2131230957;
    @DrawableRes
    public static final int bg_006d3e_bottom_radiu8 = 2131230958;
    @DrawableRes
    public static final int bg_006d3e_radiu5_bian = 2131230959;
    @DrawableRes
    public static final int bg_006d3e_radiu8_bian = 2131230960;
    @DrawableRes
    public static final int bg_006d3e_tou10_radiu8 = 2131230961;
    @DrawableRes
    public static final int bg_009374_009354 = 2131230962;
    /**
     * Among the bg_096efc entries the order is bian, radiu10, radiu3, radiu5, tou10, tou40, tou6.
     * That is text order, which places radiu10 before radiu3 and tou40 before tou6. The values run
     * from 2131230963 to 2131230969.
     */
    @DrawableRes
    public static final int bg_096efc_bian_radiu5 = 2131230963;
    @DrawableRes
    public static final int bg_096efc_radiu10 = 2131230964;
    @DrawableRes
    public static final int bg_096efc_radiu3 = 2131230965;
    @DrawableRes
    public static final int bg_096efc_radiu5 = 2131230966;
    @DrawableRes
    public static final int bg_096efc_tou10 = 2131230967;
    @DrawableRes
    public static final int bg_096efc_tou40_radiu2 = 2131230968;
    @DrawableRes
    public static final int bg_096efc_tou6_radiu5 = 2131230969;
    @DrawableRes
    public static final int bg_0a1b95_1854d8_radiu3 = 2131230970;
    @DrawableRes
    public static final int bg_0b5eda_radiu14 = 2131230971;
    @DrawableRes
    public static final int bg_0b5eda_radiu5 = 2131230972;
    @DrawableRes
    public static final int bg_0b5eda_raiu16_bian = 2131230973;
    @DrawableRes
    public static final int bg_0b5eda_raiu5_bian = 2131230974;
    @DrawableRes
    public static final int bg_1264f0_27b1ff_radiu5 = 2131230975;
    @DrawableRes
    public static final int bg_141922_radiu4 = 2131230976;
    @DrawableRes
    public static final int bg_191f28_jianbian = 2131230977;
    @DrawableRes
    public static final int bg_191f28_radiu8 = 2131230978;
    @DrawableRes
    public static final int bg_1a096efc_radiu2 = 2131230979;
    @DrawableRes
    public static final int bg_1a096efc_radiu3 = 2131230980;
    @DrawableRes
    public static final int bg_1aef7729_radiu2 = 2131230981;
    @DrawableRes
    public static final int bg_1d2636_141922_radiu8 = 2131230982;
    @DrawableRes
    public static final int bg_246cd1_radiu2 = 2131230983;
    @DrawableRes
    public static final int bg_27b1ff_1264f0 = 2131230984;
    @DrawableRes
    public static final int bg_27b1ff_1264f0_radiu22 = 2131230985;
    @DrawableRes
    public static final int bg_3261d2_radiu3 = 2131230986;
    /**
     * The step from bg_333333 at 2131230987 to bg_344abf_2f81ec at 2131230989 is two, another
     * place where neighbouring fields do not hold adjacent values. Any table indexed by an ID
     * minus a base value would leave a hole here.
     */
    @DrawableRes
    public static final int bg_333333 = 2131230987;
    @DrawableRes
    public static final int bg_344abf_2f81ec = 2131230989;
    @DrawableRes
    public static final int bg_344abf_2f81ec_radiu22 = 2131230990;
    @DrawableRes
    public static final int bg_344abf_2f81ec_radiu5 = 2131230991;
    @DrawableRes
    public static final int bg_344abf_2f81ec_top_radiu8 = 2131230992;
    @DrawableRes
    public static final int bg_3ff3821_radiu3 = 2131230993;
    @DrawableRes
    public static final int bg_5f6c82_radiu2 = 2131230994;
    @DrawableRes
    public static final int bg_5f6c82_radiu5 = 2131230995;
    @DrawableRes
    public static final int bg_909098_radiu8_bian = 2131230996;
    @DrawableRes
    public static final int bg_98a5b8_5f6c82_radiu5 = 2131230997;
    @DrawableRes
    public static final int bg_black121214_radiu3 = 2131230998;
    @DrawableRes
    public static final int bg_black121214_radiu8 = 2131230999;
    /**
     * The bg_black121214_radiu8 entry, 2131230999, sorts before bg_black_radiu18, 2131231001,
     * because the digit 1 sorts before the underscore. The two differ by two in value. The names
     * share a first word, but the IDs do not group them in any other way.
     */
    @DrawableRes
    public static final int bg_black_radiu18 = 2131231001;
    @DrawableRes
    public static final int bg_blue_corner_8_shadow = 2131231002;
    @DrawableRes
    public static final int bg_border_blue_b5_radiu_4 = 2131231003;
    @DrawableRes
    public static final int bg_border_gray_1a2e313c_radiu_18 = 2131231004;
    @DrawableRes
    public static final int bg_border_gray_f1_radiu_4 = 2131231005;
    @DrawableRes
    public static final int bg_border_green_006d3e_radius_3 = 2131231006;
    @DrawableRes
    public static final int bg_button_border = 2131231007;
    /**
     * The bg_check_box variants, plain, green_hook, green_round, login and white, hold 2131231008,
     * 2131231009, 2131231010, 2131231012 and 2131231014. Steps of one and two appear within one
     * group. Per-variant logic must switch on these named constants rather than on offsets.
     */
    @DrawableRes
    public static final int bg_check_box = 2131231008;
    @DrawableRes
    public static final int bg_check_box_green_hook = 2131231009;
    @DrawableRes
    public static final int bg_check_box_green_round = 2131231010;
    @DrawableRes
    public static final int bg_check_box_login = 2131231012;
    @DrawableRes
    public static final int bg_check_box_white = 2131231014;
    @DrawableRes
    public static final int bg_corner_alpha_60_121212_left_100 = 2131231015;
    @DrawableRes
    public static final int bg_corner_black = 2131231016;
    @DrawableRes
    public static final int bg_corner_end_red_10 = 2131231017;
    @DrawableRes
    public static final int bg_corner_gradient_white = 2131231018;
    @DrawableRes
    public static final int bg_corner_gray_5 = 2131231019;
    @DrawableRes
    public static final int bg_corner_gray_ee_18 = 2131231020;
    @DrawableRes
    public static final int bg_corner_gray_f5f5f7_2 = 2131231021;
    @DrawableRes
    public static final int bg_corner_gray_f8_10 = 2131231022;
    @DrawableRes
    public static final int bg_corner_select_gray = 2131231023;
    @DrawableRes
    public static final int bg_corner_transparent_blue = 2131231024;
    @DrawableRes
    public static final int bg_corner_violet_e5e9f3_8 = 2131231025;
    @DrawableRes
    public static final int bg_corner_white_2 = 2131231026;
    @DrawableRes
    public static final int bg_d8d8d8_tou60_radiu100 = 2131231027;
    @DrawableRes
    public static final int bg_d8d8d8_tou60_radiu2 = 2131231028;
    @DrawableRes
    public static final int bg_dc1a1a = 2131231029;
    @DrawableRes
    public static final int bg_dddddd_radiu5_bian = 2131231030;
    @DrawableRes
    public static final int bg_divider = 2131231031;
    /**
     * The name bg_e0444_radiu5 sorts before bg_e0444a_30_radiu5 because the underscore sorts
     * before the letter a in ASCII. This gives 2131231032 and 2131231033.
     */
    @DrawableRes
    public static final int bg_e0444_radiu5 = 2131231032;
    @DrawableRes
    public static final int bg_e0444a_30_radiu5 = 2131231033;
    @DrawableRes
    public static final int bg_ecf2fc_radiu3 = 2131231034;
    @DrawableRes
    public static final int bg_ed6c00_radiu8 = 2131231035;
    @DrawableRes
    public static final int bg_ef4129_f67f4d = 2131231036;
    @DrawableRes
    public static final int bg_ef4129_white_message = 2131231037;
    @DrawableRes
    public static final int bg_f0f2f5_radiu5 = 2131231038;
    @DrawableRes
    public static final int bg_f17c7f_eb0618_radiu16 = 2131231039;
    @DrawableRes
    public static final int bg_f1f2f6_radiu16_bian = 2131231040;
    @DrawableRes
    public static final int bg_f1f2f6_radiu22 = 2131231041;
    @DrawableRes
    public static final int bg_f1f2f6_radiu3 = 2131231042;
    @DrawableRes
    public static final int bg_f1f2f6_radiu5 = 2131231043;
    @DrawableRes
    public static final int bg_f1f2f6_radiu5_bian = 2131231044;
    @DrawableRes
    public static final int bg_f1f2f6_radiu8 = 2131231045;
    @DrawableRes
    public static final int bg_f5f5f7_jianbian = 2131231046;
    @DrawableRes
    public static final int bg_f5f5f7_radiu4 = 2131231047;
    @DrawableRes
    public static final int bg_f5f5f7_radiu5_bian = 2131231048;
    @DrawableRes
    public static final int bg_f5f5f7_radiu8 = 2131231049;
    @DrawableRes
    public static final int bg_fcebd2_e6ab5d_bian = 2131231050;
    @DrawableRes
    public static final int bg_ff3b30_radiu3 = 2131231051;
    @DrawableRes
    public static final int bg_ff6010_radiu5 = 2131231052;
    @DrawableRes
    public static final int bg_ffb400_leftradiu_100 = 2131231053;
    @DrawableRes
    public static final int bg_ffffff_radiu16_bian = 2131231054;
    @DrawableRes
    public static final int bg_ffffff_radiu8 = 2131231055;
    @DrawableRes
    public static final int bg_fillet_white_10 = 2131231056;
    @DrawableRes
    public static final int bg_flowlaout_select_btn = 2131231057;
    /**
     * The bg_green_ entries with radiu_3, radiu_5 and radiu_8 hold 2131231058, 2131231059 and
     * 2131231060. The two radius_ variants that follow sort by 12 before 5, giving 2131231061 and
     * 2131231062.
     */
    @DrawableRes
    public static final int bg_green_006d3e_radiu_3 = 2131231058;
    @DrawableRes
    public static final int bg_green_006d3e_radiu_5 = 2131231059;
    @DrawableRes
    public static final int bg_green_006d3e_radiu_8 = 2131231060;
    @DrawableRes
    public static final int bg_green_009374_009354_radius_12 = 2131231061;
    @DrawableRes
    public static final int bg_green_009374_009354_radius_5 = 2131231062;
    /**
     * The bg_handsfree entry at 2131231065 is separated by a step of three from the previous field
     * at 2131231062. The same holds for bg_mute_mic, two above bg_left_circle. IDs are unique keys
     * here, not positions in a dense array.
     */
    @DrawableRes
    public static final int bg_handsfree = 2131231065;
    @DrawableRes
    public static final int bg_left_circle = 2131231066;
    @DrawableRes
    public static final int bg_mute_mic = 2131231068;
    @DrawableRes
    public static final int bg_orange_ed8500_ed6c00_radius_12 = 2131231069;
    @DrawableRes
    public static final int bg_progress = 2131231070;
    @DrawableRes
    public static final int bg_progress_radius_10 = 2131231071;
    @DrawableRes
    public static final int bg_red_c30a0a_radius_36 = 2131231072;
    @DrawableRes
    public static final int bg_red_dc1a1a_radiu8 = 2131231073;
    @DrawableRes
    public static final int bg_round_white = 2131231074;
    @DrawableRes
    public static final int bg_search = 2131231075;
    @DrawableRes
    public static final int bg_search_divider = 2131231076;
    @DrawableRes
    public static final int bg_search_radiu30 = 2131231077;
    @DrawableRes
    public static final int bg_share_homepage = 2131231079;
    @DrawableRes
    public static final int bg_transparent = 2131231080;
    @DrawableRes
    public static final int bg_white_0_4_radius_3 = 2131231081;
    @DrawableRes
    public static final int bg_white_bian_circle = 2131231082;
    @DrawableRes
    public static final int bg_white_corner_8_shadow = 2131231083;
    @DrawableRes
    public static final int bg_white_left_right_top_radiu10 = 2131231084;
    @DrawableRes
    public static final int bg_white_radiu30 = 2131231085;
    @DrawableRes
    public static final int bg_white_radiu5 = 2131231086;
    @DrawableRes
    public static final int bg_white_radiu5_bian = 2131231087;
    @DrawableRes
    public static final int bg_white_radiu8 = 2131231088;
    @DrawableRes
    public static final int bg_white_radius_88 = 2131231089;
    @DrawableRes
    public static final int bg_white_top_radiu8 = 2131231090;
    @DrawableRes
    public static final int bg_white_tou50_radiu8 = 2131231091;
    @DrawableRes
    public static final int blue_btn_bg = 2131231092;
    @DrawableRes
    public static final int bottom_action_border = 2131231093;
    @DrawableRes
    public static final int brvah_sample_footer_loading = 2131231094;
    @DrawableRes
    public static final int brvah_sample_footer_loading_progress = 2131231095;
    /**
     * The btn_ entries start at 2131231096. Names beginning btn_border_ and btn_borde_ sort with
     * btn_borde_gray first, since after btn_borde the underscore sorts before the r of border. The
     * gray entry is therefore 2131231099 and the border entries are 2131231100 to 2131231105.
     */
    @DrawableRes
    public static final int btn_black_121214_radius_18 = 2131231096;
    @DrawableRes
    public static final int btn_blue_3261d2_radius_10 = 2131231097;
    @DrawableRes
    public static final int btn_blue_5d9aee_radius_22 = 2131231098;
    @DrawableRes
    public static final int btn_borde_gray_dfe1ea_radius_8 = 2131231099;
    @DrawableRes
    public static final int btn_border_blue_3261d2_radius_16 = 2131231100;
    @DrawableRes
    public static final int btn_border_blue_3261d2_radius_25 = 2131231101;
    @DrawableRes
    public static final int btn_border_blue_3261d2_radius_3 = 2131231102;
    @DrawableRes
    public static final int btn_border_blue_3261d2_radius_5 = 2131231103;
    @DrawableRes
    public static final int btn_border_gray_bfbfbf_radiu16 = 2131231104;
    @DrawableRes
    public static final int btn_border_gray_f1f2f6_radiu5 = 2131231105;
    /**
     * The four material checkbox entries are a checked state, the checked-to-unchecked animation,
     * an unchecked state and the reverse animation, at 2131231106 to 2131231109. The animation IDs
     * sit next to the state they start from only because of name order.
     */
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131231106;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231107;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131231108;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231109;
    /**
     * The name btn_corner_black_12_5 sorts before btn_corner_black_8 because the digit 1 comes
     * before 8, so 12_5 is 2131231110 and 8 is 2131231111.
     */
    @DrawableRes
    public static final int btn_corner_black_12_5 = 2131231110;
    @DrawableRes
    public static final int btn_corner_black_8 = 2131231111;
    /**
     * The btn_corner_blue_5 field is a blank final: it has no initializer here and gets 2131231112
     * from the static block. It is therefore not a constant variable. Other classes read it from
     * this class at run time, and that first read initializes R$drawable. It also cannot be used
     * as a switch case label or as an annotation element value, since both require a constant
     * expression.
     */
    @DrawableRes
    public static final int btn_corner_blue_5;
    /**
     * The btn_corner_gray_42_5 field is assigned 2131231113 in the static block for the same
     * reasons as the field above. Java requires every blank static final to be assigned exactly
     * once in a static initializer, so removing its assignment line is a compile error, and adding
     * a second one is an error too.
     */
    @DrawableRes
    public static final int btn_corner_gray_42_5;
    /**
     * The btn_corner_gray_f1_5 field gets 2131231114 in the static block. Together the three blank
     * finals fill the values between btn_corner_black_8 at 2131231111 and
     * btn_corner_green_006d3e_18 at 2131231115. The class keeps its ascending order even though
     * these values are set at run time.
     */
    @DrawableRes
    public static final int btn_corner_gray_f1_5;
    /**
     * Constant initializers resume here at 2131231115. Code that reads this field gets the number
     * inlined at compile time, unlike the three fields above. Switch statements can use this field
     * and the ones after it as case labels.
     */
    @DrawableRes
    public static final int btn_corner_green_006d3e_18 = 2131231115;
    @DrawableRes
    public static final int btn_corner_orange_4 = 2131231116;
    @DrawableRes
    public static final int btn_corner_white_18 = 2131231117;
    /**
     * The btn_gradient_blue radius variants sort as 12, 20, 22, 3, 3_vertical, 5, 8, because the
     * comparison is by text. The values are 2131231119 through 2131231125. The 3_vertical name
     * follows 3 directly, since 3 is a prefix of it.
     */
    @DrawableRes
    public static final int btn_gradient_blue = 2131231118;
    @DrawableRes
    public static final int btn_gradient_blue_radius_12 = 2131231119;
    @DrawableRes
    public static final int btn_gradient_blue_radius_20 = 2131231120;
    @DrawableRes
    public static final int btn_gradient_blue_radius_22 = 2131231121;
    @DrawableRes
    public static final int btn_gradient_blue_radius_3 = 2131231122;
    @DrawableRes
    public static final int btn_gradient_blue_radius_3_vertical = 2131231123;
    @DrawableRes
    public static final int btn_gradient_blue_radius_5 = 2131231124;
    @DrawableRes
    public static final int btn_gradient_blue_radius_8 = 2131231125;
    /**
     * The btn_gradient_gray entries at 2131231127 to 2131231130, the orange one at 2131231132 and
     * the red ones at 2131231134 and 2131231135 show more steps of two. No code may assume that
     * gray, orange and red variants of the same radius differ by a fixed amount.
     */
    @DrawableRes
    public static final int btn_gradient_gray = 2131231127;
    @DrawableRes
    public static final int btn_gradient_gray_radius_12 = 2131231128;
    @DrawableRes
    public static final int btn_gradient_gray_radius_3 = 2131231129;
    @DrawableRes
    public static final int btn_gradient_gray_radius_5 = 2131231130;
    @DrawableRes
    public static final int btn_gradient_orange_radius_5 = 2131231132;
    @DrawableRes
    public static final int btn_gradient_red_radius_3 = 2131231134;
    @DrawableRes
    public static final int btn_gradient_red_radius_8 = 2131231135;
    @DrawableRes
    public static final int btn_gray_999999_radius_2 = 2131231137;
    @DrawableRes
    public static final int btn_gray_f0f2f5_radius_16 = 2131231138;
    /**
     * The material radio entries mirror the checkbox entries: off at 2131231139, the off-to-on
     * animation at 2131231140, on at 2131231141 and the on-to-off animation at 2131231142.
     */
    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131231139;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231140;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131231141;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231142;
    /**
     * The chat_ entries run from chat_bubble_myself at 2131231143 to chat_time_border at
     * 2131231149. The left and right live group backgrounds are separate IDs, 2131231146 and
     * 2131231148, with chat_other_bg between them.
     */
    @DrawableRes
    public static final int chat_bubble_myself = 2131231143;
    @DrawableRes
    public static final int chat_c2c = 2131231144;
    @DrawableRes
    public static final int chat_group = 2131231145;
    @DrawableRes
    public static final int chat_left_live_group_bg = 2131231146;
    @DrawableRes
    public static final int chat_other_bg = 2131231147;
    @DrawableRes
    public static final int chat_right_live_group_bg = 2131231148;
    @DrawableRes
    public static final int chat_time_border = 2131231149;
    @DrawableRes
    public static final int check = 2131231150;
    @DrawableRes
    public static final int check_box_selected = 2131231151;
    @DrawableRes
    public static final int check_box_unselected = 2131231152;
    @DrawableRes
    public static final int checkbox_selector = 2131231153;
    @DrawableRes
    public static final int conference_tab_color = 2131231154;
    @DrawableRes
    public static final int conversation_more = 2131231155;
    @DrawableRes
    public static final int create_c2c = 2131231156;
    @DrawableRes
    public static final int custom_tab = 2131231157;
    @DrawableRes
    public static final int customactivityoncrash_error_image = 2131231158;
    @DrawableRes
    public static final int ddm_ic_arrow_down = 2131231159;
    @DrawableRes
    public static final int ddm_ic_arrow_up = 2131231160;
    /**
     * The defaultShadowBg name uses capital letters but still sorts before default_head. After
     * default, the capital S has code 83 and the underscore has code 95, so defaultShadowBg takes
     * 2131231161 and default_head 2131231162.
     */
    @DrawableRes
    public static final int defaultShadowBg = 2131231161;
    @DrawableRes
    public static final int default_head = 2131231162;
    @DrawableRes
    public static final int default_user_icon = 2131231163;
    @DrawableRes
    public static final int del_group_member = 2131231164;
    @DrawableRes
    public static final int deleimg_setting = 2131231165;
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 2131231166;
    @DrawableRes
    public static final int design_fab_background = 2131231167;
    @DrawableRes
    public static final int design_ic_visibility = 2131231168;
    @DrawableRes
    public static final int design_ic_visibility_off = 2131231169;
    @DrawableRes
    public static final int design_password_eye = 2131231170;
    @DrawableRes
    public static final int design_snackbar_background = 2131231171;
    @DrawableRes
    public static final int dialog_loading = 2131231172;
    @DrawableRes
    public static final int edit_cursor_blue_b5 = 2131231174;
    @DrawableRes
    public static final int editor_border_gray = 2131231175;
    @DrawableRes
    public static final int emoji_default = 2131231176;
    @DrawableRes
    public static final int face_delete = 2131231177;
    @DrawableRes
    public static final int file_icon = 2131231178;
    @DrawableRes
    public static final int gray_btn_bg = 2131231179;
    @DrawableRes
    public static final int group_black_list = 2131231180;
    @DrawableRes
    public static final int group_common_list = 2131231181;
    @DrawableRes
    public static final int group_icon = 2131231182;
    @DrawableRes
    public static final int group_new_friend = 2131231183;
    /**
     * The hangup entry at 2131231184 is followed by hangup_pressed at 2131231185. A name always
     * precedes any name it is a prefix of.
     */
    @DrawableRes
    public static final int hangup = 2131231184;
    @DrawableRes
    public static final int hangup_pressed = 2131231185;
    @DrawableRes
    public static final int home_msg_dot = 2131231186;
    /**
     * The ic_ group runs from 2131231187 to 2131231239.
     */
    @DrawableRes
    public static final int ic_add_contact = 2131231187;
    @DrawableRes
    public static final int ic_avatar = 2131231188;
    @DrawableRes
    public static final int ic_back = 2131231189;
    @DrawableRes
    public static final int ic_camera = 2131231190;
    @DrawableRes
    public static final int ic_chat_play_icon = 2131231191;
    @DrawableRes
    public static final int ic_close = 2131231192;
    @DrawableRes
    public static final int ic_contact_join_group = 2131231193;
    @DrawableRes
    public static final int ic_dialing = 2131231194;
    @DrawableRes
    public static final int ic_disturb = 2131231195;
    @DrawableRes
    public static final int ic_handsfree_disable = 2131231196;
    @DrawableRes
    public static final int ic_handsfree_enable = 2131231197;
    @DrawableRes
    public static final int ic_hangup = 2131231198;
    /**
     * Each input icon has a normal and a pressed entry, and in all four pairs the pressed value is
     * the normal value plus one: face 2131231199 and 2131231200, keyboard 2131231201 and
     * 2131231202, more 2131231203 and 2131231204, voice 2131231205 and 2131231206. That holds only
     * while no name sorts between them, so state switching should name both fields.
     */
    @DrawableRes
    public static final int ic_input_face_normal = 2131231199;
    @DrawableRes
    public static final int ic_input_face_pressed = 2131231200;
    @DrawableRes
    public static final int ic_input_keyboard_normal = 2131231201;
    @DrawableRes
    public static final int ic_input_keyboard_pressed = 2131231202;
    @DrawableRes
    public static final int ic_input_more_normal = 2131231203;
    @DrawableRes
    public static final int ic_input_more_pressed = 2131231204;
    @DrawableRes
    public static final int ic_input_voice_normal = 2131231205;
    @DrawableRes
    public static final int ic_input_voice_pressed = 2131231206;
    @DrawableRes
    public static final int ic_launcher_background = 2131231207;
    @DrawableRes
    public static final int ic_launcher_foreground = 2131231208;
    @DrawableRes
    public static final int ic_more_audio_call = 2131231209;
    @DrawableRes
    public static final int ic_more_camera = 2131231210;
    @DrawableRes
    public static final int ic_more_file = 2131231211;
    @DrawableRes
    public static final int ic_more_group_live = 2131231212;
    @DrawableRes
    public static final int ic_more_picture = 2131231213;
    @DrawableRes
    public static final int ic_more_video = 2131231214;
    @DrawableRes
    public static final int ic_more_video_call = 2131231215;
    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131231216;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131231217;
    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131231218;
    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131231219;
    /**
     * The ic_mutemic entries put disable at 2131231220 before enable at 2131231221, since d sorts
     * before e. The ic_handsfree pair above follows the same rule with 2131231196 and 2131231197.
     */
    @DrawableRes
    public static final int ic_mutemic_disable = 2131231220;
    @DrawableRes
    public static final int ic_mutemic_enable = 2131231221;
    @DrawableRes
    public static final int ic_open = 2131231222;
    @DrawableRes
    public static final int ic_personal_member = 2131231223;
    @DrawableRes
    public static final int ic_photo = 2131231224;
    @DrawableRes
    public static final int ic_select_off = 2131231225;
    @DrawableRes
    public static final int ic_select_on = 2131231226;
    @DrawableRes
    public static final int ic_send_buying = 2131231227;
    @DrawableRes
    public static final int ic_send_supply = 2131231228;
    /**
     * The eight volume levels have consecutive values, ic_volume_1 at 2131231229 through
     * ic_volume_8 at 2131231236, so level n maps to 2131231229 plus n minus one. For n equal to 8
     * that gives 2131231229 plus 7, which is 2131231236. This works only for n from 1 to 8. Adding
     * a tenth level would sort ic_volume_10 between 1 and 2 and break the formula.
     */
    @DrawableRes
    public static final int ic_volume_1 = 2131231229;
    @DrawableRes
    public static final int ic_volume_2 = 2131231230;
    @DrawableRes
    public static final int ic_volume_3 = 2131231231;
    @DrawableRes
    public static final int ic_volume_4 = 2131231232;
    @DrawableRes
    public static final int ic_volume_5 = 2131231233;
    @DrawableRes
    public static final int ic_volume_6 = 2131231234;
    @DrawableRes
    public static final int ic_volume_7 = 2131231235;
    @DrawableRes
    public static final int ic_volume_8 = 2131231236;
    @DrawableRes
    public static final int ic_volume_dialog_bg = 2131231237;
    @DrawableRes
    public static final int ic_volume_dialog_cancel = 2131231238;
    @DrawableRes
    public static final int ic_volume_dialog_length_short = 2131231239;
    @DrawableRes
    public static final int icon_selector = 2131231240;
    @DrawableRes
    public static final int imgv_delete = 2131231241;
    @DrawableRes
    public static final int imgv_search = 2131231242;
    @DrawableRes
    public static final int indicator_point_nomal = 2131231243;
    @DrawableRes
    public static final int indicator_point_select = 2131231244;
    @DrawableRes
    public static final int ios_back_drawable = 2131231245;
    @DrawableRes
    public static final int iv_back_black = 2131231246;
    @DrawableRes
    public static final int iv_back_white = 2131231247;
    @DrawableRes
    public static final int iv_cbx_login_default = 2131231248;
    @DrawableRes
    public static final int iv_cbx_login_select = 2131231249;
    @DrawableRes
    public static final int iv_gps_point = 2131231250;
    @DrawableRes
    public static final int iv_login_bg = 2131231252;
    @DrawableRes
    public static final int iv_login_logo = 2131231253;
    @DrawableRes
    public static final int live_action_sheet_bottom_normal = 2131231254;
    @DrawableRes
    public static final int live_action_sheet_bottom_pressed = 2131231255;
    public static final int live_action_sheet_bottom_selector = 2131231256;
    @DrawableRes
    public static final int live_action_sheet_middle_normal = 2131231257;
    @DrawableRes
    public static final int live_action_sheet_middle_pressed = 2131231258;
    public static final int live_action_sheet_middle_selector = 2131231259;
    @DrawableRes
    public static final int live_action_sheet_single_normal = 2131231260;
    @DrawableRes
    public static final int live_action_sheet_single_pressed = 2131231261;
    public static final int live_action_sheet_single_selector = 2131231262;
    @DrawableRes
    public static final int live_action_sheet_top_normal = 2131231263;
    @DrawableRes
    public static final int live_action_sheet_top_pressed = 2131231264;
    /**
     * The top selector, 2131231265, is the last field in this group without the annotation. The
     * next field, live_actionsheet_bottom_normal, has no underscore between action and sheet and
     * so sorts after every live_action_sheet_ name.
     */
    public static final int live_action_sheet_top_selector = 2131231265;
    @DrawableRes
    public static final int live_actionsheet_bottom_normal = 2131231266;
    @DrawableRes
    public static final int live_barrage = 2131231267;
    @DrawableRes
    public static final int live_barrage_slider_off = 2131231268;
    @DrawableRes
    public static final int live_barrage_slider_on = 2131231269;
    /**
     * The live_beauty_ic_ entries pair each effect as normal then select, and each select value is
     * the normal value plus one, from bigeye at 2131231270 and 2131231271 to vlian at 2131231280
     * and 2131231281.
     */
    @DrawableRes
    public static final int live_beauty_ic_bigeye_normal = 2131231270;
    @DrawableRes
    public static final int live_beauty_ic_bigeye_select = 2131231271;
    @DrawableRes
    public static final int live_beauty_ic_hongrun_normal = 2131231272;
    @DrawableRes
    public static final int live_beauty_ic_hongrun_select = 2131231273;
    @DrawableRes
    public static final int live_beauty_ic_meibai_normal = 2131231274;
    @DrawableRes
    public static final int live_beauty_ic_meibai_select = 2131231275;
    @DrawableRes
    public static final int live_beauty_ic_mopi_normal = 2131231276;
    @DrawableRes
    public static final int live_beauty_ic_mopi_select = 2131231277;
    @DrawableRes
    public static final int live_beauty_ic_shoulian_normal = 2131231278;
    @DrawableRes
    public static final int live_beauty_ic_shoulian_select = 2131231279;
    @DrawableRes
    public static final int live_beauty_ic_vlian_normal = 2131231280;
    @DrawableRes
    public static final int live_beauty_ic_vlian_select = 2131231281;
    @DrawableRes
    public static final int live_bg_bottom_link_btn = 2131231282;
    @DrawableRes
    public static final int live_bg_button_common = 2131231283;
    @DrawableRes
    public static final int live_bg_cover = 2131231284;
    @DrawableRes
    public static final int live_bg_preview_beauty_btn_border = 2131231285;
    @DrawableRes
    public static final int live_bg_preview_edittext = 2131231286;
    @DrawableRes
    public static final int live_bg_preview_rb_quality = 2131231287;
    @DrawableRes
    public static final int live_bg_preview_start_btn_border = 2131231288;
    @DrawableRes
    public static final int live_bg_round_layout = 2131231289;
    @DrawableRes
    public static final int live_bg_state_tips = 2131231290;
    @DrawableRes
    public static final int live_bottom_bar_exit_room = 2131231291;
    @DrawableRes
    public static final int live_bottom_bar_like = 2131231292;
    @DrawableRes
    public static final int live_bottom_bar_linkmic_off = 2131231293;
    @DrawableRes
    public static final int live_bottom_bar_linkmic_on = 2131231294;
    @DrawableRes
    public static final int live_bottom_toolbar_btn_bg = 2131231295;
    @DrawableRes
    public static final int live_btn_close_black = 2131231296;
    @DrawableRes
    public static final int live_btn_close_circle = 2131231297;
    @DrawableRes
    public static final int live_btn_close_white = 2131231298;
    /**
     * The chat levels 1 to 3 hold 2131231299, 2131231300 and 2131231301, so level n is 2131231298
     * plus n for n from 1 to 3.
     */
    @DrawableRes
    public static final int live_chat_level_1 = 2131231299;
    @DrawableRes
    public static final int live_chat_level_2 = 2131231300;
    @DrawableRes
    public static final int live_chat_level_3 = 2131231301;
    @DrawableRes
    public static final int live_chat_message_bg = 2131231302;
    @DrawableRes
    public static final int live_confirm_btn_agree_press = 2131231303;
    @DrawableRes
    public static final int live_confirm_btn_disagree = 2131231304;
    @DrawableRes
    public static final int live_confirm_btn_disagree_normal = 2131231305;
    @DrawableRes
    public static final int live_confirm_btn_disagree_press = 2131231306;
    @DrawableRes
    public static final int live_confirm_btn_red_bg = 2131231307;
    @DrawableRes
    public static final int live_confirm_btn_red_bg_normal = 2131231308;
    @DrawableRes
    public static final int live_confirm_btn_red_bg_press = 2131231309;
    @DrawableRes
    public static final int live_confirm_dialog_bg = 2131231310;
    @DrawableRes
    public static final int live_count_down_bg = 2131231311;
    @DrawableRes
    public static final int live_create_room_btn = 2131231312;
    @DrawableRes
    public static final int live_default_head_img = 2131231313;
    @DrawableRes
    public static final int live_exit_room = 2131231314;
    @DrawableRes
    public static final int live_gift_bg_panel = 2131231315;
    @DrawableRes
    public static final int live_gift_btn_icon = 2131231316;
    @DrawableRes
    public static final int live_gift_bullet_bg = 2131231317;
    @DrawableRes
    public static final int live_gift_dot_normal = 2131231318;
    @DrawableRes
    public static final int live_gift_dot_selected = 2131231319;
    @DrawableRes
    public static final int live_gift_dots = 2131231320;
    @DrawableRes
    public static final int live_gift_select_chose = 2131231321;
    @DrawableRes
    public static final int live_gift_shape_normal = 2131231322;
    @DrawableRes
    public static final int live_gift_shape_press = 2131231323;
    @DrawableRes
    public static final int live_gift_shape_tran = 2131231324;
    /**
     * The heart frames live_heart0 to live_heart8 hold nine consecutive values, 2131231325 to
     * 2131231333, so frame k equals 2131231325 plus k for k from 0 to 8. A frame 10 would sort
     * between heart1 and heart2 and shift every later frame.
     */
    @DrawableRes
    public static final int live_heart0 = 2131231325;
    @DrawableRes
    public static final int live_heart1 = 2131231326;
    @DrawableRes
    public static final int live_heart2 = 2131231327;
    @DrawableRes
    public static final int live_heart3 = 2131231328;
    @DrawableRes
    public static final int live_heart4 = 2131231329;
    @DrawableRes
    public static final int live_heart5 = 2131231330;
    @DrawableRes
    public static final int live_heart6 = 2131231331;
    @DrawableRes
    public static final int live_heart7 = 2131231332;
    @DrawableRes
    public static final int live_heart8 = 2131231333;
    @DrawableRes
    public static final int live_ic_avatar = 2131231334;
    @DrawableRes
    public static final int live_ic_back = 2131231335;
    @DrawableRes
    public static final int live_ic_beauty = 2131231336;
    @DrawableRes
    public static final int live_ic_group_live = 2131231337;
    @DrawableRes
    public static final int live_ic_liked = 2131231338;
    @DrawableRes
    public static final int live_ic_music = 2131231339;
    @DrawableRes
    public static final int live_ic_none_normal = 2131231340;
    @DrawableRes
    public static final int live_ic_switch_camera_on = 2131231341;
    @DrawableRes
    public static final int live_icon_beauty = 2131231342;
    @DrawableRes
    public static final int live_icon_camera = 2131231343;
    @DrawableRes
    public static final int live_icon_followed_anchor = 2131231344;
    @DrawableRes
    public static final int live_icon_like_png = 2131231345;
    @DrawableRes
    public static final int live_icon_pk_layer = 2131231346;
    @DrawableRes
    public static final int live_linkmic_off = 2131231347;
    @DrawableRes
    public static final int live_linkmic_on = 2131231348;
    @DrawableRes
    public static final int live_normal = 2131231349;
    /**
     * The live_pk_start entry at 2131231350 is followed by its disabled and enabled forms at
     * 2131231351 and 2131231352. The plain name sorts first because it is a prefix of the other
     * two.
     */
    @DrawableRes
    public static final int live_pk_start = 2131231350;
    @DrawableRes
    public static final int live_pk_start_disabled = 2131231351;
    @DrawableRes
    public static final int live_pk_start_enabled = 2131231352;
    @DrawableRes
    public static final int live_report_btn_bg = 2131231353;
    @DrawableRes
    public static final int live_room_default_cover = 2131231354;
    @DrawableRes
    public static final int live_seekbar_progress_drawable = 2131231355;
    @DrawableRes
    public static final int live_seekbar_progress_thumb = 2131231356;
    @DrawableRes
    public static final int live_selected = 2131231357;
    @DrawableRes
    public static final int live_shape_red_dot = 2131231358;
    @DrawableRes
    public static final int live_subscribe_anchor_btn_bg = 2131231359;
    @DrawableRes
    public static final int live_tab_view_select = 2131231360;
    @DrawableRes
    public static final int live_top_anchor_info_bg = 2131231361;
    @DrawableRes
    public static final int live_top_audience_count_bg = 2131231362;
    @DrawableRes
    public static final int live_top_audience_weight_bg = 2131231363;
    @DrawableRes
    public static final int live_top_experience_bg = 2131231364;
    @DrawableRes
    public static final int live_top_function_bg = 2131231365;
    @DrawableRes
    public static final int live_top_item_experience_bg = 2131231366;
    /**
     * The live_voice_room_ entries run from 2131231367 to 2131231399. The ic_ names pair off and
     * on states, with off always first because f sorts before n: audio 2131231380 and 2131231381,
     * effect 2131231385 and 2131231386, mic 2131231390 and 2131231391, msg 2131231392 and
     * 2131231393.
     */
    @DrawableRes
    public static final int live_voice_room_audio_effect_setting_bg_gradient = 2131231367;
    @DrawableRes
    public static final int live_voice_room_bg_btn_msg = 2131231368;
    @DrawableRes
    public static final int live_voice_room_bg_button_border = 2131231369;
    @DrawableRes
    public static final int live_voice_room_bg_item_gradient = 2131231370;
    @DrawableRes
    public static final int live_voice_room_bg_main_gradient = 2131231371;
    @DrawableRes
    public static final int live_voice_room_bg_msg = 2131231372;
    @DrawableRes
    public static final int live_voice_room_bg_rb_icon_selector = 2131231373;
    @DrawableRes
    public static final int live_voice_room_button_audio = 2131231374;
    @DrawableRes
    public static final int live_voice_room_button_border = 2131231375;
    @DrawableRes
    public static final int live_voice_room_button_effect = 2131231376;
    @DrawableRes
    public static final int live_voice_room_button_mic = 2131231377;
    @DrawableRes
    public static final int live_voice_room_button_msg = 2131231378;
    @DrawableRes
    public static final int live_voice_room_button_text_color = 2131231379;
    @DrawableRes
    public static final int live_voice_room_ic_audio_off = 2131231380;
    @DrawableRes
    public static final int live_voice_room_ic_audio_on = 2131231381;
    @DrawableRes
    public static final int live_voice_room_ic_back = 2131231382;
    @DrawableRes
    public static final int live_voice_room_ic_cover = 2131231383;
    @DrawableRes
    public static final int live_voice_room_ic_create_room = 2131231384;
    @DrawableRes
    public static final int live_voice_room_ic_effect_off = 2131231385;
    @DrawableRes
    public static final int live_voice_room_ic_effect_on = 2131231386;
    @DrawableRes
    public static final int live_voice_room_ic_head = 2131231387;
    @DrawableRes
    public static final int live_voice_room_ic_head_mute = 2131231388;
    @DrawableRes
    public static final int live_voice_room_ic_lock = 2131231389;
    @DrawableRes
    public static final int live_voice_room_ic_mic_off = 2131231390;
    @DrawableRes
    public static final int live_voice_room_ic_mic_on = 2131231391;
    @DrawableRes
    public static final int live_voice_room_ic_msg_off = 2131231392;
    @DrawableRes
    public static final int live_voice_room_ic_msg_on = 2131231393;
    @DrawableRes
    public static final int live_voice_room_ic_mute_seat = 2131231394;
    @DrawableRes
    public static final int live_voice_room_ic_question_link = 2131231395;
    @DrawableRes
    public static final int live_voice_room_ic_select_off = 2131231396;
    @DrawableRes
    public static final int live_voice_room_ic_select_on = 2131231397;
    @DrawableRes
    public static final int live_voice_room_ic_switch = 2131231398;
    @DrawableRes
    public static final int live_voice_room_ic_switch_track = 2131231399;
    @DrawableRes
    public static final int marker_other_highlight = 2131231400;
    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131231401;
    @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131231402;
    @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131231403;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231404;
    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231405;
    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231406;
    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231407;
    /**
     * The md_ names pair a light entry with a dark entry that differs only by the _dark suffix,
     * and the dark value is one higher: md_btn_selected at 2131231408 and 2131231409,
     * md_item_selected at 2131231412 and 2131231413.
     */
    @DrawableRes
    public static final int md_btn_selected = 2131231408;
    @DrawableRes
    public static final int md_btn_selected_dark = 2131231409;
    public static final int md_btn_selector = 2131231410;
    public static final int md_btn_selector_dark = 2131231411;
    @DrawableRes
    public static final int md_item_selected = 2131231412;
    @DrawableRes
    public static final int md_item_selected_dark = 2131231413;
    /**
     * The md_selector pair, 2131231414 and 2131231415, is also unannotated. Its values still
     * follow the same light-then-dark ordering.
     */
    public static final int md_selector = 2131231414;
    public static final int md_selector_dark = 2131231415;
    @DrawableRes
    public static final int md_transparent = 2131231416;
    @DrawableRes
    public static final int message_send_border = 2131231417;
    @DrawableRes
    public static final int message_send_fail = 2131231418;
    @DrawableRes
    public static final int met_icon_clear = 2131231419;
    @DrawableRes
    public static final int met_icon_visibility = 2131231420;
    @DrawableRes
    public static final int met_icon_visibility_off = 2131231421;
    public static final int mlet_selector_bg = 2131231422;
    public static final int ms_background_selector = 2131231423;
    @DrawableRes
    public static final int ms_drop_down_bg = 2131231424;
    @DrawableRes
    public static final int ms_drop_down_bg_radius = 2131231425;
    @DrawableRes
    public static final int ms_ic_arrow_down = 2131231426;
    @DrawableRes
    public static final int ms_ic_arrow_up = 2131231427;
    @DrawableRes
    public static final int msg_editor_border = 2131231428;
    @DrawableRes
    public static final int mtrl_dialog_background = 2131231429;
    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131231430;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131231431;
    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131231432;
    @DrawableRes
    public static final int mtrl_ic_cancel = 2131231433;
    @DrawableRes
    public static final int mtrl_ic_error = 2131231434;
    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131231435;
    @DrawableRes
    public static final int mtrl_popupmenu_background_dark = 2131231436;
    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131231437;
    @DrawableRes
    public static final int my_cursor = 2131231438;
    @DrawableRes
    public static final int navigation_empty_icon = 2131231439;
    /**
     * The notification_ entries run from 2131231440 to 2131231449. The bg_low family sorts before
     * bg_normal because l comes before n, and notification_bg_low at 2131231442 precedes its
     * normal and pressed variants.
     */
    @DrawableRes
    public static final int notification_action_background = 2131231440;
    @DrawableRes
    public static final int notification_bg = 2131231441;
    @DrawableRes
    public static final int notification_bg_low = 2131231442;
    @DrawableRes
    public static final int notification_bg_low_normal = 2131231443;
    @DrawableRes
    public static final int notification_bg_low_pressed = 2131231444;
    @DrawableRes
    public static final int notification_bg_normal = 2131231445;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131231446;
    @DrawableRes
    public static final int notification_icon_background = 2131231447;
    @DrawableRes
    public static final int notification_template_icon_bg = 2131231448;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131231449;
    @DrawableRes
    public static final int notification_tile_bg = 2131231450;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131231451;
    @DrawableRes
    public static final int order_tab_color = 2131231452;
    @DrawableRes
    public static final int page_selected = 2131231453;
    @DrawableRes
    public static final int page_unselected = 2131231454;
    @DrawableRes
    public static final int pe_ic_remove = 2131231455;
    @DrawableRes
    public static final int pe_rounded_border_tv = 2131231456;
    @DrawableRes
    public static final int pet_icon_visibility_24dp = 2131231457;
    @DrawableRes
    public static final int pet_icon_visibility_off_24dp = 2131231458;
    /**
     * The picture_ group is one of the largest, running from picture_album_bg at 2131231459 to
     * picture_wechat_select_cb at 2131231538. Its icon names interleave states such as check and
     * checked, at 2131231489 and 2131231490, only by text order.
     */
    @DrawableRes
    public static final int picture_album_bg = 2131231459;
    @DrawableRes
    public static final int picture_anim_progress = 2131231460;
    @DrawableRes
    public static final int picture_audio_placeholder = 2131231461;
    @DrawableRes
    public static final int picture_btn_bottom_selector = 2131231462;
    @DrawableRes
    public static final int picture_btn_left_bottom_selector = 2131231463;
    @DrawableRes
    public static final int picture_btn_left_false = 2131231464;
    @DrawableRes
    public static final int picture_btn_left_true = 2131231465;
    @DrawableRes
    public static final int picture_btn_music_shape = 2131231466;
    @DrawableRes
    public static final int picture_btn_right_bottom_selector = 2131231467;
    @DrawableRes
    public static final int picture_btn_right_false = 2131231468;
    @DrawableRes
    public static final int picture_btn_right_true = 2131231469;
    @DrawableRes
    public static final int picture_check_green = 2131231470;
    @DrawableRes
    public static final int picture_checkbox_num_selector = 2131231471;
    @DrawableRes
    public static final int picture_checkbox_selector = 2131231472;
    @DrawableRes
    public static final int picture_dialog_custom_bg = 2131231473;
    @DrawableRes
    public static final int picture_dialog_shadow = 2131231474;
    @DrawableRes
    public static final int picture_gif_tag = 2131231475;
    @DrawableRes
    public static final int picture_ic_camera = 2131231476;
    @DrawableRes
    public static final int picture_ic_flash_auto = 2131231477;
    @DrawableRes
    public static final int picture_ic_flash_off = 2131231478;
    @DrawableRes
    public static final int picture_ic_flash_on = 2131231479;
    @DrawableRes
    public static final int picture_icon_arrow_down = 2131231480;
    @DrawableRes
    public static final int picture_icon_arrow_up = 2131231481;
    @DrawableRes
    public static final int picture_icon_audio = 2131231482;
    @DrawableRes
    public static final int picture_icon_audio_bg = 2131231483;
    @DrawableRes
    public static final int picture_icon_back = 2131231484;
    @DrawableRes
    public static final int picture_icon_back_arrow = 2131231485;
    @DrawableRes
    public static final int picture_icon_black_delete = 2131231486;
    @DrawableRes
    public static final int picture_icon_blue_org_normal = 2131231487;
    @DrawableRes
    public static final int picture_icon_camera = 2131231488;
    @DrawableRes
    public static final int picture_icon_check = 2131231489;
    @DrawableRes
    public static final int picture_icon_checked = 2131231490;
    @DrawableRes
    public static final int picture_icon_close = 2131231491;
    @DrawableRes
    public static final int picture_icon_data_error = 2131231492;
    @DrawableRes
    public static final int picture_icon_def = 2131231493;
    @DrawableRes
    public static final int picture_icon_def_qq = 2131231494;
    @DrawableRes
    public static final int picture_icon_delete = 2131231495;
    @DrawableRes
    public static final int picture_icon_delete_photo = 2131231496;
    @DrawableRes
    public static final int picture_icon_grey_org_normal = 2131231497;
    @DrawableRes
    public static final int picture_icon_more = 2131231498;
    @DrawableRes
    public static final int picture_icon_no_data = 2131231499;
    @DrawableRes
    public static final int picture_icon_orange_arrow_down = 2131231500;
    @DrawableRes
    public static final int picture_icon_orange_arrow_up = 2131231501;
    @DrawableRes
    public static final int picture_icon_org_normal = 2131231502;
    @DrawableRes
    public static final int picture_icon_org_selected = 2131231503;
    @DrawableRes
    public static final int picture_icon_placeholder = 2131231504;
    @DrawableRes
    public static final int picture_icon_progress = 2131231505;
    @DrawableRes
    public static final int picture_icon_sel = 2131231506;
    @DrawableRes
    public static final int picture_icon_sel_qq = 2131231507;
    @DrawableRes
    public static final int picture_icon_shadow_bg = 2131231508;
    @DrawableRes
    public static final int picture_icon_video = 2131231509;
    @DrawableRes
    public static final int picture_icon_video_play = 2131231510;
    @DrawableRes
    public static final int picture_icon_warning = 2131231511;
    @DrawableRes
    public static final int picture_icon_wechat_check = 2131231512;
    @DrawableRes
    public static final int picture_icon_wechat_down = 2131231513;
    @DrawableRes
    public static final int picture_icon_wechat_up = 2131231514;
    @DrawableRes
    public static final int picture_image_placeholder = 2131231515;
    @DrawableRes
    public static final int picture_item_select_bg = 2131231516;
    @DrawableRes
    public static final int picture_layer_progress = 2131231517;
    @DrawableRes
    public static final int picture_num_oval = 2131231518;
    @DrawableRes
    public static final int picture_num_oval_blue = 2131231519;
    @DrawableRes
    public static final int picture_num_oval_blue_def = 2131231520;
    @DrawableRes
    public static final int picture_orange_oval = 2131231521;
    @DrawableRes
    public static final int picture_original_blue_checkbox = 2131231522;
    @DrawableRes
    public static final int picture_original_checkbox = 2131231523;
    @DrawableRes
    public static final int picture_original_wechat_checkbox = 2131231524;
    @DrawableRes
    public static final int picture_original_wechat_normal = 2131231525;
    @DrawableRes
    public static final int picture_original_wechat_selected = 2131231526;
    @DrawableRes
    public static final int picture_preview_gallery_border_bg = 2131231527;
    @DrawableRes
    public static final int picture_sb_thumb = 2131231528;
    @DrawableRes
    public static final int picture_seek_bar_thumb_normal = 2131231529;
    @DrawableRes
    public static final int picture_seek_bar_thumb_pressed = 2131231530;
    @DrawableRes
    public static final int picture_send_button_bg = 2131231531;
    @DrawableRes
    public static final int picture_send_button_default_bg = 2131231532;
    @DrawableRes
    public static final int picture_view_normal = 2131231533;
    @DrawableRes
    public static final int picture_view_press = 2131231534;
    @DrawableRes
    public static final int picture_wechat_num_oval_normal = 2131231535;
    @DrawableRes
    public static final int picture_wechat_num_oval_selected = 2131231536;
    /**
     * The picture_wechat_num_selector field, 2131231537, is unannotated, while the oval normal and
     * selected entries just above it, 2131231535 and 2131231536, are annotated.
     */
    public static final int picture_wechat_num_selector = 2131231537;
    @DrawableRes
    public static final int picture_wechat_select_cb = 2131231538;
    @DrawableRes
    public static final int play_voice_message = 2131231539;
    /**
     * The poi markers sort as 1, 10, 2 through 9, so poi_marker_10 holds 2131231541, between
     * poi_marker_1 at 2131231540 and poi_marker_2 at 2131231542. Marker n therefore cannot be
     * computed as a base plus n; each number needs its own field.
     */
    @DrawableRes
    public static final int poi_marker_1 = 2131231540;
    @DrawableRes
    public static final int poi_marker_10 = 2131231541;
    @DrawableRes
    public static final int poi_marker_2 = 2131231542;
    @DrawableRes
    public static final int poi_marker_3 = 2131231543;
    @DrawableRes
    public static final int poi_marker_4 = 2131231544;
    @DrawableRes
    public static final int poi_marker_5 = 2131231545;
    @DrawableRes
    public static final int poi_marker_6 = 2131231546;
    @DrawableRes
    public static final int poi_marker_7 = 2131231547;
    @DrawableRes
    public static final int poi_marker_8 = 2131231548;
    @DrawableRes
    public static final int poi_marker_9 = 2131231549;
    @DrawableRes
    public static final int poi_marker_pressed = 2131231550;
    @DrawableRes
    public static final int popu_dialog_bg = 2131231551;
    @DrawableRes
    public static final int push_pure_close = 2131231552;
    /**
     * The qmui_ entries run from 2131231553 to 2131231585. The switch thumb and track each have a
     * plain and a checked entry, with the checked one one higher, for example thumb at 2131231581
     * and thumb_checked at 2131231582.
     */
    @DrawableRes
    public static final int qmui_divider = 2131231553;
    @DrawableRes
    public static final int qmui_divider_bottom_bitmap = 2131231554;
    @DrawableRes
    public static final int qmui_divider_top_bitmap = 2131231555;
    @DrawableRes
    public static final int qmui_icon_checkbox_checked = 2131231556;
    @DrawableRes
    public static final int qmui_icon_checkbox_normal = 2131231557;
    @DrawableRes
    public static final int qmui_icon_checkmark = 2131231558;
    @DrawableRes
    public static final int qmui_icon_chevron = 2131231559;
    @DrawableRes
    public static final int qmui_icon_notify_done = 2131231560;
    @DrawableRes
    public static final int qmui_icon_notify_error = 2131231561;
    @DrawableRes
    public static final int qmui_icon_notify_info = 2131231562;
    @DrawableRes
    public static final int qmui_icon_popup_close = 2131231563;
    @DrawableRes
    public static final int qmui_icon_popup_close_with_bg = 2131231564;
    @DrawableRes
    public static final int qmui_icon_pull_down = 2131231565;
    @DrawableRes
    public static final int qmui_icon_quick_action_more_arrow_left = 2131231566;
    @DrawableRes
    public static final int qmui_icon_quick_action_more_arrow_right = 2131231567;
    @DrawableRes
    public static final int qmui_icon_scroll_bar = 2131231568;
    @DrawableRes
    public static final int qmui_icon_switch_checked = 2131231569;
    @DrawableRes
    public static final int qmui_icon_switch_normal = 2131231570;
    @DrawableRes
    public static final int qmui_icon_tip_new = 2131231571;
    @DrawableRes
    public static final int qmui_icon_topbar_back = 2131231572;
    @DrawableRes
    public static final int qmui_popup_arrow_down = 2131231573;
    @DrawableRes
    public static final int qmui_popup_bg = 2131231574;
    @DrawableRes
    public static final int qmui_s_checkbox = 2131231575;
    @DrawableRes
    public static final int qmui_s_icon_switch = 2131231576;
    @DrawableRes
    public static final int qmui_s_list_item_bg_1 = 2131231577;
    @DrawableRes
    public static final int qmui_s_list_item_bg_2 = 2131231578;
    @DrawableRes
    public static final int qmui_s_switch_thumb = 2131231579;
    @DrawableRes
    public static final int qmui_s_switch_track = 2131231580;
    @DrawableRes
    public static final int qmui_switch_thumb = 2131231581;
    @DrawableRes
    public static final int qmui_switch_thumb_checked = 2131231582;
    @DrawableRes
    public static final int qmui_switch_track = 2131231583;
    @DrawableRes
    public static final int qmui_switch_track_checked = 2131231584;
    @DrawableRes
    public static final int qmui_tips_point = 2131231585;
    @DrawableRes
    public static final int radio_style = 2131231586;
    /**
     * The rb_bg_ entries list disabled, normal and pressed at 2131231587, 2131231588 and
     * 2131231589.
     */
    @DrawableRes
    public static final int rb_bg_disabled = 2131231587;
    @DrawableRes
    public static final int rb_bg_normal = 2131231588;
    @DrawableRes
    public static final int rb_bg_pressed = 2131231589;
    public static final int rb_bg_selector = 2131231590;
    @DrawableRes
    public static final int recording_volume = 2131231591;
    @DrawableRes
    public static final int report_bottom = 2131231592;
    @DrawableRes
    public static final int scan_light = 2131231593;
    @DrawableRes
    public static final int search_edit_text_bg = 2131231594;
    @DrawableRes
    public static final int select_price = 2131231595;
    @DrawableRes
    public static final int selector_face_text = 2131231596;
    @DrawableRes
    public static final int selector_pickerview_btn = 2131231597;
    @DrawableRes
    public static final int shape_bg = 2131231598;
    @DrawableRes
    public static final int shape_corners_bg = 2131231599;
    @DrawableRes
    public static final int shape_dialog = 2131231600;
    @DrawableRes
    public static final int shape_search = 2131231601;
    @DrawableRes
    public static final int shape_side_bar_bg = 2131231602;
    @DrawableRes
    public static final int share_chat_bottom = 2131231603;
    @DrawableRes
    public static final int srb_ic_empty = 2131231604;
    @DrawableRes
    public static final int srb_ic_filled = 2131231605;
    @DrawableRes
    public static final int stat_sys_third_app_notify = 2131231606;
    @DrawableRes
    public static final int stf_ic_empty = 2131231607;
    @DrawableRes
    public static final int stf_ic_error = 2131231608;
    @DrawableRes
    public static final int stf_ic_location_off = 2131231609;
    @DrawableRes
    public static final int stf_ic_offline = 2131231610;
    /**
     * The stv_btn_selector_white field, 2131231611, is unannotated. The switch_ entries after it
     * resume annotation.
     */
    public static final int stv_btn_selector_white = 2131231611;
    @DrawableRes
    public static final int swb_md_thumb = 2131231612;
    /**
     * The switch_ thumb and track names each come in plain, blue and gray forms, with thumb
     * entries at 2131231614 to 2131231616 and track entries at 2131231617 to 2131231619. The thumb
     * and track of one colour always differ by three here.
     */
    @DrawableRes
    public static final int switch_button = 2131231613;
    @DrawableRes
    public static final int switch_thumb = 2131231614;
    @DrawableRes
    public static final int switch_thumb_blue = 2131231615;
    @DrawableRes
    public static final int switch_thumb_gray = 2131231616;
    @DrawableRes
    public static final int switch_track = 2131231617;
    @DrawableRes
    public static final int switch_track_blue = 2131231618;
    @DrawableRes
    public static final int switch_track_gray = 2131231619;
    @DrawableRes
    public static final int tab_home_page = 2131231620;
    @DrawableRes
    public static final int tab_quotation = 2131231621;
    @DrawableRes
    public static final int tab_select_indicator = 2131231622;
    @DrawableRes
    public static final int tab_shopping_cart = 2131231623;
    @DrawableRes
    public static final int tab_supply_and_demand = 2131231624;
    @DrawableRes
    public static final int tab_user = 2131231625;
    /**
     * Each tcv option has a plain and a selected entry, the selected one one higher: left at
     * 2131231626 and 2131231627, middle at 2131231628 and 2131231629, right at 2131231630 and
     * 2131231631.
     */
    @DrawableRes
    public static final int tcv_left_option = 2131231626;
    @DrawableRes
    public static final int tcv_left_option_selected = 2131231627;
    @DrawableRes
    public static final int tcv_middle_option = 2131231628;
    @DrawableRes
    public static final int tcv_middle_option_selected = 2131231629;
    @DrawableRes
    public static final int tcv_right_option = 2131231630;
    @DrawableRes
    public static final int tcv_right_option_selected = 2131231631;
    @DrawableRes
    public static final int test_custom_background = 2131231632;
    @DrawableRes
    public static final int text_border = 2131231633;
    @DrawableRes
    public static final int title_bar_back = 2131231635;
    @DrawableRes
    public static final int tooltip_frame_dark = 2131231636;
    @DrawableRes
    public static final int tooltip_frame_light = 2131231637;
    @DrawableRes
    public static final int top_pop = 2131231638;
    @DrawableRes
    public static final int trans_bg = 2131231639;
    @DrawableRes
    public static final int trtc_hangup = 2131231640;
    /**
     * The ucrop_ entries run from 2131231641 to 2131231662. Each ucrop_ic_ icon with an
     * _unselected form has it at the next value, for example crop at 2131231644 and
     * crop_unselected at 2131231645.
     */
    @DrawableRes
    public static final int ucrop_crop = 2131231641;
    @DrawableRes
    public static final int ucrop_gif_bg = 2131231642;
    @DrawableRes
    public static final int ucrop_ic_angle = 2131231643;
    @DrawableRes
    public static final int ucrop_ic_crop = 2131231644;
    @DrawableRes
    public static final int ucrop_ic_crop_unselected = 2131231645;
    @DrawableRes
    public static final int ucrop_ic_cross = 2131231646;
    @DrawableRes
    public static final int ucrop_ic_default_video = 2131231647;
    @DrawableRes
    public static final int ucrop_ic_done = 2131231648;
    @DrawableRes
    public static final int ucrop_ic_next = 2131231649;
    @DrawableRes
    public static final int ucrop_ic_reset = 2131231650;
    @DrawableRes
    public static final int ucrop_ic_rotate = 2131231651;
    @DrawableRes
    public static final int ucrop_ic_rotate_unselected = 2131231652;
    @DrawableRes
    public static final int ucrop_ic_scale = 2131231653;
    @DrawableRes
    public static final int ucrop_ic_scale_unselected = 2131231654;
    @DrawableRes
    public static final int ucrop_oval_true = 2131231655;
    @DrawableRes
    public static final int ucrop_rotate = 2131231656;
    @DrawableRes
    public static final int ucrop_scale = 2131231657;
    @DrawableRes
    public static final int ucrop_shadow_upside = 2131231658;
    @DrawableRes
    public static final int ucrop_vector_ic_crop = 2131231659;
    @DrawableRes
    public static final int ucrop_vector_loader = 2131231660;
    @DrawableRes
    public static final int ucrop_vector_loader_animated = 2131231661;
    @DrawableRes
    public static final int ucrop_wrapper_controls_shape = 2131231662;
    /**
     * The umcsdk_ entries run from 2131231663 to 2131231681. Both the login button and the sms
     * entries list normal, press and unable states on consecutive values, for example login at
     * 2131231671 to 2131231673.
     */
    @DrawableRes
    public static final int umcsdk_check_image = 2131231663;
    @DrawableRes
    public static final int umcsdk_exception_bg = 2131231664;
    @DrawableRes
    public static final int umcsdk_exception_icon = 2131231665;
    @DrawableRes
    public static final int umcsdk_get_smscode_btn_bg = 2131231666;
    @DrawableRes
    public static final int umcsdk_load_complete_w = 2131231667;
    @DrawableRes
    public static final int umcsdk_load_dot_white = 2131231668;
    @DrawableRes
    public static final int umcsdk_loading = 2131231669;
    @DrawableRes
    public static final int umcsdk_login_btn_bg = 2131231670;
    @DrawableRes
    public static final int umcsdk_login_btn_normal = 2131231671;
    @DrawableRes
    public static final int umcsdk_login_btn_press = 2131231672;
    @DrawableRes
    public static final int umcsdk_login_btn_unable = 2131231673;
    @DrawableRes
    public static final int umcsdk_mobile_logo = 2131231674;
    @DrawableRes
    public static final int umcsdk_return_bg = 2131231675;
    @DrawableRes
    public static final int umcsdk_shape_input = 2131231676;
    @DrawableRes
    public static final int umcsdk_sms_normal = 2131231677;
    @DrawableRes
    public static final int umcsdk_sms_press = 2131231678;
    @DrawableRes
    public static final int umcsdk_sms_unable = 2131231679;
    @DrawableRes
    public static final int umcsdk_toast_bg = 2131231680;
    @DrawableRes
    public static final int umcsdk_uncheck_image = 2131231681;
    /**
     * The group starting here spans 2131231682 to 2131231695. Each name is a separate key, and
     * none of its values can be computed from another.
     */
    @DrawableRes
    public static final int umeng_socialize_back_icon = 2131231682;
    @DrawableRes
    public static final int umeng_socialize_btn_bg = 2131231683;
    @DrawableRes
    public static final int umeng_socialize_copy = 2131231684;
    @DrawableRes
    public static final int umeng_socialize_copyurl = 2131231685;
    @DrawableRes
    public static final int umeng_socialize_delete = 2131231686;
    @DrawableRes
    public static final int umeng_socialize_edit_bg = 2131231687;
    @DrawableRes
    public static final int umeng_socialize_fav = 2131231688;
    @DrawableRes
    public static final int umeng_socialize_menu_default = 2131231689;
    @DrawableRes
    public static final int umeng_socialize_more = 2131231690;
    @DrawableRes
    public static final int umeng_socialize_share_music = 2131231691;
    @DrawableRes
    public static final int umeng_socialize_share_video = 2131231692;
    @DrawableRes
    public static final int umeng_socialize_share_web = 2131231693;
    @DrawableRes
    public static final int umeng_socialize_wechat = 2131231694;
    @DrawableRes
    public static final int umeng_socialize_wxcircle = 2131231695;
    /**
     * The upsdk_ entries hold 2131231696 to 2131231699, and username_border at 2131231700 follows
     * them because the letters p and s sort before the s of user.
     */
    @DrawableRes
    public static final int upsdk_cancel_bg = 2131231696;
    @DrawableRes
    public static final int upsdk_cancel_normal = 2131231697;
    @DrawableRes
    public static final int upsdk_cancel_pressed_bg = 2131231698;
    @DrawableRes
    public static final int upsdk_third_download_bg = 2131231699;
    @DrawableRes
    public static final int username_border = 2131231700;
    @DrawableRes
    public static final int vcet_shape_bg_focus = 2131231701;
    @DrawableRes
    public static final int vcet_shape_bg_normal = 2131231702;
    @DrawableRes
    public static final int vcet_shape_divider = 2131231703;
    @DrawableRes
    public static final int view_line_gray_66_1 = 2131231704;
    @DrawableRes
    public static final int view_original_image_border = 2131231705;
    public static final int voice_btn_selector = 2131231706;
    /**
     * The three playing frames hold 2131231707 to 2131231709, so frame n is 2131231706 plus n for
     * n from 1 to 3. That 2131231706 is also the value of voice_btn_selector, a coincidence of
     * order and not a link between the two.
     */
    @DrawableRes
    public static final int voice_msg_playing_1 = 2131231707;
    @DrawableRes
    public static final int voice_msg_playing_2 = 2131231708;
    @DrawableRes
    public static final int voice_msg_playing_3 = 2131231709;
    @DrawableRes
    public static final int wait_background = 2131231710;
    /**
     * The xtoast_ entries hold 2131231711 to 2131231715.
     */
    @DrawableRes
    public static final int xtoast_frame = 2131231711;
    @DrawableRes
    public static final int xtoast_ic_check_white_24dp = 2131231712;
    @DrawableRes
    public static final int xtoast_ic_clear_white_24dp = 2131231713;
    @DrawableRes
    public static final int xtoast_ic_error_outline_white_24dp = 2131231714;
    @DrawableRes
    public static final int xtoast_ic_info_outline_white_24dp = 2131231715;
    /**
     * The xui_ group is the last large group, running from 2131231716 to 2131231786. Its
     * config_color_ entries pair states such as normal, touch and disable on adjacent values only
     * by text order.
     */
    @DrawableRes
    public static final int xui_bg_bubble_blue = 2131231716;
    @DrawableRes
    public static final int xui_bg_center_popwindow = 2131231717;
    @DrawableRes
    public static final int xui_config_bg_blue_btn = 2131231718;
    @DrawableRes
    public static final int xui_config_bg_button_corner_black = 2131231719;
    @DrawableRes
    public static final int xui_config_bg_button_corner_white = 2131231720;
    @DrawableRes
    public static final int xui_config_bg_dialog_radius_black = 2131231721;
    @DrawableRes
    public static final int xui_config_bg_dialog_radius_white = 2131231722;
    @DrawableRes
    public static final int xui_config_bg_edittext = 2131231723;
    @DrawableRes
    public static final int xui_config_bg_primary_btn = 2131231724;
    @DrawableRes
    public static final int xui_config_bg_spinner = 2131231725;
    @DrawableRes
    public static final int xui_config_bg_spinner_normal = 2131231726;
    @DrawableRes
    public static final int xui_config_bg_spinner_touch = 2131231727;
    @DrawableRes
    public static final int xui_config_bg_splash = 2131231728;
    @DrawableRes
    public static final int xui_config_border_separator_light = 2131231729;
    @DrawableRes
    public static final int xui_config_color_blue_btn_disable = 2131231730;
    @DrawableRes
    public static final int xui_config_color_blue_btn_normal = 2131231731;
    @DrawableRes
    public static final int xui_config_color_blue_btn_touch = 2131231732;
    @DrawableRes
    public static final int xui_config_color_edittext_disable = 2131231733;
    @DrawableRes
    public static final int xui_config_color_edittext_error = 2131231734;
    @DrawableRes
    public static final int xui_config_color_edittext_normal = 2131231735;
    @DrawableRes
    public static final int xui_config_color_edittext_touch = 2131231736;
    @DrawableRes
    public static final int xui_config_list_divider = 2131231737;
    @DrawableRes
    public static final int xui_config_list_item_selector = 2131231738;
    @DrawableRes
    public static final int xui_config_popup_divider = 2131231739;
    @DrawableRes
    public static final int xui_config_preview_window = 2131231740;
    @DrawableRes
    public static final int xui_config_selectable_item_selector = 2131231741;
    @DrawableRes
    public static final int xui_default_flow_tag_bg_rect_round = 2131231742;
    @DrawableRes
    public static final int xui_divider = 2131231743;
    @DrawableRes
    public static final int xui_divider_top_bitmap = 2131231744;
    @DrawableRes
    public static final int xui_ic_action_navigation_arrow_back = 2131231745;
    @DrawableRes
    public static final int xui_ic_action_navigation_clear = 2131231746;
    @DrawableRes
    public static final int xui_ic_action_voice_search = 2131231747;
    @DrawableRes
    public static final int xui_ic_arrow_down_black = 2131231748;
    @DrawableRes
    public static final int xui_ic_arrow_up_black = 2131231749;
    @DrawableRes
    public static final int xui_ic_default_clear_btn = 2131231750;
    @DrawableRes
    public static final int xui_ic_default_img = 2131231751;
    @DrawableRes
    public static final int xui_ic_default_tip_btn = 2131231752;
    @DrawableRes
    public static final int xui_ic_expand_arrow_down = 2131231753;
    @DrawableRes
    public static final int xui_ic_expand_arrow_up = 2131231754;
    @DrawableRes
    public static final int xui_ic_expand_less_black_12dp = 2131231755;
    @DrawableRes
    public static final int xui_ic_expand_more_black_12dp = 2131231756;
    @DrawableRes
    public static final int xui_ic_navigation_back_white = 2131231757;
    @DrawableRes
    public static final int xui_ic_no_img = 2131231758;
    @DrawableRes
    public static final int xui_ic_return_back = 2131231759;
    @DrawableRes
    public static final int xui_ic_slider_icon = 2131231760;
    @DrawableRes
    public static final int xui_ic_suggestion = 2131231761;
    @DrawableRes
    public static final int xui_icon_check_mark = 2131231762;
    @DrawableRes
    public static final int xui_icon_checkbox = 2131231763;
    @DrawableRes
    public static final int xui_icon_checkbox_checked = 2131231764;
    @DrawableRes
    public static final int xui_icon_checkbox_normal = 2131231765;
    @DrawableRes
    public static final int xui_icon_chevron = 2131231766;
    @DrawableRes
    public static final int xui_icon_switch_checked = 2131231767;
    @DrawableRes
    public static final int xui_icon_switch_normal = 2131231768;
    @DrawableRes
    public static final int xui_icon_switch_selector = 2131231769;
    @DrawableRes
    public static final int xui_icon_tip_new = 2131231770;
    @DrawableRes
    public static final int xui_icon_video = 2131231771;
    /**
     * The list item backgrounds come in bottom, double and top forms, each with a base, a pressed
     * and a selector entry on consecutive values. For example, bottom is 2131231772, 2131231773
     * and 2131231774. The none form has only a selector, 2131231778.
     */
    @DrawableRes
    public static final int xui_list_item_bg_with_border_bottom = 2131231772;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_bottom_pressed = 2131231773;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_bottom_selector = 2131231774;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_double = 2131231775;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_double_pressed = 2131231776;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_double_selector = 2131231777;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_none_selector = 2131231778;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_top = 2131231779;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_top_pressed = 2131231780;
    @DrawableRes
    public static final int xui_list_item_bg_with_border_top_selector = 2131231781;
    @DrawableRes
    public static final int xui_popup_arrow_down = 2131231782;
    @DrawableRes
    public static final int xui_popup_arrow_up = 2131231783;
    @DrawableRes
    public static final int xui_popup_bg = 2131231784;
    @DrawableRes
    public static final int xui_sign_count_view_bg = 2131231785;
    @DrawableRes
    public static final int xui_tips_point = 2131231786;
    /**
     * The yd_ entries close the list. The yd_left entry, 2131231789, is the largest value in the
     * class. The highest int is 2147483647, so these values are well below it, and small offsets
     * added to them, such as the frame formulas above, cannot overflow.
     */
    @DrawableRes
    public static final int yd_checkbox_checked = 2131231787;
    @DrawableRes
    public static final int yd_checkbox_unchecked = 2131231788;
    @DrawableRes
    public static final int yd_left = 2131231789;

    static {
        // Runs once, when R$drawable is initialized, and gives each of the three blank finals its
        // only value. They are assigned in declaration order, and each value matches the position
        // its name would take in the ascending sequence. Any code that reads one of these fields
        // first triggers this block.
        btn_corner_blue_5 = 2131231112;
        // The value 2131231113 sits between btn_corner_blue_5 at 2131231112 and
        // btn_corner_gray_f1_5 at 2131231114, which keeps name order and value order aligned.
        // Changing this number changes what other classes see the next time they run, with no
        // recompile needed, because this field is not inlined.
        btn_corner_gray_42_5 = 2131231113;
        // The value 2131231114 is assigned last, directly below btn_corner_green_006d3e_18 at
        // 2131231115. If this assignment were lost, the field would not compile, since a blank
        // static final must be definitely assigned before the static initializer completes.
        btn_corner_gray_f1_5 = 2131231114;
    }
}
