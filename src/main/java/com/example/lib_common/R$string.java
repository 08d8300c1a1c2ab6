/*
 * Maps 1034 names to fixed int values and does nothing else: there are no methods, no static
 * initializer and no mutable state, so reading a field has no side effects and needs no call
 * order. Every field is a public static final int set from a literal, which makes each one a
 * compile-time constant that the Java compiler copies into any class that reads it. Fields are
 * declared in character-code order of their names, and in that same order each value is larger
 * than the one before, from 2131820545 up to 2131822124. The constants are plain ints: nothing
 * here ties a name to text, so any meaning comes from whatever code looks the number up.
 */
package com.example.lib_common;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry no state because every member is static; each field
 * can be read through the class name alone. The dollar sign is a legal identifier character, so
 * the class is referred to exactly as spelled.
 */
public final class R$string {
  /**
   * The initializer is a literal, so the compiler inlines 2131820545 into every class that reads
   * this field. If the number here changes, each such class keeps the old number until it is
   * recompiled, so any edit to this table needs a rebuild of everything that reads it.
   */
  public static final int abc_action_bar_home_description = 2131820545;
  
  /**
   * Values start out consecutive: 2131820545, 2131820546, 2131820547 and onward step by one up to
   * 2131820571. Further down that pattern breaks, so no code may derive one constant by adding an
   * offset to another.
   */
  public static final int abc_action_bar_up_description = 2131820546;
  
  public static final int abc_action_menu_overflow_description = 2131820547;
  
  public static final int abc_action_mode_done = 2131820548;
  
  public static final int abc_activity_chooser_view_see_all = 2131820549;
  
  public static final int abc_activitychooserview_choose_application = 2131820550;
  
  public static final int abc_capital_off = 2131820551;
  
  public static final int abc_capital_on = 2131820552;
  
  public static final int abc_menu_alt_shortcut_label = 2131820553;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820554;
  
  public static final int abc_menu_delete_shortcut_label = 2131820555;
  
  public static final int abc_menu_enter_shortcut_label = 2131820556;
  
  public static final int abc_menu_function_shortcut_label = 2131820557;
  
  public static final int abc_menu_meta_shortcut_label = 2131820558;
  
  public static final int abc_menu_shift_shortcut_label = 2131820559;
  
  public static final int abc_menu_space_shortcut_label = 2131820560;
  
  public static final int abc_menu_sym_shortcut_label = 2131820561;
  
  public static final int abc_prepend_shortcut_label = 2131820562;
  
  public static final int abc_search_hint = 2131820563;
  
  public static final int abc_searchview_description_clear = 2131820564;
  
  public static final int abc_searchview_description_query = 2131820565;
  
  public static final int abc_searchview_description_search = 2131820566;
  
  public static final int abc_searchview_description_submit = 2131820567;
  
  public static final int abc_searchview_description_voice = 2131820568;
  
  public static final int abc_shareactionprovider_share_with = 2131820569;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820570;
  
  public static final int abc_toolbar_collapse_description = 2131820571;
  
  /**
   * First break in the sequence. The previous field holds 2131820571 and this one holds
   * 2131820573, so 2131820572 belongs to no field in this class, and a lookup from that number
   * back to a name finds nothing.
   */
  public static final int accept = 2131820573;
  
  public static final int accept_call = 2131820574;
  
  public static final int accepted = 2131820575;
  
  /**
   * Two numbers, 2131820576 and 2131820577, fall between the previous 2131820575 and this
   * 2131820578 with no name here. Ascending order still holds, and any edit must keep it for the
   * name order and the value order to keep matching.
   */
  public static final int account_set_sex_female = 2131820578;
  
  public static final int account_set_sex_male = 2131820579;
  
  public static final int add_friend = 2131820580;
  
  public static final int add_group = 2131820581;
  
  public static final int add_group_member = 2131820582;
  
  /**
   * Two numbers go unused here as well: add_group_member holds 2131820582 and this field holds
   * 2131820585, so 2131820583 and 2131820584 have no field.
   */
  public static final int add_wording = 2131820585;
  
  public static final int address_area = 2131820586;
  
  public static final int address_area_hint = 2131820587;
  
  public static final int address_default = 2131820588;
  
  public static final int address_detail_address = 2131820589;
  
  public static final int address_detail_address_hint = 2131820590;
  
  public static final int address_empty_btn_title = 2131820591;
  
  public static final int address_empty_main_tips = 2131820592;
  
  public static final int address_empty_sub_tips = 2131820593;
  
  public static final int address_receiver = 2131820594;
  
  public static final int address_receiver_hint = 2131820595;
  
  public static final int address_receiver_mobile = 2131820596;
  
  public static final int address_receiver_mobile_hint = 2131820597;
  
  public static final int address_set_default = 2131820598;
  
  public static final int address_set_default_hint = 2131820599;
  
  public static final int address_set_tab_default = 2131820600;
  
  public static final int agree_request_online = 2131820601;
  
  public static final int agree_request_pk = 2131820602;
  
  public static final int agreement_cancel = 2131820603;
  
  public static final int agreement_msg = 2131820604;
  
  public static final int agreement_ok = 2131820605;
  
  public static final int agreement_title = 2131820606;
  
  public static final int aini = 2131820607;
  
  public static final int aiqing = 2131820608;
  
  public static final int aixin = 2131820609;
  
  /**
   * Ordering follows character codes. In and_and against and_text the first difference is 'a'
   * against 't'. In and_text against androidx it is '_' (95) against 'r' (114), so an underscore
   * sorts before any lowercase letter. The value 2131820611 skips 2131820610 after the previous
   * 2131820609.
   */
  public static final int and_and = 2131820611;
  
  public static final int and_text = 2131820612;
  
  public static final int androidx_camera_default_config_provider = 2131820613;
  
  public static final int aoman = 2131820614;
  
  /**
   * A name that is a prefix of a longer name sorts first, so this field comes directly before the
   * longer name that starts with it. Their values, 2131820615 and 2131820616, follow the same
   * order.
   */
  public static final int app_name = 2131820615;
  
  public static final int app_name_youmeng = 2131820616;
  
  /**
   * Sorted after both app_name fields even though appbar looks shorter. Comparing app_ with appb
   * puts '_' (95) before 'b' (98), so the names with the underscore come first, and the value
   * 2131820617 continues the rising run.
   */
  public static final int appbar_scrolling_view_behavior = 2131820617;
  
  public static final int at_all = 2131820618;
  
  public static final int audio_call = 2131820619;
  
  public static final int audio_effect_setting_bgm_title = 2131820620;
  
  public static final int audio_effect_setting_changetype_child = 2131820621;
  
  public static final int audio_effect_setting_changetype_dashu = 2131820622;
  
  public static final int audio_effect_setting_changetype_dianliu = 2131820623;
  
  public static final int audio_effect_setting_changetype_feizai = 2131820624;
  
  public static final int audio_effect_setting_changetype_foreign = 2131820625;
  
  public static final int audio_effect_setting_changetype_kongling = 2131820626;
  
  public static final int audio_effect_setting_changetype_kunsou = 2131820627;
  
  public static final int audio_effect_setting_changetype_luoli = 2131820628;
  
  public static final int audio_effect_setting_changetype_machine = 2131820629;
  
  public static final int audio_effect_setting_changetype_metal = 2131820630;
  
  public static final int audio_effect_setting_changetype_original = 2131820631;
  
  public static final int audio_effect_setting_changetype_sick = 2131820632;
  
  public static final int audio_effect_setting_panel_changer = 2131820633;
  
  public static final int audio_effect_setting_panel_close = 2131820634;
  
  public static final int audio_effect_setting_panel_mic_volume = 2131820635;
  
  public static final int audio_effect_setting_panel_music_pitch = 2131820636;
  
  public static final int audio_effect_setting_panel_music_volume = 2131820637;
  
  public static final int audio_effect_setting_panel_reverb = 2131820638;
  
  public static final int audio_effect_setting_panel_select_song = 2131820639;
  
  public static final int audio_effect_setting_reverbtype_cixing = 2131820640;
  
  public static final int audio_effect_setting_reverbtype_heavymetal = 2131820641;
  
  public static final int audio_effect_setting_reverbtype_hongliang = 2131820642;
  
  public static final int audio_effect_setting_reverbtype_ktv = 2131820643;
  
  public static final int audio_effect_setting_reverbtype_lowdeep = 2131820644;
  
  public static final int audio_effect_setting_reverbtype_meeting = 2131820645;
  
  public static final int audio_effect_setting_reverbtype_origin = 2131820646;
  
