package com.pelvavex.save.video.status;

public final class R {

    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;

        private array() {
        }
    }

    public static final class color {
        public static int backWelceomNativeColor = 0x7f060020;
        public static int black = 0x7f060025;
        public static int blackShadeColor = 0x7f060026;
        public static int bottomButtonsColor = 0x7f060027;
        public static int bottomNavUnselectedColor = 0x7f060028;
        public static int bottomTextColor = 0x7f060029;
        public static int dialogueTextColor = 0x7f06006f;
        public static int directChatHintTextColor = 0x7f060074;
        public static int directChatbackColor = 0x7f060075;
        public static int homeBackColor = 0x7f06007d;
        public static int homeBottomNavBackColor = 0x7f06007e;
        public static int languageRowStrokeColor = 0x7f06007f;
        public static int navHighlighterColor = 0x7f0602ef;
        public static int onboardingTitleColor = 0x7f0602f2;
        public static int permissionTextColor = 0x7f0602f3;
        public static int spalshTitleColor = 0x7f060303;
        public static int startColor = 0x7f060304;
        public static int themeColor = 0x7f06030c;
        public static int white = 0x7f06030f;

        private color() {
        }
    }

    public static final class drawable {
        public static int back_btn_allowpermission = 0x7f080081;
        public static int back_btn_done = 0x7f080082;
        public static int back_btn_save_image = 0x7f080083;
        public static int back_done_btn = 0x7f080084;
        public static int back_home_banner = 0x7f080085;
        public static int back_round_tablayout = 0x7f080086;
        public static int background_start_btn = 0x7f080087;
        public static int bg_ad_button = 0x7f080088;
        public static int bg_ad_button_round = 0x7f080089;
        public static int bg_ad_label_border = 0x7f08008a;
        public static int bg_selected_item = 0x7f08008f;
        public static int bg_selected_item2 = 0x7f080090;
        public static int bg_stroke_rectangle_ad = 0x7f080091;
        public static int bottom_nav_text_color = 0x7f080092;
        public static int bottom_nav_text_selector = 0x7f080093;
        public static int custom_nav_item_highlight = 0x7f0800b3;
        public static int custom_thumb = 0x7f0800b4;
        public static int custom_thumb_on = 0x7f0800b5;
        public static int custom_track = 0x7f0800b6;
        public static int dialog_btn_back = 0x7f0800bc;
        public static int direct_chat_back = 0x7f0800bd;
        public static int done_button_back = 0x7f0800be;
        public static int exit_dialogue_back = 0x7f0800bf;
        public static int exit_icon = 0x7f0800c0;
        public static int ic_back_arrow = 0x7f0801bd;
        public static int ic_back_download_share = 0x7f0801be;
        public static int ic_back_download_share2 = 0x7f0801bf;
        public static int ic_back_propngbtn = 0x7f0801c0;
        public static int ic_back_screen = 0x7f0801c1;
        public static int ic_back_status_welcome = 0x7f0801c2;
        public static int ic_back_welcome_2 = 0x7f0801c3;
        public static int ic_back_welcome_3 = 0x7f0801c4;
        public static int ic_how1 = 0x7f0801cf;
        public static int ic_how2 = 0x7f0801d0;
        public static int ic_how3 = 0x7f0801d1;
        public static int ic_icon_aboutus = 0x7f0801d2;
        public static int ic_icon_app = 0x7f0801d3;
        public static int ic_icon_arabic = 0x7f0801d4;
        public static int ic_icon_bottom_status = 0x7f0801d5;
        public static int ic_icon_buisness2 = 0x7f0801d6;
        public static int ic_icon_buisness_whatsapp = 0x7f0801d7;
        public static int ic_icon_captionhow = 0x7f0801d8;
        public static int ic_icon_crown = 0x7f0801d9;
        public static int ic_icon_delete = 0x7f0801da;
        public static int ic_icon_downloaded = 0x7f0801db;
        public static int ic_icon_english = 0x7f0801dc;
        public static int ic_icon_forward_arrow = 0x7f0801dd;
        public static int ic_icon_french = 0x7f0801de;
        public static int ic_icon_germany = 0x7f0801df;
        public static int ic_icon_goback = 0x7f0801e0;
        public static int ic_icon_gopro_back = 0x7f0801e1;
        public static int ic_icon_hindi = 0x7f0801e2;
        public static int ic_icon_languages = 0x7f0801e3;
        public static int ic_icon_notify = 0x7f0801e4;
        public static int ic_icon_photo_preview = 0x7f0801e5;
        public static int ic_icon_portuguese = 0x7f0801e6;
        public static int ic_icon_privacy_policy = 0x7f0801e7;
        public static int ic_icon_rateus = 0x7f0801e8;
        public static int ic_icon_repost = 0x7f0801e9;
        public static int ic_icon_save = 0x7f0801ea;
        public static int ic_icon_saved = 0x7f0801eb;
        public static int ic_icon_send = 0x7f0801ec;
        public static int ic_icon_setting_share = 0x7f0801ed;
        public static int ic_icon_settings = 0x7f0801ee;
        public static int ic_icon_settings2 = 0x7f0801ef;
        public static int ic_icon_share = 0x7f0801f0;
        public static int ic_icon_spanich = 0x7f0801f1;
        public static int ic_icon_ticked_welcome = 0x7f0801f2;
        public static int ic_icon_ticked_welcome2 = 0x7f0801f3;
        public static int ic_icon_tickonly = 0x7f0801f4;
        public static int ic_icon_untick_welcome = 0x7f0801f5;
        public static int ic_icon_video = 0x7f0801f6;
        public static int ic_icon_video_action = 0x7f0801f7;
        public static int ic_icon_video_preview = 0x7f0801f8;
        public static int ic_icon_vietnam = 0x7f0801f9;
        public static int ic_icon_whatsapp = 0x7f0801fa;
        public static int ic_image_indicator1 = 0x7f0801fb;
        public static int ic_image_indicator2 = 0x7f0801fc;
        public static int ic_image_indicator3 = 0x7f0801fd;
        public static int ic_image_iwanto = 0x7f0801fe;
        public static int ic_image_nofiles = 0x7f0801ff;
        public static int ic_image_permission = 0x7f080200;
        public static int ic_language_selected_dot = 0x7f080202;
        public static int ic_language_unselected_dot = 0x7f080203;
        public static int ic_launcher_background = 0x7f080204;
        public static int ic_launcher_foreground = 0x7f080205;
        public static int ic_video_play = 0x7f08020e;
        public static int image_permission = 0x7f08020f;
        public static int indicator_back_designer = 0x7f080210;
        public static int language_adapter_background = 0x7f080211;
        public static int medium_3_frame = 0x7f080227;
        public static int onboarding_0_title_image = 0x7f08025d;
        public static int onboarding_1_title_image = 0x7f08025e;
        public static int onboarding_2_title_image = 0x7f08025f;
        public static int permission_fragment_image = 0x7f080260;
        public static int s_ic_save = 0x7f080262;
        public static int save_button_back = 0x7f080263;
        public static int small_ad_frame = 0x7f080266;
        public static int thumb_tint_selector = 0x7f080268;
        public static int welcome_ad_back = 0x7f08026b;
        public static int welcome_back_2 = 0x7f08026c;

        private drawable() {
        }
    }

    public static final class font {
        public static int inter_bold_700 = 0x7f090000;
        public static int inter_medium_500 = 0x7f090001;
        public static int inter_semibold_600 = 0x7f090002;
        public static int kanit_regular_400 = 0x7f090003;
        public static int luxurous_script_400 = 0x7f090004;
        public static int outfit = 0x7f090005;
        public static int outfit_bold_700 = 0x7f090006;
        public static int outfit_medium_500 = 0x7f090007;
        public static int outfit_regular_400 = 0x7f090008;
        public static int outfit_semibold_600 = 0x7f090009;
        public static int poppins_medium_500 = 0x7f09000a;
        public static int poppins_regular_400 = 0x7f09000b;
        public static int roboto_bold_700 = 0x7f09000c;
        public static int roboto_medium_500 = 0x7f09000d;

        private font() {
        }
    }

    public static final class id {
        public static int ShowBtn = 0x7f0a0048;
        public static int WatsappMediaMainViewPager = 0x7f0a0058;
        public static int _imageView10 = 0x7f0a0059;
        public static int _imageView9 = 0x7f0a005a;
        public static int _textView16 = 0x7f0a005b;
        public static int aboutUsConstraintBtn = 0x7f0a005c;
        public static int actionMay = 0x7f0a0081;
        public static int activityTopView = 0x7f0a0095;
        public static int adLabel = 0x7f0a0097;
        public static int ad_app_icon = 0x7f0a0099;
        public static int ad_body = 0x7f0a009b;
        public static int ad_call_to_action = 0x7f0a009c;
        public static int ad_headline = 0x7f0a009d;
        public static int ad_media = 0x7f0a00a0;
        public static int allowAccessBtn = 0x7f0a00a9;
        public static int allowAccessBtn2 = 0x7f0a00aa;
        public static int allowPermissionbtn = 0x7f0a00ab;
        public static int appCompatButton = 0x7f0a00b1;
        public static int autoSaveSwitch = 0x7f0a00b9;
        public static int backIV = 0x7f0a00bb;
        public static int begin1 = 0x7f0a00be;
        public static int begin2 = 0x7f0a00bf;
        public static int begin3 = 0x7f0a00c0;
        public static int bottomBtnsInnerLayout = 0x7f0a00c6;
        public static int bottomNav = 0x7f0a00c7;
        public static int buisnessStatusNavItem = 0x7f0a00d2;
        public static int buisnessViewPager = 0x7f0a00d3;
        public static int cardViewRoot = 0x7f0a00d9;
        public static int checkbox = 0x7f0a00e3;
        public static int cl_header = 0x7f0a00e7;
        public static int commonBannerAdContainer = 0x7f0a00ef;
        public static int constraintLayout = 0x7f0a00f3;
        public static int constraintLayout10 = 0x7f0a00f4;
        public static int constraintLayout11 = 0x7f0a00f5;
        public static int constraintLayout12 = 0x7f0a00f6;
        public static int constraintLayout3 = 0x7f0a00f7;
        public static int constraintLayout4 = 0x7f0a00f8;
        public static int constraintLayout5 = 0x7f0a00f9;
        public static int constraintLayout6 = 0x7f0a00fa;
        public static int constraintLayout7 = 0x7f0a00fb;
        public static int constraintLayout75 = 0x7f0a00fc;
        public static int constraintLayout8 = 0x7f0a00fd;
        public static int constraintLayout9 = 0x7f0a00fe;
        public static int countryCodePicker = 0x7f0a0108;
        public static int deleteIV = 0x7f0a0114;
        public static int dialogCancelBtn = 0x7f0a011c;
        public static int directChatSendBtn = 0x7f0a0120;
        public static int displayVV = 0x7f0a0126;
        public static int downloadIV = 0x7f0a0127;
        public static int downloadRadioIv = 0x7f0a0128;
        public static int drawableContainerIm = 0x7f0a0131;
        public static int editText_search = 0x7f0a0138;
        public static int enterMessage = 0x7f0a0141;
        public static int enterPhone = 0x7f0a0142;
        public static int fastscroll = 0x7f0a0147;
        public static int flNative = 0x7f0a0152;
        public static int fullNativeContainer = 0x7f0a0159;
        public static int goNext = 0x7f0a0163;
        public static int gotItBtn = 0x7f0a0165;
        public static int gridShow = 0x7f0a0168;
        public static int homeTabLayout = 0x7f0a0172;
        public static int homeViewPager = 0x7f0a0173;
        public static int howToUsebtn = 0x7f0a0176;
        public static int iconplayer = 0x7f0a017a;
        public static int image1View10 = 0x7f0a017f;
        public static int imageNoFound = 0x7f0a0180;
        public static int imageView = 0x7f0a0181;
        public static int imageView10 = 0x7f0a0182;
        public static int imageView19 = 0x7f0a0183;
        public static int imageView2 = 0x7f0a0184;
        public static int imageView3 = 0x7f0a0185;
        public static int imageView4 = 0x7f0a0186;
        public static int imageView5 = 0x7f0a0187;
        public static int imageView6 = 0x7f0a0188;
        public static int imageView7 = 0x7f0a0189;
        public static int imageView8 = 0x7f0a018a;
        public static int imageView9 = 0x7f0a018b;
        public static int imageViewContainer = 0x7f0a018c;
        public static int imagesBtn = 0x7f0a018f;
        public static int imagesRecyclerView = 0x7f0a0190;
        public static int img_clear_query = 0x7f0a0191;
        public static int img_dismiss = 0x7f0a0192;
        public static int imvrate = 0x7f0a0194;
        public static int imvrateus2 = 0x7f0a0195;
        public static int imvrateus3 = 0x7f0a0196;
        public static int imvrateus4 = 0x7f0a0197;
        public static int imvrateus5 = 0x7f0a0198;
        public static int includeShimmer = 0x7f0a0199;
        public static int innerConstraint = 0x7f0a019d;
        public static int innerConstraint2 = 0x7f0a019e;
        public static int innerScroll = 0x7f0a019f;
        public static int innerTextCon = 0x7f0a01a0;
        public static int ivCountryFlagLanguage = 0x7f0a01a5;
        public static int languageConstraintBtn = 0x7f0a01a9;
        public static int linearLayout7 = 0x7f0a01b4;
        public static int ll_2 = 0x7f0a01b9;
        public static int lottieAnimationView = 0x7f0a01ba;
        public static int lybottom = 0x7f0a01bc;
        public static int main = 0x7f0a01be;
        public static int mainVideoConstraint = 0x7f0a01bf;
        public static int nativeAdDCImageContainer = 0x7f0a01fb;
        public static int nativeAdImageContainer = 0x7f0a01fc;
        public static int nativeAdOn1Container = 0x7f0a01fd;
        public static int nativeAdOn2Container = 0x7f0a01fe;
        public static int nativeAdOn3Container = 0x7f0a01ff;
        public static int nativeAdOnLanguage = 0x7f0a0200;
        public static int nativeAdSFImageContainer = 0x7f0a0201;
        public static int nativeAdSFVideoContainer = 0x7f0a0202;
        public static int nativeAdVideoFragContainer = 0x7f0a0203;
        public static int nativeAdWBImageContainer = 0x7f0a0204;
        public static int nativeAdWelcomeContainer = 0x7f0a0205;
        public static int nextBtn = 0x7f0a0211;
        public static int noDialogueBtn = 0x7f0a0212;
        public static int noFileFoundTv = 0x7f0a0213;
        public static int noImagesFoundLayout = 0x7f0a0214;
        public static int notificationPermSwitch = 0x7f0a021a;
        public static int notificationSwitch = 0x7f0a021b;
        public static int openWatsappBtn = 0x7f0a0225;
        public static int organizeRadioIv = 0x7f0a0226;
        public static int permissionLayoutView = 0x7f0a0235;
        public static int phoneContainer = 0x7f0a0236;
        public static int play = 0x7f0a0238;
        public static int privacyConstraintBtn = 0x7f0a023d;
        public static int radioImageView = 0x7f0a0242;
        public static int ratingBar = 0x7f0a0243;
        public static int ratusConstraintBtn = 0x7f0a0245;
        public static int recyclerViewLanguage = 0x7f0a0247;
        public static int recycler_countryDialog = 0x7f0a0248;
        public static int relativeLayout2 = 0x7f0a0249;
        public static int repostIV = 0x7f0a024c;
        public static int rl_query_holder = 0x7f0a0256;
        public static int rl_title = 0x7f0a0257;
        public static int saveBtn = 0x7f0a025a;
        public static int saveImageBtn = 0x7f0a025b;
        public static int saveORShowBtn = 0x7f0a025c;
        public static int savedFilesVideoRv = 0x7f0a025f;
        public static int savedFilesViewPager = 0x7f0a0260;
        public static int savedImagesRecyclerView = 0x7f0a0261;
        public static int savedNavItem = 0x7f0a0262;
        public static int scrol_layer = 0x7f0a0266;
        public static int selectLanguageBtn = 0x7f0a0284;
        public static int selectedBackground = 0x7f0a0287;
        public static int sendBtn = 0x7f0a0289;
        public static int settingsNavItem = 0x7f0a028a;
        public static int shareBtn = 0x7f0a028b;
        public static int shareConstraintBtn = 0x7f0a028c;
        public static int shareIV = 0x7f0a028d;
        public static int shareLinkBtn = 0x7f0a028e;
        public static int shimmer_view_container = 0x7f0a0292;
        public static int startBtn = 0x7f0a02ae;
        public static int storagePermissionSwitch = 0x7f0a02b5;
        public static int subscribeBtn = 0x7f0a02b9;
        public static int textV = 0x7f0a02d0;
        public static int textView = 0x7f0a02d1;
        public static int textView0012 = 0x7f0a02d2;
        public static int textView008 = 0x7f0a02d3;
        public static int textView009 = 0x7f0a02d4;
        public static int textView012 = 0x7f0a02d5;
        public static int textView08 = 0x7f0a02d6;
        public static int textView09 = 0x7f0a02d7;
        public static int textView10 = 0x7f0a02d8;
        public static int textView11 = 0x7f0a02d9;
        public static int textView112 = 0x7f0a02da;
        public static int textView116 = 0x7f0a02db;
        public static int textView12 = 0x7f0a02dc;
        public static int textView13 = 0x7f0a02dd;
        public static int textView14 = 0x7f0a02de;
        public static int textView145 = 0x7f0a02df;
        public static int textView15 = 0x7f0a02e0;
        public static int textView155 = 0x7f0a02e1;
        public static int textView16 = 0x7f0a02e2;
        public static int textView17 = 0x7f0a02e3;
        public static int textView2 = 0x7f0a02e4;
        public static int textView3 = 0x7f0a02e5;
        public static int textView4 = 0x7f0a02e6;
        public static int textView5 = 0x7f0a02e7;
        public static int textView6 = 0x7f0a02e8;
        public static int textView7 = 0x7f0a02e9;
        public static int textView8 = 0x7f0a02ea;
        public static int textView9 = 0x7f0a02eb;
        public static int textView97 = 0x7f0a02ec;
        public static int textView_noresult = 0x7f0a02ef;
        public static int textView_title = 0x7f0a02f1;
        public static int topLanguageLayout = 0x7f0a0301;
        public static int tv1 = 0x7f0a030d;
        public static int tvCountryNameLanguage = 0x7f0a030e;
        public static int unifiedNativeAdView = 0x7f0a0310;
        public static int videosBtn = 0x7f0a0316;
        public static int videosRecyclerView = 0x7f0a0317;
        public static int viewDivider = 0x7f0a0318;
        public static int viewDown = 0x7f0a0319;
        public static int viewPager = 0x7f0a031a;
        public static int viewPager2 = 0x7f0a031b;
        public static int viewUp = 0x7f0a031c;
        public static int whatsappStatusNavItem = 0x7f0a0326;
        public static int yesDialogueBtn = 0x7f0a0330;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_base = 0x7f0d001c;
        public static int activity_direct_chat = 0x7f0d001d;
        public static int activity_home = 0x7f0d001e;
        public static int activity_howt_to_use = 0x7f0d001f;
        public static int activity_image_preview = 0x7f0d0020;
        public static int activity_language_select = 0x7f0d0021;
        public static int activity_main = 0x7f0d0022;
        public static int activity_on_boarding_main = 0x7f0d0023;
        public static int activity_permission = 0x7f0d0024;
        public static int activity_preview_saver = 0x7f0d0025;
        public static int activity_settings = 0x7f0d0026;
        public static int activity_splash = 0x7f0d0027;
        public static int activity_video_player = 0x7f0d0028;
        public static int activity_video_preview = 0x7f0d0029;
        public static int activity_welcome = 0x7f0d002a;
        public static int custom_native_full_screen = 0x7f0d0036;
        public static int exit_dialog_layout = 0x7f0d0047;
        public static int fragment_buisness_image = 0x7f0d0049;
        public static int fragment_buisness_media = 0x7f0d004a;
        public static int fragment_buisness_video = 0x7f0d004b;
        public static int fragment_on_boarding1 = 0x7f0d004c;
        public static int fragment_on_boarding2 = 0x7f0d004d;
        public static int fragment_on_boarding3 = 0x7f0d004e;
        public static int fragment_on_boarding_native = 0x7f0d004f;
        public static int fragment_saved_files = 0x7f0d0050;
        public static int fragment_saved_files_image = 0x7f0d0051;
        public static int fragment_saved_files_video = 0x7f0d0052;
        public static int fragment_settings = 0x7f0d0053;
        public static int fragment_watsapp_image = 0x7f0d0054;
        public static int fragment_watsapp_video = 0x7f0d0055;
        public static int fragment_whatsapp_media = 0x7f0d0056;
        public static int how_to_use_layout = 0x7f0d0057;
        public static int item_preview_list_saver = 0x7f0d005a;
        public static int language_listview_row = 0x7f0d005b;
        public static int layout_admob_native_ad_main = 0x7f0d005c;
        public static int layout_picker_dialog = 0x7f0d005f;
        public static int row_buisness_images_adapter = 0x7f0d009d;
        public static int row_buisness_media_adapter = 0x7f0d009e;
        public static int row_images_adapter = 0x7f0d009f;
        public static int row_recent_saver = 0x7f0d00a0;
        public static int row_saved_images_adapter = 0x7f0d00a1;
        public static int row_savedfiles_media_adapter = 0x7f0d00a2;
        public static int row_whatsapp_adapter = 0x7f0d00a3;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu = 0x7f0f0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_round = 0x7f100003;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int animation_arrow = 0x7f120001;
        public static int ob_swipe_anim = 0x7f120030;
        public static int splash_animation = 0x7f120031;

        private raw() {
        }
    }

    public static final class string {
        public static int AppId = 0x7f130000;
        public static int AppOpenId = 0x7f130001;
        public static int BannerHome = 0x7f130002;
        public static int InterSplash = 0x7f130003;
        public static int NativeBuisnessImage = 0x7f130004;
        public static int NativeBuisnessVideo = 0x7f130005;
        public static int NativeDirectChat = 0x7f130006;
        public static int NativeLanguage = 0x7f130007;
        public static int NativeOnBoarding1 = 0x7f130008;
        public static int NativeOnBoarding3 = 0x7f130009;
        public static int NativeOnBoardingFullScreen = 0x7f13000a;
        public static int NativeSavedImage = 0x7f13000b;
        public static int NativeSavedVideo = 0x7f13000c;
        public static int NativeSettings = 0x7f13000d;
        public static int NativeStatusImage = 0x7f13000e;
        public static int NativeStatusVideo = 0x7f13000f;
        public static int NativeWelcome = 0x7f130010;
        public static int _video = 0x7f130011;
        public static int about_us = 0x7f13002d;
        public static int allow_permission = 0x7f130031;
        public static int app_name = 0x7f130033;
        public static int auto_save = 0x7f130035;
        public static int buisness_status = 0x7f13003c;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130049;
        public static int confirm = 0x7f13005c;
        public static int del_status = 0x7f13005e;
        public static int delete = 0x7f13005f;
        public static int direct_chat = 0x7f130060;
        public static int direct_chat_n_share_contact_everyone = 0x7f130061;
        public static int do_you_want_to_exit_an_app = 0x7f130063;
        public static int done = 0x7f130064;
        public static int download_and_share_easily = 0x7f130065;
        public static int enjoy_status_saver_without_ads = 0x7f130066;
        public static int enter_number = 0x7f130067;
        public static int enter_your_message_here = 0x7f130068;
        public static int gcm_defaultSenderId = 0x7f130071;
        public static int get_notified_of_new_status = 0x7f130072;
        public static int go_pro = 0x7f130073;
        public static int google_api_key = 0x7f130074;
        public static int google_app_id = 0x7f130075;
        public static int google_crash_reporting_api_key = 0x7f130076;
        public static int google_storage_bucket = 0x7f130077;
        public static int got_it_how = 0x7f130078;
        public static int hello_blank_fragment = 0x7f130079;
        public static int how_to_use = 0x7f13007b;
        public static int i_want_to = 0x7f13007c;
        public static int image = 0x7f13007e;
        public static int images = 0x7f13007f;
        public static int language = 0x7f130081;
        public static int languages = 0x7f130082;
        public static int manage_and_view = 0x7f130093;
        public static int next = 0x7f1300eb;
        public static int no = 0x7f1300ec;
        public static int no_file_found = 0x7f1300ed;
        public static int no_files_found = 0x7f1300ee;
        public static int notification = 0x7f1300f0;
        public static int notification_permission = 0x7f1300f1;
        public static int one_click_n_download_videos_images = 0x7f1300fd;
        public static int one_tap_n_to_auto_save_status = 0x7f1300fe;
        public static int open_saver_how = 0x7f1300ff;
        public static int open_the_how = 0x7f130100;
        public static int organize_your_saved_statuses = 0x7f130101;
        public static int permission_is_required_to_view_status = 0x7f130107;
        public static int privacy_policy = 0x7f130108;
        public static int project_id = 0x7f130109;
        public static int rate_us = 0x7f13010a;
        public static int remove_all_ads = 0x7f13010b;
        public static int repost = 0x7f13010c;
        public static int save = 0x7f130114;
        public static int save_new_status_as_they_arrive = 0x7f130115;
        public static int save_statuses_from = 0x7f130116;
        public static int saved = 0x7f130117;
        public static int send = 0x7f13011e;
        public static int settings = 0x7f13011f;
        public static int share = 0x7f130120;
        public static int splash_appname = 0x7f130123;
        public static int splash_screen = 0x7f130124;
        public static int start = 0x7f130125;
        public static int status = 0x7f130126;
        public static int status_saver = 0x7f130128;
        public static int storage_permission = 0x7f130129;
        public static int this_action_may_contain_ads = 0x7f13012a;
        public static int this_app_needs = 0x7f13012b;
        public static int user_guide_how = 0x7f13012c;
        public static int vid_eos = 0x7f13012d;
        public static int watch_the_how = 0x7f13012e;
        public static int welcome = 0x7f130130;
        public static int yes = 0x7f130131;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_StatusSaver = 0x7f140074;
        public static int BottomNavigationView = 0x7f14011c;
        public static int MyBottomNavigationView_TextAppearance = 0x7f140135;
        public static int MySwitch = 0x7f140136;
        public static int RatingBar = 0x7f140145;
        public static int Theme_StatusSaver = 0x7f140271;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
        public static int provider_paths = 0x7f160005;
        public static int remote_config_defaults = 0x7f160006;

        private xml() {
        }
    }
}
