package com.google.android.gms.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010020;
        public static final int adSizes = 0x7f010021;
        public static final int adUnitId = 0x7f010022;
        public static final int buttonSize = 0x7f01009e;
        public static final int circleCrop = 0x7f01005e;
        public static final int colorScheme = 0x7f01009f;
        public static final int imageAspectRatio = 0x7f01005d;
        public static final int imageAspectRatioAdjust = 0x7f01005c;
        public static final int scopeUris = 0x7f0100a0;
    }
    public static final class color {
        public static final int common_action_bar_splitter = 0x7f0b001b;
        public static final int common_google_signin_btn_text_dark = 0x7f0b0062;
        public static final int common_google_signin_btn_text_dark_default = 0x7f0b001c;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f0b001d;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0b001e;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f0b001f;
        public static final int common_google_signin_btn_text_light = 0x7f0b0063;
        public static final int common_google_signin_btn_text_light_default = 0x7f0b0020;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f0b0021;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0b0022;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f0b0023;
        public static final int common_plus_signin_btn_text_dark = 0x7f0b0064;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f0b0024;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0b0025;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f0b0026;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0b0027;
        public static final int common_plus_signin_btn_text_light = 0x7f0b0065;
        public static final int common_plus_signin_btn_text_light_default = 0x7f0b0028;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f0b0029;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f0b002a;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f0b002b;
    }
    public static final class dimen {
    }
    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f02003e;
        public static final int common_google_signin_btn_icon_dark = 0x7f02003f;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020040;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020041;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020042;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020043;
        public static final int common_google_signin_btn_icon_light = 0x7f020044;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020045;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020046;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020047;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020048;
        public static final int common_google_signin_btn_text_dark = 0x7f020049;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02004a;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02004b;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02004c;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02004d;
        public static final int common_google_signin_btn_text_light = 0x7f02004e;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02004f;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020050;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020051;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020052;
        public static final int common_ic_googleplayservices = 0x7f020053;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020054;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020055;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020056;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020057;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020058;
        public static final int common_plus_signin_btn_icon_light = 0x7f020059;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02005a;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02005b;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02005c;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02005d;
        public static final int common_plus_signin_btn_text_dark = 0x7f02005e;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02005f;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f020060;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020061;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020062;
        public static final int common_plus_signin_btn_text_light = 0x7f020063;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020064;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020065;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020066;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020067;
    }
    public static final class id {
        public static final int adjust_height = 0x7f0c002e;
        public static final int adjust_width = 0x7f0c002f;
        public static final int auto = 0x7f0c003b;
        public static final int dark = 0x7f0c003c;
        public static final int icon_only = 0x7f0c0038;
        public static final int light = 0x7f0c003d;
        public static final int none = 0x7f0c0011;
        public static final int normal = 0x7f0c000d;
        public static final int standard = 0x7f0c0039;
        public static final int wide = 0x7f0c003a;
        public static final int wrap_content = 0x7f0c0046;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0005;
    }
    public static final class layout {
    }
    public static final class raw {
    }
    public static final class string {
        public static final int accept = 0x7f06002e;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f060031;
        public static final int auth_google_play_services_client_google_display_name = 0x7f060032;
        public static final int common_google_play_services_api_unavailable_text = 0x7f06000d;
        public static final int common_google_play_services_enable_button = 0x7f06000e;
        public static final int common_google_play_services_enable_text = 0x7f06000f;
        public static final int common_google_play_services_enable_title = 0x7f060010;
        public static final int common_google_play_services_install_button = 0x7f060011;
        public static final int common_google_play_services_install_text_phone = 0x7f060012;
        public static final int common_google_play_services_install_text_tablet = 0x7f060013;
        public static final int common_google_play_services_install_title = 0x7f060014;
        public static final int common_google_play_services_invalid_account_text = 0x7f060015;
        public static final int common_google_play_services_invalid_account_title = 0x7f060016;
        public static final int common_google_play_services_network_error_text = 0x7f060017;
        public static final int common_google_play_services_network_error_title = 0x7f060018;
        public static final int common_google_play_services_notification_ticker = 0x7f060019;
        public static final int common_google_play_services_restricted_profile_text = 0x7f06001a;
        public static final int common_google_play_services_restricted_profile_title = 0x7f06001b;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f06001c;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f06001d;
        public static final int common_google_play_services_unknown_issue = 0x7f06001e;
        public static final int common_google_play_services_unsupported_text = 0x7f06001f;
        public static final int common_google_play_services_unsupported_title = 0x7f060020;
        public static final int common_google_play_services_update_button = 0x7f060021;
        public static final int common_google_play_services_update_text = 0x7f060022;
        public static final int common_google_play_services_update_title = 0x7f060023;
        public static final int common_google_play_services_updating_text = 0x7f060024;
        public static final int common_google_play_services_updating_title = 0x7f060025;
        public static final int common_google_play_services_wear_update_text = 0x7f060026;
        public static final int common_open_on_phone = 0x7f060027;
        public static final int common_signin_button_text = 0x7f060028;
        public static final int common_signin_button_text_long = 0x7f060029;
        public static final int create_calendar_message = 0x7f060033;
        public static final int create_calendar_title = 0x7f060034;
        public static final int decline = 0x7f060035;
        public static final int store_picture_message = 0x7f06003c;
        public static final int store_picture_title = 0x7f06003d;
    }
    public static final class style {
        public static final int Theme_IAPTheme = 0x7f0800e9;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {0x7f010020, 0x7f010021, 0x7f010022};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {0x7f01005c, 0x7f01005d, 0x7f01005e};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {0x7f01009e, 0x7f01009f, 0x7f0100a0};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