  public static final int audio_effect_setting_reverbtype_room = 2131820647;
  
  public static final int audio_extra = 2131820648;
  
  public static final int audio_permission_error = 2131820649;
  
  public static final int auto_judge = 2131820650;
  
  public static final int baiyan = 2131820651;
  
  public static final int bangbangtang = 2131820652;
  
  public static final int banned = 2131820653;
  
  public static final int banner_adapter_null_error = 2131820654;
  
  public static final int baobao = 2131820655;
  
  public static final int baojin = 2131820656;
  
  public static final int baoquan = 2131820657;
  
  public static final int be_friend = 2131820658;
  
  public static final int be_group_manager = 2131820659;
  
  public static final int beauty_cancel = 2131820660;
  
  public static final int beauty_close = 2131820661;
  
  public static final int beauty_common_none = 2131820662;
  
  public static final int beauty_confirm = 2131820663;
  
  public static final int beauty_cutout_background_ai = 2131820664;
  
  public static final int beauty_effect_boom = 2131820665;
  
  public static final int beauty_effect_call = 2131820666;
  
  public static final int beauty_effect_constellation = 2131820667;
  
  public static final int beauty_effect_face_change = 2131820668;
  
  public static final int beauty_effect_flower_faerie = 2131820669;
  
  public static final int beauty_effect_headband = 2131820670;
  
  public static final int beauty_effect_neon_rat = 2131820671;
  
  public static final int beauty_effect_princess = 2131820672;
  
  public static final int beauty_effect_purple_kitten = 2131820673;
  
  public static final int beauty_effect_ribbon = 2131820674;
  
  public static final int beauty_effect_star_ear = 2131820675;
  
  public static final int beauty_gesture_bottle_cap_challenge = 2131820676;
  
  public static final int beauty_gesture_meteor_shower = 2131820677;
  
  public static final int beauty_gesture_pikaqiu = 2131820678;
  
  public static final int beauty_gesture_snow_control = 2131820679;
  
  public static final int beauty_gesture_tv_star = 2131820680;
  
  public static final int beauty_good_luck = 2131820681;
  
  public static final int beauty_makeups_cherry = 2131820682;
  
  public static final int beauty_makeups_costume = 2131820683;
  
  public static final int beauty_makeups_lip = 2131820684;
  
  public static final int beauty_makeups_mixing = 2131820685;
  
  public static final int beauty_makeups_pink = 2131820686;
  
  public static final int beauty_makeups_retro = 2131820687;
  
  public static final int beauty_makeups_seas = 2131820688;
  
  public static final int beauty_makeups_ugly = 2131820689;
  
  public static final int beauty_makeups_widow = 2131820690;
  
  public static final int beauty_palm_out = 2131820691;
  
  public static final int beauty_panel_beauty = 2131820692;
  
  public static final int beauty_panel_bigeye = 2131820693;
  
  public static final int beauty_panel_chin = 2131820694;
  
  public static final int beauty_panel_eyeangle = 2131820695;
  
  public static final int beauty_panel_eyedistance = 2131820696;
  
  public static final int beauty_panel_eyelighten = 2131820697;
  
  public static final int beauty_panel_faceshape = 2131820698;
  
  public static final int beauty_panel_faceshort = 2131820699;
  
  public static final int beauty_panel_faceslim = 2131820700;
  
  public static final int beauty_panel_facev = 2131820701;
  
  /**
   * Uppercase letters sort before lowercase ones in this table. 'J' is 74 and the 'b' of baixi is
   * 98, so this field comes first among the filter names and gets the smaller value: 2131820702
   * against 2131820703. A case-insensitive sort would move it after fresh and before orchid, and
   * name order would no longer match value order.
   */
  public static final int beauty_panel_filter_Japanese = 2131820702;
  
  public static final int beauty_panel_filter_baixi = 2131820703;
  
  public static final int beauty_panel_filter_beautiful = 2131820704;
  
  public static final int beauty_panel_filter_blues = 2131820705;
  
  public static final int beauty_panel_filter_cheery = 2131820706;
  
  public static final int beauty_panel_filter_cloud = 2131820707;
  
  public static final int beauty_panel_filter_cool = 2131820708;
  
  public static final int beauty_panel_filter_fragrance = 2131820709;
  
  public static final int beauty_panel_filter_fresh = 2131820710;
  
  public static final int beauty_panel_filter_orchid = 2131820711;
  
  public static final int beauty_panel_filter_pink = 2131820712;
  
  public static final int beauty_panel_filter_pure = 2131820713;
  
  public static final int beauty_panel_filter_reminiscence = 2131820714;
  
  public static final int beauty_panel_filter_romantic = 2131820715;
  
  public static final int beauty_panel_filter_standard = 2131820716;
  
  public static final int beauty_panel_filter_super = 2131820717;
  
  public static final int beauty_panel_filter_vitality = 2131820718;
  
  public static final int beauty_panel_filter_white = 2131820719;
  
  public static final int beauty_panel_filter_ziran = 2131820720;
  
  public static final int beauty_panel_forehead = 2131820721;
  
  public static final int beauty_panel_mousewidth = 2131820722;
  
  public static final int beauty_panel_mouthshape = 2131820723;
  
  public static final int beauty_panel_noseposition = 2131820724;
  
  public static final int beauty_panel_noseslim = 2131820725;
  
  public static final int beauty_panel_nosewing = 2131820726;
  
  public static final int beauty_panel_pounchremove = 2131820727;
  
  public static final int beauty_panel_ruddy = 2131820728;
  
  public static final int beauty_panel_smilelinesremove = 2131820729;
  
  public static final int beauty_panel_style_natural = 2131820730;
  
  public static final int beauty_panel_style_pitu = 2131820731;
  
  public static final int beauty_panel_style_smooth = 2131820732;
  
  public static final int beauty_panel_toothwhite = 2131820733;
  
  public static final int beauty_panel_uniforms = 2131820734;
  
  public static final int beauty_panel_white = 2131820735;
  
  public static final int beauty_panel_wrinkleremove = 2131820736;
  
  public static final int beauty_setting_panel_beauty = 2131820737;
  
  public static final int beauty_setting_panel_dynamic_effect = 2131820738;
  
  public static final int beauty_setting_panel_facebeauty = 2131820739;
  
  public static final int beauty_setting_panel_filter = 2131820740;
  
  public static final int beauty_setting_panel_gesture = 2131820741;
  
  public static final int beauty_setting_panel_green_screen = 2131820742;
  
  public static final int beauty_setting_panel_key = 2131820743;
  
  public static final int beauty_setting_panel_style = 2131820744;
  
  public static final int beauty_setup = 2131820745;
  
  public static final int beauty_strength = 2131820746;
  
  public static final int beauty_video_material_download_progress_download_failed = 2131820747;
  
  public static final int beauty_video_material_download_progress_material_unzip_failed = 2131820748;
  
  public static final int beauty_video_material_download_progress_no_enough_storage_space = 2131820749;
  
  public static final int bianbian = 2131820750;
  
  public static final int bianpao = 2131820751;
  
  public static final int bishi = 2131820752;
  
  public static final int bizui = 2131820753;
  
  public static final int blacklist = 2131820754;
  
  public static final int bottom_sheet_behavior = 2131820755;
  
  public static final int brvah_app_name = 2131820756;
  
  public static final int brvah_load_end = 2131820757;
  
  public static final int brvah_load_failed = 2131820758;
  
  public static final int brvah_loading = 2131820759;
  
  public static final int button_call = 2131820760;
  
  public static final int button_ok = 2131820761;
  
  public static final int buying = 2131820762;
  
  public static final int buying_title = 2131820763;
  
  public static final int cahan = 2131820764;
  
  public static final int caidai = 2131820765;
  
  public static final int caidao = 2131820766;
  
  public static final int caiqiu = 2131820767;
  
  public static final int call_time_out = 2131820768;
  
  /**
   * Usable as a case label in a switch over an int, because a static final int set from a literal
   * is a constant expression. A switch may not repeat a case value, and the strictly rising values
   * here mean no two fields of this class can clash in one switch.
   */
  public static final int cancel = 2131820769;
  
  /**
   * The spelling cancle is part of the identifier and is shared by this field and the next four,
   * so references must match it exactly. It sorts after cancel because the fourth letters are 'e'
   * (101) and 'l' (108). The value 2131820771 skips 2131820770.
   */
  public static final int cancle_banned = 2131820771;
  
  public static final int cancle_call = 2131820772;
  
  public static final int cancle_calling = 2131820773;
  
  public static final int cancle_group_call = 2131820774;
  
  public static final int cancle_group_manager = 2131820775;
  
