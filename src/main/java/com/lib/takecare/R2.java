/*
 * Holds the application's Android resource identifiers as plain int constants, grouped by resource
 * kind: strings, integers, view ids, drawables, dimensions, colors, booleans and theme attributes.
 * Each kind is a nested final class with no methods and no state beyond its constants. Each field
 * is annotated with the matching support-annotation type, such as @StringRes or @IdRes, so lint
 * and the IDE can flag an id of one kind passed where another kind is expected. The annotations do
 * not change the stored values. Every field is a static final int with a literal initializer, so
 * it is a compile-time constant that can appear in switch case labels and annotation arguments.
 * The Java compiler also copies such constants into the classes that use them, so any change to a
 * value here reaches callers only when those callers are recompiled.
 */
package com.lib.takecare;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/** @noinspection ALL*/
public final class R2 {
	public static final class string {
		/**
		 * Starting value of the string range. Each following entry is exactly one higher, so an
		 * entry's value is this number plus its position counted from zero. For example, app_name
		 * is the 29th entry after this one and holds 2132082689 + 29 = 2132082718.
		 */
		@StringRes    public final static int abc_action_bar_home_description=2132082689;
		@StringRes    public final static int abc_action_bar_up_description=2132082690;
		@StringRes    public final static int abc_action_menu_overflow_description=2132082691;
		@StringRes    public final static int abc_action_mode_done=2132082692;
		@StringRes    public final static int abc_activity_chooser_view_see_all=2132082693;
		@StringRes    public final static int abc_activitychooserview_choose_application=2132082694;
		@StringRes    public final static int abc_capital_off=2132082695;
		@StringRes    public final static int abc_capital_on=2132082696;
		@StringRes    public final static int abc_font_family_body_1_material=2132082697;
		@StringRes    public final static int abc_font_family_body_2_material=2132082698;
		@StringRes    public final static int abc_font_family_button_material=2132082699;
		@StringRes    public final static int abc_font_family_caption_material=2132082700;
		@StringRes    public final static int abc_font_family_display_1_material=2132082701;
		@StringRes    public final static int abc_font_family_display_2_material=2132082702;
		@StringRes    public final static int abc_font_family_display_3_material=2132082703;
		@StringRes    public final static int abc_font_family_display_4_material=2132082704;
		@StringRes    public final static int abc_font_family_headline_material=2132082705;
		@StringRes    public final static int abc_font_family_menu_material=2132082706;
		@StringRes    public final static int abc_font_family_subhead_material=2132082707;
		@StringRes    public final static int abc_font_family_title_material=2132082708;
		@StringRes    public final static int abc_search_hint=2132082709;
		@StringRes    public final static int abc_searchview_description_clear=2132082710;
		@StringRes    public final static int abc_searchview_description_query=2132082711;
		@StringRes    public final static int abc_searchview_description_search=2132082712;
		@StringRes    public final static int abc_searchview_description_submit=2132082713;
		@StringRes    public final static int abc_searchview_description_voice=2132082714;
		@StringRes    public final static int abc_shareactionprovider_share_with=2132082715;
		@StringRes    public final static int abc_shareactionprovider_share_with_application=2132082716;
		@StringRes    public final static int abc_toolbar_collapse_description=2132082717;
		@StringRes    public final static int app_name=2132082718;
		@StringRes    public final static int appbar_scrolling_view_behavior=2132082719;
		@StringRes    public final static int bottom_sheet_behavior=2132082720;
		@StringRes    public final static int character_counter_pattern=2132082721;
		@StringRes    public final static int digits=2132082722;
		@StringRes    public final static int hint_input=2132082723;
		@StringRes    public final static int hint_select=2132082724;
		@StringRes    public final static int load_cache=2132082725;
		@StringRes    public final static int password_toggle_content_description=2132082726;
		@StringRes    public final static int path_password_eye=2132082727;
		@StringRes    public final static int path_password_eye_mask_strike_through=2132082728;
		@StringRes    public final static int path_password_eye_mask_visible=2132082729;
		@StringRes    public final static int path_password_strike_through=2132082730;
		@StringRes    public final static int photo_picker_commit_num=2132082731;
		@StringRes    public final static int photo_picker_photos_num=2132082732;
		/**
		 * The entries are ordered by character code, so the s_ group begins here after the path_
		 * and photo_picker_ names and before search_menu_title. search_menu_title sorts after
		 * s_yes because '_' (95) is lower than 'e' (101).
		 */
		@StringRes    public final static int s_agree=2132082733;
		@StringRes    public final static int s_all_select=2132082734;
		@StringRes    public final static int s_cancel=2132082735;
		@StringRes    public final static int s_check=2132082736;
		@StringRes    public final static int s_clear=2132082737;
		@StringRes    public final static int s_collapse=2132082738;
		@StringRes    public final static int s_complete=2132082739;
		@StringRes    public final static int s_default=2132082740;
		@StringRes    public final static int s_delete=2132082741;
		@StringRes    public final static int s_edit=2132082742;
		@StringRes    public final static int s_exit=2132082743;
		@StringRes    public final static int s_gallery=2132082744;
		@StringRes    public final static int s_gallery_detail=2132082745;
		@StringRes    public final static int s_gather=2132082746;
		@StringRes    public final static int s_hide=2132082747;
		@StringRes    public final static int s_jump=2132082748;
		@StringRes    public final static int s_loading=2132082749;
		@StringRes    public final static int s_loading_data=2132082750;
		@StringRes    public final static int s_login=2132082751;
		@StringRes    public final static int s_message=2132082752;
		@StringRes    public final static int s_next=2132082753;
		@StringRes    public final static int s_no=2132082754;
		@StringRes    public final static int s_ok=2132082755;
		@StringRes    public final static int s_pay=2132082756;
		@StringRes    public final static int s_phone_verification=2132082757;
		@StringRes    public final static int s_plus=2132082758;
		@StringRes    public final static int s_preview=2132082759;
		@StringRes    public final static int s_previous=2132082760;
		@StringRes    public final static int s_register=2132082761;
		@StringRes    public final static int s_reply=2132082762;
		@StringRes    public final static int s_save=2132082763;
		@StringRes    public final static int s_search=2132082764;
		@StringRes    public final static int s_select_data=2132082765;
		@StringRes    public final static int s_send=2132082766;
		@StringRes    public final static int s_setting=2132082767;
		@StringRes    public final static int s_share=2132082768;
		@StringRes    public final static int s_show=2132082769;
		@StringRes    public final static int s_spread=2132082770;
		@StringRes    public final static int s_submit=2132082771;
		@StringRes    public final static int s_sure=2132082772;
		@StringRes    public final static int s_tips=2132082773;
		@StringRes    public final static int s_update=2132082774;
		@StringRes    public final static int s_yes=2132082775;
		@StringRes    public final static int search_menu_title=2132082776;
		@StringRes    public final static int status_bar_notification_info_overflow=2132082777;
		@StringRes    public final static int toast_exit=2132082778;
		/**
		 * Last string id. 2132082779 − 2132082689 = 90, which matches 91 consecutive entries with
		 * no gap and no repeated value.
		 */
		@StringRes    public final static int toast_no_sdcard=2132082779;
	}


	public static final class integer {
		@IntegerRes    public final static int abc_config_activityDefaultDur=2131558401;
		@IntegerRes    public final static int abc_config_activityShortDur=2131558402;
		@IntegerRes    public final static int app_bar_elevation_anim_duration=2131558403;
		@IntegerRes    public final static int bottom_sheet_slide_duration=2131558404;
		@IntegerRes    public final static int cancel_button_image_alpha=2131558405;
		@IntegerRes    public final static int config_tooltipAnimTime=2131558406;
		@IntegerRes    public final static int design_snackbar_text_max_lines=2131558407;
		@IntegerRes    public final static int hide_password_duration=2131558408;
		@IntegerRes    public final static int show_password_duration=2131558409;
		/**
		 * Closes the integer range: 2131558401 + 9 = 2131558410 for the tenth entry.
		 */
		@IntegerRes    public final static int status_bar_notification_info_maxnum=2131558410;
	}


