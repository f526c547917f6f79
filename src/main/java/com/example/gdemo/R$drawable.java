/*
 * Maps drawable names to integer identifiers, kept as compile-time constants sorted by name with
 * values rising in the same order. The order is plain character comparison rather than numeric
 * comparison, which explains several entries that look out of place. Some names, such as
 * link_check, select and sp_bg, also occur in other classes here with different values, so the
 * enclosing class must always be named along with the field.
 */
package com.example.gdemo;

public final class R$drawable
{
    public static final int bottom16_bg = 2131165273;
    public static final int chain_bg = 2131165284;
    public static final int copy_bg = 2131165304;
    public static final int copy_bt_bg = 2131165305;
    public static final int copy_link_bg = 2131165306;
    public static final int dddf_10_bg = 2131165307;
    public static final int dialog_bt_bg = 2131165313;
    public static final int display_bg = 2131165314;
    public static final int drawable_file_download_progress_bar = 2131165315;
    public static final int e2_10_bg = 2131165317;
    public static final int eded_10_bg = 2131165318;
    public static final int ee_10_bg = 2131165319;
    public static final int exchange_bg = 2131165320;
    /**
     * f2_12_bg (2131165321) comes before f2f3_10_bg (2131165322) because, at the third character,
     * '_' (0x5F) sorts below 'f' (0x66).
     */
    public static final int f2_12_bg = 2131165321;
    public static final int f2f3_10_bg = 2131165322;
    public static final int f2f3_6_bg = 2131165323;
    public static final int f6f6_10_bg = 2131165324;
    public static final int f6f6_6_bg = 2131165325;
    public static final int filter_bt = 2131165326;
    public static final int filter_bt2 = 2131165327;
    public static final int gb_bg = 2131165328;
    public static final int gj_bg = 2131165329;
    public static final int goto_ex_bg = 2131165332;
    public static final int gx_bg = 2131165333;
    public static final int home_bg = 2131165334;
    public static final int home_bg2 = 2131165335;
    public static final int home_bt_bg = 2131165336;
    public static final int home_bt_bg2 = 2131165337;
    public static final int home_item_bg = 2131165338;
    public static final int home_muen_bg = 2131165339;
    public static final int ic_launcher_background = 2131165343;
    public static final int ic_launcher_foreground = 2131165344;
    public static final int input_bg = 2131165354;
    public static final int invite_bt = 2131165355;
    public static final int lin_bg = 2131165356;
    public static final int lin_bg2 = 2131165357;
    /**
     * The same field name in R$mipmap holds 2131492974, not 2131165358, so the two can't be
     * swapped even though their names match.
     */
    public static final int link_check = 2131165358;
    public static final int link_check2 = 2131165359;
    public static final int link_select_bg = 2131165360;
    public static final int link_select_bg2 = 2131165361;
    public static final int link_select_check = 2131165362;
    public static final int link_select_check2 = 2131165363;
    public static final int link_tv_color = 2131165364;
    public static final int me_bg2 = 2131165383;
    public static final int next_bg = 2131165395;
    public static final int next_bg2 = 2131165396;
    public static final int next_login_bg = 2131165397;
    public static final int org_14_bg = 2131165410;
    public static final int pledge_bg = 2131165411;
    public static final int pledge_bt_bg = 2131165412;
    public static final int pledge_bt_bg2 = 2131165413;
    public static final int pledge_bt_bg3 = 2131165414;
    public static final int pledge_bt_bg4 = 2131165415;
    public static final int pledge_input_bg = 2131165416;
    public static final int pledge_input_bg2 = 2131165417;
    public static final int pledge_order_bg = 2131165418;
    public static final int popup_background = 2131165419;
    public static final int psw_bt_bg = 2131165420;
    public static final int psw_tip_bg = 2131165421;
    public static final int rate_select_bg = 2131165422;
    public static final int rate_select_bg2 = 2131165423;
    public static final int rating_bg = 2131165424;
    public static final int rating_no = 2131165425;
    public static final int rating_off = 2131165426;
    public static final int record_bg = 2131165427;
    public static final int record_bt_bg = 2131165428;
    public static final int red_tips = 2131165429;
    public static final int search_bg = 2131165449;
    public static final int search_bg2 = 2131165450;
    public static final int search_bt_bg2 = 2131165451;
    /**
     * R$id also declares select, with 2131231409; only the enclosing class decides which value is
     * read.
     */
    public static final int select = 2131165452;
    public static final int select_bg = 2131165453;
    public static final int shop_points_bg = 2131165455;
    public static final int sidebar_background = 2131165456;
    /**
     * R$mipmap declares sp_bg as 2131493009, a different identifier from this 2131165457.
     */
    public static final int sp_bg = 2131165457;
    public static final int sp_select_bg = 2131165458;
    public static final int spinner_drawable = 2131165459;
    public static final int tab_indicator = 2131165460;
    public static final int tab_indicator2 = 2131165461;
    public static final int tab_indicator3 = 2131165462;
    public static final int time_bg = 2131165465;
    public static final int time_tv_bg = 2131165466;
    /**
     * top10_bg precedes top_28_bg because '1' (0x31) sorts below '_' (0x5F) at the fourth
     * character.
     */
    public static final int top10_bg = 2131165469;
    public static final int top_28_bg = 2131165470;
    public static final int top_38_bg = 2131165471;
    public static final int update_sel_bg = 2131165472;
    /**
     * w_10_bg, w_12_bg and w_4_bg are compared character by character, so w_4_bg (2131165476)
     * comes after w_12_bg (2131165475): at the third character '1' sorts below '4', whatever the
     * whole numbers are.
     */
    public static final int w_10_bg = 2131165474;
    public static final int w_12_bg = 2131165475;
    public static final int w_4_bg = 2131165476;
    public static final int w_4_bg2 = 2131165477;
    public static final int w_8_bg = 2131165478;
    public static final int w_b_12_bg = 2131165479;
    /**
     * zhijiao sorts last and holds the largest value here, 2131165480.
     */
    public static final int zhijiao = 2131165480;
    
    /**
     * The constructor is private and the class is final, so the constants are reached only through
     * the class name.
     */
    private R$drawable() {
        
    }
}