  public static final int chajin = 2131820776;
  
  public static final int chaopiao = 2131820777;
  
  public static final int character_counter_content_description = 2131820778;
  
  public static final int character_counter_overflowed_content_description = 2131820779;
  
  public static final int character_counter_pattern = 2131820780;
  
  public static final int chat_delete = 2131820781;
  
  public static final int chat_record = 2131820782;
  
  public static final int chat_record_reference = 2131820783;
  
  public static final int chat_records = 2131820784;
  
  public static final int chat_roon = 2131820785;
  
  public static final int chat_roon_tip = 2131820786;
  
  public static final int chat_to_top = 2131820787;
  
  public static final int chat_top = 2131820788;
  
  public static final int chexiang = 2131820789;
  
  public static final int chip_text = 2131820790;
  
  public static final int ciya = 2131820791;
  
  public static final int clear_conversation_message = 2131820792;
  
  public static final int clear_text_end_icon_content_description = 2131820793;
  
  public static final int close_app = 2131820794;
  
  public static final int close_online = 2131820795;
  
  public static final int close_silent = 2131820796;
  
  public static final int completed = 2131820797;
  
  public static final int confirm = 2131820798;
  
  public static final int contact_add = 2131820799;
  
  public static final int contact_count = 2131820800;
  
  /**
   * Five numbers, 2131820801 through 2131820805, sit between contact_count and this field with no
   * name here. contact_title then resumes at 2131820807, one past this field.
   */
  public static final int contact_subtitle = 2131820806;
  
  public static final int contact_title = 2131820807;
  
  public static final int conversation_title = 2131820809;
  
  public static final int copy_action = 2131820810;
  
  public static final int create_chat_room = 2131820812;
  
  public static final int create_group = 2131820813;
  
  public static final int create_group_chat = 2131820814;
  
  public static final int create_private_group = 2131820815;
  
  public static final int custom_emoji = 2131820816;
  
  public static final int custom_msg = 2131820817;
  
  /**
   * Ten fields share this prefix and take the consecutive values 2131820818 through 2131820827 as
   * one unbroken block. A rename that changes the prefix would move the whole block in name order,
   * and the values would then no longer rise down the file.
   */
  public static final int customactivityoncrash_error_activity_close_app = 2131820818;
  
  public static final int customactivityoncrash_error_activity_error_details = 2131820819;
  
  public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131820820;
  
  public static final int customactivityoncrash_error_activity_error_details_close = 2131820821;
  
  public static final int customactivityoncrash_error_activity_error_details_copied = 2131820822;
  
  public static final int customactivityoncrash_error_activity_error_details_copy = 2131820823;
  
  public static final int customactivityoncrash_error_activity_error_details_title = 2131820824;
  
  public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131820825;
  
  public static final int customactivityoncrash_error_activity_restart_app = 2131820826;
  
  public static final int customactivityoncrash_error_activity_unknown_exception = 2131820827;
  
  /**
   * Nine numbers, 2131820828 through 2131820836, go unused between the block above, which ends at
   * 2131820827, and this 2131820837.
   */
  public static final int customer_phone_glxs = 2131820837;
  
  public static final int dabing = 2131820838;
  
  public static final int dahaqian = 2131820839;
  
  public static final int daku = 2131820840;
  
  public static final int dangao = 2131820841;
  
  /**
   * dangao comes before dao because their third letters are 'n' (110) and 'o' (111). The values
   * 2131820841 and 2131820842 keep the same order.
   */
  public static final int dao = 2131820842;
  
  /**
   * For day, hour, minute, month, second and year, each plain name sits directly before its _short
   * variant, because the plain name is a prefix of the variant. The values follow suit, as in
   * 2131820843 here and 2131820844 for date_day_short.
   */
  public static final int date_day = 2131820843;
  
  public static final int date_day_short = 2131820844;
  
  public static final int date_hour = 2131820845;
  
  public static final int date_hour_short = 2131820846;
  
  public static final int date_minute = 2131820847;
  
  public static final int date_minute_short = 2131820848;
  
  public static final int date_month = 2131820849;
  
  public static final int date_month_short = 2131820850;
  
  public static final int date_second = 2131820851;
  
  public static final int date_second_short = 2131820852;
  
  public static final int date_tommorow = 2131820853;
  
  public static final int date_year = 2131820854;
  
  public static final int date_year_short = 2131820855;
  
  public static final int date_yesterday = 2131820856;
  
  public static final int default_app_font_path = 2131820857;
  
  public static final int default_friend = 2131820858;
  
  public static final int define = 2131820859;
  
  public static final int delete = 2131820860;
  
  public static final int delete_action = 2131820861;
  
  public static final int delete_address_tips = 2131820862;
  
  public static final int delete_button = 2131820863;
  
  /**
   * Six numbers, 2131820864 through 2131820869, separate delete_button's 2131820863 from this
   * field's 2131820870.
   */
  public static final int dengpao = 2131820870;
  
  public static final int device_info = 2131820871;
  
  public static final int deyi = 2131820872;
  
  public static final int dialog_update_version_title = 2131820873;
  
  public static final int dialog_update_version_update_now = 2131820874;
  
  public static final int diaoxie = 2131820875;
  
  public static final int dismiss_group_tip = 2131820876;
  
  public static final int dismiss_tip_after = 2131820877;
  
  public static final int dismiss_tip_before = 2131820878;
  
  public static final int dissolve = 2131820879;
  
  public static final int down_cancle_send = 2131820880;
  
  public static final int download_file_error = 2131820881;
  
  public static final int downloaded = 2131820882;
  
  public static final int downloading = 2131820883;
  
  public static final int drafts = 2131820884;
  
  public static final int duoyun = 2131820885;
  
  /**
   * The widest break in the first part of the table. The previous field holds 2131820885 and this
   * one holds 2131820929, so the 43 numbers from 2131820886 through 2131820928 carry no name here.
   * The span of values therefore says little about how many fields exist.
   */
  public static final int error = 2131820929;
  
  public static final int error_details = 2131820930;
  
  public static final int error_icon_content_description = 2131820931;
  
  public static final int error_occurred = 2131820932;
  
  public static final int error_title = 2131820933;
  
  public static final int etc = 2131820934;
  
  public static final int exit_group = 2131820936;
  
  public static final int exit_pk = 2131820937;
  
  public static final int exposed_dropdown_menu_content_description = 2131820938;
  
  public static final int fab_transformation_scrim_behavior = 2131820939;
  
  public static final int fab_transformation_sheet_behavior = 2131820940;
  
  public static final int fadai = 2131820941;
  
  public static final int fadou = 2131820942;
  
  public static final int feiji = 2131820943;
  
  public static final int feiwen = 2131820944;
  
  public static final int fendou = 2131820945;
  
  public static final int fengche = 2131820946;
  
  public static final int file = 2131820947;
  
  public static final int file_extra = 2131820948;
  
  public static final int file_path = 2131820949;
  
  /**
   * Four numbers, 2131820950 through 2131820953, go unused between file_path's 2131820949 and this
   * 2131820954.
   */
  public static final int forbid_add_friend = 2131820954;
  
  public static final int forbid_join = 2131820955;
  
  /**
   * Twelve numbers, 2131820956 through 2131820967, lie between forbid_join's 2131820955 and this
   * field's 2131820968. The forward_ names that follow are consecutive again from here to
   * 2131820981.
   */
  public static final int forward_alert_title = 2131820968;
  
  public static final int forward_button = 2131820969;
  
  public static final int forward_chats = 2131820970;
  
  public static final int forward_chats_c2c = 2131820971;
  
  public static final int forward_compatible_text = 2131820972;
  
  public static final int forward_extra = 2131820973;
  
  public static final int forward_failed_tip = 2131820974;
  
  public static final int forward_list_label = 2131820975;
  
  public static final int forward_mode_merge = 2131820976;
  
  public static final int forward_mode_onebyone = 2131820977;
  
  public static final int forward_oneByOne_limit_number_tip = 2131820978;
  
  public static final int forward_select_from_contact = 2131820979;
  
  public static final int forward_select_new_chat = 2131820980;
  
  public static final int forward_tip = 2131820981;
  
  public static final int friend_limit = 2131820982;
  
  public static final int ganga = 2131820984;
  
  public static final int gaode_map_search_hint = 2131820985;
  
  public static final int gaode_map_select_business_address = 2131820986;
  
  public static final int get_system_notice = 2131820987;
  
  public static final int get_user_info_tips_after = 2131820988;
  
  public static final int get_user_info_tips_before = 2131820989;
  