	public static final class id {
		/**
		 * action0 sorts before action_bar because '0' (48) is lower than '_' (95). The list is in
		 * character-code order throughout, with digits before uppercase, uppercase before '_', and
		 * '_' before lowercase.
		 */
		@IdRes    public final static int action0=2131492865;
		@IdRes    public final static int action_bar=2131492866;
		@IdRes    public final static int action_bar_activity_content=2131492867;
		@IdRes    public final static int action_bar_container=2131492868;
		@IdRes    public final static int action_bar_root=2131492869;
		@IdRes    public final static int action_bar_spinner=2131492870;
		@IdRes    public final static int action_bar_subtitle=2131492871;
		@IdRes    public final static int action_bar_title=2131492872;
		@IdRes    public final static int action_container=2131492873;
		@IdRes    public final static int action_context_bar=2131492874;
		@IdRes    public final static int action_divider=2131492875;
		@IdRes    public final static int action_image=2131492876;
		@IdRes    public final static int action_menu_divider=2131492877;
		@IdRes    public final static int action_menu_presenter=2131492878;
		@IdRes    public final static int action_mode_bar=2131492879;
		@IdRes    public final static int action_mode_bar_stub=2131492880;
		@IdRes    public final static int action_mode_close_button=2131492881;
		@IdRes    public final static int action_text=2131492882;
		/**
		 * actions follows action_text rather than preceding it. After the shared prefix "action",
		 * '_' (95) sorts before 's' (115).
		 */
		@IdRes    public final static int actions=2131492883;
		@IdRes    public final static int activity_chooser_view_content=2131492884;
		@IdRes    public final static int add=2131492885;
		@IdRes    public final static int alertTitle=2131492886;
		@IdRes    public final static int async=2131492887;
		@IdRes    public final static int auto=2131492888;
		/**
		 * autoRadioGroup comes before auto_focus because 'R' (82) is lower than '_' (95). The same
		 * rule puts bottomBar and bottomBarLine ahead of bottom_tab_bar.
		 */
		@IdRes    public final static int autoRadioGroup=2131492889;
		@IdRes    public final static int auto_focus=2131492890;
		@IdRes    public final static int banner=2131492891;
		@IdRes    public final static int blocking=2131492892;
		@IdRes    public final static int both=2131492893;
		@IdRes    public final static int bottom=2131492894;
		@IdRes    public final static int bottomBar=2131492895;
		@IdRes    public final static int bottomBarLine=2131492896;
		@IdRes    public final static int bottom_tab_bar=2131492897;
		@IdRes    public final static int bt_cancel=2131492898;
		@IdRes    public final static int bt_center=2131492899;
		@IdRes    public final static int bt_complete=2131492900;
		@IdRes    public final static int bt_left=2131492901;
		@IdRes    public final static int bt_preview=2131492902;
		@IdRes    public final static int bt_right=2131492903;
		@IdRes    public final static int btn_back=2131492904;
		@IdRes    public final static int buttonPanel=2131492905;
		@IdRes    public final static int cancelTv=2131492906;
		@IdRes    public final static int cancel_action=2131492907;
		@IdRes    public final static int center=2131492908;
		@IdRes    public final static int centerImgBtn=2131492909;
		@IdRes    public final static int checkbox=2131492910;
		@IdRes    public final static int checkmark=2131492911;
		@IdRes    public final static int chronometer=2131492912;
		@IdRes    public final static int commit=2131492913;
		@IdRes    public final static int container=2131492914;
		@IdRes    public final static int contentPanel=2131492915;
		@IdRes    public final static int coordinator=2131492916;
		@IdRes    public final static int custom=2131492917;
		@IdRes    public final static int customPanel=2131492918;
		@IdRes    public final static int datePicker=2131492919;
		@IdRes    public final static int decode=2131492920;
		@IdRes    public final static int decode_failed=2131492921;
		@IdRes    public final static int decode_succeeded=2131492922;
		@IdRes    public final static int decor_content_parent=2131492923;
		@IdRes    public final static int default_activity_button=2131492924;
		@IdRes    public final static int design_bottom_sheet=2131492925;
		@IdRes    public final static int design_menu_item_action_area=2131492926;
		@IdRes    public final static int design_menu_item_action_area_stub=2131492927;
		@IdRes    public final static int design_menu_item_text=2131492928;
		@IdRes    public final static int design_navigation_view=2131492929;
		@IdRes    public final static int dim_layout=2131492930;
		@IdRes    public final static int dividerView=2131492931;
		@IdRes    public final static int edit_query=2131492932;
		@IdRes    public final static int emptyView=2131492933;
		@IdRes    public final static int encode_failed=2131492934;
		@IdRes    public final static int encode_succeeded=2131492935;
		@IdRes    public final static int end=2131492936;
		@IdRes    public final static int end_padder=2131492937;
		@IdRes    public final static int et_key=2131492938;
		@IdRes    public final static int et_message=2131492939;
		@IdRes    public final static int expand_activities_button=2131492940;
		@IdRes    public final static int expanded_menu=2131492941;
		@IdRes    public final static int fill=2131492942;
		@IdRes    public final static int fixed=2131492943;
		@IdRes    public final static int floder_name=2131492944;
		@IdRes    public final static int floder_stub=2131492945;
		@IdRes    public final static int forever=2131492946;
		@IdRes    public final static int ghost_view=2131492947;
		@IdRes    public final static int gridView=2131492948;
		@IdRes    public final static int home=2131492949;
		@IdRes    public final static int ib_center=2131492950;
		@IdRes    public final static int ib_choosed=2131492951;
		@IdRes    public final static int ib_delete=2131492952;
		@IdRes    public final static int ib_doubleLeft=2131492953;
		@IdRes    public final static int ib_doubleRight=2131492954;
		@IdRes    public final static int ib_left=2131492955;
		@IdRes    public final static int ib_right=2131492956;
		/**
		 * Same simple name as R2.attr.icon but a different number: 2131492957 here versus
		 * 2130968771 there.
		 */
		@IdRes    public final static int icon=2131492957;
		@IdRes    public final static int icon_group=2131492958;
		@IdRes    public final static int image=2131492959;
		@IdRes    public final static int imageView=2131492960;
		@IdRes    public final static int imageview_folder_img=2131492961;
		@IdRes    public final static int imageview_folder_select=2131492962;
		@IdRes    public final static int imageview_photo=2131492963;
		@IdRes    public final static int info=2131492964;
		/**
		 * The blank line after italic does not mark a jump in values. italic is 2131492965 and the
		 * next entry is 2131492966.
		 */
		@IdRes    public final static int italic=2131492965;

		/**
		 * Continues directly from italic at 2131492965 by one, which keeps the id range contiguous
		 * across the blank line.
		 */
		@IdRes    public final static int item_touch_helper_previous_elevation=2131492966;
		@IdRes    public final static int iv_arrow=2131492967;
		@IdRes    public final static int iv_divider=2131492968;
		@IdRes    public final static int iv_focus=2131492969;
		@IdRes    public final static int iv_icon=2131492970;
		@IdRes    public final static int iv_indicator=2131492971;
		@IdRes    public final static int iv_item_control=2131492972;
		@IdRes    public final static int iv_item_netcontrol=2131492973;
		@IdRes    public final static int iv_item_netpic=2131492974;
		@IdRes    public final static int iv_item_pic=2131492975;
		@IdRes    public final static int iv_tip=2131492976;
		@IdRes    public final static int largeLabel=2131492977;
		@IdRes    public final static int launch_product_query=2131492978;
		@IdRes    public final static int left=2131492979;
		@IdRes    public final static int line=2131492980;
		@IdRes    public final static int line1=2131492981;
		@IdRes    public final static int line3=2131492982;
		@IdRes    public final static int lineView=2131492983;
		@IdRes    public final static int listMode=2131492984;
		@IdRes    public final static int listView=2131492985;


		/**
		 * Continues from listView at 2131492985 with the next value, 2131492986. The blank lines
		 * around it leave no gap in the numbering.
		 */
		@IdRes    public final static int list_item=2131492986;
		@IdRes    public final static int listview_floder=2131492987;
		@IdRes    public final static int ll_container=2131492988;
		@IdRes    public final static int ll_dialog_container=2131492989;
		@IdRes    public final static int ll_indicator=2131492990;
		@IdRes    public final static int ll_title=2131492991;
		@IdRes    public final static int mask=2131492992;
		@IdRes    public final static int masked=2131492993;
		@IdRes    public final static int media_actions=2131492994;
		@IdRes    public final static int message=2131492995;
		@IdRes    public final static int mini=2131492996;
		@IdRes    public final static int multiply=2131492997;
		@IdRes    public final static int navigation_header_container=2131492998;
		@IdRes    public final static int net_delete=2131492999;
		@IdRes    public final static int none=2131493000;
		@IdRes    public final static int normal=2131493001;
		@IdRes    public final static int notification_background=2131493002;
		@IdRes    public final static int notification_main_column=2131493003;
		@IdRes    public final static int notification_main_column_container=2131493004;
		@IdRes    public final static int number=2131493005;
		@IdRes    public final static int parallax=2131493006;
		@IdRes    public final static int parentPanel=2131493007;
		@IdRes    public final static int parent_matrix=2131493008;
		@IdRes    public final static int photo_gridview=2131493009;
		@IdRes    public final static int photo_num=2131493010;
		@IdRes    public final static int picIv=2131493011;
		@IdRes    public final static int pin=2131493012;
		@IdRes    public final static int point=2131493013;
		@IdRes    public final static int preview_view=2131493014;
		@IdRes    public final static int progressBar=2131493015;
		@IdRes    public final static int progressMsgTv=2131493016;
		@IdRes    public final static int progress_circular=2131493017;
		@IdRes    public final static int progress_dialog_progressBar=2131493018;
		@IdRes    public final static int progress_horizontal=2131493019;
		@IdRes    public final static int quit=2131493020;
		@IdRes    public final static int radio=2131493021;
		@IdRes    public final static int radioButton=2131493022;
		@IdRes    public final static int recycler_gallery=2131493023;
		@IdRes    public final static int refresh_has=2131493024;
		@IdRes    public final static int refresh_no=2131493025;
		@IdRes    public final static int restart_preview=2131493026;
		@IdRes    public final static int return_scan_result=2131493027;
		@IdRes    public final static int right=2131493028;
		@IdRes    public final static int right_icon=2131493029;
		@IdRes    public final static int right_side=2131493030;
		@IdRes    public final static int rl_bg=2131493031;
		@IdRes    public final static int save_image_matrix=2131493032;
		@IdRes    public final static int save_non_transition_alpha=2131493033;
		@IdRes    public final static int save_scale_type=2131493034;
		/**
		 * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable follow each other
		 * because 'I' (73) < 'V' (86) < 'a' (97) in character-code order.
		 */
		@IdRes    public final static int screen=2131493035;
		@IdRes    public final static int scrollIndicatorDown=2131493036;
		@IdRes    public final static int scrollIndicatorUp=2131493037;
		@IdRes    public final static int scrollView=2131493038;
		@IdRes    public final static int scrollable=2131493039;
		@IdRes    public final static int sd_delete=2131493040;
		@IdRes    public final static int searchBar=2131493041;
		@IdRes    public final static int search_badge=2131493042;
		@IdRes    public final static int search_bar=2131493043;
		@IdRes    public final static int search_book_contents_failed=2131493044;
		@IdRes    public final static int search_book_contents_succeeded=2131493045;
		@IdRes    public final static int search_button=2131493046;
		@IdRes    public final static int search_close_btn=2131493047;
		@IdRes    public final static int search_edit_frame=2131493048;
		@IdRes    public final static int search_go_btn=2131493049;
		@IdRes    public final static int search_mag_icon=2131493050;
		@IdRes    public final static int search_plate=2131493051;
		@IdRes    public final static int search_src_text=2131493052;
		@IdRes    public final static int search_voice_btn=2131493053;
		@IdRes    public final static int select_dialog_listview=2131493054;
		@IdRes    public final static int shortcut=2131493055;
		@IdRes    public final static int smallLabel=2131493056;
		@IdRes    public final static int snackbar_action=2131493057;
		@IdRes    public final static int snackbar_text=2131493058;
		@IdRes    public final static int spacer=2131493059;
		@IdRes    public final static int split_action_bar=2131493060;
		@IdRes    public final static int src_atop=2131493061;
		@IdRes    public final static int src_in=2131493062;
		@IdRes    public final static int src_over=2131493063;
		@IdRes    public final static int start=2131493064;
		@IdRes    public final static int status_bar_latest_event_content=2131493065;
		@IdRes    public final static int submenuarrow=2131493066;
		@IdRes    public final static int submit_area=2131493067;
		/**
		 * Shares its name with R2.attr.tabMode. This field is the view id (2131493068), and the
		 * attribute constant is 2130968909.
		 */
		@IdRes    public final static int tabMode=2131493068;
		@IdRes    public final static int tag_transition_group=2131493069;
		/**
		 * text, text2, textSpacerNoButtons, textSpacerNoTitle, text_input_password_toggle and
		 * textinput_counter are in this order because a shorter prefix sorts first, and then '2' <
		 * 'S' < '_' < 'i' by character code.
		 */
		@IdRes    public final static int text=2131493070;
		@IdRes    public final static int text2=2131493071;
		@IdRes    public final static int textSpacerNoButtons=2131493072;
		@IdRes    public final static int textSpacerNoTitle=2131493073;
		@IdRes    public final static int text_input_password_toggle=2131493074;
		@IdRes    public final static int textinput_counter=2131493075;
		@IdRes    public final static int textinput_error=2131493076;
		@IdRes    public final static int textview_folder_name=2131493077;
		@IdRes    public final static int textview_photo_num=2131493078;
		@IdRes    public final static int time=2131493079;
		@IdRes    public final static int timePicker=2131493080;
		/**
		 * Shares its name with R2.attr.title. The two hold different values, 2131493081 here and
		 * 2130968952 in the attribute class.
		 */
		@IdRes    public final static int title=2131493081;
		@IdRes    public final static int titleDividerNoCustom=2131493082;
		@IdRes    public final static int titleTv=2131493083;
		@IdRes    public final static int title_template=2131493084;
		@IdRes    public final static int toggle_button=2131493085;
		@IdRes    public final static int toolbar=2131493086;
		@IdRes    public final static int top=2131493087;
		@IdRes    public final static int topPanel=2131493088;
		@IdRes    public final static int touch_outside=2131493089;
		@IdRes    public final static int transition_current_scene=2131493090;
		@IdRes    public final static int transition_layout_save=2131493091;
		@IdRes    public final static int transition_position=2131493092;
		@IdRes    public final static int transition_scene_layoutid_cache=2131493093;
		@IdRes    public final static int transition_transform=2131493094;
		@IdRes    public final static int tv_btn=2131493095;
		@IdRes    public final static int tv_center=2131493096;
		@IdRes    public final static int tv_count=2131493097;
		@IdRes    public final static int tv_left=2131493098;
		@IdRes    public final static int tv_message=2131493099;
		@IdRes    public final static int tv_right=2131493100;
		@IdRes    public final static int tv_subtitle=2131493101;
		@IdRes    public final static int tv_title=2131493102;
		@IdRes    public final static int uniform=2131493103;
		@IdRes    public final static int up=2131493104;
		@IdRes    public final static int view=2131493105;
		@IdRes    public final static int viewPager=2131493106;
		@IdRes    public final static int view_offset_helper=2131493107;
		@IdRes    public final static int viewfinder_view=2131493108;
		@IdRes    public final static int viewpager_inner=2131493109;
		@IdRes    public final static int visible=2131493110;
		@IdRes    public final static int vp_pic=2131493111;
		@IdRes    public final static int webView=2131493112;
		@IdRes    public final static int wrap_content=2131493113;
		/**
		 * Last view id. 2131493114 − 2131492865 = 249, which matches 250 entries stepping by one,
		 * including the two runs separated by blank lines.
		 */
		@IdRes    public final static int wrap_layout=2131493114;
	}


