/*
 * Maps layout names to fixed integer identifiers, kept as compile-time constants that javac copies
 * into every reader. Fields are sorted by name in character order with values rising in step, and
 * the values have gaps, so a layout identifier is only ever used as an opaque key, never offset or
 * counted.
 */
package com.example.gdemo;

/**
 * Final and only ever used through its static fields.
 */
public final class R$layout
{
    /**
     * The activity_ names come first alphabetically and hold the lowest values, starting at
     * 2131427357.
     */
    public static final int activity_contribute_exchange = 2131427357;
    public static final int activity_contribution_details = 2131427358;
    public static final int activity_defined = 2131427359;
    public static final int activity_delete_lp = 2131427360;
    public static final int activity_find_password = 2131427361;
    public static final int activity_finger = 2131427362;
    public static final int activity_g_exchange = 2131427363;
    public static final int activity_gj_details = 2131427364;
    public static final int activity_invite = 2131427365;
    public static final int activity_language = 2131427366;
    public static final int activity_link = 2131427367;
    public static final int activity_login = 2131427368;
    public static final int activity_lottie = 2131427369;
    public static final int activity_main = 2131427370;
    public static final int activity_mall_details = 2131427371;
    public static final int activity_mall_shop = 2131427372;
    public static final int activity_mall_shop2 = 2131427373;
    public static final int activity_notice = 2131427374;
    public static final int activity_operate = 2131427375;
    public static final int activity_poster = 2131427376;
    public static final int activity_rating = 2131427377;
    public static final int activity_recently = 2131427378;
    public static final int activity_recharge = 2131427379;
    public static final int activity_record = 2131427380;
    public static final int activity_register = 2131427381;
    public static final int activity_rename = 2131427382;
    public static final int activity_repsw = 2131427383;
    public static final int activity_secure = 2131427384;
    public static final int activity_setpay_psw = 2131427385;
    public static final int activity_setting = 2131427386;
    public static final int activity_sp = 2131427387;
    public static final int activity_swap_list = 2131427388;
    public static final int activity_swap_lp_list = 2131427389;
    public static final int activity_transfer = 2131427390;
    public static final int activity_transfer_details = 2131427391;
    public static final int activity_userinfo = 2131427392;
    public static final int activity_wallet_details = 2131427393;
    public static final int activity_with_rate = 2131427394;
    /**
     * activity_withd_list (2131427395) precedes activity_withdrawal (2131427396) because, after
     * "withd", '_' sorts below 'r'.
     */
    public static final int activity_withd_list = 2131427395;
    public static final int activity_withdrawal = 2131427396;
    /**
     * banner_image_title is 2131427397 and country_activity is 2131427399, a gap of two, so the
     * values can't be treated as indices.
     */
    public static final int banner_image_title = 2131427397;
    public static final int country_activity = 2131427399;
    public static final int country_item = 2131427400;
    public static final int custom_marker_view = 2131427402;
    public static final int custom_tab_item = 2131427403;
    public static final int custom_tab_item2 = 2131427404;
    /**
     * The dialog_ names run from 2131427420; the previous field, custom_tab_item2, is 2131427404,
     * a gap of 16.
     */
    public static final int dialog_add_lp = 2131427420;
    public static final int dialog_agree = 2131427421;
    public static final int dialog_code = 2131427423;
    public static final int dialog_delete_lp = 2131427424;
    public static final int dialog_filter = 2131427425;
    public static final int dialog_img = 2131427426;
    public static final int dialog_psw = 2131427427;
    public static final int dialog_recently = 2131427428;
    public static final int dialog_risk_tips = 2131427429;
    public static final int dialog_select = 2131427430;
    public static final int dialog_sp = 2131427431;
    public static final int dialog_swap = 2131427432;
    public static final int dialog_tips = 2131427433;
    public static final int dialog_update_show = 2131427434;
    public static final int fragment_findlist = 2131427435;
    public static final int fragment_findlist2 = 2131427436;
    public static final int fragment_home = 2131427437;
    public static final int fragment_lp = 2131427438;
    public static final int fragment_mall_shop = 2131427439;
    public static final int fragment_me = 2131427440;
    public static final int fragment_swap = 2131427441;
    public static final int fragment_swap_main = 2131427442;
    public static final int gp_title = 2131427443;
    public static final int head_hot = 2131427444;
    public static final int home_contact_activity = 2131427445;
    public static final int home_header_view = 2131427446;
    public static final int home_noticelist_activity = 2131427447;
    public static final int home_noticelist_item = 2131427448;
    public static final int item_cdetail = 2131427450;
    public static final int item_display = 2131427451;
    public static final int item_exchange_record = 2131427452;
    public static final int item_filter = 2131427453;
    public static final int item_find = 2131427454;
    public static final int item_gj_history = 2131427455;
    public static final int item_home_list = 2131427456;
    public static final int item_lp = 2131427457;
    public static final int item_main_coin = 2131427458;
    public static final int item_mall_icon = 2131427459;
    public static final int item_mallshop = 2131427460;
    /**
     * item_null sorts before item_null_view by the prefix rule.
     */
    public static final int item_null = 2131427461;
    public static final int item_null_view = 2131427462;
    public static final int item_operate = 2131427463;
    public static final int item_swap = 2131427464;
    public static final int item_transfer_list = 2131427465;
    public static final int item_withd = 2131427466;
    public static final int link_dialog = 2131427468;
    /**
     * nearby_search_item jumps to 2131427517 from link_dialog's 2131427468, a gap of 49, which is
     * further evidence that nothing may depend on values being adjacent.
     */
    public static final int nearby_search_item = 2131427517;
    public static final int record_pop_layout = 2131427535;
    public static final int shop_header_view = 2131427545;
    /**
     * top_dialog sorts last and holds the largest value, 2131427563.
     */
    public static final int top_dialog = 2131427563;
    
    /**
     * The private constructor, together with the final class, allows no instances or subclasses.
     */
    private R$layout() {
        
    }
}
