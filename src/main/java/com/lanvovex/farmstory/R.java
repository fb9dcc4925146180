package com.lanvovex.farmstory;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int black = 2131099649;
        public static final int bookshelf_bg = 2131099650;
        public static final int keyword = 2131099652;
        public static final int line = 2131099651;
        public static final int rank_click_color = 2131099653;
        public static final int rank_primitive_color = 2131099654;
        public static final int tab_click_color = 2131099655;
        public static final int tab_primitive_color = 2131099656;
        public static final int white = 2131099648;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }

    public static final class drawable {
        public static final int apkdownload_button = 2130837504;
        public static final int apkdownload_button_click = 2130837505;
        public static final int bg_btn = 2130837506;
        public static final int bg_content = 2130837507;
        public static final int bg_delwords_nor = 2130837508;
        public static final int bg_delwords_sel = 2130837509;
        public static final int bg_title = 2130837510;
        public static final int close_normal = 2130837511;
        public static final int close_press = 2130837512;
        public static final int del_pic = 2130837513;
        public static final int dialog_bg = 2130837514;
        public static final int download_cancel_button = 2130837515;
        public static final int download_cancel_click = 2130837516;
        public static final int download_cancel_primitive = 2130837517;
        public static final int ic_launcher = 2130837518;
        public static final int icon = 2130837519;
        public static final int icon_delwords = 2130837520;
        public static final int seekbar_bg = 2130837521;
        public static final int seekbar_progress_bg = 2130837522;
        public static final int share_icon = 2130837523;
        public static final int share_suc_tip = 2130837524;
        public static final int shared_apk_download = 2130837525;
        public static final int title_logo = 2130837526;
        public static final int update_bar = 2130837527;
        public static final int update_bg = 2130837528;
    }

    public static final class id {
        public static final int TextView01 = 2131296262;
        public static final int TextView02 = 2131296258;
        public static final int TextView03 = 2131296260;
        public static final int action_settings = 2131296273;
        public static final int cancelBtn = 2131296267;
        public static final int cannelBt = 2131296265;
        public static final int llImage = 2131296270;
        public static final int menu_settings = 2131296272;
        public static final int newVersion = 2131296259;
        public static final int oldVersion = 2131296257;
        public static final int panel_container = 2131296256;
        public static final int platformName = 2131296268;
        public static final int rlTitle = 2131296266;
        public static final int shareBtn = 2131296269;
        public static final int shareContent = 2131296271;
        public static final int sureBt = 2131296264;
        public static final int updateMsg = 2131296261;
        public static final int upprogress = 2131296263;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int update_progress_dialog = 2130903041;
        public static final int weibo_post = 2130903042;
    }

    public static final class menu {
        public static final int activity_main = 2131230720;
        public static final int main = 2131230721;
    }

    public static final class string {
        public static final int action_settings = 2130968603;
        public static final int app_name = 2130968576;
        public static final int close = 2130968580;
        public static final int facebook_consumer_key = 2130968596;
        public static final int facebook_consumer_secret = 2130968597;
        public static final int hello_world = 2130968577;
        public static final int link_app_name = 2130968602;
        public static final int menu_settings = 2130968578;
        public static final int mogo_app_id = 2130968615;
        public static final int please_login = 2130968586;
        public static final int send = 2130968579;
        public static final int send_failed = 2130968588;
        public static final int send_sucess = 2130968587;
        public static final int share_app_url = 2130968601;
        public static final int share_default_info = 2130968590;
        public static final int share_default_title = 2130968589;
        public static final int share_dialog_title_facebook = 2130968583;
        public static final int share_dialog_title_sina = 2130968582;
        public static final int share_dialog_title_tencent = 2130968581;
        public static final int share_dialog_title_twitter = 2130968584;
        public static final int share_dialog_title_weixin = 2130968585;
        public static final int share_img_url = 2130968600;
        public static final int sina_callback_url = 2130968595;
        public static final int sina_consumer_key = 2130968593;
        public static final int sina_consumer_secret = 2130968594;
        public static final int str_current_version = 2130968604;
        public static final int str_new_version = 2130968605;
        public static final int tencent_consumer_key = 2130968591;
        public static final int tencent_consumer_secret = 2130968592;
        public static final int twitter_consumer_key = 2130968598;
        public static final int twitter_consumer_secret = 2130968599;
        public static final int update_error = 2130968607;
        public static final int uuid = 2130968614;
        public static final int z2r_about_version = 2130968613;
        public static final int z2r_productId = 2130968611;
        public static final int z2r_product_host = 2130968608;
        public static final int z2r_updata_info = 2130968609;
        public static final int z2r_update_name = 2130968610;
        public static final int z2r_versonFlag = 2130968612;
        public static final int noupdate_tip = 2130968606;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131034113;
        public static final int AppTheme = 2131034114;
        public static final int share_dialog = 2131034112;
        public static final int updateDialog = 2131034115;
    }
}
