package jsn.cutpastephotoeditor;

public final class R {
    public static final class anim {
        public static final int animation1=0x7f040000;
        public static final int animation2=0x7f040001;
        public static final int animation3=0x7f040002;
        public static final int animation4=0x7f040003;
        public static final int blink=0x7f040004;
        public static final int bounce=0x7f040005;
        public static final int bounce_final=0x7f040006;
        public static final int slide_left=0x7f040007;
        public static final int slide_right=0x7f040008;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int antiAlias=0x7f010013;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int overlayColor=0x7f010011;
        public static final int revealSize=0x7f010012;
        public static final int scratchDrawable=0x7f010015;
        public static final int scratchable=0x7f010014;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000a;
        public static final int common_signin_btn_text_light=0x7f05000b;
    }
    public static final class drawable {
        public static final int ad_btnno=0x7f020000;
        public static final int ad_btnno1=0x7f020001;
        public static final int ad_btnyes=0x7f020002;
        public static final int ad_btnyes1=0x7f020003;
        public static final int ad_footer=0x7f020004;
        public static final int ad_listitem_bg=0x7f020005;
        public static final int back=0x7f020006;
        public static final int back1=0x7f020007;
        public static final int bg=0x7f020008;
        public static final int bg_png=0x7f020009;
        public static final int btn_bg=0x7f02000a;
        public static final int btn_hover=0x7f02000b;
        public static final int cancle=0x7f02000c;
        public static final int cancle1=0x7f02000d;
        public static final int common_signin_btn_icon_dark=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000f;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020010;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020011;
        public static final int common_signin_btn_icon_disabled_light=0x7f020012;
        public static final int common_signin_btn_icon_focus_dark=0x7f020013;
        public static final int common_signin_btn_icon_focus_light=0x7f020014;
        public static final int common_signin_btn_icon_light=0x7f020015;
        public static final int common_signin_btn_icon_normal_dark=0x7f020016;
        public static final int common_signin_btn_icon_normal_light=0x7f020017;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020018;
        public static final int common_signin_btn_icon_pressed_light=0x7f020019;
        public static final int common_signin_btn_text_dark=0x7f02001a;
        public static final int common_signin_btn_text_disabled_dark=0x7f02001b;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001c;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001d;
        public static final int common_signin_btn_text_disabled_light=0x7f02001e;
        public static final int common_signin_btn_text_focus_dark=0x7f02001f;
        public static final int common_signin_btn_text_focus_light=0x7f020020;
        public static final int common_signin_btn_text_light=0x7f020021;
        public static final int common_signin_btn_text_normal_dark=0x7f020022;
        public static final int common_signin_btn_text_normal_light=0x7f020023;
        public static final int common_signin_btn_text_pressed_dark=0x7f020024;
        public static final int common_signin_btn_text_pressed_light=0x7f020025;
        public static final int creation_btn=0x7f020026;
        public static final int creation_btn1=0x7f020027;
        public static final int cut_btn=0x7f020028;
        public static final int cut_btn1=0x7f020029;
        public static final int cut_dia=0x7f02002a;
        public static final int dia_box1=0x7f02002b;
        public static final int dia_patti=0x7f02002c;
        public static final int dia_patti1=0x7f02002d;
        public static final int done=0x7f02002e;
        public static final int done1=0x7f02002f;
        public static final int editor_ad_yes=0x7f020030;
        public static final int editor_back=0x7f020031;
        public static final int editor_cancle=0x7f020032;
        public static final int editor_creation=0x7f020033;
        public static final int editor_cut=0x7f020034;
        public static final int editor_home=0x7f020035;
        public static final int editor_list_all_hover=0x7f020036;
        public static final int editor_more=0x7f020037;
        public static final int editor_more_btn=0x7f020038;
        public static final int editor_mywork=0x7f020039;
        public static final int editor_past=0x7f02003a;
        public static final int editor_paste=0x7f02003b;
        public static final int editor_patti=0x7f02003c;
        public static final int editor_rate=0x7f02003d;
        public static final int editor_righ=0x7f02003e;
        public static final int editor_save=0x7f02003f;
        public static final int editor_share=0x7f020040;
        public static final int editor_start=0x7f020041;
        public static final int header=0x7f020042;
        public static final int header_exit=0x7f020043;
        public static final int header_mywork=0x7f020044;
        public static final int home=0x7f020045;
        public static final int home1=0x7f020046;
        public static final int ic_launcher=0x7f020047;
        public static final int ic_plusone_medium_off_client=0x7f020048;
        public static final int ic_plusone_small_off_client=0x7f020049;
        public static final int ic_plusone_standard_off_client=0x7f02004a;
        public static final int ic_plusone_tall_off_client=0x7f02004b;
        public static final int indicator_autocrop=0x7f02004c;
        public static final int logo_128_cutpaste_photo_editor=0x7f02004d;
        public static final int more=0x7f02004e;
        public static final int more1=0x7f02004f;
        public static final int more_btn=0x7f020050;
        public static final int more_btn1=0x7f020051;
        public static final int no=0x7f020052;
        public static final int no_image_saved=0x7f020053;
        public static final int past=0x7f020054;
        public static final int past1=0x7f020055;
        public static final int past_btn=0x7f020056;
        public static final int past_btn1=0x7f020057;
        public static final int rate=0x7f020058;
        public static final int rate1=0x7f020059;
        public static final int right=0x7f02005a;
        public static final int right1=0x7f02005b;
        public static final int save=0x7f02005c;
        public static final int save1=0x7f02005d;
        public static final int select_head=0x7f02005e;
        public static final int share=0x7f02005f;
        public static final int share1=0x7f020060;
        public static final int slider_bg=0x7f020061;
        public static final int slider_btn=0x7f020062;
        public static final int slider_fill=0x7f020063;
        public static final int small_banner=0x7f020064;
        public static final int tab_styled_progress=0x7f020065;
        public static final int trans=0x7f020066;
        public static final int troggle=0x7f020067;
        public static final int troggle1=0x7f020068;
        public static final int yes=0x7f020069;
    }
    public static final class id {
        public static final int adView=0x7f0a0025;
        public static final int addgrid=0x7f0a0035;
        public static final int appicon1=0x7f0a000c;
        public static final int appname1=0x7f0a000d;
        public static final int bback_fullview=0x7f0a0026;
        public static final int bback_grid=0x7f0a002a;
        public static final int below=0x7f0a0012;
        public static final int bhome_fullview=0x7f0a0027;
        public static final int bmore_grid=0x7f0a002b;
        public static final int bshare=0x7f0a0029;
        public static final int btnNo=0x7f0a0014;
        public static final int btnSave=0x7f0a0013;
        public static final int btn_bg=0x7f0a0032;
        public static final int btn_myalbum=0x7f0a0033;
        public static final int btn_start=0x7f0a0031;
        public static final int btnmore=0x7f0a0030;
        public static final int btnno=0x7f0a0008;
        public static final int btnrate=0x7f0a002f;
        public static final int btnyes=0x7f0a0007;
        public static final int gridView1=0x7f0a000f;
        public static final int gridView2=0x7f0a000b;
        public static final int gridview=0x7f0a002d;
        public static final int hybrid=0x7f0a0000;
        public static final int imgView=0x7f0a0011;
        public static final int iv=0x7f0a0034;
        public static final int iv_back_img=0x7f0a001b;
        public static final int iv_exit=0x7f0a000a;
        public static final int ivfull=0x7f0a0028;
        public static final int ivnoimagesaved=0x7f0a002c;
        public static final int ivsave=0x7f0a0018;
        public static final int ivshare=0x7f0a0019;
        public static final int lDisplay=0x7f0a0017;
        public static final int lImage=0x7f0a002e;
        public static final int lView=0x7f0a0023;
        public static final int layoutContent=0x7f0a0015;
        public static final int linBottom=0x7f0a0024;
        public static final int ll_exit=0x7f0a0009;
        public static final int menu_settings=0x7f0a0036;
        public static final int none=0x7f0a0001;
        public static final int normal=0x7f0a0002;
        public static final int rl_sb_brightnes=0x7f0a0021;
        public static final int rl_sb_contrast=0x7f0a001f;
        public static final int rl_sb_opecity=0x7f0a001d;
        public static final int rl_up_img=0x7f0a001c;
        public static final int rlsave=0x7f0a001a;
        public static final int rltop123=0x7f0a0006;
        public static final int rtopclass=0x7f0a0016;
        public static final int satellite=0x7f0a0003;
        public static final int sb_britness=0x7f0a0022;
        public static final int sb_contrast=0x7f0a0020;
        public static final int sb_opecity=0x7f0a001e;
        public static final int terrain=0x7f0a0004;
        public static final int top=0x7f0a0010;
        public static final int tv=0x7f0a0005;
        public static final int tvtxt=0x7f0a000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int acitivity_main=0x7f030000;
        public static final int ad_exit_layout=0x7f030001;
        public static final int ad_splash_adview_listitem=0x7f030002;
        public static final int ad_splash_gridview_layout=0x7f030003;
        public static final int ad_start_exit_list=0x7f030004;
        public static final int cropview=0x7f030005;
        public static final int final_activity=0x7f030006;
        public static final int fullview=0x7f030007;
        public static final int gridview=0x7f030008;
        public static final int gridview1=0x7f030009;
        public static final int limage=0x7f03000a;
        public static final int splash=0x7f03000b;
    }
    public static final class menu {
        public static final int activity_main=0x7f090000;
    }
    public static final class string {
        public static final int already_registered=0x7f060026;
        public static final int app_name=0x7f06001a;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int cancel=0x7f06001d;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int description=0x7f060023;
        public static final int error_config=0x7f060025;
        public static final int hello_world=0x7f06001c;
        public static final int menu_settings=0x7f06001b;
        public static final int no_storage_card=0x7f060021;
        public static final int not_enough_space=0x7f060022;
        public static final int options_clear=0x7f06002e;
        public static final int options_exit=0x7f06002f;
        public static final int options_register=0x7f06002c;
        public static final int options_unregister=0x7f06002d;
        public static final int preparing_card=0x7f060020;
        public static final int save=0x7f06001e;
        public static final int saving_image=0x7f06001f;
        public static final int server_register_error=0x7f06002a;
        public static final int server_registered=0x7f060028;
        public static final int server_registering=0x7f060027;
        public static final int server_unregister_error=0x7f06002b;
        public static final int server_unregistered=0x7f060029;
        public static final int title_activity_main=0x7f060024;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] WScratchView={
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015
        };
        public static final int WScratchView_antiAlias=2;
        public static final int WScratchView_overlayColor=0;
        public static final int WScratchView_revealSize=1;
        public static final int WScratchView_scratchDrawable=4;
        public static final int WScratchView_scratchable=3;
    }
}