  /**
   * A gap of fifteen: get_user_info_tips_before holds 2131820989 and this field holds 2131821005,
   * so 2131820990 through 2131821004 have no field.
   */
  public static final int gouyin = 2131821005;
  
  public static final int group = 2131821006;
  
  public static final int group_apply_click_handle = 2131821007;
  
  public static final int group_apply_members = 2131821008;
  
  public static final int group_apply_tips = 2131821009;
  
  public static final int group_detail = 2131821010;
  
  public static final int group_icon = 2131821011;
  
  public static final int group_id = 2131821012;
  
  public static final int group_id_null = 2131821013;
  
  public static final int group_join_type = 2131821014;
  
  public static final int group_members = 2131821015;
  
  public static final int group_name = 2131821016;
  
  public static final int group_notice = 2131821017;
  
  public static final int group_remove_member = 2131821018;
  
  public static final int group_subtitle = 2131821019;
  
  public static final int group_type = 2131821020;
  
  /**
   * Nine numbers, 2131821021 through 2131821029, separate group_type's 2131821020 from this
   * 2131821030.
   */
  public static final int guzhang = 2131821030;
  
  public static final int haixiu = 2131821031;
  
  public static final int hanxiao = 2131821032;
  
  public static final int has_read = 2131821033;
  
  public static final int have_be_friend = 2131821034;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131821036;
  
  public static final int hint_add_user_id = 2131821037;
  
  public static final int hint_add_wording = 2131821038;
  
  public static final int hms_abort = 2131821039;
  
  public static final int hms_abort_message = 2131821040;
  
  public static final int hms_bindfaildlg_message = 2131821041;
  
  public static final int hms_bindfaildlg_title = 2131821042;
  
  public static final int hms_cancel = 2131821043;
  
  public static final int hms_check_failure = 2131821044;
  
  public static final int hms_checking = 2131821045;
  
  public static final int hms_confirm = 2131821046;
  
  public static final int hms_download_failure = 2131821047;
  
  public static final int hms_download_no_space = 2131821048;
  
  public static final int hms_download_retry = 2131821049;
  
  public static final int hms_downloading_loading = 2131821050;
  
  public static final int hms_install = 2131821051;
  
  public static final int hms_install_message = 2131821052;
  
  public static final int hms_is_spoof = 2131821053;
  
  public static final int hms_push_channel = 2131821054;
  
  public static final int hms_push_google = 2131821055;
  
  public static final int hms_push_vmall = 2131821056;
  
  public static final int hms_retry = 2131821057;
  
  public static final int hms_spoof_hints = 2131821058;
  
  public static final int hms_update = 2131821059;
  
  public static final int hms_update_continue = 2131821060;
  
  public static final int hms_update_message = 2131821061;
  
  public static final int hms_update_message_new = 2131821062;
  
  public static final int hms_update_nettype = 2131821063;
  
  public static final int hms_update_title = 2131821064;
  
  public static final int hold_say = 2131821065;
  
  /**
   * A gap of 25 follows hold_say's 2131821065. This field's 2131821091 leaves 2131821066 through
   * 2131821090 unnamed.
   */
  public static final int hongdenglong = 2131821091;
  
  public static final int hongshuangxi = 2131821092;
  
  public static final int hours_ago = 2131821095;
  
  public static final int huaixiao = 2131821096;
  
  public static final int huishou = 2131821097;
  
  public static final int huitou = 2131821098;
  
  public static final int icon_content_description = 2131821100;
  
  public static final int im_logined = 2131821101;
  
  public static final int img_upload_loading = 2131821102;
  
  public static final int in_blacklist = 2131821103;
  
  public static final int in_group_nick_name = 2131821104;
  
  public static final int include_group_id = 2131821105;
  
  public static final int include_group_member = 2131821106;
  
  public static final int indicator_color_error = 2131821107;
  
  public static final int input_tip = 2131821108;
  
  /**
   * One of the widest gaps in the table. input_tip holds 2131821108 and this field holds
   * 2131821162, so the 53 numbers from 2131821109 through 2131821161 map to no field.
   */
  public static final int invalid_command = 2131821162;
  
  public static final int invite_fail = 2131821163;
  
  /**
   * A single number, 2131821164, is skipped between invite_fail and this field.
   */
  public static final int invite_joined_group = 2131821165;
  
  public static final int invite_suc = 2131821166;
  
  public static final int is_delete = 2131821167;
  
  public static final int is_off = 2131821168;
  
  public static final int jidong = 2131821170;
  
  public static final int jie = 2131821171;
  
  public static final int jiewu = 2131821172;
  
  public static final int jingkong = 2131821173;
  
  public static final int jingya = 2131821174;
  
  /**
   * Twenty-seven numbers, 2131821175 through 2131821201, go unused before this 2131821202.
   */
  public static final int join_group = 2131821202;
  
  public static final int join_group_tip = 2131821203;
  
  public static final int join_group_type = 2131821204;
  
  public static final int joined_tip = 2131821205;
  
  public static final int just_now = 2131821206;
  
  public static final int kafei = 2131821207;
  
  public static final int keai = 2131821208;
  
  public static final int kelian = 2131821209;
  
  public static final int ketou = 2131821210;
  
  public static final int kick_group = 2131821211;
  
  public static final int kick_group_tip = 2131821212;
  
  public static final int koubi = 2131821213;
  
  public static final int ku = 2131821214;
  
  public static final int kuaikule = 2131821215;
  
  public static final int kulou = 2131821216;
  
  public static final int kun = 2131821217;
  
  /**
   * kun sorts before kun2 because kun is a prefix of it. The digit suffix makes a distinct
   * identifier, and the two keep their own values, 2131821217 and 2131821218.
   */
  public static final int kun2 = 2131821218;
  
  public static final int lanqiu = 2131821219;
  
  public static final int launch_call = 2131821220;
  
  public static final int lazhu = 2131821221;
  
  public static final int lenghan = 2131821222;
  
  public static final int line_busy = 2131821223;
  
  public static final int lipindai = 2131821224;
  
  public static final int liuhan = 2131821225;
  
  public static final int liulei = 2131821226;
  
  /**
   * The 84 live_ fields take the consecutive numbers 2131821227 through 2131821310, and the run of
   * consecutive values carries on into the fields around them. Inside the block, the n-th field
   * counted from this one equals 2131821227 + n - 1; for example, the 84th,
   * live_warning_room_disband, is 2131821310.
   */
  public static final int live_accept = 2131821227;
  
  public static final int live_add_no_me = 2131821228;
  
  public static final int live_admires_tips = 2131821229;
  
  public static final int live_agree = 2131821230;
  
  public static final int live_anchor_accept = 2131821231;
  
  public static final int live_anchor_accept_link_mic = 2131821232;
  
  public static final int live_anchor_accept_pk = 2131821233;
  
  public static final int live_anchor_accept_pk_timeout = 2131821234;
  
  public static final int live_anchor_handling_other_link = 2131821235;
  
  public static final int live_anchor_handling_other_pk = 2131821236;
  
  public static final int live_anchor_offline = 2131821237;
  
  public static final int live_anchor_refuse_link_request = 2131821238;
  
  public static final int live_anchor_refuse_pk_request = 2131821239;
  
  public static final int live_anchor_reject = 2131821240;
  
  public static final int live_anchor_reject_pk = 2131821241;
  
  public static final int live_anchor_view_error = 2131821242;
  
  public static final int live_audience_link_mic = 2131821243;
  
  public static final int live_beauty_mopi = 2131821244;
  
  public static final int live_btn_beauty = 2131821245;
  
  public static final int live_btn_follow_anchor = 2131821246;
  
  public static final int live_btn_return = 2131821247;
  
  public static final int live_btn_start_live = 2131821248;
  
  public static final int live_cancel = 2131821249;
  
  public static final int live_create_room_fail = 2131821250;
  
  public static final int live_create_room_success = 2131821251;
  
  public static final int live_default_anchor_empirical_value = 2131821252;
  
  public static final int live_default_anchor_name = 2131821253;
  
  public static final int live_default_audience_num = 2131821254;
  
  public static final int live_default_audience_weight = 2131821255;
  
  public static final int live_dialog_input_text_hint = 2131821256;
  
  public static final int live_end_tips = 2131821257;
  
  public static final int live_error = 2131821258;
  
  public static final int live_error_request_link_mic = 2131821259;
  
  public static final int live_experience = 2131821260;
  
  public static final int live_fail_link_mic = 2131821261;
  
  public static final int live_follow_anchor_success = 2131821262;
  
  public static final int live_get_it = 2131821263;
  