	public static final class drawable {
		@DrawableRes    public final static int abc_ab_share_pack_mtrl_alpha=2131296257;
		@DrawableRes    public final static int abc_action_bar_item_background_material=2131296258;
		@DrawableRes    public final static int abc_btn_borderless_material=2131296259;
		@DrawableRes    public final static int abc_btn_check_material=2131296260;
		/**
		 * Names ending in a number, such as _000 and _015, are compared as text. Their order comes
		 * from their characters, not from the numeric value of the suffix.
		 */
		@DrawableRes    public final static int abc_btn_check_to_on_mtrl_000=2131296261;
		@DrawableRes    public final static int abc_btn_check_to_on_mtrl_015=2131296262;
		@DrawableRes    public final static int abc_btn_colored_material=2131296263;
		@DrawableRes    public final static int abc_btn_default_mtrl_shape=2131296264;
		@DrawableRes    public final static int abc_btn_radio_material=2131296265;
		@DrawableRes    public final static int abc_btn_radio_to_on_mtrl_000=2131296266;
		@DrawableRes    public final static int abc_btn_radio_to_on_mtrl_015=2131296267;
		@DrawableRes    public final static int abc_btn_switch_to_on_mtrl_00001=2131296268;
		@DrawableRes    public final static int abc_btn_switch_to_on_mtrl_00012=2131296269;
		@DrawableRes    public final static int abc_cab_background_internal_bg=2131296270;
		@DrawableRes    public final static int abc_cab_background_top_material=2131296271;
		@DrawableRes    public final static int abc_cab_background_top_mtrl_alpha=2131296272;
		@DrawableRes    public final static int abc_control_background_material=2131296273;
		@DrawableRes    public final static int abc_dialog_material_background=2131296274;
		@DrawableRes    public final static int abc_edit_text_material=2131296275;
		@DrawableRes    public final static int abc_ic_ab_back_material=2131296276;
		@DrawableRes    public final static int abc_ic_arrow_drop_right_black_24dp=2131296277;
		@DrawableRes    public final static int abc_ic_clear_material=2131296278;
		@DrawableRes    public final static int abc_ic_commit_search_api_mtrl_alpha=2131296279;
		@DrawableRes    public final static int abc_ic_go_search_api_material=2131296280;
		@DrawableRes    public final static int abc_ic_menu_copy_mtrl_am_alpha=2131296281;
		@DrawableRes    public final static int abc_ic_menu_cut_mtrl_alpha=2131296282;
		@DrawableRes    public final static int abc_ic_menu_overflow_material=2131296283;
		@DrawableRes    public final static int abc_ic_menu_paste_mtrl_am_alpha=2131296284;
		@DrawableRes    public final static int abc_ic_menu_selectall_mtrl_alpha=2131296285;
		@DrawableRes    public final static int abc_ic_menu_share_mtrl_alpha=2131296286;
		@DrawableRes    public final static int abc_ic_search_api_material=2131296287;
		@DrawableRes    public final static int abc_ic_star_black_16dp=2131296288;
		@DrawableRes    public final static int abc_ic_star_black_36dp=2131296289;
		@DrawableRes    public final static int abc_ic_star_black_48dp=2131296290;
		@DrawableRes    public final static int abc_ic_star_half_black_16dp=2131296291;
		@DrawableRes    public final static int abc_ic_star_half_black_36dp=2131296292;
		@DrawableRes    public final static int abc_ic_star_half_black_48dp=2131296293;
		@DrawableRes    public final static int abc_ic_voice_search_api_material=2131296294;
		@DrawableRes    public final static int abc_item_background_holo_dark=2131296295;
		@DrawableRes    public final static int abc_item_background_holo_light=2131296296;
		@DrawableRes    public final static int abc_list_divider_mtrl_alpha=2131296297;
		@DrawableRes    public final static int abc_list_focused_holo=2131296298;
		@DrawableRes    public final static int abc_list_longpressed_holo=2131296299;
		@DrawableRes    public final static int abc_list_pressed_holo_dark=2131296300;
		@DrawableRes    public final static int abc_list_pressed_holo_light=2131296301;
		@DrawableRes    public final static int abc_list_selector_background_transition_holo_dark=2131296302;
		@DrawableRes    public final static int abc_list_selector_background_transition_holo_light=2131296303;
		@DrawableRes    public final static int abc_list_selector_disabled_holo_dark=2131296304;
		@DrawableRes    public final static int abc_list_selector_disabled_holo_light=2131296305;
		@DrawableRes    public final static int abc_list_selector_holo_dark=2131296306;
		@DrawableRes    public final static int abc_list_selector_holo_light=2131296307;
		@DrawableRes    public final static int abc_menu_hardkey_panel_mtrl_mult=2131296308;
		@DrawableRes    public final static int abc_popup_background_mtrl_mult=2131296309;
		@DrawableRes    public final static int abc_ratingbar_indicator_material=2131296310;
		@DrawableRes    public final static int abc_ratingbar_material=2131296311;
		@DrawableRes    public final static int abc_ratingbar_small_material=2131296312;
		@DrawableRes    public final static int abc_scrubber_control_off_mtrl_alpha=2131296313;
		@DrawableRes    public final static int abc_scrubber_control_to_pressed_mtrl_000=2131296314;
		@DrawableRes    public final static int abc_scrubber_control_to_pressed_mtrl_005=2131296315;
		@DrawableRes    public final static int abc_scrubber_primary_mtrl_alpha=2131296316;
		@DrawableRes    public final static int abc_scrubber_track_mtrl_alpha=2131296317;
		@DrawableRes    public final static int abc_seekbar_thumb_material=2131296318;
		@DrawableRes    public final static int abc_seekbar_tick_mark_material=2131296319;
		@DrawableRes    public final static int abc_seekbar_track_material=2131296320;
		@DrawableRes    public final static int abc_spinner_mtrl_am_alpha=2131296321;
		@DrawableRes    public final static int abc_spinner_textfield_background_material=2131296322;
		@DrawableRes    public final static int abc_switch_thumb_material=2131296323;
		@DrawableRes    public final static int abc_switch_track_mtrl_alpha=2131296324;
		@DrawableRes    public final static int abc_tab_indicator_material=2131296325;
		@DrawableRes    public final static int abc_tab_indicator_mtrl_alpha=2131296326;
		@DrawableRes    public final static int abc_text_cursor_material=2131296327;
		@DrawableRes    public final static int abc_text_select_handle_left_mtrl_dark=2131296328;
		@DrawableRes    public final static int abc_text_select_handle_left_mtrl_light=2131296329;
		@DrawableRes    public final static int abc_text_select_handle_middle_mtrl_dark=2131296330;
		@DrawableRes    public final static int abc_text_select_handle_middle_mtrl_light=2131296331;
		@DrawableRes    public final static int abc_text_select_handle_right_mtrl_dark=2131296332;
		@DrawableRes    public final static int abc_text_select_handle_right_mtrl_light=2131296333;
		@DrawableRes    public final static int abc_textfield_activated_mtrl_alpha=2131296334;
		@DrawableRes    public final static int abc_textfield_default_mtrl_alpha=2131296335;
		@DrawableRes    public final static int abc_textfield_search_activated_mtrl_alpha=2131296336;
		@DrawableRes    public final static int abc_textfield_search_default_mtrl_alpha=2131296337;
		@DrawableRes    public final static int abc_textfield_search_material=2131296338;
		@DrawableRes    public final static int abc_vector_test=2131296339;
		@DrawableRes    public final static int avd_hide_password=2131296340;
		@DrawableRes    public final static int avd_show_password=2131296341;
		@DrawableRes    public final static int circle_red_light=2131296342;
		@DrawableRes    public final static int design_bottom_navigation_item_background=2131296343;
		@DrawableRes    public final static int design_fab_background=2131296344;
		@DrawableRes    public final static int design_ic_visibility=2131296345;
		@DrawableRes    public final static int design_ic_visibility_off=2131296346;
		@DrawableRes    public final static int design_password_eye=2131296347;
		@DrawableRes    public final static int design_snackbar_background=2131296348;
		@DrawableRes    public final static int gallery_selector=2131296349;
		@DrawableRes    public final static int ic_default_icon=2131296350;
		@DrawableRes    public final static int item_selector=2131296351;
		/**
		 * The lib_d_ entries come before lib_dialog_background because, after "lib_d", '_' (95) is
		 * lower than 'i' (105).
		 */
		@DrawableRes    public final static int lib_bottom_bar_text_color=2131296352;
		@DrawableRes    public final static int lib_d_accent_no_4=2131296353;
		@DrawableRes    public final static int lib_d_gray_no_4=2131296354;
		@DrawableRes    public final static int lib_d_progress_bg=2131296355;
		@DrawableRes    public final static int lib_d_red_no_4=2131296356;
		@DrawableRes    public final static int lib_d_search_bar=2131296357;
		@DrawableRes    public final static int lib_d_transparent_gray_4=2131296358;
		@DrawableRes    public final static int lib_d_white_accent_0=2131296359;
		@DrawableRes    public final static int lib_d_white_accent_4=2131296360;
		@DrawableRes    public final static int lib_d_white_gray_0=2131296361;
		@DrawableRes    public final static int lib_d_white_gray_4=2131296362;
		@DrawableRes    public final static int lib_d_white_no_4=2131296363;
		@DrawableRes    public final static int lib_d_white_red_0=2131296364;
		@DrawableRes    public final static int lib_d_white_red_4=2131296365;
		@DrawableRes    public final static int lib_dialog_background=2131296366;
		@DrawableRes    public final static int lib_dialog_loading=2131296367;
		@DrawableRes    public final static int lib_loading_bg=2131296368;
		@DrawableRes    public final static int lib_photo_picker_btn_selector=2131296369;
		@DrawableRes    public final static int lib_photo_picker_camera_selector=2131296370;
		@DrawableRes    public final static int lib_photo_picker_indicator_selector=2131296371;
		@DrawableRes    public final static int lib_photo_picker_selector=2131296372;
		@DrawableRes    public final static int lib_progress_img=2131296373;
		@DrawableRes    public final static int lib_scrollbar_vertical_thumb=2131296374;
		@DrawableRes    public final static int lib_transparent_selector=2131296375;
		@DrawableRes    public final static int navigation_empty_icon=2131296376;
		@DrawableRes    public final static int notification_action_background=2131296377;
		@DrawableRes    public final static int notification_bg=2131296378;
		@DrawableRes    public final static int notification_bg_low=2131296379;
		@DrawableRes    public final static int notification_bg_low_normal=2131296380;
		@DrawableRes    public final static int notification_bg_low_pressed=2131296381;
		@DrawableRes    public final static int notification_bg_normal=2131296382;
		@DrawableRes    public final static int notification_bg_normal_pressed=2131296383;
		@DrawableRes    public final static int notification_icon_background=2131296384;
		@DrawableRes    public final static int notification_template_icon_bg=2131296385;
		@DrawableRes    public final static int notification_template_icon_low_bg=2131296386;
		@DrawableRes    public final static int notification_tile_bg=2131296387;
		@DrawableRes    public final static int notify_panel_notification_icon_bg=2131296388;
		@DrawableRes    public final static int tooltip_frame_dark=2131296389;
		/**
		 * Last drawable id: 2131296257 + 133 = 2131296390 for the 134th entry.
		 */
		@DrawableRes    public final static int tooltip_frame_light=2131296390;
	}


