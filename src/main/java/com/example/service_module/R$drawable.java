/*
 * Maps 1,001 names to fixed int values, one public static final int field per name, in a final
 * class whose only other member is an empty constructor. Nothing here runs logic or changes at run
 * time. Each field is initialised with an int literal, which makes it a constant variable in the
 * Java sense, so any class that reads one has the number built into it when that class is
 * compiled. Names run in character order and the values rise with them, usually by one but with
 * jumps. Callers should refer to the names and never to raw numbers or to arithmetic between them.
 */
package com.example.service_module;

/**
 * Declared final and holding only static members, so it cannot be subclassed and an instance would
 * carry no data. Because every field is a compile-time constant, a reading class keeps the old
 * number after a value here is edited, until that reading class is compiled again. The fields also
 * qualify as case labels in a switch. No two fields share a value, so any mix of these names can
 * appear as labels in one switch without a duplicate-label error.
 */
public final class R$drawable {

    /**
     * Lowest value in the table; the highest, on xui_tips_point, is 2131231786. That span covers
     * 1,060 numbers, while the class has 1,001 fields, so 59 numbers in the span belong to no
     * field here, spread over 21 jumps. A loop that counts upward from this value would pass
     * through those unassigned numbers, so enumerate by name instead. All values are positive and
     * fit in an int, but adding two overflows: 2131230727 + 2131230728 = 4262461455, which wraps
     * to -32505841.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * Gets the value after its base name, 2131230730 + 1, only because the longer name sorts
     * directly after the shorter one it begins with. Nothing in the class ties the two together,
     * so neither value should be derived from the other.
     */
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The suffixes 000 and 015 give consecutive values (2131230732, then 2131230733). Character
     * order matches numeric order here only because both suffixes have the same width and are
     * zero-padded.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Same pattern as the check and radio pairs above: the zero-padded suffixes 00001 and 00012
     * sort the same as text and as numbers, so the two names take consecutive values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * The three sizes 16dp, 36dp and 48dp sort numerically because each has two digits. The half
     * variants form a separate run right after them, so the full and half entries for one size sit
     * three apart: 2131230760 here against 2131230763 for abc_ic_star_half_black_16dp.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    /**
     * The dark name sorts before the light name ('d' before 'l'), so each dark and light pair
     * takes adjacent values. That adjacency comes only from the names and holds only while no
     * other name sorts between them.
     */
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * The transition, disabled and plain selector names each come in a dark and light pair. Their
     * order comes purely from comparing characters, so adding a name with the same stem would
     * shift every value after it.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    /**
     * Suffix 000 sorts before 005, giving 2131230787 and 2131230788. These follow
     * abc_scrubber_control_off_mtrl_alpha because "off" sorts before "to".
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The prefix changes here, but the counter carries on from abc_vector_test (2131230812, then
     * 2131230813) rather than starting a new block. A value therefore shows nothing about which
     * prefix group its name belongs to.
     */
    public static final int action_audio_selector = 2131230813;
    public static final int action_face_selector = 2131230814;
    public static final int action_more_selector = 2131230815;
    public static final int action_textinput_selector = 2131230816;
    public static final int add_group_member = 2131230817;
    public static final int alert_bg = 2131230818;
    public static final int arrow_right = 2131230819;
    /**
     * Opens the audio_effect_setting_ run. Inside it, names sharing a middle part such as
     * changetype_ or reverbtype_ are grouped only by character order, not by any structure the
     * class defines.
     */
    public static final int audio_effect_setting_bg_gradient = 2131230820;
    public static final int audio_effect_setting_bgm_back = 2131230821;
    public static final int audio_effect_setting_bgm_pause = 2131230822;
    public static final int audio_effect_setting_bgm_play = 2131230823;
    public static final int audio_effect_setting_changetype_child = 2131230824;
    public static final int audio_effect_setting_changetype_dashu = 2131230825;
    public static final int audio_effect_setting_changetype_dianliu = 2131230826;
    public static final int audio_effect_setting_changetype_feizai = 2131230827;
    public static final int audio_effect_setting_changetype_foreign = 2131230828;
    public static final int audio_effect_setting_changetype_kongling = 2131230829;
    public static final int audio_effect_setting_changetype_kunsou = 2131230830;
    public static final int audio_effect_setting_changetype_luoli = 2131230831;
    public static final int audio_effect_setting_changetype_machine = 2131230832;
    public static final int audio_effect_setting_changetype_metal = 2131230833;
    /**
     * The close and open variants take adjacent values, close first because 'c' sorts before 'o'.
     */
    public static final int audio_effect_setting_changetype_original_close = 2131230834;
    public static final int audio_effect_setting_changetype_original_open = 2131230835;
    public static final int audio_effect_setting_changetype_sick = 2131230836;
    public static final int audio_effect_setting_circle_selected = 2131230837;
    public static final int audio_effect_setting_reverbtype_cixing = 2131230838;
    public static final int audio_effect_setting_reverbtype_heavymetal = 2131230839;
    public static final int audio_effect_setting_reverbtype_hongliang = 2131230840;
    public static final int audio_effect_setting_reverbtype_ktv = 2131230841;
    public static final int audio_effect_setting_reverbtype_lowdeep = 2131230842;
    public static final int audio_effect_setting_reverbtype_meeting = 2131230843;
    public static final int audio_effect_setting_reverbtype_origin = 2131230844;
    /**
     * A name that extends another, here origin followed by origin_high, sorts directly after it,
     * because a string orders before any longer string that starts with it.
     */
    public static final int audio_effect_setting_reverbtype_origin_high = 2131230845;
    public static final int audio_effect_setting_reverbtype_room = 2131230846;
    public static final int audio_effect_setting_seekbar_shape = 2131230847;
    public static final int audio_effect_setting_selected_button = 2131230848;
    public static final int audio_effect_setting_shape_seekbar_btn = 2131230849;
    public static final int audio_effect_setting_volume_icon = 2131230850;
    public static final int avd_hide_password = 2131230851;
    public static final int avd_show_password = 2131230852;
    /**
     * The values jump here from 2131230852 on avd_show_password to 2131230854, and no field holds
     * 2131230853. This is the first of the 21 jumps in the table.
     */
    public static final int beauty_bailan = 2131230854;
    public static final int beauty_baixi = 2131230855;
    public static final int beauty_biaozhun = 2131230856;
    public static final int beauty_chaotuo = 2131230857;
    public static final int beauty_chunzhen = 2131230858;
    public static final int beauty_fennen = 2131230859;
    /**
     * The beauty_filter_ names are interleaved with the plain beauty_ names, so a pair that shares
     * a suffix has no fixed offset. beauty_filter_bailan (2131230860) is 6 above beauty_bailan
     * (2131230854). beauty_filter_huaijiu (2131230866) is 14 below beauty_huaijiu (2131230880).
     * beauty_filter_ziran is 76 below beauty_ziran. Look each one up by its own name.
     */
    public static final int beauty_filter_bailan = 2131230860;
    public static final int beauty_filter_baixi = 2131230861;
    public static final int beauty_filter_biaozhun = 2131230862;
    public static final int beauty_filter_chaotuo = 2131230863;
    public static final int beauty_filter_chunzhen = 2131230864;
    public static final int beauty_filter_fennen = 2131230865;
    public static final int beauty_filter_huaijiu = 2131230866;
    public static final int beauty_filter_landiao = 2131230867;
    public static final int beauty_filter_langman = 2131230868;
    public static final int beauty_filter_qingliang = 2131230869;
    public static final int beauty_filter_qingxin = 2131230870;
    public static final int beauty_filter_rixi = 2131230871;
    public static final int beauty_filter_weimei = 2131230872;
    public static final int beauty_filter_white = 2131230873;
    public static final int beauty_filter_xiangfen = 2131230874;
    public static final int beauty_filter_yinghong = 2131230875;
    public static final int beauty_filter_yuanqi = 2131230876;
    public static final int beauty_filter_yunshang = 2131230877;
    public static final int beauty_filter_ziran = 2131230878;
    /**
     * Sorts after the whole beauty_filter_ run because "fw" compares greater than "fi" at the
     * second character.
     */
    public static final int beauty_fwhite = 2131230879;
    public static final int beauty_huaijiu = 2131230880;
    public static final int beauty_ic_bigeye = 2131230881;
    public static final int beauty_ic_bottom_bg = 2131230882;
    /**
     * The 2 suffix puts this name directly after the one it extends, so the two take consecutive
     * values.
     */
    public static final int beauty_ic_bottom_bg2 = 2131230883;
    public static final int beauty_ic_chin = 2131230884;
    public static final int beauty_ic_common_none = 2131230885;
    public static final int beauty_ic_cutout_background_ai = 2131230886;
    public static final int beauty_ic_effect_boom = 2131230887;
    public static final int beauty_ic_effect_call = 2131230888;
    public static final int beauty_ic_effect_constellation = 2131230889;
    public static final int beauty_ic_effect_face_change = 2131230890;
    public static final int beauty_ic_effect_flower_fairy = 2131230891;
    public static final int beauty_ic_effect_headband = 2131230892;
    public static final int beauty_ic_effect_neon_rat = 2131230893;
    public static final int beauty_ic_effect_princess = 2131230894;
    public static final int beauty_ic_effect_purple_cat = 2131230895;
    public static final int beauty_ic_effect_ribbon = 2131230896;
    public static final int beauty_ic_effect_star_ear = 2131230897;
    public static final int beauty_ic_eye_angle = 2131230898;
    public static final int beauty_ic_eye_bright = 2131230899;
    public static final int beauty_ic_eye_distance = 2131230900;
    /**
     * eyebig sorts after eye_angle, eye_bright and eye_distance because the underscore (95) comes
     * before every lowercase letter (97 and up). Any name continuing with '_' therefore precedes
     * the same stem continued with a letter.
     */
    public static final int beauty_ic_eyebig = 2131230901;
    public static final int beauty_ic_face_shape = 2131230902;
    /**
     * The same underscore rule places face_shape and face_short ahead of faceslim and facev.
     */
    public static final int beauty_ic_face_short = 2131230903;
    public static final int beauty_ic_faceslim = 2131230904;
    public static final int beauty_ic_facev = 2131230905;
    public static final int beauty_ic_forehead = 2131230906;
    public static final int beauty_ic_gesture_bottle_cap_challenge = 2131230907;
    public static final int beauty_ic_gesture_meteor_shower = 2131230908;
    public static final int beauty_ic_gesture_pikachu = 2131230909;
    public static final int beauty_ic_gesture_snow_control = 2131230910;
    public static final int beauty_ic_gesture_tv_star = 2131230911;
    public static final int beauty_ic_goodluck = 2131230912;
    public static final int beauty_ic_makeups_cherry = 2131230913;
    public static final int beauty_ic_makeups_costume = 2131230914;
    public static final int beauty_ic_makeups_lip = 2131230915;
    public static final int beauty_ic_makeups_mixing = 2131230916;
    public static final int beauty_ic_makeups_pink = 2131230917;
    public static final int beauty_ic_makeups_retro = 2131230918;
    public static final int beauty_ic_makeups_seas = 2131230919;
    public static final int beauty_ic_makeups_ugly = 2131230920;
    public static final int beauty_ic_makeups_widow = 2131230921;
    public static final int beauty_ic_mouse_shape = 2131230922;
    public static final int beauty_ic_mouse_width = 2131230923;
    public static final int beauty_ic_natural = 2131230924;
    public static final int beauty_ic_nose_position = 2131230925;
    public static final int beauty_ic_nose_wing = 2131230926;
    public static final int beauty_ic_noseslim = 2131230927;
    public static final int beauty_ic_pitu = 2131230928;
    public static final int beauty_ic_pouch_remove = 2131230929;
    public static final int beauty_ic_ruddy = 2131230930;
    public static final int beauty_ic_smile_lines = 2131230931;
    public static final int beauty_ic_smooth = 2131230932;
    public static final int beauty_ic_tooth_white = 2131230933;
    public static final int beauty_ic_white = 2131230934;
    public static final int beauty_ic_wrinkles = 2131230935;
    public static final int beauty_landiao = 2131230936;
    public static final int beauty_langman = 2131230937;
    public static final int beauty_loading_circle_progress = 2131230938;
    public static final int beauty_orginal = 2131230939;
    public static final int beauty_play_seekbar_icon = 2131230940;
    public static final int beauty_qingliang = 2131230941;
    public static final int beauty_qingxin = 2131230942;
    public static final int beauty_rebuild_seekbar_progress_drawable = 2131230943;
    public static final int beauty_rebuild_seekbar_progress_thumb = 2131230944;
    public static final int beauty_rixi = 2131230945;
    public static final int beauty_seekbar_progress_drawable = 2131230946;
    public static final int beauty_text_color = 2131230947;
    public static final int beauty_video_xiaofu = 2131230948;
    public static final int beauty_weimei = 2131230949;
    public static final int beauty_xiangfen = 2131230950;
    public static final int beauty_yinghong = 2131230951;
    public static final int beauty_yuanqi = 2131230952;
    public static final int beauty_yunshang = 2131230953;
    public static final int beauty_ziran = 2131230954;
    /**
     * Opens the bg_ run. Names with a digit after the prefix come first because digit characters
     * (48 to 57) sort below lowercase letters. bg_black121214_radiu3 is the first name here to
     * continue with a letter after bg_.
     */
    public static final int bg_000000_radiu18 = 2131230955;
    public static final int bg_000000_radiu3 = 2131230956;
    public static final int bg_000000_tou50_radiu8 = 2131230957;
    public static final int bg_006d3e_bottom_radiu8 = 2131230958;
    public static final int bg_006d3e_radiu5_bian = 2131230959;
    public static final int bg_006d3e_radiu8_bian = 2131230960;
    public static final int bg_006d3e_tou10_radiu8 = 2131230961;
    public static final int bg_009374_009354 = 2131230962;
    public static final int bg_096efc_bian_radiu5 = 2131230963;
    public static final int bg_096efc_radiu10 = 2131230964;
    public static final int bg_096efc_radiu3 = 2131230965;
    public static final int bg_096efc_radiu5 = 2131230966;
    public static final int bg_096efc_tou10 = 2131230967;
    public static final int bg_096efc_tou40_radiu2 = 2131230968;
    public static final int bg_096efc_tou6_radiu5 = 2131230969;
    public static final int bg_0a1b95_1854d8_radiu3 = 2131230970;
    public static final int bg_0b5eda_radiu14 = 2131230971;
    public static final int bg_0b5eda_radiu5 = 2131230972;
    public static final int bg_0b5eda_raiu16_bian = 2131230973;
    public static final int bg_0b5eda_raiu5_bian = 2131230974;
    public static final int bg_1264f0_27b1ff_radiu5 = 2131230975;
    public static final int bg_141922_radiu4 = 2131230976;
    public static final int bg_191f28_jianbian = 2131230977;
    public static final int bg_191f28_radiu8 = 2131230978;
    /**
     * bg_1a096efc_radiu2 follows bg_191f28_radiu8 because at the third character '9' (57) sorts
     * below 'a' (97). Hex-looking parts of a name are compared as plain characters, not as
     * numbers.
     */
    public static final int bg_1a096efc_radiu2 = 2131230979;
    public static final int bg_1a096efc_radiu3 = 2131230980;
    public static final int bg_1aef7729_radiu2 = 2131230981;
    public static final int bg_1d2636_141922_radiu8 = 2131230982;
    public static final int bg_246cd1_radiu2 = 2131230983;
    public static final int bg_27b1ff_1264f0 = 2131230984;
    public static final int bg_27b1ff_1264f0_radiu22 = 2131230985;
    public static final int bg_3261d2_radiu3 = 2131230986;
    public static final int bg_333333 = 2131230987;
    /**
     * The value jumps here from 2131230987 to 2131230989; no field holds 2131230988.
     */
    public static final int bg_344abf_2f81ec = 2131230989;
    public static final int bg_344abf_2f81ec_radiu22 = 2131230990;
    public static final int bg_344abf_2f81ec_radiu5 = 2131230991;
    public static final int bg_344abf_2f81ec_top_radiu8 = 2131230992;
    public static final int bg_3ff3821_radiu3 = 2131230993;
    public static final int bg_5f6c82_radiu2 = 2131230994;
    public static final int bg_5f6c82_radiu5 = 2131230995;
    public static final int bg_909098_radiu8_bian = 2131230996;
    public static final int bg_98a5b8_5f6c82_radiu5 = 2131230997;
    public static final int bg_black121214_radiu3 = 2131230998;
    public static final int bg_black121214_radiu8 = 2131230999;
    /**
     * The value jumps here from 2131230999 to 2131231001; no field holds 2131231000.
     */
    public static final int bg_black_radiu18 = 2131231001;
    public static final int bg_blue_corner_8_shadow = 2131231002;
    public static final int bg_border_blue_b5_radiu_4 = 2131231003;
    public static final int bg_border_gray_1a2e313c_radiu_18 = 2131231004;
    public static final int bg_border_gray_f1_radiu_4 = 2131231005;
    public static final int bg_border_green_006d3e_radius_3 = 2131231006;
    public static final int bg_button_border = 2131231007;
    public static final int bg_check_box = 2131231008;
    public static final int bg_check_box_green_hook = 2131231009;
    public static final int bg_check_box_green_round = 2131231010;
    /**
     * Three numbers, 2131231011 through 2131231013, lie between bg_check_box_green_round and this
     * field and belong to none of the fields shown.
     */
    public static final int bg_check_box_white = 2131231014;
    public static final int bg_corner_alpha_60_121212_left_100 = 2131231015;
    public static final int bg_corner_black = 2131231016;
    public static final int bg_corner_end_red_10 = 2131231017;
    public static final int bg_corner_gradient_white = 2131231018;
    public static final int bg_corner_gray_5 = 2131231019;
    public static final int bg_corner_gray_ee_18 = 2131231020;
    public static final int bg_corner_gray_f5f5f7_2 = 2131231021;
    public static final int bg_corner_gray_f8_10 = 2131231022;
    public static final int bg_corner_select_gray = 2131231023;
    public static final int bg_corner_transparent_blue = 2131231024;
    public static final int bg_corner_violet_e5e9f3_8 = 2131231025;
    public static final int bg_corner_white_2 = 2131231026;
    public static final int bg_d8d8d8_tou60_radiu100 = 2131231027;
    public static final int bg_d8d8d8_tou60_radiu2 = 2131231028;
    public static final int bg_dc1a1a = 2131231029;
    public static final int bg_dddddd_radiu5_bian = 2131231030;
    public static final int bg_divider = 2131231031;
    /**
     * bg_e0444_radiu5 comes before bg_e0444a_30_radiu5 because the underscore after e0444 sorts
     * below 'a'. The two therefore take adjacent values, 2131231032 and 2131231033.
     */
    public static final int bg_e0444_radiu5 = 2131231032;
    public static final int bg_e0444a_30_radiu5 = 2131231033;
    public static final int bg_ecf2fc_radiu3 = 2131231034;
    public static final int bg_ed6c00_radiu8 = 2131231035;
    public static final int bg_ef4129_f67f4d = 2131231036;
    public static final int bg_ef4129_white_message = 2131231037;
    public static final int bg_f0f2f5_radiu5 = 2131231038;
    public static final int bg_f17c7f_eb0618_radiu16 = 2131231039;
    public static final int bg_f1f2f6_radiu16_bian = 2131231040;
    public static final int bg_f1f2f6_radiu22 = 2131231041;
    public static final int bg_f1f2f6_radiu3 = 2131231042;
    public static final int bg_f1f2f6_radiu5 = 2131231043;
    public static final int bg_f1f2f6_radiu5_bian = 2131231044;
    public static final int bg_f1f2f6_radiu8 = 2131231045;
    public static final int bg_f5f5f7_jianbian = 2131231046;
    public static final int bg_f5f5f7_radiu4 = 2131231047;
    public static final int bg_f5f5f7_radiu5_bian = 2131231048;
    public static final int bg_f5f5f7_radiu8 = 2131231049;
    public static final int bg_fcebd2_e6ab5d_bian = 2131231050;
    public static final int bg_ff3b30_radiu3 = 2131231051;
    public static final int bg_ff6010_radiu5 = 2131231052;
    public static final int bg_ffb400_leftradiu_100 = 2131231053;
    public static final int bg_ffffff_radiu16_bian = 2131231054;
    public static final int bg_ffffff_radiu8 = 2131231055;
    public static final int bg_fillet_white_10 = 2131231056;
    public static final int bg_flowlaout_select_btn = 2131231057;
    public static final int bg_green_006d3e_radiu_3 = 2131231058;
    public static final int bg_green_006d3e_radiu_5 = 2131231059;
    public static final int bg_green_006d3e_radiu_8 = 2131231060;
    public static final int bg_green_009374_009354_radius_12 = 2131231061;
    public static final int bg_green_009374_009354_radius_5 = 2131231062;
    /**
     * The value jumps by three here, from 2131231062 to 2131231065, so 2131231063 and 2131231064
     * map to no name in this class.
     */
    public static final int bg_handsfree = 2131231065;
    public static final int bg_left_circle = 2131231066;
    /**
     * The value jumps here from 2131231066 to 2131231068; no field holds 2131231067.
     */
    public static final int bg_mute_mic = 2131231068;
    public static final int bg_orange_ed8500_ed6c00_radius_12 = 2131231069;
    public static final int bg_progress = 2131231070;
    public static final int bg_progress_radius_10 = 2131231071;
    public static final int bg_red_c30a0a_radius_36 = 2131231072;
    public static final int bg_red_dc1a1a_radiu8 = 2131231073;
    public static final int bg_round_white = 2131231074;
    public static final int bg_search = 2131231075;
    public static final int bg_search_divider = 2131231076;
    public static final int bg_search_radiu30 = 2131231077;
    /**
     * The value jumps here from 2131231077 to 2131231079; no field holds 2131231078.
     */
    public static final int bg_share_homepage = 2131231079;
    public static final int bg_transparent = 2131231080;
    public static final int bg_white_0_4_radius_3 = 2131231081;
    public static final int bg_white_bian_circle = 2131231082;
    public static final int bg_white_corner_8_shadow = 2131231083;
    public static final int bg_white_left_right_top_radiu10 = 2131231084;
    public static final int bg_white_radiu30 = 2131231085;
    public static final int bg_white_radiu5 = 2131231086;
    public static final int bg_white_radiu5_bian = 2131231087;
    public static final int bg_white_radiu8 = 2131231088;
    public static final int bg_white_radius_88 = 2131231089;
    public static final int bg_white_top_radiu8 = 2131231090;
    public static final int bg_white_tou50_radiu8 = 2131231091;
    public static final int blue_btn_bg = 2131231092;
    public static final int bottom_action_border = 2131231093;
    public static final int brvah_sample_footer_loading = 2131231094;
    public static final int brvah_sample_footer_loading_progress = 2131231095;
    /**
     * Opens the btn_ run, which has more jumps than any other stretch: 2131231111 to 2131231114,
     * then 2131231117, 2131231126, 2131231131, 2131231133 and 2131231136 are all unassigned.
     * Neighbours inside this run are often not one apart.
     */
    public static final int btn_black_121214_radius_18 = 2131231096;
    public static final int btn_blue_3261d2_radius_10 = 2131231097;
    public static final int btn_blue_5d9aee_radius_22 = 2131231098;
    public static final int btn_borde_gray_dfe1ea_radius_8 = 2131231099;
    public static final int btn_border_blue_3261d2_radius_16 = 2131231100;
    public static final int btn_border_blue_3261d2_radius_25 = 2131231101;
    public static final int btn_border_blue_3261d2_radius_3 = 2131231102;
    public static final int btn_border_blue_3261d2_radius_5 = 2131231103;
    public static final int btn_border_gray_bfbfbf_radiu16 = 2131231104;
    public static final int btn_border_gray_f1f2f6_radiu5 = 2131231105;
    /**
     * These four names take 2131231106 through 2131231109: checked, checked-to-unchecked,
     * unchecked, unchecked-to-checked. Each state sits next to its transition only because of
     * character order.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231106;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231107;
    public static final int btn_checkbox_unchecked_mtrl = 2131231108;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231109;
    public static final int btn_corner_black_12_5 = 2131231110;
    /**
     * The value jumps by five here, from 2131231110 on btn_corner_black_12_5, so 2131231111 to
     * 2131231114 belong to no field.
     */
    public static final int btn_corner_green_006d3e_18 = 2131231115;
    public static final int btn_corner_orange_4 = 2131231116;
    public static final int btn_gradient_blue = 2131231118;
    /**
     * The radius suffixes sort as text, so radius_12 (2131231119), radius_20 and radius_22 come
     * before radius_3 (2131231122), radius_5 (2131231124) and radius_8 (2131231125). The order is
     * decided at the first differing character, where '1' and '2' are below '3'.
     */
    public static final int btn_gradient_blue_radius_12 = 2131231119;
    public static final int btn_gradient_blue_radius_20 = 2131231120;
    public static final int btn_gradient_blue_radius_22 = 2131231121;
    public static final int btn_gradient_blue_radius_3 = 2131231122;
    /**
     * Sorts after radius_3 and before radius_5 because it begins with the radius_3 name and then
     * continues. This is why radius_5 and radius_8 are not one step from radius_3.
     */
    public static final int btn_gradient_blue_radius_3_vertical = 2131231123;
    public static final int btn_gradient_blue_radius_5 = 2131231124;
    public static final int btn_gradient_blue_radius_8 = 2131231125;
    /**
     * The value jumps here from 2131231125 to 2131231127; no field holds 2131231126.
     */
    public static final int btn_gradient_gray = 2131231127;
    public static final int btn_gradient_gray_radius_12 = 2131231128;
    public static final int btn_gradient_gray_radius_3 = 2131231129;
    public static final int btn_gradient_gray_radius_5 = 2131231130;
    /**
     * Two single-number jumps surround this field: nothing holds 2131231131 before it or
     * 2131231133 after it. The neighbouring orange and red names are two apart, not one.
     */
    public static final int btn_gradient_orange_radius_5 = 2131231132;
    public static final int btn_gradient_red_radius_3 = 2131231134;
    public static final int btn_gradient_red_radius_8 = 2131231135;
    /**
     * The value jumps here from 2131231135 to 2131231137; no field holds 2131231136.
     */
    public static final int btn_gray_999999_radius_2 = 2131231137;
    public static final int btn_gray_f0f2f5_radius_16 = 2131231138;
    /**
     * The four radio names follow the checkbox pattern above: off, off-to-on, on, on-to-off,
     * taking 2131231139 through 2131231142 in character order.
     */
    public static final int btn_radio_off_mtrl = 2131231139;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231140;
    public static final int btn_radio_on_mtrl = 2131231141;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231142;
    public static final int chat_bubble_myself = 2131231143;
    public static final int chat_c2c = 2131231144;
    public static final int chat_group = 2131231145;
    public static final int chat_left_live_group_bg = 2131231146;
    public static final int chat_other_bg = 2131231147;
    public static final int chat_right_live_group_bg = 2131231148;
    public static final int chat_time_border = 2131231149;
    public static final int check = 2131231150;
    public static final int check_box_selected = 2131231151;
    public static final int check_box_unselected = 2131231152;
    public static final int checkbox_selector = 2131231153;
    public static final int conference_tab_color = 2131231154;
    public static final int conversation_more = 2131231155;
    public static final int create_c2c = 2131231156;
    public static final int custom_tab = 2131231157;
    public static final int customactivityoncrash_error_image = 2131231158;
    public static final int ddm_ic_arrow_down = 2131231159;
    public static final int ddm_ic_arrow_up = 2131231160;
    /**
     * The only name in the table with an uppercase letter. It sorts before default_head because
     * 'S' (83) is below '_' (95). Names compared by code that ignores case would order these two
     * differently from the values.
     */
    public static final int defaultShadowBg = 2131231161;
    public static final int default_head = 2131231162;
    public static final int default_user_icon = 2131231163;
    public static final int del_group_member = 2131231164;
    public static final int deleimg_setting = 2131231165;
    public static final int design_bottom_navigation_item_background = 2131231166;
    public static final int design_fab_background = 2131231167;
    public static final int design_ic_visibility = 2131231168;
    public static final int design_ic_visibility_off = 2131231169;
    public static final int design_password_eye = 2131231170;
    public static final int design_snackbar_background = 2131231171;
    /**
     * The value jumps by four here, from 2131231171 to 2131231175, so 2131231172 through
     * 2131231174 map to no name.
     */
    public static final int editor_border_gray = 2131231175;
    public static final int emoji_default = 2131231176;
    public static final int face_delete = 2131231177;
    public static final int file_icon = 2131231178;
    public static final int gray_btn_bg = 2131231179;
    public static final int group_black_list = 2131231180;
    public static final int group_common_list = 2131231181;
    public static final int group_icon = 2131231182;
    public static final int group_new_friend = 2131231183;
    public static final int hangup = 2131231184;
    /**
     * A name extended by _pressed follows its base directly. The pair takes 2131231184 and
     * 2131231185.
     */
    public static final int hangup_pressed = 2131231185;
    public static final int home_msg_dot = 2131231186;
    public static final int ic_add_contact = 2131231187;
    public static final int ic_avatar = 2131231188;
    public static final int ic_back = 2131231189;
    public static final int ic_camera = 2131231190;
    public static final int ic_chat_play_icon = 2131231191;
    public static final int ic_close = 2131231192;
    public static final int ic_contact_join_group = 2131231193;
    public static final int ic_dialing = 2131231194;
    public static final int ic_disturb = 2131231195;
    public static final int ic_handsfree_disable = 2131231196;
    public static final int ic_handsfree_enable = 2131231197;
    public static final int ic_hangup = 2131231198;
    /**
     * The input icons come in normal and pressed pairs with adjacent values, normal first because
     * 'n' sorts before 'p'. Four such pairs run from 2131231199 to 2131231206 without a break.
     */
    public static final int ic_input_face_normal = 2131231199;
    public static final int ic_input_face_pressed = 2131231200;
    public static final int ic_input_keyboard_normal = 2131231201;
    public static final int ic_input_keyboard_pressed = 2131231202;
    public static final int ic_input_more_normal = 2131231203;
    public static final int ic_input_more_pressed = 2131231204;
    public static final int ic_input_voice_normal = 2131231205;
    public static final int ic_input_voice_pressed = 2131231206;
    public static final int ic_launcher_background = 2131231207;
    /**
     * The value jumps here from 2131231207 on ic_launcher_background to 2131231209; no field holds
     * 2131231208.
     */
    public static final int ic_more_audio_call = 2131231209;
    public static final int ic_more_camera = 2131231210;
    public static final int ic_more_file = 2131231211;
    public static final int ic_more_group_live = 2131231212;
    public static final int ic_more_picture = 2131231213;
    public static final int ic_more_video = 2131231214;
    public static final int ic_more_video_call = 2131231215;
    public static final int ic_mtrl_checked_circle = 2131231216;
    public static final int ic_mtrl_chip_checked_black = 2131231217;
    public static final int ic_mtrl_chip_checked_circle = 2131231218;
    public static final int ic_mtrl_chip_close_circle = 2131231219;
    public static final int ic_mutemic_disable = 2131231220;
    public static final int ic_mutemic_enable = 2131231221;
    public static final int ic_open = 2131231222;
    public static final int ic_personal_member = 2131231223;
    public static final int ic_photo = 2131231224;
    public static final int ic_select_off = 2131231225;
    public static final int ic_select_on = 2131231226;
    public static final int ic_send_buying = 2131231227;
    public static final int ic_send_supply = 2131231228;
    /**
     * ic_volume_1 through ic_volume_8 run without a break, so ic_volume_n equals 2131231228 + n
     * for n from 1 to 8 (1 gives 2131231229, 8 gives 2131231236). This holds only because every
     * suffix is one digit; poi_marker_ shows what happens once a two-digit suffix appears.
     */
    public static final int ic_volume_1 = 2131231229;
    public static final int ic_volume_2 = 2131231230;
    public static final int ic_volume_3 = 2131231231;
    public static final int ic_volume_4 = 2131231232;
    public static final int ic_volume_5 = 2131231233;
    public static final int ic_volume_6 = 2131231234;
    public static final int ic_volume_7 = 2131231235;
    public static final int ic_volume_8 = 2131231236;
    public static final int ic_volume_dialog_bg = 2131231237;
    public static final int ic_volume_dialog_cancel = 2131231238;
    public static final int ic_volume_dialog_length_short = 2131231239;
    public static final int icon_selector = 2131231240;
    public static final int imgv_delete = 2131231241;
    public static final int imgv_search = 2131231242;
    public static final int indicator_point_nomal = 2131231243;
    public static final int indicator_point_select = 2131231244;
    /**
     * The value jumps by six here, from 2131231244 to 2131231250, so 2131231245 through 2131231249
     * belong to no field.
     */
    public static final int iv_gps_point = 2131231250;
    /**
     * Another jump, from 2131231250 to 2131231254, leaves 2131231251 through 2131231253
     * unassigned. The live_action_sheet_ run that starts here goes bottom, middle, single, top,
     * each with normal, pressed and selector, purely in character order.
     */
    public static final int live_action_sheet_bottom_normal = 2131231254;
    public static final int live_action_sheet_bottom_pressed = 2131231255;
    public static final int live_action_sheet_bottom_selector = 2131231256;
    public static final int live_action_sheet_middle_normal = 2131231257;
    public static final int live_action_sheet_middle_pressed = 2131231258;
    public static final int live_action_sheet_middle_selector = 2131231259;
    public static final int live_action_sheet_single_normal = 2131231260;
    public static final int live_action_sheet_single_pressed = 2131231261;
    public static final int live_action_sheet_single_selector = 2131231262;
    public static final int live_action_sheet_top_normal = 2131231263;
    public static final int live_action_sheet_top_pressed = 2131231264;
    public static final int live_action_sheet_top_selector = 2131231265;
    /**
     * Comes after every live_action_sheet_ name because "action_" sorts before "actions" ('_' is
     * below 's'). It is not next to live_action_sheet_bottom_normal even though the names nearly
     * match.
     */
    public static final int live_actionsheet_bottom_normal = 2131231266;
    public static final int live_barrage = 2131231267;
    public static final int live_barrage_slider_off = 2131231268;
    public static final int live_barrage_slider_on = 2131231269;
    /**
     * Each live_beauty_ icon comes as a normal and a select entry with adjacent values, normal
     * first. Six such pairs fill 2131231270 through 2131231281.
     */
    public static final int live_beauty_ic_bigeye_normal = 2131231270;
    public static final int live_beauty_ic_bigeye_select = 2131231271;
    public static final int live_beauty_ic_hongrun_normal = 2131231272;
    public static final int live_beauty_ic_hongrun_select = 2131231273;
    public static final int live_beauty_ic_meibai_normal = 2131231274;
    public static final int live_beauty_ic_meibai_select = 2131231275;
    public static final int live_beauty_ic_mopi_normal = 2131231276;
    public static final int live_beauty_ic_mopi_select = 2131231277;
    public static final int live_beauty_ic_shoulian_normal = 2131231278;
    public static final int live_beauty_ic_shoulian_select = 2131231279;
    public static final int live_beauty_ic_vlian_normal = 2131231280;
    public static final int live_beauty_ic_vlian_select = 2131231281;
    public static final int live_bg_bottom_link_btn = 2131231282;
    public static final int live_bg_button_common = 2131231283;
    public static final int live_bg_cover = 2131231284;
    public static final int live_bg_preview_beauty_btn_border = 2131231285;
    public static final int live_bg_preview_edittext = 2131231286;
    public static final int live_bg_preview_rb_quality = 2131231287;
    public static final int live_bg_preview_start_btn_border = 2131231288;
    public static final int live_bg_round_layout = 2131231289;
    public static final int live_bg_state_tips = 2131231290;
    public static final int live_bottom_bar_exit_room = 2131231291;
    public static final int live_bottom_bar_like = 2131231292;
    /**
     * Sorts before the on variant because "of" compares below "on" at the second letter. Off and
     * on therefore take adjacent values with off lower, a pattern repeated through the voice room
     * names below.
     */
    public static final int live_bottom_bar_linkmic_off = 2131231293;
    public static final int live_bottom_bar_linkmic_on = 2131231294;
    public static final int live_bottom_toolbar_btn_bg = 2131231295;
    public static final int live_btn_close_black = 2131231296;
    public static final int live_btn_close_circle = 2131231297;
    public static final int live_btn_close_white = 2131231298;
    /**
     * The three chat levels take consecutive values, 2131231299 to 2131231301. level_n equals
     * 2131231298 + n, valid only for these single-digit suffixes.
     */
    public static final int live_chat_level_1 = 2131231299;
    public static final int live_chat_level_2 = 2131231300;
    public static final int live_chat_level_3 = 2131231301;
    public static final int live_chat_message_bg = 2131231302;
    public static final int live_confirm_btn_agree_press = 2131231303;
    public static final int live_confirm_btn_disagree = 2131231304;
    public static final int live_confirm_btn_disagree_normal = 2131231305;
    public static final int live_confirm_btn_disagree_press = 2131231306;
    public static final int live_confirm_btn_red_bg = 2131231307;
    public static final int live_confirm_btn_red_bg_normal = 2131231308;
    public static final int live_confirm_btn_red_bg_press = 2131231309;
    public static final int live_confirm_dialog_bg = 2131231310;
    public static final int live_count_down_bg = 2131231311;
    public static final int live_create_room_btn = 2131231312;
    public static final int live_default_head_img = 2131231313;
    public static final int live_exit_room = 2131231314;
    public static final int live_gift_bg_panel = 2131231315;
    public static final int live_gift_btn_icon = 2131231316;
    public static final int live_gift_bullet_bg = 2131231317;
    public static final int live_gift_dot_normal = 2131231318;
    public static final int live_gift_dot_selected = 2131231319;
    public static final int live_gift_dots = 2131231320;
    public static final int live_gift_select_chose = 2131231321;
    public static final int live_gift_shape_normal = 2131231322;
    public static final int live_gift_shape_press = 2131231323;
    public static final int live_gift_shape_tran = 2131231324;
    /**
     * live_heart0 through live_heart8 have no separator before the digit and run unbroken from
     * 2131231325 to 2131231333. So live_heartN is 2131231325 + N for N from 0 to 8, a relation
     * that adding a tenth name would break.
     */
    public static final int live_heart0 = 2131231325;
    public static final int live_heart1 = 2131231326;
    public static final int live_heart2 = 2131231327;
    public static final int live_heart3 = 2131231328;
    public static final int live_heart4 = 2131231329;
    public static final int live_heart5 = 2131231330;
    public static final int live_heart6 = 2131231331;
    public static final int live_heart7 = 2131231332;
    public static final int live_heart8 = 2131231333;
    public static final int live_ic_avatar = 2131231334;
    public static final int live_ic_back = 2131231335;
    public static final int live_ic_beauty = 2131231336;
    public static final int live_ic_group_live = 2131231337;
    public static final int live_ic_liked = 2131231338;
    public static final int live_ic_music = 2131231339;
    public static final int live_ic_none_normal = 2131231340;
    public static final int live_ic_switch_camera_on = 2131231341;
    public static final int live_icon_beauty = 2131231342;
    public static final int live_icon_camera = 2131231343;
    public static final int live_icon_followed_anchor = 2131231344;
    public static final int live_icon_like_png = 2131231345;
    public static final int live_icon_pk_layer = 2131231346;
    public static final int live_linkmic_off = 2131231347;
    public static final int live_linkmic_on = 2131231348;
    public static final int live_normal = 2131231349;
    /**
     * The base name and its _disabled and _enabled extensions take three consecutive values. The
     * base comes first because it is a prefix of both, and disabled sorts before enabled.
     */
    public static final int live_pk_start = 2131231350;
    public static final int live_pk_start_disabled = 2131231351;
    public static final int live_pk_start_enabled = 2131231352;
    public static final int live_report_btn_bg = 2131231353;
    public static final int live_room_default_cover = 2131231354;
    public static final int live_seekbar_progress_drawable = 2131231355;
    public static final int live_seekbar_progress_thumb = 2131231356;
    public static final int live_selected = 2131231357;
    public static final int live_shape_red_dot = 2131231358;
    public static final int live_subscribe_anchor_btn_bg = 2131231359;
    public static final int live_tab_view_select = 2131231360;
    public static final int live_top_anchor_info_bg = 2131231361;
    public static final int live_top_audience_count_bg = 2131231362;
    public static final int live_top_audience_weight_bg = 2131231363;
    public static final int live_top_experience_bg = 2131231364;
    public static final int live_top_function_bg = 2131231365;
    public static final int live_top_item_experience_bg = 2131231366;
    /**
     * Opens the live_voice_room_ run. Its icon names come in off and on pairs, off first, so each
     * pair's on value is one above its off value, for example 2131231390 and 2131231391 for the
     * mic.
     */
    public static final int live_voice_room_audio_effect_setting_bg_gradient = 2131231367;
    public static final int live_voice_room_bg_btn_msg = 2131231368;
    public static final int live_voice_room_bg_button_border = 2131231369;
    public static final int live_voice_room_bg_item_gradient = 2131231370;
    public static final int live_voice_room_bg_main_gradient = 2131231371;
    public static final int live_voice_room_bg_msg = 2131231372;
    public static final int live_voice_room_bg_rb_icon_selector = 2131231373;
    public static final int live_voice_room_button_audio = 2131231374;
    public static final int live_voice_room_button_border = 2131231375;
    public static final int live_voice_room_button_effect = 2131231376;
    public static final int live_voice_room_button_mic = 2131231377;
    public static final int live_voice_room_button_msg = 2131231378;
    public static final int live_voice_room_button_text_color = 2131231379;
    public static final int live_voice_room_ic_audio_off = 2131231380;
    public static final int live_voice_room_ic_audio_on = 2131231381;
    public static final int live_voice_room_ic_back = 2131231382;
    public static final int live_voice_room_ic_cover = 2131231383;
    public static final int live_voice_room_ic_create_room = 2131231384;
    public static final int live_voice_room_ic_effect_off = 2131231385;
    public static final int live_voice_room_ic_effect_on = 2131231386;
    public static final int live_voice_room_ic_head = 2131231387;
    public static final int live_voice_room_ic_head_mute = 2131231388;
    public static final int live_voice_room_ic_lock = 2131231389;
    public static final int live_voice_room_ic_mic_off = 2131231390;
    public static final int live_voice_room_ic_mic_on = 2131231391;
    public static final int live_voice_room_ic_msg_off = 2131231392;
    public static final int live_voice_room_ic_msg_on = 2131231393;
    public static final int live_voice_room_ic_mute_seat = 2131231394;
    public static final int live_voice_room_ic_question_link = 2131231395;
    public static final int live_voice_room_ic_select_off = 2131231396;
    public static final int live_voice_room_ic_select_on = 2131231397;
    public static final int live_voice_room_ic_switch = 2131231398;
    public static final int live_voice_room_ic_switch_track = 2131231399;
    public static final int marker_other_highlight = 2131231400;
    /**
     * The value jumps by eight here, from 2131231400 on marker_other_highlight, so 2131231401
     * through 2131231407 belong to no field.
     */
    public static final int md_btn_selected = 2131231408;
    /**
     * Each md_ name has a _dark extension placed right after it, so every light and dark pair in
     * this run differs by exactly one.
     */
    public static final int md_btn_selected_dark = 2131231409;
    public static final int md_btn_selector = 2131231410;
    public static final int md_btn_selector_dark = 2131231411;
    public static final int md_item_selected = 2131231412;
    public static final int md_item_selected_dark = 2131231413;
    public static final int md_selector = 2131231414;
    public static final int md_selector_dark = 2131231415;
    public static final int md_transparent = 2131231416;
    public static final int message_send_border = 2131231417;
    public static final int message_send_fail = 2131231418;
    public static final int met_icon_clear = 2131231419;
    public static final int met_icon_visibility = 2131231420;
    public static final int met_icon_visibility_off = 2131231421;
    public static final int mlet_selector_bg = 2131231422;
    public static final int ms_background_selector = 2131231423;
    public static final int ms_drop_down_bg = 2131231424;
    public static final int ms_drop_down_bg_radius = 2131231425;
    public static final int ms_ic_arrow_down = 2131231426;
    public static final int ms_ic_arrow_up = 2131231427;
    public static final int msg_editor_border = 2131231428;
    /**
     * Opens the mtrl_ run. mtrl_popupmenu_background_dark follows its base name by one step, as
     * with the md_ pairs above.
     */
    public static final int mtrl_dialog_background = 2131231429;
    public static final int mtrl_dropdown_arrow = 2131231430;
    public static final int mtrl_ic_arrow_drop_down = 2131231431;
    public static final int mtrl_ic_arrow_drop_up = 2131231432;
    public static final int mtrl_ic_cancel = 2131231433;
    public static final int mtrl_ic_error = 2131231434;
    public static final int mtrl_popupmenu_background = 2131231435;
    public static final int mtrl_popupmenu_background_dark = 2131231436;
    public static final int mtrl_tabs_default_indicator = 2131231437;
    public static final int my_cursor = 2131231438;
    public static final int navigation_empty_icon = 2131231439;
    /**
     * The notification_ names run without a break. Extensions such as _low and _normal sort by
     * their own characters, so bg_low_normal comes before bg_normal even though both extend bg_.
     */
    public static final int notification_action_background = 2131231440;
    public static final int notification_bg = 2131231441;
    public static final int notification_bg_low = 2131231442;
    public static final int notification_bg_low_normal = 2131231443;
    public static final int notification_bg_low_pressed = 2131231444;
    public static final int notification_bg_normal = 2131231445;
    public static final int notification_bg_normal_pressed = 2131231446;
    public static final int notification_icon_background = 2131231447;
    public static final int notification_template_icon_bg = 2131231448;
    public static final int notification_template_icon_low_bg = 2131231449;
    public static final int notification_tile_bg = 2131231450;
    public static final int notify_panel_notification_icon_bg = 2131231451;
    public static final int order_tab_color = 2131231452;
    /**
     * selected and unselected take adjacent values only because no other page_ name sorts between
     * them.
     */
    public static final int page_selected = 2131231453;
    public static final int page_unselected = 2131231454;
    public static final int pe_ic_remove = 2131231455;
    public static final int pe_rounded_border_tv = 2131231456;
    public static final int pet_icon_visibility_24dp = 2131231457;
    public static final int pet_icon_visibility_off_24dp = 2131231458;
    /**
     * Opens the picture_ run, one of the longest unbroken stretches, from 2131231459 to 2131231538
     * with every number used. Within it the order is still by name, not by any grouping of
     * purpose.
     */
    public static final int picture_album_bg = 2131231459;
    public static final int picture_anim_progress = 2131231460;
    public static final int picture_audio_placeholder = 2131231461;
    public static final int picture_btn_bottom_selector = 2131231462;
    /**
     * The left and right button names come in false and true pairs preceded by a selector name.
     * Their order is set by characters alone, so left_bottom_selector comes before left_false.
     */
    public static final int picture_btn_left_bottom_selector = 2131231463;
    public static final int picture_btn_left_false = 2131231464;
    public static final int picture_btn_left_true = 2131231465;
    public static final int picture_btn_music_shape = 2131231466;
    public static final int picture_btn_right_bottom_selector = 2131231467;
    public static final int picture_btn_right_false = 2131231468;
    public static final int picture_btn_right_true = 2131231469;
    public static final int picture_check_green = 2131231470;
    public static final int picture_checkbox_num_selector = 2131231471;
    public static final int picture_checkbox_selector = 2131231472;
    public static final int picture_dialog_custom_bg = 2131231473;
    public static final int picture_dialog_shadow = 2131231474;
    public static final int picture_gif_tag = 2131231475;
    public static final int picture_ic_camera = 2131231476;
    public static final int picture_ic_flash_auto = 2131231477;
    public static final int picture_ic_flash_off = 2131231478;
    public static final int picture_ic_flash_on = 2131231479;
    public static final int picture_icon_arrow_down = 2131231480;
    public static final int picture_icon_arrow_up = 2131231481;
    public static final int picture_icon_audio = 2131231482;
    public static final int picture_icon_audio_bg = 2131231483;
    public static final int picture_icon_back = 2131231484;
    public static final int picture_icon_back_arrow = 2131231485;
    public static final int picture_icon_black_delete = 2131231486;
    public static final int picture_icon_blue_org_normal = 2131231487;
    public static final int picture_icon_camera = 2131231488;
    public static final int picture_icon_check = 2131231489;
    public static final int picture_icon_checked = 2131231490;
    public static final int picture_icon_close = 2131231491;
    public static final int picture_icon_data_error = 2131231492;
    public static final int picture_icon_def = 2131231493;
    public static final int picture_icon_def_qq = 2131231494;
    public static final int picture_icon_delete = 2131231495;
    public static final int picture_icon_delete_photo = 2131231496;
    public static final int picture_icon_grey_org_normal = 2131231497;
    public static final int picture_icon_more = 2131231498;
    public static final int picture_icon_no_data = 2131231499;
    public static final int picture_icon_orange_arrow_down = 2131231500;
    public static final int picture_icon_orange_arrow_up = 2131231501;
    public static final int picture_icon_org_normal = 2131231502;
    public static final int picture_icon_org_selected = 2131231503;
    public static final int picture_icon_placeholder = 2131231504;
    public static final int picture_icon_progress = 2131231505;
    public static final int picture_icon_sel = 2131231506;
    public static final int picture_icon_sel_qq = 2131231507;
    public static final int picture_icon_shadow_bg = 2131231508;
    public static final int picture_icon_video = 2131231509;
    public static final int picture_icon_video_play = 2131231510;
    public static final int picture_icon_warning = 2131231511;
    public static final int picture_icon_wechat_check = 2131231512;
    public static final int picture_icon_wechat_down = 2131231513;
    public static final int picture_icon_wechat_up = 2131231514;
    public static final int picture_image_placeholder = 2131231515;
    public static final int picture_item_select_bg = 2131231516;
    public static final int picture_layer_progress = 2131231517;
    /**
     * picture_num_oval is followed by its _blue and _blue_def extensions at the next two values. A
     * name always sorts directly before longer names it begins, unless another extension sorts
     * between them.
     */
    public static final int picture_num_oval = 2131231518;
    public static final int picture_num_oval_blue = 2131231519;
    public static final int picture_num_oval_blue_def = 2131231520;
    public static final int picture_orange_oval = 2131231521;
    public static final int picture_original_blue_checkbox = 2131231522;
    public static final int picture_original_checkbox = 2131231523;
    public static final int picture_original_wechat_checkbox = 2131231524;
    public static final int picture_original_wechat_normal = 2131231525;
    public static final int picture_original_wechat_selected = 2131231526;
    public static final int picture_preview_gallery_border_bg = 2131231527;
    public static final int picture_sb_thumb = 2131231528;
    public static final int picture_seek_bar_thumb_normal = 2131231529;
    public static final int picture_seek_bar_thumb_pressed = 2131231530;
    public static final int picture_send_button_bg = 2131231531;
    public static final int picture_send_button_default_bg = 2131231532;
    public static final int picture_view_normal = 2131231533;
    public static final int picture_view_press = 2131231534;
    public static final int picture_wechat_num_oval_normal = 2131231535;
    public static final int picture_wechat_num_oval_selected = 2131231536;
    public static final int picture_wechat_num_selector = 2131231537;
    public static final int picture_wechat_select_cb = 2131231538;
    public static final int play_voice_message = 2131231539;
    /**
     * Suffixes sort as text, so poi_marker_10 lands between _1 and _2. poi_marker_1 is 2131231540
     * and poi_marker_10 is 2131231541, while poi_marker_n is 2131231540 + n for n from 2 to 9.
     * Adding 1 to poi_marker_1 gives poi_marker_10, not poi_marker_2, so never step through these
     * by arithmetic.
     */
    public static final int poi_marker_1 = 2131231540;
    public static final int poi_marker_10 = 2131231541;
    public static final int poi_marker_2 = 2131231542;
    public static final int poi_marker_3 = 2131231543;
    public static final int poi_marker_4 = 2131231544;
    public static final int poi_marker_5 = 2131231545;
    public static final int poi_marker_6 = 2131231546;
    public static final int poi_marker_7 = 2131231547;
    public static final int poi_marker_8 = 2131231548;
    public static final int poi_marker_9 = 2131231549;
    public static final int poi_marker_pressed = 2131231550;
    public static final int popu_dialog_bg = 2131231551;
    public static final int push_pure_close = 2131231552;
    /**
     * qmui_divider is followed by its _bottom_bitmap and _top_bitmap extensions, in character
     * order of bottom before top.
     */
    public static final int qmui_divider = 2131231553;
    public static final int qmui_divider_bottom_bitmap = 2131231554;
    public static final int qmui_divider_top_bitmap = 2131231555;
    public static final int qmui_icon_checkbox_checked = 2131231556;
    public static final int qmui_icon_checkbox_normal = 2131231557;
    public static final int qmui_icon_checkmark = 2131231558;
    public static final int qmui_icon_chevron = 2131231559;
    public static final int qmui_icon_notify_done = 2131231560;
    public static final int qmui_icon_notify_error = 2131231561;
    public static final int qmui_icon_notify_info = 2131231562;
    public static final int qmui_icon_popup_close = 2131231563;
    public static final int qmui_icon_popup_close_with_bg = 2131231564;
    public static final int qmui_icon_pull_down = 2131231565;
    public static final int qmui_icon_quick_action_more_arrow_left = 2131231566;
    public static final int qmui_icon_quick_action_more_arrow_right = 2131231567;
    public static final int qmui_icon_scroll_bar = 2131231568;
    public static final int qmui_icon_switch_checked = 2131231569;
    public static final int qmui_icon_switch_normal = 2131231570;
    public static final int qmui_icon_tip_new = 2131231571;
    public static final int qmui_icon_topbar_back = 2131231572;
    public static final int qmui_popup_arrow_down = 2131231573;
    public static final int qmui_popup_bg = 2131231574;
    /**
     * The qmui_s_ names sort before qmui_switch_ because 's' followed by '_' is below "sw". Names
     * with similar stems are therefore not kept together.
     */
    public static final int qmui_s_checkbox = 2131231575;
    public static final int qmui_s_icon_switch = 2131231576;
    public static final int qmui_s_list_item_bg_1 = 2131231577;
    public static final int qmui_s_list_item_bg_2 = 2131231578;
    public static final int qmui_s_switch_thumb = 2131231579;
    public static final int qmui_s_switch_track = 2131231580;
    /**
     * The thumb and track names each have a _checked extension right after them, giving four
     * consecutive values from 2131231581 to 2131231584.
     */
    public static final int qmui_switch_thumb = 2131231581;
    public static final int qmui_switch_thumb_checked = 2131231582;
    public static final int qmui_switch_track = 2131231583;
    public static final int qmui_switch_track_checked = 2131231584;
    public static final int qmui_tips_point = 2131231585;
    public static final int radio_style = 2131231586;
    public static final int rb_bg_disabled = 2131231587;
    public static final int rb_bg_normal = 2131231588;
    public static final int rb_bg_pressed = 2131231589;
    public static final int rb_bg_selector = 2131231590;
    public static final int recording_volume = 2131231591;
    public static final int report_bottom = 2131231592;
    public static final int scan_light = 2131231593;
    public static final int search_edit_text_bg = 2131231594;
    public static final int select_price = 2131231595;
    public static final int selector_face_text = 2131231596;
    public static final int selector_pickerview_btn = 2131231597;
    public static final int shape_bg = 2131231598;
    public static final int shape_corners_bg = 2131231599;
    public static final int shape_dialog = 2131231600;
    public static final int shape_search = 2131231601;
    public static final int shape_side_bar_bg = 2131231602;
    public static final int share_chat_bottom = 2131231603;
    public static final int srb_ic_empty = 2131231604;
    public static final int srb_ic_filled = 2131231605;
    public static final int stat_sys_third_app_notify = 2131231606;
    public static final int stf_ic_empty = 2131231607;
    public static final int stf_ic_error = 2131231608;
    public static final int stf_ic_location_off = 2131231609;
    public static final int stf_ic_offline = 2131231610;
    public static final int stv_btn_selector_white = 2131231611;
    public static final int swb_md_thumb = 2131231612;
    /**
     * switch_thumb is followed by _blue and _gray, then switch_track by the same two. Each base
     * sorts before its extensions, so the blue and gray variants sit one and two steps above their
     * base.
     */
    public static final int switch_button = 2131231613;
    public static final int switch_thumb = 2131231614;
    public static final int switch_thumb_blue = 2131231615;
    public static final int switch_thumb_gray = 2131231616;
    public static final int switch_track = 2131231617;
    public static final int switch_track_blue = 2131231618;
    public static final int switch_track_gray = 2131231619;
    public static final int tab_home_page = 2131231620;
    public static final int tab_quotation = 2131231621;
    public static final int tab_select_indicator = 2131231622;
    public static final int tab_shopping_cart = 2131231623;
    public static final int tab_supply_and_demand = 2131231624;
    public static final int tab_user = 2131231625;
    /**
     * The tcv_ names pair each position with its _selected extension, and the positions run left,
     * middle, right only by alphabet. Six consecutive values cover them.
     */
    public static final int tcv_left_option = 2131231626;
    public static final int tcv_left_option_selected = 2131231627;
    public static final int tcv_middle_option = 2131231628;
    public static final int tcv_middle_option_selected = 2131231629;
    public static final int tcv_right_option = 2131231630;
    public static final int tcv_right_option_selected = 2131231631;
    public static final int test_custom_background = 2131231632;
    public static final int text_border = 2131231633;
    /**
     * The value jumps here from 2131231633 on text_border to 2131231635; no field holds
     * 2131231634.
     */
    public static final int title_bar_back = 2131231635;
    /**
     * dark before light again, so each tooltip pair differs by one.
     */
    public static final int tooltip_frame_dark = 2131231636;
    public static final int tooltip_frame_light = 2131231637;
    public static final int top_pop = 2131231638;
    public static final int trans_bg = 2131231639;
    public static final int trtc_hangup = 2131231640;
    /**
     * Opens the ucrop_ run. crop, rotate and scale each have an _unselected extension placed right
     * after them, though other names such as ic_cross and ic_done sit between the groups.
     */
    public static final int ucrop_crop = 2131231641;
    public static final int ucrop_gif_bg = 2131231642;
    public static final int ucrop_ic_angle = 2131231643;
    public static final int ucrop_ic_crop = 2131231644;
    public static final int ucrop_ic_crop_unselected = 2131231645;
    public static final int ucrop_ic_cross = 2131231646;
    public static final int ucrop_ic_default_video = 2131231647;
    public static final int ucrop_ic_done = 2131231648;
    public static final int ucrop_ic_next = 2131231649;
    public static final int ucrop_ic_reset = 2131231650;
    public static final int ucrop_ic_rotate = 2131231651;
    public static final int ucrop_ic_rotate_unselected = 2131231652;
    public static final int ucrop_ic_scale = 2131231653;
    public static final int ucrop_ic_scale_unselected = 2131231654;
    public static final int ucrop_oval_true = 2131231655;
    public static final int ucrop_rotate = 2131231656;
    public static final int ucrop_scale = 2131231657;
    public static final int ucrop_shadow_upside = 2131231658;
    public static final int ucrop_vector_ic_crop = 2131231659;
    public static final int ucrop_vector_loader = 2131231660;
    public static final int ucrop_vector_loader_animated = 2131231661;
    public static final int ucrop_wrapper_controls_shape = 2131231662;
    /**
     * The largest jump in the table: from 2131231662 on ucrop_wrapper_controls_shape straight to
     * 2131231682. The 19 numbers from 2131231663 to 2131231681 belong to no field here.
     */
    public static final int umeng_socialize_back_icon = 2131231682;
    public static final int umeng_socialize_btn_bg = 2131231683;
    public static final int umeng_socialize_copy = 2131231684;
    public static final int umeng_socialize_copyurl = 2131231685;
    public static final int umeng_socialize_delete = 2131231686;
    public static final int umeng_socialize_edit_bg = 2131231687;
    public static final int umeng_socialize_fav = 2131231688;
    public static final int umeng_socialize_menu_default = 2131231689;
    public static final int umeng_socialize_more = 2131231690;
    public static final int umeng_socialize_share_music = 2131231691;
    public static final int umeng_socialize_share_video = 2131231692;
    public static final int umeng_socialize_share_web = 2131231693;
    public static final int umeng_socialize_wechat = 2131231694;
    public static final int umeng_socialize_wxcircle = 2131231695;
    /**
     * The cancel names go bg, normal, pressed_bg by character order. The third_download name
     * follows because 't' sorts after 'c'.
     */
    public static final int upsdk_cancel_bg = 2131231696;
    public static final int upsdk_cancel_normal = 2131231697;
    public static final int upsdk_cancel_pressed_bg = 2131231698;
    public static final int upsdk_third_download_bg = 2131231699;
    public static final int username_border = 2131231700;
    /**
     * focus sorts before normal, giving adjacent values. The divider name follows because 'd'
     * sorts after 'b' in shape_bg versus shape_divider.
     */
    public static final int vcet_shape_bg_focus = 2131231701;
    public static final int vcet_shape_bg_normal = 2131231702;
    public static final int vcet_shape_divider = 2131231703;
    /**
     * The value jumps here from 2131231703 to 2131231705; no field holds 2131231704.
     */
    public static final int view_original_image_border = 2131231705;
    public static final int voice_btn_selector = 2131231706;
    /**
     * Three consecutive values, 2131231707 to 2131231709. playing_n equals 2131231706 + n only
     * while every suffix stays a single digit.
     */
    public static final int voice_msg_playing_1 = 2131231707;
    public static final int voice_msg_playing_2 = 2131231708;
    public static final int voice_msg_playing_3 = 2131231709;
    public static final int wait_background = 2131231710;
    /**
     * The xtoast_ names run unbroken into the xui_ names below. The counter does not pause at a
     * prefix change, so prefix boundaries cannot be found from values.
     */
    public static final int xtoast_frame = 2131231711;
    public static final int xtoast_ic_check_white_24dp = 2131231712;
    public static final int xtoast_ic_clear_white_24dp = 2131231713;
    public static final int xtoast_ic_error_outline_white_24dp = 2131231714;
    public static final int xtoast_ic_info_outline_white_24dp = 2131231715;
    /**
     * Opens the xui_ run, which holds the table's highest values and continues unbroken to the
     * end. Appending a name that sorts after xui_tips_point would push the top value past
     * 2131231786.
     */
    public static final int xui_bg_bubble_blue = 2131231716;
    public static final int xui_bg_center_popwindow = 2131231717;
    public static final int xui_config_bg_blue_btn = 2131231718;
    public static final int xui_config_bg_button_corner_black = 2131231719;
    public static final int xui_config_bg_button_corner_white = 2131231720;
    public static final int xui_config_bg_dialog_radius_black = 2131231721;
    public static final int xui_config_bg_dialog_radius_white = 2131231722;
    public static final int xui_config_bg_edittext = 2131231723;
    public static final int xui_config_bg_primary_btn = 2131231724;
    public static final int xui_config_bg_spinner = 2131231725;
    public static final int xui_config_bg_spinner_normal = 2131231726;
    public static final int xui_config_bg_spinner_touch = 2131231727;
    public static final int xui_config_bg_splash = 2131231728;
    public static final int xui_config_border_separator_light = 2131231729;
    /**
     * The color entries for the blue button and the edit text come in state groups in alphabetical
     * order: disable, error, normal, touch. That is character order, not an order of use.
     */
    public static final int xui_config_color_blue_btn_disable = 2131231730;
    public static final int xui_config_color_blue_btn_normal = 2131231731;
    public static final int xui_config_color_blue_btn_touch = 2131231732;
    public static final int xui_config_color_edittext_disable = 2131231733;
    public static final int xui_config_color_edittext_error = 2131231734;
    public static final int xui_config_color_edittext_normal = 2131231735;
    public static final int xui_config_color_edittext_touch = 2131231736;
    public static final int xui_config_list_divider = 2131231737;
    public static final int xui_config_list_item_selector = 2131231738;
    public static final int xui_config_popup_divider = 2131231739;
    public static final int xui_config_preview_window = 2131231740;
    public static final int xui_config_selectable_item_selector = 2131231741;
    public static final int xui_default_flow_tag_bg_rect_round = 2131231742;
    public static final int xui_divider = 2131231743;
    public static final int xui_divider_top_bitmap = 2131231744;
    public static final int xui_ic_action_navigation_arrow_back = 2131231745;
    public static final int xui_ic_action_navigation_clear = 2131231746;
    public static final int xui_ic_action_voice_search = 2131231747;
    public static final int xui_ic_arrow_down_black = 2131231748;
    public static final int xui_ic_arrow_up_black = 2131231749;
    public static final int xui_ic_default_clear_btn = 2131231750;
    public static final int xui_ic_default_img = 2131231751;
    public static final int xui_ic_default_tip_btn = 2131231752;
    public static final int xui_ic_expand_arrow_down = 2131231753;
    public static final int xui_ic_expand_arrow_up = 2131231754;
    public static final int xui_ic_expand_less_black_12dp = 2131231755;
    public static final int xui_ic_expand_more_black_12dp = 2131231756;
    public static final int xui_ic_navigation_back_white = 2131231757;
    public static final int xui_ic_no_img = 2131231758;
    public static final int xui_ic_return_back = 2131231759;
    public static final int xui_ic_slider_icon = 2131231760;
    public static final int xui_ic_suggestion = 2131231761;
    public static final int xui_icon_check_mark = 2131231762;
    public static final int xui_icon_checkbox = 2131231763;
    public static final int xui_icon_checkbox_checked = 2131231764;
    public static final int xui_icon_checkbox_normal = 2131231765;
    public static final int xui_icon_chevron = 2131231766;
    public static final int xui_icon_switch_checked = 2131231767;
    public static final int xui_icon_switch_normal = 2131231768;
    public static final int xui_icon_switch_selector = 2131231769;
    public static final int xui_icon_tip_new = 2131231770;
    public static final int xui_icon_video = 2131231771;
    /**
     * The list item background names come in base, _pressed and _selector triples for bottom,
     * double and top borders. The single none_selector sits between double and top because "n"
     * sorts between "d" and "t".
     */
    public static final int xui_list_item_bg_with_border_bottom = 2131231772;
    public static final int xui_list_item_bg_with_border_bottom_pressed = 2131231773;
    public static final int xui_list_item_bg_with_border_bottom_selector = 2131231774;
    public static final int xui_list_item_bg_with_border_double = 2131231775;
    public static final int xui_list_item_bg_with_border_double_pressed = 2131231776;
    public static final int xui_list_item_bg_with_border_double_selector = 2131231777;
    public static final int xui_list_item_bg_with_border_none_selector = 2131231778;
    public static final int xui_list_item_bg_with_border_top = 2131231779;
    public static final int xui_list_item_bg_with_border_top_pressed = 2131231780;
    public static final int xui_list_item_bg_with_border_top_selector = 2131231781;
    public static final int xui_popup_arrow_down = 2131231782;
    public static final int xui_popup_arrow_up = 2131231783;
    public static final int xui_popup_bg = 2131231784;
    public static final int xui_sign_count_view_bg = 2131231785;
    /**
     * Highest value in the class. It lies 16251861 below the largest int, 2147483647, so all
     * values here are positive. Code that stores them in a signed int can still use a negative
     * value such as -1 as a marker, since no field holds one.
     */
    public static final int xui_tips_point = 2131231786;

    /**
     * Public no-argument constructor with an empty body. Every field is static, so an object built
     * through it holds no state, and fields are read through the class name.
     */
    public R$drawable() {
    }
}