  public static final int live_gift_charge = 2131821264;
  
  public static final int live_gift_game_currency = 2131821265;
  
  public static final int live_gift_give_gift = 2131821266;
  
  public static final int live_gift_send = 2131821267;
  
  public static final int live_group_live = 2131821268;
  
  public static final int live_group_live_end = 2131821269;
  
  public static final int live_group_live_streaming = 2131821270;
  
  public static final int live_group_user_live = 2131821271;
  
  public static final int live_hint_live_room_name = 2131821272;
  
  public static final int live_link_mic_status = 2131821273;
  
  public static final int live_members_tips = 2131821274;
  
  public static final int live_message_me = 2131821275;
  
  public static final int live_message_send_fail = 2131821276;
  
  public static final int live_message_send_success = 2131821277;
  
  public static final int live_notification = 2131821278;
  
  public static final int live_ok = 2131821279;
  
  public static final int live_on_line_number = 2131821280;
  
  public static final int live_permission_denied = 2131821281;
  
  public static final int live_pk_status = 2131821282;
  
  public static final int live_refuse = 2131821283;
  
  public static final int live_reject = 2131821284;
  
  public static final int live_request_link_mic = 2131821285;
  
  public static final int live_request_link_mic_anchor = 2131821286;
  
  public static final int live_request_pk = 2131821287;
  
  public static final int live_request_time_out = 2131821288;
  
  public static final int live_room = 2131821289;
  
  public static final int live_room_name_empty = 2131821290;
  
  public static final int live_select_call_user = 2131821291;
  
  public static final int live_send = 2131821292;
  
  public static final int live_stop_pk = 2131821293;
  
  public static final int live_text_voice_quality = 2131821294;
  
  public static final int live_time_tips = 2131821295;
  
  public static final int live_tips = 2131821296;
  
  public static final int live_tips_quit_pk = 2131821297;
  
  public static final int live_tips_rest = 2131821298;
  
  public static final int live_user_click_like = 2131821299;
  
  public static final int live_user_join_live = 2131821300;
  
  public static final int live_user_quit_live = 2131821301;
  
  public static final int live_voice_quality_music = 2131821302;
  
  public static final int live_voice_quality_standard = 2131821303;
  
  public static final int live_voice_room_create_input_hint = 2131821304;
  
  public static final int live_wait_anchor_accept = 2131821305;
  
  public static final int live_wait_link = 2131821306;
  
  public static final int live_warning_anchor_exit_room = 2131821307;
  
  public static final int live_warning_link_user_max_limit = 2131821308;
  
  public static final int live_warning_not_empty = 2131821309;
  
  public static final int live_warning_room_disband = 2131821310;
  
  public static final int liwu = 2131821311;
  
  public static final int load_msg_error = 2131821312;
  
  public static final int location_dialog_title = 2131821313;
  
  /**
   * Fifteen numbers, 2131821314 through 2131821328, are skipped after location_dialog_title's
   * 2131821313. The lpb_ and lps_ runs then continue without a break up to 2131821374.
   */
  public static final int lpb_buying_prompt = 2131821329;
  
  public static final int lpb_left_buying = 2131821330;
  
  public static final int lpb_left_num = 2131821331;
  
  public static final int lpb_left_origin = 2131821332;
  
  public static final int lpb_left_price = 2131821333;
  
  /**
   * The spelling ptompt is part of this name and of several lps_ names, and references must match
   * it as written. Sorting treats it like any other letters, so lps_clsfication comes before
   * lps_clsfication_ptompt because it is that name's prefix.
   */
  public static final int lpb_name_ptompt = 2131821334;
  
  public static final int lpb_select_type = 2131821335;
  
  public static final int lpb_title = 2131821336;
  
  public static final int lps_clsfication = 2131821337;
  
  public static final int lps_clsfication_ptompt = 2131821338;
  
  public static final int lps_commit = 2131821339;
  
  public static final int lps_name = 2131821340;
  
  public static final int lps_name_ptompt = 2131821341;
  
  public static final int lps_no_contact = 2131821342;
  
  public static final int lps_no_description = 2131821343;
  
  public static final int lps_no_name = 2131821344;
  
  public static final int lps_no_num = 2131821345;
  
  public static final int lps_no_origin = 2131821346;
  
  public static final int lps_no_phone = 2131821347;
  
  public static final int lps_no_photo = 2131821348;
  
  public static final int lps_no_price = 2131821349;
  
  public static final int lps_no_type = 2131821350;
  
  public static final int lps_no_warehouse = 2131821351;
  
  public static final int lps_not_phone = 2131821352;
  
  public static final int lps_phone_ptompt = 2131821353;
  
  public static final int lps_product_contact = 2131821354;
  
  public static final int lps_product_contact_ptompt = 2131821355;
  
  public static final int lps_product_description = 2131821356;
  
  public static final int lps_product_description_ptompt = 2131821357;
  
  public static final int lps_product_intention_num = 2131821358;
  
  public static final int lps_product_num = 2131821359;
  
  public static final int lps_product_num_ptompt = 2131821360;
  
  public static final int lps_product_origin = 2131821361;
  
  public static final int lps_product_origin_ptompt = 2131821362;
  
  public static final int lps_product_phone = 2131821363;
  
  public static final int lps_product_phone_ptompt = 2131821364;
  
  public static final int lps_product_photo = 2131821365;
  
  public static final int lps_product_photo_num = 2131821366;
  
  public static final int lps_product_price = 2131821367;
  
  public static final int lps_product_price_ptompt = 2131821368;
  
  public static final int lps_product_warehouse = 2131821369;
  
  public static final int lps_product_warehouse_name = 2131821370;
  
  public static final int lps_product_warehouse_ptompt = 2131821371;
  
  public static final int lps_status = 2131821372;
  
  public static final int lps_status_ptompt = 2131821373;
  
  public static final int lps_title = 2131821374;
  
  public static final int maikefeng = 2131821375;
  
  /**
   * Two numbers, 2131821376 and 2131821377, fall between maikefeng's 2131821375 and this
   * 2131821378.
   */
  public static final int majiang = 2131821378;
  
  public static final int manager = 2131821379;
  
  public static final int manager_judge = 2131821380;
  
  public static final int maomi = 2131821381;
  
  /**
   * Two numbers are skipped again here: the previous field holds 2131821381 and this one holds
   * 2131821384.
   */
  public static final int meigui = 2131821384;
  
  public static final int memeda = 2131821385;
  
  public static final int miantiao = 2131821386;
  
  public static final int mifan = 2131821387;
  
  /**
   * Thirty-six numbers, 2131821388 through 2131821423, separate mifan's 2131821387 from this
   * 2131821424.
   */
  public static final int minutes_ago = 2131821424;
  
  public static final int mobile_verify_failed = 2131821425;
  
  /**
   * Eleven numbers, 2131821426 through 2131821436, go unused before this 2131821437, which opens a
   * run of modify_ names.
   */
  public static final int modify_group_avatar = 2131821437;
  
  public static final int modify_group_name = 2131821438;
  
  public static final int modify_group_name_is = 2131821439;
  
  public static final int modify_group_name_success = 2131821440;
  
  public static final int modify_group_notice = 2131821441;
  
  public static final int modify_group_notice_success = 2131821442;
  
  public static final int modify_icon_fail = 2131821443;
  
  public static final int modify_icon_suc = 2131821444;
  
  /**
   * goup is spelled this way in the identifier and must be referenced exactly so. The value
   * 2131821452 skips seven numbers, 2131821445 through 2131821451, after modify_icon_suc.
   */
  public static final int modify_nick_name_in_goup = 2131821452;
  
  public static final int modify_nickname_success = 2131821453;
  
  public static final int modify_notice = 2131821454;
  
  /**
   * Three numbers, 2131821455 through 2131821457, go unused between modify_notice and this field.
   */
  public static final int more_contact_label = 2131821458;
  
  public static final int more_conversation_label = 2131821459;
  
  public static final int more_group_label = 2131821460;
  
  public static final int move_owner = 2131821461;
  
  public static final int msg_camera_framework_bug = 2131821462;
  
  public static final int mtrl_badge_numberless_content_description = 2131821463;
  
  public static final int mtrl_chip_close_icon_content_description = 2131821464;
  
