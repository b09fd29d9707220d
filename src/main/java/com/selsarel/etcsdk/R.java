package com.selsarel.etcsdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int a_cache = 2131886080;
        public static final int a_codec = 2131886081;
        public static final int about_app = 2131886112;
        public static final int advanced_settings = 2131886113;
        public static final int agree_with = 2131886114;
        public static final int all_select = 2131886140;
        public static final int app_advanced_settings = 2131886142;
        public static final int app_name = 2131886144;
        public static final int app_storage_manager = 2131886146;
        public static final int app_version = 2131886147;
        public static final int audio_decoder = 2131886150;
        public static final int audio_sample_rate = 2131886151;
        public static final int auto_play = 2131886152;
        public static final int back_to_search = 2131886153;
        public static final int backup_storage_tips = 2131886154;
        public static final int bit_rate = 2131886155;
        public static final int boot_prompt = 2131886156;
        public static final int cancel_all_select = 2131886164;
        public static final int change_password_success = 2131886165;
        public static final int clean_cache = 2131886170;
        public static final int clean_cache_content = 2131886171;
        public static final int comfirm = 2131886173;
        public static final int company = 2131886175;
        public static final int connect_device_in_wlan = 2131886177;
        public static final int connecting = 2131886178;
        public static final int connection_failed = 2131886179;
        public static final int connection_timeout = 2131886180;
        public static final int create_dir_success = 2131886181;
        public static final int curr_dev_not_support = 2131886182;
        public static final int cyc_save_video_failed = 2131886183;
        public static final int debug_mode_off = 2131886184;
        public static final int debug_mode_on = 2131886185;
        public static final int default_time_format = 2131886186;
        public static final int delete = 2131886187;
        public static final int delete_all_files = 2131886188;
        public static final int delete_dir_failed = 2131886189;
        public static final int delete_dir_success = 2131886190;
        public static final int delete_emergency_video_tip = 2131886191;
        public static final int deleting_tip = 2131886192;
        public static final int dev_gallery = 2131886193;
        public static final int dev_refused_access = 2131886194;
        public static final int device_connected_hot_spot = 2131886261;
        public static final int device_disconnected = 2131886262;
        public static final int device_media = 2131886264;
        public static final int device_name = 2131886265;
        public static final int device_name_input_limit = 2131886266;
        public static final int device_no_videos = 2131886267;
        public static final int device_password = 2131886268;
        public static final int device_setting = 2131886269;
        public static final int device_storage_manage = 2131886270;
        public static final int dialod_wait = 2131886271;
        public static final int dialog_cancel = 2131886272;
        public static final int dialog_confirm = 2131886273;
        public static final int dialog_exit = 2131886274;
        public static final int dialog_no = 2131886275;
        public static final int dialog_ok = 2131886276;
        public static final int dialog_reconnection_chose = 2131886277;
        public static final int dialog_return = 2131886278;
        public static final int dialog_tips = 2131886279;
        public static final int dialog_warning = 2131886280;
        public static final int dialog_yes = 2131886281;
        public static final int double_tap_to_exit = 2131886282;
        public static final int download_file = 2131886283;
        public static final int downloading_tip = 2131886284;
        public static final int drop_packet_count = 2131886285;
        public static final int drop_packet_sum = 2131886286;
        public static final int enter_sta_wifi_msg_tip = 2131886287;
        public static final int factory_reset = 2131886360;
        public static final int factory_reset_tips = 2131886361;
        public static final int fail_to_play = 2131886362;
        public static final int failure_photo = 2131886363;
        public static final int fast_backward = 2131886364;
        public static final int fast_forward = 2131886365;
        public static final int firmware_version = 2131886372;
        public static final int format = 2131886373;
        public static final int format_failed = 2131886374;
        public static final int format_successed = 2131886375;
        public static final int fps = 2131886376;
        public static final int front_camera = 2131886379;
        public static final int front_view = 2131886380;
        public static final int generate_qr_code = 2131886381;
        public static final int go_to_wifi_settings = 2131886387;
        public static final int go_to_wlan = 2131886388;
        public static final int grant = 2131886389;
        public static final int immediate_effect = 2131886394;
        public static final int input_content_empty = 2131886395;
        public static final int input_content_tip = 2131886396;
        public static final int input_new_dir_name = 2131886397;
        public static final int input_old_pwd = 2131886398;
        public static final int input_pld_pws_error = 2131886399;
        public static final int input_pwd_error = 2131886400;
        public static final int language = 2131886403;
        public static final int language_english_us = 2131886404;
        public static final int language_french = 2131886405;
        public static final int language_german = 2131886406;
        public static final int language_japanese = 2131886407;
        public static final int language_zh_com = 2131886408;
        public static final int language_zh_r = 2131886409;
        public static final int latest_version = 2131886410;
        public static final int live_preview = 2131886411;
        public static final int load_cost = 2131886414;
        public static final int loading = 2131886415;
        public static final int lock_file_tip = 2131886416;
        public static final int modify_storage_url_failed = 2131886443;
        public static final int modify_storage_url_success = 2131886444;
        public static final int move_files_failed = 2131886446;
        public static final int move_files_success = 2131886447;
        public static final int moving_dir_tip = 2131886448;
        public static final int moving_files = 2131886449;
        public static final int name_empty_error = 2131886485;
        public static final int name_format_error = 2131886486;
        public static final int new_and_old_pwd_consistent = 2131886487;
        public static final int no_card_record_tip = 2131886491;
        public static final int no_data_tip = 2131886493;
        public static final int no_more_data = 2131886494;
        public static final int no_video_tip;
        public static final int not_supported_in_rtsp_mode = 2131886500;
        public static final int null_data = 2131886501;
        public static final int only_support_one_sharing = 2131886502;
        public static final int open_file_failed = 2131886504;
        public static final int open_gpg_tip = 2131886505;
        public static final int open_rts_tip = 2131886506;
        public static final int open_wifi = 2131886507;
        public static final int operation_failed_and_try_again = 2131886508;
        public static final int parking_monitoring = 2131886509;
        public static final int password = 2131886510;
        public static final int photo_quality = 2131886516;
        public static final int photo_quality_hi = 2131886517;
        public static final int photo_quality_lo = 2131886518;
        public static final int photo_quality_md = 2131886519;
        public static final int photo_quality_value = 2131886520;
        public static final int play_over = 2131886521;
        public static final int playback = 2131886522;
        public static final int playback_seekbar_tip_left = 2131886523;
        public static final int playback_seekbar_tip_right = 2131886524;
        public static final int player_not_support_dev = 2131886525;
        public static final int player_not_support_media = 2131886526;
        public static final int please_connect_device_to_use = 2131886528;
        public static final int please_input_comfirm_pwd = 2131886529;
        public static final int please_input_password = 2131886530;
        public static final int please_input_password_again = 2131886531;
        public static final int please_input_pwd = 2131886532;
        public static final int preview_failed = 2131886534;
        public static final int privacy_policy = 2131886536;
        public static final int projection_not_support = 2131886537;
        public static final int pull_down_to_refresh = 2131886614;
        public static final int pull_up_load_label = 2131886615;
        public static final int pull_up_loading_label = 2131886616;
        public static final int pwd_check_fail = 2131886617;
        public static final int pwd_lenth_limits = 2131886618;
        public static final int pwd_not_be_null = 2131886619;
        public static final int rear_camera = 2131886621;
        public static final int rear_camera_offline = 2131886622;
        public static final int rear_view = 2131886623;
        public static final int record_fail = 2131886624;
        public static final int record_success = 2131886625;
        public static final int recording_will_stop = 2131886637;
        public static final int remaining_storage = 2131886638;
        public static final int request_camera_permission = 2131886639;
        public static final int request_dev_video_file_failed = 2131886640;
        public static final int request_location_permission = 2131886641;
        public static final int request_microphone_permission = 2131886642;
        public static final int request_phone_state_permission = 2131886643;
        public static final int request_sdcard_permission = 2131886644;
        public static final int request_write_setting_permission = 2131886645;
        public static final int resume_normal_playback_speed = 2131886646;
        public static final int save = 2131886648;
        public static final int save_fail = 2131886649;
        public static final int save_station_msg = 2131886650;
        public static final int save_success = 2131886651;
        public static final int saved = 2131886652;
        public static final int scan_qr_code_tips = 2131886654;
        public static final int sdcard_offline = 2131886655;
        public static final int sdcard_online = 2131886656;
        public static final int sdk_version = 2131886657;
        public static final int seek_cost = 2131886661;
        public static final int seek_load_cost = 2131886662;
        public static final int select_dir_error = 2131886664;
        public static final int select_dir_path = 2131886665;
        public static final int select_dir_tip = 2131886666;
        public static final int selected_file_empty_tip = 2131886667;
        public static final int selected_num = 2131886668;
        public static final int setting = 2131886669;
        public static final int setting_failed = 2131886672;
        public static final int setting_record_quality = 2131886676;
        public static final int setting_successed = 2131886677;
        public static final int sharing_needs_disconnect = 2131886680;
        public static final int shutdown = 2131886681;
        public static final int sound_recording = 2131886693;
        public static final int start_search_device = 2131886711;
        public static final int start_using = 2131886712;
        public static final int stop_recording_first = 2131886714;
        public static final int stop_recording_tips = 2131886715;
        public static final int stop_trajectory_tracking = 2131886716;
        public static final int storage_path = 2131886717;
        public static final int submit = 2131886718;
        public static final int sure_to_delete = 2131886719;
        public static final int switch_ap_mode = 2131886720;
        public static final int switch_sta_mode = 2131886721;
        public static final int tab_device = 2131886722;
        public static final int tab_gallery = 2131886723;
        public static final int tab_image = 2131886724;
        public static final int tab_me = 2131886725;
        public static final int tab_protected = 2131886726;
        public static final int tab_share = 2131886727;
        public static final int tab_video = 2131886728;
        public static final int tcp_speed = 2131886729;
        public static final int tencent_qq_appid = 2131886730;
        public static final int thumbnail_load_fail = 2131886731;
        public static final int time_the_watermark = 2131886732;
        public static final int tip_open_wifi = 2131886733;
        public static final int total_capacity = 2131886739;
        public static final int unknown_device_name = 2131886751;
        public static final int unlock_file_tip = 2131886752;
        public static final int upload_failed = 2131886754;
        public static final int upload_firmware = 2131886755;
        public static final int uploading = 2131886756;
        public static final int used_storage = 2131886757;
        public static final int user_agreement = 2131886759;
        public static final int using_hard_codec = 2131886760;
        public static final int v_cache = 2131886761;
        public static final int v_codec = 2131886762;
        public static final int vdec = 2131886763;
        public static final int video_rate = 2131886764;
        public static final int wait_a_moment = 2131886765;
        public static final int waring_operation_tip = 2131886766;
        public static final int weixin_key = 2131886767;
        public static final int wifi = 2131886768;
        public static final int wifi_channel = 2131886769;
        public static final int wifi_channel_2_4 = 2131886770;
        public static final int wifi_channel_5 = 2131886771;
        public static final int wifi_ssid_empty_tip = 2131886772;

        static {
            no_video_tip = 2131886497;
        }

        private string() {
        }
    }


    public static final class raw {
        public static final int camera_click;
        public static final int app_desc = 2131820544;
        public static final int pb = 2131820546;
        public static final int rts_h264 = 2131820548;
        public static final int rts_jpeg = 2131820549;

        static {
            camera_click = 2131820545;
        }

        private raw() {
        }
    }

    public static final class drawable {
        public static final int drawable_record_control;
        public static final int drawable_resolution_fhd;
        public static final int drawable_resolution_hd;
        public static final int drawable_resolution_sd;
        public static final int ic_record = 2131230934;
        public static final int ic_record_selected;
        public static final int ic_resolution_fhd = 2131230936;
        public static final int ic_resolution_fhd_selected = 2131230937;
        public static final int ic_resolution_hd = 2131230938;
        public static final int ic_resolution_hd_selected = 2131230939;
        public static final int ic_resolution_sd = 2131230940;
        public static final int ic_resolution_sd_selected = 2131230941;

        static {
            drawable_record_control = 2131230830;
            drawable_resolution_fhd = 2131230831;
            drawable_resolution_hd = 2131230832;
            drawable_resolution_sd = 2131230833;
            ic_record_selected = 2131230935;
        }

        private drawable() {
        }
    }

    public static final class array {
        public static final int gravity_level = 2130903042;
        public static final int rtsp_h264_front_url;
        public static final int rtsp_h264_rear_url;
        public static final int rtsp_jpeg_front_url;
        public static final int rtsp_jpeg_rear_url;
        public static final int video_loop = 2130903047;
        public static final int video_resolution = 2130903048;

        static {
            rtsp_h264_front_url = 2130903043;
            rtsp_h264_rear_url = 2130903044;
            rtsp_jpeg_front_url = 2130903045;
            rtsp_jpeg_rear_url = 2130903046;
        }

        private array() {
        }
    }

    public static final class layout {
        public static final int table_media_info = 2131558604;
        public static final int table_media_info_row1 = 2131558605;
        public static final int table_media_info_row2 = 2131558606;
        public static final int table_media_info_section = 2131558607;

        private layout() {
        }
    }

    public static final class id {
        public static final int name = 2131362361;
        public static final int table = 2131362547;
        public static final int value = 2131362694;

        private id() {
        }
    }

    public static final class color {
        public static final int app_color_style = 2131099677;
        public static final int background_green = 2131099680;
        public static final int background_transparent = 2131099683;
        public static final int bar_blue = 2131099684;
        public static final int bg_gray = 2131099685;
        public static final int bg_pie_chart_rest = 2131099686;
        public static final int bg_pie_chart_used = 2131099687;
        public static final int bg_playback_seek_bar = 2131099688;
        public static final int bg_playback_seek_bar_sos = 2131099689;
        public static final int bg_playback_seek_thumb = 2131099690;
        public static final int bg_playback_tip = 2131099691;
        public static final int bg_red = 2131099692;
        public static final int bg_seekbar = 2131099693;
        public static final int bg_thumbnail_default = 2131099694;
        public static final int bg_video_state = 2131099695;
        public static final int bg_white = 2131099696;
        public static final int black_overlay = 2131099698;
        public static final int black_transparent_30 = 2131099699;
        public static final int button_bg_press = 2131099707;
        public static final int dialog_bg_white = 2131099753;
        public static final int dialog_bg_white_start = 2131099754;
        public static final int divider_bg = 2131099759;
        public static final int half_transparent = 2131099772;
        public static final int text_black = 2131099966;
        public static final int text_blue = 2131099967;
        public static final int text_gray = 2131099968;
        public static final int text_green = 2131099969;
        public static final int text_orange = 2131099970;
        public static final int text_press_gray = 2131099971;
        public static final int text_purple = 2131099972;
        public static final int text_red = 2131099973;
        public static final int text_transparent = 2131099974;
        public static final int text_white = 2131099975;
        public static final int translucent_white_24p = 2131099978;
        public static final int transparent_dark = 2131099980;
        public static final int transparent_text_white = 2131099981;
        public static final int video_bg = 2131100010;
        public static final int view_gray = 2131100011;

        private color() {
        }
    }
}
