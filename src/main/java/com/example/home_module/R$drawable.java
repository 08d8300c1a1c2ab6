/*
 * Gives each drawable name a fixed int value and does nothing else: there are no methods, no
 * mutable state and no required call order. Each member is a public static final int set from a
 * hexadecimal literal, so each is a compile-time constant that callers read directly, or that the
 * compiler copies into them. All values share the upper 16 bits 0x7f08 and differ only in the
 * lower 16 bits, which rise down the listing as the names advance in character order. The sequence
 * has gaps, so the value for one name cannot be worked out from its neighbour's.
 */
package com.example.home_module;

/**
 * Holds no instance fields or instance methods, so an instance would carry nothing; code uses the
 * class only through its static constants, written as R$drawable.name. Because every field is a
 * constant expression, javac puts the literal value into each class that reads it. If a value here
 * changes, classes compiled earlier keep the old number until they are recompiled too. The class
 * is final, so no subclass can add names to it or hide any of them.
 */
public final class R$drawable {
  /**
   * First value in the listing: 0x7f080007 is 2131230727 in decimal, which is the form a log or
   * debugger prints for an int. Its low 16 bits are 7. The top byte 0x7f is below 0x80, so this
   * value and every other one here is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * Differs from the constant above by exactly 1 (0x07 to 0x08). In this stretch of abc_ names the
   * values climb one at a time, but that pattern breaks further down, so it is no rule a caller
   * can rely on.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  /**
   * Comes right after abc_btn_check_material because a name that is a prefix of another sorts
   * first. The two values, 0x7f08000a and 0x7f08000b, are separate handles, so passing one where
   * the other is meant compiles without error.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  /**
   * The suffixes _000 and _015 here, and _000 and _005 further down, are compared character by
   * character, not as numbers. They take neighbouring values 0x0c and 0x0d, which is all the code
   * itself fixes about them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  /**
   * 0x7f08001c has low 16 bits 0x1c = 28, so its decimal form is 2131230720 + 28 = 2131230748.
   * 2131230720, which is 0x7f080000, is the shared base. Adding a constant's low 16 bits to that
   * base gives its decimal value, which helps match a printed number back to a name.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  
  public static final int abc_item_background_holo_light = 0x7f080030;
  
  public static final int abc_list_divider_material = 0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  
  public static final int abc_list_focused_holo = 0x7f080033;
  
  public static final int abc_list_longpressed_holo = 0x7f080034;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  
  /**
   * A long name costs nothing at run time. Only the int is stored in the caller, so renaming a
   * constant affects compile-time references only and leaves the stored value as it is.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  
  public static final int abc_ratingbar_material = 0x7f080040;
  
  public static final int abc_ratingbar_small_material = 0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  
  public static final int abc_seekbar_track_material = 0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_material = 0x7f08005b;
  
  public static final int abc_vector_test = 0x7f08005c;
  
  /**
   * Since no two values in this class are equal, any set of these constants can be used together
   * as case labels in one switch statement. If a later edit gave two names the same literal, a
   * switch that used both would stop compiling with a duplicate-label error.
   */
  public static final int action_audio_selector = 0x7f08005d;
  
  public static final int action_face_selector = 0x7f08005e;
  
  public static final int action_more_selector = 0x7f08005f;
  
  public static final int action_textinput_selector = 0x7f080060;
  
  public static final int add_group_member = 0x7f080061;
  
  public static final int alert_bg = 0x7f080062;
  
  public static final int arrow_right = 0x7f080063;
  
  public static final int audio_effect_setting_bg_gradient = 0x7f080064;
  
  public static final int audio_effect_setting_bgm_back = 0x7f080065;
  
  public static final int audio_effect_setting_bgm_pause = 0x7f080066;
  
  public static final int audio_effect_setting_bgm_play = 0x7f080067;
  
  public static final int audio_effect_setting_changetype_child = 0x7f080068;
  
  public static final int audio_effect_setting_changetype_dashu = 0x7f080069;
  
  public static final int audio_effect_setting_changetype_dianliu = 0x7f08006a;
  
  public static final int audio_effect_setting_changetype_feizai = 0x7f08006b;
  
  public static final int audio_effect_setting_changetype_foreign = 0x7f08006c;
  
  public static final int audio_effect_setting_changetype_kongling = 0x7f08006d;
  
  public static final int audio_effect_setting_changetype_kunsou = 0x7f08006e;
  
  public static final int audio_effect_setting_changetype_luoli = 0x7f08006f;
  
  public static final int audio_effect_setting_changetype_machine = 0x7f080070;
  
  public static final int audio_effect_setting_changetype_metal = 0x7f080071;
  
  /**
   * The _close and _open pair takes 0x72 and 0x73. '_c' sorts before '_o', which puts close first.
   * Code that toggles between the two must pick one of the two names, because neither value can be
   * derived from the other by rule.
   */
  public static final int audio_effect_setting_changetype_original_close = 0x7f080072;
  
  public static final int audio_effect_setting_changetype_original_open = 0x7f080073;
  
  public static final int audio_effect_setting_changetype_sick = 0x7f080074;
  
  public static final int audio_effect_setting_circle_selected = 0x7f080075;
  
  public static final int audio_effect_setting_reverbtype_cixing = 0x7f080076;
  
  public static final int audio_effect_setting_reverbtype_heavymetal = 0x7f080077;
  
  public static final int audio_effect_setting_reverbtype_hongliang = 0x7f080078;
  
  public static final int audio_effect_setting_reverbtype_ktv = 0x7f080079;
  
  public static final int audio_effect_setting_reverbtype_lowdeep = 0x7f08007a;
  
  public static final int audio_effect_setting_reverbtype_meeting = 0x7f08007b;
  
  public static final int audio_effect_setting_reverbtype_origin = 0x7f08007c;
  
  public static final int audio_effect_setting_reverbtype_origin_high = 0x7f08007d;
  
  public static final int audio_effect_setting_reverbtype_room = 0x7f08007e;
  
  public static final int audio_effect_setting_seekbar_shape = 0x7f08007f;
  
  public static final int audio_effect_setting_selected_button = 0x7f080080;
  
  public static final int audio_effect_setting_shape_seekbar_btn = 0x7f080081;
  
  public static final int audio_effect_setting_volume_icon = 0x7f080082;
  
  /**
   * Both names here start with avd_, and their values are consecutive: 0x83, then 0x84. The
   * constant after them does not follow that step.
   */
  public static final int avd_hide_password = 0x7f080083;
  
  public static final int avd_show_password = 0x7f080084;
  
  /**
   * The value jumps from 0x7f080084 (132 in the low bits) to 0x7f080086 (134), a step of 2 rather
   * than 1. This is why adding 1 to a neighbour's value is never a valid way to get the next
   * drawable's value.
   */
  public static final int beauty_bailan = 0x7f080086;
  
  public static final int beauty_baixi = 0x7f080087;
  
  public static final int beauty_biaozhun = 0x7f080088;
  
  public static final int beauty_chaotuo = 0x7f080089;
  
  public static final int beauty_chunzhen = 0x7f08008a;
  
  public static final int beauty_fennen = 0x7f08008b;
  
  /**
   * beauty_filter_bailan (0x8c, low bits 140) and beauty_bailan (0x86, low bits 134) are different
   * constants six apart. Even where two names share a tail, they are separate handles, and one
   * cannot stand in for the other.
   */
  public static final int beauty_filter_bailan = 0x7f08008c;
  
  public static final int beauty_filter_baixi = 0x7f08008d;
  
  public static final int beauty_filter_biaozhun = 0x7f08008e;
  
  public static final int beauty_filter_chaotuo = 0x7f08008f;
  
  public static final int beauty_filter_chunzhen = 0x7f080090;
  
  public static final int beauty_filter_fennen = 0x7f080091;
  
  public static final int beauty_filter_huaijiu = 0x7f080092;
  
  public static final int beauty_filter_landiao = 0x7f080093;
  
  public static final int beauty_filter_langman = 0x7f080094;
  
  public static final int beauty_filter_qingliang = 0x7f080095;
  
  public static final int beauty_filter_qingxin = 0x7f080096;
  
  public static final int beauty_filter_rixi = 0x7f080097;
  
  public static final int beauty_filter_weimei = 0x7f080098;
  
  public static final int beauty_filter_white = 0x7f080099;
  
  public static final int beauty_filter_xiangfen = 0x7f08009a;
  
  public static final int beauty_filter_yinghong = 0x7f08009b;
  
  public static final int beauty_filter_yuanqi = 0x7f08009c;
  
  public static final int beauty_filter_yunshang = 0x7f08009d;
  
  public static final int beauty_filter_ziran = 0x7f08009e;
  
  public static final int beauty_fwhite = 0x7f08009f;
  
  public static final int beauty_huaijiu = 0x7f0800a0;
  
  /**
   * beauty_ic_bigeye (0xa1 = 161) and beauty_ic_eyebig (0xb5 = 181) are two independent constants
   * with similar wording. Each needs its own reference at the call site.
   */
  public static final int beauty_ic_bigeye = 0x7f0800a1;
  
  public static final int beauty_ic_bottom_bg = 0x7f0800a2;
  
  public static final int beauty_ic_bottom_bg2 = 0x7f0800a3;
  
  public static final int beauty_ic_chin = 0x7f0800a4;
  
  public static final int beauty_ic_common_none = 0x7f0800a5;
  
  public static final int beauty_ic_cutout_background_ai = 0x7f0800a6;
  
  public static final int beauty_ic_effect_boom = 0x7f0800a7;
  
  public static final int beauty_ic_effect_call = 0x7f0800a8;
  
  public static final int beauty_ic_effect_constellation = 0x7f0800a9;
  
