/*
 * Holds int identifiers for the application's resources, sorted by kind into twelve nested static
 * classes: animations, colors, a dimension, drawables, fonts, view ids, interpolators, layouts,
 * menus, launcher icons, strings and styles. A caller reaches a value by kind and name, for
 * example AppResources.layout.main, which yields 2131558477, and hands that int to whatever API
 * takes a resource id. Nothing here resolves, checks or changes a value. The only state is these
 * static fields, which a nested class sets up the first time one of its fields is read. Neither
 * the outer class nor any nested class can be instantiated.
 */
package com.obdalia.tv.player;

/**
 * Application resource identifiers.
 */
public final class AppResources {
    /**
     * The private constructor, together with the final modifier, means no instance or subclass of
     * the outer class can be created elsewhere. It serves only as a namespace for the nested
     * classes, and its own fields or methods play no part in lookups.
     */
    private AppResources() {}

    /**
     * Animation ids. The in and out names come in pairs with adjacent values: slide_left_in is
     * 2131772014 and slide_left_out is 2131772015. Swapping one for its partner still compiles,
     * because both are plain ints, but it selects the other animation.
     */
    public static final class anim {
        /**
         * Every field in every nested class is public static int without final. Such a field is
         * not a compile-time constant, so it cannot serve as a case label in a switch; comparisons
         * need if/else. Its value is also read at run time instead of being copied into calling
         * code. Any code may assign to it, and the new value is then seen process-wide.
         */
        public static int alpha_in = 2130771980;
        public static int alpha_out = 2130771981;
        public static int slide_left_in = 2130772014;
        public static int slide_left_out = 2130772015;
        public static int slide_right_in = 2130772016;
        public static int slide_right_out = 2130772017;
        /**
         * Each of the twelve nested classes ends with a private constructor like this one, so none
         * can be instantiated from outside. Reading a field initializes only that nested class.
         * The outer class is not touched.
         */
        private anim() {}
    }

    /**
     * Color ids. Going by the class comment, these are identifiers to look up, not packed color
     * values; white holds 2131100445, not an opaque white pixel. The entry checkbox_selector sits
     * here beside single colors, so an id in this group may name a state-dependent color as well
     * as a fixed one.
     */
    public static final class color {
        public static int black = 2131099681;
        public static int checkbox_selector = 2131099694;
        public static int colorPrimary = 2131099695;
        public static int colorPrimaryDark = 2131099696;
        public static int exo_black_opacity_70 = 2131099753;
        public static int exo_bottom_bar_background = 2131099754;
        public static int exo_styled_error_message_background = 2131099756;
        public static int gray = 2131099761;
        public static int green = 2131099762;
        public static int red_focus = 2131100427;
        public static int shortcut_background = 2131100434;
        public static int transparent = 2131100443;
        public static int ui_controls_background = 2131100444;
        public static int white = 2131100445;
        private color() {}
    }

    /**
     * A single dimension id. marker_width holds 2131165758, an identifier and not a size in
     * pixels. The actual measurement must be looked up through the platform's resource API before
     * use.
     */
    public static final class dimen {
        public static int marker_width = 2131165758;
        private dimen() {}
    }