	public static final class dimen {
		@DimenRes    public final static int abc_action_bar_content_inset_material=2131230721;
		@DimenRes    public final static int abc_action_bar_content_inset_with_nav=2131230722;
		@DimenRes    public final static int abc_action_bar_default_height_material=2131230723;
		@DimenRes    public final static int abc_action_bar_default_padding_end_material=2131230724;
		@DimenRes    public final static int abc_action_bar_default_padding_start_material=2131230725;
		@DimenRes    public final static int abc_action_bar_elevation_material=2131230726;
		@DimenRes    public final static int abc_action_bar_icon_vertical_padding_material=2131230727;
		@DimenRes    public final static int abc_action_bar_overflow_padding_end_material=2131230728;
		@DimenRes    public final static int abc_action_bar_overflow_padding_start_material=2131230729;
		@DimenRes    public final static int abc_action_bar_progress_bar_size=2131230730;
		@DimenRes    public final static int abc_action_bar_stacked_max_height=2131230731;
		@DimenRes    public final static int abc_action_bar_stacked_tab_max_width=2131230732;
		@DimenRes    public final static int abc_action_bar_subtitle_bottom_margin_material=2131230733;
		@DimenRes    public final static int abc_action_bar_subtitle_top_margin_material=2131230734;
		@DimenRes    public final static int abc_action_button_min_height_material=2131230735;
		@DimenRes    public final static int abc_action_button_min_width_material=2131230736;
		@DimenRes    public final static int abc_action_button_min_width_overflow_material=2131230737;
		@DimenRes    public final static int abc_alert_dialog_button_bar_height=2131230738;
		@DimenRes    public final static int abc_alert_dialog_button_dimen=2131230739;
		@DimenRes    public final static int abc_button_inset_horizontal_material=2131230740;
		@DimenRes    public final static int abc_button_inset_vertical_material=2131230741;
		@DimenRes    public final static int abc_button_padding_horizontal_material=2131230742;
		@DimenRes    public final static int abc_button_padding_vertical_material=2131230743;
		@DimenRes    public final static int abc_cascading_menus_min_smallest_width=2131230744;
		@DimenRes    public final static int abc_config_prefDialogWidth=2131230745;
		@DimenRes    public final static int abc_control_corner_material=2131230746;
		@DimenRes    public final static int abc_control_inset_material=2131230747;
		@DimenRes    public final static int abc_control_padding_material=2131230748;
		@DimenRes    public final static int abc_dialog_fixed_height_major=2131230749;
		@DimenRes    public final static int abc_dialog_fixed_height_minor=2131230750;
		@DimenRes    public final static int abc_dialog_fixed_width_major=2131230751;
		@DimenRes    public final static int abc_dialog_fixed_width_minor=2131230752;
		@DimenRes    public final static int abc_dialog_list_padding_bottom_no_buttons=2131230753;
		@DimenRes    public final static int abc_dialog_list_padding_top_no_title=2131230754;
		@DimenRes    public final static int abc_dialog_min_width_major=2131230755;
		@DimenRes    public final static int abc_dialog_min_width_minor=2131230756;
		@DimenRes    public final static int abc_dialog_padding_material=2131230757;
		@DimenRes    public final static int abc_dialog_padding_top_material=2131230758;
		@DimenRes    public final static int abc_dialog_title_divider_material=2131230759;
		@DimenRes    public final static int abc_disabled_alpha_material_dark=2131230760;
		@DimenRes    public final static int abc_disabled_alpha_material_light=2131230761;
		@DimenRes    public final static int abc_dropdownitem_icon_width=2131230762;
		@DimenRes    public final static int abc_dropdownitem_text_padding_left=2131230763;
		@DimenRes    public final static int abc_dropdownitem_text_padding_right=2131230764;
		@DimenRes    public final static int abc_edit_text_inset_bottom_material=2131230765;
		@DimenRes    public final static int abc_edit_text_inset_horizontal_material=2131230766;
		@DimenRes    public final static int abc_edit_text_inset_top_material=2131230767;
		@DimenRes    public final static int abc_floating_window_z=2131230768;
		@DimenRes    public final static int abc_list_item_padding_horizontal_material=2131230769;
		@DimenRes    public final static int abc_panel_menu_list_width=2131230770;
		@DimenRes    public final static int abc_progress_bar_height_material=2131230771;
		@DimenRes    public final static int abc_search_view_preferred_height=2131230772;
		@DimenRes    public final static int abc_search_view_preferred_width=2131230773;
		@DimenRes    public final static int abc_seekbar_track_background_height_material=2131230774;
		@DimenRes    public final static int abc_seekbar_track_progress_height_material=2131230775;
		@DimenRes    public final static int abc_select_dialog_padding_start_material=2131230776;
		@DimenRes    public final static int abc_switch_padding=2131230777;
		@DimenRes    public final static int abc_text_size_body_1_material=2131230778;
		@DimenRes    public final static int abc_text_size_body_2_material=2131230779;
		@DimenRes    public final static int abc_text_size_button_material=2131230780;
		@DimenRes    public final static int abc_text_size_caption_material=2131230781;
		@DimenRes    public final static int abc_text_size_display_1_material=2131230782;
		@DimenRes    public final static int abc_text_size_display_2_material=2131230783;
		@DimenRes    public final static int abc_text_size_display_3_material=2131230784;
		@DimenRes    public final static int abc_text_size_display_4_material=2131230785;
		@DimenRes    public final static int abc_text_size_headline_material=2131230786;
		@DimenRes    public final static int abc_text_size_large_material=2131230787;
		@DimenRes    public final static int abc_text_size_medium_material=2131230788;
		@DimenRes    public final static int abc_text_size_menu_header_material=2131230789;
		@DimenRes    public final static int abc_text_size_menu_material=2131230790;
		@DimenRes    public final static int abc_text_size_small_material=2131230791;
		@DimenRes    public final static int abc_text_size_subhead_material=2131230792;
		@DimenRes    public final static int abc_text_size_subtitle_material_toolbar=2131230793;
		@DimenRes    public final static int abc_text_size_title_material=2131230794;
		@DimenRes    public final static int abc_text_size_title_material_toolbar=2131230795;
		/**
		 * activity_horizontal_margin follows the abc_ group because "abc" sorts before "act" ('b'
		 * < 'c').
		 */
		@DimenRes    public final static int activity_horizontal_margin=2131230796;
		@DimenRes    public final static int activity_vertical_margin=2131230797;
		/**
		 * Same simple name as R2.attr.barHeight. This field is the dimension resource
		 * (2131230798), and the attribute holds 2130968642, so the two are not interchangeable.
		 */
		@DimenRes    public final static int barHeight=2131230798;
		@DimenRes    public final static int cardview_compat_inset_shadow=2131230799;
		@DimenRes    public final static int cardview_default_elevation=2131230800;
		@DimenRes    public final static int cardview_default_radius=2131230801;
		@DimenRes    public final static int compat_button_inset_horizontal_material=2131230802;
		@DimenRes    public final static int compat_button_inset_vertical_material=2131230803;
		@DimenRes    public final static int compat_button_padding_horizontal_material=2131230804;
		@DimenRes    public final static int compat_button_padding_vertical_material=2131230805;
		@DimenRes    public final static int compat_control_corner_material=2131230806;
		@DimenRes    public final static int design_appbar_elevation=2131230807;
		@DimenRes    public final static int design_bottom_navigation_active_item_max_width=2131230808;
		@DimenRes    public final static int design_bottom_navigation_active_text_size=2131230809;
		@DimenRes    public final static int design_bottom_navigation_elevation=2131230810;
		@DimenRes    public final static int design_bottom_navigation_height=2131230811;
		@DimenRes    public final static int design_bottom_navigation_item_max_width=2131230812;
		@DimenRes    public final static int design_bottom_navigation_item_min_width=2131230813;
		@DimenRes    public final static int design_bottom_navigation_margin=2131230814;
		@DimenRes    public final static int design_bottom_navigation_shadow_height=2131230815;
		@DimenRes    public final static int design_bottom_navigation_text_size=2131230816;
		@DimenRes    public final static int design_bottom_sheet_modal_elevation=2131230817;
		@DimenRes    public final static int design_bottom_sheet_peek_height_min=2131230818;
		@DimenRes    public final static int design_fab_border_width=2131230819;
		@DimenRes    public final static int design_fab_elevation=2131230820;
		@DimenRes    public final static int design_fab_image_size=2131230821;
		@DimenRes    public final static int design_fab_size_mini=2131230822;
		@DimenRes    public final static int design_fab_size_normal=2131230823;
		@DimenRes    public final static int design_fab_translation_z_pressed=2131230824;
		@DimenRes    public final static int design_navigation_elevation=2131230825;
		@DimenRes    public final static int design_navigation_icon_padding=2131230826;
		@DimenRes    public final static int design_navigation_icon_size=2131230827;
		@DimenRes    public final static int design_navigation_max_width=2131230828;
		@DimenRes    public final static int design_navigation_padding_bottom=2131230829;
		@DimenRes    public final static int design_navigation_separator_vertical_padding=2131230830;
		@DimenRes    public final static int design_snackbar_action_inline_max_width=2131230831;
		@DimenRes    public final static int design_snackbar_background_corner_radius=2131230832;
		@DimenRes    public final static int design_snackbar_elevation=2131230833;
		@DimenRes    public final static int design_snackbar_extra_spacing_horizontal=2131230834;
		@DimenRes    public final static int design_snackbar_max_width=2131230835;
		@DimenRes    public final static int design_snackbar_min_width=2131230836;
		@DimenRes    public final static int design_snackbar_padding_horizontal=2131230837;
		@DimenRes    public final static int design_snackbar_padding_vertical=2131230838;
		@DimenRes    public final static int design_snackbar_padding_vertical_2lines=2131230839;
		@DimenRes    public final static int design_snackbar_text_size=2131230840;
		@DimenRes    public final static int design_tab_max_width=2131230841;
		@DimenRes    public final static int design_tab_scrollable_min_width=2131230842;
		@DimenRes    public final static int design_tab_text_size=2131230843;
		@DimenRes    public final static int design_tab_text_size_2line=2131230844;
		@DimenRes    public final static int disabled_alpha_material_dark=2131230845;
		@DimenRes    public final static int disabled_alpha_material_light=2131230846;
		@DimenRes    public final static int fastscroll_default_thickness=2131230847;
		@DimenRes    public final static int fastscroll_margin=2131230848;
		@DimenRes    public final static int fastscroll_minimum_range=2131230849;
		@DimenRes    public final static int highlight_alpha_material_colored=2131230850;
		@DimenRes    public final static int highlight_alpha_material_dark=2131230851;
		@DimenRes    public final static int highlight_alpha_material_light=2131230852;
		@DimenRes    public final static int hint_alpha_material_dark=2131230853;
		@DimenRes    public final static int hint_alpha_material_light=2131230854;
		@DimenRes    public final static int hint_pressed_alpha_material_dark=2131230855;
		@DimenRes    public final static int hint_pressed_alpha_material_light=2131230856;
		@DimenRes    public final static int item_touch_helper_max_drag_scroll_per_frame=2131230857;
		@DimenRes    public final static int item_touch_helper_swipe_escape_max_velocity=2131230858;
		@DimenRes    public final static int item_touch_helper_swipe_escape_velocity=2131230859;
		@DimenRes    public final static int notification_action_icon_size=2131230860;
		@DimenRes    public final static int notification_action_text_size=2131230861;
		@DimenRes    public final static int notification_big_circle_margin=2131230862;
		@DimenRes    public final static int notification_content_margin_start=2131230863;
		@DimenRes    public final static int notification_large_icon_height=2131230864;
		@DimenRes    public final static int notification_large_icon_width=2131230865;
		@DimenRes    public final static int notification_main_column_padding_top=2131230866;
		@DimenRes    public final static int notification_media_narrow_margin=2131230867;
		@DimenRes    public final static int notification_right_icon_size=2131230868;
		@DimenRes    public final static int notification_right_side_padding_top=2131230869;
		@DimenRes    public final static int notification_small_icon_background_padding=2131230870;
		@DimenRes    public final static int notification_small_icon_size_as_large=2131230871;
		@DimenRes    public final static int notification_subtext_size=2131230872;
		@DimenRes    public final static int notification_top_pad=2131230873;
		@DimenRes    public final static int notification_top_pad_large_text=2131230874;
		@DimenRes    public final static int tooltip_corner_radius=2131230875;
		@DimenRes    public final static int tooltip_horizontal_padding=2131230876;
		@DimenRes    public final static int tooltip_margin=2131230877;
		@DimenRes    public final static int tooltip_precise_anchor_extra_offset=2131230878;
		@DimenRes    public final static int tooltip_precise_anchor_threshold=2131230879;
		@DimenRes    public final static int tooltip_vertical_padding=2131230880;
		@DimenRes    public final static int tooltip_y_offset_non_touch=2131230881;
		/**
		 * Last dimension id. 2131230882 − 2131230721 = 161, which matches 162 consecutive entries.
		 */
		@DimenRes    public final static int tooltip_y_offset_touch=2131230882;
	}


