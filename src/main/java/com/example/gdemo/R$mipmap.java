/*
 * Maps mipmap image names to fixed integer identifiers, kept as compile-time constants sorted by
 * name in plain character order with values rising alongside. The values are mostly one apart, but
 * there are gaps, so the numbers serve only as opaque keys. Several names, such as link_check,
 * logo and sp_bg, also appear in R$drawable or R$id with different values, which means the
 * enclosing class has to be named wherever one is read.
 */
package com.example.gdemo;

/**
 * Final, holding only static constants, so it works as a namespace and never as an object.
 */
public final class R$mipmap
{
    /**
     * contact_bg sorts first and holds the smallest value, 2131492864.
     */
    public static final int contact_bg = 2131492864;
    public static final int find_false = 2131492865;
    public static final int find_true = 2131492866;
    public static final int gi = 2131492867;
    public static final int hide_see = 2131492868;
    public static final int home_b_bg = 2131492869;
    public static final int home_false = 2131492870;
    public static final int home_top_bg = 2131492871;
    public static final int home_true = 2131492872;
    /**
     * The ic_ names form the largest run here, from ic_address_bg at 2131492873 to ic_y_email at
     * 2131492970.
     */
    public static final int ic_address_bg = 2131492873;
    public static final int ic_address_copy = 2131492874;
    public static final int ic_app_bg = 2131492875;
    public static final int ic_app_logo = 2131492876;
    public static final int ic_auto = 2131492877;
    public static final int ic_auto2 = 2131492878;
    public static final int ic_b_back = 2131492879;
    public static final int ic_b_time = 2131492880;
    public static final int ic_bule_copy = 2131492881;
    public static final int ic_bule_go = 2131492882;
    public static final int ic_clear = 2131492883;
    public static final int ic_copy = 2131492884;
    public static final int ic_copy_b = 2131492885;
    public static final int ic_delete = 2131492886;
    public static final int ic_dir_down = 2131492887;
    public static final int ic_dir_nol = 2131492888;
    public static final int ic_dir_top = 2131492889;
    public static final int ic_down = 2131492890;
    public static final int ic_email = 2131492891;
    public static final int ic_ex = 2131492892;
    public static final int ic_ex_down = 2131492893;
    public static final int ic_fee = 2131492894;
    public static final int ic_feedback = 2131492895;
    public static final int ic_filter = 2131492896;
    public static final int ic_g_copy = 2131492897;
    public static final int ic_g_copy2 = 2131492898;
    public static final int ic_g_goto = 2131492899;
    public static final int ic_g_setting = 2131492900;
    public static final int ic_g_status = 2131492901;
    public static final int ic_g_time = 2131492902;
    public static final int ic_gb_bg = 2131492903;
    public static final int ic_help = 2131492904;
    public static final int ic_home_bg = 2131492905;
    public static final int ic_home_r = 2131492906;
    public static final int ic_hot = 2131492907;
    public static final int ic_img_close = 2131492908;
    public static final int ic_information = 2131492909;
    public static final int ic_lang_select = 2131492910;
    public static final int ic_language = 2131492911;
    /**
     * ic_launcher precedes ic_launcher_round by the prefix rule; their values are 2131492912 and
     * 2131492913.
     */
    public static final int ic_launcher = 2131492912;
    public static final int ic_launcher_round = 2131492913;
    public static final int ic_ligth = 2131492914;
    public static final int ic_link_tips = 2131492915;
    public static final int ic_link_tips_bg = 2131492916;
    /**
     * ic_link_tips_bg is 2131492916 but ic_login_b_bg is 2131492918, one of the gaps that rule out
     * arithmetic on these values.
     */
    public static final int ic_login_b_bg = 2131492918;
    public static final int ic_login_bg = 2131492919;
    public static final int ic_login_g_bg = 2131492920;
    public static final int ic_logo = 2131492921;
    public static final int ic_lp_record = 2131492922;
    public static final int ic_mall_delet = 2131492923;
    public static final int ic_manual = 2131492924;
    public static final int ic_manual2 = 2131492925;
    public static final int ic_me_edite = 2131492926;
    public static final int ic_me_go = 2131492927;
    public static final int ic_me_goto = 2131492928;
    public static final int ic_me_help = 2131492929;
    public static final int ic_me_item = 2131492930;
    public static final int ic_me_item2 = 2131492931;
    public static final int ic_me_item3 = 2131492932;
    public static final int ic_me_item4 = 2131492933;
    public static final int ic_navigation = 2131492934;
    public static final int ic_navigation_g = 2131492935;
    public static final int ic_new_down = 2131492936;
    public static final int ic_notice = 2131492937;
    public static final int ic_notice_d = 2131492938;
    public static final int ic_null = 2131492939;
    public static final int ic_onclient = 2131492940;
    public static final int ic_pl_add = 2131492941;
    public static final int ic_pledge_down = 2131492942;
    public static final int ic_pledge_tip = 2131492943;
    public static final int ic_psw = 2131492944;
    public static final int ic_psw_close = 2131492945;
    public static final int ic_psw_email = 2131492946;
    public static final int ic_psw_error = 2131492947;
    public static final int ic_psw_see = 2131492948;
    public static final int ic_recharge = 2131492949;
    public static final int ic_rigth = 2131492950;
    public static final int ic_scan = 2131492951;
    public static final int ic_search = 2131492952;
    public static final int ic_see = 2131492953;
    public static final int ic_select = 2131492954;
    public static final int ic_select_home = 2131492955;
    public static final int ic_select_tab = 2131492956;
    public static final int ic_setting = 2131492957;
    public static final int ic_sp_down = 2131492958;
    public static final int ic_swap = 2131492959;
    public static final int ic_swap_tip = 2131492960;
    public static final int ic_top_up = 2131492961;
    public static final int ic_transfer = 2131492962;
    public static final int ic_uid_select = 2131492963;
    public static final int ic_up = 2131492964;
    public static final int ic_vector = 2131492965;
    public static final int ic_verify = 2131492966;
    public static final int ic_w_back = 2131492967;
    public static final int ic_warn = 2131492968;
    public static final int ic_withdrawal = 2131492969;
    public static final int ic_y_email = 2131492970;
    /**
     * icfinger_no follows every ic_ name because, at the third character, '_' (0x5F) sorts below
     * 'f' (0x66).
     */
    public static final int icfinger_no = 2131492971;
    public static final int icfinger_off = 2131492972;
    public static final int lang_bg = 2131492973;
    /**
     * R$drawable declares link_check as 2131165358; this mipmap field is 2131492974, an unrelated
     * number under the same name.
     */
    public static final int link_check = 2131492974;
    public static final int link_check2 = 2131492975;
    public static final int link_tips_bg = 2131492976;
    /**
     * R$id also has a logo, 2131231186; only the class qualifier separates the two.
     */
    public static final int logo = 2131492977;
    public static final int mall_false = 2131492978;
    public static final int mall_true = 2131492979;
    public static final int mallshop_false = 2131492980;
    public static final int mallshop_true = 2131492981;
    public static final int me_bg = 2131492982;
    public static final int me_false = 2131492983;
    public static final int me_rating = 2131492984;
    public static final int me_true = 2131492985;
    public static final int no_select = 2131492986;
    public static final int recharge4 = 2131492989;
    /**
     * scan_bule is 2131493003 right after recharge4 at 2131492989, a gap of 14.
     */
    public static final int scan_bule = 2131493003;
    public static final int scan_m = 2131493004;
    public static final int select_false = 2131493007;
    public static final int select_true = 2131493008;
    /**
     * The same name in R$drawable is 2131165457, so sp_bg means different identifiers depending on
     * the class.
     */
    public static final int sp_bg = 2131493009;
    public static final int sp_bg_tw = 2131493010;
    public static final int sp_cn = 2131493011;
    public static final int sp_logo = 2131493012;
    public static final int update_bg = 2131493013;
    public static final int update_btn_bg = 2131493014;
    /**
     * y_logo sorts last and holds the largest value, 2131493015.
     */
    public static final int y_logo = 2131493015;
    
    /**
     * No instance can be created, since the constructor is private and the class is final.
     */
    private R$mipmap() {
        
    }
}
