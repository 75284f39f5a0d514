package com.dratenix.it.webcontrol.mobile.alsatua;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int blackopacity10 = 2131034146;
        public static int blackopacity30 = 2131034147;
        public static int blackopacity50 = 2131034148;
        public static int blackopacity60 = 2131034149;
        public static int blackopacity70 = 2131034150;
        public static int blackopacity80 = 2131034151;
        public static int blue = 2131034152;
        public static int cellGray = 2131034171;
        public static int darkGray = 2131034183;
        public static int green = 2131034230;
        public static int grey = 2131034231;
        public static int mainBlack = 2131034669;
        public static int mainBlue = 2131034670;
        public static int mainWhite = 2131034671;
        public static int middleBlack = 2131034836;
        public static int purple_200 = 2131034902;
        public static int purple_500 = 2131034903;
        public static int purple_700 = 2131034904;
        public static int red = 2131034905;
        public static int redopacity50 = 2131034906;
        public static int redopacity60 = 2131034907;
        public static int redopacity70 = 2131034908;
        public static int redopacity80 = 2131034909;
        public static int softGray = 2131034916;
        public static int teal_200 = 2131034923;
        public static int teal_700 = 2131034924;
        public static int transparency = 2131034927;
        public static int white = 2131034928;
        public static int whiteopacity30 = 2131034929;
        public static int whiteopacity40 = 2131034930;
        public static int whiteopacity50 = 2131034931;
        public static int whiteopacity60 = 2131034932;
        public static int whiteopacity70 = 2131034933;
        public static int whiteopacity80 = 2131034934;
        public static int yellowFavourite = 2131034935;

        private color() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static int button_border = 2131165316;
        public static int default_dot = 2131165336;
        public static int dialog_background = 2131165342;
        public static int edit_text_backgroun = 2131165343;
        public static int ic_accesibilidad = 2131165346;
        public static int ic_arrow_left = 2131165348;
        public static int ic_building = 2131165349;
        public static int ic_bus_stop__1_ = 2131165350;
        public static int ic_busicon = 2131165351;
        public static int ic_full_moon = 2131165360;
        public static int ic_info = 2131165361;
        public static int ic_launcher_background = 2131165363;
        public static int ic_launcher_foreground = 2131165364;
        public static int ic_list = 2131165365;
        public static int ic_logo_tua = 2131165366;
        public static int ic_map = 2131165370;
        public static int ic_map_pin = 2131165371;
        public static int ic_onboard1 = 2131165376;
        public static int ic_onboard2 = 2131165377;
        public static int ic_onboard3 = 2131165378;
        public static int ic_star = 2131165383;
        public static int ic_starsolid = 2131165384;
        public static int navigation_item_selector = 2131165445;
        public static int rounded_up_down = 2131165459;
        public static int rounded_up_down_border = 2131165460;
        public static int rounded_up_down_border_arrival = 2131165461;
        public static int rounded_up_down_border_pin = 2131165462;
        public static int rounded_up_down_border_pin_down = 2131165463;
        public static int rounded_up_down_border_pin_up = 2131165464;
        public static int rounded_view = 2131165465;
        public static int selected_dot = 2131165466;
        public static int tab_selector = 2131165467;
        public static int tua_logo = 2131165471;

        private drawable() {
        }
    }

    public static final class font {
        public static int montserrat_bold = 2131230720;
        public static int montserrat_regular = 2131230721;
        public static int poppins_semibold = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static int Everything = 2131296260;
        public static int alert_generic_accept = 2131296331;
        public static int alert_generic_cancel = 2131296332;
        public static int alert_generic_divider = 2131296333;
        public static int alert_generic_edit_text_1 = 2131296334;
        public static int alert_generic_edit_text_2 = 2131296335;
        public static int alert_generic_message = 2131296336;
        public static int alert_generic_title = 2131296337;
        public static int alert_image = 2131296338;
        public static int arrival_card_view = 2131296349;
        public static int arrival_stop_name = 2131296350;
        public static int arrival_text1 = 2131296351;
        public static int arrival_text2 = 2131296352;
        public static int background_arrival_code = 2131296359;
        public static int bottom_nav_fav_view = 2131296367;
        public static int bottom_nav_view = 2131296368;
        public static int button1 = 2131296378;
        public static int buttonBack = 2131296379;
        public static int buttonFavourite = 2131296380;
        public static int buttonInfo = 2131296381;
        public static int buttonMap = 2131296382;
        public static int button_direct = 2131296384;
        public static int button_reverse = 2131296385;
        public static int buttonhidden = 2131296386;
        public static int clip_layout = 2131296405;
        public static int detail_stop_code = 2131296439;
        public static int detail_stop_name = 2131296440;
        public static int favoritos = 2131296476;
        public static int favourite_recyclerView = 2131296477;
        public static int group_layout_background = 2131296501;
        public static int group_name = 2131296502;
        public static int group_recycler = 2131296503;
        public static int group_route = 2131296504;
        public static int imageView2 = 2131296522;
        public static int informacion = 2131296527;
        public static int inside_layout = 2131296528;
        public static int layout_pin_background = 2131296537;
        public static int lineBackground = 2131296544;
        public static int link_recycler = 2131296546;
        public static int lista = 2131296549;
        public static int listview = 2131296550;
        public static int llegadas_recycler = 2131296551;
        public static int map = 2131296553;
        public static int mapDetail = 2131296554;
        public static int mapa = 2131296555;
        public static int nav_host_fragment_container = 2131296615;
        public static int overlay = 2131296653;
        public static int pin_background = 2131296667;
        public static int pin_code = 2131296668;
        public static int progress_circular = 2131296672;
        public static int relative_clip = 2131296677;
        public static int root_view = 2131296684;
        public static int screen_image = 2131296693;
        public static int screen_text = 2131296694;
        public static int screen_title = 2131296695;
        public static int scroll_view = 2131296700;
        public static int search = 2131296702;
        public static int second_bus_icon = 2131296713;
        public static int splash_building = 2131296734;
        public static int splash_logo = 2131296735;
        public static int stop_code = 2131296753;
        public static int stop_link_name = 2131296754;
        public static int stop_name = 2131296755;
        public static int tabLayoutIndicator = 2131296760;
        public static int textLine = 2131296779;
        public static int textRoute = 2131296780;
        public static int textViewAccesibility = 2131296785;
        public static int textViewPrices = 2131296786;
        public static int viewPagerOnBoarding = 2131296821;
        public static int webView = 2131296830;
        public static int webViewAccesibility = 2131296831;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_group_detail = 2131492892;
        public static int activity_info_group = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_map_detail = 2131492895;
        public static int activity_on_boarding = 2131492896;
        public static int activity_splash = 2131492897;
        public static int activity_stop_detail = 2131492898;
        public static int alert_dialog_generic = 2131492899;
        public static int arrival_list_item = 2131492903;
        public static int fragment_favourites = 2131492922;
        public static int fragment_info = 2131492923;
        public static int fragment_list = 2131492924;
        public static int fragment_map = 2131492925;
        public static int fragment_nav_bar = 2131492926;
        public static int fragment_step_one = 2131492927;
        public static int fragment_step_three = 2131492928;
        public static int fragment_step_two = 2131492929;
        public static int group_list_item = 2131492930;
        public static int pin_item = 2131492990;
        public static int pin_item2 = 2131492991;
        public static int progress_dialog_generic = 2131492992;
        public static int stop_link_item = 2131492996;
        public static int stop_list_item = 2131492997;
        public static int stop_list_item2 = 2131492998;
        public static int stop_list_item2_reverse = 2131492999;
        public static int stop_list_item_reverse = 2131493000;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_fav_menu = 2131623936;
        public static int bottom_menu = 2131623937;
        public static int options_menu = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int OnBoardingView_message1 = 2131886080;
        public static int OnBoardingView_message2 = 2131886081;
        public static int OnBoardingView_message3 = 2131886082;
        public static int OnBoardingView_sub_message1 = 2131886083;
        public static int OnBoardingView_sub_message2 = 2131886084;
        public static int OnBoardingView_sub_message3 = 2131886085;
        public static int app_name = 2131886116;
        public static int appbar_scrolling_view_behavior = 2131886117;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886135;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886136;
        public static int default_web_client_id = 2131886156;
        public static int gcm_defaultSenderId = 2131886166;
        public static int google_api_key = 2131886167;
        public static int google_app_id = 2131886168;
        public static int google_crash_reporting_api_key = 2131886169;
        public static int google_storage_bucket = 2131886170;
        public static int location_permission_denied = 2131886174;
        public static int location_permission_denied_error_message = 2131886175;
        public static int location_permission_denied_error_message_title = 2131886176;
        public static int permission_rationale_location = 2131886282;
        public static int permission_required_toast = 2131886283;
        public static int project_id = 2131886284;
        public static int update = 2131886292;
        public static int update_msg = 2131886293;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int AppTheme_NoActionBar = 2131951628;
        public static int CircularProgress = 2131951908;
        public static int Theme_AlsaTUA = 2131952143;
        public static int Widget_BottomNavigationView = 2131952438;

        private style() {
        }
    }
}