    /**
     * Drawable ids, by far the largest group. Several names here reappear in other groups with
     * different values, so the class qualifier matters. drawable.player is 2131231293 while
     * layout.player is 2131558540, and drawable.url_input_field is 2131231322 while
     * layout.url_input_field is 2131558547. A static import of two such classes leaves the bare
     * name ambiguous, and Java then refuses to compile it.
     */
    public static final class drawable {
        /**
         * app_ic (2131230839) and app_icon (2131230840) are separate entries with adjacent values.
         * Picking one for the other yields a different int, and nothing here flags it.
         */
        public static int app_ic = 2131230839;
        public static int app_icon = 2131230840;
        public static int arrow_newchat = 2131230841;
        public static int bg_server_button = 2131230844;
        public static int bg_server_button_default = 2131230845;
        public static int bg_server_button_selected = 2131230846;
        public static int bg_server_button_selector = 2131230847;
        public static int broadcast_w = 2131230848;
        public static int burn = 2131230857;
        public static int cast_plus = 2131230858;
        public static int chats_archive = 2131230859;
        public static int chats_saved = 2131230860;
        public static int circle_background = 2131230861;
        public static int contacts_sort_name = 2131230881;
        public static int contacts_sort_time = 2131230882;
        public static int custom_radio_selector = 2131230883;
        public static int default_image = 2131230884;
        public static int dialog_background = 2131230890;
        public static int emoji_tabs_faves = 2131230891;
        public static int exo_button_selector = 2131230892;
        public static int facebook = 2131230974;
        public static int files_music = 2131230975;
        public static int files_storage = 2131230976;
        public static int filled_directions = 2131230977;
        public static int filled_fire = 2131230978;
        public static int filled_forward = 2131230979;
        public static int filled_info = 2131230980;
        public static int filled_premium_hours = 2131230981;
        public static int ghost = 2131230982;
        public static int header_shadow_reverse = 2131230985;
        public static int hover_light_round_16 = 2131230986;
        public static int ic_ab_back = 2131230987;
        public static int ic_ab_search = 2131230988;
        public static int ic_add = 2131230989;
        public static int ic_add_white = 2131230990;
        public static int ic_arrow_back = 2131230991;
        public static int ic_arrow_back_white = 2131230993;
        public static int ic_arrow_drop_down_grey = 2131230994;
        public static int ic_arrow_drop_down_white = 2131230995;
        public static int ic_aspect_ratio_24dp = 2131230996;
        public static int ic_auto_rotate_24dp = 2131230997;
        public static int ic_baseline_skip_previous_24 = 2131230998;
        public static int ic_brightness_auto_24dp = 2131230999;
        public static int ic_brightness_medium_24 = 2131231000;
        public static int ic_cast_white = 2131231001;
        public static int ic_clear_grey = 2131231003;
        public static int ic_clear_white = 2131231004;
        public static int ic_close_white = 2131231006;
        public static int ic_contact = 2131231007;
        public static int ic_create_grey = 2131231008;
        public static int ic_delete = 2131231009;
        public static int ic_fit_screen_24dp = 2131231010;
        public static int ic_flip_to_front_white = 2131231011;
        public static int ic_folder = 2131231012;
        public static int ic_folder_open_24dp = 2131231013;
        public static int ic_info = 2131231014;
        /**
         * This drawable ic_launcher_foreground (2131231017) is distinct from
         * mipmap.ic_launcher_foreground (2131755009). Code must name the class it means.
         */
        public static int ic_launcher_background = 2131231016;
        public static int ic_launcher_foreground = 2131231017;
        public static int ic_link = 2131231018;
        public static int ic_list_grey = 2131231019;
        public static int ic_lock_24dp = 2131231020;
        public static int ic_lock_open_24dp = 2131231021;
        public static int ic_menu = 2131231025;
        public static int ic_menu_white = 2131231026;
        public static int ic_pause_24dp = 2131231031;
        public static int ic_picture_in_picture_alt_24dp = 2131231032;
        public static int ic_play_arrow = 2131231033;
        public static int ic_play_arrow_24dp = 2131231034;
        public static int ic_play_arrow_white = 2131231035;
        public static int ic_privacy = 2131231036;
        public static int ic_radio_checked_white = 2131231037;
        public static int ic_radio_unchecked_white = 2131231038;
        public static int ic_rate = 2131231039;
        public static int ic_rotate_left_white = 2131231040;
        public static int ic_screen_landscape_24dp = 2131231041;
        public static int ic_screen_lock_landscape_24dp = 2131231042;
        public static int ic_screen_lock_portrait_24dp = 2131231043;
        public static int ic_screen_lock_rotation_24dp = 2131231044;
        public static int ic_screen_portrait_24dp = 2131231045;
        public static int ic_screen_rotation_24dp = 2131231046;
        public static int ic_search_white = 2131231048;
        public static int ic_security = 2131231049;
        public static int ic_settings_ethernet_white = 2131231050;
        public static int ic_settings_overscan_white = 2131231051;
        public static int ic_share = 2131231052;
        public static int ic_smiles2_sad = 2131231053;
        public static int ic_telegram = 2131231054;
        public static int ic_volume_down_white = 2131231055;
        public static int ic_volume_off_24dp = 2131231056;
        public static int ic_volume_off_white = 2131231057;
        public static int ic_volume_up_24dp = 2131231058;
        public static int ic_web = 2131231059;
        public static int input_attach = 2131231060;
        public static int input_forward = 2131231061;
        public static int input_gif = 2131231062;
        public static int input_keyboard = 2131231063;
        public static int input_mic = 2131231064;
        public static int input_mic_pressed = 2131231065;
        public static int input_notify_off = 2131231066;
        public static int input_notify_on = 2131231067;
        public static int input_smile = 2131231068;
        public static int input_sticker = 2131231069;
        public static int input_video = 2131231070;
        public static int item_selector = 2131231071;
        public static int large_boosts = 2131231072;
        public static int large_message_lock = 2131231073;
        public static int list_pin = 2131231074;
        public static int live_loc = 2131231075;
        public static int media_download = 2131231097;
        public static int media_repost = 2131231098;
        public static int menu_bots = 2131231099;
        public static int menu_broadcast = 2131231100;
        public static int menu_channel_ny = 2131231101;
        public static int menu_contacts = 2131231102;
        public static int menu_contacts_hw = 2131231103;
        public static int menu_data = 2131231104;
        public static int menu_date = 2131231105;
        public static int menu_devices = 2131231106;
        public static int menu_expand = 2131231107;
        public static int menu_feature_color_profile = 2131231108;
        public static int menu_feature_translate = 2131231109;
        public static int menu_folders = 2131231110;
        public static int menu_gift = 2131231111;
        public static int menu_groups = 2131231112;
        public static int menu_groups_14 = 2131231113;
        public static int menu_help = 2131231114;
        public static int menu_help_hw = 2131231115;
        public static int menu_info = 2131231116;
        public static int menu_link_create = 2131231117;
        public static int menu_nearby = 2131231118;
        public static int menu_newfilter = 2131231119;
        public static int menu_newphone = 2131231120;
        public static int menu_night = 2131231121;
        public static int menu_notifications = 2131231122;
        public static int menu_palette = 2131231123;
        public static int menu_passcode = 2131231124;
        public static int menu_pinnedlist = 2131231125;
        public static int menu_policy = 2131231126;
        public static int menu_premium_away = 2131231127;
        public static int menu_privacy = 2131231128;
        public static int menu_quality_hd = 2131231129;
        public static int menu_quality_hd2 = 2131231130;
        public static int menu_quality_sd = 2131231131;
        public static int menu_recent = 2131231132;
        public static int menu_saved = 2131231133;
        public static int menu_search = 2131231134;
        public static int menu_secret_hw = 2131231135;
        public static int menu_secret_ny = 2131231136;
        public static int menu_settings = 2131231137;
        public static int menu_settings_14 = 2131231138;
        public static int menu_shadow = 2131231139;
        public static int menu_shop = 2131231140;
        public static int menu_support = 2131231141;
        public static int menu_switch = 2131231142;
        public static int menu_views_reactions3 = 2131231143;
        public static int menu_views_recent = 2131231144;
        public static int menu_views_reposts3 = 2131231145;
        public static int menu_wallet = 2131231146;
        public static int mini_boost_profile_badge = 2131231147;
        public static int mini_boost_profile_badge2 = 2131231148;
        public static int mini_giveaway = 2131231149;
        public static int more = 2131231150;
        public static int msg2_help = 2131231151;
        public static int msg2_language = 2131231152;
        public static int msg2_night_auto = 2131231153;
        public static int msg2_notifications = 2131231154;
        public static int msg2_smile_status = 2131231155;
        public static int msg_actions = 2131231156;
        public static int msg_add = 2131231157;
        public static int msg_addphoto = 2131231158;
        public static int msg_allowspeak = 2131231159;
        public static int msg_archive_stories = 2131231160;
        public static int msg_arrowright = 2131231161;
        public static int msg_ask_question = 2131231162;
        public static int msg_autodelete_badge2 = 2131231163;
        public static int msg_block = 2131231164;
        public static int msg_bots = 2131231165;
        public static int msg_brightness_high = 2131231166;
        public static int msg_calendar = 2131231167;
        public static int msg_calls_minimize = 2131231168;
        public static int msg_cancel = 2131231169;
        public static int msg_channel = 2131231170;
        public static int msg_clear_input = 2131231171;
        public static int msg_close = 2131231172;
        public static int msg_colors = 2131231173;
        public static int msg_contacts_name = 2131231174;
        public static int msg_contacts_time = 2131231175;
        public static int msg_copy = 2131231176;
        public static int msg_copy_filled = 2131231177;
        public static int msg_customize = 2131231178;
        public static int msg_delete = 2131231179;
        public static int msg_delete_auto = 2131231180;
        public static int msg_delete_filled = 2131231181;
        public static int msg_disable = 2131231182;
        public static int msg_discussion = 2131231183;
        public static int msg_download = 2131231184;
        public static int msg_edit = 2131231185;
        public static int msg_email = 2131231186;
        public static int msg_emoji_premium = 2131231187;
        public static int msg_expand = 2131231188;
        public static int msg_fave = 2131231189;
        public static int msg_filled_datausage = 2131231190;
        public static int msg_filled_general = 2131231191;
        public static int msg_filled_menu_groups = 2131231192;
        public static int msg_filled_menu_users = 2131231193;
        public static int msg_filled_storageusage = 2131231194;
        public static int msg_filled_stories = 2131231195;
        public static int msg_folders_archive = 2131231196;
        public static int msg_forward_replace = 2131231197;
        public static int msg_gallery = 2131231198;
        public static int msg_gift_premium = 2131231199;
        public static int msg_groups = 2131231200;
        public static int msg_groups_14 = 2131231201;
        public static int msg_instant = 2131231202;
        public static int msg_limit_links = 2131231203;
        public static int msg_list = 2131231204;
        public static int msg_location = 2131231205;
        public static int msg_media = 2131231206;
        public static int msg_mini_closefriends = 2131231207;
        public static int msg_other_new_filled_text = 2131231208;
        public static int msg_other_new_outline = 2131231209;
        public static int msg_photos = 2131231210;
        public static int msg_pin = 2131231211;
        public static int msg_played = 2131231212;
        public static int msg_premium_badge = 2131231213;
        public static int msg_premium_liststar = 2131231214;
        public static int msg_premium_normal = 2131231215;
        public static int msg_premium_status = 2131231216;
        public static int msg_rate_down = 2131231217;
        public static int msg_rate_up = 2131231218;
        public static int msg_recent = 2131231219;
        public static int msg_report_other = 2131231220;
        public static int msg_save_story = 2131231221;
        public static int msg_send = 2131231222;
        public static int msg_sendfile = 2131231223;
        public static int msg_settings = 2131231224;
        public static int msg_settings_14 = 2131231225;
        public static int msg_settings_hw = 2131231226;
        public static int msg_settings_ny = 2131231227;
        public static int msg_settings_old = 2131231228;
        public static int msg_spoiler = 2131231229;
        public static int msg_spoiler_off = 2131231230;
        public static int msg_sticker = 2131231231;
        public static int msg_storage_usage = 2131231232;
        public static int msg_theme = 2131231233;
        public static int msg_topic_restart = 2131231234;
        public static int msg_unarchive = 2131231235;
        public static int msg_unpin = 2131231236;
        public static int msg_unvote = 2131231237;
        /**
         * The leading word of a drawable name forms loose families, such as ic_, menu_ and msg_.
         * The grouping is by name only. Each field still holds its own unrelated int, and no code
         * here relates members of a family.
         */
        public static int my_player_logo = 2131231275;
        public static int nav_header_background = 2131231276;
        public static int new_tag_background = 2131231278;
        public static int other_2x_large = 2131231291;
        public static int play_icon_background = 2131231292;
        public static int player = 2131231293;
        public static int popup_fixed_alert = 2131231294;
        public static int popup_fixed_alert2 = 2131231295;
        public static int popup_fixed_alert3 = 2131231296;
        public static int popup_fixed_top = 2131231297;
        public static int premium_colors = 2131231298;
        public static int profile_discuss = 2131231299;
        public static int profile_info = 2131231300;
        public static int proxy_off = 2131231301;
        public static int proxy_on = 2131231302;
        public static int purple_gradient_background = 2131231303;
        public static int rounded_controls_background = 2131231304;
        public static int rounded_corners_background = 2131231305;
        public static int rounded_stroke = 2131231306;
        public static int secure = 2131231307;
        public static int sharing = 2131231308;
        public static int shortcut_user = 2131231309;
        public static int shortcut_videos_foreground = 2131231310;
        public static int smiles_tab_clear = 2131231311;
        public static int spinner_background = 2131231312;
        public static int stickers_recent = 2131231313;
        public static int tag_background = 2131231314;
        public static int telegram = 2131231315;
        public static int temp_starlarge = 2131231316;
        public static int tiktok = 2131231318;
        public static int title_border = 2131231319;
        public static int url_input_field = 2131231322;
        public static int warningg = 2131231323;
        public static int web = 2131231324;
        public static int widget_verified = 2131231325;
        private drawable() {}
    }

