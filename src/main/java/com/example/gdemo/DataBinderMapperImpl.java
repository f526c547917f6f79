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
 * Maps layout ids to generated binding classes for this module. Each supported layout is tied
 * together in three places: an id key in layoutCodeByResId, a dense code from 1 to 72, and a tag
 * key in LayoutIdMap. A layout added to one table and not the others, or without a branch for its
 * code, either returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the layout ids also used as values in LayoutIdMap. Values are codes 1 to 72, each
   * used once. No code is 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not this module's layout".
   */
  public static final SparseIntArray layoutCodeByResId;

  static {
    SparseIntArray codes;
    // The initial capacity of 72 equals the number of entries put below.
    layoutCodeByResId = codes = new SparseIntArray(72);
    // Codes rise with the ids, but the ids have gaps and the codes do not. For example, 2131427358
    // gets 2 and 2131427360 gets 3, with nothing between them. Likewise 2131427396 gets 39 and
    // 2131427399 gets 40.
    codes.put(2131427357, 1);
    codes.put(2131427358, 2);
    codes.put(2131427360, 3);
    codes.put(2131427361, 4);
    codes.put(2131427362, 5);
    codes.put(2131427363, 6);
    codes.put(2131427364, 7);
    codes.put(2131427365, 8);
    codes.put(2131427366, 9);
    codes.put(2131427367, 10);
    codes.put(2131427368, 11);
    codes.put(2131427369, 12);
    codes.put(2131427370, 13);
    codes.put(2131427371, 14);
    codes.put(2131427372, 15);
    codes.put(2131427373, 16);
    codes.put(2131427374, 17);
    codes.put(2131427375, 18);
    codes.put(2131427376, 19);
    codes.put(2131427377, 20);
    codes.put(2131427378, 21);
    codes.put(2131427379, 22);
    codes.put(2131427380, 23);
    codes.put(2131427381, 24);
    codes.put(2131427382, 25);
    codes.put(2131427383, 26);
    codes.put(2131427384, 27);
    codes.put(2131427385, 28);
    codes.put(2131427386, 29);
    codes.put(2131427387, 30);
    codes.put(2131427388, 31);
    codes.put(2131427389, 32);
    codes.put(2131427390, 33);
    codes.put(2131427391, 34);
    codes.put(2131427392, 35);
    codes.put(2131427393, 36);
    codes.put(2131427394, 37);
    codes.put(2131427395, 38);
    codes.put(2131427396, 39);
    codes.put(2131427399, 40);
    codes.put(2131427400, 41);
    codes.put(2131427435, 42);
    codes.put(2131427436, 43);
    codes.put(2131427437, 44);
    codes.put(2131427438, 45);
    codes.put(2131427439, 46);
    codes.put(2131427440, 47);
    codes.put(2131427441, 48);
    codes.put(2131427442, 49);
    codes.put(2131427443, 50);
    codes.put(2131427444, 51);
    codes.put(2131427445, 52);
    codes.put(2131427446, 53);
    codes.put(2131427447, 54);
    codes.put(2131427448, 55);
    codes.put(2131427450, 56);
    codes.put(2131427451, 57);
    codes.put(2131427452, 58);
    codes.put(2131427453, 59);
    codes.put(2131427454, 60);
    codes.put(2131427455, 61);
    codes.put(2131427456, 62);
    codes.put(2131427457, 63);
    codes.put(2131427458, 64);
    codes.put(2131427459, 65);
    codes.put(2131427460, 66);
    codes.put(2131427463, 67);
    codes.put(2131427464, 68);
    codes.put(2131427465, 69);
    codes.put(2131427466, 70);
    codes.put(2131427517, 71);
    codes.put(2131427545, 72);
  }

  /**
   * Builds the binding for codes 1 to 50. The caller has already checked that tag is non-null.
   * Each call creates a new binding object. A tag that does not equal the expected string throws
   * IllegalArgumentException, and the message names the layout and the tag received. Codes outside
   * 1 to 50 reach the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int layoutCode, Object tag) {
    Object binding;
    // Each test "layoutCode != N" sends code N into its own else block. The else blocks appear
    // from innermost to outermost, so the block for code 49 comes first and the block for code 1
    // comes last. Code 50 is the single == test at the deepest level.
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
                                                                                      if (layoutCode != 42) {
                                                                                        if (layoutCode != 43) {
                                                                                          if (layoutCode != 44) {
                                                                                            if (layoutCode != 45) {
                                                                                              if (layoutCode != 46) {
                                                                                                if (layoutCode != 47) {
                                                                                                  if (layoutCode != 48) {
                                                                                                    if (layoutCode != 49) {
                                                                                                      if (layoutCode == 50)
                                                                                                      {
                                                                                                        // Reached only for layout code 50, which the static
                                                                                                        // table assigns to id 2131427443.
                                                                                                        if (!"layout/gp_title_0".equals(tag)) {
                                                                                                          throw new IllegalArgumentException("The tag for gp_title is invalid. Received: " + tag);
                                                                                                        }
                                                                                                        binding = new GpTitleBindingImpl(bindingComponent, view);
                                                                                                        return (ViewDataBinding)binding;
                                                                                                      }
                                                                                                    }
                                                                                                    else
                                                                                                    {
                                                                                                      // Reached only for layout code 49, assigned to id
                                                                                                      // 2131427442.
                                                                                                      if (!"layout/fragment_swap_main_0".equals(tag)) {
                                                                                                        throw new IllegalArgumentException("The tag for fragment_swap_main is invalid. Received: " + tag);
                                                                                                      }
                                                                                                      binding = new FragmentSwapMainBindingImpl(bindingComponent, view);
                                                                                                      return (ViewDataBinding)binding;
                                                                                                    }
                                                                                                  }
                                                                                                  else
                                                                                                  {
                                                                                                    // Reached only for layout code 48, assigned to id
                                                                                                    // 2131427441.
                                                                                                    if (!"layout/fragment_swap_0".equals(tag)) {
                                                                                                      throw new IllegalArgumentException("The tag for fragment_swap is invalid. Received: " + tag);
                                                                                                    }
                                                                                                    binding = new FragmentSwapBindingImpl(bindingComponent, view);
                                                                                                    return (ViewDataBinding)binding;
                                                                                                  }
                                                                                                }
                                                                                                else
                                                                                                {
                                                                                                  // Reached only for layout code 47, assigned to id
                                                                                                  // 2131427440.
                                                                                                  if (!"layout/fragment_me_0".equals(tag)) {
                                                                                                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                                                                                                  }
                                                                                                  binding = new FragmentMeBindingImpl(bindingComponent, view);
                                                                                                  return (ViewDataBinding)binding;
                                                                                                }
                                                                                              }
                                                                                              else
                                                                                              {
                                                                                                // Reached only for layout code 46, assigned to id
                                                                                                // 2131427439.
                                                                                                if (!"layout/fragment_mall_shop_0".equals(tag)) {
                                                                                                  throw new IllegalArgumentException("The tag for fragment_mall_shop is invalid. Received: " + tag);
                                                                                                }
                                                                                                binding = new FragmentMallShopBindingImpl(bindingComponent, view);
                                                                                                return (ViewDataBinding)binding;
                                                                                              }
                                                                                            }
                                                                                            else
                                                                                            {
                                                                                              // Reached only for layout code 45, assigned to id
                                                                                              // 2131427438.
                                                                                              if (!"layout/fragment_lp_0".equals(tag)) {
                                                                                                throw new IllegalArgumentException("The tag for fragment_lp is invalid. Received: " + tag);
                                                                                              }
                                                                                              binding = new FragmentLpBindingImpl(bindingComponent, view);
                                                                                              return (ViewDataBinding)binding;
                                                                                            }
                                                                                          }
                                                                                          else
                                                                                          {
                                                                                            // Reached only for layout code 44, assigned to id
                                                                                            // 2131427437.
                                                                                            if (!"layout/fragment_home_0".equals(tag)) {
                                                                                              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                                                                                            }
                                                                                            binding = new FragmentHomeBindingImpl(bindingComponent, view);
                                                                                            return (ViewDataBinding)binding;
                                                                                          }
                                                                                        }
                                                                                        else
                                                                                        {
                                                                                          // Reached only for layout code 43, assigned to id
                                                                                          // 2131427436.
                                                                                          if (!"layout/fragment_findlist2_0".equals(tag)) {
                                                                                            throw new IllegalArgumentException("The tag for fragment_findlist2 is invalid. Received: " + tag);
                                                                                          }
                                                                                          binding = new FragmentFindlist2BindingImpl(bindingComponent, view);
                                                                                          return (ViewDataBinding)binding;
                                                                                        }
                                                                                      }
                                                                                      else
                                                                                      {
                                                                                        // Reached only for layout code 42, assigned to id
                                                                                        // 2131427435.
                                                                                        if (!"layout/fragment_findlist_0".equals(tag)) {
                                                                                          throw new IllegalArgumentException("The tag for fragment_findlist is invalid. Received: " + tag);
                                                                                        }
                                                                                        binding = new FragmentFindlistBindingImpl(bindingComponent, view);
                                                                                        return (ViewDataBinding)binding;
                                                                                      }
                                                                                    }
                                                                                    else
                                                                                    {
                                                                                      // Reached only for layout code 41, assigned to id
                                                                                      // 2131427400.
                                                                                      if (!"layout/country_item_0".equals(tag)) {
                                                                                        throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
                                                                                      }
                                                                                      binding = new CountryItemBindingImpl(bindingComponent, view);
                                                                                      return (ViewDataBinding)binding;
                                                                                    }
                                                                                  }
                                                                                  else
                                                                                  {
                                                                                    // Reached only for layout code 40, assigned to id
                                                                                    // 2131427399.
                                                                                    if (!"layout/country_activity_0".equals(tag)) {
                                                                                      throw new IllegalArgumentException("The tag for country_activity is invalid. Received: " + tag);
                                                                                    }
                                                                                    binding = new CountryActivityBindingImpl(bindingComponent, view);
                                                                                    return (ViewDataBinding)binding;
                                                                                  }
                                                                                }
                                                                                else
                                                                                {
                                                                                  // Reached only for layout code 39, assigned to id
                                                                                  // 2131427396.
                                                                                  if (!"layout/activity_withdrawal_0".equals(tag)) {
                                                                                    throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
                                                                                  }
                                                                                  binding = new ActivityWithdrawalBindingImpl(bindingComponent, view);
                                                                                  return (ViewDataBinding)binding;
                                                                                }
                                                                              }
                                                                              else
                                                                              {
                                                                                // Reached only for layout code 38, assigned to id
                                                                                // 2131427395.
                                                                                if (!"layout/activity_withd_list_0".equals(tag)) {
                                                                                  throw new IllegalArgumentException("The tag for activity_withd_list is invalid. Received: " + tag);
                                                                                }
                                                                                binding = new ActivityWithdListBindingImpl(bindingComponent, view);
                                                                                return (ViewDataBinding)binding;
                                                                              }
                                                                            }
                                                                            else
                                                                            {
                                                                              // Reached only for layout code 37, assigned to id
                                                                              // 2131427394.
                                                                              if (!"layout/activity_with_rate_0".equals(tag)) {
                                                                                throw new IllegalArgumentException("The tag for activity_with_rate is invalid. Received: " + tag);
                                                                              }
                                                                              binding = new ActivityWithRateBindingImpl(bindingComponent, view);
                                                                              return (ViewDataBinding)binding;
                                                                            }
                                                                          }
                                                                          else
                                                                          {
                                                                            // Reached only for layout code 36, assigned to id
                                                                            // 2131427393.
                                                                            if (!"layout/activity_wallet_details_0".equals(tag)) {
                                                                              throw new IllegalArgumentException("The tag for activity_wallet_details is invalid. Received: " + tag);
                                                                            }
                                                                            binding = new ActivityWalletDetailsBindingImpl(bindingComponent, view);
                                                                            return (ViewDataBinding)binding;
                                                                          }
                                                                        }
                                                                        else
                                                                        {
                                                                          // Reached only for layout code 35, assigned to id
                                                                          // 2131427392.
                                                                          if (!"layout/activity_userinfo_0".equals(tag)) {
                                                                            throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
                                                                          }
                                                                          binding = new ActivityUserinfoBindingImpl(bindingComponent, view);
                                                                          return (ViewDataBinding)binding;
                                                                        }
                                                                      }
                                                                      else
                                                                      {
                                                                        // Reached only for layout code 34, assigned to id
                                                                        // 2131427391.
                                                                        if (!"layout/activity_transfer_details_0".equals(tag)) {
                                                                          throw new IllegalArgumentException("The tag for activity_transfer_details is invalid. Received: " + tag);
                                                                        }
                                                                        binding = new ActivityTransferDetailsBindingImpl(bindingComponent, view);
                                                                        return (ViewDataBinding)binding;
                                                                      }
                                                                    }
                                                                    else
                                                                    {
                                                                      // Reached only for layout code 33, assigned to id
                                                                      // 2131427390.
                                                                      if (!"layout/activity_transfer_0".equals(tag)) {
                                                                        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
                                                                      }
                                                                      binding = new ActivityTransferBindingImpl(bindingComponent, view);
                                                                      return (ViewDataBinding)binding;
                                                                    }
                                                                  }
                                                                  else
                                                                  {
                                                                    // Reached only for layout code 32, assigned to id
                                                                    // 2131427389.
                                                                    if (!"layout/activity_swap_lp_list_0".equals(tag)) {
                                                                      throw new IllegalArgumentException("The tag for activity_swap_lp_list is invalid. Received: " + tag);
                                                                    }
                                                                    binding = new ActivitySwapLpListBindingImpl(bindingComponent, view);
                                                                    return (ViewDataBinding)binding;
                                                                  }
                                                                }
                                                                else
                                                                {
                                                                  // Reached only for layout code 31, assigned to id
                                                                  // 2131427388.
                                                                  if (!"layout/activity_swap_list_0".equals(tag)) {
                                                                    throw new IllegalArgumentException("The tag for activity_swap_list is invalid. Received: " + tag);
                                                                  }
                                                                  binding = new ActivitySwapListBindingImpl(bindingComponent, view);
                                                                  return (ViewDataBinding)binding;
                                                                }
                                                              }
                                                              else
                                                              {
                                                                // Reached only for layout code 30, assigned to id
                                                                // 2131427387.
                                                                if (!"layout/activity_sp_0".equals(tag)) {
                                                                  throw new IllegalArgumentException("The tag for activity_sp is invalid. Received: " + tag);
                                                                }
                                                                binding = new ActivitySpBindingImpl(bindingComponent, view);
                                                                return (ViewDataBinding)binding;
                                                              }
                                                            }
                                                            else
                                                            {
                                                              // Reached only for layout code 29, assigned to id
                                                              // 2131427386.
                                                              if (!"layout/activity_setting_0".equals(tag)) {
                                                                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                                                              }
                                                              binding = new ActivitySettingBindingImpl(bindingComponent, view);
                                                              return (ViewDataBinding)binding;
                                                            }
                                                          }
                                                          else
                                                          {
                                                            // Reached only for layout code 28, assigned to id
                                                            // 2131427385.
                                                            if (!"layout/activity_setpay_psw_0".equals(tag)) {
                                                              throw new IllegalArgumentException("The tag for activity_setpay_psw is invalid. Received: " + tag);
                                                            }
                                                            binding = new ActivitySetpayPswBindingImpl(bindingComponent, view);
                                                            return (ViewDataBinding)binding;
                                                          }
                                                        }
                                                        else
                                                        {
                                                          // Reached only for layout code 27, assigned to id
                                                          // 2131427384.
                                                          if (!"layout/activity_secure_0".equals(tag)) {
                                                            throw new IllegalArgumentException("The tag for activity_secure is invalid. Received: " + tag);
                                                          }
                                                          binding = new ActivitySecureBindingImpl(bindingComponent, view);
                                                          return (ViewDataBinding)binding;
                                                        }
                                                      }
                                                      else
                                                      {
                                                        // Reached only for layout code 26, assigned to id
                                                        // 2131427383.
                                                        if (!"layout/activity_repsw_0".equals(tag)) {
                                                          throw new IllegalArgumentException("The tag for activity_repsw is invalid. Received: " + tag);
                                                        }
                                                        binding = new ActivityRepswBindingImpl(bindingComponent, view);
                                                        return (ViewDataBinding)binding;
                                                      }
                                                    }
                                                    else
                                                    {
                                                      // Reached only for layout code 25, assigned to id
                                                      // 2131427382.
                                                      if (!"layout/activity_rename_0".equals(tag)) {
                                                        throw new IllegalArgumentException("The tag for activity_rename is invalid. Received: " + tag);
                                                      }
                                                      binding = new ActivityRenameBindingImpl(bindingComponent, view);
                                                      return (ViewDataBinding)binding;
                                                    }
                                                  }
                                                  else
                                                  {
                                                    // Reached only for layout code 24, assigned to id
                                                    // 2131427381.
                                                    if (!"layout/activity_register_0".equals(tag)) {
                                                      throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                                                    }
                                                    binding = new ActivityRegisterBindingImpl(bindingComponent, view);
                                                    return (ViewDataBinding)binding;
                                                  }
                                                }
                                                else
                                                {
                                                  // Reached only for layout code 23, assigned to id
                                                  // 2131427380.
                                                  if (!"layout/activity_record_0".equals(tag)) {
                                                    throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
                                                  }
                                                  binding = new ActivityRecordBindingImpl(bindingComponent, view);
                                                  return (ViewDataBinding)binding;
                                                }
                                              }
                                              else
                                              {
                                                // Reached only for layout code 22, assigned to id
                                                // 2131427379.
                                                if (!"layout/activity_recharge_0".equals(tag)) {
                                                  throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
                                                }
                                                binding = new ActivityRechargeBindingImpl(bindingComponent, view);
                                                return (ViewDataBinding)binding;
                                              }
                                            }
                                            else
                                            {
                                              // Reached only for layout code 21, assigned to id
                                              // 2131427378.
                                              if (!"layout/activity_recently_0".equals(tag)) {
                                                throw new IllegalArgumentException("The tag for activity_recently is invalid. Received: " + tag);
                                              }
                                              binding = new ActivityRecentlyBindingImpl(bindingComponent, view);
                                              return (ViewDataBinding)binding;
                                            }
                                          }
                                          else
                                          {
                                            // Reached only for layout code 20, assigned to id
                                            // 2131427377.
                                            if (!"layout/activity_rating_0".equals(tag)) {
                                              throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
                                            }
                                            binding = new ActivityRatingBindingImpl(bindingComponent, view);
                                            return (ViewDataBinding)binding;
                                          }
                                        }
                                        else
                                        {
                                          // Reached only for layout code 19, assigned to id
                                          // 2131427376.
                                          if (!"layout/activity_poster_0".equals(tag)) {
                                            throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
                                          }
                                          binding = new ActivityPosterBindingImpl(bindingComponent, view);
                                          return (ViewDataBinding)binding;
                                        }
                                      }
                                      else
                                      {
                                        // Reached only for layout code 18, assigned to id
                                        // 2131427375.
                                        if (!"layout/activity_operate_0".equals(tag)) {
                                          throw new IllegalArgumentException("The tag for activity_operate is invalid. Received: " + tag);
                                        }
                                        binding = new ActivityOperateBindingImpl(bindingComponent, view);
                                        return (ViewDataBinding)binding;
                                      }
                                    }
                                    else
                                    {
                                      // Reached only for layout code 17, assigned to id
                                      // 2131427374.
                                      if (!"layout/activity_notice_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                                      }
                                      binding = new ActivityNoticeBindingImpl(bindingComponent, view);
                                      return (ViewDataBinding)binding;
                                    }
                                  }
                                  else
                                  {
                                    // Reached only for layout code 16, assigned to id 2131427373.
                                    if (!"layout/activity_mall_shop2_0".equals(tag)) {
                                      throw new IllegalArgumentException("The tag for activity_mall_shop2 is invalid. Received: " + tag);
                                    }
                                    binding = new ActivityMallShop2BindingImpl(bindingComponent, view);
                                    return (ViewDataBinding)binding;
                                  }
                                }
                                else
                                {
                                  // Reached only for layout code 15, assigned to id 2131427372.
                                  if (!"layout/activity_mall_shop_0".equals(tag)) {
                                    throw new IllegalArgumentException("The tag for activity_mall_shop is invalid. Received: " + tag);
                                  }
                                  binding = new ActivityMallShopBindingImpl(bindingComponent, view);
                                  return (ViewDataBinding)binding;
                                }
                              }
                              else
                              {
                                // Reached only for layout code 14, assigned to id 2131427371.
                                if (!"layout/activity_mall_details_0".equals(tag)) {
                                  throw new IllegalArgumentException("The tag for activity_mall_details is invalid. Received: " + tag);
                                }
                                binding = new ActivityMallDetailsBindingImpl(bindingComponent, view);
                                return (ViewDataBinding)binding;
                              }
                            }
                            else
                            {
                              // Reached only for layout code 13, assigned to id 2131427370.
                              if (!"layout/activity_main_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                              }
                              binding = new ActivityMainBindingImpl(bindingComponent, view);
                              return (ViewDataBinding)binding;
                            }
                          }
                          else
                          {
                            // Reached only for layout code 12, assigned to id 2131427369.
                            if (!"layout/activity_lottie_0".equals(tag)) {
                              throw new IllegalArgumentException("The tag for activity_lottie is invalid. Received: " + tag);
                            }
                            binding = new ActivityLottieBindingImpl(bindingComponent, view);
                            return (ViewDataBinding)binding;
                          }
                        }
                        else
                        {
                          // Reached only for layout code 11, assigned to id 2131427368.
                          if (!"layout/activity_login_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                          }
                          binding = new ActivityLoginBindingImpl(bindingComponent, view);
                          return (ViewDataBinding)binding;
                        }
                      }
                      else
                      {
                        // Reached only for layout code 10, assigned to id 2131427367.
                        if (!"layout/activity_link_0".equals(tag)) {
                          throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
                        }
                        binding = new ActivityLinkBindingImpl(bindingComponent, view);
                        return (ViewDataBinding)binding;
                      }
                    }
                    else
                    {
                      // Reached only for layout code 9, assigned to id 2131427366.
                      if (!"layout/activity_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                      }
                      binding = new ActivityLanguageBindingImpl(bindingComponent, view);
                      return (ViewDataBinding)binding;
                    }
                  }
                  else
                  {
                    // Reached only for layout code 8, assigned to id 2131427365.
                    if (!"layout/activity_invite_0".equals(tag)) {
                      throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                    }
                    binding = new ActivityInviteBindingImpl(bindingComponent, view);
                    return (ViewDataBinding)binding;
                  }
                }
                else
                {
                  // Reached only for layout code 7, assigned to id 2131427364.
                  if (!"layout/activity_gj_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_gj_details is invalid. Received: " + tag);
                  }
                  binding = new ActivityGjDetailsBindingImpl(bindingComponent, view);
                  return (ViewDataBinding)binding;
                }
              }
              else
              {
                // Reached only for layout code 6, assigned to id 2131427363.
                if (!"layout/activity_g_exchange_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for activity_g_exchange is invalid. Received: " + tag);
                }
                binding = new ActivityGExchangeBindingImpl(bindingComponent, view);
                return (ViewDataBinding)binding;
              }
            }
            else
            {
              // Reached only for layout code 5, assigned to id 2131427362.
              if (!"layout/activity_finger_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_finger is invalid. Received: " + tag);
              }
              binding = new ActivityFingerBindingImpl(bindingComponent, view);
              return (ViewDataBinding)binding;
            }
          }
          else
          {
            // Reached only for layout code 4, assigned to id 2131427361.
            if (!"layout/activity_find_password_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
            }
            binding = new ActivityFindPasswordBindingImpl(bindingComponent, view);
            return (ViewDataBinding)binding;
          }
        }
        else
        {
          // Reached only for layout code 3, assigned to id 2131427360.
          if (!"layout/activity_delete_lp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_delete_lp is invalid. Received: " + tag);
          }
          binding = new ActivityDeleteLpBindingImpl(bindingComponent, view);
          return (ViewDataBinding)binding;
        }
      }
      else
      {
        // Reached only for layout code 2, assigned to id 2131427358.
        if (!"layout/activity_contribution_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_contribution_details is invalid. Received: " + tag);
        }
        binding = new ActivityContributionDetailsBindingImpl(bindingComponent, view);
        return (ViewDataBinding)binding;
      }
    }
    else
    {
      // Reached only for layout code 1, the outermost test, assigned to id 2131427357.
      if (!"layout/activity_contribute_exchange_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for activity_contribute_exchange is invalid. Received: " + tag);
      }
      binding = new ActivityContributeExchangeBindingImpl(bindingComponent, view);
      return (ViewDataBinding)binding;
    }
    // Reached only for a code outside 1 to 50, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Builds the binding for codes 51 to 72. It follows the same rules as the method for codes 1 to
   * 50: the tag is already non-null, a mismatched tag throws IllegalArgumentException, and any
   * other code returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int layoutCode, Object tag) {
    Object binding;
    // Code N enters the else block of its own "!= N" test. Code 72 is the single == test at the
    // deepest level. The else blocks run from code 71 at the top to code 51 at the bottom.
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
                                              if (layoutCode == 72)
                                              {
                                                // Reached only for layout code 72, assigned to id
                                                // 2131427545.
                                                if (!"layout/shop_header_view_0".equals(tag)) {
                                                  throw new IllegalArgumentException("The tag for shop_header_view is invalid. Received: " + tag);
                                                }
                                                binding = new ShopHeaderViewBindingImpl(bindingComponent, view);
                                                return (ViewDataBinding)binding;
                                              }
                                            }
                                            else
                                            {
                                              // Reached only for layout code 71, assigned to id
                                              // 2131427517.
                                              if (!"layout/nearby_search_item_0".equals(tag)) {
                                                throw new IllegalArgumentException("The tag for nearby_search_item is invalid. Received: " + tag);
                                              }
                                              binding = new NearbySearchItemBindingImpl(bindingComponent, view);
                                              return (ViewDataBinding)binding;
                                            }
                                          }
                                          else
                                          {
                                            // Reached only for layout code 70, assigned to id
                                            // 2131427466.
                                            if (!"layout/item_withd_0".equals(tag)) {
                                              throw new IllegalArgumentException("The tag for item_withd is invalid. Received: " + tag);
                                            }
                                            binding = new ItemWithdBindingImpl(bindingComponent, view);
                                            return (ViewDataBinding)binding;
                                          }
                                        }
                                        else
                                        {
                                          // Reached only for layout code 69, assigned to id
                                          // 2131427465.
                                          if (!"layout/item_transfer_list_0".equals(tag)) {
                                            throw new IllegalArgumentException("The tag for item_transfer_list is invalid. Received: " + tag);
                                          }
                                          binding = new ItemTransferListBindingImpl(bindingComponent, view);
                                          return (ViewDataBinding)binding;
                                        }
                                      }
                                      else
                                      {
                                        // Reached only for layout code 68, assigned to id
                                        // 2131427464.
                                        if (!"layout/item_swap_0".equals(tag)) {
                                          throw new IllegalArgumentException("The tag for item_swap is invalid. Received: " + tag);
                                        }
                                        binding = new ItemSwapBindingImpl(bindingComponent, view);
                                        return (ViewDataBinding)binding;
                                      }
                                    }
                                    else
                                    {
                                      // Reached only for layout code 67, assigned to id
                                      // 2131427463.
                                      if (!"layout/item_operate_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for item_operate is invalid. Received: " + tag);
                                      }
                                      binding = new ItemOperateBindingImpl(bindingComponent, view);
                                      return (ViewDataBinding)binding;
                                    }
                                  }
                                  else
                                  {
                                    // Reached only for layout code 66, assigned to id 2131427460.
                                    if (!"layout/item_mallshop_0".equals(tag)) {
                                      throw new IllegalArgumentException("The tag for item_mallshop is invalid. Received: " + tag);
                                    }
                                    binding = new ItemMallshopBindingImpl(bindingComponent, view);
                                    return (ViewDataBinding)binding;
                                  }
                                }
                                else
                                {
                                  // Reached only for layout code 65, assigned to id 2131427459.
                                  if (!"layout/item_mall_icon_0".equals(tag)) {
                                    throw new IllegalArgumentException("The tag for item_mall_icon is invalid. Received: " + tag);
                                  }
                                  binding = new ItemMallIconBindingImpl(bindingComponent, view);
                                  return (ViewDataBinding)binding;
                                }
                              }
                              else
                              {
                                // Reached only for layout code 64, assigned to id 2131427458.
                                if (!"layout/item_main_coin_0".equals(tag)) {
                                  throw new IllegalArgumentException("The tag for item_main_coin is invalid. Received: " + tag);
                                }
                                binding = new ItemMainCoinBindingImpl(bindingComponent, view);
                                return (ViewDataBinding)binding;
                              }
                            }
                            else
                            {
                              // Reached only for layout code 63, assigned to id 2131427457.
                              if (!"layout/item_lp_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for item_lp is invalid. Received: " + tag);
                              }
                              binding = new ItemLpBindingImpl(bindingComponent, view);
                              return (ViewDataBinding)binding;
                            }
                          }
                          else
                          {
                            // Reached only for layout code 62, assigned to id 2131427456.
                            if (!"layout/item_home_list_0".equals(tag)) {
                              throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
                            }
                            binding = new ItemHomeListBindingImpl(bindingComponent, view);
                            return (ViewDataBinding)binding;
                          }
                        }
                        else
                        {
                          // Reached only for layout code 61, assigned to id 2131427455.
                          if (!"layout/item_gj_history_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for item_gj_history is invalid. Received: " + tag);
                          }
                          binding = new ItemGjHistoryBindingImpl(bindingComponent, view);
                          return (ViewDataBinding)binding;
                        }
                      }
                      else
                      {
                        // Reached only for layout code 60, assigned to id 2131427454.
                        if (!"layout/item_find_0".equals(tag)) {
                          throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
                        }
                        binding = new ItemFindBindingImpl(bindingComponent, view);
                        return (ViewDataBinding)binding;
                      }
                    }
                    else
                    {
                      // Reached only for layout code 59, assigned to id 2131427453.
                      if (!"layout/item_filter_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                      }
                      binding = new ItemFilterBindingImpl(bindingComponent, view);
                      return (ViewDataBinding)binding;
                    }
                  }
                  else
                  {
                    // Reached only for layout code 58, assigned to id 2131427452.
                    if (!"layout/item_exchange_record_0".equals(tag)) {
                      throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
                    }
                    binding = new ItemExchangeRecordBindingImpl(bindingComponent, view);
                    return (ViewDataBinding)binding;
                  }
                }
                else
                {
                  // Reached only for layout code 57, assigned to id 2131427451.
                  if (!"layout/item_display_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_display is invalid. Received: " + tag);
                  }
                  binding = new ItemDisplayBindingImpl(bindingComponent, view);
                  return (ViewDataBinding)binding;
                }
              }
              else
              {
                // Reached only for layout code 56, assigned to id 2131427450.
                if (!"layout/item_cdetail_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_cdetail is invalid. Received: " + tag);
                }
                binding = new ItemCdetailBindingImpl(bindingComponent, view);
                return (ViewDataBinding)binding;
              }
            }
            else
            {
              // Reached only for layout code 55, assigned to id 2131427448.
              if (!"layout/home_noticelist_item_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for home_noticelist_item is invalid. Received: " + tag);
              }
              binding = new HomeNoticelistItemBindingImpl(bindingComponent, view);
              return (ViewDataBinding)binding;
            }
          }
          else
          {
            // Reached only for layout code 54, assigned to id 2131427447.
            if (!"layout/home_noticelist_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_noticelist_activity is invalid. Received: " + tag);
            }
            binding = new HomeNoticelistActivityBindingImpl(bindingComponent, view);
            return (ViewDataBinding)binding;
          }
        }
        else
        {
          // Reached only for layout code 53, assigned to id 2131427446.
          if (!"layout/home_header_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for home_header_view is invalid. Received: " + tag);
          }
          binding = new HomeHeaderViewBindingImpl(bindingComponent, view);
          return (ViewDataBinding)binding;
        }
      }
      else
      {
        // Reached only for layout code 52, assigned to id 2131427445.
        if (!"layout/home_contact_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_contact_activity is invalid. Received: " + tag);
        }
        binding = new HomeContactActivityBindingImpl(bindingComponent, view);
        return (ViewDataBinding)binding;
      }
    }
    else
    {
      // Reached only for layout code 51, the outermost test, assigned to id 2131427444.
      if (!"layout/head_hot_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for head_hot is invalid. Received: " + tag);
      }
      binding = new HeadHotBindingImpl(bindingComponent, view);
      return (ViewDataBinding)binding;
    }
    // Reached only for a code outside 51 to 72.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list holding three new mapper objects from other packages. The
    // capacity of 3 matches the three adds.
    ArrayList<DataBinderMapper> list = new ArrayList(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.example.gnsbase.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name. SparseArray.get returns null for any other id, so callers get null
    // rather than an exception.
    return BrIdNames.nameByBrId.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table. Such ids skip the tag check and
    // return null at the end of this method.
    int layoutCode = layoutCodeByResId.get(layoutId);
    if (layoutCode > 0) {
      // The null check runs before dispatch. A missing tag therefore throws RuntimeException here,
      // while a present but wrong tag throws IllegalArgumentException in the group method.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in groups of 50, one lookup method per group.
      int group = (layoutCode - 1) / 50;
      // Code 50 gives 49 / 50 = 0 and goes to the first method. Code 51 gives 50 / 50 = 1 and code
      // 72 gives 71 / 50 = 1, so both go to the second method. The highest code is 72, so the
      // default case is never reached with the current table. If it were, control would fall
      // through to return null.
      if (group != 0) {
        switch (group) {
        default:
          break;
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, layoutCode, tag);
        }
      } else {
        return internalGetViewDataBinding0(bindingComponent, view, layoutCode, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int layoutId = 0;
    // A null tag returns 0 without touching the map. This matches the value returned for a tag the
    // map does not hold.
    if (tag == null) {
      return 0;
    }
    // The lookup needs the exact key string, such as "layout/gp_title_0". That key maps to
    // 2131427443, which layoutCodeByResId turns into code 50.
    Integer id = LayoutIdMap.idByLayoutTag.get(tag);
    if (id != null) {
      layoutId = id;
    }
    return layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null without a lookup. For a known id, only views[0] has its
    // tag checked, and a null tag throws RuntimeException. Every path through this method returns
    // null.
    if ((views != null) && (views.length != 0)) {
      int layoutCode = layoutCodeByResId.get(layoutId);
      if (layoutCode > 0) {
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
   * Holds the name table read by convertBrIdToString. It is filled once when the class is
   * initialised and written nowhere else.
   */
  public static class BrIdNames {
    public static final SparseArray<String> nameByBrId;

    static {
      SparseArray names = new SparseArray(1);
      nameByBrId = names;
      // Id 0 is the only entry, mapped to "_all".
      names.put(0, "_all");
    }

    /**
     * Not instantiable; only the static table is used.
     */
    private BrIdNames() {}
  }

  /**
   * Maps each layout tag to the same id used as a key in layoutCodeByResId. Both tables hold the
   * same 72 ids. A tag present here but absent there makes getLayoutId return an id for which
   * getDataBinder returns null.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idByLayoutTag;

    static {
      // The initial capacity of 72 equals the number of entries put below. Entries are in tag
      // order, which here is also ascending id order.
      HashMap map = new HashMap(72);
      idByLayoutTag = map;
      map.put("layout/activity_contribute_exchange_0", Integer.valueOf(2131427357));
      map.put("layout/activity_contribution_details_0", Integer.valueOf(2131427358));
      map.put("layout/activity_delete_lp_0", Integer.valueOf(2131427360));
      map.put("layout/activity_find_password_0", Integer.valueOf(2131427361));
      map.put("layout/activity_finger_0", Integer.valueOf(2131427362));
      map.put("layout/activity_g_exchange_0", Integer.valueOf(2131427363));
      map.put("layout/activity_gj_details_0", Integer.valueOf(2131427364));
      map.put("layout/activity_invite_0", Integer.valueOf(2131427365));
      map.put("layout/activity_language_0", Integer.valueOf(2131427366));
      map.put("layout/activity_link_0", Integer.valueOf(2131427367));
      map.put("layout/activity_login_0", Integer.valueOf(2131427368));
      map.put("layout/activity_lottie_0", Integer.valueOf(2131427369));
      map.put("layout/activity_main_0", Integer.valueOf(2131427370));
      map.put("layout/activity_mall_details_0", Integer.valueOf(2131427371));
      map.put("layout/activity_mall_shop_0", Integer.valueOf(2131427372));
      map.put("layout/activity_mall_shop2_0", Integer.valueOf(2131427373));
      map.put("layout/activity_notice_0", Integer.valueOf(2131427374));
      map.put("layout/activity_operate_0", Integer.valueOf(2131427375));
      map.put("layout/activity_poster_0", Integer.valueOf(2131427376));
      map.put("layout/activity_rating_0", Integer.valueOf(2131427377));
      map.put("layout/activity_recently_0", Integer.valueOf(2131427378));
      map.put("layout/activity_recharge_0", Integer.valueOf(2131427379));
      map.put("layout/activity_record_0", Integer.valueOf(2131427380));
      map.put("layout/activity_register_0", Integer.valueOf(2131427381));
      map.put("layout/activity_rename_0", Integer.valueOf(2131427382));
      map.put("layout/activity_repsw_0", Integer.valueOf(2131427383));
      map.put("layout/activity_secure_0", Integer.valueOf(2131427384));
      map.put("layout/activity_setpay_psw_0", Integer.valueOf(2131427385));
      map.put("layout/activity_setting_0", Integer.valueOf(2131427386));
      map.put("layout/activity_sp_0", Integer.valueOf(2131427387));
      map.put("layout/activity_swap_list_0", Integer.valueOf(2131427388));
      map.put("layout/activity_swap_lp_list_0", Integer.valueOf(2131427389));
      map.put("layout/activity_transfer_0", Integer.valueOf(2131427390));
      map.put("layout/activity_transfer_details_0", Integer.valueOf(2131427391));
      map.put("layout/activity_userinfo_0", Integer.valueOf(2131427392));
      map.put("layout/activity_wallet_details_0", Integer.valueOf(2131427393));
      map.put("layout/activity_with_rate_0", Integer.valueOf(2131427394));
      map.put("layout/activity_withd_list_0", Integer.valueOf(2131427395));
      map.put("layout/activity_withdrawal_0", Integer.valueOf(2131427396));
      map.put("layout/country_activity_0", Integer.valueOf(2131427399));
      map.put("layout/country_item_0", Integer.valueOf(2131427400));
      map.put("layout/fragment_findlist_0", Integer.valueOf(2131427435));
      map.put("layout/fragment_findlist2_0", Integer.valueOf(2131427436));
      map.put("layout/fragment_home_0", Integer.valueOf(2131427437));
      map.put("layout/fragment_lp_0", Integer.valueOf(2131427438));
      map.put("layout/fragment_mall_shop_0", Integer.valueOf(2131427439));
      map.put("layout/fragment_me_0", Integer.valueOf(2131427440));
      map.put("layout/fragment_swap_0", Integer.valueOf(2131427441));
      map.put("layout/fragment_swap_main_0", Integer.valueOf(2131427442));
      map.put("layout/gp_title_0", Integer.valueOf(2131427443));
      map.put("layout/head_hot_0", Integer.valueOf(2131427444));
      map.put("layout/home_contact_activity_0", Integer.valueOf(2131427445));
      map.put("layout/home_header_view_0", Integer.valueOf(2131427446));
      map.put("layout/home_noticelist_activity_0", Integer.valueOf(2131427447));
      map.put("layout/home_noticelist_item_0", Integer.valueOf(2131427448));
      map.put("layout/item_cdetail_0", Integer.valueOf(2131427450));
      map.put("layout/item_display_0", Integer.valueOf(2131427451));
      map.put("layout/item_exchange_record_0", Integer.valueOf(2131427452));
      map.put("layout/item_filter_0", Integer.valueOf(2131427453));
      map.put("layout/item_find_0", Integer.valueOf(2131427454));
      map.put("layout/item_gj_history_0", Integer.valueOf(2131427455));
      map.put("layout/item_home_list_0", Integer.valueOf(2131427456));
      map.put("layout/item_lp_0", Integer.valueOf(2131427457));
      map.put("layout/item_main_coin_0", Integer.valueOf(2131427458));
      map.put("layout/item_mall_icon_0", Integer.valueOf(2131427459));
      map.put("layout/item_mallshop_0", Integer.valueOf(2131427460));
      map.put("layout/item_operate_0", Integer.valueOf(2131427463));
      map.put("layout/item_swap_0", Integer.valueOf(2131427464));
      map.put("layout/item_transfer_list_0", Integer.valueOf(2131427465));
      map.put("layout/item_withd_0", Integer.valueOf(2131427466));
      map.put("layout/nearby_search_item_0", Integer.valueOf(2131427517));
      map.put("layout/shop_header_view_0", Integer.valueOf(2131427545));
    }

    /**
     * Not instantiable; only the static map is used.
     */
    private LayoutIdMap() {}
  }
}
