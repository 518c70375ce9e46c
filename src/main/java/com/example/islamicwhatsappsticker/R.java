package com.example.islamicwhatsappsticker;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int DarkGrey = 2131099648;
        public static final int black = 2131099682;
        public static final int drawerBackground = 2131099737;
        public static final int green = 2131099742;
        public static final int letsStartBtnColor = 2131099745;
        public static final int lightGrey = 2131099746;
        public static final int lightprimaryColor = 2131099747;
        public static final int menuItemColor = 2131100213;
        public static final int plusSquare = 2131100271;
        public static final int primaryColor = 2131100272;
        public static final int purple_200 = 2131100281;
        public static final int purple_500 = 2131100282;
        public static final int purple_700 = 2131100283;
        public static final int shimmerColor = 2131100290;
        public static final int starColor = 2131100291;
        public static final int teal_200 = 2131100298;
        public static final int teal_700 = 2131100299;
        public static final int transparentcolor = 2131100302;
        public static final int white = 2131100303;

        private color() {
        }
    }

    public static final class drawable {
        public static final int arrow_back = 2131230840;
        public static final int checkicon = 2131230851;
        public static final int feedback = 2131230857;
        public static final int feedbackicon = 2131230858;
        public static final int gameicon1 = 2131230859;
        public static final int ic_launcher_background = 2131230864;
        public static final int ic_launcher_foreground = 2131230865;
        public static final int logoimage = 2131230874;
        public static final int logout = 2131230875;
        public static final int plus_square_icon = 2131230947;
        public static final int privacypolicyicon = 2131230948;
        public static final int rateusicon = 2131230949;
        public static final int right_menu = 2131230950;
        public static final int shareicon = 2131230951;
        public static final int whastapp_icon = 2131230955;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter = 2131296256;
        public static final int inter_bold = 2131296257;
        public static final int inter_medium = 2131296258;
        public static final int inter_semibold = 2131296259;
        public static final int itim_regular = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int action_homeFragment_to_stickerPackFragment = 2131361853;
        public static final int action_stickerPackFragment_to_homeFragment = 2131361860;
        public static final int adLabel2 = 2131361864;
        public static final int adLabel3 = 2131361865;
        public static final int ad_app_icon = 2131361866;
        public static final int ad_app_icon2 = 2131361867;
        public static final int ad_app_icon3 = 2131361868;
        public static final int ad_body = 2131361869;
        public static final int ad_body2 = 2131361870;
        public static final int ad_body3 = 2131361871;
        public static final int ad_call_to_action = 2131361872;
        public static final int ad_call_to_action2 = 2131361873;
        public static final int ad_call_to_action3 = 2131361874;
        public static final int ad_headline = 2131361875;
        public static final int ad_headline2 = 2131361876;
        public static final int ad_headline3 = 2131361877;
        public static final int ad_media = 2131361878;
        public static final int ad_media2 = 2131361879;
        public static final int ad_media3 = 2131361880;
        public static final int ad_price = 2131361881;
        public static final int ad_price2 = 2131361882;
        public static final int ad_price3 = 2131361883;
        public static final int ad_stars = 2131361884;
        public static final int ad_stars2 = 2131361885;
        public static final int ad_stars3 = 2131361886;
        public static final int ad_store = 2131361887;
        public static final int ad_store2 = 2131361888;
        public static final int ad_store3 = 2131361889;
        public static final int addStickerBtn = 2131361891;
        public static final int apbar = 2131361902;
        public static final int apptitle = 2131361903;
        public static final int backBtn = 2131361911;
        public static final int btnNo = 2131361924;
        public static final int btnYes = 2131361925;
        public static final int btnlayout = 2131361926;
        public static final int cardAddBtn = 2131361931;
        public static final int cardView = 2131361932;
        public static final int cardsticker1 = 2131361933;
        public static final int cardsticker2 = 2131361934;
        public static final int cardsticker3 = 2131361935;
        public static final int clAdDetails = 2131361949;
        public static final int clAdDetails2 = 2131361950;
        public static final int clAdDetails3 = 2131361951;
        public static final int constraintLayout3 = 2131361961;
        public static final int cvAppIcon2 = 2131361975;
        public static final int dialogTitle = 2131361988;
        public static final int drawerLayout = 2131362005;
        public static final int exitBtn = 2131362018;
        public static final int feedback = 2131362023;
        public static final int fragmentContainerView = 2131362039;
        public static final int homeFragment = 2131362060;
        public static final int homeRecycler = 2131362061;
        public static final int imageLogo = 2131362070;
        public static final int imageWhatsapp = 2131362071;
        public static final int letStartBtn = 2131362089;
        public static final int llAd = 2131362095;
        public static final int llAd3 = 2131362096;
        public static final int mainContent = 2131362100;
        public static final int mainlayout = 2131362101;
        public static final int moreApps = 2131362136;
        public static final int nativeAdView = 2131362162;
        public static final int navDrawerClose = 2131362163;
        public static final int nav_graph = 2131362165;
        public static final int navigationView = 2131362167;
        public static final int notNowBtn = 2131362183;
        public static final int packName = 2131362193;
        public static final int privacypolicy = 2131362210;
        public static final int progressBar1 = 2131362211;
        public static final int rateBtn = 2131362216;
        public static final int rateUs = 2131362217;
        public static final int rateUsTv = 2131362218;
        public static final int ratingBar = 2131362219;
        public static final int rightMenu = 2131362226;
        public static final int share = 2131362271;
        public static final int smallAdCard = 2131362284;
        public static final int splashSmallAdCard = 2131362292;
        public static final int sticker1 = 2131362309;
        public static final int sticker2 = 2131362310;
        public static final int sticker3 = 2131362311;
        public static final int stickerPackFragment = 2131362312;
        public static final int stickerPackRecycler = 2131362313;
        public static final int stickerSmallAdCard = 2131362314;
        public static final int sticker_details_expanded_sticker = 2131362315;
        public static final int sticker_preview = 2131362316;
        public static final int thumbFeedback = 2131362352;
        public static final int toolbar = 2131362358;
        public static final int topTab = 2131362361;
        public static final int tvAppName = 2131362372;
        public static final int tvPackName = 2131362373;
        public static final int tvWhatsapp = 2131362374;
        public static final int viewAllBtn = 2131362381;
        public static final int whatsappBtn = 2131362391;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_splash_screen = 2131558429;
        public static final int exitdialog = 2131558448;
        public static final int fragment_home = 2131558449;
        public static final int fragment_sticker_pack = 2131558450;
        public static final int header_layout = 2131558451;
        public static final int homepackitem = 2131558452;
        public static final int layout_native_ad_small = 2131558453;
        public static final int layout_native_ad_small_shimmer = 2131558454;
        public static final int main_content = 2131558460;
        public static final int medium_native_ad_layout = 2131558475;
        public static final int medium_native_ad_layout_shimmer = 2131558476;
        public static final int rate_us_dialog = 2131558515;
        public static final int singleitem = 2131558520;

        private layout() {
        }
    }

    public static final class menu {
        public static final int navigationdrawer_items = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131820544;

        private navigation() {
        }
    }

    public static final class string {
        public static final int AppOpenAd = 2132017152;
        public static final int HomeNative = 2132017153;
        public static final int InterestitialAd = 2132017154;
        public static final int SplashNative = 2132017155;
        public static final int StickerDetailNative = 2132017156;
        public static final int ad_app_icon = 2132017184;
        public static final int adattribution = 2132017185;
        public static final int admob_app_id = 2132017186;
        public static final int app_name = 2132017188;
        public static final int default_web_client_id = 2132017201;
        public static final int dialogTitle = 2132017202;
        public static final int exitapp = 2132017205;
        public static final int feedback = 2132017209;
        public static final int firebase_database_url = 2132017210;
        public static final int gcm_defaultSenderId = 2132017211;
        public static final int google_api_key = 2132017212;
        public static final int google_app_id = 2132017213;
        public static final int google_crash_reporting_api_key = 2132017214;
        public static final int google_storage_bucket = 2132017215;
        public static final int hello_blank_fragment = 2132017216;
        public static final int install = 2132017219;
        public static final int lets_start = 2132017221;
        public static final int mailaddress = 2132017233;
        public static final int not_now = 2132017320;
        public static final int ok = 2132017321;
        public static final int pack_name = 2132017322;
        public static final int privacyPolicyUrl = 2132017328;
        public static final int privacy_policy = 2132017329;
        public static final int project_id = 2132017330;
        public static final int rate = 2132017331;
        public static final int rate_us = 2132017332;
        public static final int rate_us_menu = 2132017333;
        public static final int share = 2132017338;

        private string() {
        }
    }

    public static final class style {
        public static final int AdAttribution = 2132082688;
        public static final int MyRatingBar = 2132082993;
        public static final int NewFontStyle = 2132082994;
        public static final int ProgressBarTheme = 2132083009;
        public static final int Theme_IslamicWhatsappSticker = 2132083229;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;

        private xml() {
        }
    }
}