    /**
     * Font ids. cairo_variable (2131296256) sits next to separate bold, light and regular entries
     * (2131296257 to 2131296259). The weight a caller gets depends on which field it names, not on
     * any setting here.
     */
    public static final class font {
        public static int cairo_variable = 2131296256;
        public static int fontbold = 2131296257;
        public static int fontlight = 2131296258;
        public static int fontreg = 2131296259;
        private font() {}
    }

    /**
     * View ids. Names mix camelCase and snake_case and must be written exactly as declared. Some
     * read alike but are separate fields with different values. edit_cookie is 2131361988 while
     * edit_text_cookie is 2131361995, and edit_referer is 2131361994 while edit_text_referer is
     * 2131361999. Choosing the wrong member of such a pair gives a valid but different int.
     */
    public static final class id {
        /**
         * The leading underscore in _app_bar, _coordinator and _toolbar is part of the Java name.
         * A name without it, such as app_bar, is a compile error here, not another spelling of the
         * same field.
         */
        public static int _app_bar = 2131361806;
        public static int _coordinator = 2131361807;
        public static int _toolbar = 2131361808;
        public static int action_delete = 2131361856;
        public static int action_edit = 2131361858;
        public static int add_url_button = 2131361869;
        public static int audio_list = 2131361884;
        public static int audio_tab = 2131361885;
        public static int back_button = 2131361890;
        public static int button1 = 2131361902;
        public static int button_cancel = 2131361904;
        public static int button_close = 2131361905;
        public static int button_remove_url = 2131361906;
        public static int button_save = 2131361907;
        public static int cardview1 = 2131361912;
        public static int copyrightTextView = 2131361941;
        public static int descriptionTextView = 2131361957;
        public static int dialog_title = 2131361964;
        public static int drawer_layout = 2131361980;
        public static int edit = 2131361987;
        public static int edit_cookie = 2131361988;
        public static int edit_drmLicensed = 2131361989;
        public static int edit_headers = 2131361990;
        public static int edit_name = 2131361991;
        public static int edit_origin = 2131361992;
        public static int edit_referer = 2131361994;
        public static int edit_text_cookie = 2131361995;
        public static int edit_text_drm_license = 2131361996;
        public static int edit_text_name = 2131361997;
        public static int edit_text_origin = 2131361998;
        public static int edit_text_referer = 2131361999;
        public static int edit_text_url = 2131362000;
        public static int edit_text_url_item = 2131362001;
        public static int edit_text_user_agent = 2131362002;
        public static int edit_useragent = 2131362003;
        public static int error_layout = 2131362011;
        public static int error_text = 2131362012;
        public static int exo_controls_background = 2131362025;
        public static int exo_fullscreen = 2131362032;
        public static int exo_mute = 2131362038;
        public static int exo_overflow_show = 2131362041;
        public static int exo_pip = 2131362044;
        public static int exo_progress = 2131362050;
        public static int exo_resize = 2131362053;
        public static int exo_settings_listview = 2131362057;
        public static int exo_track = 2131362065;
        public static int fab_add_link = 2131362070;
        public static int frameLayout = 2131362089;
        public static int groupTitleTextView = 2131362098;
        public static int icon_play = 2131362111;
        public static int imageview1 = 2131362116;
        public static int imageview3 = 2131362117;
        public static int linear1 = 2131362138;
        public static int linear2 = 2131362139;
        public static int linear3 = 2131362140;
        public static int linear5 = 2131362141;
        public static int linear6 = 2131362142;
        public static int linear8 = 2131362143;
        public static int linear9 = 2131362144;
        public static int linearLayout_info = 2131362145;
        /**
         * loadingText (2131362148) and loading_text (2131362150) differ only in case style, yet
         * they are two fields with two values. The same holds for other near-duplicate pairs in
         * this group.
         */
        public static int loadingText = 2131362148;
        public static int loading_container = 2131362149;
        public static int loading_text = 2131362150;
        public static int logoImageView = 2131362151;
        public static int nav_contact_us = 2131362214;
        public static int nav_privacy_policy = 2131362215;
        public static int nav_rate_us = 2131362216;
        public static int nav_share = 2131362217;
        public static int nav_view = 2131362218;
        public static int playFromFileButton = 2131362270;
        public static int playFromLinkButton = 2131362271;
        public static int playerView = 2131362272;
        public static int progressBar = 2131362277;
        public static int progress_bar_iframe = 2131362278;
        public static int quality_list_view = 2131362281;
        public static int recycler_view_links = 2131362285;
        public static int security = 2131362314;
        public static int servers_container = 2131362318;
        public static int servers_scroll_view = 2131362319;
        public static int share = 2131362320;
        public static int spinner1 = 2131362339;
        public static int spinner_drm_scheme = 2131362340;
        public static int swap = 2131362364;
        public static int tabs_container = 2131362366;
        public static int telegram = 2131362380;
        public static int text_scheme = 2131362391;
        public static int text_type = 2131362392;
        public static int text_view_empty = 2131362393;
        public static int text_view_server_name = 2131362394;
        public static int text_view_tag = 2131362395;
        public static int text_view_url = 2131362396;
        public static int text_view_version = 2131362397;
        public static int textview1 = 2131362405;
        public static int title = 2131362407;
        public static int titleTextView = 2131362409;
        public static int toolbar_about = 2131362412;
        public static int toolbar_add_link = 2131362413;
        public static int toolbar_category = 2131362414;
        public static int toolbar_home = 2131362415;
        public static int toolbar_privacy = 2131362416;
        public static int tv_layout = 2131362428;
        public static int txtv_longurl = 2131362429;
        public static int txtv_shorturl = 2131362430;
        public static int urlTextView = 2131362435;
        public static int urls_container = 2131362436;
        public static int value = 2131362438;
        public static int video_list = 2131362441;
        public static int video_tab = 2131362442;
        public static int website = 2131362451;
        public static int webview_iframe = 2131362452;
        private id() {}
    }

