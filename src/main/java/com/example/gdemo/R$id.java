/*
 * Maps view identifier names to fixed integers, one public static final int per name. The fields
 * are sorted by name in plain character order, uppercase before lowercase and '_' between digits
 * and lowercase letters, and the values rise strictly in that same order. The values have gaps, so
 * two identifiers must only be compared for equality, never related by arithmetic. Several names
 * also occur in other classes here with different numbers, so the enclosing class is part of what
 * picks the value.
 */
package com.example.gdemo;

/**
 * Final, with only static constants and a private constructor, so it acts as a namespace for the
 * numbers.
 */
public final class R$id
{
    /**
     * The all-uppercase names come first because uppercase letters sort below lowercase ones;
     * BEZIER holds the smallest value, 2131230721.
     */
    public static final int BEZIER = 2131230721;
    /**
     * BEZIER is 2131230721 and BY_DISTANCE is 2131230724, so neighbouring fields are not one apart
     * and no identifier can be derived from another.
     */
    public static final int BY_DISTANCE = 2131230724;
    public static final int BY_LAYOUT = 2131230725;
    public static final int BY_RADIUS = 2131230726;
    public static final int CIRCLE = 2131230731;
    public static final int CIRCLE_LINE = 2131230732;
    public static final int LINE = 2131230735;
    public static final int PROGRESS = 2131230738;
    /**
     * SPRING (2131230743) ends the uppercase group, and the next value, add_ll, jumps to
     * 2131230805.
     */
    public static final int SPRING = 2131230743;
    /**
     * From here on, all names start with a lowercase letter and continue in ascending character
     * order.
     */
    public static final int add_ll = 2131230805;
    public static final int address = 2131230806;
    public static final int address_ll = 2131230807;
    public static final int address_tv = 2131230808;
    public static final int all = 2131230813;
    public static final int all2 = 2131230814;
    /**
     * amount, amount1, amount2 and amount3 come before amount_a because a shorter prefix sorts
     * first and the digits '1' to '3' sort below '_'.
     */
    public static final int amount = 2131230817;
    public static final int amount1 = 2131230818;
    public static final int amount2 = 2131230819;
    public static final int amount3 = 2131230820;
    public static final int amount_a = 2131230821;
    public static final int amount_b = 2131230822;
    /**
     * R$anim also declares a field with this name, holding 2130771980 instead of 2131230823, so
     * the two are separate identifiers that happen to share a name.
     */
    public static final int an = 2131230823;
    public static final int app_g = 2131230828;
    public static final int app_gq = 2131230829;
    public static final int article1 = 2131230831;
    public static final int article2 = 2131230832;
    public static final int article3 = 2131230833;
    public static final int assets_cny = 2131230835;
    public static final int auto = 2131230837;
    public static final int avatar = 2131230842;
    public static final int b_amount = 2131230843;
    /**
     * back sorts before back_img because a name that is a prefix of another comes first; their
     * values are 2131230844 and 2131230845.
     */
    public static final int back = 2131230844;
    public static final int back_img = 2131230845;
    public static final int balance = 2131230849;
    public static final int banner = 2131230850;
    public static final int bg = 2131230856;
    public static final int bg2 = 2131230857;
    public static final int box = 2131230867;
    public static final int box2 = 2131230868;
    public static final int buy = 2131230872;
    public static final int can = 2131230875;
    public static final int cancel = 2131230876;
    public static final int cancel_iv = 2131230879;
    public static final int ceca = 2131230881;
    public static final int ceca_tv = 2131230882;
    public static final int clear = 2131230901;
    public static final int close = 2131230906;
    public static final int cn = 2131230908;
    public static final int cn_select = 2131230909;
    public static final int cn_tw = 2131230910;
    public static final int code = 2131230911;
    public static final int coin = 2131230912;
    public static final int coin1 = 2131230913;
    public static final int coin2 = 2131230914;
    public static final int coin_ll = 2131230915;
    public static final int content = 2131230921;
    public static final int contribute = 2131230926;
    public static final int copy = 2131230928;
    public static final int copy2 = 2131230929;
    public static final int count_tv = 2131230931;
    public static final int coupon = 2131230933;
    public static final int delete = 2131230946;
    /**
     * deltaRelative follows delete because at the fourth character 'e' sorts below 't'; mixed case
     * inside a name doesn't change the rule.
     */
    public static final int deltaRelative = 2131230947;
    public static final int dir = 2131230958;
    public static final int dsc = 2131230977;
    public static final int email = 2131230986;
    public static final int empty_ll = 2131230987;
    public static final int en = 2131230988;
    public static final int en_select = 2131230989;
    public static final int end_ll = 2131230992;
    public static final int end_tips = 2131230994;
    public static final int end_tv = 2131230995;
    public static final int error = 2131230998;
    /**
     * The et_ names form a run, 2131231000 apart from the start only by sort position; et_account
     * is 2131230999 and et_search is 2131231015 with every value in between used once.
     */
    public static final int et_account = 2131230999;
    public static final int et_address = 2131231000;
    public static final int et_amount = 2131231001;
    public static final int et_amount2 = 2131231002;
    public static final int et_code = 2131231003;
    public static final int et_des = 2131231004;
    public static final int et_email = 2131231005;
    public static final int et_id = 2131231006;
    public static final int et_name = 2131231007;
    public static final int et_num = 2131231008;
    public static final int et_phone = 2131231009;
    public static final int et_psw = 2131231010;
    public static final int et_psw2 = 2131231011;
    public static final int et_rate = 2131231012;
    public static final int et_rate_auto = 2131231013;
    public static final int et_re_amount = 2131231014;
    public static final int et_search = 2131231015;
    public static final int ex_num = 2131231017;
    public static final int exchange = 2131231018;
    public static final int f_psw = 2131231022;
    public static final int fee = 2131231024;
    public static final int fee_amount = 2131231025;
    public static final int fee_ll = 2131231026;
    public static final int fee_tv = 2131231027;
    public static final int filter = 2131231032;
    public static final int find = 2131231033;
    public static final int finger = 2131231034;
    /**
     * Two-letter names such as this one are kept exactly as written; nothing beyond the number is
     * defined here.
     */
    public static final int fl = 2131231041;
    public static final int fl_layout = 2131231042;
    public static final int frozen = 2131231051;
    public static final int g_amount = 2131231053;
    public static final int g_price = 2131231054;
    public static final int gb_ll = 2131231057;
    public static final int give_ll = 2131231060;
    public static final int gj_amount = 2131231061;
    public static final int gj_ll = 2131231062;
    public static final int gns = 2131231064;
    public static final int go = 2131231065;
    public static final int go_to = 2131231066;
    /**
     * gpAmount (2131231068) precedes gq (2131231069) because 'p' sorts below 'q', and the
     * uppercase 'A' never gets compared.
     */
    public static final int gpAmount = 2131231068;
    public static final int gq = 2131231069;
    public static final int gx_ll = 2131231077;
    public static final int h_rv = 2131231078;
    public static final int hack = 2131231079;
    /**
     * help_1 to help_3 happen to be consecutive, 2131231081 to 2131231083, but as the gaps
     * elsewhere show, that is not something code may rely on.
     */
    public static final int help_1 = 2131231081;
    public static final int help_2 = 2131231082;
    public static final int help_3 = 2131231083;
    public static final int hex = 2131231084;
    public static final int home_ll = 2131231088;
    public static final int hot_rv = 2131231092;
    public static final int ic_pl = 2131231094;
    public static final int ic_swap = 2131231095;
    public static final int ic_upordown = 2131231096;
    public static final int id_select = 2131231100;
    public static final int image = 2131231104;
    public static final int img = 2131231105;
    public static final int index_bar = 2131231109;
    public static final int indicator_line = 2131231110;
    public static final int interest_rate = 2131231113;
    public static final int isw = 2131231116;
    public static final int item2 = 2131231119;
    public static final int item3 = 2131231120;
    public static final int item4 = 2131231121;
    public static final int item5 = 2131231122;
    /**
     * item_rating follows item5 because '5' (0x35) sorts below '_' (0x5F).
     */
    public static final int item_rating = 2131231123;
    public static final int iv = 2131231125;
    public static final int iv_down = 2131231129;
    public static final int iv_filter = 2131231130;
    public static final int iv_finger = 2131231131;
    public static final int iv_flash = 2131231132;
    public static final int iv_give = 2131231133;
    public static final int iv_gq = 2131231134;
    public static final int iv_navigation = 2131231136;
    public static final int iv_price = 2131231137;
    public static final int iv_quan = 2131231138;
    public static final int iv_scan_img = 2131231139;
    public static final int iv_select = 2131231140;
    public static final int iv_select2 = 2131231141;
    public static final int iv_tab_four = 2131231142;
    public static final int iv_tab_one = 2131231143;
    public static final int iv_tab_three = 2131231144;
    public static final int iv_tab_two = 2131231145;
    public static final int iv_xf = 2131231146;
    public static final int language = 2131231150;
    public static final int lin = 2131231157;
    public static final int line = 2131231158;
    /**
     * line precedes lineChart and lineChart2 by the prefix rule, and lin precedes line for the
     * same reason.
     */
    public static final int lineChart = 2131231161;
    public static final int lineChart2 = 2131231162;
    public static final int link = 2131231164;
    public static final int ll = 2131231167;
    public static final int ll2 = 2131231168;
    public static final int ll3 = 2131231169;
    public static final int ll4 = 2131231170;
    public static final int ll_area = 2131231171;
    public static final int ll_tab_four = 2131231172;
    public static final int ll_tab_one = 2131231173;
    public static final int ll_tab_three = 2131231174;
    public static final int ll_tab_two = 2131231175;
    public static final int load_null = 2131231181;
    /**
     * R$mipmap also has a logo field, 2131492977, which differs from this 2131231186.
     */
    public static final int logo = 2131231186;
    public static final int lp_record = 2131231187;
    public static final int luck = 2131231188;
    public static final int mall_name = 2131231189;
    public static final int manual = 2131231190;
    /**
     * min is 2131231217 while manual just above is 2131231190, a gap of 27, another case where
     * neighbours are far apart.
     */
    public static final int min = 2131231217;
    public static final int month = 2131231220;
    public static final int month2 = 2131231221;
    public static final int more = 2131231228;
    public static final int name = 2131231254;
    public static final int nametv = 2131231255;
    public static final int navigation = 2131231256;
    public static final int new_version = 2131231267;
    public static final int next = 2131231268;
    public static final int next2 = 2131231269;
    public static final int not_released = 2131231275;
    public static final int notic_list = 2131231276;
    public static final int num = 2131231280;
    public static final int num2 = 2131231281;
    public static final int operate_total = 2131231287;
    public static final int p_ll = 2131231296;
    public static final int p_rv = 2131231297;
    public static final int pay_psw = 2131231307;
    public static final int power_amount = 2131231313;
    public static final int price_ll = 2131231314;
    public static final int progressBar = 2131231315;
    public static final int psw = 2131231318;
    public static final int psw_ll = 2131231319;
    public static final int qr = 2131231320;
    public static final int qrcode = 2131231321;
    public static final int quan_ll = 2131231322;
    public static final int rate = 2131231324;
    public static final int rate2 = 2131231325;
    public static final int rate_auto = 2131231326;
    public static final int rate_g = 2131231327;
    public static final int rate_gq = 2131231328;
    public static final int rates = 2131231329;
    public static final int rating1 = 2131231330;
    public static final int rating2 = 2131231331;
    public static final int rating3 = 2131231332;
    public static final int rating_text1 = 2131231333;
    public static final int rating_text2 = 2131231334;
    public static final int rating_text3 = 2131231335;
    /**
     * ratingll comes after rating_text3 because, after the shared "rating", '_' (0x5F) sorts below
     * 'l' (0x6C).
     */
    public static final int ratingll = 2131231336;
    public static final int receive_amount = 2131231338;
    public static final int receive_type = 2131231339;
    public static final int record = 2131231340;
    public static final int registry = 2131231342;
    public static final int righttext = 2131231350;
    public static final int rim = 2131231351;
    public static final int rl = 2131231353;
    public static final int rl2 = 2131231354;
    public static final int rl_bottom_content = 2131231355;
    public static final int rl_title_bar = 2131231356;
    public static final int rules = 2131231361;
    public static final int rules2 = 2131231362;
    public static final int rules3 = 2131231363;
    public static final int rv = 2131231364;
    public static final int save = 2131231366;
    public static final int scan = 2131231371;
    public static final int scan_line_view = 2131231372;
    public static final int scan_string = 2131231374;
    public static final int search = 2131231394;
    public static final int search_ll = 2131231401;
    public static final int see = 2131231407;
    public static final int see2 = 2131231408;
    /**
     * R$drawable also has a select field, 2131165452; the same name in two classes gives two
     * unrelated identifiers.
     */
    public static final int select = 2131231409;
    public static final int select2 = 2131231410;
    public static final int select_ll = 2131231412;
    public static final int send = 2131231415;
    public static final int set_avatar = 2131231416;
    public static final int setting = 2131231417;
    public static final int shell = 2131231420;
    public static final int shell_ll = 2131231421;
    public static final int sl = 2131231429;
    public static final int slippage = 2131231431;
    public static final int slippage2 = 2131231432;
    public static final int slippage_tv = 2131231433;
    public static final int spinner = 2131231441;
    public static final int status = 2131231458;
    public static final int status_tv = 2131231460;
    public static final int sure_iv = 2131231467;
    public static final int syb = 2131231469;
    public static final int tabLayout = 2131231470;
    public static final int text1 = 2131231490;
    public static final int text2 = 2131231491;
    public static final int text3 = 2131231492;
    public static final int tibi = 2131231508;
    public static final int time = 2131231509;
    public static final int time2 = 2131231510;
    public static final int tip = 2131231512;
    public static final int tip2 = 2131231513;
    public static final int tip_dialog = 2131231514;
    public static final int tips = 2131231515;
    public static final int tips1 = 2131231516;
    /**
     * titil and title are separate fields, ordered by 'i' sorting below 'l' at the fourth
     * character; each name is used exactly as spelled.
     */
    public static final int titil = 2131231517;
    public static final int title = 2131231518;
    public static final int title_bar = 2131231520;
    public static final int title_gp = 2131231521;
    public static final int title_tv = 2131231524;
    /**
     * The titlebar_ names follow title_tv because '_' sorts below 'b' after the shared "title".
     */
    public static final int titlebar_leftimage = 2131231525;
    public static final int titlebar_righttext = 2131231526;
    public static final int titlebar_title = 2131231527;
    public static final int top_up = 2131231532;
    /**
     * tvCity and tvContent come before tv_address because 'C' (0x43) sorts below '_' (0x5F) at the
     * third character.
     */
    public static final int tvCity = 2131231543;
    public static final int tvContent = 2131231544;
    public static final int tv_address = 2131231546;
    public static final int tv_all = 2131231547;
    public static final int tv_banner = 2131231548;
    public static final int tv_boy = 2131231549;
    public static final int tv_email = 2131231550;
    public static final int tv_filter = 2131231551;
    public static final int tv_finger = 2131231552;
    public static final int tv_girl = 2131231553;
    public static final int tv_give = 2131231554;
    public static final int tv_id = 2131231555;
    public static final int tv_is_select = 2131231556;
    public static final int tv_logo = 2131231557;
    public static final int tv_name = 2131231558;
    public static final int tv_phone = 2131231559;
    public static final int tv_points = 2131231560;
    public static final int tv_price = 2131231561;
    public static final int tv_pro = 2131231562;
    public static final int tv_quan = 2131231564;
    public static final int tv_rules = 2131231565;
    public static final int tv_rules2 = 2131231566;
    public static final int tv_rules3 = 2131231567;
    public static final int tv_select = 2131231568;
    public static final int tv_select2 = 2131231569;
    public static final int tv_tab_four = 2131231570;
    public static final int tv_tab_one = 2131231571;
    public static final int tv_tab_three = 2131231572;
    public static final int tv_tab_two = 2131231573;
    public static final int tv_time = 2131231574;
    public static final int tv_tip = 2131231575;
    public static final int tv_tips = 2131231576;
    public static final int tv_type = 2131231577;
    public static final int tv_type2 = 2131231578;
    public static final int tw_select = 2131231579;
    public static final int type = 2131231580;
    /**
     * typeTv follows type by the prefix rule, with values 2131231580 and 2131231581.
     */
    public static final int typeTv = 2131231581;
    public static final int u_price = 2131231582;
    public static final int ud = 2131231583;
    public static final int uid = 2131231584;
    public static final int uid_tv = 2131231585;
    public static final int ult_tips = 2131231586;
    public static final int unit = 2131231590;
    public static final int unit_auto = 2131231591;
    public static final int unit_auto_rate = 2131231592;
    public static final int update_btn = 2131231595;
    public static final int update_content = 2131231596;
    public static final int version = 2131231602;
    public static final int version_size = 2131231603;
    public static final int view = 2131231606;
    public static final int viewPager = 2131231607;
    public static final int w_ll = 2131231617;
    public static final int web = 2131231618;
    public static final int week = 2131231619;
    public static final int week2 = 2131231620;
    public static final int wheelview = 2131231622;
    public static final int with_num = 2131231625;
    public static final int xf = 2131231632;
    public static final int year = 2131231633;
    /**
     * year2 sorts last and holds the largest value in the class, 2131231634.
     */
    public static final int year2 = 2131231634;
    
    /**
     * Private, so the class can't be instantiated; callers read the fields statically.
     */
    private R$id() {
        
    }
}