  public static final int beauty_ic_effect_face_change = 0x7f0800aa;
  
  public static final int beauty_ic_effect_flower_fairy = 0x7f0800ab;
  
  public static final int beauty_ic_effect_headband = 0x7f0800ac;
  
  public static final int beauty_ic_effect_neon_rat = 0x7f0800ad;
  
  public static final int beauty_ic_effect_princess = 0x7f0800ae;
  
  public static final int beauty_ic_effect_purple_cat = 0x7f0800af;
  
  public static final int beauty_ic_effect_ribbon = 0x7f0800b0;
  
  public static final int beauty_ic_effect_star_ear = 0x7f0800b1;
  
  public static final int beauty_ic_eye_angle = 0x7f0800b2;
  
  public static final int beauty_ic_eye_bright = 0x7f0800b3;
  
  public static final int beauty_ic_eye_distance = 0x7f0800b4;
  
  public static final int beauty_ic_eyebig = 0x7f0800b5;
  
  public static final int beauty_ic_face_shape = 0x7f0800b6;
  
  public static final int beauty_ic_face_short = 0x7f0800b7;
  
  public static final int beauty_ic_faceslim = 0x7f0800b8;
  
  public static final int beauty_ic_facev = 0x7f0800b9;
  
  public static final int beauty_ic_forehead = 0x7f0800ba;
  
  public static final int beauty_ic_gesture_bottle_cap_challenge = 0x7f0800bb;
  
  public static final int beauty_ic_gesture_meteor_shower = 0x7f0800bc;
  
  public static final int beauty_ic_gesture_pikachu = 0x7f0800bd;
  
  public static final int beauty_ic_gesture_snow_control = 0x7f0800be;
  
  public static final int beauty_ic_gesture_tv_star = 0x7f0800bf;
  
  public static final int beauty_ic_goodluck = 0x7f0800c0;
  
  public static final int beauty_ic_makeups_cherry = 0x7f0800c1;
  
  public static final int beauty_ic_makeups_costume = 0x7f0800c2;
  
  public static final int beauty_ic_makeups_lip = 0x7f0800c3;
  
  public static final int beauty_ic_makeups_mixing = 0x7f0800c4;
  
  public static final int beauty_ic_makeups_pink = 0x7f0800c5;
  
  public static final int beauty_ic_makeups_retro = 0x7f0800c6;
  
  public static final int beauty_ic_makeups_seas = 0x7f0800c7;
  
  public static final int beauty_ic_makeups_ugly = 0x7f0800c8;
  
  public static final int beauty_ic_makeups_widow = 0x7f0800c9;
  
  public static final int beauty_ic_mouse_shape = 0x7f0800ca;
  
  public static final int beauty_ic_mouse_width = 0x7f0800cb;
  
  public static final int beauty_ic_natural = 0x7f0800cc;
  
  public static final int beauty_ic_nose_position = 0x7f0800cd;
  
  public static final int beauty_ic_nose_wing = 0x7f0800ce;
  
  public static final int beauty_ic_noseslim = 0x7f0800cf;
  
  public static final int beauty_ic_pitu = 0x7f0800d0;
  
  public static final int beauty_ic_pouch_remove = 0x7f0800d1;
  
  public static final int beauty_ic_ruddy = 0x7f0800d2;
  
  public static final int beauty_ic_smile_lines = 0x7f0800d3;
  
  public static final int beauty_ic_smooth = 0x7f0800d4;
  
  public static final int beauty_ic_tooth_white = 0x7f0800d5;
  
  public static final int beauty_ic_white = 0x7f0800d6;
  
  public static final int beauty_ic_wrinkles = 0x7f0800d7;
  
  public static final int beauty_landiao = 0x7f0800d8;
  
  public static final int beauty_langman = 0x7f0800d9;
  
  public static final int beauty_loading_circle_progress = 0x7f0800da;
  
  public static final int beauty_orginal = 0x7f0800db;
  
  public static final int beauty_play_seekbar_icon = 0x7f0800dc;
  
  public static final int beauty_qingliang = 0x7f0800dd;
  
  public static final int beauty_qingxin = 0x7f0800de;
  
  public static final int beauty_rebuild_seekbar_progress_drawable = 0x7f0800df;
  
  public static final int beauty_rebuild_seekbar_progress_thumb = 0x7f0800e0;
  
  public static final int beauty_rixi = 0x7f0800e1;
  
  public static final int beauty_seekbar_progress_drawable = 0x7f0800e2;
  
  public static final int beauty_text_color = 0x7f0800e3;
  
  public static final int beauty_video_xiaofu = 0x7f0800e4;
  
  public static final int beauty_weimei = 0x7f0800e5;
  
  public static final int beauty_xiangfen = 0x7f0800e6;
  
  public static final int beauty_yinghong = 0x7f0800e7;
  
  public static final int beauty_yuanqi = 0x7f0800e8;
  
  public static final int beauty_yunshang = 0x7f0800e9;
  
  public static final int beauty_ziran = 0x7f0800ea;
  
  /**
   * bg_000000_radiu18 comes before bg_000000_radiu3 because the character '1' sorts below '3';
   * numbers inside names are not compared as numbers. The values follow the same order, 0xeb (235)
   * and then 0xec (236), so a value reflects where a name falls in character order, not any number
   * written in the name.
   */
  public static final int bg_000000_radiu18 = 0x7f0800eb;
  
  public static final int bg_000000_radiu3 = 0x7f0800ec;
  
  public static final int bg_000000_tou50_radiu8 = 0x7f0800ed;
  
  public static final int bg_006d3e_bottom_radiu8 = 0x7f0800ee;
  
  public static final int bg_006d3e_radiu5_bian = 0x7f0800ef;
  
  public static final int bg_006d3e_radiu8_bian = 0x7f0800f0;
  
  public static final int bg_006d3e_tou10_radiu8 = 0x7f0800f1;
  
  public static final int bg_009374_009354 = 0x7f0800f2;
  
  public static final int bg_096efc_bian_radiu5 = 0x7f0800f3;
  
  public static final int bg_096efc_radiu10 = 0x7f0800f4;
  
  public static final int bg_096efc_radiu3 = 0x7f0800f5;
  
  public static final int bg_096efc_radiu5 = 0x7f0800f6;
  
  public static final int bg_096efc_tou10 = 0x7f0800f7;
  
  public static final int bg_096efc_tou40_radiu2 = 0x7f0800f8;
  
  public static final int bg_096efc_tou6_radiu5 = 0x7f0800f9;
  
  public static final int bg_0a1b95_1854d8_radiu3 = 0x7f0800fa;
  
  public static final int bg_0b5eda_radiu14 = 0x7f0800fb;
  
  public static final int bg_0b5eda_radiu5 = 0x7f0800fc;
  
  public static final int bg_0b5eda_raiu16_bian = 0x7f0800fd;
  
  public static final int bg_0b5eda_raiu5_bian = 0x7f0800fe;
  
  /**
   * 0x7f0800ff is the last value whose low 16 bits fit in two hex digits (255). The next one,
   * 0x7f080100 (256), carries into the third digit even though the step is still 1.
   */
  public static final int bg_1264f0_27b1ff_radiu5 = 0x7f0800ff;
  
  /**
   * In decimal these are 2131230975 and 2131230976. The change in the printed hex length at this
   * point is only a carry, not a gap.
   */
  public static final int bg_141922_radiu4 = 0x7f080100;
  
  public static final int bg_191f28_jianbian = 0x7f080101;
  
  public static final int bg_191f28_radiu8 = 0x7f080102;
  
  public static final int bg_1a096efc_radiu2 = 0x7f080103;
  
  public static final int bg_1a096efc_radiu3 = 0x7f080104;
  
  public static final int bg_1aef7729_radiu2 = 0x7f080105;
  
  public static final int bg_1d2636_141922_radiu8 = 0x7f080106;
  
  public static final int bg_246cd1_radiu2 = 0x7f080107;
  
  public static final int bg_27b1ff_1264f0 = 0x7f080108;
  
  public static final int bg_27b1ff_1264f0_radiu22 = 0x7f080109;
  
  public static final int bg_3261d2_radiu3 = 0x7f08010a;
  
  public static final int bg_333333 = 0x7f08010b;
  
  /**
   * The low bits go from 0x10b (267) to 0x10d (269), skipping one value. So bg_333333 + 1 does not
   * equal bg_344abf_2f81ec, even though the two names sit next to each other.
   */
  public static final int bg_344abf_2f81ec = 0x7f08010d;
  
  public static final int bg_344abf_2f81ec_radiu22 = 0x7f08010e;
  
  public static final int bg_344abf_2f81ec_radiu5 = 0x7f08010f;
  
  public static final int bg_344abf_2f81ec_top_radiu8 = 0x7f080110;
  
  public static final int bg_3ff3821_radiu3 = 0x7f080111;
  
  public static final int bg_5f6c82_radiu2 = 0x7f080112;
  
  public static final int bg_5f6c82_radiu5 = 0x7f080113;
  
  public static final int bg_909098_radiu8_bian = 0x7f080114;
  
  public static final int bg_98a5b8_5f6c82_radiu5 = 0x7f080115;
  
  public static final int bg_black121214_radiu3 = 0x7f080116;
  
  public static final int bg_black121214_radiu8 = 0x7f080117;
  
  /**
   * Two names: bg_black121214_radiu8 (0x117) and bg_black_radiu18 (0x119). The first sorts first
   * because '1' is below '_'. The value also steps by 2 between them.
   */
  public static final int bg_black_radiu18 = 0x7f080119;
  
  public static final int bg_blue_corner_8_shadow = 0x7f08011a;
  
