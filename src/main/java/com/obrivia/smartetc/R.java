package com.obrivia.smartetc;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int anim_activity_close_in = 2130771980;
        public static final int anim_activity_close_out = 2130771981;
        public static final int anim_activity_open_in = 2130771982;
        public static final int anim_activity_open_out = 2130771983;
    }

    public static final class array {
        private array() {}

        public static final int gallery_tab_title = 2130903041;
    }

    public static final class color {
        private color() {}

        public static final int bg = 2131100020;
        public static final int black = 2131099697;
        public static final int ic_launcher_background = 2131099776;
        public static final int mainColor = 2131099787;
        public static final int mainColorDark = 2131099788;
        public static final int mainColorSecond = 2131099789;
        public static final int mainColorSecondDark = 2131099790;
        public static final int navigationBarColor = 2131099883;
        public static final int splitLineColor = 2131099945;
        public static final int splitLineColor2 = 2131099946;
        public static final int switchButton_bg_no = 2131099948;
        public static final int switchButton_bg_yes = 2131099949;
        public static final int switchButton_no = 2131099950;
        public static final int switchButton_yes = 2131099951;
        public static final int tabColor_active = 2131099958;
        public static final int tabColor_inactive = 2131099959;
        public static final int textColor_black = 2131099962;
        public static final int textColor_gray = 2131099963;
        public static final int textColor_gray2 = 2131099964;
        public static final int textColor_white = 2131099965;
        public static final int transparent = 2131099979;
        public static final int white = 2131100012;
        public static final int windowBackground = 2131100013;
    }

    public static final class dimen {
        private dimen() {}

        public static final int status_bar_height = 2131165689;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_download_file_type_video = 2131230807;
        public static final int bg_gallery_fallback = 2131230808;
        public static final int bg_mine = 2131230809;
        public static final int bg_recorder = 2131230810;
        public static final int bg_recorder_trans = 2131230811;
        public static final int bg_rounded_edittext = 2131230812;
        public static final int bg_rounded_message_box = 2131230813;
        public static final int ic_launcher_background = 2131230928;
        public static final int ic_launcher_foreground = 2131230929;
        public static final int icon_about_logo = 2131230945;
        public static final int icon_add = 2131230946;
        public static final int icon_cam_small = 2131230947;
        public static final int icon_camera = 2131230948;
        public static final int icon_default_user_avator_b = 2131230949;
        public static final int icon_default_user_avator_w = 2131230950;
        public static final int icon_download_close = 2131230951;
        public static final int icon_download_failed = 2131230952;
        public static final int icon_download_retry = 2131230953;
        public static final int icon_download_success = 2131230954;
        public static final int icon_gallery_item_select_false = 2131230959;
        public static final int icon_gallery_item_select_true = 2131230960;
        public static final int icon_main_tab_gallery = 2131230961;
        public static final int icon_main_tab_gallery_selected = 2131230962;
        public static final int icon_main_tab_index = 2131230963;
        public static final int icon_main_tab_mine = 2131230964;
        public static final int icon_main_tab_mine_selected = 2131230965;
        public static final int icon_main_tab_recorder = 2131230966;
        public static final int icon_main_tab_recorder_bg = 2131230967;
        public static final int icon_mine_about = 2131230968;
        public static final int icon_mine_default_avatar = 2131230969;
        public static final int icon_mine_feedback = 2131230970;
        public static final int icon_mine_help = 2131230971;
        public static final int icon_mine_notification = 2131230972;
        public static final int icon_mine_setting = 2131230973;
        public static final int icon_profile = 2131230976;
        public static final int icon_recorder_download = 2131230977;
        public static final int icon_recorder_gallery = 2131230978;
        public static final int icon_recorder_live = 2131230979;
        public static final int icon_recorder_setting = 2131230980;
        public static final int icon_recorder_take_photo = 2131230981;
        public static final int icon_recorder_take_record_start = 2131230982;
        public static final int icon_recorder_take_record_stop = 2131230983;
        public static final int icon_recorder_video_fullscreen = 2131230984;
        public static final int icon_recorder_video_mini = 2131230985;
        public static final int icon_right_arrow = 2131230988;
        public static final int icon_sign_in_password = 2131230989;
        public static final int icon_sign_in_sign_name = 2131230990;
        public static final int icon_to_detail = 2131230991;
        public static final int icon_toolbar_back = 2131230992;
        public static final int icon_toolbar_back_2 = 2131230993;
        public static final int icon_use_manual = 2131230994;
        public static final int style_background_common_item_split = 2131231104;
        public static final int style_background_device = 2131231105;
        public static final int style_background_red_dot = 2131231106;
        public static final int style_background_select_gallery_item = 2131231107;
        public static final int style_background_select_main_tab_gallery = 2131231108;
        public static final int style_background_select_main_tab_mine = 2131231109;
        public static final int style_background_select_switch_button = 2131231110;
        public static final int style_background_select_switch_button_bg = 2131231111;
        public static final int style_background_sign = 2131231112;
        public static final int style_background_splash = 2131231113;
        public static final int style_color_main_bottom_navigation = 2131231114;
    }

    public static final class id {
        private id() {}

        public static final int account_info = 2131361859;
        public static final int bottomNavigation = 2131361918;
        public static final int button_connectRecorder = 2131361931;
        public static final int button_doSignIn = 2131361932;
        public static final int button_feedback_commit = 2131361933;
        public static final int button_galleryContent_delete = 2131361934;
        public static final int button_galleryContent_download = 2131361935;
        public static final int button_selected_recorder_connect = 2131361936;
        public static final int button_selected_recorder_disconnect = 2131361937;
        public static final int cardView_signIn_signInfo = 2131361942;
        public static final int coordinator_signIn = 2131361976;
        public static final int editText_signIn_password = 2131362030;
        public static final int editText_signIn_signName = 2131362031;
        public static final int et_feedback = 2131362042;
        public static final int frameLayout_contentSpace = 2131362114;
        public static final int fullscreen = 2131362117;
        public static final int imageView_deviceFileDownload_fileCover = 2131362146;
        public static final int imageView_deviceFileDownload_result = 2131362147;
        public static final int imageView_deviceLivePreview_innerGallery = 2131362148;
        public static final int imageView_deviceLivePreview_recordState = 2131362149;
        public static final int imageView_deviceLivePreview_takePhoto = 2131362150;
        public static final int imageView_itemDevice_cover = 2131362151;
        public static final int imageView_itemGalleryData_cover = 2131362152;
        public static final int imageView_itemGalleryData_select = 2131362153;
        public static final int imageView_recorder = 2131362154;
        public static final int imageView_select_others_device = 2131362155;
        public static final int imageView_selected_recorder_cover = 2131362156;
        public static final int imageView_selected_recorder_innerGallery = 2131362157;
        public static final int imageView_selected_recorder_livePreview = 2131362158;
        public static final int imageView_selected_recorder_setting = 2131362159;
        public static final int imageView_setCrashSensitivity_toDetail = 2131362160;
        public static final int imageView_setRecordVideoResolution_toDetail = 2131362161;
        public static final int imageView_setVideoLength_toDetail = 2131362162;
        public static final int item_about = 2131362183;
        public static final int item_feedback = 2131362184;
        public static final int item_help = 2131362185;
        public static final int item_notification = 2131362186;
        public static final int item_setting = 2131362187;
        public static final int ivProfile = 2131362193;
        public static final int iv_bg = 2131362194;
        public static final int iv_logo = 2131362195;
        public static final int iv_profile = 2131362200;
        public static final int layout_change_wifi = 2131362211;
        public static final int layout_connect_existed = 2131362212;
        public static final int layout_connect_init = 2131362213;
        public static final int layout_contact_us = 2131362214;
        public static final int layout_crash_sensitivity = 2131362215;
        public static final int layout_deviceLivePreview_controlPanel = 2131362216;
        public static final int layout_deviceLivePreview_innerGallery = 2131362217;
        public static final int layout_deviceLivePreview_takePhoto = 2131362218;
        public static final int layout_deviceLivePreview_takeRecord = 2131362219;
        public static final int layout_deviceSetting_frame = 2131362220;
        public static final int layout_device_info = 2131362221;
        public static final int layout_device_restart = 2131362222;
        public static final int layout_enableParkingGuard = 2131362223;
        public static final int layout_enableRecord = 2131362224;
        public static final int layout_formatting_sd = 2131362225;
        public static final int layout_galleryContent_operationBar = 2131362226;
        public static final int layout_helpItem_root = 2131362227;
        public static final int layout_itemDevice_root = 2131362228;
        public static final int layout_itemGalleryData_root = 2131362229;
        public static final int layout_microphone = 2131362230;
        public static final int layout_models = 2131362231;
        public static final int layout_nickname = 2131362232;
        public static final int layout_personal_info = 2131362233;
        public static final int layout_profile_photo = 2131362234;
        public static final int layout_recording_l = 2131362235;
        public static final int layout_recording_s = 2131362236;
        public static final int layout_recover_factory = 2131362237;
        public static final int layout_selected_recorder_controlPanel = 2131362240;
        public static final int layout_selected_recorder_innerGallery = 2131362241;
        public static final int layout_selected_recorder_livePreview = 2131362242;
        public static final int layout_selected_recorder_setting = 2131362243;
        public static final int layout_set_video_length = 2131362244;
        public static final int layout_set_video_resolution = 2131362245;
        public static final int layout_setting_clearCache = 2131362246;
        public static final int layout_setting_deviceSetting = 2131362247;
        public static final int layout_sys_version = 2131362250;
        public static final int mainPageTab_gallery = 2131362275;
        public static final int mainPageTab_mine = 2131362276;
        public static final int mainPageTab_recorder = 2131362277;
        public static final int player_deviceLivePreview = 2131362402;
        public static final int player_devicePlayback = 2131362403;
        public static final int profileImage = 2131362408;
        public static final int progressView_deviceFileDownload_progress = 2131362410;
        public static final int progress_init = 2131362413;
        public static final int pwd_setting_confirm_et = 2131362430;
        public static final int pwd_setting_et = 2131362431;
        public static final int record_info = 2131362434;
        public static final int recorder_fab = 2131362435;
        public static final int recyclerView_devices = 2131362438;
        public static final int recyclerView_galleryContent = 2131362439;
        public static final int recyclerView_messageContent = 2131362440;
        public static final int recycler_view = 2131362442;
        public static final int refreshLayout_galleryContent = 2131362443;
        public static final int refreshLayout_messageContent = 2131362444;
        public static final int surface_container = 2131362540;
        public static final int switch_enableParkingGuard = 2131362542;
        public static final int switch_enableRecord = 2131362543;
        public static final int switch_microphone = 2131362544;
        public static final int tabLayout_galleryType = 2131362545;
        public static final int textView_aboutUs_agreement = 2131362575;
        public static final int textView_appName = 2131362576;
        public static final int textView_deviceFileDownload_fileName = 2131362577;
        public static final int textView_deviceFileDownload_tips = 2131362578;
        public static final int textView_deviceLivePreview_recordState = 2131362579;
        public static final int textView_deviceSetting = 2131362580;
        public static final int textView_forgetPassword = 2131362581;
        public static final int textView_goSignUp = 2131362582;
        public static final int textView_helpDetail_a = 2131362583;
        public static final int textView_helpDetail_q = 2131362584;
        public static final int textView_itemDeviceType_typeName = 2131362585;
        public static final int textView_itemDevice_name = 2131362586;
        public static final int textView_itemGalleryData_fileTime = 2131362587;
        public static final int textView_itemGalleryTime_sectionTime = 2131362588;
        public static final int textView_selected_recorder_firstTimeTips = 2131362589;
        public static final int textView_selected_recorder_name = 2131362590;
        public static final int textView_setting_change_tips = 2131362591;
        public static final int textView_slogon = 2131362592;
        public static final int textView_subtitle = 2131362594;
        public static final int textView_title = 2131362595;
        public static final int toolbar = 2131362619;
        public static final int toolbar_agreement = 2131362620;
        public static final int toolbar_contactUs = 2131362621;
        public static final int toolbar_deviceFileDownload = 2131362622;
        public static final int toolbar_deviceGallery = 2131362623;
        public static final int toolbar_deviceLivePreview = 2131362624;
        public static final int toolbar_feedback = 2131362625;
        public static final int toolbar_help = 2131362626;
        public static final int toolbar_selectDevice = 2131362627;
        public static final int toolbar_setting = 2131362628;
        public static final int toolbar_userInfo = 2131362630;
        public static final int tvCache = 2131362646;
        public static final int tvNameDesc = 2131362649;
        public static final int tvTitle = 2131362650;
        public static final int tvUserCode = 2131362651;
        public static final int tv_alert_info = 2131362652;
        public static final int tv_appname = 2131362653;
        public static final int tv_auto_brand = 2131362655;
        public static final int tv_common_questions = 2131362656;
        public static final int tv_crash_sensitivity = 2131362658;
        public static final int tv_desc = 2131362663;
        public static final int tv_nickname = 2131362667;
        public static final int tv_tel = 2131362672;
        public static final int tv_time = 2131362673;
        public static final int tv_title = 2131362674;
        public static final int tv_to_detail = 2131362675;
        public static final int tv_version = 2131362677;
        public static final int tv_video_length = 2131362678;
        public static final int tv_video_resolution = 2131362679;
        public static final int vehicle_info = 2131362695;
        public static final int video_player = 2131362700;
        public static final int viewPager_gallery = 2131362702;
        public static final int view_XFToolbar_compatTopPadding = 2131362703;
        public static final int view_deviceLivePreview_controlPanel_center = 2131362705;
        public static final int view_line = 2131362706;
        public static final int view_line_1 = 2131362707;
        public static final int view_line_2 = 2131362708;
        public static final int view_line_3 = 2131362709;
        public static final int view_line_4 = 2131362710;
        public static final int view_line_5 = 2131362711;
        public static final int view_tabLayout_split = 2131362714;
        public static final int view_toolbar_split = 2131362715;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_about = 2131558428;
        public static final int activity_device_file_download = 2131558429;
        public static final int activity_device_gallery = 2131558430;
        public static final int activity_device_playback = 2131558431;
        public static final int activity_device_preview = 2131558432;
        public static final int activity_device_setting_offline = 2131558433;
        public static final int activity_feedback = 2131558434;
        public static final int activity_help = 2131558435;
        public static final int activity_help_show_detail = 2131558436;
        public static final int activity_main = 2131558437;
        public static final int activity_message = 2131558438;
        public static final int activity_personal_infomation = 2131558439;
        public static final int activity_privacy_policy = 2131558440;
        public static final int activity_select_device = 2131558441;
        public static final int activity_setting = 2131558442;
        public static final int activity_setting_vehicle_record = 2131558443;
        public static final int activity_sign_in = 2131558444;
        public static final int activity_splash = 2131558445;
        public static final int activity_video_preview = 2131558446;
        public static final int dialog_change_password = 2131558465;
        public static final int dialog_change_setting_tips = 2131558466;
        public static final int fragment_gallery = 2131558478;
        public static final int fragment_gallery_content = 2131558479;
        public static final int fragment_gallery_content_device = 2131558480;
        public static final int fragment_mine = 2131558481;
        public static final int fragment_recorder = 2131558482;
        public static final int layout_item_device = 2131558484;
        public static final int layout_item_device_type = 2131558485;
        public static final int layout_item_gallery_data = 2131558486;
        public static final int layout_item_gallery_time = 2131558487;
        public static final int layout_item_message = 2131558488;
        public static final int layout_item_opinion = 2131558489;
        public static final int layout_palyer_empty_ui = 2131558490;
        public static final int layout_palyer_empty_ui_land = 2131558491;
    }

    public static final class menu {
        private menu() {}

        public static final int navigation_main_page = 2131623938;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
    }

    public static final class raw {
        private raw() {}

        public static final int app_desc = 2131820544;
        public static final int camera_click = 2131820545;
        public static final int pb = 2131820546;
        public static final int rts_h264 = 2131820548;
        public static final int rts_jpeg = 2131820549;
    }

    public static final class string {
        private string() {}

        public static final int abnormal_message_content = 2131886109;
        public static final int aboutUs_agreement = 2131886110;
        public static final int aboutUs_title = 2131886111;
        public static final int agreement_content_content_1 = 2131886115;
        public static final int agreement_content_content_10 = 2131886116;
        public static final int agreement_content_content_11 = 2131886117;
        public static final int agreement_content_content_12 = 2131886118;
        public static final int agreement_content_content_13 = 2131886119;
        public static final int agreement_content_content_14 = 2131886120;
        public static final int agreement_content_content_15 = 2131886121;
        public static final int agreement_content_content_16 = 2131886122;
        public static final int agreement_content_content_17 = 2131886123;
        public static final int agreement_content_content_18 = 2131886124;
        public static final int agreement_content_content_19 = 2131886125;
        public static final int agreement_content_content_2 = 2131886126;
        public static final int agreement_content_content_20 = 2131886127;
        public static final int agreement_content_content_21 = 2131886128;
        public static final int agreement_content_content_22 = 2131886129;
        public static final int agreement_content_content_23 = 2131886130;
        public static final int agreement_content_content_3 = 2131886131;
        public static final int agreement_content_content_4 = 2131886132;
        public static final int agreement_content_content_5 = 2131886133;
        public static final int agreement_content_content_6 = 2131886134;
        public static final int agreement_content_content_7 = 2131886135;
        public static final int agreement_content_content_8 = 2131886136;
        public static final int agreement_content_content_9 = 2131886137;
        public static final int agreement_title = 2131886138;
        public static final int app_exitProcess_byTwoBack = 2131886143;
        public static final int app_name = 2131886144;
        public static final int app_slogon = 2131886145;
        public static final int cancel = 2131886163;
        public static final int common_operateFailed = 2131886174;
        public static final int deviceConnect_accessNotAllowed = 2131886195;
        public static final int deviceConnect_connectSuccess = 2131886196;
        public static final int deviceConnect_connectTimeout = 2131886197;
        public static final int deviceConnect_isConnecting = 2131886198;
        public static final int deviceConnect_reqConfigWifiTips = 2131886199;
        public static final int deviceConnect_reqPermissionDescription = 2131886200;
        public static final int deviceConnect_reqPermissionDescription_neverAsk = 2131886201;
        public static final int deviceConnect_sdCardOffline = 2131886202;
        public static final int deviceConnect_sdCardOnline = 2131886203;
        public static final int deviceConnect_shouldSelectDeviceFirst = 2131886204;
        public static final int deviceConnect_wifiPwdError = 2131886205;
        public static final int deviceFileDownload_confirmStopDownload = 2131886206;
        public static final int deviceFileDownload_stillDownloading = 2131886207;
        public static final int deviceFileDownload_tips = 2131886208;
        public static final int deviceFileDownload_title = 2131886209;
        public static final int deviceGallery_deletingFiles = 2131886210;
        public static final int deviceGallery_downloadToPhone = 2131886211;
        public static final int deviceGallery_getDeviceFileFailed = 2131886212;
        public static final int deviceGallery_gettingDeviceFile = 2131886213;
        public static final int deviceGallery_reqDeleteFileFailed = 2131886214;
        public static final int deviceGallery_reqPermissionDescription = 2131886215;
        public static final int deviceGallery_reqPermissionDescription_neverAsk = 2131886216;
        public static final int deviceGallery_saveToLocal = 2131886217;
        public static final int deviceGallery_sdCardOffline = 2131886218;
        public static final int deviceGallery_title = 2131886219;
        public static final int deviceLivePreview_gallery = 2131886220;
        public static final int deviceLivePreview_openRtStreamFailed = 2131886221;
        public static final int deviceLivePreview_takePhoto = 2131886222;
        public static final int deviceLivePreview_takePhotoSuccess = 2131886223;
        public static final int deviceLivePreview_takeRecord = 2131886224;
        public static final int deviceLivePreview_takeRecord_stop = 2131886225;
        public static final int deviceSetting_alert_applyFailed = 2131886226;
        public static final int deviceSetting_alert_applySuccess = 2131886227;
        public static final int deviceSetting_alert_changeDevicePwd = 2131886228;
        public static final int deviceSetting_alert_changeDevicePwd_confirmNotNull = 2131886229;
        public static final int deviceSetting_alert_changeDevicePwd_getWifiInfoFailed = 2131886230;
        public static final int deviceSetting_alert_changeDevicePwd_notNull = 2131886231;
        public static final int deviceSetting_alert_changeDevicePwd_pwdAndConfirmNotSame = 2131886232;
        public static final int deviceSetting_alert_changeDevicePwd_pwdLimit = 2131886233;
        public static final int deviceSetting_alert_changeNeedRestartDevice = 2131886234;
        public static final int deviceSetting_alert_changeNeedStopVideoRecord = 2131886235;
        public static final int deviceSetting_alert_doing = 2131886236;
        public static final int deviceSetting_alert_formatSDCard = 2131886237;
        public static final int deviceSetting_alert_getDeviceInfoFailed = 2131886238;
        public static final int deviceSetting_alert_recoverFactory = 2131886239;
        public static final int deviceSetting_alert_recoveryVideoRecordForSettingFailed = 2131886240;
        public static final int deviceSetting_alert_restartDevice = 2131886241;
        public static final int deviceSetting_alert_setting_synchronizing = 2131886242;
        public static final int deviceSetting_deviceChangeWifiPwd = 2131886243;
        public static final int deviceSetting_deviceInfo = 2131886244;
        public static final int deviceSetting_deviceManager = 2131886245;
        public static final int deviceSetting_enableMicrophone = 2131886246;
        public static final int deviceSetting_enableParkingGuard = 2131886247;
        public static final int deviceSetting_enableRecord = 2131886248;
        public static final int deviceSetting_formatSdCard = 2131886249;
        public static final int deviceSetting_recordLoopString = 2131886250;
        public static final int deviceSetting_recordManager = 2131886251;
        public static final int deviceSetting_recoverFactory = 2131886252;
        public static final int deviceSetting_restartDevice = 2131886253;
        public static final int deviceSetting_setCrashSensitivity = 2131886254;
        public static final int deviceSetting_setCrashSensitivity2 = 2131886255;
        public static final int deviceSetting_setRecordLoop = 2131886256;
        public static final int deviceSetting_setRecordLoop2 = 2131886257;
        public static final int deviceSetting_setRecordVideoResolution = 2131886258;
        public static final int deviceSetting_setRecordVideoResolution2 = 2131886259;
        public static final int deviceSetting_title = 2131886260;
        public static final int device_info = 2131886263;
        public static final int feedback_title = 2131886366;
        public static final int go_setting = 2131886386;
        public static final int help_title = 2131886390;
        public static final int mainTab_gallery = 2131886417;
        public static final int mainTab_mine = 2131886418;
        public static final int mainTab_recorder = 2131886419;
        public static final int mine_notSigned = 2131886440;
        public static final int mine_notSignedHint = 2131886441;
        public static final int mine_setting = 2131886442;
        public static final int no_content = 2131886492;
        public static final int ok = 2131886780;
        public static final int recorder_connectDevice = 2131886626;
        public static final int recorder_connectNewDevice = 2131886627;
        public static final int recorder_control_gallery = 2131886628;
        public static final int recorder_control_preview = 2131886629;
        public static final int recorder_control_setting = 2131886630;
        public static final int recorder_disconnectDevice = 2131886631;
        public static final int recorder_firstTimeConnectTips = 2131886632;
        public static final int recorder_goBuy = 2131886633;
        public static final int recorder_smartEtc = 2131886634;
        public static final int recorder_subtitle = 2131886635;
        public static final int recorder_useIntroduce = 2131886636;
        public static final int selectDevice_title = 2131886663;
        public static final int setting_clear_cache_content = 2131886670;
        public static final int setting_clear_cache_title = 2131886671;
        public static final int setting_offlineSetting_sync_alert = 2131886673;
        public static final int setting_offlineSetting_sync_alert_failed = 2131886674;
        public static final int setting_offlineSetting_sync_alert_success = 2131886675;
        public static final int setting_sync = 2131886678;
        public static final int setting_title = 2131886679;
        public static final int signIn_doSignIn = 2131886682;
        public static final int signIn_forgetPassword = 2131886683;
        public static final int signIn_newUser = 2131886684;
        public static final int signIn_password = 2131886685;
        public static final int signIn_passwordHint = 2131886686;
        public static final int signIn_signInFailed_title = 2131886687;
        public static final int signIn_signName = 2131886688;
        public static final int signIn_signNameHint = 2131886689;
        public static final int signIn_signing = 2131886690;
        public static final int signIn_slogan = 2131886691;
        public static final int signIn_title = 2131886692;
        public static final int userInfo_title = 2131886758;
    }

    public static final class style {
        private style() {}

        public static final int ActivityAnimTheme = 2131951616;
        public static final int Theme_SmartEtc = 2131952159;
        public static final int Theme_SmartEtc_Splash = 2131952160;
        public static final int Toolbar_MyTitleText = 2131952210;
        public static final int myToolbarNavigationButtonStyle = 2131952419;
        public static final int style_color_main_bottom_navigation_active = 2131952420;
        public static final int style_color_main_bottom_navigation_inactive = 2131952421;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths = 2132082690;
        public static final int network_security_config = 2132082691;
    }
}