    /**
     * Interpolator ids. Like every other group, each entry is an int to look up. The timing curve
     * itself is not stored in this class.
     */
    public static final class interpolator {
        public static int ft_avd_toarrow_animation_interpolator_1 = 2131492871;
        public static int ft_avd_toarrow_animation_interpolator_2 = 2131492872;
        public static int ft_avd_toarrow_animation_interpolator_5 = 2131492873;
        public static int interpolator_decelerate_cubic = 2131492874;
        private interpolator() {}
    }

    /**
     * Layout ids. Both main (2131558477) and activity_main (2131558432) are present as separate
     * entries, as are _drawer_category (2131558400) and drawer_category (2131558457). The
     * underscore-prefixed name is its own field, not an alias.
     */
    public static final class layout {
        public static int _drawer_category = 2131558400;
        public static int activity_about_us = 2131558429;
        public static int activity_ad_loading = 2131558430;
        public static int activity_add_link = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_privacy_policy = 2131558433;
        public static int activity_url_resolver = 2131558434;
        public static int activity_web_iframe = 2131558435;
        public static int add_edit_link = 2131558436;
        public static int api = 2131558437;
        public static int category = 2131558438;
        public static int dialog_custom_track_selection = 2131558455;
        public static int dialog_quality_professional = 2131558456;
        public static int drawer_category = 2131558457;
        public static int exo_player_control_view = 2131558462;
        public static int exo_player_view = 2131558463;
        public static int exo_styled_player_control_view = 2131558464;
        public static int exo_styled_settings_list = 2131558465;
        public static int item_m3u8_entry = 2131558469;
        public static int list_item_link = 2131558470;
        public static int list_item_quality = 2131558471;
        public static int main = 2131558477;
        public static int nav_header = 2131558524;
        public static int player = 2131558540;
        /**
         * row_playlist (2131558541) and item_m3u8_entry (2131558469) are separate layout entries.
         * Which one applies is decided by the caller that passes it, not by anything in this
         * class.
         */
        public static int row_playlist = 2131558541;
        public static int saved_qr = 2131558542;
        public static int url_input_field = 2131558547;
        public static int vhhi = 2131558548;
        private layout() {}
    }