  public static final int bg_border_blue_b5_radiu_4 = 0x7f08011b;
  
  public static final int bg_border_gray_1a2e313c_radiu_18 = 0x7f08011c;
  
  public static final int bg_border_gray_f1_radiu_4 = 0x7f08011d;
  
  public static final int bg_border_green_006d3e_radius_3 = 0x7f08011e;
  
  public static final int bg_button_border = 0x7f08011f;
  
  public static final int bg_check_box = 0x7f080120;
  
  public static final int bg_check_box_green_hook = 0x7f080121;
  
  public static final int bg_check_box_green_round = 0x7f080122;
  
  /**
   * The step from bg_check_box_green_round (0x122 = 290) to bg_check_box_white (0x126 = 294) is 4.
   * It is one of several places where neighbouring names are further apart than 1.
   */
  public static final int bg_check_box_white = 0x7f080126;
  
  public static final int bg_corner_alpha_60_121212_left_100 = 0x7f080127;
  
  public static final int bg_corner_black = 0x7f080128;
  
  public static final int bg_corner_end_red_10 = 0x7f080129;
  
  public static final int bg_corner_gradient_white = 0x7f08012a;
  
  public static final int bg_corner_gray_5 = 0x7f08012b;
  
  public static final int bg_corner_gray_ee_18 = 0x7f08012c;
  
  public static final int bg_corner_gray_f5f5f7_2 = 0x7f08012d;
  
  public static final int bg_corner_gray_f8_10 = 0x7f08012e;
  
  public static final int bg_corner_select_gray = 0x7f08012f;
  
  public static final int bg_corner_transparent_blue = 0x7f080130;
  
  public static final int bg_corner_violet_e5e9f3_8 = 0x7f080131;
  
  public static final int bg_corner_white_2 = 0x7f080132;
  
  public static final int bg_d8d8d8_tou60_radiu100 = 0x7f080133;
  
  public static final int bg_d8d8d8_tou60_radiu2 = 0x7f080134;
  
  public static final int bg_dc1a1a = 0x7f080135;
  
  public static final int bg_dddddd_radiu5_bian = 0x7f080136;
  
  public static final int bg_divider = 0x7f080137;
  
  public static final int bg_e0444_radiu5 = 0x7f080138;
  
  public static final int bg_e0444a_30_radiu5 = 0x7f080139;
  
  public static final int bg_ecf2fc_radiu3 = 0x7f08013a;
  
  public static final int bg_ed6c00_radiu8 = 0x7f08013b;
  
  public static final int bg_ef4129_f67f4d = 0x7f08013c;
  
  public static final int bg_ef4129_white_message = 0x7f08013d;
  
  public static final int bg_f0f2f5_radiu5 = 0x7f08013e;
  
  public static final int bg_f17c7f_eb0618_radiu16 = 0x7f08013f;
  
  public static final int bg_f1f2f6_radiu16_bian = 0x7f080140;
  
  public static final int bg_f1f2f6_radiu22 = 0x7f080141;
  
  public static final int bg_f1f2f6_radiu3 = 0x7f080142;
  
  public static final int bg_f1f2f6_radiu5 = 0x7f080143;
  
  public static final int bg_f1f2f6_radiu5_bian = 0x7f080144;
  
  public static final int bg_f1f2f6_radiu8 = 0x7f080145;
  
  public static final int bg_f5f5f7_jianbian = 0x7f080146;
  
  public static final int bg_f5f5f7_radiu4 = 0x7f080147;
  
  public static final int bg_f5f5f7_radiu5_bian = 0x7f080148;
  
  public static final int bg_f5f5f7_radiu8 = 0x7f080149;
  
  public static final int bg_fcebd2_e6ab5d_bian = 0x7f08014a;
  
  public static final int bg_ff3b30_radiu3 = 0x7f08014b;
  
  public static final int bg_ff6010_radiu5 = 0x7f08014c;
  
  public static final int bg_ffb400_leftradiu_100 = 0x7f08014d;
  
  public static final int bg_ffffff_radiu16_bian = 0x7f08014e;
  
  public static final int bg_ffffff_radiu8 = 0x7f08014f;
  
  public static final int bg_fillet_white_10 = 0x7f080150;
  
  public static final int bg_flowlaout_select_btn = 0x7f080151;
  
  public static final int bg_green_006d3e_radiu_3 = 0x7f080152;
  
  public static final int bg_green_006d3e_radiu_5 = 0x7f080153;
  
  public static final int bg_green_006d3e_radiu_8 = 0x7f080154;
  
  public static final int bg_green_009374_009354_radius_12 = 0x7f080155;
  
  public static final int bg_green_009374_009354_radius_5 = 0x7f080156;
  
  /**
   * Low bits go from 0x156 (342) to 0x159 (345), a step of 3. Within the
   * bg_green_009374_009354_radius_ pair above, the step was 1.
   */
  public static final int bg_handsfree = 0x7f080159;
  
  public static final int bg_left_circle = 0x7f08015a;
  
  /**
   * bg_left_circle is 0x15a and bg_mute_mic is 0x15c, a step of 2. Nothing in the code ties the
   * size of a step to the names on either side of it.
   */
  public static final int bg_mute_mic = 0x7f08015c;
  
  public static final int bg_orange_ed8500_ed6c00_radius_12 = 0x7f08015d;
  
  public static final int bg_progress = 0x7f08015e;
  
  public static final int bg_progress_radius_10 = 0x7f08015f;
  
  public static final int bg_red_c30a0a_radius_36 = 0x7f080160;
  
  public static final int bg_red_dc1a1a_radiu8 = 0x7f080161;
  
  public static final int bg_round_white = 0x7f080162;
  
  public static final int bg_search = 0x7f080163;
  
  public static final int bg_search_divider = 0x7f080164;
  
  public static final int bg_search_radiu30 = 0x7f080165;
  
  /**
   * Another step of 2, from 0x165 to 0x167. A caller that stores these ints, for example in saved
   * state, must store the exact constant it means, because no offset arithmetic maps one name to
   * the next.
   */
  public static final int bg_share_homepage = 0x7f080167;
  
  public static final int bg_transparent = 0x7f080168;
  
  public static final int bg_white_0_4_radius_3 = 0x7f080169;
  
  public static final int bg_white_bian_circle = 0x7f08016a;
  
  public static final int bg_white_corner_8_shadow = 0x7f08016b;
  
  public static final int bg_white_left_right_top_radiu10 = 0x7f08016c;
  
  public static final int bg_white_radiu30 = 0x7f08016d;
  
  public static final int bg_white_radiu5 = 0x7f08016e;
  
  public static final int bg_white_radiu5_bian = 0x7f08016f;
  
  public static final int bg_white_radiu8 = 0x7f080170;
  
  public static final int bg_white_radius_88 = 0x7f080171;
  
  public static final int bg_white_top_radiu8 = 0x7f080172;
  
  public static final int bg_white_tou50_radiu8 = 0x7f080173;
  
  public static final int blue_btn_bg = 0x7f080174;
  
  public static final int bottom_action_border = 0x7f080175;
  
  public static final int brvah_sample_footer_loading = 0x7f080176;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f080177;
  
  public static final int btn_black_121214_radius_18 = 0x7f080178;
  
  public static final int btn_blue_3261d2_radius_10 = 0x7f080179;
  
  public static final int btn_blue_5d9aee_radius_22 = 0x7f08017a;
  
  public static final int btn_borde_gray_dfe1ea_radius_8 = 0x7f08017b;
  
  public static final int btn_border_blue_3261d2_radius_16 = 0x7f08017c;
  
  public static final int btn_border_blue_3261d2_radius_25 = 0x7f08017d;
  
  public static final int btn_border_blue_3261d2_radius_3 = 0x7f08017e;
  
  public static final int btn_border_blue_3261d2_radius_5 = 0x7f08017f;
  
  public static final int btn_border_gray_bfbfbf_radiu16 = 0x7f080180;
  
  public static final int btn_border_gray_f1f2f6_radiu5 = 0x7f080181;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f080182;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080183;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080184;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080185;
  
  public static final int btn_corner_black_12_5 = 0x7f080186;
  
  /**
   * The step here is 5: 0x186 (390) to 0x18b (395). It is the largest jump so far in the btn_
   * names.
   */
  public static final int btn_corner_green_006d3e_18 = 0x7f08018b;
  
  public static final int btn_corner_orange_4 = 0x7f08018c;
  
  /**
   * Steps of 2 follow one another here: 0x18c to 0x18e, 0x195 to 0x197, 0x19a to 0x19c, 0x19c to
   * 0x19e and 0x19f to 0x1a1. The btn_gradient_ names cannot be indexed as a run.
   */
  public static final int btn_gradient_blue = 0x7f08018e;
  
  public static final int btn_gradient_blue_radius_12 = 0x7f08018f;
  
  public static final int btn_gradient_blue_radius_20 = 0x7f080190;
  
  public static final int btn_gradient_blue_radius_22 = 0x7f080191;
  
  public static final int btn_gradient_blue_radius_3 = 0x7f080192;
  
  public static final int btn_gradient_blue_radius_3_vertical = 0x7f080193;
  
  public static final int btn_gradient_blue_radius_5 = 0x7f080194;
  
  public static final int btn_gradient_blue_radius_8 = 0x7f080195;
  
  public static final int btn_gradient_gray = 0x7f080197;
  
  public static final int btn_gradient_gray_radius_12 = 0x7f080198;
  
  public static final int btn_gradient_gray_radius_3 = 0x7f080199;
  
  public static final int btn_gradient_gray_radius_5 = 0x7f08019a;
  
  public static final int btn_gradient_orange_radius_5 = 0x7f08019c;
  