	public static final class color {
		@ColorRes    public final static int abc_background_cache_hint_selector_material_dark=2131099649;
		@ColorRes    public final static int abc_background_cache_hint_selector_material_light=2131099650;
		@ColorRes    public final static int abc_btn_colored_borderless_text_material=2131099651;
		@ColorRes    public final static int abc_btn_colored_text_material=2131099652;
		@ColorRes    public final static int abc_color_highlight_material=2131099653;
		@ColorRes    public final static int abc_hint_foreground_material_dark=2131099654;
		@ColorRes    public final static int abc_hint_foreground_material_light=2131099655;
		@ColorRes    public final static int abc_input_method_navigation_guard=2131099656;
		@ColorRes    public final static int abc_primary_text_disable_only_material_dark=2131099657;
		@ColorRes    public final static int abc_primary_text_disable_only_material_light=2131099658;
		@ColorRes    public final static int abc_primary_text_material_dark=2131099659;
		@ColorRes    public final static int abc_primary_text_material_light=2131099660;
		@ColorRes    public final static int abc_search_url_text=2131099661;
		@ColorRes    public final static int abc_search_url_text_normal=2131099662;
		@ColorRes    public final static int abc_search_url_text_pressed=2131099663;
		@ColorRes    public final static int abc_search_url_text_selected=2131099664;
		@ColorRes    public final static int abc_secondary_text_material_dark=2131099665;
		@ColorRes    public final static int abc_secondary_text_material_light=2131099666;
		@ColorRes    public final static int abc_tint_btn_checkable=2131099667;
		@ColorRes    public final static int abc_tint_default=2131099668;
		@ColorRes    public final static int abc_tint_edittext=2131099669;
		@ColorRes    public final static int abc_tint_seek_thumb=2131099670;
		@ColorRes    public final static int abc_tint_spinner=2131099671;
		@ColorRes    public final static int abc_tint_switch_track=2131099672;
		/**
		 * accent_material_dark follows the abc_ block because "abc" sorts before "acc" ('b' <
		 * 'c').
		 */
		@ColorRes    public final static int accent_material_dark=2131099673;
		@ColorRes    public final static int accent_material_light=2131099674;
		@ColorRes    public final static int background_floating_material_dark=2131099675;
		@ColorRes    public final static int background_floating_material_light=2131099676;
		@ColorRes    public final static int background_material_dark=2131099677;
		@ColorRes    public final static int background_material_light=2131099678;
		@ColorRes    public final static int bright_foreground_disabled_material_dark=2131099679;
		@ColorRes    public final static int bright_foreground_disabled_material_light=2131099680;
		@ColorRes    public final static int bright_foreground_inverse_material_dark=2131099681;
		@ColorRes    public final static int bright_foreground_inverse_material_light=2131099682;
		@ColorRes    public final static int bright_foreground_material_dark=2131099683;
		@ColorRes    public final static int bright_foreground_material_light=2131099684;
		@ColorRes    public final static int button_material_dark=2131099685;
		@ColorRes    public final static int button_material_light=2131099686;
		@ColorRes    public final static int cardview_dark_background=2131099687;
		@ColorRes    public final static int cardview_light_background=2131099688;
		@ColorRes    public final static int cardview_shadow_end_color=2131099689;
		@ColorRes    public final static int cardview_shadow_start_color=2131099690;
		/**
		 * Color resource 2131099691. R2.attr.colorAccent is the attribute of the same name, with
		 * value 2130968681.
		 */
		@ColorRes    public final static int colorAccent=2131099691;
		@ColorRes    public final static int colorBackground=2131099692;
		@ColorRes    public final static int colorLine=2131099693;
		@ColorRes    public final static int colorMenu=2131099694;
		/**
		 * Color resource 2131099695. R2.attr.colorPrimary is 2130968688, and the Dark variant on
		 * the next line pairs with R2.attr.colorPrimaryDark at 2130968689.
		 */
		@ColorRes    public final static int colorPrimary=2131099695;
		@ColorRes    public final static int colorPrimaryDark=2131099696;
		@ColorRes    public final static int colorRed=2131099697;
		@ColorRes    public final static int colorRoundBlue=2131099698;
		@ColorRes    public final static int colorRoundBlueL=2131099699;
		@ColorRes    public final static int colorRoundGreen=2131099700;
		@ColorRes    public final static int colorRoundGreenL=2131099701;
		@ColorRes    public final static int colorRoundOrange=2131099702;
		@ColorRes    public final static int colorRoundOrangeL=2131099703;
		@ColorRes    public final static int colorRoundPurple=2131099704;
		@ColorRes    public final static int colorRoundPurpleL=2131099705;
		@ColorRes    public final static int colorRoundRed=2131099706;
		@ColorRes    public final static int colorRoundRedL=2131099707;
		@ColorRes    public final static int colorRoundYellow=2131099708;
		@ColorRes    public final static int colorRoundYellowL=2131099709;
		@ColorRes    public final static int colorSubtitle=2131099710;
		@ColorRes    public final static int colorTitle=2131099711;
		@ColorRes    public final static int colorTranslucent=2131099712;
		@ColorRes    public final static int design_bottom_navigation_shadow_color=2131099713;
		@ColorRes    public final static int design_error=2131099714;
		@ColorRes    public final static int design_fab_shadow_end_color=2131099715;
		@ColorRes    public final static int design_fab_shadow_mid_color=2131099716;
		@ColorRes    public final static int design_fab_shadow_start_color=2131099717;
		@ColorRes    public final static int design_fab_stroke_end_inner_color=2131099718;
		@ColorRes    public final static int design_fab_stroke_end_outer_color=2131099719;
		@ColorRes    public final static int design_fab_stroke_top_inner_color=2131099720;
		@ColorRes    public final static int design_fab_stroke_top_outer_color=2131099721;
		@ColorRes    public final static int design_snackbar_background_color=2131099722;
		@ColorRes    public final static int design_tint_password_toggle=2131099723;
		@ColorRes    public final static int dim_foreground_disabled_material_dark=2131099724;
		@ColorRes    public final static int dim_foreground_disabled_material_light=2131099725;
		@ColorRes    public final static int dim_foreground_material_dark=2131099726;
		@ColorRes    public final static int dim_foreground_material_light=2131099727;
		@ColorRes    public final static int error_color_material=2131099728;
		@ColorRes    public final static int foreground_material_dark=2131099729;
		@ColorRes    public final static int foreground_material_light=2131099730;
		@ColorRes    public final static int highlighted_text_material_dark=2131099731;
		@ColorRes    public final static int highlighted_text_material_light=2131099732;
		@ColorRes    public final static int lib_floder_name_color=2131099733;
		@ColorRes    public final static int lib_photo_picker_btn_color=2131099734;
		@ColorRes    public final static int material_blue_grey_800=2131099735;
		@ColorRes    public final static int material_blue_grey_900=2131099736;
		@ColorRes    public final static int material_blue_grey_950=2131099737;
		@ColorRes    public final static int material_deep_teal_200=2131099738;
		@ColorRes    public final static int material_deep_teal_500=2131099739;
		@ColorRes    public final static int material_grey_100=2131099740;
		@ColorRes    public final static int material_grey_300=2131099741;
		/**
		 * material_grey_50 sits between material_grey_300 and material_grey_600 because the
		 * suffixes are compared as text: '3' < '5' < '6'.
		 */
		@ColorRes    public final static int material_grey_50=2131099742;
		@ColorRes    public final static int material_grey_600=2131099743;
		@ColorRes    public final static int material_grey_800=2131099744;
		@ColorRes    public final static int material_grey_850=2131099745;
		@ColorRes    public final static int material_grey_900=2131099746;
		@ColorRes    public final static int notification_action_color_filter=2131099747;
		@ColorRes    public final static int notification_icon_bg_color=2131099748;
		@ColorRes    public final static int notification_material_background_media_default_color=2131099749;
		@ColorRes    public final static int primary_dark_material_dark=2131099750;
		@ColorRes    public final static int primary_dark_material_light=2131099751;
		@ColorRes    public final static int primary_material_dark=2131099752;
		@ColorRes    public final static int primary_material_light=2131099753;
		@ColorRes    public final static int primary_text_default_material_dark=2131099754;
		@ColorRes    public final static int primary_text_default_material_light=2131099755;
		@ColorRes    public final static int primary_text_disabled_material_dark=2131099756;
		@ColorRes    public final static int primary_text_disabled_material_light=2131099757;
		@ColorRes    public final static int ripple_material_dark=2131099758;
		@ColorRes    public final static int ripple_material_light=2131099759;
		@ColorRes    public final static int secondary_text_default_material_dark=2131099760;
		@ColorRes    public final static int secondary_text_default_material_light=2131099761;
		@ColorRes    public final static int secondary_text_disabled_material_dark=2131099762;
		@ColorRes    public final static int secondary_text_disabled_material_light=2131099763;
		@ColorRes    public final static int switch_thumb_disabled_material_dark=2131099764;
		@ColorRes    public final static int switch_thumb_disabled_material_light=2131099765;
		@ColorRes    public final static int switch_thumb_material_dark=2131099766;
		@ColorRes    public final static int switch_thumb_material_light=2131099767;
		@ColorRes    public final static int switch_thumb_normal_material_dark=2131099768;
		@ColorRes    public final static int switch_thumb_normal_material_light=2131099769;
		@ColorRes    public final static int tooltip_background_dark=2131099770;
		/**
		 * Last color id: 2131099649 + 122 = 2131099771 for the 123rd entry.
		 */
		@ColorRes    public final static int tooltip_background_light=2131099771;
	}


