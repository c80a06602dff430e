/*
 * Holds the app's Android resource identifiers as int constants, grouped into nested classes by
 * resource type: integer, id, drawable, string, bool, color, dimen, attr and array. Code hands a
 * constant to an Android API such as Resources.getString, findViewById or a theme lookup, and that
 * API maps the number to the value or view it names. There are no methods and no mutable state.
 * Each field is a static final int with a literal initializer, so it is a compile-time constant
 * that the compiler copies into every class that uses it.
 */
package com.evrofen.environment;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * The container is final and only groups the nested classes; nothing reads or writes an instance
 * of it. Because each field is a constant, it can appear in a switch case label or as an
 * annotation element value, where a non-constant int is rejected. The same inlining means that
 * changing a number here has no effect on already-compiled users until they are rebuilt.
 */
public final class R2 {

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0a0000;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0a0001;
        @IntegerRes
        public static final int animation_default_duration=0x7f0a0002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0a0003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0a0004;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0a0005;
        @IntegerRes
        public static final int config_tooltipAnimTime=0x7f0a0006;
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0a0007;
        @IntegerRes
        public static final int hide_password_duration=0x7f0a0008;
        @IntegerRes
        public static final int show_password_duration=0x7f0a0009;
        /**
         * This is the last entry of the class. The low digits run from 0x0000 on the first field
         * to 0x000a here, so the class has 11 handles, one per field in declaration order.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0a000a;

    }

    /**
     * View and item identifiers, used with findViewById, menu item ids, and tags set on a view.
     * Java allows only one field of a given name per class, but names are case-sensitive, so the
     * upper-case group at the top and the lower-case names further down are separate constants
     * with different numbers.
     */
    public static final class id {
        @IdRes
        public static final int ALT=0x7f090000;
        @IdRes
        public static final int BLOCK=0x7f090001;
        @IdRes
        public static final int BOTH=0x7f090002;
        @IdRes
        public static final int BOTTOM=0x7f090003;
        @IdRes
        public static final int CTRL=0x7f090004;
        @IdRes
        public static final int FUNCTION=0x7f090005;
        @IdRes
        public static final int LEFT=0x7f090006;
        @IdRes
        public static final int META=0x7f090007;
        @IdRes
        public static final int NONE=0x7f090008;
        @IdRes
        public static final int NORMAL=0x7f090009;
        @IdRes
        public static final int RIGHT=0x7f09000a;
        @IdRes
        public static final int SELECT=0x7f09000b;
        @IdRes
        public static final int SHIFT=0x7f09000c;
        @IdRes
        public static final int SYM=0x7f09000d;
        @IdRes
        public static final int TOP=0x7f09000e;
        @IdRes
        public static final int TRIANGLE=0x7f09000f;
        @IdRes
        public static final int about_version=0x7f090010;
        @IdRes
        public static final int accompanyingPersonEt=0x7f090011;
        @IdRes
        public static final int action0=0x7f090012;
        @IdRes
        public static final int action_bar=0x7f090013;
        @IdRes
        public static final int action_bar_activity_content=0x7f090014;
        @IdRes
        public static final int action_bar_container=0x7f090015;
        @IdRes
        public static final int action_bar_root=0x7f090016;
        @IdRes
        public static final int action_bar_spinner=0x7f090017;
        @IdRes
        public static final int action_bar_subtitle=0x7f090018;
        @IdRes
        public static final int action_bar_title=0x7f090019;
        @IdRes
        public static final int action_car_record=0x7f09001a;
        @IdRes
        public static final int action_care=0x7f09001b;
        @IdRes
        public static final int action_container=0x7f09001c;
        @IdRes
        public static final int action_context_bar=0x7f09001d;
        @IdRes
        public static final int action_divider=0x7f09001e;
        @IdRes
        public static final int action_home=0x7f09001f;
        @IdRes
        public static final int action_image=0x7f090020;
        @IdRes
        public static final int action_menu_divider=0x7f090021;
        @IdRes
        public static final int action_menu_presenter=0x7f090022;
        @IdRes
        public static final int action_message=0x7f090023;
        @IdRes
        public static final int action_mode_bar=0x7f090024;
        @IdRes
        public static final int action_mode_bar_stub=0x7f090025;
        @IdRes
        public static final int action_mode_close_button=0x7f090026;
        @IdRes
        public static final int action_plus=0x7f090027;
        @IdRes
        public static final int action_reason=0x7f090028;
        @IdRes
        public static final int action_record=0x7f090029;
        @IdRes
        public static final int action_search=0x7f09002a;
        @IdRes
        public static final int action_see_schedule=0x7f09002b;
        @IdRes
        public static final int action_set=0x7f09002c;
        @IdRes
        public static final int action_text=0x7f09002d;
        @IdRes
        public static final int actions=0x7f09002e;
        @IdRes
        public static final int activity_chooser_view_content=0x7f09002f;
        @IdRes
        public static final int add=0x7f090030;
        @IdRes
        public static final int addAction=0x7f090031;
        @IdRes
        public static final int addressTv=0x7f090032;
        @IdRes
        public static final int alertTitle=0x7f090033;
        @IdRes
        public static final int all=0x7f090034;
        @IdRes
        public static final int always=0x7f090035;
        @IdRes
        public static final int amTypeEt=0x7f090036;
        @IdRes
        public static final int async=0x7f090037;
        @IdRes
        public static final int attentionActionTv=0x7f090038;
        @IdRes
        public static final int auto=0x7f090039;
        @IdRes
        public static final int autoRadioGroup=0x7f09003a;
        @IdRes
        public static final int auto_focus=0x7f09003b;
        @IdRes
        public static final int avatarIv=0x7f09003c;
        @IdRes
        public static final int banner=0x7f09003d;
        @IdRes
        public static final int barrier=0x7f09003e;
        @IdRes
        public static final int beginning=0x7f09003f;
        @IdRes
        public static final int blocking=0x7f090040;
        @IdRes
        public static final int both=0x7f090041;
        @IdRes
        public static final int both_month_week_view=0x7f090042;
        @IdRes
        public static final int bottom=0x7f090043;
        @IdRes
        public static final int bottomBar=0x7f090044;
        @IdRes
        public static final int bottomBarLine=0x7f090045;
        @IdRes
        public static final int bottom_tab_bar=0x7f090046;
        @IdRes
        public static final int bt_cancel=0x7f090047;
        @IdRes
        public static final int bt_center=0x7f090048;
        @IdRes
        public static final int bt_complete=0x7f090049;
        @IdRes
        public static final int bt_left=0x7f09004a;
        @IdRes
        public static final int bt_logout=0x7f09004b;
        @IdRes
        public static final int bt_preview=0x7f09004c;
        @IdRes
        public static final int bt_right=0x7f09004d;
        @IdRes
        public static final int bt_sure=0x7f09004e;
        @IdRes
        public static final int btnCancel=0x7f09004f;
        @IdRes
        public static final int btnSubmit=0x7f090050;
        @IdRes
        public static final int btn_back=0x7f090051;
        @IdRes
        public static final int bulletinLayout=0x7f090052;
        @IdRes
        public static final int buttonPanel=0x7f090053;
        @IdRes
        public static final int calendarLayout=0x7f090054;
        @IdRes
        public static final int calendarView=0x7f090055;
        @IdRes
        public static final int cancelTv=0x7f090056;
        @IdRes
        public static final int cancel_action=0x7f090057;
        @IdRes
        public static final int carInfoEt=0x7f090058;
        @IdRes
        public static final int carInfoTv=0x7f090059;
        @IdRes
        public static final int cb_select=0x7f09005a;
        @IdRes
        public static final int center=0x7f09005b;
        @IdRes
        public static final int centerImgBtn=0x7f09005c;
        @IdRes
        public static final int center_horizontal=0x7f09005d;
        @IdRes
        public static final int center_vertical=0x7f09005e;
        @IdRes
        public static final int chains=0x7f09005f;
        @IdRes
        public static final int changeContent=0x7f090060;
        @IdRes
        public static final int checkbox=0x7f090061;
        @IdRes
        public static final int checkmark=0x7f090062;
        @IdRes
        public static final int childAddressTv=0x7f090063;
        @IdRes
        public static final int childHeadIv=0x7f090064;
        @IdRes
        public static final int childNameTv=0x7f090065;
        @IdRes
        public static final int childTimeTv=0x7f090066;
        @IdRes
        public static final int chronometer=0x7f090067;
        @IdRes
        public static final int clip_horizontal=0x7f090068;
        @IdRes
        public static final int clip_vertical=0x7f090069;
        @IdRes
        public static final int collapseActionView=0x7f09006a;
        @IdRes
        public static final int commit=0x7f09006b;
        @IdRes
        public static final int container=0x7f09006c;
        @IdRes
        public static final int contentPanel=0x7f09006d;
        @IdRes
        public static final int contentTv=0x7f09006e;
        @IdRes
        public static final int content_container=0x7f09006f;
        @IdRes
        public static final int coordinator=0x7f090070;
        @IdRes
        public static final int createTimeTv=0x7f090071;
        @IdRes
        public static final int currentLocIv=0x7f090072;
        @IdRes
        public static final int currentTv=0x7f090073;
        @IdRes
        public static final int custom=0x7f090074;
        @IdRes
        public static final int customPanel=0x7f090075;
        @IdRes
        public static final int datePicker=0x7f090076;
        @IdRes
        public static final int day=0x7f090077;
        @IdRes
        public static final int decode=0x7f090078;
        @IdRes
        public static final int decode_failed=0x7f090079;
        @IdRes
        public static final int decode_succeeded=0x7f09007a;
        @IdRes
        public static final int decor_content_parent=0x7f09007b;
        @IdRes
        public static final int default_activity_button=0x7f09007c;
        @IdRes
        public static final int default_mode=0x7f09007d;
        @IdRes
        public static final int delPhoneIv=0x7f09007e;
        @IdRes
        public static final int delPsdIv=0x7f09007f;
        @IdRes
        public static final int del_edit=0x7f090080;
        @IdRes
        public static final int departmentTv=0x7f090081;
        @IdRes
        public static final int design_bottom_sheet=0x7f090082;
        @IdRes
        public static final int design_menu_item_action_area=0x7f090083;
        @IdRes
        public static final int design_menu_item_action_area_stub=0x7f090084;
        @IdRes
        public static final int design_menu_item_text=0x7f090085;
        @IdRes
        public static final int design_navigation_view=0x7f090086;
        @IdRes
        public static final int destinationEt=0x7f090087;
        @IdRes
        public static final int detect_bottom_tips=0x7f090088;
        @IdRes
        public static final int detect_close=0x7f090089;
        @IdRes
        public static final int detect_face_round=0x7f09008a;
        @IdRes
        public static final int detect_result_image_layout=0x7f09008b;
        @IdRes
        public static final int detect_root_layout=0x7f09008c;
        @IdRes
        public static final int detect_sound=0x7f09008d;
        @IdRes
        public static final int detect_success_image=0x7f09008e;
        @IdRes
        public static final int detect_surface_layout=0x7f09008f;
        @IdRes
        public static final int detect_surface_overlay=0x7f090090;
        @IdRes
        public static final int detect_surface_overlay_image=0x7f090091;
        @IdRes
        public static final int detect_surface_overlay_layout=0x7f090092;
        @IdRes
        public static final int detect_surface_view=0x7f090093;
        @IdRes
        public static final int detect_tips=0x7f090094;
        @IdRes
        public static final int detect_top_tips=0x7f090095;
        @IdRes
        public static final int dim_layout=0x7f090096;
        @IdRes
        public static final int dimensions=0x7f090097;
        @IdRes
        public static final int direct=0x7f090098;
        @IdRes
        public static final int disableHome=0x7f090099;
        @IdRes
        public static final int disabled=0x7f09009a;
        @IdRes
        public static final int distanceLayout=0x7f09009b;
        @IdRes
        public static final int distanceTv=0x7f09009c;
        @IdRes
        public static final int divideView=0x7f09009d;
        @IdRes
        public static final int dividerView=0x7f09009e;
        @IdRes
        public static final int edit_query=0x7f09009f;
        @IdRes
        public static final int emptyView=0x7f0900a0;
        @IdRes
        public static final int encode_failed=0x7f0900a1;
        @IdRes
        public static final int encode_succeeded=0x7f0900a2;
        @IdRes
        public static final int end=0x7f0900a3;
        @IdRes
        public static final int endTime=0x7f0900a4;
        @IdRes
        public static final int endTimeEt=0x7f0900a5;
        @IdRes
        public static final int end_padder=0x7f0900a6;
        @IdRes
        public static final int ensureBtn=0x7f0900a7;
        @IdRes
        public static final int enterAlways=0x7f0900a8;
        @IdRes
        public static final int enterAlwaysCollapsed=0x7f0900a9;
        @IdRes
        public static final int enterIv=0x7f0900aa;
        @IdRes
        public static final int et_key=0x7f0900ab;
        @IdRes
        public static final int et_keyword=0x7f0900ac;
        @IdRes
        public static final int et_message=0x7f0900ad;
        @IdRes
        public static final int et_value=0x7f0900ae;
        @IdRes
        public static final int exitIv=0x7f0900af;
        @IdRes
        public static final int exitUntilCollapsed=0x7f0900b0;
        @IdRes
        public static final int expand=0x7f0900b1;
        @IdRes
        public static final int expand_activities_button=0x7f0900b2;
        @IdRes
        public static final int expanded_menu=0x7f0900b3;
        @IdRes
        public static final int fill=0x7f0900b4;
        @IdRes
        public static final int fill_horizontal=0x7f0900b5;
        @IdRes
        public static final int fill_vertical=0x7f0900b6;
        @IdRes
        public static final int fixed=0x7f0900b7;
        @IdRes
        public static final int fl_current=0x7f0900b8;
        @IdRes
        public static final int floder_name=0x7f0900b9;
        @IdRes
        public static final int floder_stub=0x7f0900ba;
        @IdRes
        public static final int footerView=0x7f0900bb;
        @IdRes
        public static final int forever=0x7f0900bc;
        @IdRes
        public static final int frameContent=0x7f0900bd;
        @IdRes
        public static final int ghost_view=0x7f0900be;
        @IdRes
        public static final int gone=0x7f0900bf;
        @IdRes
        public static final int gridView=0x7f0900c0;
        @IdRes
        public static final int groupTitleTv=0x7f0900c1;
        @IdRes
        public static final int groups=0x7f0900c2;
        @IdRes
        public static final int headIv=0x7f0900c3;
        @IdRes
        public static final int home=0x7f0900c4;
        @IdRes
        public static final int homeAsUp=0x7f0900c5;
        @IdRes
        public static final int homeGv=0x7f0900c6;
        @IdRes
        public static final int hour=0x7f0900c7;
        @IdRes
        public static final int ib_add=0x7f0900c8;
        @IdRes
        public static final int ib_calendar=0x7f0900c9;
        @IdRes
        public static final int ib_call=0x7f0900ca;
        @IdRes
        public static final int ib_center=0x7f0900cb;
        @IdRes
        public static final int ib_choosed=0x7f0900cc;
        @IdRes
        public static final int ib_delete=0x7f0900cd;
        @IdRes
        public static final int ib_doubleLeft=0x7f0900ce;
        @IdRes
        public static final int ib_doubleRight=0x7f0900cf;
        @IdRes
        public static final int ib_left=0x7f0900d0;
        @IdRes
        public static final int ib_right=0x7f0900d1;
        @IdRes
        public static final int icon=0x7f0900d2;
        @IdRes
        public static final int icon_group=0x7f0900d3;
        @IdRes
        public static final int ifRoom=0x7f0900d4;
        @IdRes
        public static final int image=0x7f0900d5;
        @IdRes
        public static final int imageView=0x7f0900d6;
        @IdRes
        public static final int imageview_folder_img=0x7f0900d7;
        @IdRes
        public static final int imageview_folder_select=0x7f0900d8;
        @IdRes
        public static final int imageview_photo=0x7f0900d9;
        @IdRes
        public static final int info=0x7f0900da;
        @IdRes
        public static final int invisible=0x7f0900db;
        @IdRes
        public static final int italic=0x7f0900dc;
        @IdRes
        public static final int itemAMContent=0x7f0900dd;
        @IdRes
        public static final int itemButton=0x7f0900de;
        @IdRes
        public static final int itemContacts=0x7f0900df;
        @IdRes
        public static final int itemHorizontalHead=0x7f0900e0;
        @IdRes
        public static final int itemPMContent=0x7f0900e1;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f0900e2;
        @IdRes
        public static final int iv_arrow=0x7f0900e3;
        @IdRes
        public static final int iv_divider=0x7f0900e4;
        @IdRes
        public static final int iv_empty_icon=0x7f0900e5;
        @IdRes
        public static final int iv_focus=0x7f0900e6;
        @IdRes
        public static final int iv_icon=0x7f0900e7;
        @IdRes
        public static final int iv_indicator=0x7f0900e8;
        @IdRes
        public static final int iv_item_control=0x7f0900e9;
        @IdRes
        public static final int iv_item_netcontrol=0x7f0900ea;
        @IdRes
        public static final int iv_item_netpic=0x7f0900eb;
        @IdRes
        public static final int iv_item_pic=0x7f0900ec;
        @IdRes
        public static final int iv_qrcode=0x7f0900ed;
        @IdRes
        public static final int iv_tab_icon=0x7f0900ee;
        @IdRes
        public static final int iv_tip=0x7f0900ef;
        @IdRes
        public static final int largeLabel=0x7f0900f0;
        @IdRes
        public static final int launch_product_query=0x7f0900f1;
        @IdRes
        public static final int layout=0x7f0900f2;
        @IdRes
        public static final int left=0x7f0900f3;
        @IdRes
        public static final int line=0x7f0900f4;
        @IdRes
        public static final int line1=0x7f0900f5;
        @IdRes
        public static final int line3=0x7f0900f6;
        @IdRes
        public static final int lineView=0x7f0900f7;
        @IdRes
        public static final int listMode=0x7f0900f8;
        @IdRes
        public static final int listView=0x7f0900f9;
        @IdRes
        public static final int list_item=0x7f0900fa;
        @IdRes
        public static final int listview_floder=0x7f0900fb;
        @IdRes
        public static final int liveness_bottom_tips=0x7f0900fc;
        @IdRes
        public static final int liveness_close=0x7f0900fd;
        @IdRes
        public static final int liveness_face_round=0x7f0900fe;
        @IdRes
        public static final int liveness_result_image_layout=0x7f0900ff;
        @IdRes
        public static final int liveness_root_layout=0x7f090100;
        @IdRes
        public static final int liveness_sound=0x7f090101;
        @IdRes
        public static final int liveness_success_image=0x7f090102;
        @IdRes
        public static final int liveness_surface_layout=0x7f090103;
        @IdRes
        public static final int liveness_surface_overlay=0x7f090104;
        @IdRes
        public static final int liveness_surface_overlay_image=0x7f090105;
        @IdRes
        public static final int liveness_surface_overlay_layout=0x7f090106;
        @IdRes
        public static final int liveness_surface_view=0x7f090107;
        @IdRes
        public static final int liveness_tips=0x7f090108;
        @IdRes
        public static final int liveness_top_tips=0x7f090109;
        @IdRes
        public static final int ll_add=0x7f09010a;
        @IdRes
        public static final int ll_container=0x7f09010b;
        @IdRes
        public static final int ll_dialog_container=0x7f09010c;
        @IdRes
        public static final int ll_indicator=0x7f09010d;
        @IdRes
        public static final int ll_search=0x7f09010e;
        @IdRes
        public static final int ll_tap=0x7f09010f;
        @IdRes
        public static final int ll_title=0x7f090110;
        @IdRes
        public static final int ll_week=0x7f090111;
        @IdRes
        public static final int mapView=0x7f090112;
        @IdRes
        public static final int mask=0x7f090113;
        @IdRes
        public static final int masked=0x7f090114;
        @IdRes
        public static final int media_actions=0x7f090115;
        @IdRes
        public static final int message=0x7f090116;
        @IdRes
        public static final int messageFlipper=0x7f090117;
        @IdRes
        public static final int middle=0x7f090118;
        @IdRes
        public static final int min=0x7f090119;
        @IdRes
        public static final int mini=0x7f09011a;
        @IdRes
        public static final int mobileTv=0x7f09011b;
        @IdRes
        public static final int mode_all=0x7f09011c;
        @IdRes
        public static final int mode_fix=0x7f09011d;
        @IdRes
        public static final int mode_only_current=0x7f09011e;
        @IdRes
        public static final int modifyAvatarTv=0x7f09011f;
        @IdRes
        public static final int mon=0x7f090120;
        @IdRes
        public static final int month=0x7f090121;
        @IdRes
        public static final int monthView=0x7f090122;
        @IdRes
        public static final int moreDynamicTv=0x7f090123;
        @IdRes
        public static final int multiply=0x7f090124;
        @IdRes
        public static final int nameTv=0x7f090125;
        @IdRes
        public static final int navigation_header_container=0x7f090126;
        @IdRes
        public static final int net_delete=0x7f090127;
        @IdRes
        public static final int never=0x7f090128;
        @IdRes
        public static final int next=0x7f090129;
        @IdRes
        public static final int noRb=0x7f09012a;
        @IdRes
        public static final int none=0x7f09012b;
        @IdRes
        public static final int normal=0x7f09012c;
        @IdRes
        public static final int noticeTv=0x7f09012d;
        @IdRes
        public static final int notification_background=0x7f09012e;
        @IdRes
        public static final int notification_main_column=0x7f09012f;
        @IdRes
        public static final int notification_main_column_container=0x7f090130;
        @IdRes
        public static final int numTv=0x7f090131;
        @IdRes
        public static final int number=0x7f090132;
        @IdRes
        public static final int only_month_view=0x7f090133;
        @IdRes
        public static final int only_week_view=0x7f090134;
        @IdRes
        public static final int options1=0x7f090135;
        @IdRes
        public static final int options2=0x7f090136;
        @IdRes
        public static final int options3=0x7f090137;
        @IdRes
        public static final int optionspicker=0x7f090138;
        @IdRes
        public static final int outLayout=0x7f090139;
        @IdRes
        public static final int outmost_container=0x7f09013a;
        @IdRes
        public static final int packed=0x7f09013b;
        @IdRes
        public static final int parallax=0x7f09013c;
        @IdRes
        public static final int parent=0x7f09013d;
        @IdRes
        public static final int parentPanel=0x7f09013e;
        @IdRes
        public static final int parent_matrix=0x7f09013f;
        @IdRes
        public static final int percent=0x7f090140;
        @IdRes
        public static final int personNameTv=0x7f090141;
        @IdRes
        public static final int personTv=0x7f090142;
        @IdRes
        public static final int phoneEt=0x7f090143;
        @IdRes
        public static final int photoImg=0x7f090144;
        @IdRes
        public static final int photo_gridview=0x7f090145;
        @IdRes
        public static final int photo_num=0x7f090146;
        @IdRes
        public static final int picIv=0x7f090147;
        @IdRes
        public static final int pin=0x7f090148;
        @IdRes
        public static final int placeTv=0x7f090149;
        @IdRes
        public static final int planAddressEt=0x7f09014a;
        @IdRes
        public static final int planExecRg=0x7f09014b;
        @IdRes
        public static final int planHotelEt=0x7f09014c;
        @IdRes
        public static final int planPersonsEt=0x7f09014d;
        @IdRes
        public static final int planTrafficEt=0x7f09014e;
        @IdRes
        public static final int plusScheduleIBtn=0x7f09014f;
        @IdRes
        public static final int pmTypeEt=0x7f090150;
        @IdRes
        public static final int point=0x7f090151;
        @IdRes
        public static final int posterImg=0x7f090152;
        @IdRes
        public static final int prev=0x7f090153;
        @IdRes
        public static final int preview_view=0x7f090154;
        @IdRes
        public static final int progressBar=0x7f090155;
        @IdRes
        public static final int progressMsgTv=0x7f090156;
        @IdRes
        public static final int progress_circular=0x7f090157;
        @IdRes
        public static final int progress_dialog_progressBar=0x7f090158;
        @IdRes
        public static final int progress_horizontal=0x7f090159;
        @IdRes
        public static final int psdEt=0x7f09015a;
        @IdRes
        public static final int quit=0x7f09015b;
        @IdRes
        public static final int radio=0x7f09015c;
        @IdRes
        public static final int radioButton=0x7f09015d;
        @IdRes
        public static final int readTxtTv=0x7f09015e;
        @IdRes
        public static final int reasonTv=0x7f09015f;
        @IdRes
        public static final int recycler_gallery=0x7f090160;
        @IdRes
        public static final int redPointIv=0x7f090161;
        @IdRes
        public static final int refresh_has=0x7f090162;
        @IdRes
        public static final int refresh_no=0x7f090163;
        @IdRes
        public static final int restart_preview=0x7f090164;
        @IdRes
        public static final int return_scan_result=0x7f090165;
        @IdRes
        public static final int right=0x7f090166;
        @IdRes
        public static final int right_icon=0x7f090167;
        @IdRes
        public static final int right_side=0x7f090168;
        @IdRes
        public static final int rl_bg=0x7f090169;
        @IdRes
        public static final int rl_tool=0x7f09016a;
        @IdRes
        public static final int rtv_msg_tip=0x7f09016b;
        @IdRes
        public static final int rv_topbar=0x7f09016c;
        @IdRes
        public static final int sat=0x7f09016d;
        @IdRes
        public static final int saveBtn=0x7f09016e;
        @IdRes
        public static final int savePsdCbx=0x7f09016f;
        @IdRes
        public static final int save_image_matrix=0x7f090170;
        @IdRes
        public static final int save_non_transition_alpha=0x7f090171;
        @IdRes
        public static final int save_scale_type=0x7f090172;
        @IdRes
        public static final int scheduleIv=0x7f090173;
        @IdRes
        public static final int scheduleLayout=0x7f090174;
        @IdRes
        public static final int scheduleTitleTv=0x7f090175;
        @IdRes
        public static final int screen=0x7f090176;
        @IdRes
        public static final int scroll=0x7f090177;
        @IdRes
        public static final int scrollIndicatorDown=0x7f090178;
        @IdRes
        public static final int scrollIndicatorUp=0x7f090179;
        @IdRes
        public static final int scrollView=0x7f09017a;
        @IdRes
        public static final int scrollable=0x7f09017b;
        @IdRes
        public static final int sd_delete=0x7f09017c;
        @IdRes
        public static final int searchBar=0x7f09017d;
        @IdRes
        public static final int searchView=0x7f09017e;
        @IdRes
        public static final int search_badge=0x7f09017f;
        @IdRes
        public static final int search_bar=0x7f090180;
        @IdRes
        public static final int search_book_contents_failed=0x7f090181;
        @IdRes
        public static final int search_book_contents_succeeded=0x7f090182;
        @IdRes
        public static final int search_button=0x7f090183;
        @IdRes
        public static final int search_close_btn=0x7f090184;
        @IdRes
        public static final int search_edit_frame=0x7f090185;
        @IdRes
        public static final int search_go_btn=0x7f090186;
        @IdRes
        public static final int search_mag_icon=0x7f090187;
        @IdRes
        public static final int search_plate=0x7f090188;
        @IdRes
        public static final int search_src_text=0x7f090189;
        @IdRes
        public static final int search_voice_btn=0x7f09018a;
        @IdRes
        public static final int second=0x7f09018b;
        @IdRes
        public static final int sectionView=0x7f09018c;
        @IdRes
        public static final int selectDayLayout=0x7f09018d;
        @IdRes
        public static final int selectDayTv=0x7f09018e;
        @IdRes
        public static final int selectLayout=0x7f09018f;
        @IdRes
        public static final int selectView=0x7f090190;
        @IdRes
        public static final int select_dialog_listview=0x7f090191;
        @IdRes
        public static final int shortcut=0x7f090192;
        @IdRes
        public static final int showCustom=0x7f090193;
        @IdRes
        public static final int showHome=0x7f090194;
        @IdRes
        public static final int showTitle=0x7f090195;
        @IdRes
        public static final int shrink=0x7f090196;
        @IdRes
        public static final int sideBar=0x7f090197;
        @IdRes
        public static final int signAction=0x7f090198;
        @IdRes
        public static final int signAddressTv=0x7f090199;
        @IdRes
        public static final int signDistanceTv=0x7f09019a;
        @IdRes
        public static final int signLatitudeTv=0x7f09019b;
        @IdRes
        public static final int signLongitudeTv=0x7f09019c;
        @IdRes
        public static final int signNameTv=0x7f09019d;
        @IdRes
        public static final int signPersonTv=0x7f09019e;
        @IdRes
        public static final int signReasonTv=0x7f09019f;
        @IdRes
        public static final int signTimeTv=0x7f0901a0;
        @IdRes
        public static final int single_mode=0x7f0901a1;
        @IdRes
        public static final int smallLabel=0x7f0901a2;
        @IdRes
        public static final int snackbar_action=0x7f0901a3;
        @IdRes
        public static final int snackbar_text=0x7f0901a4;
        @IdRes
        public static final int snap=0x7f0901a5;
        @IdRes
        public static final int spacer=0x7f0901a6;
        @IdRes
        public static final int split_action_bar=0x7f0901a7;
        @IdRes
        public static final int spread=0x7f0901a8;
        @IdRes
        public static final int spread_inside=0x7f0901a9;
        @IdRes
        public static final int src_atop=0x7f0901aa;
        @IdRes
        public static final int src_in=0x7f0901ab;
        @IdRes
        public static final int src_over=0x7f0901ac;
        @IdRes
        public static final int standard=0x7f0901ad;
        @IdRes
        public static final int start=0x7f0901ae;
        @IdRes
        public static final int startAddressEt=0x7f0901af;
        @IdRes
        public static final int startTime=0x7f0901b0;
        @IdRes
        public static final int startTimeEt=0x7f0901b1;
        @IdRes
        public static final int statusTv=0x7f0901b2;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f0901b3;
        @IdRes
        public static final int submenuarrow=0x7f0901b4;
        @IdRes
        public static final int submitBtn=0x7f0901b5;
        @IdRes
        public static final int submit_area=0x7f0901b6;
        @IdRes
        public static final int summarizeContent=0x7f0901b7;
        @IdRes
        public static final int summarizeLayout=0x7f0901b8;
        @IdRes
        public static final int summarizeTv=0x7f0901b9;
        @IdRes
        public static final int sun=0x7f0901ba;
        @IdRes
        public static final int switch_push=0x7f0901bb;
        @IdRes
        public static final int switch_voice=0x7f0901bc;
        @IdRes
        public static final int tabLayout=0x7f0901bd;
        @IdRes
        public static final int tabMode=0x7f0901be;
        @IdRes
        public static final int tab_layout=0x7f0901bf;
        @IdRes
        public static final int tag_transition_group=0x7f0901c0;
        @IdRes
        public static final int text=0x7f0901c1;
        @IdRes
        public static final int text2=0x7f0901c2;
        @IdRes
        public static final int textSpacerNoButtons=0x7f0901c3;
        @IdRes
        public static final int textSpacerNoTitle=0x7f0901c4;
        @IdRes
        public static final int text_input_password_toggle=0x7f0901c5;
        @IdRes
        public static final int textinput_counter=0x7f0901c6;
        @IdRes
        public static final int textinput_error=0x7f0901c7;
        @IdRes
        public static final int textview_folder_name=0x7f0901c8;
        @IdRes
        public static final int textview_photo_num=0x7f0901c9;
        @IdRes
        public static final int time=0x7f0901ca;
        @IdRes
        public static final int timePicker=0x7f0901cb;
        @IdRes
        public static final int timeTv=0x7f0901cc;
        @IdRes
        public static final int timepicker=0x7f0901cd;
        @IdRes
        public static final int title=0x7f0901ce;
        @IdRes
        public static final int titleDividerNoCustom=0x7f0901cf;
        @IdRes
        public static final int titleTv=0x7f0901d0;
        @IdRes
        public static final int title_template=0x7f0901d1;
        @IdRes
        public static final int toggle_button=0x7f0901d2;
        @IdRes
        public static final int toolbar=0x7f0901d3;
        @IdRes
        public static final int top=0x7f0901d4;
        @IdRes
        public static final int topPanel=0x7f0901d5;
        @IdRes
        public static final int topbar=0x7f0901d6;
        @IdRes
        public static final int touch_outside=0x7f0901d7;
        @IdRes
        public static final int transition_current_scene=0x7f0901d8;
        @IdRes
        public static final int transition_layout_save=0x7f0901d9;
        @IdRes
        public static final int transition_position=0x7f0901da;
        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0901db;
        @IdRes
        public static final int transition_transform=0x7f0901dc;
        @IdRes
        public static final int tvTitle=0x7f0901dd;
        @IdRes
        public static final int tv_add=0x7f0901de;
        @IdRes
        public static final int tv_btn=0x7f0901df;
        @IdRes
        public static final int tv_cancel=0x7f0901e0;
        @IdRes
        public static final int tv_center=0x7f0901e1;
        @IdRes
        public static final int tv_content=0x7f0901e2;
        @IdRes
        public static final int tv_count=0x7f0901e3;
        @IdRes
        public static final int tv_current_day=0x7f0901e4;
        @IdRes
        public static final int tv_day=0x7f0901e5;
        @IdRes
        public static final int tv_dialog=0x7f0901e6;
        @IdRes
        public static final int tv_empty_title=0x7f0901e7;
        @IdRes
        public static final int tv_head=0x7f0901e8;
        @IdRes
        public static final int tv_itme=0x7f0901e9;
        @IdRes
        public static final int tv_left=0x7f0901ea;
        @IdRes
        public static final int tv_lunar=0x7f0901eb;
        @IdRes
        public static final int tv_message=0x7f0901ec;
        @IdRes
        public static final int tv_month=0x7f0901ed;
        @IdRes
        public static final int tv_month_day=0x7f0901ee;
        @IdRes
        public static final int tv_name=0x7f0901ef;
        @IdRes
        public static final int tv_ok=0x7f0901f0;
        @IdRes
        public static final int tv_post=0x7f0901f1;
        @IdRes
        public static final int tv_right=0x7f0901f2;
        @IdRes
        public static final int tv_subtitle=0x7f0901f3;
        @IdRes
        public static final int tv_tab_title=0x7f0901f4;
        @IdRes
        public static final int tv_title=0x7f0901f5;
        @IdRes
        public static final int tv_value=0x7f0901f6;
        @IdRes
        public static final int tv_year=0x7f0901f7;
        @IdRes
        public static final int uniform=0x7f0901f8;
        @IdRes
        public static final int up=0x7f0901f9;
        @IdRes
        public static final int useCarDepartmentEt=0x7f0901fa;
        @IdRes
        public static final int useCarPeopleEt=0x7f0901fb;
        @IdRes
        public static final int useCarReasonEt=0x7f0901fc;
        @IdRes
        public static final int useLogo=0x7f0901fd;
        @IdRes
        public static final int useTimeTv=0x7f0901fe;
        @IdRes
        public static final int userTv=0x7f0901ff;
        @IdRes
        public static final int valueTv=0x7f090200;
        @IdRes
        public static final int view=0x7f090201;
        @IdRes
        public static final int viewHead=0x7f090202;
        @IdRes
        public static final int viewHeadImg=0x7f090203;
        @IdRes
        public static final int viewPager=0x7f090204;
        @IdRes
        public static final int viewSearch=0x7f090205;
        @IdRes
        public static final int view_offset_helper=0x7f090206;
        @IdRes
        public static final int viewfinder_view=0x7f090207;
        @IdRes
        public static final int viewpager_inner=0x7f090208;
        @IdRes
        public static final int visible=0x7f090209;
        @IdRes
        public static final int vp_month=0x7f09020a;
        @IdRes
        public static final int vp_pic=0x7f09020b;
        @IdRes
        public static final int vp_week=0x7f09020c;
        @IdRes
        public static final int webView=0x7f09020d;
        @IdRes
        public static final int weekBar=0x7f09020e;
        @IdRes
        public static final int wheelView=0x7f09020f;
        @IdRes
        public static final int withText=0x7f090210;
        @IdRes
        public static final int wrap=0x7f090211;
        @IdRes
        public static final int wrap_content=0x7f090212;
        @IdRes
        public static final int wrap_layout=0x7f090213;
        @IdRes
        public static final int year=0x7f090214;
        /**
         * The last id. The numbers climb one entry at a time from ALT at 0x7f090000 to this field
         * at 0x7f090215.
         */
        @IdRes
        public static final int yesRb=0x7f090215;

    }

    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f080006;
        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f080007;
        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f080008;
        @DrawableRes
        public static final int abc_btn_check_material=0x7f080009;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f08000a;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f08000b;
        @DrawableRes
        public static final int abc_btn_colored_material=0x7f08000c;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f08000d;
        @DrawableRes
        public static final int abc_btn_radio_material=0x7f08000e;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f08000f;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f080010;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080011;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080012;
        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f080013;
        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f080014;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f080015;
        @DrawableRes
        public static final int abc_control_background_material=0x7f080016;
        @DrawableRes
        public static final int abc_dialog_material_background=0x7f080017;
        @DrawableRes
        public static final int abc_edit_text_material=0x7f080018;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f080019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001a;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f08001b;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001c;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f08001d;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001e;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08001f;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f080020;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080021;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080022;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080023;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f080024;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f080025;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f080026;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f080027;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f080028;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f080029;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f08002a;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f08002b;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f08002c;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f08002d;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f08002e;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f08002f;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f080030;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f080031;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f080032;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f080034;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f080035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f080036;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f080037;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f080038;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080039;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f08003a;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f08003b;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f08003c;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f08003d;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003e;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080040;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080041;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080042;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f080043;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f080044;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f080045;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f080046;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f080047;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f080048;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f080049;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f08004a;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f08004c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f08004e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f080050;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f080051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f080052;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080053;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f080054;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080055;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f080056;
        @DrawableRes
        public static final int abc_textfield_search_material=0x7f080057;
        @DrawableRes
        public static final int abc_vector_test=0x7f080058;
        @DrawableRes
        public static final int avd_hide_password=0x7f080059;
        @DrawableRes
        public static final int avd_show_password=0x7f08005a;
        @DrawableRes
        public static final int bg_ripple=0x7f08005b;
        @DrawableRes
        public static final int bg_tips=0x7f08005c;
        @DrawableRes
        public static final int bg_tips_no=0x7f08005d;
        @DrawableRes
        public static final int bottom_bar_contact_selector=0x7f08005e;
        @DrawableRes
        public static final int bottom_bar_home_selector=0x7f08005f;
        @DrawableRes
        public static final int bottom_bar_mine_selector=0x7f080060;
        @DrawableRes
        public static final int calendar_day_bg=0x7f080061;
        @DrawableRes
        public static final int calendar_today_bg=0x7f080062;
        @DrawableRes
        public static final int check_accent_selector=0x7f080063;
        @DrawableRes
        public static final int circle_red_light=0x7f080064;
        @DrawableRes
        public static final int circle_white=0x7f080065;
        @DrawableRes
        public static final int core_transparent_selector=0x7f080066;
        @DrawableRes
        public static final int cv_bg_material=0x7f080067;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f080068;
        @DrawableRes
        public static final int design_fab_background=0x7f080069;
        @DrawableRes
        public static final int design_ic_visibility=0x7f08006a;
        @DrawableRes
        public static final int design_ic_visibility_off=0x7f08006b;
        @DrawableRes
        public static final int design_password_eye=0x7f08006c;
        @DrawableRes
        public static final int design_snackbar_background=0x7f08006d;
        @DrawableRes
        public static final int gallery_selector=0x7f08006e;
        @DrawableRes
        public static final int ic_default_icon=0x7f08006f;
        @DrawableRes
        public static final int item_selector=0x7f080070;
        @DrawableRes
        public static final int lib_bottom_bar_text_color=0x7f080071;
        @DrawableRes
        public static final int lib_d_accent_no_4=0x7f080072;
        @DrawableRes
        public static final int lib_d_gray_no_4=0x7f080073;
        @DrawableRes
        public static final int lib_d_progress_bg=0x7f080074;
        @DrawableRes
        public static final int lib_d_red_no_4=0x7f080075;
        @DrawableRes
        public static final int lib_d_search_bar=0x7f080076;
        @DrawableRes
        public static final int lib_d_transparent_gray_4=0x7f080077;
        @DrawableRes
        public static final int lib_d_white_accent_0=0x7f080078;
        @DrawableRes
        public static final int lib_d_white_accent_4=0x7f080079;
        @DrawableRes
        public static final int lib_d_white_gray_0=0x7f08007a;
        @DrawableRes
        public static final int lib_d_white_gray_4=0x7f08007b;
        @DrawableRes
        public static final int lib_d_white_no_4=0x7f08007c;
        @DrawableRes
        public static final int lib_d_white_red_0=0x7f08007d;
        @DrawableRes
        public static final int lib_d_white_red_4=0x7f08007e;
        @DrawableRes
        public static final int lib_dialog_background=0x7f08007f;
        @DrawableRes
        public static final int lib_dialog_loading=0x7f080080;
        @DrawableRes
        public static final int lib_loading_bg=0x7f080081;
        @DrawableRes
        public static final int lib_photo_picker_btn_selector=0x7f080082;
        @DrawableRes
        public static final int lib_photo_picker_camera_selector=0x7f080083;
        @DrawableRes
        public static final int lib_photo_picker_indicator_selector=0x7f080084;
        @DrawableRes
        public static final int lib_photo_picker_selector=0x7f080085;
        @DrawableRes
        public static final int lib_progress_img=0x7f080086;
        @DrawableRes
        public static final int lib_scrollbar_vertical_thumb=0x7f080087;
        @DrawableRes
        public static final int lib_transparent_selector=0x7f080088;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f080089;
        @DrawableRes
        public static final int notification_action_background=0x7f08008a;
        @DrawableRes
        public static final int notification_bg=0x7f08008b;
        @DrawableRes
        public static final int notification_bg_low=0x7f08008c;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f08008d;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f08008e;
        @DrawableRes
        public static final int notification_bg_normal=0x7f08008f;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f080090;
        @DrawableRes
        public static final int notification_icon_background=0x7f080091;
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f080092;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f080093;
        @DrawableRes
        public static final int notification_tile_bg=0x7f080094;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f080095;
        @DrawableRes
        public static final int oval_head_contracts=0x7f080096;
        @DrawableRes
        public static final int oval_red_point_drawable=0x7f080097;
        @DrawableRes
        public static final int oval_schedule_add_action=0x7f080098;
        @DrawableRes
        public static final int oval_sign_action=0x7f080099;
        @DrawableRes
        public static final int rect_check_sign_invalid=0x7f08009a;
        @DrawableRes
        public static final int rect_check_sign_valid=0x7f08009b;
        @DrawableRes
        public static final int rect_comm_btn_bg=0x7f08009c;
        @DrawableRes
        public static final int rect_comm_btn_bg_n=0x7f08009d;
        @DrawableRes
        public static final int rect_comm_btn_bg_p=0x7f08009e;
        @DrawableRes
        public static final int rect_comm_btn_bg_selector=0x7f08009f;
        @DrawableRes
        public static final int rect_comm_edit_bg=0x7f0800a0;
        @DrawableRes
        public static final int rect_home_notice_bg=0x7f0800a1;
        @DrawableRes
        public static final int rect_item_edit_bg=0x7f0800a2;
        @DrawableRes
        public static final int rect_mode_add_attention_bg=0x7f0800a3;
        @DrawableRes
        public static final int rect_mode_cancel_attention_bg=0x7f0800a4;
        @DrawableRes
        public static final int rect_mode_unselect_bg=0x7f0800a5;
        @DrawableRes
        public static final int rect_schedule_edit_bg=0x7f0800a6;
        @DrawableRes
        public static final int selector_pickerview_btn=0x7f0800a7;
        @DrawableRes
        public static final int tooltip_frame_dark=0x7f0800a8;
        /**
         * The last drawable entry, 0x7f0800a9.
         */
        @DrawableRes
        public static final int tooltip_frame_light=0x7f0800a9;
    }

    /**
     * Handles for string resources, resolved with getString or setText(int). The int is not the
     * text itself. Passing it to an overload that takes a CharSequence, for instance through
     * String.valueOf, would show the decimal number instead of the text.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description=0x7f0f0000;
        @StringRes
        public static final int abc_action_bar_up_description=0x7f0f0001;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x7f0f0002;
        @StringRes
        public static final int abc_action_mode_done=0x7f0f0003;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x7f0f0004;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x7f0f0005;
        @StringRes
        public static final int abc_capital_off=0x7f0f0006;
        @StringRes
        public static final int abc_capital_on=0x7f0f0007;
        @StringRes
        public static final int abc_font_family_body_1_material=0x7f0f0008;
        @StringRes
        public static final int abc_font_family_body_2_material=0x7f0f0009;
        @StringRes
        public static final int abc_font_family_button_material=0x7f0f000a;
        @StringRes
        public static final int abc_font_family_caption_material=0x7f0f000b;
        @StringRes
        public static final int abc_font_family_display_1_material=0x7f0f000c;
        @StringRes
        public static final int abc_font_family_display_2_material=0x7f0f000d;
        @StringRes
        public static final int abc_font_family_display_3_material=0x7f0f000e;
        @StringRes
        public static final int abc_font_family_display_4_material=0x7f0f000f;
        @StringRes
        public static final int abc_font_family_headline_material=0x7f0f0010;
        @StringRes
        public static final int abc_font_family_menu_material=0x7f0f0011;
        @StringRes
        public static final int abc_font_family_subhead_material=0x7f0f0012;
        @StringRes
        public static final int abc_font_family_title_material=0x7f0f0013;
        @StringRes
        public static final int abc_search_hint=0x7f0f0014;
        @StringRes
        public static final int abc_searchview_description_clear=0x7f0f0015;
        @StringRes
        public static final int abc_searchview_description_query=0x7f0f0016;
        @StringRes
        public static final int abc_searchview_description_search=0x7f0f0017;
        @StringRes
        public static final int abc_searchview_description_submit=0x7f0f0018;
        @StringRes
        public static final int abc_searchview_description_voice=0x7f0f0019;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x7f0f001a;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x7f0f001b;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x7f0f001c;
        /**
         * app_name resolves to 0x7f0f001d. Entries in this class follow name order, so abc_
         * entries take the low numbers before app_name.
         */
        @StringRes
        public static final int app_name=0x7f0f001d;
        @StringRes
        public static final int app_splash_name=0x7f0f001e;
        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f0f001f;
        @StringRes
        public static final int attention_action_add=0x7f0f0020;
        @StringRes
        public static final int attention_action_cancel=0x7f0f0021;
        @StringRes
        public static final int bottom_bar_text_contact=0x7f0f0022;
        @StringRes
        public static final int bottom_bar_text_home=0x7f0f0023;
        @StringRes
        public static final int bottom_bar_text_mine=0x7f0f0024;
        @StringRes
        public static final int bottom_sheet_behavior=0x7f0f0025;
        @StringRes
        public static final int character_counter_pattern=0x7f0f0026;
        @StringRes
        public static final int cv_app_name=0x7f0f0027;
        @StringRes
        public static final int detect_face_in=0x7f0f0028;
        @StringRes
        public static final int detect_head_down=0x7f0f0029;
        @StringRes
        public static final int detect_head_left=0x7f0f002a;
        @StringRes
        public static final int detect_head_right=0x7f0f002b;
        @StringRes
        public static final int detect_head_up=0x7f0f002c;
        @StringRes
        public static final int detect_keep=0x7f0f002d;
        @StringRes
        public static final int detect_low_light=0x7f0f002e;
        @StringRes
        public static final int detect_no_face=0x7f0f002f;
        @StringRes
        public static final int detect_occ_face=0x7f0f0030;
        @StringRes
        public static final int detect_standard=0x7f0f0031;
        @StringRes
        public static final int detect_timeout=0x7f0f0032;
        @StringRes
        public static final int detect_zoom_in=0x7f0f0033;
        @StringRes
        public static final int detect_zoom_out=0x7f0f0034;
        @StringRes
        public static final int digits=0x7f0f0035;
        @StringRes
        public static final int fri=0x7f0f0036;
        @StringRes
        public static final int hint_edit_add=0x7f0f0037;
        @StringRes
        public static final int hint_edit_select=0x7f0f0038;
        @StringRes
        public static final int hint_empty_process_title=0x7f0f0039;
        @StringRes
        public static final int hint_input=0x7f0f003a;
        @StringRes
        public static final int hint_search_schedule=0x7f0f003b;
        @StringRes
        public static final int hint_select=0x7f0f003c;
        @StringRes
        public static final int hint_system_import_correct_phone=0x7f0f003d;
        @StringRes
        public static final int hint_system_import_customer_name=0x7f0f003e;
        @StringRes
        public static final int hint_system_import_customer_unit=0x7f0f003f;
        @StringRes
        public static final int hint_system_import_password=0x7f0f0040;
        @StringRes
        public static final int hint_system_import_phone=0x7f0f0041;
        @StringRes
        public static final int hint_system_import_phone2=0x7f0f0042;
        @StringRes
        public static final int hint_system_import_psd=0x7f0f0043;
        @StringRes
        public static final int hint_system_import_psd_twice=0x7f0f0044;
        @StringRes
        public static final int hint_system_login_error=0x7f0f0045;
        @StringRes
        public static final int hint_system_phone_validation=0x7f0f0046;
        @StringRes
        public static final int home_menu_office_attendance=0x7f0f0047;
        @StringRes
        public static final int home_menu_office_car=0x7f0f0048;
        @StringRes
        public static final int home_menu_office_data=0x7f0f0049;
        @StringRes
        public static final int home_menu_office_office=0x7f0f004a;
        @StringRes
        public static final int home_menu_office_process=0x7f0f004b;
        @StringRes
        public static final int home_menu_office_project=0x7f0f004c;
        @StringRes
        public static final int home_menu_office_stroke=0x7f0f004d;
        @StringRes
        public static final int home_new_attendance=0x7f0f004e;
        @StringRes
        public static final int home_new_attendance_address=0x7f0f004f;
        @StringRes
        public static final int home_new_attendance_camera_tip=0x7f0f0050;
        @StringRes
        public static final int home_new_attendance_time=0x7f0f0051;
        @StringRes
        public static final int home_title_attendance=0x7f0f0052;
        @StringRes
        public static final int home_title_attendance_record=0x7f0f0053;
        @StringRes
        public static final int home_title_attendance_record_detail=0x7f0f0054;
        @StringRes
        public static final int home_title_dynamic=0x7f0f0055;
        @StringRes
        public static final int home_title_use_car=0x7f0f0056;
        @StringRes
        public static final int home_title_use_car_plus=0x7f0f0057;
        @StringRes
        public static final int liveness_eye=0x7f0f0058;
        @StringRes
        public static final int liveness_eye_left=0x7f0f0059;
        @StringRes
        public static final int liveness_eye_right=0x7f0f005a;
        @StringRes
        public static final int liveness_good=0x7f0f005b;
        @StringRes
        public static final int liveness_head_down=0x7f0f005c;
        @StringRes
        public static final int liveness_head_left=0x7f0f005d;
        @StringRes
        public static final int liveness_head_left_right=0x7f0f005e;
        @StringRes
        public static final int liveness_head_right=0x7f0f005f;
        @StringRes
        public static final int liveness_head_up=0x7f0f0060;
        @StringRes
        public static final int liveness_mouth=0x7f0f0061;
        @StringRes
        public static final int load_cache=0x7f0f0062;
        @StringRes
        public static final int message_detail_title=0x7f0f0063;
        @StringRes
        public static final int mine_menu_care=0x7f0f0064;
        @StringRes
        public static final int mine_menu_expense_account=0x7f0f0065;
        @StringRes
        public static final int mine_menu_fans=0x7f0f0066;
        @StringRes
        public static final int mine_menu_holiday=0x7f0f0067;
        @StringRes
        public static final int mine_menu_income=0x7f0f0068;
        @StringRes
        public static final int mine_menu_loan=0x7f0f0069;
        @StringRes
        public static final int mine_menu_process=0x7f0f006a;
        @StringRes
        public static final int mine_menu_setting=0x7f0f006b;
        @StringRes
        public static final int mine_menu_user=0x7f0f006c;
        @StringRes
        public static final int mine_schedule_add_am_content=0x7f0f006d;
        @StringRes
        public static final int mine_schedule_add_am_content_hint=0x7f0f006e;
        @StringRes
        public static final int mine_schedule_add_pm_content=0x7f0f006f;
        @StringRes
        public static final int mine_schedule_add_pm_content_hint=0x7f0f0070;
        @StringRes
        public static final int mine_schedule_add_title=0x7f0f0071;
        @StringRes
        public static final int mine_schedule_attendance=0x7f0f0072;
        @StringRes
        public static final int mine_schedule_detail_title=0x7f0f0073;
        @StringRes
        public static final int mine_schedule_end_time=0x7f0f0074;
        @StringRes
        public static final int mine_schedule_end_time_hint=0x7f0f0075;
        @StringRes
        public static final int mine_schedule_modify_title=0x7f0f0076;
        @StringRes
        public static final int mine_schedule_sign=0x7f0f0077;
        @StringRes
        public static final int mine_schedule_start_time=0x7f0f0078;
        @StringRes
        public static final int mine_schedule_start_time_hint=0x7f0f0079;
        @StringRes
        public static final int mine_schedule_summarize_change_am=0x7f0f007a;
        @StringRes
        public static final int mine_schedule_summarize_change_pm=0x7f0f007b;
        @StringRes
        public static final int mine_schedule_summarize_change_reason=0x7f0f007c;
        @StringRes
        public static final int mine_schedule_summarize_change_reason_hint=0x7f0f007d;
        @StringRes
        public static final int mine_schedule_summarize_hint=0x7f0f007e;
        @StringRes
        public static final int mine_schedule_summarize_title=0x7f0f007f;
        @StringRes
        public static final int mine_schedule_summarize_title_hint=0x7f0f0080;
        /**
         * mon as a string is 0x7f0f0081, distinct from the view id of the same name. The other
         * weekday strings, such as fri, sat, sun, thu, tue and wed, are spread through the class
         * by name order rather than grouped by weekday.
         */
        @StringRes
        public static final int mon=0x7f0f0081;
        @StringRes
        public static final int notice_detail_title=0x7f0f0082;
        @StringRes
        public static final int notice_title=0x7f0f0083;
        @StringRes
        public static final int office_process_title=0x7f0f0084;
        @StringRes
        public static final int password_toggle_content_description=0x7f0f0085;
        @StringRes
        public static final int path_password_eye=0x7f0f0086;
        @StringRes
        public static final int path_password_eye_mask_strike_through=0x7f0f0087;
        @StringRes
        public static final int path_password_eye_mask_visible=0x7f0f0088;
        @StringRes
        public static final int path_password_strike_through=0x7f0f0089;
        @StringRes
        public static final int photo_picker_commit_num=0x7f0f008a;
        @StringRes
        public static final int photo_picker_photos_num=0x7f0f008b;
        @StringRes
        public static final int pickerview_cancel=0x7f0f008c;
        @StringRes
        public static final int pickerview_day=0x7f0f008d;
        @StringRes
        public static final int pickerview_hours=0x7f0f008e;
        @StringRes
        public static final int pickerview_minutes=0x7f0f008f;
        @StringRes
        public static final int pickerview_month=0x7f0f0090;
        @StringRes
        public static final int pickerview_seconds=0x7f0f0091;
        @StringRes
        public static final int pickerview_submit=0x7f0f0092;
        @StringRes
        public static final int pickerview_year=0x7f0f0093;
        @StringRes
        public static final int process_detail_title=0x7f0f0094;
        @StringRes
        public static final int s_agree=0x7f0f0095;
        @StringRes
        public static final int s_all_select=0x7f0f0096;
        @StringRes
        public static final int s_cancel=0x7f0f0097;
        @StringRes
        public static final int s_care=0x7f0f0098;
        @StringRes
        public static final int s_check=0x7f0f0099;
        @StringRes
        public static final int s_clear=0x7f0f009a;
        @StringRes
        public static final int s_collapse=0x7f0f009b;
        @StringRes
        public static final int s_complete=0x7f0f009c;
        @StringRes
        public static final int s_default=0x7f0f009d;
        @StringRes
        public static final int s_delete=0x7f0f009e;
        @StringRes
        public static final int s_edit=0x7f0f009f;
        @StringRes
        public static final int s_exit=0x7f0f00a0;
        @StringRes
        public static final int s_gallery=0x7f0f00a1;
        @StringRes
        public static final int s_gallery_detail=0x7f0f00a2;
        @StringRes
        public static final int s_gather=0x7f0f00a3;
        @StringRes
        public static final int s_hide=0x7f0f00a4;
        @StringRes
        public static final int s_jump=0x7f0f00a5;
        @StringRes
        public static final int s_loading=0x7f0f00a6;
        @StringRes
        public static final int s_loading_data=0x7f0f00a7;
        @StringRes
        public static final int s_login=0x7f0f00a8;
        @StringRes
        public static final int s_message=0x7f0f00a9;
        @StringRes
        public static final int s_next=0x7f0f00aa;
        @StringRes
        public static final int s_no=0x7f0f00ab;
        @StringRes
        public static final int s_ok=0x7f0f00ac;
        @StringRes
        public static final int s_pay=0x7f0f00ad;
        @StringRes
        public static final int s_phone_verification=0x7f0f00ae;
        @StringRes
        public static final int s_plus=0x7f0f00af;
        @StringRes
        public static final int s_preview=0x7f0f00b0;
        @StringRes
        public static final int s_previous=0x7f0f00b1;
        @StringRes
        public static final int s_register=0x7f0f00b2;
        @StringRes
        public static final int s_reply=0x7f0f00b3;
        @StringRes
        public static final int s_save=0x7f0f00b4;
        @StringRes
        public static final int s_search=0x7f0f00b5;
        @StringRes
        public static final int s_select_data=0x7f0f00b6;
        @StringRes
        public static final int s_send=0x7f0f00b7;
        @StringRes
        public static final int s_setting=0x7f0f00b8;
        @StringRes
        public static final int s_share=0x7f0f00b9;
        @StringRes
        public static final int s_show=0x7f0f00ba;
        @StringRes
        public static final int s_spread=0x7f0f00bb;
        @StringRes
        public static final int s_submit=0x7f0f00bc;
        @StringRes
        public static final int s_sure=0x7f0f00bd;
        @StringRes
        public static final int s_tips=0x7f0f00be;
        @StringRes
        public static final int s_update=0x7f0f00bf;
        @StringRes
        public static final int s_yes=0x7f0f00c0;
        @StringRes
        public static final int sat=0x7f0f00c1;
        @StringRes
        public static final int schedule_work_summarize=0x7f0f00c2;
        @StringRes
        public static final int search_menu_title=0x7f0f00c3;
        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f0f00c4;
        @StringRes
        public static final int sun=0x7f0f00c5;
        @StringRes
        public static final int thu=0x7f0f00c6;
        @StringRes
        public static final int title_attention_my=0x7f0f00c7;
        @StringRes
        public static final int title_schedule_my=0x7f0f00c8;
        @StringRes
        public static final int title_use_car_department=0x7f0f00c9;
        @StringRes
        public static final int title_use_car_info=0x7f0f00ca;
        @StringRes
        public static final int title_use_car_person=0x7f0f00cb;
        @StringRes
        public static final int toast_exit=0x7f0f00cc;
        @StringRes
        public static final int toast_no_sdcard=0x7f0f00cd;
        @StringRes
        public static final int toast_schedule_add_null_content=0x7f0f00ce;
        @StringRes
        public static final int toast_schedule_add_null_start_time=0x7f0f00cf;
        @StringRes
        public static final int toast_schedule_type_null_content=0x7f0f00d0;
        @StringRes
        public static final int tue=0x7f0f00d1;
        /**
         * The last string entry, 0x7f0f00d2.
         */
        @StringRes
        public static final int wed=0x7f0f00d2;

    }

    /**
     * Handles for boolean resources, read with Resources.getBoolean. The class has four entries,
     * 0x7f050000 through 0x7f050003.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050002;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050003;

    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=0x7f060000;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=0x7f060001;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_text_material=0x7f060003;
        @ColorRes
        public static final int abc_color_highlight_material=0x7f060004;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_light=0x7f060006;
        @ColorRes
        public static final int abc_input_method_navigation_guard=0x7f060007;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=0x7f060009;
        @ColorRes
        public static final int abc_primary_text_material_dark=0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_light=0x7f06000b;
        @ColorRes
        public static final int abc_search_url_text=0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text_normal=0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_pressed=0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_selected=0x7f06000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark=0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_light=0x7f060011;
        @ColorRes
        public static final int abc_tint_btn_checkable=0x7f060012;
        @ColorRes
        public static final int abc_tint_default=0x7f060013;
        @ColorRes
        public static final int abc_tint_edittext=0x7f060014;
        @ColorRes
        public static final int abc_tint_seek_thumb=0x7f060015;
        @ColorRes
        public static final int abc_tint_spinner=0x7f060016;
        @ColorRes
        public static final int abc_tint_switch_track=0x7f060017;
        @ColorRes
        public static final int accent_material_dark=0x7f060018;
        @ColorRes
        public static final int accent_material_light=0x7f060019;
        @ColorRes
        public static final int background_floating_material_dark=0x7f06001a;
        @ColorRes
        public static final int background_floating_material_light=0x7f06001b;
        @ColorRes
        public static final int background_material_dark=0x7f06001c;
        @ColorRes
        public static final int background_material_light=0x7f06001d;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=0x7f06001e;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=0x7f06001f;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=0x7f060020;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=0x7f060021;
        @ColorRes
        public static final int bright_foreground_material_dark=0x7f060022;
        @ColorRes
        public static final int bright_foreground_material_light=0x7f060023;
        @ColorRes
        public static final int button_material_dark=0x7f060024;
        @ColorRes
        public static final int button_material_light=0x7f060025;
        @ColorRes
        public static final int c_white_transparent=0x7f060026;
        @ColorRes
        public static final int cardview_dark_background=0x7f060027;
        @ColorRes
        public static final int cardview_light_background=0x7f060028;
        @ColorRes
        public static final int cardview_shadow_end_color=0x7f060029;
        @ColorRes
        public static final int cardview_shadow_start_color=0x7f06002a;
        /**
         * The numbered colors are in string order, not numeric order. color1 is 0x7f06002b, then
         * color10 through color17 take 0x7f06002c to 0x7f060033, and only then does color2 come at
         * 0x7f060034, up to color9 at 0x7f06003b.
         */
        @ColorRes
        public static final int color1=0x7f06002b;
        @ColorRes
        public static final int color10=0x7f06002c;
        @ColorRes
        public static final int color11=0x7f06002d;
        @ColorRes
        public static final int color12=0x7f06002e;
        @ColorRes
        public static final int color13=0x7f06002f;
        @ColorRes
        public static final int color14=0x7f060030;
        @ColorRes
        public static final int color15=0x7f060031;
        @ColorRes
        public static final int color16=0x7f060032;
        @ColorRes
        public static final int color17=0x7f060033;
        @ColorRes
        public static final int color2=0x7f060034;
        @ColorRes
        public static final int color3=0x7f060035;
        @ColorRes
        public static final int color4=0x7f060036;
        @ColorRes
        public static final int color5=0x7f060037;
        @ColorRes
        public static final int color6=0x7f060038;
        @ColorRes
        public static final int color7=0x7f060039;
        @ColorRes
        public static final int color8=0x7f06003a;
        @ColorRes
        public static final int color9=0x7f06003b;
        /**
         * The color resource colorAccent (0x7f06003c) differs from the theme attribute colorAccent
         * in the attr class (0x7f040076). The color handle names one fixed resource. The attribute
         * handle has to be resolved through the current theme, for example with
         * Theme.resolveAttribute, before it yields a color.
         */
        @ColorRes
        public static final int colorAccent=0x7f06003c;
        @ColorRes
        public static final int colorBackground=0x7f06003d;
        @ColorRes
        public static final int colorForeground=0x7f06003e;
        @ColorRes
        public static final int colorGreen=0x7f06003f;
        @ColorRes
        public static final int colorGrey=0x7f060040;
        @ColorRes
        public static final int colorHint=0x7f060041;
        @ColorRes
        public static final int colorLine=0x7f060042;
        @ColorRes
        public static final int colorMenu=0x7f060043;
        @ColorRes
        public static final int colorOverallPrimary=0x7f060044;
        /**
         * colorPrimary here (0x7f060045) and the attribute colorPrimary (0x7f04007d) follow the
         * same split between a direct resource and a theme attribute. colorPrimaryDark likewise
         * exists in both classes.
         */
        @ColorRes
        public static final int colorPrimary=0x7f060045;
        @ColorRes
        public static final int colorPrimaryDark=0x7f060046;
        @ColorRes
        public static final int colorRed=0x7f060047;
        @ColorRes
        public static final int colorRoundBlue=0x7f060048;
        @ColorRes
        public static final int colorRoundBlueL=0x7f060049;
        @ColorRes
        public static final int colorRoundGreen=0x7f06004a;
        @ColorRes
        public static final int colorRoundGreenL=0x7f06004b;
        @ColorRes
        public static final int colorRoundOrange=0x7f06004c;
        @ColorRes
        public static final int colorRoundOrangeL=0x7f06004d;
        @ColorRes
        public static final int colorRoundPurple=0x7f06004e;
        @ColorRes
        public static final int colorRoundPurpleL=0x7f06004f;
        @ColorRes
        public static final int colorRoundRed=0x7f060050;
        @ColorRes
        public static final int colorRoundRedL=0x7f060051;
        @ColorRes
        public static final int colorRoundYellow=0x7f060052;
        @ColorRes
        public static final int colorRoundYellowL=0x7f060053;
        @ColorRes
        public static final int colorSubtitle=0x7f060054;
        @ColorRes
        public static final int colorTitle=0x7f060055;
        @ColorRes
        public static final int colorTranslucent=0x7f060056;
        @ColorRes
        public static final int colorWindowBackground=0x7f060057;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=0x7f060058;
        @ColorRes
        public static final int design_error=0x7f060059;
        @ColorRes
        public static final int design_fab_shadow_end_color=0x7f06005a;
        @ColorRes
        public static final int design_fab_shadow_mid_color=0x7f06005b;
        @ColorRes
        public static final int design_fab_shadow_start_color=0x7f06005c;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=0x7f06005d;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f06005e;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f06005f;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f060060;
        @ColorRes
        public static final int design_snackbar_background_color=0x7f060061;
        @ColorRes
        public static final int design_tint_password_toggle=0x7f060062;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f060063;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f060064;
        @ColorRes
        public static final int dim_foreground_material_dark=0x7f060065;
        @ColorRes
        public static final int dim_foreground_material_light=0x7f060066;
        @ColorRes
        public static final int error_color_material=0x7f060067;
        @ColorRes
        public static final int foreground_material_dark=0x7f060068;
        @ColorRes
        public static final int foreground_material_light=0x7f060069;
        @ColorRes
        public static final int highlighted_text_material_dark=0x7f06006a;
        @ColorRes
        public static final int highlighted_text_material_light=0x7f06006b;
        @ColorRes
        public static final int lib_floder_name_color=0x7f06006c;
        @ColorRes
        public static final int lib_photo_picker_btn_color=0x7f06006d;
        @ColorRes
        public static final int material_blue_grey_800=0x7f06006e;
        @ColorRes
        public static final int material_blue_grey_900=0x7f06006f;
        @ColorRes
        public static final int material_blue_grey_950=0x7f060070;
        @ColorRes
        public static final int material_deep_teal_200=0x7f060071;
        @ColorRes
        public static final int material_deep_teal_500=0x7f060072;
        @ColorRes
        public static final int material_grey_100=0x7f060073;
        @ColorRes
        public static final int material_grey_300=0x7f060074;
        @ColorRes
        public static final int material_grey_50=0x7f060075;
        @ColorRes
        public static final int material_grey_600=0x7f060076;
        @ColorRes
        public static final int material_grey_800=0x7f060077;
        @ColorRes
        public static final int material_grey_850=0x7f060078;
        @ColorRes
        public static final int material_grey_900=0x7f060079;
        @ColorRes
        public static final int notification_action_color_filter=0x7f06007a;
        @ColorRes
        public static final int notification_icon_bg_color=0x7f06007b;
        @ColorRes
        public static final int notification_material_background_media_default_color=0x7f06007c;
        @ColorRes
        public static final int pickerview_bgColor_default=0x7f06007d;
        @ColorRes
        public static final int pickerview_bgColor_overlay=0x7f06007e;
        @ColorRes
        public static final int pickerview_bg_topbar=0x7f06007f;
        @ColorRes
        public static final int pickerview_timebtn_nor=0x7f060080;
        @ColorRes
        public static final int pickerview_timebtn_pre=0x7f060081;
        @ColorRes
        public static final int pickerview_topbar_title=0x7f060082;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center=0x7f060083;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider=0x7f060084;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out=0x7f060085;
        @ColorRes
        public static final int primary_dark_material_dark=0x7f060086;
        @ColorRes
        public static final int primary_dark_material_light=0x7f060087;
        @ColorRes
        public static final int primary_material_dark=0x7f060088;
        @ColorRes
        public static final int primary_material_light=0x7f060089;
        @ColorRes
        public static final int primary_text_default_material_dark=0x7f06008a;
        @ColorRes
        public static final int primary_text_default_material_light=0x7f06008b;
        @ColorRes
        public static final int primary_text_disabled_material_dark=0x7f06008c;
        @ColorRes
        public static final int primary_text_disabled_material_light=0x7f06008d;
        @ColorRes
        public static final int ripple_material_dark=0x7f06008e;
        @ColorRes
        public static final int ripple_material_light=0x7f06008f;
        @ColorRes
        public static final int secondary_text_default_material_dark=0x7f060090;
        @ColorRes
        public static final int secondary_text_default_material_light=0x7f060091;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f060092;
        @ColorRes
        public static final int secondary_text_disabled_material_light=0x7f060093;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f060094;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f060095;
        @ColorRes
        public static final int switch_thumb_material_dark=0x7f060096;
        @ColorRes
        public static final int switch_thumb_material_light=0x7f060097;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f060098;
        @ColorRes
        public static final int switch_thumb_normal_material_light=0x7f060099;
        @ColorRes
        public static final int tooltip_background_dark=0x7f06009a;
        /**
         * The last color entry, 0x7f06009b.
         */
        @ColorRes
        public static final int tooltip_background_light=0x7f06009b;

    }

    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f070000;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f070001;
        @DimenRes
        public static final int abc_action_bar_default_height_material=0x7f070002;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f070003;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f070004;
        @DimenRes
        public static final int abc_action_bar_elevation_material=0x7f070005;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f070006;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f070007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f070008;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size=0x7f070009;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f07000a;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f07000b;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f07000d;
        @DimenRes
        public static final int abc_action_button_min_height_material=0x7f07000e;
        @DimenRes
        public static final int abc_action_button_min_width_material=0x7f07000f;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f070010;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f070011;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen=0x7f070012;
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f070013;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f070014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f070015;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f070016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f070017;
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f070018;
        @DimenRes
        public static final int abc_control_corner_material=0x7f070019;
        @DimenRes
        public static final int abc_control_inset_material=0x7f07001a;
        @DimenRes
        public static final int abc_control_padding_material=0x7f07001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f07001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f07001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f07001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f07001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f070021;
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f070022;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f070023;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f070024;
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f070025;
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f070026;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f070027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f070028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f070029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f07002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f07002b;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f07002c;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f07002d;
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f07002e;
        @DimenRes
        public static final int abc_floating_window_z=0x7f07002f;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f070030;
        @DimenRes
        public static final int abc_panel_menu_list_width=0x7f070031;
        @DimenRes
        public static final int abc_progress_bar_height_material=0x7f070032;
        @DimenRes
        public static final int abc_search_view_preferred_height=0x7f070033;
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f070034;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f070035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f070036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f070037;
        @DimenRes
        public static final int abc_switch_padding=0x7f070038;
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f070039;
        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f07003a;
        @DimenRes
        public static final int abc_text_size_button_material=0x7f07003b;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f07003c;
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f07003d;
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f07003e;
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f07003f;
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f070040;
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f070041;
        @DimenRes
        public static final int abc_text_size_large_material=0x7f070042;
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f070043;
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f070044;
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f070045;
        @DimenRes
        public static final int abc_text_size_small_material=0x7f070046;
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f070047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f070048;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f070049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f07004a;
        @DimenRes
        public static final int activity_horizontal_margin=0x7f07004b;
        @DimenRes
        public static final int activity_vertical_margin=0x7f07004c;
        /**
         * The dimen barHeight (0x7f07004d) is separate from the attribute barHeight (0x7f040041).
         * A view reading its own attributes uses the attr handle, and a default size taken from
         * resources uses this one.
         */
        @DimenRes
        public static final int barHeight=0x7f07004d;
        @DimenRes
        public static final int cardview_compat_inset_shadow=0x7f07004e;
        @DimenRes
        public static final int cardview_default_elevation=0x7f07004f;
        @DimenRes
        public static final int cardview_default_radius=0x7f070050;
        @DimenRes
        public static final int compat_button_inset_horizontal_material=0x7f070051;
        @DimenRes
        public static final int compat_button_inset_vertical_material=0x7f070052;
        @DimenRes
        public static final int compat_button_padding_horizontal_material=0x7f070053;
        @DimenRes
        public static final int compat_button_padding_vertical_material=0x7f070054;
        @DimenRes
        public static final int compat_control_corner_material=0x7f070055;
        @DimenRes
        public static final int design_appbar_elevation=0x7f070056;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f070057;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f070058;
        @DimenRes
        public static final int design_bottom_navigation_elevation=0x7f070059;
        @DimenRes
        public static final int design_bottom_navigation_height=0x7f07005a;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f07005b;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f07005c;
        @DimenRes
        public static final int design_bottom_navigation_margin=0x7f07005d;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height=0x7f07005e;
        @DimenRes
        public static final int design_bottom_navigation_text_size=0x7f07005f;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f070060;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f070061;
        @DimenRes
        public static final int design_fab_border_width=0x7f070062;
        @DimenRes
        public static final int design_fab_elevation=0x7f070063;
        @DimenRes
        public static final int design_fab_image_size=0x7f070064;
        @DimenRes
        public static final int design_fab_size_mini=0x7f070065;
        @DimenRes
        public static final int design_fab_size_normal=0x7f070066;
        @DimenRes
        public static final int design_fab_translation_z_pressed=0x7f070067;
        @DimenRes
        public static final int design_navigation_elevation=0x7f070068;
        @DimenRes
        public static final int design_navigation_icon_padding=0x7f070069;
        @DimenRes
        public static final int design_navigation_icon_size=0x7f07006a;
        @DimenRes
        public static final int design_navigation_max_width=0x7f07006b;
        @DimenRes
        public static final int design_navigation_padding_bottom=0x7f07006c;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f07006d;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f07006e;
        @DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f07006f;
        @DimenRes
        public static final int design_snackbar_elevation=0x7f070070;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f070071;
        @DimenRes
        public static final int design_snackbar_max_width=0x7f070072;
        @DimenRes
        public static final int design_snackbar_min_width=0x7f070073;
        @DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f070074;
        @DimenRes
        public static final int design_snackbar_padding_vertical=0x7f070075;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f070076;
        @DimenRes
        public static final int design_snackbar_text_size=0x7f070077;
        @DimenRes
        public static final int design_tab_max_width=0x7f070078;
        @DimenRes
        public static final int design_tab_scrollable_min_width=0x7f070079;
        @DimenRes
        public static final int design_tab_text_size=0x7f07007a;
        @DimenRes
        public static final int design_tab_text_size_2line=0x7f07007b;
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f07007c;
        @DimenRes
        public static final int disabled_alpha_material_light=0x7f07007d;
        @DimenRes
        public static final int fastscroll_default_thickness=0x7f07007e;
        @DimenRes
        public static final int fastscroll_margin=0x7f07007f;
        @DimenRes
        public static final int fastscroll_minimum_range=0x7f070080;
        @DimenRes
        public static final int highlight_alpha_material_colored=0x7f070081;
        @DimenRes
        public static final int highlight_alpha_material_dark=0x7f070082;
        @DimenRes
        public static final int highlight_alpha_material_light=0x7f070083;
        @DimenRes
        public static final int hint_alpha_material_dark=0x7f070084;
        @DimenRes
        public static final int hint_alpha_material_light=0x7f070085;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark=0x7f070086;
        @DimenRes
        public static final int hint_pressed_alpha_material_light=0x7f070087;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f070088;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f070089;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=0x7f07008a;
        @DimenRes
        public static final int notification_action_icon_size=0x7f07008b;
        @DimenRes
        public static final int notification_action_text_size=0x7f07008c;
        @DimenRes
        public static final int notification_big_circle_margin=0x7f07008d;
        @DimenRes
        public static final int notification_content_margin_start=0x7f07008e;
        @DimenRes
        public static final int notification_large_icon_height=0x7f07008f;
        @DimenRes
        public static final int notification_large_icon_width=0x7f070090;
        @DimenRes
        public static final int notification_main_column_padding_top=0x7f070091;
        @DimenRes
        public static final int notification_media_narrow_margin=0x7f070092;
        @DimenRes
        public static final int notification_right_icon_size=0x7f070093;
        @DimenRes
        public static final int notification_right_side_padding_top=0x7f070094;
        @DimenRes
        public static final int notification_small_icon_background_padding=0x7f070095;
        @DimenRes
        public static final int notification_small_icon_size_as_large=0x7f070096;
        @DimenRes
        public static final int notification_subtext_size=0x7f070097;
        @DimenRes
        public static final int notification_top_pad=0x7f070098;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f070099;
        @DimenRes
        public static final int pickerview_textsize=0x7f07009a;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize=0x7f07009b;
        @DimenRes
        public static final int pickerview_topbar_height=0x7f07009c;
        @DimenRes
        public static final int pickerview_topbar_padding=0x7f07009d;
        @DimenRes
        public static final int pickerview_topbar_title_textsize=0x7f07009e;
        @DimenRes
        public static final int tooltip_corner_radius=0x7f07009f;
        @DimenRes
        public static final int tooltip_horizontal_padding=0x7f0700a0;
        @DimenRes
        public static final int tooltip_margin=0x7f0700a1;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f0700a2;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold=0x7f0700a3;
        @DimenRes
        public static final int tooltip_vertical_padding=0x7f0700a4;
        @DimenRes
        public static final int tooltip_y_offset_non_touch=0x7f0700a5;
        /**
         * The last dimen entry, 0x7f0700a6.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch=0x7f0700a6;

    }

    /**
     * Handles for attributes, used with theme lookups and with obtainStyledAttributes. Such a
     * handle does not hold a value by itself: it is resolved against a theme or a view's attribute
     * set. Several names, such as title, layout, icon, showTitle, tabMode, colorAccent,
     * colorPrimary and barHeight, also appear in other classes with different numbers.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider=0x7f040000;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040001;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040002;
        @AttrRes
        public static final int actionBarSize=0x7f040003;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040004;
        @AttrRes
        public static final int actionBarStyle=0x7f040005;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f040006;
        @AttrRes
        public static final int actionBarTabStyle=0x7f040007;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f040008;
        @AttrRes
        public static final int actionBarTheme=0x7f040009;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04000a;
        @AttrRes
        public static final int actionButtonStyle=0x7f04000b;
        @AttrRes
        public static final int actionDropDownStyle=0x7f04000c;
        @AttrRes
        public static final int actionLayout=0x7f04000d;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f04000e;
        @AttrRes
        public static final int actionMenuTextColor=0x7f04000f;
        @AttrRes
        public static final int actionModeBackground=0x7f040010;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040011;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040012;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040013;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040014;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f040015;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f040016;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f040017;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f040018;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f040019;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04001a;
        @AttrRes
        public static final int actionModeStyle=0x7f04001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f04001c;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f04001d;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f04001e;
        @AttrRes
        public static final int actionProviderClass=0x7f04001f;
        @AttrRes
        public static final int actionViewClass=0x7f040020;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f040022;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f040023;
        @AttrRes
        public static final int alertDialogStyle=0x7f040024;
        @AttrRes
        public static final int alertDialogTheme=0x7f040025;
        @AttrRes
        public static final int allowStacking=0x7f040026;
        @AttrRes
        public static final int alpha=0x7f040027;
        @AttrRes
        public static final int alphabeticModifiers=0x7f040028;
        @AttrRes
        public static final int arrowHeadLength=0x7f040029;
        @AttrRes
        public static final int arrowShaftLength=0x7f04002a;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f04002b;
        @AttrRes
        public static final int autoSizeMaxTextSize=0x7f04002c;
        @AttrRes
        public static final int autoSizeMinTextSize=0x7f04002d;
        @AttrRes
        public static final int autoSizePresetSizes=0x7f04002e;
        @AttrRes
        public static final int autoSizeStepGranularity=0x7f04002f;
        @AttrRes
        public static final int autoSizeTextType=0x7f040030;
        @AttrRes
        public static final int background=0x7f040031;
        @AttrRes
        public static final int backgroundSplit=0x7f040032;
        @AttrRes
        public static final int backgroundStacked=0x7f040033;
        @AttrRes
        public static final int backgroundTint=0x7f040034;
        @AttrRes
        public static final int backgroundTintMode=0x7f040035;
        @AttrRes
        public static final int banner_indicator=0x7f040036;
        @AttrRes
        public static final int banner_indicatorFocus=0x7f040037;
        @AttrRes
        public static final int banner_indicatorHide=0x7f040038;
        @AttrRes
        public static final int banner_indicatorLocation=0x7f040039;
        @AttrRes
        public static final int banner_isAutoPlayer=0x7f04003a;
        @AttrRes
        public static final int banner_isLoop=0x7f04003b;
        @AttrRes
        public static final int banner_marginBottom=0x7f04003c;
        @AttrRes
        public static final int banner_marginLeft=0x7f04003d;
        @AttrRes
        public static final int banner_marginRight=0x7f04003e;
        @AttrRes
        public static final int banner_marginTop=0x7f04003f;
        @AttrRes
        public static final int barColor=0x7f040040;
        /**
         * barHeight as an attribute is 0x7f040041, six entries before the dimen of the same name
         * in numeric terms only by coincidence of layout. The two are never interchangeable
         * handles.
         */
        @AttrRes
        public static final int barHeight=0x7f040041;
        @AttrRes
        public static final int barLength=0x7f040042;
        @AttrRes
        public static final int barrierAllowsGoneWidgets=0x7f040043;
        @AttrRes
        public static final int barrierDirection=0x7f040044;
        @AttrRes
        public static final int behavior_autoHide=0x7f040045;
        @AttrRes
        public static final int behavior_hideable=0x7f040046;
        @AttrRes
        public static final int behavior_overlapTop=0x7f040047;
        @AttrRes
        public static final int behavior_peekHeight=0x7f040048;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f040049;
        @AttrRes
        public static final int borderWidth=0x7f04004a;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f04004b;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f04004c;
        @AttrRes
        public static final int bottomSheetStyle=0x7f04004d;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f04004e;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f04004f;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040050;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040051;
        @AttrRes
        public static final int buttonBarStyle=0x7f040052;
        @AttrRes
        public static final int buttonGravity=0x7f040053;
        @AttrRes
        public static final int buttonIconDimen=0x7f040054;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f040055;
        @AttrRes
        public static final int buttonStyle=0x7f040056;
        @AttrRes
        public static final int buttonStyleSmall=0x7f040057;
        @AttrRes
        public static final int buttonTint=0x7f040058;
        @AttrRes
        public static final int buttonTintMode=0x7f040059;
        @AttrRes
        public static final int calendar_content_view_id=0x7f04005a;
        @AttrRes
        public static final int calendar_dayBg=0x7f04005b;
        @AttrRes
        public static final int calendar_dayColor=0x7f04005c;
        @AttrRes
        public static final int calendar_height=0x7f04005d;
        @AttrRes
        public static final int calendar_leftImg=0x7f04005e;
        @AttrRes
        public static final int calendar_padding=0x7f04005f;
        @AttrRes
        public static final int calendar_rightImg=0x7f040060;
        @AttrRes
        public static final int calendar_show_mode=0x7f040061;
        @AttrRes
        public static final int calendar_todayBg=0x7f040062;
        @AttrRes
        public static final int calendar_weekBg=0x7f040063;
        @AttrRes
        public static final int calendar_weekColor=0x7f040064;
        @AttrRes
        public static final int cardBackgroundColor=0x7f040065;
        @AttrRes
        public static final int cardCornerRadius=0x7f040066;
        @AttrRes
        public static final int cardElevation=0x7f040067;
        @AttrRes
        public static final int cardMaxElevation=0x7f040068;
        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f040069;
        @AttrRes
        public static final int cardUseCompatPadding=0x7f04006a;
        @AttrRes
        public static final int cardViewStyle=0x7f04006b;
        @AttrRes
        public static final int chainUseRtl=0x7f04006c;
        @AttrRes
        public static final int checkboxStyle=0x7f04006d;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f04006e;
        @AttrRes
        public static final int closeIcon=0x7f04006f;
        @AttrRes
        public static final int closeItemLayout=0x7f040070;
        @AttrRes
        public static final int collapseContentDescription=0x7f040071;
        @AttrRes
        public static final int collapseIcon=0x7f040072;
        @AttrRes
        public static final int collapsedTitleGravity=0x7f040073;
        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f040074;
        /**
         * The attribute color (0x7f040075) is a single attribute handle. It is unrelated to the
         * nested class named color, which Java keeps in its own scope as R2.color.
         */
        @AttrRes
        public static final int color=0x7f040075;
        @AttrRes
        public static final int colorAccent=0x7f040076;
        @AttrRes
        public static final int colorBackgroundFloating=0x7f040077;
        @AttrRes
        public static final int colorButtonNormal=0x7f040078;
        @AttrRes
        public static final int colorControlActivated=0x7f040079;
        @AttrRes
        public static final int colorControlHighlight=0x7f04007a;
        @AttrRes
        public static final int colorControlNormal=0x7f04007b;
        @AttrRes
        public static final int colorError=0x7f04007c;
        @AttrRes
        public static final int colorPrimary=0x7f04007d;
        @AttrRes
        public static final int colorPrimaryDark=0x7f04007e;
        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f04007f;
        @AttrRes
        public static final int commitIcon=0x7f040080;
        @AttrRes
        public static final int constraintSet=0x7f040081;
        @AttrRes
        public static final int constraint_referenced_ids=0x7f040082;
        @AttrRes
        public static final int content=0x7f040083;
        @AttrRes
        public static final int contentDescription=0x7f040084;
        @AttrRes
        public static final int contentInsetEnd=0x7f040085;
        @AttrRes
        public static final int contentInsetEndWithActions=0x7f040086;
        @AttrRes
        public static final int contentInsetLeft=0x7f040087;
        @AttrRes
        public static final int contentInsetRight=0x7f040088;
        @AttrRes
        public static final int contentInsetStart=0x7f040089;
        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f04008a;
        @AttrRes
        public static final int contentPadding=0x7f04008b;
        @AttrRes
        public static final int contentPaddingBottom=0x7f04008c;
        @AttrRes
        public static final int contentPaddingLeft=0x7f04008d;
        @AttrRes
        public static final int contentPaddingRight=0x7f04008e;
        @AttrRes
        public static final int contentPaddingTop=0x7f04008f;
        @AttrRes
        public static final int contentScrim=0x7f040090;
        @AttrRes
        public static final int controlBackground=0x7f040091;
        @AttrRes
        public static final int coordinatorLayoutStyle=0x7f040092;
        @AttrRes
        public static final int counterEnabled=0x7f040093;
        @AttrRes
        public static final int counterMaxLength=0x7f040094;
        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f040095;
        @AttrRes
        public static final int counterTextAppearance=0x7f040096;
        @AttrRes
        public static final int current=0x7f040097;
        @AttrRes
        public static final int currentTab=0x7f040098;
        @AttrRes
        public static final int current_day_lunar_text_color=0x7f040099;
        @AttrRes
        public static final int current_day_text_color=0x7f04009a;
        @AttrRes
        public static final int current_month_lunar_text_color=0x7f04009b;
        @AttrRes
        public static final int current_month_text_color=0x7f04009c;
        @AttrRes
        public static final int customNavigationLayout=0x7f04009d;
        @AttrRes
        public static final int day_text_size=0x7f04009e;
        @AttrRes
        public static final int defaultQueryHint=0x7f04009f;
        @AttrRes
        public static final int default_status=0x7f0400a0;
        @AttrRes
        public static final int dialogPreferredPadding=0x7f0400a1;
        @AttrRes
        public static final int dialogTheme=0x7f0400a2;
        @AttrRes
        public static final int direction=0x7f0400a3;
        @AttrRes
        public static final int displayOptions=0x7f0400a4;
        @AttrRes
        public static final int divider=0x7f0400a5;
        @AttrRes
        public static final int dividerHorizontal=0x7f0400a6;
        @AttrRes
        public static final int dividerPadding=0x7f0400a7;
        @AttrRes
        public static final int dividerVertical=0x7f0400a8;
        @AttrRes
        public static final int drawableSize=0x7f0400a9;
        @AttrRes
        public static final int drawerArrowStyle=0x7f0400aa;
        @AttrRes
        public static final int dropDownListViewStyle=0x7f0400ab;
        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f0400ac;
        @AttrRes
        public static final int editTextBackground=0x7f0400ad;
        @AttrRes
        public static final int editTextColor=0x7f0400ae;
        @AttrRes
        public static final int editTextStyle=0x7f0400af;
        @AttrRes
        public static final int elevation=0x7f0400b0;
        @AttrRes
        public static final int emptyVisibility=0x7f0400b1;
        @AttrRes
        public static final int errorEnabled=0x7f0400b2;
        @AttrRes
        public static final int errorTextAppearance=0x7f0400b3;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f0400b4;
        @AttrRes
        public static final int expanded=0x7f0400b5;
        @AttrRes
        public static final int expandedTitleGravity=0x7f0400b6;
        @AttrRes
        public static final int expandedTitleMargin=0x7f0400b7;
        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f0400b8;
        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f0400b9;
        @AttrRes
        public static final int expandedTitleMarginStart=0x7f0400ba;
        @AttrRes
        public static final int expandedTitleMarginTop=0x7f0400bb;
        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f0400bc;
        @AttrRes
        public static final int fabCustomSize=0x7f0400bd;
        @AttrRes
        public static final int fabSize=0x7f0400be;
        @AttrRes
        public static final int fastScrollEnabled=0x7f0400bf;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable=0x7f0400c0;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable=0x7f0400c1;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable=0x7f0400c2;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable=0x7f0400c3;
        @AttrRes
        public static final int font=0x7f0400c4;
        @AttrRes
        public static final int fontFamily=0x7f0400c5;
        @AttrRes
        public static final int fontProviderAuthority=0x7f0400c6;
        @AttrRes
        public static final int fontProviderCerts=0x7f0400c7;
        @AttrRes
        public static final int fontProviderFetchStrategy=0x7f0400c8;
        @AttrRes
        public static final int fontProviderFetchTimeout=0x7f0400c9;
        @AttrRes
        public static final int fontProviderPackage=0x7f0400ca;
        @AttrRes
        public static final int fontProviderQuery=0x7f0400cb;
        @AttrRes
        public static final int fontStyle=0x7f0400cc;
        @AttrRes
        public static final int fontWeight=0x7f0400cd;
        @AttrRes
        public static final int foregroundInsidePadding=0x7f0400ce;
        @AttrRes
        public static final int gapBetweenBars=0x7f0400cf;
        @AttrRes
        public static final int gesture_mode=0x7f0400d0;
        @AttrRes
        public static final int goIcon=0x7f0400d1;
        @AttrRes
        public static final int headerLayout=0x7f0400d2;
        @AttrRes
        public static final int height=0x7f0400d3;
        @AttrRes
        public static final int hideOnContentScroll=0x7f0400d4;
        @AttrRes
        public static final int hintAnimationEnabled=0x7f0400d5;
        @AttrRes
        public static final int hintEnabled=0x7f0400d6;
        @AttrRes
        public static final int hintTextAppearance=0x7f0400d7;
        @AttrRes
        public static final int homeAsUpIndicator=0x7f0400d8;
        @AttrRes
        public static final int homeLayout=0x7f0400d9;
        @AttrRes
        public static final int horizontalSpacing=0x7f0400da;
        /**
         * The attribute icon (0x7f0400db) differs from the id icon (0x7f0900d2). Only the id form
         * finds a view.
         */
        @AttrRes
        public static final int icon=0x7f0400db;
        @AttrRes
        public static final int iconTint=0x7f0400dc;
        @AttrRes
        public static final int iconTintMode=0x7f0400dd;
        @AttrRes
        public static final int iconifiedByDefault=0x7f0400de;
        @AttrRes
        public static final int imageButtonStyle=0x7f0400df;
        @AttrRes
        public static final int indeterminateProgressStyle=0x7f0400e0;
        @AttrRes
        public static final int initialActivityCount=0x7f0400e1;
        @AttrRes
        public static final int insetForeground=0x7f0400e2;
        @AttrRes
        public static final int isLightTheme=0x7f0400e3;
        @AttrRes
        public static final int isLoop=0x7f0400e4;
        @AttrRes
        public static final int itemBackground=0x7f0400e5;
        @AttrRes
        public static final int itemIconTint=0x7f0400e6;
        @AttrRes
        public static final int itemPadding=0x7f0400e7;
        @AttrRes
        public static final int itemTextAppearance=0x7f0400e8;
        @AttrRes
        public static final int itemTextColor=0x7f0400e9;
        @AttrRes
        public static final int itemVisibleNum=0x7f0400ea;
        @AttrRes
        public static final int item_divide=0x7f0400eb;
        @AttrRes
        public static final int item_hint=0x7f0400ec;
        @AttrRes
        public static final int item_img=0x7f0400ed;
        @AttrRes
        public static final int item_title=0x7f0400ee;
        @AttrRes
        public static final int item_type=0x7f0400ef;
        @AttrRes
        public static final int item_value=0x7f0400f0;
        @AttrRes
        public static final int item_value_color=0x7f0400f1;
        @AttrRes
        public static final int keylines=0x7f0400f2;
        /**
         * The attribute layout (0x7f0400f3) is read from attribute sets, while the id layout
         * (0x7f0900f2) is for finding views.
         */
        @AttrRes
        public static final int layout=0x7f0400f3;
        @AttrRes
        public static final int layoutManager=0x7f0400f4;
        @AttrRes
        public static final int layout_anchor=0x7f0400f5;
        @AttrRes
        public static final int layout_anchorGravity=0x7f0400f6;
        @AttrRes
        public static final int layout_behavior=0x7f0400f7;
        @AttrRes
        public static final int layout_collapseMode=0x7f0400f8;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x7f0400f9;
        @AttrRes
        public static final int layout_constrainedHeight=0x7f0400fa;
        @AttrRes
        public static final int layout_constrainedWidth=0x7f0400fb;
        @AttrRes
        public static final int layout_constraintBaseline_creator=0x7f0400fc;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=0x7f0400fd;
        @AttrRes
        public static final int layout_constraintBottom_creator=0x7f0400fe;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=0x7f0400ff;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf=0x7f040100;
        @AttrRes
        public static final int layout_constraintCircle=0x7f040101;
        @AttrRes
        public static final int layout_constraintCircleAngle=0x7f040102;
        @AttrRes
        public static final int layout_constraintCircleRadius=0x7f040103;
        @AttrRes
        public static final int layout_constraintDimensionRatio=0x7f040104;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf=0x7f040105;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf=0x7f040106;
        @AttrRes
        public static final int layout_constraintGuide_begin=0x7f040107;
        @AttrRes
        public static final int layout_constraintGuide_end=0x7f040108;
        @AttrRes
        public static final int layout_constraintGuide_percent=0x7f040109;
        @AttrRes
        public static final int layout_constraintHeight_default=0x7f04010a;
        @AttrRes
        public static final int layout_constraintHeight_max=0x7f04010b;
        @AttrRes
        public static final int layout_constraintHeight_min=0x7f04010c;
        @AttrRes
        public static final int layout_constraintHeight_percent=0x7f04010d;
        @AttrRes
        public static final int layout_constraintHorizontal_bias=0x7f04010e;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle=0x7f04010f;
        @AttrRes
        public static final int layout_constraintHorizontal_weight=0x7f040110;
        @AttrRes
        public static final int layout_constraintLeft_creator=0x7f040111;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf=0x7f040112;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf=0x7f040113;
        @AttrRes
        public static final int layout_constraintRight_creator=0x7f040114;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf=0x7f040115;
        @AttrRes
        public static final int layout_constraintRight_toRightOf=0x7f040116;
        @AttrRes
        public static final int layout_constraintStart_toEndOf=0x7f040117;
        @AttrRes
        public static final int layout_constraintStart_toStartOf=0x7f040118;
        @AttrRes
        public static final int layout_constraintTop_creator=0x7f040119;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf=0x7f04011a;
        @AttrRes
        public static final int layout_constraintTop_toTopOf=0x7f04011b;
        @AttrRes
        public static final int layout_constraintVertical_bias=0x7f04011c;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle=0x7f04011d;
        @AttrRes
        public static final int layout_constraintVertical_weight=0x7f04011e;
        @AttrRes
        public static final int layout_constraintWidth_default=0x7f04011f;
        @AttrRes
        public static final int layout_constraintWidth_max=0x7f040120;
        @AttrRes
        public static final int layout_constraintWidth_min=0x7f040121;
        @AttrRes
        public static final int layout_constraintWidth_percent=0x7f040122;
        @AttrRes
        public static final int layout_dodgeInsetEdges=0x7f040123;
        @AttrRes
        public static final int layout_editor_absoluteX=0x7f040124;
        @AttrRes
        public static final int layout_editor_absoluteY=0x7f040125;
        @AttrRes
        public static final int layout_goneMarginBottom=0x7f040126;
        @AttrRes
        public static final int layout_goneMarginEnd=0x7f040127;
        @AttrRes
        public static final int layout_goneMarginLeft=0x7f040128;
        @AttrRes
        public static final int layout_goneMarginRight=0x7f040129;
        @AttrRes
        public static final int layout_goneMarginStart=0x7f04012a;
        @AttrRes
        public static final int layout_goneMarginTop=0x7f04012b;
        @AttrRes
        public static final int layout_insetEdge=0x7f04012c;
        @AttrRes
        public static final int layout_keyline=0x7f04012d;
        @AttrRes
        public static final int layout_optimizationLevel=0x7f04012e;
        @AttrRes
        public static final int layout_scrollFlags=0x7f04012f;
        @AttrRes
        public static final int layout_scrollInterpolator=0x7f040130;
        @AttrRes
        public static final int lineColor=0x7f040131;
        @AttrRes
        public static final int lineDColor=0x7f040132;
        @AttrRes
        public static final int lineHeight=0x7f040133;
        @AttrRes
        public static final int lineSpaceingDimens=0x7f040134;
        @AttrRes
        public static final int listChoiceBackgroundIndicator=0x7f040135;
        @AttrRes
        public static final int listDividerAlertDialog=0x7f040136;
        @AttrRes
        public static final int listItemLayout=0x7f040137;
        @AttrRes
        public static final int listLayout=0x7f040138;
        @AttrRes
        public static final int listMenuViewStyle=0x7f040139;
        @AttrRes
        public static final int listPopupWindowStyle=0x7f04013a;
        @AttrRes
        public static final int listPreferredItemHeight=0x7f04013b;
        @AttrRes
        public static final int listPreferredItemHeightLarge=0x7f04013c;
        @AttrRes
        public static final int listPreferredItemHeightSmall=0x7f04013d;
        @AttrRes
        public static final int listPreferredItemPaddingLeft=0x7f04013e;
        @AttrRes
        public static final int listPreferredItemPaddingRight=0x7f04013f;
        @AttrRes
        public static final int logo=0x7f040140;
        @AttrRes
        public static final int logoDescription=0x7f040141;
        @AttrRes
        public static final int lunar_text_size=0x7f040142;
        @AttrRes
        public static final int maxActionInlineWidth=0x7f040143;
        @AttrRes
        public static final int maxButtonHeight=0x7f040144;
        @AttrRes
        public static final int max_year=0x7f040145;
        @AttrRes
        public static final int max_year_day=0x7f040146;
        @AttrRes
        public static final int max_year_month=0x7f040147;
        @AttrRes
        public static final int measureWithLargestChild=0x7f040148;
        @AttrRes
        public static final int menu=0x7f040149;
        @AttrRes
        public static final int min_year=0x7f04014a;
        @AttrRes
        public static final int min_year_day=0x7f04014b;
        @AttrRes
        public static final int min_year_month=0x7f04014c;
        @AttrRes
        public static final int month_view=0x7f04014d;
        @AttrRes
        public static final int month_view_scrollable=0x7f04014e;
        @AttrRes
        public static final int month_view_show_mode=0x7f04014f;
        @AttrRes
        public static final int multiChoiceItemLayout=0x7f040150;
        @AttrRes
        public static final int mv_backgroundColor=0x7f040151;
        @AttrRes
        public static final int mv_cornerRadius=0x7f040152;
        @AttrRes
        public static final int mv_isRadiusHalfHeight=0x7f040153;
        @AttrRes
        public static final int mv_isWidthHeightEqual=0x7f040154;
        @AttrRes
        public static final int mv_strokeColor=0x7f040155;
        @AttrRes
        public static final int mv_strokeWidth=0x7f040156;
        @AttrRes
        public static final int navigationContentDescription=0x7f040157;
        @AttrRes
        public static final int navigationIcon=0x7f040158;
        @AttrRes
        public static final int navigationMode=0x7f040159;
        @AttrRes
        public static final int numericModifiers=0x7f04015a;
        @AttrRes
        public static final int other_month_lunar_text_color=0x7f04015b;
        @AttrRes
        public static final int other_month_text_color=0x7f04015c;
        @AttrRes
        public static final int overlapAnchor=0x7f04015d;
        @AttrRes
        public static final int paddingBottomNoButtons=0x7f04015e;
        @AttrRes
        public static final int paddingEnd=0x7f04015f;
        @AttrRes
        public static final int paddingStart=0x7f040160;
        @AttrRes
        public static final int paddingTopNoTitle=0x7f040161;
        @AttrRes
        public static final int panelBackground=0x7f040162;
        @AttrRes
        public static final int panelMenuListTheme=0x7f040163;
        @AttrRes
        public static final int panelMenuListWidth=0x7f040164;
        @AttrRes
        public static final int passwordToggleContentDescription=0x7f040165;
        @AttrRes
        public static final int passwordToggleDrawable=0x7f040166;
        @AttrRes
        public static final int passwordToggleEnabled=0x7f040167;
        @AttrRes
        public static final int passwordToggleTint=0x7f040168;
        @AttrRes
        public static final int passwordToggleTintMode=0x7f040169;
        @AttrRes
        public static final int popupMenuStyle=0x7f04016a;
        @AttrRes
        public static final int popupTheme=0x7f04016b;
        @AttrRes
        public static final int popupWindowStyle=0x7f04016c;
        @AttrRes
        public static final int preserveIconSpacing=0x7f04016d;
        @AttrRes
        public static final int pressedTranslationZ=0x7f04016e;
        @AttrRes
        public static final int progressBarPadding=0x7f04016f;
        @AttrRes
        public static final int progressBarStyle=0x7f040170;
        @AttrRes
        public static final int queryBackground=0x7f040171;
        @AttrRes
        public static final int queryHint=0x7f040172;
        @AttrRes
        public static final int radioButtonStyle=0x7f040173;
        @AttrRes
        public static final int ratingBarStyle=0x7f040174;
        @AttrRes
        public static final int ratingBarStyleIndicator=0x7f040175;
        @AttrRes
        public static final int ratingBarStyleSmall=0x7f040176;
        @AttrRes
        public static final int reverseLayout=0x7f040177;
        @AttrRes
        public static final int rippleColor=0x7f040178;
        @AttrRes
        public static final int rollviewpager_hint_alpha=0x7f040179;
        @AttrRes
        public static final int rollviewpager_hint_color=0x7f04017a;
        @AttrRes
        public static final int rollviewpager_hint_gravity=0x7f04017b;
        @AttrRes
        public static final int rollviewpager_hint_mode=0x7f04017c;
        @AttrRes
        public static final int rollviewpager_hint_paddingBottom=0x7f04017d;
        @AttrRes
        public static final int rollviewpager_hint_paddingLeft=0x7f04017e;
        @AttrRes
        public static final int rollviewpager_hint_paddingRight=0x7f04017f;
        @AttrRes
        public static final int rollviewpager_hint_paddingTop=0x7f040180;
        @AttrRes
        public static final int rollviewpager_play_delay=0x7f040181;
        @AttrRes
        public static final int round_border_thickness=0x7f040182;
        @AttrRes
        public static final int round_inside_color=0x7f040183;
        @AttrRes
        public static final int round_outside_color=0x7f040184;
        @AttrRes
        public static final int scheme_lunar_text_color=0x7f040185;
        @AttrRes
        public static final int scheme_month_text_color=0x7f040186;
        @AttrRes
        public static final int scheme_text=0x7f040187;
        @AttrRes
        public static final int scheme_text_color=0x7f040188;
        @AttrRes
        public static final int scheme_theme_color=0x7f040189;
        @AttrRes
        public static final int scrimAnimationDuration=0x7f04018a;
        @AttrRes
        public static final int scrimVisibleHeightTrigger=0x7f04018b;
        @AttrRes
        public static final int searchHintIcon=0x7f04018c;
        @AttrRes
        public static final int searchIcon=0x7f04018d;
        @AttrRes
        public static final int searchViewStyle=0x7f04018e;
        @AttrRes
        public static final int seekBarStyle=0x7f04018f;
        @AttrRes
        public static final int select_mode=0x7f040190;
        @AttrRes
        public static final int selectableItemBackground=0x7f040191;
        @AttrRes
        public static final int selectableItemBackgroundBorderless=0x7f040192;
        @AttrRes
        public static final int selected_lunar_text_color=0x7f040193;
        @AttrRes
        public static final int selected_text_color=0x7f040194;
        @AttrRes
        public static final int selected_theme_color=0x7f040195;
        @AttrRes
        public static final int showAsAction=0x7f040196;
        @AttrRes
        public static final int showDividers=0x7f040197;
        @AttrRes
        public static final int showText=0x7f040198;
        /**
         * showTitle as an attribute is 0x7f040199, while the id showTitle is 0x7f090195.
         */
        @AttrRes
        public static final int showTitle=0x7f040199;
        @AttrRes
        public static final int singleChoiceItemLayout=0x7f04019a;
        @AttrRes
        public static final int spanCount=0x7f04019b;
        @AttrRes
        public static final int spinBars=0x7f04019c;
        @AttrRes
        public static final int spinnerDropDownItemStyle=0x7f04019d;
        @AttrRes
        public static final int spinnerStyle=0x7f04019e;
        @AttrRes
        public static final int splitTrack=0x7f04019f;
        @AttrRes
        public static final int srcCompat=0x7f0401a0;
        @AttrRes
        public static final int stackFromEnd=0x7f0401a1;
        @AttrRes
        public static final int state_above_anchor=0x7f0401a2;
        @AttrRes
        public static final int state_collapsed=0x7f0401a3;
        @AttrRes
        public static final int state_collapsible=0x7f0401a4;
        @AttrRes
        public static final int statusBarBackground=0x7f0401a5;
        @AttrRes
        public static final int statusBarScrim=0x7f0401a6;
        @AttrRes
        public static final int subMenuArrow=0x7f0401a7;
        @AttrRes
        public static final int submitBackground=0x7f0401a8;
        @AttrRes
        public static final int subtitle=0x7f0401a9;
        @AttrRes
        public static final int subtitleTextAppearance=0x7f0401aa;
        @AttrRes
        public static final int subtitleTextColor=0x7f0401ab;
        @AttrRes
        public static final int subtitleTextStyle=0x7f0401ac;
        @AttrRes
        public static final int suggestionRowLayout=0x7f0401ad;
        @AttrRes
        public static final int switchMinWidth=0x7f0401ae;
        @AttrRes
        public static final int switchPadding=0x7f0401af;
        @AttrRes
        public static final int switchStyle=0x7f0401b0;
        @AttrRes
        public static final int switchTextAppearance=0x7f0401b1;
        @AttrRes
        public static final int tabBackground=0x7f0401b2;
        @AttrRes
        public static final int tabContentStart=0x7f0401b3;
        @AttrRes
        public static final int tabGravity=0x7f0401b4;
        @AttrRes
        public static final int tabIndicatorColor=0x7f0401b5;
        @AttrRes
        public static final int tabIndicatorHeight=0x7f0401b6;
        @AttrRes
        public static final int tabMaxWidth=0x7f0401b7;
        @AttrRes
        public static final int tabMinWidth=0x7f0401b8;
        /**
         * tabMode as an attribute is 0x7f0401b9, while the id tabMode is 0x7f0901be.
         */
        @AttrRes
        public static final int tabMode=0x7f0401b9;
        @AttrRes
        public static final int tabPadding=0x7f0401ba;
        @AttrRes
        public static final int tabPaddingBottom=0x7f0401bb;
        @AttrRes
        public static final int tabPaddingEnd=0x7f0401bc;
        @AttrRes
        public static final int tabPaddingStart=0x7f0401bd;
        @AttrRes
        public static final int tabPaddingTop=0x7f0401be;
        @AttrRes
        public static final int tabSelectedBackground=0x7f0401bf;
        @AttrRes
        public static final int tabSelectedTextColor=0x7f0401c0;
        @AttrRes
        public static final int tabSelectedTextSize=0x7f0401c1;
        @AttrRes
        public static final int tabTextAppearance=0x7f0401c2;
        @AttrRes
        public static final int tabTextColor=0x7f0401c3;
        @AttrRes
        public static final int tabUnSelectedBackground=0x7f0401c4;
        @AttrRes
        public static final int tabUnSelectedTextColor=0x7f0401c5;
        @AttrRes
        public static final int tabUnSelectedTextSize=0x7f0401c6;
        @AttrRes
        public static final int textAllCaps=0x7f0401c7;
        @AttrRes
        public static final int textAppearanceLargePopupMenu=0x7f0401c8;
        @AttrRes
        public static final int textAppearanceListItem=0x7f0401c9;
        @AttrRes
        public static final int textAppearanceListItemSecondary=0x7f0401ca;
        @AttrRes
        public static final int textAppearanceListItemSmall=0x7f0401cb;
        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x7f0401cc;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x7f0401cd;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x7f0401ce;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x7f0401cf;
        @AttrRes
        public static final int textColor=0x7f0401d0;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x7f0401d1;
        @AttrRes
        public static final int textColorCenter=0x7f0401d2;
        @AttrRes
        public static final int textColorError=0x7f0401d3;
        @AttrRes
        public static final int textColorOuter=0x7f0401d4;
        @AttrRes
        public static final int textColorSearchUrl=0x7f0401d5;
        @AttrRes
        public static final int textSize=0x7f0401d6;
        @AttrRes
        public static final int textSizeCenter=0x7f0401d7;
        @AttrRes
        public static final int textSizeOuter=0x7f0401d8;
        @AttrRes
        public static final int theme=0x7f0401d9;
        @AttrRes
        public static final int thickness=0x7f0401da;
        @AttrRes
        public static final int thumbTextPadding=0x7f0401db;
        @AttrRes
        public static final int thumbTint=0x7f0401dc;
        @AttrRes
        public static final int thumbTintMode=0x7f0401dd;
        @AttrRes
        public static final int tickMark=0x7f0401de;
        @AttrRes
        public static final int tickMarkTint=0x7f0401df;
        @AttrRes
        public static final int tickMarkTintMode=0x7f0401e0;
        @AttrRes
        public static final int tint=0x7f0401e1;
        @AttrRes
        public static final int tintMode=0x7f0401e2;
        @AttrRes
        public static final int tipBackground=0x7f0401e3;
        /**
         * The attribute title is 0x7f0401e4, the id title is 0x7f0901ce.
         */
        @AttrRes
        public static final int title=0x7f0401e4;
        @AttrRes
        public static final int titleEnabled=0x7f0401e5;
        @AttrRes
        public static final int titleMargin=0x7f0401e6;
        @AttrRes
        public static final int titleMarginBottom=0x7f0401e7;
        @AttrRes
        public static final int titleMarginEnd=0x7f0401e8;
        @AttrRes
        public static final int titleMarginStart=0x7f0401e9;
        @AttrRes
        public static final int titleMarginTop=0x7f0401ea;
        @AttrRes
        public static final int titleMargins=0x7f0401eb;
        @AttrRes
        public static final int titleTextAppearance=0x7f0401ec;
        @AttrRes
        public static final int titleTextColor=0x7f0401ed;
        @AttrRes
        public static final int titleTextStyle=0x7f0401ee;
        @AttrRes
        public static final int tl_bar_color=0x7f0401ef;
        @AttrRes
        public static final int tl_bar_stroke_color=0x7f0401f0;
        @AttrRes
        public static final int tl_bar_stroke_width=0x7f0401f1;
        @AttrRes
        public static final int tl_divider_color=0x7f0401f2;
        @AttrRes
        public static final int tl_divider_padding=0x7f0401f3;
        @AttrRes
        public static final int tl_divider_width=0x7f0401f4;
        @AttrRes
        public static final int tl_iconGravity=0x7f0401f5;
        @AttrRes
        public static final int tl_iconHeight=0x7f0401f6;
        @AttrRes
        public static final int tl_iconMargin=0x7f0401f7;
        @AttrRes
        public static final int tl_iconVisible=0x7f0401f8;
        @AttrRes
        public static final int tl_iconWidth=0x7f0401f9;
        @AttrRes
        public static final int tl_indicator_anim_duration=0x7f0401fa;
        @AttrRes
        public static final int tl_indicator_anim_enable=0x7f0401fb;
        @AttrRes
        public static final int tl_indicator_bounce_enable=0x7f0401fc;
        @AttrRes
        public static final int tl_indicator_color=0x7f0401fd;
        @AttrRes
        public static final int tl_indicator_corner_radius=0x7f0401fe;
        @AttrRes
        public static final int tl_indicator_gravity=0x7f0401ff;
        @AttrRes
        public static final int tl_indicator_height=0x7f040200;
        @AttrRes
        public static final int tl_indicator_margin_bottom=0x7f040201;
        @AttrRes
        public static final int tl_indicator_margin_left=0x7f040202;
        @AttrRes
        public static final int tl_indicator_margin_right=0x7f040203;
        @AttrRes
        public static final int tl_indicator_margin_top=0x7f040204;
        @AttrRes
        public static final int tl_indicator_style=0x7f040205;
        @AttrRes
        public static final int tl_indicator_width=0x7f040206;
        @AttrRes
        public static final int tl_indicator_width_equal_title=0x7f040207;
        @AttrRes
        public static final int tl_tab_padding=0x7f040208;
        @AttrRes
        public static final int tl_tab_space_equal=0x7f040209;
        @AttrRes
        public static final int tl_tab_width=0x7f04020a;
        @AttrRes
        public static final int tl_textAllCaps=0x7f04020b;
        @AttrRes
        public static final int tl_textBold=0x7f04020c;
        @AttrRes
        public static final int tl_textSelectColor=0x7f04020d;
        @AttrRes
        public static final int tl_textUnselectColor=0x7f04020e;
        @AttrRes
        public static final int tl_textsize=0x7f04020f;
        @AttrRes
        public static final int tl_underline_color=0x7f040210;
        @AttrRes
        public static final int tl_underline_gravity=0x7f040211;
        @AttrRes
        public static final int tl_underline_height=0x7f040212;
        @AttrRes
        public static final int toolbarId=0x7f040213;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x7f040214;
        @AttrRes
        public static final int toolbarStyle=0x7f040215;
        @AttrRes
        public static final int tooltipForegroundColor=0x7f040216;
        @AttrRes
        public static final int tooltipFrameBackground=0x7f040217;
        @AttrRes
        public static final int tooltipText=0x7f040218;
        @AttrRes
        public static final int topBar_centerImg=0x7f040219;
        @AttrRes
        public static final int topBar_centerText=0x7f04021a;
        @AttrRes
        public static final int topBar_doubleLeftImg=0x7f04021b;
        @AttrRes
        public static final int topBar_doubleRightImg=0x7f04021c;
        @AttrRes
        public static final int topBar_hasLine=0x7f04021d;
        @AttrRes
        public static final int topBar_leftImg=0x7f04021e;
        @AttrRes
        public static final int topBar_leftText=0x7f04021f;
        @AttrRes
        public static final int topBar_rightImg=0x7f040220;
        @AttrRes
        public static final int topBar_rightText=0x7f040221;
        @AttrRes
        public static final int track=0x7f040222;
        @AttrRes
        public static final int trackTint=0x7f040223;
        @AttrRes
        public static final int trackTintMode=0x7f040224;
        @AttrRes
        public static final int useCompatPadding=0x7f040225;
        @AttrRes
        public static final int verticalSpacing=0x7f040226;
        @AttrRes
        public static final int viewInflaterClass=0x7f040227;
        @AttrRes
        public static final int voiceIcon=0x7f040228;
        @AttrRes
        public static final int week_background=0x7f040229;
        @AttrRes
        public static final int week_bar_height=0x7f04022a;
        @AttrRes
        public static final int week_bar_view=0x7f04022b;
        @AttrRes
        public static final int week_line_background=0x7f04022c;
        @AttrRes
        public static final int week_line_margin=0x7f04022d;
        @AttrRes
        public static final int week_start_with=0x7f04022e;
        @AttrRes
        public static final int week_text_color=0x7f04022f;
        @AttrRes
        public static final int week_text_size=0x7f040230;
        @AttrRes
        public static final int week_view=0x7f040231;
        @AttrRes
        public static final int week_view_scrollable=0x7f040232;
        @AttrRes
        public static final int wheelGravity=0x7f040233;
        @AttrRes
        public static final int wheelview_dividerColor=0x7f040234;
        @AttrRes
        public static final int wheelview_gravity=0x7f040235;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier=0x7f040236;
        @AttrRes
        public static final int wheelview_textColorCenter=0x7f040237;
        @AttrRes
        public static final int wheelview_textColorOut=0x7f040238;
        @AttrRes
        public static final int wheelview_textSize=0x7f040239;
        @AttrRes
        public static final int windowActionBar=0x7f04023a;
        @AttrRes
        public static final int windowActionBarOverlay=0x7f04023b;
        @AttrRes
        public static final int windowActionModeOverlay=0x7f04023c;
        @AttrRes
        public static final int windowFixedHeightMajor=0x7f04023d;
        @AttrRes
        public static final int windowFixedHeightMinor=0x7f04023e;
        @AttrRes
        public static final int windowFixedWidthMajor=0x7f04023f;
        @AttrRes
        public static final int windowFixedWidthMinor=0x7f040240;
        @AttrRes
        public static final int windowMinWidthMajor=0x7f040241;
        @AttrRes
        public static final int windowMinWidthMinor=0x7f040242;
        @AttrRes
        public static final int windowNoTitle=0x7f040243;
        @AttrRes
        public static final int year_view_background=0x7f040244;
        @AttrRes
        public static final int year_view_day_text_color=0x7f040245;
        @AttrRes
        public static final int year_view_day_text_size=0x7f040246;
        @AttrRes
        public static final int year_view_month_text_color=0x7f040247;
        @AttrRes
        public static final int year_view_month_text_size=0x7f040248;
        @AttrRes
        public static final int year_view_scheme_color=0x7f040249;
        /**
         * The last attribute entry, 0x7f04024a.
         */
        @AttrRes
        public static final int year_view_scrollable=0x7f04024a;

    }

    /**
     * Handles for array resources. The annotation does not say whether an array holds strings,
     * integers or other resources. The code that reads one has to use the matching call,
     * getStringArray, getIntArray or obtainTypedArray, for the array's actual content. The class
     * has 22 entries, 0x7f030000 through 0x7f030015.
     */
    public static final class array {
        @ArrayRes
        public static final int attendance_record_tab_titles=0x7f030000;
        /**
         * This icons array and the texts array that follows are separate handles. Code pairing
         * them by position relies on both arrays having matching lengths and order, which these
         * constants do not enforce.
         */
        @ArrayRes
        public static final int bottom_bar_icons=0x7f030001;
        @ArrayRes
        public static final int bottom_bar_texts=0x7f030002;
        @ArrayRes
        public static final int frag_mine_icons=0x7f030003;
        @ArrayRes
        public static final int frag_mine_tags=0x7f030004;
        @ArrayRes
        public static final int frag_mine_titles=0x7f030005;
        @ArrayRes
        public static final int home_enter_icons=0x7f030006;
        @ArrayRes
        public static final int home_enter_titles=0x7f030007;
        @ArrayRes
        public static final int lunar_first_of_month=0x7f030008;
        @ArrayRes
        public static final int lunar_str=0x7f030009;
        @ArrayRes
        public static final int month_string_array=0x7f03000a;
        @ArrayRes
        public static final int office_icons=0x7f03000b;
        @ArrayRes
        public static final int office_titles=0x7f03000c;
        @ArrayRes
        public static final int process_tab_titles=0x7f03000d;
        @ArrayRes
        public static final int setting_tags=0x7f03000e;
        @ArrayRes
        public static final int setting_titles=0x7f03000f;
        @ArrayRes
        public static final int solar_festival=0x7f030010;
        @ArrayRes
        public static final int solar_term=0x7f030011;
        @ArrayRes
        public static final int special_festivals=0x7f030012;
        @ArrayRes
        public static final int tablayout_message=0x7f030013;
        @ArrayRes
        public static final int tradition_festival=0x7f030014;
        /**
         * The last array entry, 0x7f030015.
         */
        @ArrayRes
        public static final int week_string_array=0x7f030015;

    }

}