  public static final int btn_gradient_red_radius_3 = 0x7f08019e;
  
  public static final int btn_gradient_red_radius_8 = 0x7f08019f;
  
  public static final int btn_gray_999999_radius_2 = 0x7f0801a1;
  
  public static final int btn_gray_f0f2f5_radius_16 = 0x7f0801a2;
  
  public static final int btn_radio_off_mtrl = 0x7f0801a3;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801a4;
  
  public static final int btn_radio_on_mtrl = 0x7f0801a5;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801a6;
  
  public static final int chat_bubble_myself = 0x7f0801a7;
  
  public static final int chat_c2c = 0x7f0801a8;
  
  public static final int chat_group = 0x7f0801a9;
  
  public static final int chat_left_live_group_bg = 0x7f0801aa;
  
  public static final int chat_other_bg = 0x7f0801ab;
  
  public static final int chat_right_live_group_bg = 0x7f0801ac;
  
  public static final int chat_time_border = 0x7f0801ad;
  
  /**
   * The name check is short, but it is an ordinary constant, 0x7f0801ae. It is still distinct from
   * check_box_selected (0x1af) and check_box_unselected (0x1b0) just below it.
   */
  public static final int check = 0x7f0801ae;
  
  public static final int check_box_selected = 0x7f0801af;
  
  public static final int check_box_unselected = 0x7f0801b0;
  
  public static final int checkbox_selector = 0x7f0801b1;
  
  public static final int conference_tab_color = 0x7f0801b2;
  
  public static final int conversation_more = 0x7f0801b3;
  
  public static final int create_c2c = 0x7f0801b4;
  
  public static final int custom_tab = 0x7f0801b5;
  
  public static final int customactivityoncrash_error_image = 0x7f0801b6;
  
  public static final int ddm_ic_arrow_down = 0x7f0801b7;
  
  public static final int ddm_ic_arrow_up = 0x7f0801b8;
  
  /**
   * The only camel-case name in the class. It sorts before default_head because the uppercase 'S'
   * (0x53) is below '_' (0x5f). Its value, 0x1b9, falls in between, just as character order
   * predicts.
   */
  public static final int defaultShadowBg = 0x7f0801b9;
  
  public static final int default_head = 0x7f0801ba;
  
  public static final int default_user_icon = 0x7f0801bb;
  
  public static final int del_group_member = 0x7f0801bc;
  
  public static final int deleimg_setting = 0x7f0801bd;
  
  public static final int design_bottom_navigation_item_background = 0x7f0801be;
  
  public static final int design_fab_background = 0x7f0801bf;
  
  public static final int design_ic_visibility = 0x7f0801c0;
  
  public static final int design_ic_visibility_off = 0x7f0801c1;
  
  public static final int design_password_eye = 0x7f0801c2;
  
  public static final int design_snackbar_background = 0x7f0801c3;
  
  /**
   * From 0x1c3 (451) to 0x1c7 (455) is a step of 4. It is another point where the values are not
   * contiguous.
   */
  public static final int editor_border_gray = 0x7f0801c7;
  
  public static final int emoji_default = 0x7f0801c8;
  
  public static final int face_delete = 0x7f0801c9;
  
  public static final int file_icon = 0x7f0801ca;
  
  public static final int gray_btn_bg = 0x7f0801cb;
  
  public static final int group_black_list = 0x7f0801cc;
  
  public static final int group_common_list = 0x7f0801cd;
  
  public static final int group_icon = 0x7f0801ce;
  
  public static final int group_new_friend = 0x7f0801cf;
  
  public static final int hangup = 0x7f0801d0;
  
  /**
   * hangup (0x1d0) and hangup_pressed (0x1d1) differ by 1. ic_hangup (0x1de) is a third, unrelated
   * value, so code that switches to a pressed look must name hangup_pressed directly.
   */
  public static final int hangup_pressed = 0x7f0801d1;
  
  public static final int home_msg_dot = 0x7f0801d2;
  
  public static final int ic_add_contact = 0x7f0801d3;
  
  public static final int ic_avatar = 0x7f0801d4;
  
  public static final int ic_back = 0x7f0801d5;
  
  public static final int ic_camera = 0x7f0801d6;
  
  public static final int ic_chat_play_icon = 0x7f0801d7;
  
  public static final int ic_close = 0x7f0801d8;
  
  public static final int ic_contact_join_group = 0x7f0801d9;
  
  public static final int ic_dialing = 0x7f0801da;
  
  public static final int ic_disturb = 0x7f0801db;
  
  public static final int ic_handsfree_disable = 0x7f0801dc;
  
  /**
   * Here disable sorts before enable ('d' before 'e'), so _disable gets 0x1dc and _enable gets
   * 0x1dd. The ic_mutemic_ pair below follows the same pattern with 0x1f4 and 0x1f5.
   */
  public static final int ic_handsfree_enable = 0x7f0801dd;
  
  public static final int ic_hangup = 0x7f0801de;
  
  public static final int ic_input_face_normal = 0x7f0801df;
  
  public static final int ic_input_face_pressed = 0x7f0801e0;
  
  public static final int ic_input_keyboard_normal = 0x7f0801e1;
  
  public static final int ic_input_keyboard_pressed = 0x7f0801e2;
  
  public static final int ic_input_more_normal = 0x7f0801e3;
  
  public static final int ic_input_more_pressed = 0x7f0801e4;
  
  public static final int ic_input_voice_normal = 0x7f0801e5;
  
  public static final int ic_input_voice_pressed = 0x7f0801e6;
  
  public static final int ic_launcher_background = 0x7f0801e7;
  
  /**
   * Another gap of 2, from 0x1e7 to 0x1e9. Every ic_more_ constant after it climbs by 1 up to
   * 0x1ef.
   */
  public static final int ic_more_audio_call = 0x7f0801e9;
  
  public static final int ic_more_camera = 0x7f0801ea;
  
  public static final int ic_more_file = 0x7f0801eb;
  
  public static final int ic_more_group_live = 0x7f0801ec;
  
  public static final int ic_more_picture = 0x7f0801ed;
  
  public static final int ic_more_video = 0x7f0801ee;
  
  public static final int ic_more_video_call = 0x7f0801ef;
  
  public static final int ic_mtrl_checked_circle = 0x7f0801f0;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0801f1;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801f2;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0801f3;
  
  public static final int ic_mutemic_disable = 0x7f0801f4;
  
  public static final int ic_mutemic_enable = 0x7f0801f5;
  
  public static final int ic_open = 0x7f0801f6;
  
  public static final int ic_personal_member = 0x7f0801f7;
  
  public static final int ic_photo = 0x7f0801f8;
  
  public static final int ic_select_off = 0x7f0801f9;
  
  public static final int ic_select_on = 0x7f0801fa;
  
  public static final int ic_send_buying = 0x7f0801fb;
  
  public static final int ic_send_supply = 0x7f0801fc;
  
  /**
   * ic_volume_1 through ic_volume_8 take 0x1fd to 0x204 with no gap, so low 16 bits 509 to 516:
   * 516 − 509 = 7, which means 8 values. In decimal they run from 2131231229 to 2131231236.
   * Computing ic_volume_1 + (n − 1) for n from 1 to 8 gives these values only because of how they
   * fall in this listing.
   */
  public static final int ic_volume_1 = 0x7f0801fd;
  
  public static final int ic_volume_2 = 0x7f0801fe;
  
  public static final int ic_volume_3 = 0x7f0801ff;
  
  public static final int ic_volume_4 = 0x7f080200;
  
  public static final int ic_volume_5 = 0x7f080201;
  
  public static final int ic_volume_6 = 0x7f080202;
  
  public static final int ic_volume_7 = 0x7f080203;
  
  public static final int ic_volume_8 = 0x7f080204;
  
  /**
   * ic_volume_dialog_bg (0x205) follows ic_volume_8 because the digit '8' sorts below the letter
   * 'd'. So a loop that counts past ic_volume_8 lands on this dialog background, not on a ninth
   * volume image.
   */
  public static final int ic_volume_dialog_bg = 0x7f080205;
  
  public static final int ic_volume_dialog_cancel = 0x7f080206;
  
  public static final int ic_volume_dialog_length_short = 0x7f080207;
  
  public static final int icon_selector = 0x7f080208;
  
  public static final int imgv_delete = 0x7f080209;
  
  public static final int imgv_search = 0x7f08020a;
  
  public static final int indicator_point_nomal = 0x7f08020b;
  
  public static final int indicator_point_select = 0x7f08020c;
  
  /**
   * Low bits jump from 0x20c (524) to 0x212 (530), a step of 6. The next step, to 0x216, is 4.
   */
  public static final int iv_gps_point = 0x7f080212;
  
  public static final int live_action_sheet_bottom_normal = 0x7f080216;
  
  public static final int live_action_sheet_bottom_pressed = 0x7f080217;
  
  public static final int live_action_sheet_bottom_selector = 0x7f080218;
  
  public static final int live_action_sheet_middle_normal = 0x7f080219;
  
  public static final int live_action_sheet_middle_pressed = 0x7f08021a;
  
  public static final int live_action_sheet_middle_selector = 0x7f08021b;
  
  public static final int live_action_sheet_single_normal = 0x7f08021c;
  
  public static final int live_action_sheet_single_pressed = 0x7f08021d;
  
  public static final int live_action_sheet_single_selector = 0x7f08021e;
  
  public static final int live_action_sheet_top_normal = 0x7f08021f;
  
  public static final int live_action_sheet_top_pressed = 0x7f080220;
  
  public static final int live_action_sheet_top_selector = 0x7f080221;
  