    /**
     * Menu ids. Three entries with consecutive values from 2131689472 to 2131689474. Like the
     * others, they name a resource to load and do not list the menu's items.
     */
    public static final class menu {
        public static int drawer_menu = 2131689472;
        public static int link_item_menu = 2131689473;
        public static int side_menu = 2131689474;
        private menu() {}
    }

    /**
     * Launcher icon ids in the mipmap group. ic_launcher (2131755008), ic_launcher_foreground
     * (2131755009) and ic_launcher_round (2131755010) are consecutive. The middle one shares its
     * name with a drawable entry but not its value.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
        private mipmap() {}
    }

    /**
     * String ids. Each field is an int naming a string resource, not the text itself.
     * google_api_key holds 2131951734, and the actual text is only available after lookup. Because
     * of that, printing one of these fields shows a number, never the string.
     */
    public static final class string {
        public static int app_name = 2131951645;
        /**
         * The entries from firebase_database_url through google_storage_bucket name configuration
         * strings by their resource name only. Reading them as fields yields ints such as
         * 2131951732, which must be resolved before any of them can be used as a URL or key.
         */
        public static int firebase_database_url = 2131951732;
        public static int gcm_defaultSenderId = 2131951733;
        public static int google_api_key = 2131951734;
        public static int google_app_id = 2131951735;
        public static int google_crash_reporting_api_key = 2131951736;
        public static int google_storage_bucket = 2131951737;
        /**
         * navigation_drawer_close (2131951841) and navigation_drawer_open (2131951842) are
         * adjacent entries. Passing them in swapped order still compiles, since both are ints.
         */
        public static int navigation_drawer_close = 2131951841;
        public static int navigation_drawer_open = 2131951842;
        public static int project_id = 2131951848;
        private string() {}
    }

    /**
     * Style and theme ids. Four entries, each an int such as AppTheme at 2132017163. The
     * attributes a style sets are not visible from this class. A caller that applies one gets
     * whatever the resource itself defines.
     */
    public static final class style {
        public static int AppTheme = 2132017163;
        public static int CustomDialogTheme = 2132017443;
        public static int ProfessionalDialogTheme = 2132017510;
        public static int TextInputLayoutOutlinedBox = 2132017715;
        private style() {}
    }
}
