package com.fenbetix.modliverybussid;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f050021;
        public static final int blue = 0x7f050022;
        public static final int purple_200 = 0x7f05025f;
        public static final int purple_500 = 0x7f050260;
        public static final int purple_700 = 0x7f050261;
        public static final int red = 0x7f050262;
        public static final int teal_200 = 0x7f05026f;
        public static final int teal_700 = 0x7f050270;
        public static final int white = 0x7f050273;
    }

    public static final class drawable {
        private drawable() {}

        public static final int date = 0x7f070091;
        public static final int extension = 0x7f070097;
        public static final int file = 0x7f070098;
        public static final int ic_baseline_image_24 = 0x7f07009b;
        public static final int ic_launcher_background = 0x7f07009e;
        public static final int ic_launcher_foreground = 0x7f07009f;
        public static final int search = 0x7f0700eb;
        public static final int share = 0x7f0700ec;
    }

    public static final class id {
        private id() {}

        public static final int ad_advertiser = 0x7f080056;
        public static final int ad_app_icon = 0x7f080057;
        public static final int ad_body = 0x7f080058;
        public static final int ad_call_to_action = 0x7f080059;
        public static final int ad_headline = 0x7f08005a;
        public static final int ad_price = 0x7f08005b;
        public static final int ad_stars = 0x7f08005c;
        public static final int ad_store = 0x7f08005d;
        public static final int banner = 0x7f080071;
        public static final int bt_download = 0x7f080083;
        public static final int date = 0x7f0800ad;
        public static final int dow_progressBar = 0x7f0800c2;
        public static final int fav = 0x7f0800dc;
        public static final int format = 0x7f0800ea;
        public static final int images = 0x7f080105;
        public static final int img = 0x7f080106;
        public static final int list_image = 0x7f08011c;
        public static final int list_m = 0x7f08011e;
        public static final int ly_dow = 0x7f08011f;
        public static final int native_ad = 0x7f08015a;
        public static final int native_ad_car = 0x7f08015b;
        public static final int recyclerview_list = 0x7f080189;
        public static final int search = 0x7f08019e;
        public static final int shimmer_view_container = 0x7f0801ae;
        public static final int size = 0x7f0801b4;
        public static final int size_now = 0x7f0801b5;
        public static final int size_progress = 0x7f0801b6;
        public static final int sp = 0x7f0801bf;
        public static final int tab_layout = 0x7f0801d9;
        public static final int tgl = 0x7f0801f7;
        public static final int title = 0x7f0801f9;
        public static final int title_dow = 0x7f0801fb;
        public static final int view_pager2 = 0x7f080211;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_detail = 0x7f0b001c;
        public static final int activity_home = 0x7f0b001d;
        public static final int activity_splash = 0x7f0b001e;
        public static final int fragment_bus = 0x7f0b0032;
        public static final int fragment_mobil = 0x7f0b0033;
        public static final int fragment_motor = 0x7f0b0034;
        public static final int fragment_truck = 0x7f0b0035;
        public static final int fragment_unik = 0x7f0b0036;
        public static final int home_shimmer = 0x7f0b0037;
        public static final int list_item = 0x7f0b0038;
        public static final int native_admob = 0x7f0b0069;
    }

    public static final class menu {
        private menu() {}

        public static final int home_menu = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
    }

    public static final class string {
        private string() {}

        public static final int ad_attribution = 0x7f10001b;
        public static final int app_name = 0x7f10001d;
        public static final int download = 0x7f10003c;
        public static final int downloading = 0x7f10003d;
        public static final int favorites = 0x7f100046;
        public static final int id_app_admob = 0x7f100049;
        public static final int search = 0x7f1000b8;
        public static final int todo = 0x7f1000bb;
        public static final int url_tutorial = 0x7f1000bc;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f110007;
        public static final int TabTheme = 0x7f1101a1;
        public static final int Theme_ModBussid = 0x7f110280;
        public static final int Theme_ModBussid_AdAttribution = 0x7f110281;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int provider_path = 0x7f140003;
    }
}