  /**
   * live_actionsheet_bottom_normal (0x222) comes after every live_action_sheet_ name, because '_'
   * (0x5f) sorts below 's' (0x73). The two spellings are separate groups with separate values.
   */
  public static final int live_actionsheet_bottom_normal = 0x7f080222;
  
  public static final int live_barrage = 0x7f080223;
  
  public static final int live_barrage_slider_off = 0x7f080224;
  
  public static final int live_barrage_slider_on = 0x7f080225;
  
  public static final int live_beauty_ic_bigeye_normal = 0x7f080226;
  
  public static final int live_beauty_ic_bigeye_select = 0x7f080227;
  
  public static final int live_beauty_ic_hongrun_normal = 0x7f080228;
  
  /**
   * In each of the six live_beauty_ic_ pairs (bigeye, hongrun, meibai, mopi, shoulian, vlian),
   * _normal sorts before _select, so _select equals _normal + 1: 0x226/0x227 through 0x230/0x231.
   */
  public static final int live_beauty_ic_hongrun_select = 0x7f080229;
  
  public static final int live_beauty_ic_meibai_normal = 0x7f08022a;
  
  public static final int live_beauty_ic_meibai_select = 0x7f08022b;
  
  public static final int live_beauty_ic_mopi_normal = 0x7f08022c;
  
  public static final int live_beauty_ic_mopi_select = 0x7f08022d;
  
  public static final int live_beauty_ic_shoulian_normal = 0x7f08022e;
  
  public static final int live_beauty_ic_shoulian_select = 0x7f08022f;
  
  public static final int live_beauty_ic_vlian_normal = 0x7f080230;
  
  public static final int live_beauty_ic_vlian_select = 0x7f080231;
  
  public static final int live_bg_bottom_link_btn = 0x7f080232;
  
  public static final int live_bg_button_common = 0x7f080233;
  
  public static final int live_bg_cover = 0x7f080234;
  
  public static final int live_bg_preview_beauty_btn_border = 0x7f080235;
  
  public static final int live_bg_preview_edittext = 0x7f080236;
  
  public static final int live_bg_preview_rb_quality = 0x7f080237;
  
  public static final int live_bg_preview_start_btn_border = 0x7f080238;
  
  public static final int live_bg_round_layout = 0x7f080239;
  
  public static final int live_bg_state_tips = 0x7f08023a;
  
  public static final int live_bottom_bar_exit_room = 0x7f08023b;
  
  public static final int live_bottom_bar_like = 0x7f08023c;
  
  public static final int live_bottom_bar_linkmic_off = 0x7f08023d;
  
  public static final int live_bottom_bar_linkmic_on = 0x7f08023e;
  
  public static final int live_bottom_toolbar_btn_bg = 0x7f08023f;
  
  public static final int live_btn_close_black = 0x7f080240;
  
  public static final int live_btn_close_circle = 0x7f080241;
  
  public static final int live_btn_close_white = 0x7f080242;
  
  /**
   * live_chat_level_1 to live_chat_level_3 are 0x243, 0x244 and 0x245. A level n from 1 to 3 maps
   * to live_chat_level_1 + (n − 1) in this listing. A level outside 1 to 3 would reach a different
   * name, live_chat_message_bg at 0x246, rather than fail.
   */
  public static final int live_chat_level_1 = 0x7f080243;
  
  public static final int live_chat_level_2 = 0x7f080244;
  
  public static final int live_chat_level_3 = 0x7f080245;
  
  public static final int live_chat_message_bg = 0x7f080246;
  
  public static final int live_confirm_btn_agree_press = 0x7f080247;
  
  public static final int live_confirm_btn_disagree = 0x7f080248;
  
  public static final int live_confirm_btn_disagree_normal = 0x7f080249;
  
  public static final int live_confirm_btn_disagree_press = 0x7f08024a;
  
  public static final int live_confirm_btn_red_bg = 0x7f08024b;
  
  public static final int live_confirm_btn_red_bg_normal = 0x7f08024c;
  
  public static final int live_confirm_btn_red_bg_press = 0x7f08024d;
  
  public static final int live_confirm_dialog_bg = 0x7f08024e;
  
  public static final int live_count_down_bg = 0x7f08024f;
  
  public static final int live_create_room_btn = 0x7f080250;
  
  public static final int live_default_head_img = 0x7f080251;
  
  public static final int live_exit_room = 0x7f080252;
  
  public static final int live_gift_bg_panel = 0x7f080253;
  
  public static final int live_gift_btn_icon = 0x7f080254;
  
  public static final int live_gift_bullet_bg = 0x7f080255;
  
  public static final int live_gift_dot_normal = 0x7f080256;
  
  public static final int live_gift_dot_selected = 0x7f080257;
  
  public static final int live_gift_dots = 0x7f080258;
  
  public static final int live_gift_select_chose = 0x7f080259;
  
  public static final int live_gift_shape_normal = 0x7f08025a;
  
  public static final int live_gift_shape_press = 0x7f08025b;
  
  public static final int live_gift_shape_tran = 0x7f08025c;
  
  /**
   * live_heart0 to live_heart8 run from 0x25d (605) to 0x265 (613) without a gap: 613 − 605 = 8,
   * so 9 values. Here an index 0 to 8 added to live_heart0 lands on the matching name. An index of
   * 9 would give 0x266, which is live_ic_avatar.
   */
  public static final int live_heart0 = 0x7f08025d;
  
  public static final int live_heart1 = 0x7f08025e;
  
  public static final int live_heart2 = 0x7f08025f;
  
  public static final int live_heart3 = 0x7f080260;
  
  public static final int live_heart4 = 0x7f080261;
  
  public static final int live_heart5 = 0x7f080262;
  
  public static final int live_heart6 = 0x7f080263;
  
  public static final int live_heart7 = 0x7f080264;
  
  public static final int live_heart8 = 0x7f080265;
  
  public static final int live_ic_avatar = 0x7f080266;
  
  public static final int live_ic_back = 0x7f080267;
  
  public static final int live_ic_beauty = 0x7f080268;
  
  public static final int live_ic_group_live = 0x7f080269;
  
  public static final int live_ic_liked = 0x7f08026a;
  
  public static final int live_ic_music = 0x7f08026b;
  
  public static final int live_ic_none_normal = 0x7f08026c;
  
  public static final int live_ic_switch_camera_on = 0x7f08026d;
  
  public static final int live_icon_beauty = 0x7f08026e;
  
  public static final int live_icon_camera = 0x7f08026f;
  
  public static final int live_icon_followed_anchor = 0x7f080270;
  
  public static final int live_icon_like_png = 0x7f080271;
  
  public static final int live_icon_pk_layer = 0x7f080272;
  
  public static final int live_linkmic_off = 0x7f080273;
  
  public static final int live_linkmic_on = 0x7f080274;
  
  public static final int live_normal = 0x7f080275;
  
  public static final int live_pk_start = 0x7f080276;
  
  public static final int live_pk_start_disabled = 0x7f080277;
  
  public static final int live_pk_start_enabled = 0x7f080278;
  
  public static final int live_report_btn_bg = 0x7f080279;
  
  public static final int live_room_default_cover = 0x7f08027a;
  
  public static final int live_seekbar_progress_drawable = 0x7f08027b;
  
  public static final int live_seekbar_progress_thumb = 0x7f08027c;
  
  public static final int live_selected = 0x7f08027d;
  
  public static final int live_shape_red_dot = 0x7f08027e;
  
  public static final int live_subscribe_anchor_btn_bg = 0x7f08027f;
  
  public static final int live_tab_view_select = 0x7f080280;
  
  public static final int live_top_anchor_info_bg = 0x7f080281;
  
  public static final int live_top_audience_count_bg = 0x7f080282;
  
  public static final int live_top_audience_weight_bg = 0x7f080283;
  
  public static final int live_top_experience_bg = 0x7f080284;
  
  public static final int live_top_function_bg = 0x7f080285;
  
  public static final int live_top_item_experience_bg = 0x7f080286;
  
  public static final int live_voice_room_audio_effect_setting_bg_gradient = 0x7f080287;
  
  public static final int live_voice_room_bg_btn_msg = 0x7f080288;
  
  public static final int live_voice_room_bg_button_border = 0x7f080289;
  
  public static final int live_voice_room_bg_item_gradient = 0x7f08028a;
  
  public static final int live_voice_room_bg_main_gradient = 0x7f08028b;
  
  public static final int live_voice_room_bg_msg = 0x7f08028c;
  
  public static final int live_voice_room_bg_rb_icon_selector = 0x7f08028d;
  
  public static final int live_voice_room_button_audio = 0x7f08028e;
  
  public static final int live_voice_room_button_border = 0x7f08028f;
  
  public static final int live_voice_room_button_effect = 0x7f080290;
  
  public static final int live_voice_room_button_mic = 0x7f080291;
  
  public static final int live_voice_room_button_msg = 0x7f080292;
  
  public static final int live_voice_room_button_text_color = 0x7f080293;
  
  /**
   * Each off/on pair below is off then on, since 'f' sorts below 'n': audio 0x294/0x295, effect
   * 0x299/0x29a, mic 0x29e/0x29f, msg 0x2a0/0x2a1. In each of these four pairs, on is off + 1.
   */
  public static final int live_voice_room_ic_audio_off = 0x7f080294;
  
  public static final int live_voice_room_ic_audio_on = 0x7f080295;
  
  public static final int live_voice_room_ic_back = 0x7f080296;
  
  public static final int live_voice_room_ic_cover = 0x7f080297;
  
  public static final int live_voice_room_ic_create_room = 0x7f080298;
  
  public static final int live_voice_room_ic_effect_off = 0x7f080299;
  
