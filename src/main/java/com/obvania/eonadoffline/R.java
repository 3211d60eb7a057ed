package com.obvania.eonadoffline;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ad_black = 2131099675;
        public static int ad_color = 2131099676;
        public static int ad_white = 2131099677;
        public static int black = 2131099685;
        public static int gray = 2131099770;
        public static int themeColor = 2131100428;
        public static int white = 2131100431;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad_img_bg = 2131230842;
        public static int adflow_back_icon = 2131230843;
        public static int bg_ad_label_border = 2131230858;
        public static int bg_ad_label_solid = 2131230859;
        public static int bg_card_ads = 2131230860;
        public static int bg_circle = 2131230861;
        public static int bg_rectangle_rounded = 2131230862;
        public static int call_btn_shimmer_rounded = 2131230876;
        public static int call_to_action_bg = 2131230877;
        public static int call_to_action_bg_rounded = 2131230878;
        public static int rounded_corner = 2131231329;
        public static int shimmer_bg = 2131231332;
        public static int shimmer_bg_rounded = 2131231333;

        private drawable() {
        }
    }

    public static final class id {
        public static int adLabel = 2131361943;
        public static int ad_advertiser = 2131361944;
        public static int ad_app_icon = 2131361945;
        public static int ad_badge = 2131361946;
        public static int ad_body = 2131361947;
        public static int ad_call_to_action = 2131361948;
        public static int ad_headline = 2131361949;
        public static int ad_icon = 2131361950;
        public static int ad_image = 2131361951;
        public static int ad_media = 2131361952;
        public static int ad_view_container = 2131361953;
        public static int button2 = 2131362004;
        public static int flow = 2131362133;
        public static int fullscreen_native_ad_view = 2131362139;
        public static int imageView2 = 2131362180;
        public static int linearLayout4 = 2131362227;
        public static int linearLayout7 = 2131362228;
        public static int native_ad_icon_load = 2131362310;
        public static int ratingBar = 2131362371;
        public static int relativeLayout2 = 2131362377;
        public static int relativeLayout3 = 2131362378;
        public static int shimmer_container_native = 2131362449;
        public static int shimmer_view_container = 2131362450;
        public static int textView3 = 2131362533;

        private id() {
        }
    }

    public static final class layout {
        public static int admob_full_screen_native_default = 2131558444;
        public static int admob_native_large = 2131558445;
        public static int admob_native_medium = 2131558446;
        public static int admob_native_medium_three = 2131558447;
        public static int admob_native_medium_two = 2131558448;
        public static int admob_native_small = 2131558449;
        public static int blur_dialogue_layout = 2131558450;
        public static int custom_native_full_screen = 2131558454;
        public static int loading_ad = 2131558497;
        public static int loading_native_shimmer = 2131558498;
        public static int shimmer_fullnative2 = 2131558568;
        public static int shimmer_fullscreen_native = 2131558569;
        public static int shimmer_large = 2131558570;
        public static int shimmer_medium = 2131558571;
        public static int shimmer_medium3 = 2131558572;
        public static int shimmer_medium_two = 2131558573;
        public static int shimmer_small = 2131558574;

        private layout() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131951662;
        public static int ad_error = 2131951663;
        public static int ad_top = 2131951664;
        public static int loading_ads = 2131951747;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017161;
        public static int AppTheme_AdAttribution = 2132017162;
        public static int DialogTheme = 2132017440;

        private style() {
        }
    }
}