	public static final class bool {
		@BoolRes    public final static int abc_action_bar_embed_tabs=2131034113;
		@BoolRes    public final static int abc_allow_stacked_button_bar=2131034114;
		@BoolRes    public final static int abc_config_actionMenuItemAllCaps=2131034115;
		/**
		 * Closes the boolean range at 2131034113 + 3 = 2131034116.
		 */
		@BoolRes    public final static int abc_config_showMenuShortcutsWhenKeyboardPresent=2131034116;
	}


	public static final class attr {
		/**
		 * Smallest value in the whole file. An entry's value is 2130968577 plus its position
		 * counted from zero, so alpha, the 39th entry after this one, is 2130968577 + 39 =
		 * 2130968616.
		 */
		@AttrRes    public final static int actionBarDivider=2130968577;
		@AttrRes    public final static int actionBarItemBackground=2130968578;
		@AttrRes    public final static int actionBarPopupTheme=2130968579;
		@AttrRes    public final static int actionBarSize=2130968580;
		@AttrRes    public final static int actionBarSplitStyle=2130968581;
		@AttrRes    public final static int actionBarStyle=2130968582;
		@AttrRes    public final static int actionBarTabBarStyle=2130968583;
		@AttrRes    public final static int actionBarTabStyle=2130968584;
		@AttrRes    public final static int actionBarTabTextStyle=2130968585;
		@AttrRes    public final static int actionBarTheme=2130968586;
		@AttrRes    public final static int actionBarWidgetTheme=2130968587;
		@AttrRes    public final static int actionButtonStyle=2130968588;
		@AttrRes    public final static int actionDropDownStyle=2130968589;
		@AttrRes    public final static int actionLayout=2130968590;
		@AttrRes    public final static int actionMenuTextAppearance=2130968591;
		@AttrRes    public final static int actionMenuTextColor=2130968592;
		@AttrRes    public final static int actionModeBackground=2130968593;
		@AttrRes    public final static int actionModeCloseButtonStyle=2130968594;
		@AttrRes    public final static int actionModeCloseDrawable=2130968595;
		@AttrRes    public final static int actionModeCopyDrawable=2130968596;
		@AttrRes    public final static int actionModeCutDrawable=2130968597;
		@AttrRes    public final static int actionModeFindDrawable=2130968598;
		@AttrRes    public final static int actionModePasteDrawable=2130968599;
		@AttrRes    public final static int actionModePopupWindowStyle=2130968600;
		@AttrRes    public final static int actionModeSelectAllDrawable=2130968601;
		@AttrRes    public final static int actionModeShareDrawable=2130968602;
		@AttrRes    public final static int actionModeSplitBackground=2130968603;
		@AttrRes    public final static int actionModeStyle=2130968604;
		@AttrRes    public final static int actionModeWebSearchDrawable=2130968605;
		@AttrRes    public final static int actionOverflowButtonStyle=2130968606;
		@AttrRes    public final static int actionOverflowMenuStyle=2130968607;
		@AttrRes    public final static int actionProviderClass=2130968608;
		@AttrRes    public final static int actionViewClass=2130968609;
		@AttrRes    public final static int activityChooserViewStyle=2130968610;
		@AttrRes    public final static int alertDialogButtonGroupStyle=2130968611;
		@AttrRes    public final static int alertDialogCenterButtons=2130968612;
		@AttrRes    public final static int alertDialogStyle=2130968613;
		@AttrRes    public final static int alertDialogTheme=2130968614;
		@AttrRes    public final static int allowStacking=2130968615;
		@AttrRes    public final static int alpha=2130968616;
		@AttrRes    public final static int alphabeticModifiers=2130968617;
		@AttrRes    public final static int arrowHeadLength=2130968618;
		@AttrRes    public final static int arrowShaftLength=2130968619;
		@AttrRes    public final static int autoCompleteTextViewStyle=2130968620;
		@AttrRes    public final static int autoSizeMaxTextSize=2130968621;
		@AttrRes    public final static int autoSizeMinTextSize=2130968622;
		@AttrRes    public final static int autoSizePresetSizes=2130968623;
		@AttrRes    public final static int autoSizeStepGranularity=2130968624;
		@AttrRes    public final static int autoSizeTextType=2130968625;
		@AttrRes    public final static int background=2130968626;
		@AttrRes    public final static int backgroundSplit=2130968627;
		@AttrRes    public final static int backgroundStacked=2130968628;
		@AttrRes    public final static int backgroundTint=2130968629;
		@AttrRes    public final static int backgroundTintMode=2130968630;
		@AttrRes    public final static int banner_indicator=2130968631;
		@AttrRes    public final static int banner_indicatorFocus=2130968632;
		@AttrRes    public final static int banner_indicatorHide=2130968633;
		@AttrRes    public final static int banner_indicatorLocation=2130968634;
		@AttrRes    public final static int banner_isAutoPlayer=2130968635;
		@AttrRes    public final static int banner_isLoop=2130968636;
		@AttrRes    public final static int banner_marginBottom=2130968637;
		@AttrRes    public final static int banner_marginLeft=2130968638;
		@AttrRes    public final static int banner_marginRight=2130968639;
		@AttrRes    public final static int banner_marginTop=2130968640;
		@AttrRes    public final static int barColor=2130968641;
		/**
		 * Attribute counterpart of R2.dimen.barHeight, with a different number (2130968642 versus
		 * 2131230798).
		 */
		@AttrRes    public final static int barHeight=2130968642;
		@AttrRes    public final static int barLength=2130968643;
		@AttrRes    public final static int behavior_autoHide=2130968644;
		@AttrRes    public final static int behavior_hideable=2130968645;
		@AttrRes    public final static int behavior_overlapTop=2130968646;
		@AttrRes    public final static int behavior_peekHeight=2130968647;
		@AttrRes    public final static int behavior_skipCollapsed=2130968648;
		@AttrRes    public final static int borderWidth=2130968649;
		@AttrRes    public final static int borderlessButtonStyle=2130968650;
		@AttrRes    public final static int bottomSheetDialogTheme=2130968651;
		@AttrRes    public final static int bottomSheetStyle=2130968652;
		@AttrRes    public final static int buttonBarButtonStyle=2130968653;
		@AttrRes    public final static int buttonBarNegativeButtonStyle=2130968654;
		@AttrRes    public final static int buttonBarNeutralButtonStyle=2130968655;
		@AttrRes    public final static int buttonBarPositiveButtonStyle=2130968656;
		@AttrRes    public final static int buttonBarStyle=2130968657;
		@AttrRes    public final static int buttonGravity=2130968658;
		@AttrRes    public final static int buttonIconDimen=2130968659;
		@AttrRes    public final static int buttonPanelSideLayout=2130968660;
		@AttrRes    public final static int buttonStyle=2130968661;
		@AttrRes    public final static int buttonStyleSmall=2130968662;
		@AttrRes    public final static int buttonTint=2130968663;
		@AttrRes    public final static int buttonTintMode=2130968664;
		@AttrRes    public final static int cardBackgroundColor=2130968665;
		@AttrRes    public final static int cardCornerRadius=2130968666;
		@AttrRes    public final static int cardElevation=2130968667;
		@AttrRes    public final static int cardMaxElevation=2130968668;
		@AttrRes    public final static int cardPreventCornerOverlap=2130968669;
		@AttrRes    public final static int cardUseCompatPadding=2130968670;
		@AttrRes    public final static int cardViewStyle=2130968671;
		@AttrRes    public final static int checkboxStyle=2130968672;
		@AttrRes    public final static int checkedTextViewStyle=2130968673;
		@AttrRes    public final static int closeIcon=2130968674;
		@AttrRes    public final static int closeItemLayout=2130968675;
		@AttrRes    public final static int collapseContentDescription=2130968676;
		@AttrRes    public final static int collapseIcon=2130968677;
		@AttrRes    public final static int collapsedTitleGravity=2130968678;
		@AttrRes    public final static int collapsedTitleTextAppearance=2130968679;
		@AttrRes    public final static int color=2130968680;
		/**
		 * The attribute ids colorAccent, colorPrimary and colorPrimaryDark (2130968681, 2130968688
		 * and 2130968689) share names with the color resources in R2.color, but not their values.
		 */
		@AttrRes    public final static int colorAccent=2130968681;
		@AttrRes    public final static int colorBackgroundFloating=2130968682;
		@AttrRes    public final static int colorButtonNormal=2130968683;
		@AttrRes    public final static int colorControlActivated=2130968684;
		@AttrRes    public final static int colorControlHighlight=2130968685;
		@AttrRes    public final static int colorControlNormal=2130968686;
		@AttrRes    public final static int colorError=2130968687;
		@AttrRes    public final static int colorPrimary=2130968688;
		@AttrRes    public final static int colorPrimaryDark=2130968689;
		@AttrRes    public final static int colorSwitchThumbNormal=2130968690;
		@AttrRes    public final static int commitIcon=2130968691;
		@AttrRes    public final static int contentDescription=2130968692;
		@AttrRes    public final static int contentInsetEnd=2130968693;
		@AttrRes    public final static int contentInsetEndWithActions=2130968694;
		@AttrRes    public final static int contentInsetLeft=2130968695;
		@AttrRes    public final static int contentInsetRight=2130968696;
		@AttrRes    public final static int contentInsetStart=2130968697;
		@AttrRes    public final static int contentInsetStartWithNavigation=2130968698;
		@AttrRes    public final static int contentPadding=2130968699;
		@AttrRes    public final static int contentPaddingBottom=2130968700;
		@AttrRes    public final static int contentPaddingLeft=2130968701;
		@AttrRes    public final static int contentPaddingRight=2130968702;
		@AttrRes    public final static int contentPaddingTop=2130968703;
		@AttrRes    public final static int contentScrim=2130968704;
		@AttrRes    public final static int controlBackground=2130968705;
		@AttrRes    public final static int coordinatorLayoutStyle=2130968706;
		@AttrRes    public final static int counterEnabled=2130968707;
		@AttrRes    public final static int counterMaxLength=2130968708;
		@AttrRes    public final static int counterOverflowTextAppearance=2130968709;
		@AttrRes    public final static int counterTextAppearance=2130968710;
		@AttrRes    public final static int current=2130968711;
		@AttrRes    public final static int currentTab=2130968712;
		@AttrRes    public final static int customNavigationLayout=2130968713;
		@AttrRes    public final static int defaultQueryHint=2130968714;
		@AttrRes    public final static int dialogPreferredPadding=2130968715;
		@AttrRes    public final static int dialogTheme=2130968716;
		@AttrRes    public final static int direction=2130968717;
		@AttrRes    public final static int displayOptions=2130968718;
		@AttrRes    public final static int divider=2130968719;
		@AttrRes    public final static int dividerHorizontal=2130968720;
		@AttrRes    public final static int dividerPadding=2130968721;
		@AttrRes    public final static int dividerVertical=2130968722;
		@AttrRes    public final static int drawableSize=2130968723;
		@AttrRes    public final static int drawerArrowStyle=2130968724;
		@AttrRes    public final static int dropDownListViewStyle=2130968725;
		@AttrRes    public final static int dropdownListPreferredItemHeight=2130968726;
		@AttrRes    public final static int editTextBackground=2130968727;
		@AttrRes    public final static int editTextColor=2130968728;
		@AttrRes    public final static int editTextStyle=2130968729;
		@AttrRes    public final static int elevation=2130968730;
		@AttrRes    public final static int errorEnabled=2130968731;
		@AttrRes    public final static int errorTextAppearance=2130968732;
		@AttrRes    public final static int expandActivityOverflowButtonDrawable=2130968733;
		@AttrRes    public final static int expanded=2130968734;
		@AttrRes    public final static int expandedTitleGravity=2130968735;
		@AttrRes    public final static int expandedTitleMargin=2130968736;
		@AttrRes    public final static int expandedTitleMarginBottom=2130968737;
		@AttrRes    public final static int expandedTitleMarginEnd=2130968738;
		@AttrRes    public final static int expandedTitleMarginStart=2130968739;
		@AttrRes    public final static int expandedTitleMarginTop=2130968740;
		@AttrRes    public final static int expandedTitleTextAppearance=2130968741;
		@AttrRes    public final static int fabCustomSize=2130968742;
		@AttrRes    public final static int fabSize=2130968743;
		@AttrRes    public final static int fastScrollEnabled=2130968744;
		@AttrRes    public final static int fastScrollHorizontalThumbDrawable=2130968745;
		@AttrRes    public final static int fastScrollHorizontalTrackDrawable=2130968746;
		@AttrRes    public final static int fastScrollVerticalThumbDrawable=2130968747;
		@AttrRes    public final static int fastScrollVerticalTrackDrawable=2130968748;
		@AttrRes    public final static int font=2130968749;
		@AttrRes    public final static int fontFamily=2130968750;
		@AttrRes    public final static int fontProviderAuthority=2130968751;
		@AttrRes    public final static int fontProviderCerts=2130968752;
		@AttrRes    public final static int fontProviderFetchStrategy=2130968753;
		@AttrRes    public final static int fontProviderFetchTimeout=2130968754;
		@AttrRes    public final static int fontProviderPackage=2130968755;
		@AttrRes    public final static int fontProviderQuery=2130968756;
		@AttrRes    public final static int fontStyle=2130968757;
		@AttrRes    public final static int fontWeight=2130968758;
		@AttrRes    public final static int foregroundInsidePadding=2130968759;
		@AttrRes    public final static int gapBetweenBars=2130968760;
		@AttrRes    public final static int goIcon=2130968761;
		@AttrRes    public final static int headerLayout=2130968762;
		@AttrRes    public final static int height=2130968763;
		@AttrRes    public final static int hideOnContentScroll=2130968764;
		@AttrRes    public final static int hintAnimationEnabled=2130968765;
		@AttrRes    public final static int hintEnabled=2130968766;
		@AttrRes    public final static int hintTextAppearance=2130968767;
		@AttrRes    public final static int homeAsUpIndicator=2130968768;
		@AttrRes    public final static int homeLayout=2130968769;
		@AttrRes    public final static int horizontalSpacing=2130968770;
		/**
		 * icon, iconTint, iconTintMode and iconifiedByDefault follow one another because the
		 * shorter prefix sorts first and 'T' (84) is lower than 'i' (105).
		 */
		@AttrRes    public final static int icon=2130968771;
		@AttrRes    public final static int iconTint=2130968772;
		@AttrRes    public final static int iconTintMode=2130968773;
		@AttrRes    public final static int iconifiedByDefault=2130968774;
		@AttrRes    public final static int imageButtonStyle=2130968775;
		@AttrRes    public final static int indeterminateProgressStyle=2130968776;
		@AttrRes    public final static int initialActivityCount=2130968777;
		@AttrRes    public final static int insetForeground=2130968778;
		@AttrRes    public final static int isLightTheme=2130968779;
		@AttrRes    public final static int isLoop=2130968780;
		@AttrRes    public final static int itemBackground=2130968781;
		@AttrRes    public final static int itemIconTint=2130968782;
		@AttrRes    public final static int itemPadding=2130968783;
		@AttrRes    public final static int itemTextAppearance=2130968784;
		@AttrRes    public final static int itemTextColor=2130968785;
		@AttrRes    public final static int itemVisibleNum=2130968786;
		@AttrRes    public final static int keylines=2130968787;
		/**
		 * layout, layoutManager and layout_anchor are in this order: the bare name first, then 'M'
		 * (77) before '_' (95).
		 */
		@AttrRes    public final static int layout=2130968788;
		@AttrRes    public final static int layoutManager=2130968789;
		@AttrRes    public final static int layout_anchor=2130968790;
		@AttrRes    public final static int layout_anchorGravity=2130968791;
		@AttrRes    public final static int layout_behavior=2130968792;
		@AttrRes    public final static int layout_collapseMode=2130968793;
		@AttrRes    public final static int layout_collapseParallaxMultiplier=2130968794;
		@AttrRes    public final static int layout_dodgeInsetEdges=2130968795;
		@AttrRes    public final static int layout_insetEdge=2130968796;
		@AttrRes    public final static int layout_keyline=2130968797;
		@AttrRes    public final static int layout_scrollFlags=2130968798;
		@AttrRes    public final static int layout_scrollInterpolator=2130968799;
		@AttrRes    public final static int lineColor=2130968800;
		@AttrRes    public final static int lineDColor=2130968801;
		@AttrRes    public final static int lineHeight=2130968802;
		@AttrRes    public final static int lineSpaceingDimens=2130968803;
		@AttrRes    public final static int listChoiceBackgroundIndicator=2130968804;
		@AttrRes    public final static int listDividerAlertDialog=2130968805;
		@AttrRes    public final static int listItemLayout=2130968806;
		@AttrRes    public final static int listLayout=2130968807;
		@AttrRes    public final static int listMenuViewStyle=2130968808;
		@AttrRes    public final static int listPopupWindowStyle=2130968809;
		@AttrRes    public final static int listPreferredItemHeight=2130968810;
		@AttrRes    public final static int listPreferredItemHeightLarge=2130968811;
		@AttrRes    public final static int listPreferredItemHeightSmall=2130968812;
		@AttrRes    public final static int listPreferredItemPaddingLeft=2130968813;
		@AttrRes    public final static int listPreferredItemPaddingRight=2130968814;
		@AttrRes    public final static int logo=2130968815;
		@AttrRes    public final static int logoDescription=2130968816;
		@AttrRes    public final static int maxActionInlineWidth=2130968817;
		@AttrRes    public final static int maxButtonHeight=2130968818;
		@AttrRes    public final static int measureWithLargestChild=2130968819;
		@AttrRes    public final static int menu=2130968820;
		@AttrRes    public final static int multiChoiceItemLayout=2130968821;
		@AttrRes    public final static int navigationContentDescription=2130968822;
		@AttrRes    public final static int navigationIcon=2130968823;
		@AttrRes    public final static int navigationMode=2130968824;
		@AttrRes    public final static int numericModifiers=2130968825;
		@AttrRes    public final static int overlapAnchor=2130968826;
		@AttrRes    public final static int paddingBottomNoButtons=2130968827;
		@AttrRes    public final static int paddingEnd=2130968828;
		@AttrRes    public final static int paddingStart=2130968829;
		@AttrRes    public final static int paddingTopNoTitle=2130968830;
		@AttrRes    public final static int panelBackground=2130968831;
		@AttrRes    public final static int panelMenuListTheme=2130968832;
		@AttrRes    public final static int panelMenuListWidth=2130968833;
		@AttrRes    public final static int passwordToggleContentDescription=2130968834;
		@AttrRes    public final static int passwordToggleDrawable=2130968835;
		@AttrRes    public final static int passwordToggleEnabled=2130968836;
		@AttrRes    public final static int passwordToggleTint=2130968837;
		@AttrRes    public final static int passwordToggleTintMode=2130968838;
		@AttrRes    public final static int popupMenuStyle=2130968839;
		@AttrRes    public final static int popupTheme=2130968840;
		@AttrRes    public final static int popupWindowStyle=2130968841;
		@AttrRes    public final static int preserveIconSpacing=2130968842;
		@AttrRes    public final static int pressedTranslationZ=2130968843;
		@AttrRes    public final static int progressBarPadding=2130968844;
		@AttrRes    public final static int progressBarStyle=2130968845;
		@AttrRes    public final static int queryBackground=2130968846;
		@AttrRes    public final static int queryHint=2130968847;
		@AttrRes    public final static int radioButtonStyle=2130968848;
		@AttrRes    public final static int ratingBarStyle=2130968849;
		@AttrRes    public final static int ratingBarStyleIndicator=2130968850;
		@AttrRes    public final static int ratingBarStyleSmall=2130968851;
		@AttrRes    public final static int reverseLayout=2130968852;
		@AttrRes    public final static int rippleColor=2130968853;
		@AttrRes    public final static int rollviewpager_hint_alpha=2130968854;
		@AttrRes    public final static int rollviewpager_hint_color=2130968855;
		@AttrRes    public final static int rollviewpager_hint_gravity=2130968856;
		@AttrRes    public final static int rollviewpager_hint_mode=2130968857;
		@AttrRes    public final static int rollviewpager_hint_paddingBottom=2130968858;
		@AttrRes    public final static int rollviewpager_hint_paddingLeft=2130968859;
		@AttrRes    public final static int rollviewpager_hint_paddingRight=2130968860;
		@AttrRes    public final static int rollviewpager_hint_paddingTop=2130968861;
		@AttrRes    public final static int rollviewpager_play_delay=2130968862;
		@AttrRes    public final static int round_border_thickness=2130968863;
		@AttrRes    public final static int round_inside_color=2130968864;
		@AttrRes    public final static int round_outside_color=2130968865;
		@AttrRes    public final static int scrimAnimationDuration=2130968866;
		@AttrRes    public final static int scrimVisibleHeightTrigger=2130968867;
		@AttrRes    public final static int searchHintIcon=2130968868;
		@AttrRes    public final static int searchIcon=2130968869;
		@AttrRes    public final static int searchViewStyle=2130968870;
		@AttrRes    public final static int seekBarStyle=2130968871;
		@AttrRes    public final static int selectableItemBackground=2130968872;
		@AttrRes    public final static int selectableItemBackgroundBorderless=2130968873;
		@AttrRes    public final static int showAsAction=2130968874;
		@AttrRes    public final static int showDividers=2130968875;
		@AttrRes    public final static int showText=2130968876;
		@AttrRes    public final static int showTitle=2130968877;
		@AttrRes    public final static int singleChoiceItemLayout=2130968878;
		/**
		 * spanCount, spinBars and spinnerDropDownItemStyle are in this order because "spa" < "spi"
		 * and, after "spin", 'B' (66) < 'n' (110).
		 */
		@AttrRes    public final static int spanCount=2130968879;
		@AttrRes    public final static int spinBars=2130968880;
		@AttrRes    public final static int spinnerDropDownItemStyle=2130968881;
		@AttrRes    public final static int spinnerStyle=2130968882;
		@AttrRes    public final static int splitTrack=2130968883;
		@AttrRes    public final static int srcCompat=2130968884;
		@AttrRes    public final static int stackFromEnd=2130968885;
		@AttrRes    public final static int state_above_anchor=2130968886;
		@AttrRes    public final static int state_collapsed=2130968887;
		@AttrRes    public final static int state_collapsible=2130968888;
		@AttrRes    public final static int statusBarBackground=2130968889;
		@AttrRes    public final static int statusBarScrim=2130968890;
		@AttrRes    public final static int subMenuArrow=2130968891;
		@AttrRes    public final static int submitBackground=2130968892;
		@AttrRes    public final static int subtitle=2130968893;
		@AttrRes    public final static int subtitleTextAppearance=2130968894;
		@AttrRes    public final static int subtitleTextColor=2130968895;
		@AttrRes    public final static int subtitleTextStyle=2130968896;
		@AttrRes    public final static int suggestionRowLayout=2130968897;
		@AttrRes    public final static int switchMinWidth=2130968898;
		@AttrRes    public final static int switchPadding=2130968899;
		@AttrRes    public final static int switchStyle=2130968900;
		@AttrRes    public final static int switchTextAppearance=2130968901;
		@AttrRes    public final static int tabBackground=2130968902;
		@AttrRes    public final static int tabContentStart=2130968903;
		@AttrRes    public final static int tabGravity=2130968904;
		@AttrRes    public final static int tabIndicatorColor=2130968905;
		@AttrRes    public final static int tabIndicatorHeight=2130968906;
		@AttrRes    public final static int tabMaxWidth=2130968907;
		@AttrRes    public final static int tabMinWidth=2130968908;
		/**
		 * Attribute id 2130968909, distinct from the view id R2.id.tabMode at 2131493068.
		 */
		@AttrRes    public final static int tabMode=2130968909;
		@AttrRes    public final static int tabPadding=2130968910;
		@AttrRes    public final static int tabPaddingBottom=2130968911;
		@AttrRes    public final static int tabPaddingEnd=2130968912;
		@AttrRes    public final static int tabPaddingStart=2130968913;
		@AttrRes    public final static int tabPaddingTop=2130968914;
		@AttrRes    public final static int tabSelectedBackground=2130968915;
		@AttrRes    public final static int tabSelectedTextColor=2130968916;
		@AttrRes    public final static int tabSelectedTextSize=2130968917;
		@AttrRes    public final static int tabTextAppearance=2130968918;
		@AttrRes    public final static int tabTextColor=2130968919;
		@AttrRes    public final static int tabUnSelectedBackground=2130968920;
		@AttrRes    public final static int tabUnSelectedTextColor=2130968921;
		@AttrRes    public final static int tabUnSelectedTextSize=2130968922;
		@AttrRes    public final static int textAllCaps=2130968923;
		@AttrRes    public final static int textAppearanceLargePopupMenu=2130968924;
		@AttrRes    public final static int textAppearanceListItem=2130968925;
		@AttrRes    public final static int textAppearanceListItemSecondary=2130968926;
		@AttrRes    public final static int textAppearanceListItemSmall=2130968927;
		@AttrRes    public final static int textAppearancePopupMenuHeader=2130968928;
		@AttrRes    public final static int textAppearanceSearchResultSubtitle=2130968929;
		@AttrRes    public final static int textAppearanceSearchResultTitle=2130968930;
		@AttrRes    public final static int textAppearanceSmallPopupMenu=2130968931;
		@AttrRes    public final static int textColor=2130968932;
		@AttrRes    public final static int textColorAlertDialogListItem=2130968933;
		@AttrRes    public final static int textColorCenter=2130968934;
		@AttrRes    public final static int textColorError=2130968935;
		@AttrRes    public final static int textColorOuter=2130968936;
		@AttrRes    public final static int textColorSearchUrl=2130968937;
		@AttrRes    public final static int textSize=2130968938;
		@AttrRes    public final static int textSizeCenter=2130968939;
		@AttrRes    public final static int textSizeOuter=2130968940;
		@AttrRes    public final static int theme=2130968941;
		@AttrRes    public final static int thickness=2130968942;
		@AttrRes    public final static int thumbTextPadding=2130968943;
		@AttrRes    public final static int thumbTint=2130968944;
		@AttrRes    public final static int thumbTintMode=2130968945;
		@AttrRes    public final static int tickMark=2130968946;
		@AttrRes    public final static int tickMarkTint=2130968947;
		@AttrRes    public final static int tickMarkTintMode=2130968948;
		@AttrRes    public final static int tint=2130968949;
		@AttrRes    public final static int tintMode=2130968950;
		@AttrRes    public final static int tipBackground=2130968951;
		/**
		 * Attribute id 2130968952, distinct from the view id R2.id.title at 2131493081.
		 */
		@AttrRes    public final static int title=2130968952;
		@AttrRes    public final static int titleEnabled=2130968953;
		@AttrRes    public final static int titleMargin=2130968954;
		@AttrRes    public final static int titleMarginBottom=2130968955;
		@AttrRes    public final static int titleMarginEnd=2130968956;
		@AttrRes    public final static int titleMarginStart=2130968957;
		@AttrRes    public final static int titleMarginTop=2130968958;
		@AttrRes    public final static int titleMargins=2130968959;
		@AttrRes    public final static int titleTextAppearance=2130968960;
		@AttrRes    public final static int titleTextColor=2130968961;
		@AttrRes    public final static int titleTextStyle=2130968962;
		@AttrRes    public final static int toolbarId=2130968963;
		@AttrRes    public final static int toolbarNavigationButtonStyle=2130968964;
		@AttrRes    public final static int toolbarStyle=2130968965;
		@AttrRes    public final static int tooltipForegroundColor=2130968966;
		@AttrRes    public final static int tooltipFrameBackground=2130968967;
		@AttrRes    public final static int tooltipText=2130968968;
		@AttrRes    public final static int topBar_centerImg=2130968969;
		@AttrRes    public final static int topBar_centerText=2130968970;
		@AttrRes    public final static int topBar_doubleLeftImg=2130968971;
		@AttrRes    public final static int topBar_doubleRightImg=2130968972;
		@AttrRes    public final static int topBar_hasLine=2130968973;
		@AttrRes    public final static int topBar_leftImg=2130968974;
		@AttrRes    public final static int topBar_leftText=2130968975;
		@AttrRes    public final static int topBar_rightImg=2130968976;
		@AttrRes    public final static int topBar_rightText=2130968977;
		@AttrRes    public final static int track=2130968978;
		@AttrRes    public final static int trackTint=2130968979;
		@AttrRes    public final static int trackTintMode=2130968980;
		@AttrRes    public final static int useCompatPadding=2130968981;
		@AttrRes    public final static int verticalSpacing=2130968982;
		@AttrRes    public final static int viewInflaterClass=2130968983;
		@AttrRes    public final static int voiceIcon=2130968984;
		@AttrRes    public final static int wheelGravity=2130968985;
		@AttrRes    public final static int windowActionBar=2130968986;
		@AttrRes    public final static int windowActionBarOverlay=2130968987;
		@AttrRes    public final static int windowActionModeOverlay=2130968988;
		@AttrRes    public final static int windowFixedHeightMajor=2130968989;
		@AttrRes    public final static int windowFixedHeightMinor=2130968990;
		@AttrRes    public final static int windowFixedWidthMajor=2130968991;
		@AttrRes    public final static int windowFixedWidthMinor=2130968992;
		@AttrRes    public final static int windowMinWidthMajor=2130968993;
		@AttrRes    public final static int windowMinWidthMinor=2130968994;
		/**
		 * Largest attribute id. 2130968995 − 2130968577 = 418, which matches 419 consecutive
		 * entries. Across all eight nested classes every value is positive and below
		 * Integer.MAX_VALUE (2147483647). None of them is zero, and no two ranges overlap, so each
		 * number in this file belongs to exactly one field.
		 */
		@AttrRes    public final static int windowNoTitle=2130968995;
	}

}