  public static final int live_voice_room_ic_effect_on = 0x7f08029a;
  
  public static final int live_voice_room_ic_head = 0x7f08029b;
  
  public static final int live_voice_room_ic_head_mute = 0x7f08029c;
  
  public static final int live_voice_room_ic_lock = 0x7f08029d;
  
  public static final int live_voice_room_ic_mic_off = 0x7f08029e;
  
  public static final int live_voice_room_ic_mic_on = 0x7f08029f;
  
  public static final int live_voice_room_ic_msg_off = 0x7f0802a0;
  
  public static final int live_voice_room_ic_msg_on = 0x7f0802a1;
  
  public static final int live_voice_room_ic_mute_seat = 0x7f0802a2;
  
  public static final int live_voice_room_ic_question_link = 0x7f0802a3;
  
  public static final int live_voice_room_ic_select_off = 0x7f0802a4;
  
  public static final int live_voice_room_ic_select_on = 0x7f0802a5;
  
  public static final int live_voice_room_ic_switch = 0x7f0802a6;
  
  public static final int live_voice_room_ic_switch_track = 0x7f0802a7;
  
  public static final int marker_other_highlight = 0x7f0802a8;
  
  /**
   * From 0x2a8 (680) to 0x2b0 (688) the low bits step by 8. That is a larger gap than any before
   * it in the listing.
   */
  public static final int md_btn_selected = 0x7f0802b0;
  
  public static final int md_btn_selected_dark = 0x7f0802b1;
  
  public static final int md_btn_selector = 0x7f0802b2;
  
  public static final int md_btn_selector_dark = 0x7f0802b3;
  
  public static final int md_item_selected = 0x7f0802b4;
  
  public static final int md_item_selected_dark = 0x7f0802b5;
  
  public static final int md_selector = 0x7f0802b6;
  
  public static final int md_selector_dark = 0x7f0802b7;
  
  public static final int md_transparent = 0x7f0802b8;
  
  public static final int message_send_border = 0x7f0802b9;
  
  public static final int message_send_fail = 0x7f0802ba;
  
  public static final int met_icon_clear = 0x7f0802bb;
  
  public static final int met_icon_visibility = 0x7f0802bc;
  
  public static final int met_icon_visibility_off = 0x7f0802bd;
  
  public static final int mlet_selector_bg = 0x7f0802be;
  
  public static final int ms_background_selector = 0x7f0802bf;
  
  public static final int ms_drop_down_bg = 0x7f0802c0;
  
  public static final int ms_drop_down_bg_radius = 0x7f0802c1;
  
  public static final int ms_ic_arrow_down = 0x7f0802c2;
  
  public static final int ms_ic_arrow_up = 0x7f0802c3;
  
  public static final int msg_editor_border = 0x7f0802c4;
  
  public static final int mtrl_dialog_background = 0x7f0802c5;
  
  public static final int mtrl_dropdown_arrow = 0x7f0802c6;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0802c7;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0802c8;
  
  public static final int mtrl_ic_cancel = 0x7f0802c9;
  
  public static final int mtrl_ic_error = 0x7f0802ca;
  
  public static final int mtrl_popupmenu_background = 0x7f0802cb;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0802cc;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0802cd;
  
  public static final int my_cursor = 0x7f0802ce;
  
  public static final int navigation_empty_icon = 0x7f0802cf;
  
  public static final int notification_action_background = 0x7f0802d0;
  
  public static final int notification_bg = 0x7f0802d1;
  
  public static final int notification_bg_low = 0x7f0802d2;
  
  public static final int notification_bg_low_normal = 0x7f0802d3;
  
  public static final int notification_bg_low_pressed = 0x7f0802d4;
  
  public static final int notification_bg_normal = 0x7f0802d5;
  
  public static final int notification_bg_normal_pressed = 0x7f0802d6;
  
  public static final int notification_icon_background = 0x7f0802d7;
  
  public static final int notification_template_icon_bg = 0x7f0802d8;
  
  public static final int notification_template_icon_low_bg = 0x7f0802d9;
  
  public static final int notification_tile_bg = 0x7f0802da;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0802db;
  
  public static final int order_tab_color = 0x7f0802dc;
  
  /**
   * page_selected (0x2dd) and page_unselected (0x2de) are two fixed handles. Showing the selected
   * state takes a condition at the call site that picks one name; the values cannot be swapped by
   * arithmetic.
   */
  public static final int page_selected = 0x7f0802dd;
  
  public static final int page_unselected = 0x7f0802de;
  
  public static final int pe_ic_remove = 0x7f0802df;
  
  public static final int pe_rounded_border_tv = 0x7f0802e0;
  
  public static final int pet_icon_visibility_24dp = 0x7f0802e1;
  
  public static final int pet_icon_visibility_off_24dp = 0x7f0802e2;
  
  public static final int picture_album_bg = 0x7f0802e3;
  
  public static final int picture_anim_progress = 0x7f0802e4;
  
  public static final int picture_audio_placeholder = 0x7f0802e5;
  
  public static final int picture_btn_bottom_selector = 0x7f0802e6;
  
  public static final int picture_btn_left_bottom_selector = 0x7f0802e7;
  
  public static final int picture_btn_left_false = 0x7f0802e8;
  
  public static final int picture_btn_left_true = 0x7f0802e9;
  
  public static final int picture_btn_music_shape = 0x7f0802ea;
  
  public static final int picture_btn_right_bottom_selector = 0x7f0802eb;
  
  public static final int picture_btn_right_false = 0x7f0802ec;
  
  public static final int picture_btn_right_true = 0x7f0802ed;
  
  public static final int picture_check_green = 0x7f0802ee;
  
  public static final int picture_checkbox_num_selector = 0x7f0802ef;
  
  public static final int picture_checkbox_selector = 0x7f0802f0;
  
  public static final int picture_dialog_custom_bg = 0x7f0802f1;
  
  public static final int picture_dialog_shadow = 0x7f0802f2;
  
  public static final int picture_gif_tag = 0x7f0802f3;
  
  public static final int picture_ic_camera = 0x7f0802f4;
  
  /**
   * The three picture_ic_flash_ constants, auto, off and on, take 0x2f5, 0x2f6 and 0x2f7 in that
   * order, from character order alone. Code that cycles flash modes must map each mode to its own
   * name.
   */
  public static final int picture_ic_flash_auto = 0x7f0802f5;
  
  public static final int picture_ic_flash_off = 0x7f0802f6;
  
  public static final int picture_ic_flash_on = 0x7f0802f7;
  
  public static final int picture_icon_arrow_down = 0x7f0802f8;
  
  public static final int picture_icon_arrow_up = 0x7f0802f9;
  
  public static final int picture_icon_audio = 0x7f0802fa;
  
  public static final int picture_icon_audio_bg = 0x7f0802fb;
  
  public static final int picture_icon_back = 0x7f0802fc;
  
  public static final int picture_icon_back_arrow = 0x7f0802fd;
  
  public static final int picture_icon_black_delete = 0x7f0802fe;
  
  public static final int picture_icon_blue_org_normal = 0x7f0802ff;
  
  public static final int picture_icon_camera = 0x7f080300;
  
  public static final int picture_icon_check = 0x7f080301;
  
  public static final int picture_icon_checked = 0x7f080302;
  
  public static final int picture_icon_close = 0x7f080303;
  
  public static final int picture_icon_data_error = 0x7f080304;
  
  public static final int picture_icon_def = 0x7f080305;
  
  public static final int picture_icon_def_qq = 0x7f080306;
  
  public static final int picture_icon_delete = 0x7f080307;
  
  public static final int picture_icon_delete_photo = 0x7f080308;
  
  public static final int picture_icon_grey_org_normal = 0x7f080309;
  
  public static final int picture_icon_more = 0x7f08030a;
  
  public static final int picture_icon_no_data = 0x7f08030b;
  
  public static final int picture_icon_orange_arrow_down = 0x7f08030c;
  
  public static final int picture_icon_orange_arrow_up = 0x7f08030d;
  
  public static final int picture_icon_org_normal = 0x7f08030e;
  
  public static final int picture_icon_org_selected = 0x7f08030f;
  
  public static final int picture_icon_placeholder = 0x7f080310;
  
  public static final int picture_icon_progress = 0x7f080311;
  
  public static final int picture_icon_sel = 0x7f080312;
  
  public static final int picture_icon_sel_qq = 0x7f080313;
  
  public static final int picture_icon_shadow_bg = 0x7f080314;
  
  public static final int picture_icon_video = 0x7f080315;
  
  public static final int picture_icon_video_play = 0x7f080316;
  
  public static final int picture_icon_warning = 0x7f080317;
  
  public static final int picture_icon_wechat_check = 0x7f080318;
  
  public static final int picture_icon_wechat_down = 0x7f080319;
  
  public static final int picture_icon_wechat_up = 0x7f08031a;
  
  public static final int picture_image_placeholder = 0x7f08031b;
  
  public static final int picture_item_select_bg = 0x7f08031c;
  
  public static final int picture_layer_progress = 0x7f08031d;
  
  public static final int picture_num_oval = 0x7f08031e;
  
  public static final int picture_num_oval_blue = 0x7f08031f;
  
  public static final int picture_num_oval_blue_def = 0x7f080320;
  
  public static final int picture_orange_oval = 0x7f080321;
  
  public static final int picture_original_blue_checkbox = 0x7f080322;
  
  public static final int picture_original_checkbox = 0x7f080323;
  
  public static final int picture_original_wechat_checkbox = 0x7f080324;
  
  public static final int picture_original_wechat_normal = 0x7f080325;
  
  public static final int picture_original_wechat_selected = 0x7f080326;
  