  /**
   * A single skipped number: 2131821465 lies between the previous 2131821464 and this 2131821466.
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821466;
  
  public static final int mtrl_picker_a11y_next_month = 2131821467;
  
  public static final int mtrl_picker_a11y_prev_month = 2131821468;
  
  public static final int mtrl_picker_announce_current_selection = 2131821469;
  
  public static final int mtrl_picker_cancel = 2131821470;
  
  public static final int mtrl_picker_confirm = 2131821471;
  
  public static final int mtrl_picker_date_header_selected = 2131821472;
  
  public static final int mtrl_picker_date_header_title = 2131821473;
  
  public static final int mtrl_picker_date_header_unselected = 2131821474;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131821475;
  
  public static final int mtrl_picker_invalid_format = 2131821476;
  
  public static final int mtrl_picker_invalid_format_example = 2131821477;
  
  public static final int mtrl_picker_invalid_format_use = 2131821478;
  
  public static final int mtrl_picker_invalid_range = 2131821479;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131821480;
  
  public static final int mtrl_picker_out_of_range = 2131821481;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131821482;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131821483;
  
  public static final int mtrl_picker_range_header_selected = 2131821484;
  
  public static final int mtrl_picker_range_header_title = 2131821485;
  
  public static final int mtrl_picker_range_header_unselected = 2131821486;
  
  public static final int mtrl_picker_save = 2131821487;
  
  public static final int mtrl_picker_text_input_date_hint = 2131821488;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821489;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821490;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131821491;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131821492;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131821493;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821494;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131821495;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821496;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131821497;
  
  /**
   * Twenty-two numbers, 2131821498 through 2131821519, follow the last mtrl_picker field. Because
   * the values rise in declaration order, an array of them taken top to bottom is already sorted
   * and can be searched with Arrays.binarySearch without sorting it first; a search for any of
   * these 22 numbers returns a negative index.
   */
  public static final int naiping = 2131821520;
  
  public static final int nanguo = 2131821521;
  
  public static final int naozhong = 2131821522;
  
  public static final int new_friend = 2131821523;
  
  public static final int nick_name = 2131821524;
  
  public static final int no_emoji = 2131821525;
  
  public static final int no_event_cancle_tip = 2131821526;
  
  public static final int no_event_confirm_tip = 2131821527;
  
  public static final int no_friend_apply = 2131821528;
  
  /**
   * A single number, 2131821529, is skipped between no_friend_apply and this 2131821530.
   */
  public static final int no_response = 2131821530;
  
  public static final int no_response_call = 2131821531;
  
  public static final int no_result = 2131821532;
  
  public static final int no_support_custom_msg = 2131821533;
  
  public static final int not_get_update_version_info_message = 2131821534;
  
  public static final int nu = 2131821536;
  
  /**
   * Eight numbers, 2131821537 through 2131821544, go unused between the previous field's
   * 2131821536 and this 2131821545.
   */
  public static final int offline_call_tip = 2131821545;
  
  public static final int ok_emoji = 2131821546;
  
  public static final int open_silent = 2131821547;
  
  /**
   * Three numbers, 2131821548 through 2131821550, are skipped after open_silent's 2131821547.
   */
  public static final int other_friend_limit = 2131821551;
  
  public static final int other_line_busy = 2131821552;
  
  public static final int ouhuo = 2131821553;
  
  public static final int password_toggle_content_description = 2131821554;
  
  public static final int path_password_eye = 2131821555;
  
  public static final int path_password_eye_mask_strike_through = 2131821556;
  
  public static final int path_password_eye_mask_visible = 2131821557;
  
  public static final int path_password_strike_through = 2131821558;
  
  public static final int permission_content = 2131821559;
  
  /**
   * Nineteen numbers, 2131821560 through 2131821578, lie between permission_content and this
   * 2131821579.
   */
  public static final int photo = 2131821579;
  
  public static final int piaochong = 2131821580;
  
  public static final int pic = 2131821581;
  
  public static final int pickerview_cancel = 2131821582;
  
  public static final int pickerview_day = 2131821583;
  
  public static final int pickerview_hours = 2131821584;
  
  public static final int pickerview_minutes = 2131821585;
  
  public static final int pickerview_month = 2131821586;
  
  public static final int pickerview_seconds = 2131821587;
  
  public static final int pickerview_submit = 2131821588;
  
  public static final int pickerview_year = 2131821589;
  
  /**
   * The 62 picture_ fields hold the consecutive values 2131821590 through 2131821651. pickerview_
   * just above and the names just below continue the same unbroken run, so this stretch of the
   * table has no gaps.
   */
  public static final int picture_all_audio = 2131821590;
  
  public static final int picture_audio = 2131821591;
  
  public static final int picture_audio_empty = 2131821592;
  
  public static final int picture_audio_error = 2131821593;
  
  public static final int picture_camera = 2131821594;
  
  public static final int picture_camera_roll = 2131821595;
  
  public static final int picture_camera_roll_num = 2131821596;
  
  public static final int picture_cancel = 2131821597;
  
  public static final int picture_choose_limit_seconds = 2131821598;
  
  public static final int picture_choose_max_seconds = 2131821599;
  
  public static final int picture_choose_min_seconds = 2131821600;
  
  public static final int picture_completed = 2131821601;
  
  public static final int picture_confirm = 2131821602;
  
  public static final int picture_data_exception = 2131821603;
  
  public static final int picture_data_null = 2131821604;
  
  public static final int picture_done = 2131821605;
  
  public static final int picture_done_front_num = 2131821606;
  
  public static final int picture_empty = 2131821607;
  
  public static final int picture_empty_audio_title = 2131821608;
  
  public static final int picture_empty_title = 2131821609;
  
  public static final int picture_error = 2131821610;
  
  public static final int picture_extra = 2131821611;
  
  public static final int picture_gif_tag = 2131821612;
  
  public static final int picture_go_setting = 2131821613;
  
  public static final int picture_jurisdiction = 2131821614;
  
  public static final int picture_know = 2131821615;
  
  public static final int picture_long_chart = 2131821616;
  
  public static final int picture_message_audio_max_num = 2131821617;
  
  public static final int picture_message_max_num = 2131821618;
  
  public static final int picture_message_video_max_num = 2131821619;
  
  public static final int picture_min_img_num = 2131821620;
  
  public static final int picture_min_video_num = 2131821621;
  
  public static final int picture_not_crop_data = 2131821622;
  
  public static final int picture_original_image = 2131821623;
  
  public static final int picture_pause_audio = 2131821624;
  
  public static final int picture_photo_camera = 2131821625;
  
  public static final int picture_photo_pictures = 2131821626;
  
  public static final int picture_photo_recording = 2131821627;
  
  public static final int picture_photograph = 2131821628;
  
  public static final int picture_play_audio = 2131821629;
  
  public static final int picture_please = 2131821630;
  
  public static final int picture_please_select = 2131821631;
  
  public static final int picture_preview = 2131821632;
  
  public static final int picture_preview_image_num = 2131821633;
  
  public static final int picture_preview_num = 2131821634;
  
  public static final int picture_prompt = 2131821635;
  
  public static final int picture_prompt_content = 2131821636;
  
  public static final int picture_quit_audio = 2131821637;
  
  public static final int picture_record_video = 2131821638;
  
  public static final int picture_recording_time_is_short = 2131821639;
  
  public static final int picture_rule = 2131821640;
  
  public static final int picture_save_error = 2131821641;
  
  public static final int picture_save_success = 2131821642;
  
  public static final int picture_select = 2131821643;
  
  public static final int picture_send = 2131821644;
  
  public static final int picture_send_num = 2131821645;
  
  public static final int picture_stop_audio = 2131821646;
  
  public static final int picture_take_picture = 2131821647;
  
  public static final int picture_tape = 2131821648;
  
  public static final int picture_video_error = 2131821649;
  
  public static final int picture_video_toast = 2131821650;
  
  public static final int picture_warning = 2131821651;
  
  public static final int piezui = 2131821652;
  
  public static final int pijiu = 2131821653;
  
  public static final int pingpang = 2131821654;
  
  public static final int piqiu = 2131821655;
  
  public static final int place_of_origin_dialog_cancel = 2131821656;
  
  public static final int place_of_origin_dialog_ok = 2131821657;
  
  public static final int place_of_origin_dialog_title = 2131821658;
  
  public static final int play_error_tip = 2131821659;
  
  public static final int please_open_location_permission = 2131821660;
  
  public static final int please_open_mobile_permission = 2131821661;
  
  public static final int please_put_name = 2131821662;
  
  public static final int please_put_phone = 2131821663;
  
  public static final int please_put_shensu = 2131821664;
  
  public static final int please_put_text = 2131821665;
  
  public static final int post_response_get_data_empty = 2131821666;
  
  public static final int private_group = 2131821667;
  
  public static final int profile_add_wording = 2131821668;
  
  public static final int profile_black = 2131821669;
  
  public static final int profile_chat = 2131821670;
  
