/*
 * Maps Android layout resources to their binding classes and maps tag strings back to layouts. A
 * static table gives each of 72 layout resource ids a code from 1 to 72. getDataBinder reads that
 * code and requires the view to carry a tag. It then splits the codes into groups of 50 and passes
 * them to one of two nested-if methods. Each of those methods checks the tag against an exact
 * "layout/<name>_0" string and then builds the matching binding. getLayoutId goes the other way
 * and turns such a tag string into a layout id through LayoutIdMap; all the tables are filled
 * once, when their class is first loaded.
 */
package com.example.gdemo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityContributeExchangeBindingImpl;
import unnamed.ActivityContributionDetailsBindingImpl;
import unnamed.ActivityDeleteLpBindingImpl;
import unnamed.ActivityFindPasswordBindingImpl;
import unnamed.ActivityFingerBindingImpl;
import unnamed.ActivityGExchangeBindingImpl;
import unnamed.ActivityGjDetailsBindingImpl;
import unnamed.ActivityInviteBindingImpl;
import unnamed.ActivityLanguageBindingImpl;
import unnamed.ActivityLinkBindingImpl;
import unnamed.ActivityLoginBindingImpl;
import unnamed.ActivityLottieBindingImpl;
import unnamed.ActivityMainBindingImpl;
import unnamed.ActivityMallDetailsBindingImpl;
import unnamed.ActivityMallShop2BindingImpl;
import unnamed.ActivityMallShopBindingImpl;
import unnamed.ActivityNoticeBindingImpl;
import unnamed.ActivityOperateBindingImpl;
import unnamed.ActivityPosterBindingImpl;
import unnamed.ActivityRatingBindingImpl;
import unnamed.ActivityRecentlyBindingImpl;
import unnamed.ActivityRechargeBindingImpl;
import unnamed.ActivityRecordBindingImpl;
import unnamed.ActivityRegisterBindingImpl;
import unnamed.ActivityRenameBindingImpl;
import unnamed.ActivityRepswBindingImpl;
import unnamed.ActivitySecureBindingImpl;
import unnamed.ActivitySetpayPswBindingImpl;
import unnamed.ActivitySettingBindingImpl;
import unnamed.ActivitySpBindingImpl;
import unnamed.ActivitySwapListBindingImpl;
import unnamed.ActivitySwapLpListBindingImpl;
import unnamed.ActivityTransferBindingImpl;
import unnamed.ActivityTransferDetailsBindingImpl;
import unnamed.ActivityUserinfoBindingImpl;
import unnamed.ActivityWalletDetailsBindingImpl;
import unnamed.ActivityWithRateBindingImpl;
import unnamed.ActivityWithdListBindingImpl;
import unnamed.ActivityWithdrawalBindingImpl;
import unnamed.CountryActivityBindingImpl;
import unnamed.CountryItemBindingImpl;
import unnamed.FragmentFindlist2BindingImpl;
import unnamed.FragmentFindlistBindingImpl;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentLpBindingImpl;
import unnamed.FragmentMallShopBindingImpl;
import unnamed.FragmentMeBindingImpl;
import unnamed.FragmentSwapBindingImpl;
import unnamed.FragmentSwapMainBindingImpl;
import unnamed.GpTitleBindingImpl;
import unnamed.HeadHotBindingImpl;
import unnamed.HomeContactActivityBindingImpl;
import unnamed.HomeHeaderViewBindingImpl;
import unnamed.HomeNoticelistActivityBindingImpl;
import unnamed.HomeNoticelistItemBindingImpl;
import unnamed.ItemCdetailBindingImpl;
import unnamed.ItemDisplayBindingImpl;
import unnamed.ItemExchangeRecordBindingImpl;
import unnamed.ItemFilterBindingImpl;
import unnamed.ItemFindBindingImpl;
import unnamed.ItemGjHistoryBindingImpl;
import unnamed.ItemHomeListBindingImpl;
import unnamed.ItemLpBindingImpl;
import unnamed.ItemMainCoinBindingImpl;
import unnamed.ItemMallIconBindingImpl;
import unnamed.ItemMallshopBindingImpl;
import unnamed.ItemOperateBindingImpl;
import unnamed.ItemSwapBindingImpl;
import unnamed.ItemTransferListBindingImpl;
import unnamed.ItemWithdBindingImpl;
import unnamed.NearbySearchItemBindingImpl;
import unnamed.ShopHeaderViewBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Has no instance fields, so every instance answers the same way, and all lookups go through the
 * static tables and the two internal methods. It overrides five DataBinderMapper methods:
 * collectDependencies, convertBrIdToString, getLayoutId and the two getDataBinder overloads. Only
 * the single-view getDataBinder reaches the internal methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the codes 1 to 72. SparseIntArray.get returns 0
   * for a missing key, and 0 is never stored as a code. So both getDataBinder overloads read a
   * result of 0 as "no binding for this layout" and check only that the code is above zero.
   */
  public static final SparseIntArray layoutCodeByResId;

  static {
    // The local alias and the final field point to the same array, so every put below fills the
    // public table. The field is assigned exactly once, in the same statement that creates the
    // array.
    SparseIntArray codes;
    // The 72 passed to the constructor is an initial capacity and matches the number of put calls
    // in this block.
    layoutCodeByResId = codes = new SparseIntArray(72);
    // Codes rise with the layouts' ids, one code for each layout that has a binding, with no gaps.
    codes.put(R.layout.activity_contribute_exchange, 1);
    codes.put(R.layout.activity_contribution_details, 2);
    codes.put(R.layout.activity_delete_lp, 3);
    codes.put(R.layout.activity_find_password, 4);
    codes.put(R.layout.activity_finger, 5);
    codes.put(R.layout.activity_g_exchange, 6);
    codes.put(R.layout.activity_gj_details, 7);
    codes.put(R.layout.activity_invite, 8);
    codes.put(R.layout.activity_language, 9);
    codes.put(R.layout.activity_link, 10);
    codes.put(R.layout.activity_login, 11);
    codes.put(R.layout.activity_lottie, 12);
    codes.put(R.layout.activity_main, 13);
    codes.put(R.layout.activity_mall_details, 14);
    codes.put(R.layout.activity_mall_shop, 15);
    // activity_mall_shop and activity_mall_shop2 get separate codes, 15 and 16, so each has its
    // own branch and its own tag string despite the shared name start.
    codes.put(R.layout.activity_mall_shop2, 16);
    codes.put(R.layout.activity_notice, 17);
    codes.put(R.layout.activity_operate, 18);
    codes.put(R.layout.activity_poster, 19);
    codes.put(R.layout.activity_rating, 20);
    codes.put(R.layout.activity_recently, 21);
    codes.put(R.layout.activity_recharge, 22);
    codes.put(R.layout.activity_record, 23);
    codes.put(R.layout.activity_register, 24);
    codes.put(R.layout.activity_rename, 25);
    codes.put(R.layout.activity_repsw, 26);
    codes.put(R.layout.activity_secure, 27);
    codes.put(R.layout.activity_setpay_psw, 28);
    codes.put(R.layout.activity_setting, 29);
    codes.put(R.layout.activity_sp, 30);
    codes.put(R.layout.activity_swap_list, 31);
    codes.put(R.layout.activity_swap_lp_list, 32);
    codes.put(R.layout.activity_transfer, 33);
    codes.put(R.layout.activity_transfer_details, 34);
    codes.put(R.layout.activity_userinfo, 35);
    codes.put(R.layout.activity_wallet_details, 36);
    codes.put(R.layout.activity_with_rate, 37);
    codes.put(R.layout.activity_withd_list, 38);
    codes.put(R.layout.activity_withdrawal, 39);
    // Codes carry on past the activity_ layouts with no break, so the grouping in getDataBinder
    // depends only on the number, not on the kind of layout.
    codes.put(R.layout.country_activity, 40);
    codes.put(R.layout.country_item, 41);
    codes.put(R.layout.fragment_findlist, 42);
    codes.put(R.layout.fragment_findlist2, 43);
    codes.put(R.layout.fragment_home, 44);
    codes.put(R.layout.fragment_lp, 45);
    codes.put(R.layout.fragment_mall_shop, 46);
    codes.put(R.layout.fragment_me, 47);
    codes.put(R.layout.fragment_swap, 48);
    codes.put(R.layout.fragment_swap_main, 49);
    // Code 50 is the last code of the first group because (50 - 1) / 50 = 0. getDataBinder
    // therefore sends it to internalGetViewDataBinding0, where the innermost test picks it out.
    codes.put(R.layout.gp_title, 50);
    // Code 51 starts the second group because (51 - 1) / 50 = 1, so head_hot and every later
    // layout here go to internalGetViewDataBinding1.
    codes.put(R.layout.head_hot, 51);
    codes.put(R.layout.home_contact_activity, 52);
    codes.put(R.layout.home_header_view, 53);
    codes.put(R.layout.home_noticelist_activity, 54);
    codes.put(R.layout.home_noticelist_item, 55);
    codes.put(R.layout.item_cdetail, 56);
    codes.put(R.layout.item_display, 57);
    codes.put(R.layout.item_exchange_record, 58);
    codes.put(R.layout.item_filter, 59);
    codes.put(R.layout.item_find, 60);
    codes.put(R.layout.item_gj_history, 61);
    codes.put(R.layout.item_home_list, 62);
    codes.put(R.layout.item_lp, 63);
    codes.put(R.layout.item_main_coin, 64);
    codes.put(R.layout.item_mall_icon, 65);
    codes.put(R.layout.item_mallshop, 66);
    codes.put(R.layout.item_operate, 67);
    codes.put(R.layout.item_swap, 68);
    codes.put(R.layout.item_transfer_list, 69);
    codes.put(R.layout.item_withd, 70);
    codes.put(R.layout.nearby_search_item, 71);
    // Code 72 is the highest code. A new layout would need code 73, a key in LayoutIdMap and a
    // branch in internalGetViewDataBinding1. Group 1 spans codes 51 to 100 in getDataBinder's
    // arithmetic, but that method tests only up to 72.
    codes.put(R.layout.shop_header_view, 72);
  }

  /**
   * Turns a code from 1 to 50 into a binding for the given view. The codes are tested from the
   * outside in, so the else branch of the test for code k handles k. Each branch first compares
   * the tag against its layout's fixed string and throws IllegalArgumentException on a mismatch.
   * Only then does it construct the binding from the component and view. Any value outside 1 to 50
   * falls through every branch to the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int layoutCode, Object tag) {
    // Code 1 fails this first test and goes straight to the outermost else. Code 2 passes it and
    // fails the next one. In general code k is compared k times before its branch runs, so code 50
    // costs 50 comparisons.
    if (layoutCode != 1) {
      if (layoutCode != 2) {
        if (layoutCode != 3) {
          if (layoutCode != 4) {
            if (layoutCode != 5) {
              if (layoutCode != 6) {
                if (layoutCode != 7) {
                  if (layoutCode != 8) {
                    if (layoutCode != 9) {
                      if (layoutCode != 10) {
                        if (layoutCode != 11) {
                          if (layoutCode != 12) {
                            if (layoutCode != 13) {
                              if (layoutCode != 14) {
                                if (layoutCode != 15) {
                                  // Code 16 is tested only after 15 has been ruled out, so the two
                                  // mall_shop layouts never share a branch even though their names
                                  // start the same.
                                  if (layoutCode != 16) {
                                    if (layoutCode != 17) {
                                      if (layoutCode != 18) {
                                        if (layoutCode != 19) {
                                          if (layoutCode != 20) {
                                            if (layoutCode != 21) {
                                              if (layoutCode != 22) {
                                                if (layoutCode != 23) {
                                                  if (layoutCode != 24) {
                                                    if (layoutCode != 25) {
                                                      if (layoutCode != 26) {
                                                        if (layoutCode != 27) {
                                                          if (layoutCode != 28) {
                                                            if (layoutCode != 29) {
                                                              // A code of 30 reaches this test after 29 failed
                                                              // inequalities. It then takes the else branch that
                                                              // builds the activity_sp binding.
                                                              if (layoutCode != 30) {
                                                                if (layoutCode != 31) {
                                                                  if (layoutCode != 32) {
                                                                    if (layoutCode != 33) {
                                                                      if (layoutCode != 34) {
                                                                        if (layoutCode != 35) {
                                                                          if (layoutCode != 36) {
                                                                            if (layoutCode != 37) {
                                                                              if (layoutCode != 38) {
                                                                                if (layoutCode != 39) {
                                                                                  if (layoutCode != 40) {
                                                                                    if (layoutCode != 41) {
                                                                                      // Codes 42 and 43 sit next to each other in the
                                                                                      // chain, which keeps fragment_findlist and
                                                                                      // fragment_findlist2 apart by number before their
                                                                                      // tags are compared.
                                                                                      if (layoutCode != 42) {
                                                                                        if (layoutCode != 43) {
                                                                                          if (layoutCode != 44) {
                                                                                            if (layoutCode != 45) {
                                                                                              if (layoutCode != 46) {
                                                                                                if (layoutCode != 47) {
                                                                                                  if (layoutCode != 48) {
                                                                                                    if (layoutCode != 49) {
                                                                                                      // The innermost test uses == rather than !=, so only
                                                                                                      // code 50 gets the gp_title branch. Any other value
                                                                                                      // that reaches here, such as 51, skips every branch
                                                                                                      // and falls to the return null after the chain.
                                                                                                      if (layoutCode == 50)
                                                                                                      {
                                                                                                        // Reached only for layout code 50, which the static
                                                                                                        // table assigns to layout gp_title.
                                                                                                        if (!"layout/gp_title_0".equals(tag)) {
                                                                                                          // A tag with another suffix, such as
                                                                                                          // "layout/gp_title_1", fails the exact match and
                                                                                                          // throws here. String concatenation appends the
                                                                                                          // tag's toString, so the message ends with
                                                                                                          // "Received: layout/gp_title_1".
                                                                                                          throw new IllegalArgumentException("The tag for gp_title is invalid. Received: " + tag);
                                                                                                        }
                                                                                                        // Returning from inside the chain ends the method,
                                                                                                        // so a matched code never reaches the return null
                                                                                                        // after the nested tests.
                                                                                                        return new GpTitleBindingImpl(bindingComponent, view);
                                                                                                      }
                                                                                                    }
                                                                                                    else
                                                                                                    {
                                                                                                      // Reached only for layout code 49, assigned to layout
                                                                                                      // fragment_swap_main.
                                                                                                      if (!"layout/fragment_swap_main_0".equals(tag)) {
                                                                                                        // The tag is checked before the constructor runs, so
                                                                                                        // a mismatched tag leaves no binding object created
                                                                                                        // for fragment_swap_main.
                                                                                                        throw new IllegalArgumentException("The tag for fragment_swap_main is invalid. Received: " + tag);
                                                                                                      }
                                                                                                      // Only the component and the view are passed to the
                                                                                                      // binding; the tag and the code stay in this method.
                                                                                                      return new FragmentSwapMainBindingImpl(bindingComponent, view);
                                                                                                    }
                                                                                                  }
                                                                                                  else
                                                                                                  {
                                                                                                    // Reached only for layout code 48, assigned to layout
                                                                                                    // fragment_swap.
                                                                                                    if (!"layout/fragment_swap_0".equals(tag)) {
                                                                                                      // A tag that is not a String, for example the
                                                                                                      // Integer 7, makes equals return false, so it throws
                                                                                                      // here and the message ends with "Received: 7".
                                                                                                      throw new IllegalArgumentException("The tag for fragment_swap is invalid. Received: " + tag);
                                                                                                    }
                                                                                                    return new FragmentSwapBindingImpl(bindingComponent, view);
                                                                                                  }
                                                                                                }
                                                                                                else
                                                                                                {
                                                                                                  // Reached only for layout code 47, assigned to layout
                                                                                                  // fragment_me.
                                                                                                  if (!"layout/fragment_me_0".equals(tag)) {
                                                                                                    // The literal is the receiver of equals, so a null
                                                                                                    // tag would not cause a NullPointerException here;
                                                                                                    // it would take this IllegalArgumentException path
                                                                                                    // instead. getDataBinder, however, rejects a null
                                                                                                    // tag before this method is called.
                                                                                                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                                                                                                  }
                                                                                                  return new FragmentMeBindingImpl(bindingComponent, view);
                                                                                                }
                                                                                              }
                                                                                              else
                                                                                              {
                                                                                                // Reached only for layout code 46, assigned to layout
                                                                                                // fragment_mall_shop.
                                                                                                if (!"layout/fragment_mall_shop_0".equals(tag)) {
                                                                                                  // IllegalArgumentException is unchecked, so it
                                                                                                  // passes up through getDataBinder to that method's
                                                                                                  // caller with no throws clause anywhere.
                                                                                                  throw new IllegalArgumentException("The tag for fragment_mall_shop is invalid. Received: " + tag);
                                                                                                }
                                                                                                return new FragmentMallShopBindingImpl(bindingComponent, view);
                                                                                              }
                                                                                            }
                                                                                            else
                                                                                            {
                                                                                              // Reached only for layout code 45, assigned to layout
                                                                                              // fragment_lp.
                                                                                              if (!"layout/fragment_lp_0".equals(tag)) {
                                                                                                // The expected string is "layout/" plus the layout
                                                                                                // name plus "_0", and the same string is
                                                                                                // fragment_lp's key in LayoutIdMap, so a rename must
                                                                                                // change both places.
                                                                                                throw new IllegalArgumentException("The tag for fragment_lp is invalid. Received: " + tag);
                                                                                              }
                                                                                              return new FragmentLpBindingImpl(bindingComponent, view);
                                                                                            }
                                                                                          }
                                                                                          else
                                                                                          {
                                                                                            // Reached only for layout code 44, assigned to layout
                                                                                            // fragment_home.
                                                                                            if (!"layout/fragment_home_0".equals(tag)) {
                                                                                              // Matching is case-sensitive, so
                                                                                              // "layout/Fragment_home_0" throws here even though
                                                                                              // it differs from the expected tag in only one
                                                                                              // letter's case.
                                                                                              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                                                                                            }
                                                                                            return new FragmentHomeBindingImpl(bindingComponent, view);
                                                                                          }
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                          // Reached only for layout code 43, assigned to layout
                                                                                          // fragment_findlist2.
                                                                                          if (!"layout/fragment_findlist2_0".equals(tag)) {
                                                                                            // Names that share a prefix are told apart by the
                                                                                            // whole string, so fragment_findlist's own tag
                                                                                            // arriving with code 43 fails here and throws.
                                                                                            throw new IllegalArgumentException("The tag for fragment_findlist2 is invalid. Received: " + tag);
                                                                                          }
                                                                                          return new FragmentFindlist2BindingImpl(bindingComponent, view);
                                                                                        }
                                                                                      }
                                                                                      else
                                                                                      {
                                                                                        // Reached only for layout code 42, assigned to layout
                                                                                        // fragment_findlist.
                                                                                        if (!"layout/fragment_findlist_0".equals(tag)) {
                                                                                          // In the same way, "layout/fragment_findlist2_0"
                                                                                          // sent with code 42 throws here, because equals
                                                                                          // compares full strings, not prefixes.
                                                                                          throw new IllegalArgumentException("The tag for fragment_findlist is invalid. Received: " + tag);
                                                                                        }
                                                                                        return new FragmentFindlistBindingImpl(bindingComponent, view);
                                                                                      }
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                      // Reached only for layout code 41, assigned to layout
                                                                                      // country_item.
                                                                                      if (!"layout/country_item_0".equals(tag)) {
                                                                                        // Whitespace counts as well: a tag with a trailing
                                                                                        // space fails equals, and the message shows the tag
                                                                                        // with that space.
                                                                                        throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
                                                                                      }
                                                                                      return new CountryItemBindingImpl(bindingComponent, view);
                                                                                    }
                                                                                  }
                                                                                  else
                                                                                  {
                                                                                    // Reached only for layout code 40, assigned to layout
                                                                                    // country_activity.
                                                                                    if (!"layout/country_activity_0".equals(tag)) {
                                                                                      // The message names the layout through a fixed
                                                                                      // literal rather than through the tag, so it names
                                                                                      // the expected layout even when the tag is an
                                                                                      // unrelated object.
                                                                                      throw new IllegalArgumentException("The tag for country_activity is invalid. Received: " + tag);
                                                                                    }
                                                                                    return new CountryActivityBindingImpl(bindingComponent, view);
                                                                                  }
                                                                                }
                                                                                else
                                                                                {
                                                                                  // Reached only for layout code 39, assigned to layout
                                                                                  // activity_withdrawal.
                                                                                  if (!"layout/activity_withdrawal_0".equals(tag)) {
                                                                                    // The expected tag depends on the code, not on the
                                                                                    // view. A view tagged for activity_withdrawal but
                                                                                    // sent with another layout id is judged against that
                                                                                    // other layout's string and throws in that branch
                                                                                    // instead.
                                                                                    throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
                                                                                  }
                                                                                  return new ActivityWithdrawalBindingImpl(bindingComponent, view);
                                                                                }
                                                                              }
                                                                              else
                                                                              {
                                                                                // Reached only for layout code 38, assigned to layout
                                                                                // activity_withd_list.
                                                                                if (!"layout/activity_withd_list_0".equals(tag)) {
                                                                                  // activity_withd_list and activity_withdrawal share
                                                                                  // the first part of their names, and each branch
                                                                                  // accepts only its own full string.
                                                                                  throw new IllegalArgumentException("The tag for activity_withd_list is invalid. Received: " + tag);
                                                                                }
                                                                                return new ActivityWithdListBindingImpl(bindingComponent, view);
                                                                              }
                                                                            }
                                                                            else
                                                                            {
                                                                              // Reached only for layout code 37, assigned to layout
                                                                              // activity_with_rate.
                                                                              if (!"layout/activity_with_rate_0".equals(tag)) {
                                                                                throw new IllegalArgumentException("The tag for activity_with_rate is invalid. Received: " + tag);
                                                                              }
                                                                              // The binding is returned as ViewDataBinding through
                                                                              // getDataBinder's declared return type.
                                                                              return new ActivityWithRateBindingImpl(bindingComponent, view);
                                                                            }
                                                                          }
                                                                          else
                                                                          {
                                                                            // Reached only for layout code 36, assigned to layout
                                                                            // activity_wallet_details.
                                                                            if (!"layout/activity_wallet_details_0".equals(tag)) {
                                                                              // For code 36 only the exact string
                                                                              // "layout/activity_wallet_details_0" gets past this
                                                                              // point; any other tag object throws.
                                                                              throw new IllegalArgumentException("The tag for activity_wallet_details is invalid. Received: " + tag);
                                                                            }
                                                                            return new ActivityWalletDetailsBindingImpl(bindingComponent, view);
                                                                          }
                                                                        }
                                                                        else
                                                                        {
                                                                          // Reached only for layout code 35, assigned to layout
                                                                          // activity_userinfo.
                                                                          if (!"layout/activity_userinfo_0".equals(tag)) {
                                                                            // The exception carries no cause and is raised
                                                                            // before any binding work, so the caller sees only
                                                                            // the layout name and the rejected tag.
                                                                            throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
                                                                          }
                                                                          return new ActivityUserinfoBindingImpl(bindingComponent, view);
                                                                        }
                                                                      }
                                                                      else
                                                                      {
                                                                        // Reached only for layout code 34, assigned to layout
                                                                        // activity_transfer_details.
                                                                        if (!"layout/activity_transfer_details_0".equals(tag)) {
                                                                          throw new IllegalArgumentException("The tag for activity_transfer_details is invalid. Received: " + tag);
                                                                        }
                                                                        // Reached only after both the code and the tag have
                                                                        // matched activity_transfer_details, so the two
                                                                        // checks must agree before a binding is built.
                                                                        return new ActivityTransferDetailsBindingImpl(bindingComponent, view);
                                                                      }
                                                                    }
                                                                    else
                                                                    {
                                                                      // Reached only for layout code 33, assigned to layout
                                                                      // activity_transfer.
                                                                      if (!"layout/activity_transfer_0".equals(tag)) {
                                                                        // activity_transfer and activity_transfer_details
                                                                        // are distinct strings, so the longer tag sent with
                                                                        // code 33 fails here.
                                                                        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
                                                                      }
                                                                      return new ActivityTransferBindingImpl(bindingComponent, view);
                                                                    }
                                                                  }
                                                                  else
                                                                  {
                                                                    // Reached only for layout code 32, assigned to layout
                                                                    // activity_swap_lp_list.
                                                                    if (!"layout/activity_swap_lp_list_0".equals(tag)) {
                                                                      // The tag for code 32 includes "lp_list", so the
                                                                      // activity_swap_list tag, which lacks it, throws in
                                                                      // this branch.
                                                                      throw new IllegalArgumentException("The tag for activity_swap_lp_list is invalid. Received: " + tag);
                                                                    }
                                                                    return new ActivitySwapLpListBindingImpl(bindingComponent, view);
                                                                  }
                                                                }
                                                                else
                                                                {
                                                                  // Reached only for layout code 31, assigned to layout
                                                                  // activity_swap_list.
                                                                  if (!"layout/activity_swap_list_0".equals(tag)) {
                                                                    throw new IllegalArgumentException("The tag for activity_swap_list is invalid. Received: " + tag);
                                                                  }
                                                                  return new ActivitySwapListBindingImpl(bindingComponent, view);
                                                                }
                                                              }
                                                              else
                                                              {
                                                                // Reached only for layout code 30, assigned to layout
                                                                // activity_sp.
                                                                if (!"layout/activity_sp_0".equals(tag)) {
                                                                  // A short name such as activity_sp still needs its
                                                                  // full "layout/activity_sp_0" form; a bare
                                                                  // "activity_sp" tag throws.
                                                                  throw new IllegalArgumentException("The tag for activity_sp is invalid. Received: " + tag);
                                                                }
                                                                return new ActivitySpBindingImpl(bindingComponent, view);
                                                              }
                                                            }
                                                            else
                                                            {
                                                              // Reached only for layout code 29, assigned to layout
                                                              // activity_setting.
                                                              if (!"layout/activity_setting_0".equals(tag)) {
                                                                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                                                              }
                                                              // Each successful branch builds a new binding on
                                                              // every call; nothing here caches or reuses an
                                                              // earlier binding.
                                                              return new ActivitySettingBindingImpl(bindingComponent, view);
                                                            }
                                                          }
                                                          else
                                                          {
                                                            // Reached only for layout code 28, assigned to layout
                                                            // activity_setpay_psw.
                                                            if (!"layout/activity_setpay_psw_0".equals(tag)) {
                                                              // The underscores in activity_setpay_psw are part of
                                                              // the compared string, so any variant spelling
                                                              // throws.
                                                              throw new IllegalArgumentException("The tag for activity_setpay_psw is invalid. Received: " + tag);
                                                            }
                                                            return new ActivitySetpayPswBindingImpl(bindingComponent, view);
                                                          }
                                                        }
                                                        else
                                                        {
                                                          // Reached only for layout code 27, assigned to layout
                                                          // activity_secure.
                                                          if (!"layout/activity_secure_0".equals(tag)) {
                                                            throw new IllegalArgumentException("The tag for activity_secure is invalid. Received: " + tag);
                                                          }
                                                          return new ActivitySecureBindingImpl(bindingComponent, view);
                                                        }
                                                      }
                                                      else
                                                      {
                                                        // Reached only for layout code 26, assigned to layout
                                                        // activity_repsw.
                                                        if (!"layout/activity_repsw_0".equals(tag)) {
                                                          // activity_repsw and activity_register both sit in
                                                          // this method and differ in their whole strings, so
                                                          // neither accepts the other's tag.
                                                          throw new IllegalArgumentException("The tag for activity_repsw is invalid. Received: " + tag);
                                                        }
                                                        return new ActivityRepswBindingImpl(bindingComponent, view);
                                                      }
                                                    }
                                                    else
                                                    {
                                                      // Reached only for layout code 25, assigned to layout
                                                      // activity_rename.
                                                      if (!"layout/activity_rename_0".equals(tag)) {
                                                        throw new IllegalArgumentException("The tag for activity_rename is invalid. Received: " + tag);
                                                      }
                                                      return new ActivityRenameBindingImpl(bindingComponent, view);
                                                    }
                                                  }
                                                  else
                                                  {
                                                    // Reached only for layout code 24, assigned to layout
                                                    // activity_register.
                                                    if (!"layout/activity_register_0".equals(tag)) {
                                                      // At code 24 the chain has already passed 23 failed
                                                      // tests, so a wrong tag here is caught only after
                                                      // those comparisons.
                                                      throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                                                    }
                                                    return new ActivityRegisterBindingImpl(bindingComponent, view);
                                                  }
                                                }
                                                else
                                                {
                                                  // Reached only for layout code 23, assigned to layout
                                                  // activity_record.
                                                  if (!"layout/activity_record_0".equals(tag)) {
                                                    throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
                                                  }
                                                  return new ActivityRecordBindingImpl(bindingComponent, view);
                                                }
                                              }
                                              else
                                              {
                                                // Reached only for layout code 22, assigned to layout
                                                // activity_recharge.
                                                if (!"layout/activity_recharge_0".equals(tag)) {
                                                  // activity_recharge and activity_record are
                                                  // neighbours in the chain with codes 22 and 23, and
                                                  // each accepts only its own tag.
                                                  throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
                                                }
                                                return new ActivityRechargeBindingImpl(bindingComponent, view);
                                              }
                                            }
                                            else
                                            {
                                              // Reached only for layout code 21, assigned to layout
                                              // activity_recently.
                                              if (!"layout/activity_recently_0".equals(tag)) {
                                                throw new IllegalArgumentException("The tag for activity_recently is invalid. Received: " + tag);
                                              }
                                              return new ActivityRecentlyBindingImpl(bindingComponent, view);
                                            }
                                          }
                                          else
                                          {
                                            // Reached only for layout code 20, assigned to layout
                                            // activity_rating.
                                            if (!"layout/activity_rating_0".equals(tag)) {
                                              throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
                                            }
                                            // The return sends the binding straight back through
                                            // getDataBinder, which adds no further checks.
                                            return new ActivityRatingBindingImpl(bindingComponent, view);
                                          }
                                        }
                                        else
                                        {
                                          // Reached only for layout code 19, assigned to layout
                                          // activity_poster.
                                          if (!"layout/activity_poster_0".equals(tag)) {
                                            // A tag carrying the right name but the suffix "_1"
                                            // instead of "_0" throws, because the whole string is
                                            // compared, suffix included.
                                            throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
                                          }
                                          return new ActivityPosterBindingImpl(bindingComponent, view);
                                        }
                                      }
                                      else
                                      {
                                        // Reached only for layout code 18, assigned to layout
                                        // activity_operate.
                                        if (!"layout/activity_operate_0".equals(tag)) {
                                          throw new IllegalArgumentException("The tag for activity_operate is invalid. Received: " + tag);
                                        }
                                        return new ActivityOperateBindingImpl(bindingComponent, view);
                                      }
                                    }
                                    else
                                    {
                                      // Reached only for layout code 17, assigned to layout
                                      // activity_notice.
                                      if (!"layout/activity_notice_0".equals(tag)) {
                                        // The check runs on the value returned by view.getTag() in
                                        // getDataBinder, not on any tag stored by a key.
                                        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                                      }
                                      return new ActivityNoticeBindingImpl(bindingComponent, view);
                                    }
                                  }
                                  else
                                  {
                                    // Reached only for layout code 16, assigned to layout activity_mall_shop2.
                                    if (!"layout/activity_mall_shop2_0".equals(tag)) {
                                      // The "2" in activity_mall_shop2 is part of the compared
                                      // string, so the activity_mall_shop tag sent with code 16
                                      // throws here.
                                      throw new IllegalArgumentException("The tag for activity_mall_shop2 is invalid. Received: " + tag);
                                    }
                                    return new ActivityMallShop2BindingImpl(bindingComponent, view);
                                  }
                                }
                                else
                                {
                                  // Reached only for layout code 15, assigned to layout activity_mall_shop.
                                  if (!"layout/activity_mall_shop_0".equals(tag)) {
                                    // In the other direction, the activity_mall_shop2 tag sent
                                    // with code 15 throws here as well.
                                    throw new IllegalArgumentException("The tag for activity_mall_shop is invalid. Received: " + tag);
                                  }
                                  return new ActivityMallShopBindingImpl(bindingComponent, view);
                                }
                              }
                              else
                              {
                                // Reached only for layout code 14, assigned to layout activity_mall_details.
                                if (!"layout/activity_mall_details_0".equals(tag)) {
                                  throw new IllegalArgumentException("The tag for activity_mall_details is invalid. Received: " + tag);
                                }
                                return new ActivityMallDetailsBindingImpl(bindingComponent, view);
                              }
                            }
                            else
                            {
                              // Reached only for layout code 13, assigned to layout activity_main.
                              if (!"layout/activity_main_0".equals(tag)) {
                                // activity_main gets code 13 like any other layout and passes
                                // through the same exact-match check with no special case.
                                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                              }
                              return new ActivityMainBindingImpl(bindingComponent, view);
                            }
                          }
                          else
                          {
                            // Reached only for layout code 12, assigned to layout activity_lottie.
                            if (!"layout/activity_lottie_0".equals(tag)) {
                              throw new IllegalArgumentException("The tag for activity_lottie is invalid. Received: " + tag);
                            }
                            return new ActivityLottieBindingImpl(bindingComponent, view);
                          }
                        }
                        else
                        {
                          // Reached only for layout code 11, assigned to layout activity_login.
                          if (!"layout/activity_login_0".equals(tag)) {
                            // A view tagged for activity_register but sent with activity_login's
                            // layout id throws here, because the branch depends on the code.
                            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                          }
                          return new ActivityLoginBindingImpl(bindingComponent, view);
                        }
                      }
                      else
                      {
                        // Reached only for layout code 10, assigned to layout activity_link.
                        if (!"layout/activity_link_0".equals(tag)) {
                          throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
                        }
                        return new ActivityLinkBindingImpl(bindingComponent, view);
                      }
                    }
                    else
                    {
                      // Reached only for layout code 9, assigned to layout activity_language.
                      if (!"layout/activity_language_0".equals(tag)) {
                        // The exception leaves the view and its tag unchanged, since the branch
                        // only reads the tag.
                        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                      }
                      return new ActivityLanguageBindingImpl(bindingComponent, view);
                    }
                  }
                  else
                  {
                    // Reached only for layout code 8, assigned to layout activity_invite.
                    if (!"layout/activity_invite_0".equals(tag)) {
                      throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                    }
                    return new ActivityInviteBindingImpl(bindingComponent, view);
                  }
                }
                else
                {
                  // Reached only for layout code 7, assigned to layout activity_gj_details.
                  if (!"layout/activity_gj_details_0".equals(tag)) {
                    // A tag made of other letters, such as "layout/activity_GJ_details_0", fails
                    // the case-sensitive comparison and throws.
                    throw new IllegalArgumentException("The tag for activity_gj_details is invalid. Received: " + tag);
                  }
                  return new ActivityGjDetailsBindingImpl(bindingComponent, view);
                }
              }
              else
              {
                // Reached only for layout code 6, assigned to layout activity_g_exchange.
                if (!"layout/activity_g_exchange_0".equals(tag)) {
                  // activity_g_exchange and activity_contribute_exchange both end in "exchange",
                  // but their full strings differ, so neither accepts the other's tag.
                  throw new IllegalArgumentException("The tag for activity_g_exchange is invalid. Received: " + tag);
                }
                return new ActivityGExchangeBindingImpl(bindingComponent, view);
              }
            }
            else
            {
              // Reached only for layout code 5, assigned to layout activity_finger.
              if (!"layout/activity_finger_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_finger is invalid. Received: " + tag);
              }
              return new ActivityFingerBindingImpl(bindingComponent, view);
            }
          }
          else
          {
            // Reached only for layout code 4, assigned to layout activity_find_password.
            if (!"layout/activity_find_password_0".equals(tag)) {
              // Codes 4 and 5 are neighbours, and the activity_finger tag sent with code 4 throws
              // here.
              throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
            }
            return new ActivityFindPasswordBindingImpl(bindingComponent, view);
          }
        }
        else
        {
          // Reached only for layout code 3, assigned to layout activity_delete_lp.
          if (!"layout/activity_delete_lp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_delete_lp is invalid. Received: " + tag);
          }
          return new ActivityDeleteLpBindingImpl(bindingComponent, view);
        }
      }
      else
      {
        // Reached only for layout code 2, assigned to layout activity_contribution_details.
        if (!"layout/activity_contribution_details_0".equals(tag)) {
          // activity_contribution_details differs from activity_contribute_exchange after their
          // shared first letters, and each is checked in full.
          throw new IllegalArgumentException("The tag for activity_contribution_details is invalid. Received: " + tag);
        }
        return new ActivityContributionDetailsBindingImpl(bindingComponent, view);
      }
    }
    else
    {
      // Reached only for layout code 1, the outermost test, assigned to layout activity_contribute_exchange.
      if (!"layout/activity_contribute_exchange_0".equals(tag)) {
        // The outermost else holds code 1, so a wrong tag for activity_contribute_exchange throws
        // after one comparison.
        throw new IllegalArgumentException("The tag for activity_contribute_exchange is invalid. Received: " + tag);
      }
      // Code 1 is the cheapest code to reach, since one failed inequality decides it.
      return new ActivityContributeExchangeBindingImpl(bindingComponent, view);
    }
    // Reached only when layoutCode is outside 1 to 50. getDataBinder sends this method only codes
    // in group 0, which are exactly 1 to 50, so that path never ends here.
    return null;
  }

  /**
   * Follows the same scheme as internalGetViewDataBinding0, for codes 51 to 72. The outermost test
   * picks out 51, and the innermost test, written with ==, picks out 72. A value outside that
   * range, such as 80, passes every != test, fails the == test and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int layoutCode, Object tag) {
    // Code 51 needs one comparison and code 72 needs 22, one for each test from this line down to
    // the == test.
    if (layoutCode != 51) {
      if (layoutCode != 52) {
        if (layoutCode != 53) {
          if (layoutCode != 54) {
            if (layoutCode != 55) {
              if (layoutCode != 56) {
                if (layoutCode != 57) {
                  if (layoutCode != 58) {
                    if (layoutCode != 59) {
                      if (layoutCode != 60) {
                        if (layoutCode != 61) {
                          // A code of 62 reaches this test after eleven failed inequalities and
                          // takes the else branch for item_home_list.
                          if (layoutCode != 62) {
                            if (layoutCode != 63) {
                              if (layoutCode != 64) {
                                if (layoutCode != 65) {
                                  if (layoutCode != 66) {
                                    if (layoutCode != 67) {
                                      if (layoutCode != 68) {
                                        if (layoutCode != 69) {
                                          if (layoutCode != 70) {
                                            if (layoutCode != 71) {
                                              // Only 72 matches here; codes 73 to 100, which
                                              // getDataBinder would also send to this method, skip
                                              // the last branch and reach the final return null.
                                              if (layoutCode == 72)
                                              {
                                                // Reached only for layout code 72, assigned to layout
                                                // shop_header_view.
                                                if (!"layout/shop_header_view_0".equals(tag)) {
                                                  // A shop_header_view tag with a different suffix or
                                                  // case fails here, and the message carries the tag's
                                                  // toString.
                                                  throw new IllegalArgumentException("The tag for shop_header_view is invalid. Received: " + tag);
                                                }
                                                // Code 72 is the most expensive lookup in the whole
                                                // class, with 22 comparisons before construction.
                                                return new ShopHeaderViewBindingImpl(bindingComponent, view);
                                              }
                                            }
                                            else
                                            {
                                              // Reached only for layout code 71, assigned to layout
                                              // nearby_search_item.
                                              if (!"layout/nearby_search_item_0".equals(tag)) {
                                                // The tag must be exactly
                                                // "layout/nearby_search_item_0"; other string values
                                                // and objects of other types both throw.
                                                throw new IllegalArgumentException("The tag for nearby_search_item is invalid. Received: " + tag);
                                              }
                                              return new NearbySearchItemBindingImpl(bindingComponent, view);
                                            }
                                          }
                                          else
                                          {
                                            // Reached only for layout code 70, assigned to layout
                                            // item_withd.
                                            if (!"layout/item_withd_0".equals(tag)) {
                                              // item_withd and the activity_withd_list layout
                                              // share part of their names, but each is checked
                                              // against its own full tag.
                                              throw new IllegalArgumentException("The tag for item_withd is invalid. Received: " + tag);
                                            }
                                            return new ItemWithdBindingImpl(bindingComponent, view);
                                          }
                                        }
                                        else
                                        {
                                          // Reached only for layout code 69, assigned to layout
                                          // item_transfer_list.
                                          if (!"layout/item_transfer_list_0".equals(tag)) {
                                            // A view tagged for item_transfer_list but sent with
                                            // another layout id is checked against that other
                                            // layout's string and throws there, not here.
                                            throw new IllegalArgumentException("The tag for item_transfer_list is invalid. Received: " + tag);
                                          }
                                          return new ItemTransferListBindingImpl(bindingComponent, view);
                                        }
                                      }
                                      else
                                      {
                                        // Reached only for layout code 68, assigned to layout
                                        // item_swap.
                                        if (!"layout/item_swap_0".equals(tag)) {
                                          // item_swap, fragment_swap and activity_swap_list have
                                          // distinct strings, so only the item_swap tag passes at
                                          // code 68.
                                          throw new IllegalArgumentException("The tag for item_swap is invalid. Received: " + tag);
                                        }
                                        return new ItemSwapBindingImpl(bindingComponent, view);
                                      }
                                    }
                                    else
                                    {
                                      // Reached only for layout code 67, assigned to layout
                                      // item_operate.
                                      if (!"layout/item_operate_0".equals(tag)) {
                                        // item_operate and activity_operate are separate layouts
                                        // with codes 67 and 18 in different methods, each with its
                                        // own tag.
                                        throw new IllegalArgumentException("The tag for item_operate is invalid. Received: " + tag);
                                      }
                                      return new ItemOperateBindingImpl(bindingComponent, view);
                                    }
                                  }
                                  else
                                  {
                                    // Reached only for layout code 66, assigned to layout item_mallshop.
                                    if (!"layout/item_mallshop_0".equals(tag)) {
                                      // item_mallshop is one word after "item_", unlike
                                      // fragment_mall_shop, so the underscores decide which tag
                                      // matches.
                                      throw new IllegalArgumentException("The tag for item_mallshop is invalid. Received: " + tag);
                                    }
                                    return new ItemMallshopBindingImpl(bindingComponent, view);
                                  }
                                }
                                else
                                {
                                  // Reached only for layout code 65, assigned to layout item_mall_icon.
                                  if (!"layout/item_mall_icon_0".equals(tag)) {
                                    // A tag for item_mall_icon with stray whitespace fails equals
                                    // and throws, with the whitespace kept in the message.
                                    throw new IllegalArgumentException("The tag for item_mall_icon is invalid. Received: " + tag);
                                  }
                                  return new ItemMallIconBindingImpl(bindingComponent, view);
                                }
                              }
                              else
                              {
                                // Reached only for layout code 64, assigned to layout item_main_coin.
                                if (!"layout/item_main_coin_0".equals(tag)) {
                                  // The check reads only the tag; the view's type and content do
                                  // not take part in selecting or rejecting the branch.
                                  throw new IllegalArgumentException("The tag for item_main_coin is invalid. Received: " + tag);
                                }
                                return new ItemMainCoinBindingImpl(bindingComponent, view);
                              }
                            }
                            else
                            {
                              // Reached only for layout code 63, assigned to layout item_lp.
                              if (!"layout/item_lp_0".equals(tag)) {
                                // item_lp, fragment_lp and activity_delete_lp all contain "lp",
                                // and each accepts only its own complete tag.
                                throw new IllegalArgumentException("The tag for item_lp is invalid. Received: " + tag);
                              }
                              return new ItemLpBindingImpl(bindingComponent, view);
                            }
                          }
                          else
                          {
                            // Reached only for layout code 62, assigned to layout item_home_list.
                            if (!"layout/item_home_list_0".equals(tag)) {
                              // At code 62 the exception is raised before any binding exists, so
                              // no partly built binding is left behind.
                              throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
                            }
                            return new ItemHomeListBindingImpl(bindingComponent, view);
                          }
                        }
                        else
                        {
                          // Reached only for layout code 61, assigned to layout item_gj_history.
                          if (!"layout/item_gj_history_0".equals(tag)) {
                            // item_gj_history and activity_gj_details share "gj" but are different
                            // strings, so neither tag passes the other's check.
                            throw new IllegalArgumentException("The tag for item_gj_history is invalid. Received: " + tag);
                          }
                          return new ItemGjHistoryBindingImpl(bindingComponent, view);
                        }
                      }
                      else
                      {
                        // Reached only for layout code 60, assigned to layout item_find.
                        if (!"layout/item_find_0".equals(tag)) {
                          // item_find, item_filter and fragment_findlist are told apart by the
                          // whole string, not by a shared start.
                          throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
                        }
                        return new ItemFindBindingImpl(bindingComponent, view);
                      }
                    }
                    else
                    {
                      // Reached only for layout code 59, assigned to layout item_filter.
                      if (!"layout/item_filter_0".equals(tag)) {
                        // A non-String tag such as a View or an Integer fails equals here and
                        // throws, and the message shows that object's toString.
                        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                      }
                      return new ItemFilterBindingImpl(bindingComponent, view);
                    }
                  }
                  else
                  {
                    // Reached only for layout code 58, assigned to layout item_exchange_record.
                    if (!"layout/item_exchange_record_0".equals(tag)) {
                      // item_exchange_record differs from activity_contribute_exchange and
                      // activity_g_exchange in full, so only its own tag passes.
                      throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
                    }
                    return new ItemExchangeRecordBindingImpl(bindingComponent, view);
                  }
                }
                else
                {
                  // Reached only for layout code 57, assigned to layout item_display.
                  if (!"layout/item_display_0".equals(tag)) {
                    // The literal receives the equals call, so the comparison never dereferences
                    // the tag itself.
                    throw new IllegalArgumentException("The tag for item_display is invalid. Received: " + tag);
                  }
                  return new ItemDisplayBindingImpl(bindingComponent, view);
                }
              }
              else
              {
                // Reached only for layout code 56, assigned to layout item_cdetail.
                if (!"layout/item_cdetail_0".equals(tag)) {
                  // Once the tag matches, the binding is built from the component and view exactly
                  // as given to getDataBinder.
                  throw new IllegalArgumentException("The tag for item_cdetail is invalid. Received: " + tag);
                }
                return new ItemCdetailBindingImpl(bindingComponent, view);
              }
            }
            else
            {
              // Reached only for layout code 55, assigned to layout home_noticelist_item.
              if (!"layout/home_noticelist_item_0".equals(tag)) {
                // home_noticelist_item and home_noticelist_activity differ only in their last
                // word, and each branch checks its full string.
                throw new IllegalArgumentException("The tag for home_noticelist_item is invalid. Received: " + tag);
              }
              return new HomeNoticelistItemBindingImpl(bindingComponent, view);
            }
          }
          else
          {
            // Reached only for layout code 54, assigned to layout home_noticelist_activity.
            if (!"layout/home_noticelist_activity_0".equals(tag)) {
              // The home_noticelist_item tag sent with code 54 throws here, because equals
              // compares whole strings.
              throw new IllegalArgumentException("The tag for home_noticelist_activity is invalid. Received: " + tag);
            }
            return new HomeNoticelistActivityBindingImpl(bindingComponent, view);
          }
        }
        else
        {
          // Reached only for layout code 53, assigned to layout home_header_view.
          if (!"layout/home_header_view_0".equals(tag)) {
            // home_header_view and shop_header_view share an ending but sit in separate branches
            // with separate tags.
            throw new IllegalArgumentException("The tag for home_header_view is invalid. Received: " + tag);
          }
          return new HomeHeaderViewBindingImpl(bindingComponent, view);
        }
      }
      else
      {
        // Reached only for layout code 52, assigned to layout home_contact_activity.
        if (!"layout/home_contact_activity_0".equals(tag)) {
          // home_contact_activity is checked like any other layout, despite the "activity" in its
          // name.
          throw new IllegalArgumentException("The tag for home_contact_activity is invalid. Received: " + tag);
        }
        return new HomeContactActivityBindingImpl(bindingComponent, view);
      }
    }
    else
    {
      // Reached only for layout code 51, the outermost test, assigned to layout head_hot.
      if (!"layout/head_hot_0".equals(tag)) {
        // The outermost else of this method holds code 51, so a wrong head_hot tag throws after
        // one comparison.
        throw new IllegalArgumentException("The tag for head_hot is invalid. Received: " + tag);
      }
      return new HeadHotBindingImpl(bindingComponent, view);
    }
    // Reached for any value outside 51 to 72. Codes 73 to 100 would arrive here from
    // getDataBinder's group 1, but the table assigns none of them.
    return null;
  }

  /**
   * Builds a new list on every call, so each caller gets its own list and its own mapper
   * instances. The 3 passed to ArrayList is the initial capacity and matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList(3);
    // The androidx base-adapters mapper is added first, and the list keeps the order of the three
    // add calls.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.example.gnsbase.DataBinderMapperImpl());
    return list;
  }

  /**
   * Looks the id up in BrIdNames. Only id 0 has a name, "_all", and SparseArray.get returns null
   * for any other id, such as 1.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.nameByBrId.get(id);
  }

  /**
   * Resolves a layout resource id to its code, then dispatches to one of the two internal methods.
   * It returns null when the layout has no code and throws RuntimeException when the code is known
   * but the view has no tag. A tag that is present but wrong makes the internal method throw
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table comes back as 0, the default value of SparseIntArray.get.
    int layoutCode = layoutCodeByResId.get(layoutId);
    // Codes start at 1, so an unknown layout id skips straight to the final return null without
    // reading the tag at all.
    if (layoutCode > 0) {
      // The tag is read once here and passed down. The internal methods compare it with
      // String.equals, so a tag that is not a String never matches.
      Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException. Without this check the internal methods
      // would still throw, but with IllegalArgumentException and a message ending in "Received:
      // null".
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in groups of 50, one lookup method per group.
      int group = (layoutCode - 1) / 50;
      // Worked codes: 1 gives (1 - 1) / 50 = 0 and 50 gives 49 / 50 = 0, while 51 gives 50 / 50 =
      // 1 and 72 gives 71 / 50 = 1. Integer division truncates, so group 0 is exactly codes 1 to
      // 50.
      if (group != 0) {
        switch (group) {
        // The table holds no code above 72, so group is only 0 or 1 here. A group of 2 or more
        // would land in default and end at the return null below.
        default:
          break;
        case 1:
          // Only group 1 has a case, and it covers codes 51 to 72.
          return internalGetViewDataBinding1(bindingComponent, view, layoutCode, tag);
        }
      } else {
        // Group 0 is handled by the if, so codes 1 to 50 never enter the switch.
        return internalGetViewDataBinding0(bindingComponent, view, layoutCode, tag);
      }
    }
    // Reached for a layout id with no code, and for a group the switch has no case for.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id through LayoutIdMap. It returns 0 for a null
   * tag and also for a string that is not a key, such as "layout/gp_title_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // Starts at 0, so a tag that is not a key leaves it unchanged until the return.
    int layoutId = 0;
    // Checked before the lookup, so a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact key string, such as "layout/gp_title_0". That key maps to
    // gp_title, which layoutCodeByResId turns into code 50.
    Integer id = LayoutIdMap.idByLayoutTag.get(tag);
    // get returns null for an unknown tag, and unboxing that null into the int would throw
    // NullPointerException, so the assignment is guarded.
    if (id != null) {
      layoutId = id;
    }
    return layoutId;
  }

  /**
   * Takes several root views for one layout. It returns null for a null or empty array and for an
   * id with no code. When the code is known, it reads the first view's tag and throws
   * RuntimeException if that tag is null. Every path that does not throw ends in return null, and
   * neither internal method is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null is tested before length, so a null array is never dereferenced.
    if ((views != null) && (views.length != 0)) {
      // The code lookup works the same way as in the single-view overload: 0 means the layout has
      // no entry.
      int layoutCode = layoutCodeByResId.get(layoutId);
      if (layoutCode > 0) {
        // Only views[0] is read; the tags of the other views are not examined.
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    } else {
      return null;
    }
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. The private constructor keeps
   * the class from being instantiated outside itself.
   */
  public static class BrIdNames {
    /**
     * Only id 0 has an entry, so lookups for every other id return null.
     */
    public static final SparseArray<String> nameByBrId;

    static {
      // The capacity of 1 matches the single put below.
      SparseArray names = new SparseArray(1);
      nameByBrId = names;
      // Id 0 is named "_all", and no other id is added anywhere in this class.
      names.put(0, "_all");
    }

    private BrIdNames() {}
  }

  /**
   * Maps each tag string of the form "layout/<name>_0" to its R.layout id for getLayoutId. Its
   * keys are the same strings the internal methods compare tags against. So a tag accepted there
   * maps back here to the layout whose code selected that branch.
   */
  public static class LayoutIdMap {
    /**
     * Keys are compared with String.equals, so case and suffix must match exactly;
     * "layout/Item_lp_0" does not find item_lp.
     */
    public static final HashMap<String, Integer> idByLayoutTag;

    static {
      // The 72 is only an initial capacity; HashMap grows as entries go in, so it does not limit
      // how many keys the map can hold.
      HashMap map = new HashMap(72);
      idByLayoutTag = map;
      // There is one key per entry in layoutCodeByResId, so every layout with a code can also be
      // found by its tag.
      map.put("layout/activity_contribute_exchange_0", R.layout.activity_contribute_exchange);
      map.put("layout/activity_contribution_details_0", R.layout.activity_contribution_details);
      map.put("layout/activity_delete_lp_0", R.layout.activity_delete_lp);
      map.put("layout/activity_find_password_0", R.layout.activity_find_password);
      map.put("layout/activity_finger_0", R.layout.activity_finger);
      map.put("layout/activity_g_exchange_0", R.layout.activity_g_exchange);
      map.put("layout/activity_gj_details_0", R.layout.activity_gj_details);
      map.put("layout/activity_invite_0", R.layout.activity_invite);
      map.put("layout/activity_language_0", R.layout.activity_language);
      map.put("layout/activity_link_0", R.layout.activity_link);
      map.put("layout/activity_login_0", R.layout.activity_login);
      map.put("layout/activity_lottie_0", R.layout.activity_lottie);
      map.put("layout/activity_main_0", R.layout.activity_main);
      map.put("layout/activity_mall_details_0", R.layout.activity_mall_details);
      map.put("layout/activity_mall_shop_0", R.layout.activity_mall_shop);
      map.put("layout/activity_mall_shop2_0", R.layout.activity_mall_shop2);
      map.put("layout/activity_notice_0", R.layout.activity_notice);
      map.put("layout/activity_operate_0", R.layout.activity_operate);
      map.put("layout/activity_poster_0", R.layout.activity_poster);
      map.put("layout/activity_rating_0", R.layout.activity_rating);
      map.put("layout/activity_recently_0", R.layout.activity_recently);
      map.put("layout/activity_recharge_0", R.layout.activity_recharge);
      map.put("layout/activity_record_0", R.layout.activity_record);
      map.put("layout/activity_register_0", R.layout.activity_register);
      map.put("layout/activity_rename_0", R.layout.activity_rename);
      map.put("layout/activity_repsw_0", R.layout.activity_repsw);
      map.put("layout/activity_secure_0", R.layout.activity_secure);
      map.put("layout/activity_setpay_psw_0", R.layout.activity_setpay_psw);
      map.put("layout/activity_setting_0", R.layout.activity_setting);
      map.put("layout/activity_sp_0", R.layout.activity_sp);
      map.put("layout/activity_swap_list_0", R.layout.activity_swap_list);
      map.put("layout/activity_swap_lp_list_0", R.layout.activity_swap_lp_list);
      map.put("layout/activity_transfer_0", R.layout.activity_transfer);
      map.put("layout/activity_transfer_details_0", R.layout.activity_transfer_details);
      map.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      map.put("layout/activity_wallet_details_0", R.layout.activity_wallet_details);
      map.put("layout/activity_with_rate_0", R.layout.activity_with_rate);
      map.put("layout/activity_withd_list_0", R.layout.activity_withd_list);
      map.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      map.put("layout/country_activity_0", R.layout.country_activity);
      map.put("layout/country_item_0", R.layout.country_item);
      map.put("layout/fragment_findlist_0", R.layout.fragment_findlist);
      map.put("layout/fragment_findlist2_0", R.layout.fragment_findlist2);
      map.put("layout/fragment_home_0", R.layout.fragment_home);
      map.put("layout/fragment_lp_0", R.layout.fragment_lp);
      map.put("layout/fragment_mall_shop_0", R.layout.fragment_mall_shop);
      map.put("layout/fragment_me_0", R.layout.fragment_me);
      map.put("layout/fragment_swap_0", R.layout.fragment_swap);
      map.put("layout/fragment_swap_main_0", R.layout.fragment_swap_main);
      map.put("layout/gp_title_0", R.layout.gp_title);
      // Worked path: getLayoutId("layout/head_hot_0") returns R.layout.head_hot. That id has code
      // 51, which gives group (51 - 1) / 50 = 1, so getDataBinder sends it to the outermost branch
      // of internalGetViewDataBinding1.
      map.put("layout/head_hot_0", R.layout.head_hot);
      map.put("layout/home_contact_activity_0", R.layout.home_contact_activity);
      map.put("layout/home_header_view_0", R.layout.home_header_view);
      map.put("layout/home_noticelist_activity_0", R.layout.home_noticelist_activity);
      map.put("layout/home_noticelist_item_0", R.layout.home_noticelist_item);
      map.put("layout/item_cdetail_0", R.layout.item_cdetail);
      map.put("layout/item_display_0", R.layout.item_display);
      map.put("layout/item_exchange_record_0", R.layout.item_exchange_record);
      map.put("layout/item_filter_0", R.layout.item_filter);
      map.put("layout/item_find_0", R.layout.item_find);
      map.put("layout/item_gj_history_0", R.layout.item_gj_history);
      map.put("layout/item_home_list_0", R.layout.item_home_list);
      map.put("layout/item_lp_0", R.layout.item_lp);
      map.put("layout/item_main_coin_0", R.layout.item_main_coin);
      map.put("layout/item_mall_icon_0", R.layout.item_mall_icon);
      map.put("layout/item_mallshop_0", R.layout.item_mallshop);
      map.put("layout/item_operate_0", R.layout.item_operate);
      map.put("layout/item_swap_0", R.layout.item_swap);
      map.put("layout/item_transfer_list_0", R.layout.item_transfer_list);
      map.put("layout/item_withd_0", R.layout.item_withd);
      map.put("layout/nearby_search_item_0", R.layout.nearby_search_item);
      // The last key belongs to shop_header_view, code 72, the deepest branch of
      // internalGetViewDataBinding1.
      map.put("layout/shop_header_view_0", R.layout.shop_header_view);
    }

    /**
     * The private constructor keeps the class from being instantiated outside itself, so it is
     * used only for its static map.
     */
    private LayoutIdMap() {}
  }
}
