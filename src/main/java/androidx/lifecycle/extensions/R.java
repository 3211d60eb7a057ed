package androidx.lifecycle.extensions;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771996;

        private anim() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968624;
        public static int font = 2130969134;
        public static int fontProviderAuthority = 2130969136;
        public static int fontProviderCerts = 2130969137;
        public static int fontProviderFetchStrategy = 2130969138;
        public static int fontProviderFetchTimeout = 2130969139;
        public static int fontProviderPackage = 2130969140;
        public static int fontProviderQuery = 2130969141;
        public static int fontStyle = 2130969143;
        public static int fontVariationSettings = 2130969144;
        public static int fontWeight = 2130969145;
        public static int ttcIndex = 2130969867;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100400;
        public static int notification_icon_bg_color = 2131100401;
        public static int ripple_material_light = 2131100414;
        public static int secondary_text_default_material_light = 2131100416;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166033;
        public static int compat_button_inset_vertical_material = 2131166034;
        public static int compat_button_padding_horizontal_material = 2131166035;
        public static int compat_button_padding_vertical_material = 2131166036;
        public static int compat_control_corner_material = 2131166037;
        public static int compat_notification_large_icon_max_height = 2131166038;
        public static int compat_notification_large_icon_max_width = 2131166039;
        public static int notification_action_icon_size = 2131166708;
        public static int notification_action_text_size = 2131166709;
        public static int notification_big_circle_margin = 2131166710;
        public static int notification_content_margin_start = 2131166711;
        public static int notification_large_icon_height = 2131166712;
        public static int notification_large_icon_width = 2131166713;
        public static int notification_main_column_padding_top = 2131166714;
        public static int notification_media_narrow_margin = 2131166715;
        public static int notification_right_icon_size = 2131166716;
        public static int notification_right_side_padding_top = 2131166717;
        public static int notification_small_icon_background_padding = 2131166718;
        public static int notification_small_icon_size_as_large = 2131166719;
        public static int notification_subtext_size = 2131166720;
        public static int notification_top_pad = 2131166721;
        public static int notification_top_pad_large_text = 2131166722;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231310;
        public static int notification_bg = 2131231311;
        public static int notification_bg_low = 2131231312;
        public static int notification_bg_low_normal = 2131231313;
        public static int notification_bg_low_pressed = 2131231314;
        public static int notification_bg_normal = 2131231315;
        public static int notification_bg_normal_pressed = 2131231316;
        public static int notification_icon_background = 2131231317;
        public static int notification_template_icon_bg = 2131231319;
        public static int notification_template_icon_low_bg = 2131231320;
        public static int notification_tile_bg = 2131231321;
        public static int notify_panel_notification_icon_bg = 2131231322;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361886;
        public static int accessibility_custom_action_0 = 2131361887;
        public static int accessibility_custom_action_1 = 2131361888;
        public static int accessibility_custom_action_10 = 2131361889;
        public static int accessibility_custom_action_11 = 2131361890;
        public static int accessibility_custom_action_12 = 2131361891;
        public static int accessibility_custom_action_13 = 2131361892;
        public static int accessibility_custom_action_14 = 2131361893;
        public static int accessibility_custom_action_15 = 2131361894;
        public static int accessibility_custom_action_16 = 2131361895;
        public static int accessibility_custom_action_17 = 2131361896;
        public static int accessibility_custom_action_18 = 2131361897;
        public static int accessibility_custom_action_19 = 2131361898;
        public static int accessibility_custom_action_2 = 2131361899;
        public static int accessibility_custom_action_20 = 2131361900;
        public static int accessibility_custom_action_21 = 2131361901;
        public static int accessibility_custom_action_22 = 2131361902;
        public static int accessibility_custom_action_23 = 2131361903;
        public static int accessibility_custom_action_24 = 2131361904;
        public static int accessibility_custom_action_25 = 2131361905;
        public static int accessibility_custom_action_26 = 2131361906;
        public static int accessibility_custom_action_27 = 2131361907;
        public static int accessibility_custom_action_28 = 2131361908;
        public static int accessibility_custom_action_29 = 2131361909;
        public static int accessibility_custom_action_3 = 2131361910;
        public static int accessibility_custom_action_30 = 2131361911;
        public static int accessibility_custom_action_31 = 2131361912;
        public static int accessibility_custom_action_4 = 2131361913;
        public static int accessibility_custom_action_5 = 2131361914;
        public static int accessibility_custom_action_6 = 2131361915;
        public static int accessibility_custom_action_7 = 2131361916;
        public static int accessibility_custom_action_8 = 2131361917;
        public static int accessibility_custom_action_9 = 2131361918;
        public static int action_container = 2131361930;
        public static int action_divider = 2131361932;
        public static int action_image = 2131361933;
        public static int action_text = 2131361939;
        public static int actions = 2131361940;
        public static int async = 2131361972;
        public static int blocking = 2131361988;
        public static int chronometer = 2131362021;
        public static int dialog_button = 2131362077;
        public static int forever = 2131362134;
        public static int fragment_container_view_tag = 2131362135;
        public static int icon = 2131362167;
        public static int icon_group = 2131362168;
        public static int info = 2131362204;
        public static int italic = 2131362211;
        public static int line1 = 2131362224;
        public static int line3 = 2131362225;
        public static int normal = 2131362328;
        public static int notification_background = 2131362332;
        public static int notification_main_column = 2131362333;
        public static int notification_main_column_container = 2131362334;
        public static int right_icon = 2131362386;
        public static int right_side = 2131362387;
        public static int tag_accessibility_actions = 2131362492;
        public static int tag_accessibility_clickable_spans = 2131362493;
        public static int tag_accessibility_heading = 2131362494;
        public static int tag_accessibility_pane_title = 2131362495;
        public static int tag_screen_reader_focusable = 2131362499;
        public static int tag_transition_group = 2131362501;
        public static int tag_unhandled_key_event_manager = 2131362502;
        public static int tag_unhandled_key_listeners = 2131362503;
        public static int text = 2131362505;
        public static int text2 = 2131362506;
        public static int time = 2131362555;
        public static int title = 2131362556;
        public static int visible_removing_fragment_view_tag = 2131362596;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427395;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558453;
        public static int notification_action = 2131558550;
        public static int notification_action_tombstone = 2131558551;
        public static int notification_template_custom_big = 2131558552;
        public static int notification_template_icon_group = 2131558553;
        public static int notification_template_part_chronometer = 2131558554;
        public static int notification_template_part_time = 2131558555;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131951911;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017602;
        public static int TextAppearance_Compat_Notification_Info = 2132017603;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017604;
        public static int TextAppearance_Compat_Notification_Time = 2132017605;
        public static int TextAppearance_Compat_Notification_Title = 2132017606;
        public static int Widget_Compat_NotificationActionContainer = 2132017962;
        public static int Widget_Compat_NotificationActionText = 2132017963;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamilyFont;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] Fragment;
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] FragmentContainerView;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColor;

        private styleable() {
        }

        static {
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969239};
            FontFamily = new int[]{2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969134, 2130969143, 2130969144, 2130969145, 2130969867};
            Fragment = new int[]{16842755, 16842960, 16842961};
            FragmentContainerView = new int[]{16842755, 16842961};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
        }
    }
}