  public static final int profile_del = 2131821671;
  
  public static final int profile_detail = 2131821672;
  
  public static final int profile_id = 2131821673;
  
  public static final int profile_msgrev_opt = 2131821674;
  
  public static final int profile_remark = 2131821675;
  
  public static final int profile_remark_edit = 2131821676;
  
  public static final int public_group = 2131821677;
  
  /**
   * publish_ sorts after public_ because the sixth letters are 'c' (99) and 's' (115). The value
   * 2131821679 skips 2131821678 after public_group's 2131821677.
   */
  public static final int publish_chat_room = 2131821679;
  
  public static final int publish_offer = 2131821680;
  
  public static final int publish_purchase = 2131821681;
  
  /**
   * Thirty-seven numbers, 2131821682 through 2131821718, go unused between publish_purchase and
   * this 2131821719.
   */
  public static final int push_cat_body = 2131821719;
  
  public static final int push_cat_head = 2131821720;
  
  public static final int push_hint = 2131821721;
  
  public static final int qiang = 2131821722;
  
  public static final int qiaoda = 2131821723;
  
  public static final int qingwa = 2131821724;
  
  public static final int qiudale = 2131821725;
  
  public static final int qmui_cancel = 2131821726;
  
  public static final int qmui_tool_fixellipsize = 2131821727;
  
  public static final int quantou = 2131821728;
  
  public static final int quit_chat_top = 2131821729;
  
  public static final int quit_group = 2131821730;
  
  public static final int quit_group_tip = 2131821731;
  
  /**
   * A single number, 2131821732, is skipped between quit_group_tip and this field.
   */
  public static final int record_fail = 2131821733;
  
  public static final int record_limit_tips = 2131821734;
  
  public static final int record_null = 2131821735;
  
  public static final int record_occupied = 2131821736;
  
  public static final int record_time_tip = 2131821737;
  
  public static final int refuse = 2131821738;
  
  public static final int refused = 2131821739;
  
  /**
   * Seventeen numbers, 2131821740 through 2131821756, separate refused's 2131821739 from this
   * 2131821757.
   */
  public static final int reject_call = 2131821757;
  
  public static final int reject_calls = 2131821758;
  
  public static final int reject_group_calls = 2131821759;
  
  public static final int reject_join_tip = 2131821760;
  
  public static final int reject_request_online = 2131821761;
  
  public static final int reject_request_pk = 2131821762;
  
  public static final int release_end = 2131821763;
  
  public static final int remove = 2131821764;
  
  public static final int remove_fail_tip = 2131821765;
  
  public static final int remove_group_member = 2131821766;
  
  public static final int remove_member = 2131821767;
  
  public static final int remove_tip_fail = 2131821768;
  
  public static final int remove_tip_suc = 2131821769;
  
  public static final int report = 2131821770;
  
  public static final int report_success = 2131821771;
  
  public static final int request_accepted = 2131821772;
  
  public static final int request_agree = 2131821773;
  
  public static final int request_close_online = 2131821774;
  
  public static final int request_online = 2131821775;
  
  public static final int request_pk = 2131821776;
  
  public static final int request_wait = 2131821777;
  
  public static final int request_waiting = 2131821778;
  
  public static final int resend_action = 2131821779;
  
  public static final int restart_app = 2131821780;
  
  public static final int revoke_action = 2131821781;
  
  public static final int revoke_fail = 2131821782;
  
  public static final int revoke_tips = 2131821783;
  
  public static final int revoke_tips_other = 2131821784;
  
  public static final int revoke_tips_you = 2131821785;
  
  /**
   * Two numbers, 2131821786 and 2131821787, are skipped after revoke_tips_you's 2131821785.
   */
  public static final int ruo = 2131821788;
  
  public static final int say_time_short = 2131821789;
  
  public static final int sdk_version = 2131821790;
  
  public static final int se = 2131821791;
  
  public static final int search = 2131821792;
  
  public static final int search_call_hint = 2131821793;
  
  public static final int search_menu_title = 2131821794;
  
  /**
   * Eleven numbers, 2131821795 through 2131821805, lie between search_menu_title's 2131821794 and
   * this 2131821806.
   */
  public static final int send = 2131821806;
  
  public static final int send_error = 2131821807;
  
  public static final int send_request = 2131821808;
  
  /**
   * Three numbers, 2131821809 through 2131821811, go unused after send_request's 2131821808.
   */
  public static final int send_two_mins = 2131821812;
  
  public static final int sended = 2131821813;
  
  public static final int sending = 2131821814;
  
  /**
   * Two numbers, 2131821815 and 2131821816, are skipped after sending's 2131821814.
   */
  public static final int set_in_blacklist = 2131821817;
  
  public static final int setting = 2131821818;
  
  public static final int shafa = 2131821819;
  
  public static final int shandian = 2131821820;
  
  public static final int share_to_friends = 2131821821;
  
  public static final int share_to_friends_content = 2131821822;
  
  public static final int shengli = 2131821823;
  
  public static final int shiai = 2131821824;
  
  public static final int shouqiang = 2131821825;
  
  /**
   * Thirteen numbers, 2131821826 through 2131821838, go unused before this field. The srl_ run
   * that follows is consecutive from 2131821839 to 2131821855.
   */
  public static final int srl_component_falsify = 2131821839;
  
  public static final int srl_content_empty = 2131821840;
  
  public static final int srl_footer_failed = 2131821841;
  
  public static final int srl_footer_finish = 2131821842;
  
  public static final int srl_footer_loading = 2131821843;
  
  public static final int srl_footer_nothing = 2131821844;
  
  public static final int srl_footer_pulling = 2131821845;
  
  public static final int srl_footer_refreshing = 2131821846;
  
  public static final int srl_footer_release = 2131821847;
  
  public static final int srl_header_failed = 2131821848;
  
  public static final int srl_header_finish = 2131821849;
  
  public static final int srl_header_loading = 2131821850;
  
  public static final int srl_header_pulling = 2131821851;
  
  public static final int srl_header_refreshing = 2131821852;
  
  public static final int srl_header_release = 2131821853;
  
  public static final int srl_header_secondary = 2131821854;
  
  public static final int srl_header_update = 2131821855;
  
  public static final int start_call = 2131821856;
  
  public static final int start_conversation = 2131821857;
  
  public static final int start_group_call = 2131821858;
  
  public static final int status_bar_notification_info_overflow = 2131821859;
  
  public static final int status_dialog_title = 2131821860;
  
  /**
   * Camel-case names sort by character code like the rest. The 'E' here (69) and the 'R' of
   * stfRetryButtonText (82) both come before '_' (95), so every stf name with a capital after stf
   * precedes stf_retry, and the values 2131821861 through 2131821867 follow that order.
   */
  public static final int stfEmptyMessage = 2131821861;
  
  public static final int stfErrorMessage = 2131821862;
  
  public static final int stfLoadingMessage = 2131821863;
  
  public static final int stfLocationOffMessage = 2131821864;
  
  public static final int stfOfflineMessage = 2131821865;
  
  public static final int stfRetryButtonText = 2131821866;
  
  public static final int stf_retry = 2131821867;
  
  public static final int stop_call_tip = 2131821868;
  
  public static final int stop_group_call = 2131821869;
  
  public static final int suan = 2131821870;
  
  /**
   * Being final, this field cannot be assigned anywhere; an assignment outside its declaration
   * fails to compile, so the table is fixed for the life of the program.
   */
  public static final int submit = 2131821871;
  
  public static final int success = 2131821872;
  
  public static final int supply = 2131821873;
  
  /**
   * Twenty-three numbers, 2131821874 through 2131821896, separate supply's 2131821873 from this
   * 2131821897, even though the two names sit side by side.
   */
  public static final int supply_title = 2131821897;
  
  public static final int sure = 2131821898;
  
  public static final int system_default_channel = 2131821899;
  
  /**
   * Fourteen numbers, 2131821900 through 2131821913, go unused after system_default_channel's
   * 2131821899.
   */
  public static final int system_version = 2131821914;
  
  /**
   * Four numbers, 2131821915 through 2131821918, are skipped after system_version's 2131821914.
   */
  public static final int taiyang = 2131821919;
  
  public static final int tap_capture = 2131821920;
  
  public static final int tap_tips = 2131821921;
  
  public static final int tap_video = 2131821922;
  
  public static final int them_exist = 2131821923;
  
  public static final int tiaopi = 2131821924;
  
  public static final int tiaosheng = 2131821925;
  
  public static final int tiaotiao = 2131821926;
  
  public static final int tips_empty_group_member = 2131821927;
  