  public static final int picture_preview_gallery_border_bg = 0x7f080327;
  
  public static final int picture_sb_thumb = 0x7f080328;
  
  public static final int picture_seek_bar_thumb_normal = 0x7f080329;
  
  public static final int picture_seek_bar_thumb_pressed = 0x7f08032a;
  
  public static final int picture_send_button_bg = 0x7f08032b;
  
  public static final int picture_send_button_default_bg = 0x7f08032c;
  
  public static final int picture_view_normal = 0x7f08032d;
  
  public static final int picture_view_press = 0x7f08032e;
  
  public static final int picture_wechat_num_oval_normal = 0x7f08032f;
  
  public static final int picture_wechat_num_oval_selected = 0x7f080330;
  
  public static final int picture_wechat_num_selector = 0x7f080331;
  
  public static final int picture_wechat_select_cb = 0x7f080332;
  
  public static final int play_voice_message = 0x7f080333;
  
  /**
   * poi_marker_10 (0x335) comes between poi_marker_1 (0x334) and poi_marker_2 (0x336), because
   * names are compared as characters. So poi_marker_n is not poi_marker_1 + (n − 1): for n = 2
   * that gives 0x335, which is poi_marker_10.
   */
  public static final int poi_marker_1 = 0x7f080334;
  
  public static final int poi_marker_10 = 0x7f080335;
  
  public static final int poi_marker_2 = 0x7f080336;
  
  public static final int poi_marker_3 = 0x7f080337;
  
  public static final int poi_marker_4 = 0x7f080338;
  
  public static final int poi_marker_5 = 0x7f080339;
  
  public static final int poi_marker_6 = 0x7f08033a;
  
  public static final int poi_marker_7 = 0x7f08033b;
  
  public static final int poi_marker_8 = 0x7f08033c;
  
  /**
   * poi_marker_9 is 0x33d, low bits 829, which is 820 + 9. For 2 to 9 the step from poi_marker_1
   * is n, while poi_marker_10 is only 1 above it.
   */
  public static final int poi_marker_9 = 0x7f08033d;
  
  /**
   * poi_marker_pressed (0x33e = 830) follows the numbered markers because 'p' sorts above every
   * digit.
   */
  public static final int poi_marker_pressed = 0x7f08033e;
  
  public static final int popu_dialog_bg = 0x7f08033f;
  
  public static final int push_pure_close = 0x7f080340;
  
  public static final int qmui_divider = 0x7f080341;
  
  public static final int qmui_divider_bottom_bitmap = 0x7f080342;
  
  public static final int qmui_divider_top_bitmap = 0x7f080343;
  
  public static final int qmui_icon_checkbox_checked = 0x7f080344;
  
  public static final int qmui_icon_checkbox_normal = 0x7f080345;
  
  public static final int qmui_icon_checkmark = 0x7f080346;
  
  public static final int qmui_icon_chevron = 0x7f080347;
  
  public static final int qmui_icon_notify_done = 0x7f080348;
  
  public static final int qmui_icon_notify_error = 0x7f080349;
  
  public static final int qmui_icon_notify_info = 0x7f08034a;
  
  public static final int qmui_icon_popup_close = 0x7f08034b;
  
  public static final int qmui_icon_popup_close_with_bg = 0x7f08034c;
  
  public static final int qmui_icon_pull_down = 0x7f08034d;
  
  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f08034e;
  
  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f08034f;
  
  public static final int qmui_icon_scroll_bar = 0x7f080350;
  
  public static final int qmui_icon_switch_checked = 0x7f080351;
  
  public static final int qmui_icon_switch_normal = 0x7f080352;
  
  public static final int qmui_icon_tip_new = 0x7f080353;
  
  public static final int qmui_icon_topbar_back = 0x7f080354;
  
  public static final int qmui_popup_arrow_down = 0x7f080355;
  
  public static final int qmui_popup_bg = 0x7f080356;
  
  public static final int qmui_s_checkbox = 0x7f080357;
  
  public static final int qmui_s_icon_switch = 0x7f080358;
  
  public static final int qmui_s_list_item_bg_1 = 0x7f080359;
  
  public static final int qmui_s_list_item_bg_2 = 0x7f08035a;
  
  public static final int qmui_s_switch_thumb = 0x7f08035b;
  
  public static final int qmui_s_switch_track = 0x7f08035c;
  
  public static final int qmui_switch_thumb = 0x7f08035d;
  
  public static final int qmui_switch_thumb_checked = 0x7f08035e;
  
  public static final int qmui_switch_track = 0x7f08035f;
  
  public static final int qmui_switch_track_checked = 0x7f080360;
  
  public static final int qmui_tips_point = 0x7f080361;
  
  public static final int radio_style = 0x7f080362;
  
  public static final int rb_bg_disabled = 0x7f080363;
  
  public static final int rb_bg_normal = 0x7f080364;
  
  public static final int rb_bg_pressed = 0x7f080365;
  
  public static final int rb_bg_selector = 0x7f080366;
  
  /**
   * recording_volume is 0x7f080367. Its low bits 0x367 = 871 give 2131230720 + 871 = 2131231591 in
   * decimal.
   */
  public static final int recording_volume = 0x7f080367;
  
  public static final int report_bottom = 0x7f080368;
  
  public static final int scan_light = 0x7f080369;
  
  public static final int search_edit_text_bg = 0x7f08036a;
  
  public static final int select_price = 0x7f08036b;
  
  public static final int selector_face_text = 0x7f08036c;
  
  public static final int selector_pickerview_btn = 0x7f08036d;
  
  public static final int shape_bg = 0x7f08036e;
  
  public static final int shape_corners_bg = 0x7f08036f;
  
  public static final int shape_dialog = 0x7f080370;
  
  public static final int shape_search = 0x7f080371;
  
  public static final int shape_side_bar_bg = 0x7f080372;
  
  public static final int share_chat_bottom = 0x7f080373;
  
  public static final int srb_ic_empty = 0x7f080374;
  
  public static final int srb_ic_filled = 0x7f080375;
  
  public static final int stat_sys_third_app_notify = 0x7f080376;
  
  public static final int stf_ic_empty = 0x7f080377;
  
  public static final int stf_ic_error = 0x7f080378;
  
  public static final int stf_ic_location_off = 0x7f080379;
  
  public static final int stf_ic_offline = 0x7f08037a;
  
  public static final int stv_btn_selector_white = 0x7f08037b;
  
  public static final int swb_md_thumb = 0x7f08037c;
  
  public static final int switch_button = 0x7f08037d;
  
  public static final int switch_thumb = 0x7f08037e;
  
  public static final int switch_thumb_blue = 0x7f08037f;
  
  public static final int switch_thumb_gray = 0x7f080380;
  
  public static final int switch_track = 0x7f080381;
  
  public static final int switch_track_blue = 0x7f080382;
  
  public static final int switch_track_gray = 0x7f080383;
  
  /**
   * The tab_ values 0x384 to 0x389 are contiguous, but tab_select_indicator (0x386) sits between
   * tab_quotation and tab_shopping_cart. A range of these values does not hold only the tab icons.
   */
  public static final int tab_home_page = 0x7f080384;
  
  public static final int tab_quotation = 0x7f080385;
  
  public static final int tab_select_indicator = 0x7f080386;
  
  public static final int tab_shopping_cart = 0x7f080387;
  
  public static final int tab_supply_and_demand = 0x7f080388;
  
  public static final int tab_user = 0x7f080389;
  
  public static final int tcv_left_option = 0x7f08038a;
  
  public static final int tcv_left_option_selected = 0x7f08038b;
  
  public static final int tcv_middle_option = 0x7f08038c;
  
  public static final int tcv_middle_option_selected = 0x7f08038d;
  
  /**
   * The tcv_ names come in base/_selected pairs: left 0x38a/0x38b, middle 0x38c/0x38d, right
   * 0x38e/0x38f. In each pair, _selected is the base + 1.
   */
  public static final int tcv_right_option = 0x7f08038e;
  
  public static final int tcv_right_option_selected = 0x7f08038f;
  
  public static final int test_custom_background = 0x7f080390;
  
  public static final int text_border = 0x7f080391;
  
  /**
   * The value steps by 2 here, from 0x391 (913) to 0x393 (915).
   */
  public static final int title_bar_back = 0x7f080393;
  
  public static final int tooltip_frame_dark = 0x7f080394;
  
  public static final int tooltip_frame_light = 0x7f080395;
  
  public static final int top_pop = 0x7f080396;
  
  public static final int trans_bg = 0x7f080397;
  
  public static final int trtc_hangup = 0x7f080398;
  
  public static final int ucrop_crop = 0x7f080399;
  
  public static final int ucrop_gif_bg = 0x7f08039a;
  
  public static final int ucrop_ic_angle = 0x7f08039b;
  
  public static final int ucrop_ic_crop = 0x7f08039c;
  
  public static final int ucrop_ic_crop_unselected = 0x7f08039d;
  
  public static final int ucrop_ic_cross = 0x7f08039e;
  
  public static final int ucrop_ic_default_video = 0x7f08039f;
  
  public static final int ucrop_ic_done = 0x7f0803a0;
  
  public static final int ucrop_ic_next = 0x7f0803a1;
  
  public static final int ucrop_ic_reset = 0x7f0803a2;
  
  public static final int ucrop_ic_rotate = 0x7f0803a3;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0803a4;
  
  public static final int ucrop_ic_scale = 0x7f0803a5;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0803a6;
  
  public static final int ucrop_oval_true = 0x7f0803a7;
  
  public static final int ucrop_rotate = 0x7f0803a8;
  
  public static final int ucrop_scale = 0x7f0803a9;
  
