/*
 * Maps Android layout resource ids to the binding classes for this package's layouts, so the data
 * binding library can build the right binding for an inflated view. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small case number from 1 to 17. The switch in getDataBinder then
 * checks the root view's tag against the expected tag string before it constructs the binding.
 * getLayoutId does the reverse, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names bindable property ids through InnerBrLookup. collectDependencies lists
 * the other mappers whose layouts and properties lie outside this table.
 */
package com.bellebex.youyifws;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.databinding.ActivityReplaceDeviceDetailBindingImpl;
import com.bellebex.youyifws.databinding.ActivityRewardenquiryBindingImpl;
import com.bellebex.youyifws.databinding.BlockAllotBottomBindingImpl;
import com.bellebex.youyifws.databinding.BlockTopMerchantDetailBindingImpl;
import com.bellebex.youyifws.databinding.BlockTopTwoCircleBindingImpl;
import com.bellebex.youyifws.databinding.BlockTouchWaitHandleHeaderBindingImpl;
import com.bellebex.youyifws.databinding.ItemAllotDeviceBindingImpl;
import com.bellebex.youyifws.databinding.ItemAllotMposBindingImpl;
import com.bellebex.youyifws.databinding.ItemDeviceApplyRecordBindingImpl;
import com.bellebex.youyifws.databinding.ItemDeviceUseDetailBindingImpl;
import com.bellebex.youyifws.databinding.ItemExchangeCouponBindingImpl;
import com.bellebex.youyifws.databinding.ItemMposDetailExpandBindingImpl;
import com.bellebex.youyifws.databinding.ItemMyBillBindingImpl;
import com.bellebex.youyifws.databinding.ItemNfcStoreBindingImpl;
import com.bellebex.youyifws.databinding.ItemReplaceDeviceRecordBindingImpl;
import com.bellebex.youyifws.databinding.ItemTextBindingImpl;
import com.bellebex.youyifws.databinding.ItemTouchWaitHandleStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes three matching edits: a put here with the next free case number, a case in
 * getDataBinder checking its tag, and an entry in InnerLayoutIdLookup with the same tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are case numbers 1 to 17. SparseIntArray.get returns 0 for a
   * missing key, so 0 is kept free to mean "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // The nested braces below are plain statement blocks inside this static initializer, not
    // instance initializers, so all 17 puts run once when the class loads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.activity_replace_device_detail, 1);
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.activity_rewardenquiry, 2);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.block_allot_bottom, 3);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.block_top_merchant_detail, 4);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.block_top_two_circle, 5);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.block_touch_wait_handle_header, 6);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_allot_device, 7);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_allot_mpos, 8);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_device_apply_record, 9);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_device_use_detail, 10);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_exchange_coupon, 11);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_mpos_detail_expand, 12);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_my_bill, 13);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_nfc_store, 14);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_replace_device_record, 15);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_text, 16);
  }
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellebex.youyifws.R.layout.item_touch_wait_handle_store, 17);
  }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout not in the table this is 0, the skip branch falls through, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout file the view came from, and each case must
      // match it exactly before it builds a binding.
      final Object tag = view.getTag();
      // A known layout id whose view has no tag cannot be matched to a binding, so this fails hard
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and throws IllegalArgumentException on a
      // mismatch, so a view inflated from another layout is rejected, not bound wrongly.
      switch(localizedLayoutId) {
        case  1:
          if ("layout/activity_replace_device_detail_0".equals(tag)) {
            return new ActivityReplaceDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_device_detail is invalid. Received: " + tag);
        case  2:
          if ("layout/activity_rewardenquiry_0".equals(tag)) {
            return new ActivityRewardenquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewardenquiry is invalid. Received: " + tag);
        case  3:
          if ("layout/block_allot_bottom_0".equals(tag)) {
            return new BlockAllotBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_allot_bottom is invalid. Received: " + tag);
        case  4:
          if ("layout/block_top_merchant_detail_0".equals(tag)) {
            return new BlockTopMerchantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_top_merchant_detail is invalid. Received: " + tag);
        case  5:
          if ("layout/block_top_two_circle_0".equals(tag)) {
            return new BlockTopTwoCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_top_two_circle is invalid. Received: " + tag);
        case  6:
          if ("layout/block_touch_wait_handle_header_0".equals(tag)) {
            return new BlockTouchWaitHandleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_touch_wait_handle_header is invalid. Received: " + tag);
        case  7:
          if ("layout/item_allot_device_0".equals(tag)) {
            return new ItemAllotDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allot_device is invalid. Received: " + tag);
        case  8:
          if ("layout/item_allot_mpos_0".equals(tag)) {
            return new ItemAllotMposBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allot_mpos is invalid. Received: " + tag);
        case  9:
          if ("layout/item_device_apply_record_0".equals(tag)) {
            return new ItemDeviceApplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_apply_record is invalid. Received: " + tag);
        case  10:
          if ("layout/item_device_use_detail_0".equals(tag)) {
            return new ItemDeviceUseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_use_detail is invalid. Received: " + tag);
        case  11:
          if ("layout/item_exchange_coupon_0".equals(tag)) {
            return new ItemExchangeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_coupon is invalid. Received: " + tag);
        case  12:
          if ("layout/item_mpos_detail_expand_0".equals(tag)) {
            return new ItemMposDetailExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mpos_detail_expand is invalid. Received: " + tag);
        case  13:
          // Example: layoutId R.layout.item_my_bill looks up to 13, and tag
          // "layout/item_my_bill_0" yields an ItemMyBillBindingImpl, while any other tag throws
          // and includes the received tag in the message.
          if ("layout/item_my_bill_0".equals(tag)) {
            return new ItemMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_bill is invalid. Received: " + tag);
        case  14:
          if ("layout/item_nfc_store_0".equals(tag)) {
            return new ItemNfcStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nfc_store is invalid. Received: " + tag);
        case  15:
          if ("layout/item_replace_device_record_0".equals(tag)) {
            return new ItemReplaceDeviceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replace_device_record is invalid. Received: " + tag);
        case  16:
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        case  17:
          if ("layout/item_touch_wait_handle_store_0".equals(tag)) {
            return new ItemTouchWaitHandleStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_touch_wait_handle_store is invalid. Received: " + tag);
      }
    }
    // Reached only when the layout id is not one of the 17 in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view form, used when a layout yields several root views. Its switch has no cases, so it
   * returns null for every layout after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or
    // null-pointer failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the same no-tag rule as the single-view form
      // applies to layouts in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag string back into its R.layout id,
   * returning 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, and the ternary turns that into 0 rather than
    // unboxing null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name. SparseArray.get returns null for any id other than
   * 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with two entries: the base adapters mapper from the data
   * binding library, then the mapper from a second package. Layouts and property ids not handled
   * here are expected to be resolved through these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelritra.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so the map is filled only when the class is first used, on the first
   * call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 is only an initial size. Four entries are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0, "_all", sits beside the named properties, and each id must match the constant used
      // for that property elsewhere in the program.
      sKeys.put(0, "_all");
    sKeys.put(1, "handler");
    sKeys.put(2, "item");
    sKeys.put(3, "handler2");
    }
  }

  /**
   * Holder for the tag-to-layout map, filled on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key string must equal, character for character, the string its case in getDataBinder
      // tests, or the two directions of the lookup disagree.
      sKeys.put("layout/activity_replace_device_detail_0", com.bellebex.youyifws.R.layout.activity_replace_device_detail);
    sKeys.put("layout/activity_rewardenquiry_0", com.bellebex.youyifws.R.layout.activity_rewardenquiry);
    sKeys.put("layout/block_allot_bottom_0", com.bellebex.youyifws.R.layout.block_allot_bottom);
    sKeys.put("layout/block_top_merchant_detail_0", com.bellebex.youyifws.R.layout.block_top_merchant_detail);
    sKeys.put("layout/block_top_two_circle_0", com.bellebex.youyifws.R.layout.block_top_two_circle);
    sKeys.put("layout/block_touch_wait_handle_header_0", com.bellebex.youyifws.R.layout.block_touch_wait_handle_header);
    sKeys.put("layout/item_allot_device_0", com.bellebex.youyifws.R.layout.item_allot_device);
    sKeys.put("layout/item_allot_mpos_0", com.bellebex.youyifws.R.layout.item_allot_mpos);
    sKeys.put("layout/item_device_apply_record_0", com.bellebex.youyifws.R.layout.item_device_apply_record);
    sKeys.put("layout/item_device_use_detail_0", com.bellebex.youyifws.R.layout.item_device_use_detail);
    sKeys.put("layout/item_exchange_coupon_0", com.bellebex.youyifws.R.layout.item_exchange_coupon);
    sKeys.put("layout/item_mpos_detail_expand_0", com.bellebex.youyifws.R.layout.item_mpos_detail_expand);
    sKeys.put("layout/item_my_bill_0", com.bellebex.youyifws.R.layout.item_my_bill);
    sKeys.put("layout/item_nfc_store_0", com.bellebex.youyifws.R.layout.item_nfc_store);
    sKeys.put("layout/item_replace_device_record_0", com.bellebex.youyifws.R.layout.item_replace_device_record);
    sKeys.put("layout/item_text_0", com.bellebex.youyifws.R.layout.item_text);
    sKeys.put("layout/item_touch_wait_handle_store_0", com.bellebex.youyifws.R.layout.item_touch_wait_handle_store);
    }
  }
}