  public static final int tips_empty_group_type = 2131821928;
  
  public static final int title_error = 2131821929;
  
  public static final int titlebar_back = 2131821930;
  
  public static final int titlebar_cancle = 2131821931;
  
  public static final int titlebar_close = 2131821932;
  
  public static final int titlebar_mutiselect = 2131821933;
  
  public static final int touxiao = 2131821934;
  
  public static final int tu = 2131821937;
  
  public static final int typing = 2131821938;
  
  public static final int ucrop_crop = 2131821939;
  
  public static final int ucrop_error_input_data_is_absent = 2131821940;
  
  public static final int ucrop_gif_tag = 2131821941;
  
  public static final int ucrop_label_edit_photo = 2131821942;
  
  public static final int ucrop_label_original = 2131821943;
  
  public static final int ucrop_menu_crop = 2131821944;
  
  public static final int ucrop_mutate_exception_hint = 2131821945;
  
  public static final int ucrop_rotate = 2131821946;
  
  public static final int ucrop_scale = 2131821947;
  
  public static final int ui_at_all = 2131821948;
  
  public static final int ui_at_all_me = 2131821949;
  
  public static final int ui_at_me = 2131821950;
  
  /**
   * Forty-seven numbers, 2131821951 through 2131821997, separate ui_at_me's 2131821950 from this
   * 2131821998, the widest gap in the table. The six names with this prefix then run consecutively
   * to 2131822003.
   */
  public static final int umeng_socialize_sharetodouban = 2131821998;
  
  public static final int umeng_socialize_sharetolinkin = 2131821999;
  
  public static final int umeng_socialize_sharetorenren = 2131822000;
  
  public static final int umeng_socialize_sharetosina = 2131822001;
  
  public static final int umeng_socialize_sharetotencent = 2131822002;
  
  public static final int umeng_socialize_sharetotwitter = 2131822003;
  
  public static final int un_download = 2131822004;
  
  public static final int unknown_exception = 2131822005;
  
  public static final int unread = 2131822006;
  
  public static final int up_cancle_send = 2131822007;
  
  /**
   * up_ sorts before upsdk_ because '_' (95) comes before 's' (115). The upsdk_ fields take the
   * unbroken run 2131822008 through 2131822030.
   */
  public static final int upsdk_app_download_info_new = 2131822008;
  
  public static final int upsdk_app_download_installing = 2131822009;
  
  public static final int upsdk_app_size = 2131822010;
  
  public static final int upsdk_app_version = 2131822011;
  
  public static final int upsdk_appstore_install = 2131822012;
  
  public static final int upsdk_cancel = 2131822013;
  
  public static final int upsdk_checking_update_prompt = 2131822014;
  
  public static final int upsdk_choice_update = 2131822015;
  
  public static final int upsdk_detail = 2131822016;
  
  public static final int upsdk_getting_message_fail_prompt_toast = 2131822017;
  
  public static final int upsdk_mobile_dld_warn = 2131822018;
  
  public static final int upsdk_no_available_network_prompt_toast = 2131822019;
  
  public static final int upsdk_ota_app_name = 2131822020;
  
  public static final int upsdk_ota_cancel = 2131822021;
  
  public static final int upsdk_ota_force_cancel_new = 2131822022;
  
  public static final int upsdk_ota_notify_updatebtn = 2131822023;
  
  public static final int upsdk_ota_title = 2131822024;
  
  public static final int upsdk_storage_utils = 2131822025;
  
  public static final int upsdk_store_url = 2131822026;
  
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131822027;
  
  public static final int upsdk_third_app_dl_install_failed = 2131822028;
  
  public static final int upsdk_third_app_dl_sure_cancel_download = 2131822029;
  
  public static final int upsdk_update_check_no_new_version = 2131822030;
  
  public static final int use_handset = 2131822031;
  
  public static final int use_speakers = 2131822032;
  
  public static final int user_id = 2131822033;
  
  public static final int video = 2131822034;
  
  public static final int video_call = 2131822035;
  
  public static final int video_call_tips = 2131822036;
  
  public static final int video_extra = 2131822037;
  
  public static final int view_loading = 2131822038;
  
  public static final int view_login_loading = 2131822039;
  
  public static final int view_original_image = 2131822040;
  
  public static final int view_recharge_submit = 2131822041;
  
  public static final int view_submit_loading = 2131822042;
  
  public static final int viewfinderview_status_text1 = 2131822043;
  
  public static final int viewfinderview_status_text2 = 2131822044;
  
  public static final int voice_play_tip = 2131822045;
  
  public static final int wait_agree_friend = 2131822046;
  
  public static final int wait_tip = 2131822047;
  
  public static final int weiqu = 2131822048;
  
  public static final int weixiao = 2131822049;
  
  /**
   * Eleven numbers, 2131822050 through 2131822060, lie between weixiao's 2131822049 and this
   * 2131822061.
   */
  public static final int woshou = 2131822061;
  
  public static final int xia = 2131822063;
  
  public static final int xiangjiao = 2131822064;
  
  public static final int xiangqi = 2131822065;
  
  public static final int xianwen = 2131822066;
  
  public static final int xiayu = 2131822067;
  
  public static final int xigua = 2131822068;
  
  public static final int xinfeng = 2131822069;
  
  public static final int xinsuile = 2131822070;
  
  public static final int xiongmao = 2131822071;
  
  public static final int xu = 2131822072;
  
  public static final int xui_bottom_behavior = 2131822073;
  
  public static final int xui_count_down_finish = 2131822074;
  
  public static final int xui_float_behavior = 2131822075;
  
  public static final int xui_jump = 2131822076;
  
  public static final int xui_lab_button_cancel = 2131822077;
  
  public static final int xui_lab_button_reset = 2131822078;
  
  public static final int xui_lab_button_submit = 2131822079;
  
  public static final int xui_met_input_error = 2131822080;
  
  public static final int xui_met_not_allow_empty = 2131822081;
  
  public static final int xui_picker_view_cancel = 2131822082;
  
  public static final int xui_picker_view_day = 2131822083;
  
  public static final int xui_picker_view_hours = 2131822084;
  
  public static final int xui_picker_view_minutes = 2131822085;
  
  public static final int xui_picker_view_month = 2131822086;
  
  public static final int xui_picker_view_seconds = 2131822087;
  
  public static final int xui_picker_view_submit = 2131822088;
  
  public static final int xui_picker_view_year = 2131822089;
  
  public static final int xui_preview_count_string = 2131822090;
  
  public static final int xui_preview_play_failed = 2131822091;
  
  public static final int xui_preview_video_path_error = 2131822092;
  
  public static final int xui_search_hint = 2131822093;
  
  public static final int xui_tip_empty_message = 2131822094;
  
  public static final int xui_tip_error_message = 2131822095;
  
  public static final int xui_tip_expand = 2131822096;
  
  public static final int xui_tip_loading_message = 2131822097;
  
  public static final int xui_tip_no_network = 2131822098;
  
  public static final int xui_tip_no_recognize_speech = 2131822099;
  
  public static final int xui_tip_retry = 2131822100;
  
  public static final int xui_tip_shrink = 2131822101;
  
  public static final int xui_title_behavior = 2131822102;
  
  public static final int xui_try_immediately = 2131822103;
  
  /**
   * A single number, 2131822104, is skipped between the last xui_ field and this 2131822105.
   */
  public static final int yinxian = 2131822105;
  
  public static final int yiwen = 2131822106;
  
  public static final int youchetou = 2131822107;
  
  public static final int youhengheng = 2131822108;
  
  public static final int youtaiji = 2131822109;
  
  public static final int yueliang = 2131822110;
  
  public static final int yun = 2131822111;
  
  public static final int yusan = 2131822112;
  
  public static final int zaijian = 2131822113;
  
  public static final int zhadan = 2131822114;
  
  public static final int zhemo = 2131822115;
  
  public static final int zhijin = 2131822116;
  
  public static final int zhouma = 2131822117;
  
  public static final int zhukuang = 2131822118;
  
  public static final int zhutou = 2131822119;
  
  public static final int zuanjie = 2131822120;
  
  public static final int zuanquan = 2131822121;
  
  public static final int zuochetou = 2131822122;
  
  public static final int zuohengheng = 2131822123;
  
  /**
   * The largest value in the table. The first is 2131820545, so the values span 1580 numbers, of
   * which 1034 are held by fields and 546 by none. Every value is positive and stays below
   * Integer.MAX_VALUE (2147483647) by 15661523, so none of them is negative or overflows as an
   * int.
   */
  public static final int zuotaiji = 2131822124;
}