  public static final int ucrop_shadow_upside = 0x7f0803aa;
  
  public static final int ucrop_vector_ic_crop = 0x7f0803ab;
  
  public static final int ucrop_vector_loader = 0x7f0803ac;
  
  public static final int ucrop_vector_loader_animated = 0x7f0803ad;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f0803ae;
  
  /**
   * The low bits jump from 0x3ae (942) to 0x3c2 (962), a step of 20 (0x14). It is the widest gap
   * in the listing.
   */
  public static final int umeng_socialize_back_icon = 0x7f0803c2;
  
  public static final int umeng_socialize_btn_bg = 0x7f0803c3;
  
  public static final int umeng_socialize_copy = 0x7f0803c4;
  
  public static final int umeng_socialize_copyurl = 0x7f0803c5;
  
  public static final int umeng_socialize_delete = 0x7f0803c6;
  
  public static final int umeng_socialize_edit_bg = 0x7f0803c7;
  
  public static final int umeng_socialize_fav = 0x7f0803c8;
  
  public static final int umeng_socialize_menu_default = 0x7f0803c9;
  
  public static final int umeng_socialize_more = 0x7f0803ca;
  
  public static final int umeng_socialize_share_music = 0x7f0803cb;
  
  public static final int umeng_socialize_share_video = 0x7f0803cc;
  
  public static final int umeng_socialize_share_web = 0x7f0803cd;
  
  public static final int umeng_socialize_wechat = 0x7f0803ce;
  
  public static final int umeng_socialize_wxcircle = 0x7f0803cf;
  
  public static final int upsdk_cancel_bg = 0x7f0803d0;
  
  public static final int upsdk_cancel_normal = 0x7f0803d1;
  
  public static final int upsdk_cancel_pressed_bg = 0x7f0803d2;
  
  public static final int upsdk_third_download_bg = 0x7f0803d3;
  
  public static final int username_border = 0x7f0803d4;
  
  public static final int vcet_shape_bg_focus = 0x7f0803d5;
  
  public static final int vcet_shape_bg_normal = 0x7f0803d6;
  
  public static final int vcet_shape_divider = 0x7f0803d7;
  
  /**
   * Another step of 2, from 0x3d7 (983) to 0x3d9 (985).
   */
  public static final int view_original_image_border = 0x7f0803d9;
  
  public static final int voice_btn_selector = 0x7f0803da;
  
  /**
   * voice_msg_playing_1 to voice_msg_playing_3 are 0x3db, 0x3dc and 0x3dd, consecutive. A frame
   * index of 1 to 3 maps onto them only within that range; 4 would reach wait_background at 0x3de.
   */
  public static final int voice_msg_playing_1 = 0x7f0803db;
  
  public static final int voice_msg_playing_2 = 0x7f0803dc;
  
  public static final int voice_msg_playing_3 = 0x7f0803dd;
  
  public static final int wait_background = 0x7f0803de;
  
  public static final int xtoast_frame = 0x7f0803df;
  
  public static final int xtoast_ic_check_white_24dp = 0x7f0803e0;
  
  public static final int xtoast_ic_clear_white_24dp = 0x7f0803e1;
  
  public static final int xtoast_ic_error_outline_white_24dp = 0x7f0803e2;
  
  public static final int xtoast_ic_info_outline_white_24dp = 0x7f0803e3;
  
  public static final int xui_bg_bubble_blue = 0x7f0803e4;
  
  public static final int xui_bg_center_popwindow = 0x7f0803e5;
  
  public static final int xui_config_bg_blue_btn = 0x7f0803e6;
  
  public static final int xui_config_bg_button_corner_black = 0x7f0803e7;
  
  public static final int xui_config_bg_button_corner_white = 0x7f0803e8;
  
  public static final int xui_config_bg_dialog_radius_black = 0x7f0803e9;
  
  public static final int xui_config_bg_dialog_radius_white = 0x7f0803ea;
  
  public static final int xui_config_bg_edittext = 0x7f0803eb;
  
  public static final int xui_config_bg_primary_btn = 0x7f0803ec;
  
  public static final int xui_config_bg_spinner = 0x7f0803ed;
  
  public static final int xui_config_bg_spinner_normal = 0x7f0803ee;
  
  public static final int xui_config_bg_spinner_touch = 0x7f0803ef;
  
  public static final int xui_config_bg_splash = 0x7f0803f0;
  
  public static final int xui_config_border_separator_light = 0x7f0803f1;
  
  public static final int xui_config_color_blue_btn_disable = 0x7f0803f2;
  
  public static final int xui_config_color_blue_btn_normal = 0x7f0803f3;
  
  public static final int xui_config_color_blue_btn_touch = 0x7f0803f4;
  
  public static final int xui_config_color_edittext_disable = 0x7f0803f5;
  
  public static final int xui_config_color_edittext_error = 0x7f0803f6;
  
  public static final int xui_config_color_edittext_normal = 0x7f0803f7;
  
  public static final int xui_config_color_edittext_touch = 0x7f0803f8;
  
  public static final int xui_config_list_divider = 0x7f0803f9;
  
  public static final int xui_config_list_item_selector = 0x7f0803fa;
  
  public static final int xui_config_popup_divider = 0x7f0803fb;
  
  public static final int xui_config_preview_window = 0x7f0803fc;
  
  public static final int xui_config_selectable_item_selector = 0x7f0803fd;
  
  public static final int xui_default_flow_tag_bg_rect_round = 0x7f0803fe;
  
  public static final int xui_divider = 0x7f0803ff;
  
  /**
   * 0x3ff (1023) to 0x400 (1024) is a carry into the hex digit above, with a step of only 1. In
   * decimal the values are 2131231743 and 2131231744.
   */
  public static final int xui_divider_top_bitmap = 0x7f080400;
  
  public static final int xui_ic_action_navigation_arrow_back = 0x7f080401;
  
  public static final int xui_ic_action_navigation_clear = 0x7f080402;
  
  public static final int xui_ic_action_voice_search = 0x7f080403;
  
  public static final int xui_ic_arrow_down_black = 0x7f080404;
  
  public static final int xui_ic_arrow_up_black = 0x7f080405;
  
  public static final int xui_ic_default_clear_btn = 0x7f080406;
  
  public static final int xui_ic_default_img = 0x7f080407;
  
  public static final int xui_ic_default_tip_btn = 0x7f080408;
  
  public static final int xui_ic_expand_arrow_down = 0x7f080409;
  
  public static final int xui_ic_expand_arrow_up = 0x7f08040a;
  
  public static final int xui_ic_expand_less_black_12dp = 0x7f08040b;
  
  public static final int xui_ic_expand_more_black_12dp = 0x7f08040c;
  
  public static final int xui_ic_navigation_back_white = 0x7f08040d;
  
  public static final int xui_ic_no_img = 0x7f08040e;
  
  public static final int xui_ic_return_back = 0x7f08040f;
  
  public static final int xui_ic_slider_icon = 0x7f080410;
  
  public static final int xui_ic_suggestion = 0x7f080411;
  
  public static final int xui_icon_check_mark = 0x7f080412;
  
  public static final int xui_icon_checkbox = 0x7f080413;
  
  /**
   * The _checked (0x414) and _normal (0x415) values next to each other here are two separate
   * handles. Code shows one or the other by naming it; the values cannot stand in for each other.
   */
  public static final int xui_icon_checkbox_checked = 0x7f080414;
  
  public static final int xui_icon_checkbox_normal = 0x7f080415;
  
  public static final int xui_icon_chevron = 0x7f080416;
  
  public static final int xui_icon_switch_checked = 0x7f080417;
  
  public static final int xui_icon_switch_normal = 0x7f080418;
  
  public static final int xui_icon_switch_selector = 0x7f080419;
  
  public static final int xui_icon_tip_new = 0x7f08041a;
  
  public static final int xui_icon_video = 0x7f08041b;
  
  public static final int xui_list_item_bg_with_border_bottom = 0x7f08041c;
  
  public static final int xui_list_item_bg_with_border_bottom_pressed = 0x7f08041d;
  
  public static final int xui_list_item_bg_with_border_bottom_selector = 0x7f08041e;
  
  public static final int xui_list_item_bg_with_border_double = 0x7f08041f;
  
  public static final int xui_list_item_bg_with_border_double_pressed = 0x7f080420;
  
  public static final int xui_list_item_bg_with_border_double_selector = 0x7f080421;
  
  public static final int xui_list_item_bg_with_border_none_selector = 0x7f080422;
  
  public static final int xui_list_item_bg_with_border_top = 0x7f080423;
  
  public static final int xui_list_item_bg_with_border_top_pressed = 0x7f080424;
  
  /**
   * The entries ending in _top, _top_pressed and _top_selector take 0x423, 0x424 and 0x425. Like
   * the bottom and double groups above, the bare name sorts first, because a name that is a prefix
   * of another comes before it.
   */
  public static final int xui_list_item_bg_with_border_top_selector = 0x7f080425;
  
  public static final int xui_popup_arrow_down = 0x7f080426;
  
  public static final int xui_popup_arrow_up = 0x7f080427;
  
  public static final int xui_popup_bg = 0x7f080428;
  
  public static final int xui_sign_count_view_bg = 0x7f080429;
  
  /**
   * Last and largest value: 0x7f08042a, low bits 0x42a = 1066, decimal 2131231786. From the first
   * value's low bits of 7, the listing covers 1066 − 7 = 1059 steps. Because of the gaps, there
   * are fewer constants than that. A value added at the end must keep the shared 0x7f08 upper half
   * and a new low part, or it could equal an existing constant.
   */
  public static final int xui_tips_point = 0x7f08042a;
}
