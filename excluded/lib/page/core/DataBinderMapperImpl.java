/*
 * Connects this module's data-binding layouts to their generated binding classes, so the data
 * binding runtime can build a binding object for an inflated root view. A static SparseIntArray
 * turns each layout resource id into a small local code from 1 to 38. getDataBinder switches on
 * that code, checks the root view's tag against the one expected string for that layout, and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns a bindable-property id into its name. All tables are
 * filled once in static initializers when the class loads and are only read after that.
 */
package lib.page.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.databinding.ActivityExtraPermissionBindingImpl;
import lib.page.core.databinding.ActivityGalleryPickerBindingImpl;
import lib.page.core.databinding.ActivityOverlayContentsBindingImpl;
import lib.page.core.databinding.ActivityPinchZoomBindingImpl;
import lib.page.core.databinding.ActivityWeatherBindingImpl;
import lib.page.core.databinding.DialogBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogCommonLockscreenPermissionBindingImpl;
import lib.page.core.databinding.DialogDefaultPermissionBindingImpl;
import lib.page.core.databinding.DialogNativeAdBindingImpl;
import lib.page.core.databinding.DialogWeatherLocationPermissionBindingImpl;
import lib.page.core.databinding.DialogWeatherSettingCoreBindingImpl;
import lib.page.core.databinding.FragmentForecastBindingImpl;
import lib.page.core.databinding.FragmentGalleryPickerBindingImpl;
import lib.page.core.databinding.FragmentSampleWeatherBindingImpl;
import lib.page.core.databinding.FragmentWeatherBindingImpl;
import lib.page.core.databinding.ItemBgSpinnerBindingImpl;
import lib.page.core.databinding.ItemForBrBindingImpl;
import lib.page.core.databinding.ItemSpinnerInnerBindingImpl;
import lib.page.core.databinding.ItemWeatherDailyBindingImpl;
import lib.page.core.databinding.ItemWeatherHourlyBindingImpl;
import lib.page.core.databinding.LayoutAdfitNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAdmobNativeRectBindingImpl;
import lib.page.core.databinding.LayoutAlbumItemBindingImpl;
import lib.page.core.databinding.LayoutCameraItemBindingImpl;
import lib.page.core.databinding.LayoutDigitalTurbineMrecBindingImpl;
import lib.page.core.databinding.LayoutExelbidNativeFullBindingImpl;
import lib.page.core.databinding.LayoutGalleryPhotoBindingImpl;
import lib.page.core.databinding.LayoutPagingItemBindingImpl;
import lib.page.core.databinding.LayoutPhotoItemBindingImpl;
import lib.page.core.databinding.LayoutPubmaticMrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticNativeFullBindingImpl;
import lib.page.core.databinding.LayoutRectAdmobBindingImpl;
import lib.page.core.databinding.LayoutSavedGalleryItemBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeABindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeBBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeCBindingImpl;
import lib.page.core.databinding.ViewRectApsTypeCBindingImpl;
import lib.page.core.databinding.ViewRectExelbidTypeCBindingImpl;

/**
 * Mapper handed to the data binding runtime. A null result from getDataBinder means this mapper
 * has no binding for the given layout, while a layout it does know with a wrong or missing tag
 * throws. collectDependencies names one more mapper for the caller to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes serve as switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 has to stay free to mean "layout not
   * handled here". Each value must be unique and must match both its put below and its case label.
   */
  private static final int LAYOUT_ACTIVITYEXTRAPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYGALLERYPICKER = 2;

  private static final int LAYOUT_ACTIVITYOVERLAYCONTENTS = 3;

  private static final int LAYOUT_ACTIVITYPINCHZOOM = 4;

  private static final int LAYOUT_ACTIVITYWEATHER = 5;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERMISSION = 6;

  private static final int LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION = 7;

  private static final int LAYOUT_DIALOGDEFAULTPERMISSION = 8;

  private static final int LAYOUT_DIALOGNATIVEAD = 9;

  private static final int LAYOUT_DIALOGWEATHERLOCATIONPERMISSION = 10;

  private static final int LAYOUT_DIALOGWEATHERSETTINGCORE = 11;

  private static final int LAYOUT_FRAGMENTFORECAST = 12;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 13;

  private static final int LAYOUT_FRAGMENTSAMPLEWEATHER = 14;

  private static final int LAYOUT_FRAGMENTWEATHER = 15;

  private static final int LAYOUT_ITEMBGSPINNER = 16;

  private static final int LAYOUT_ITEMFORBR = 17;

  private static final int LAYOUT_ITEMSPINNERINNER = 18;

  private static final int LAYOUT_ITEMWEATHERDAILY = 19;

  private static final int LAYOUT_ITEMWEATHERHOURLY = 20;

  private static final int LAYOUT_LAYOUTADFITNATIVEFULL = 21;

  private static final int LAYOUT_LAYOUTADMOBNATIVERECT = 22;

  private static final int LAYOUT_LAYOUTALBUMITEM = 23;

  private static final int LAYOUT_LAYOUTCAMERAITEM = 24;

  private static final int LAYOUT_LAYOUTDIGITALTURBINEMREC = 25;

  private static final int LAYOUT_LAYOUTEXELBIDNATIVEFULL = 26;

  private static final int LAYOUT_LAYOUTGALLERYPHOTO = 27;

  private static final int LAYOUT_LAYOUTPAGINGITEM = 28;

  private static final int LAYOUT_LAYOUTPHOTOITEM = 29;

  private static final int LAYOUT_LAYOUTPUBMATICMREC = 30;

  private static final int LAYOUT_LAYOUTPUBMATICNATIVEFULL = 31;

  private static final int LAYOUT_LAYOUTRECTADMOB = 32;

  private static final int LAYOUT_LAYOUTSAVEDGALLERYITEM = 33;

  private static final int LAYOUT_VIEWFULLADMOBTYPEA = 34;

  private static final int LAYOUT_VIEWFULLADMOBTYPEB = 35;

  private static final int LAYOUT_VIEWFULLADMOBTYPEC = 36;

  private static final int LAYOUT_VIEWRECTAPSTYPEC = 37;

  /**
   * Highest code is 38, which equals the entry count of both lookup tables and the capacity passed
   * to each of them.
   */
  private static final int LAYOUT_VIEWRECTEXELBIDTYPEC = 38;

  /**
   * Keyed by R.layout resource id, with the local code as value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so get costs O(log n) over the 38 entries. The initial
   * capacity of 38 gives one slot per put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialized, before any method can read the table. For example,
    // R.layout.activity_extra_permission is stored with code 1, which later selects the first case
    // of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extra_permission, LAYOUT_ACTIVITYEXTRAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_picker, LAYOUT_ACTIVITYGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_contents, LAYOUT_ACTIVITYOVERLAYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinch_zoom, LAYOUT_ACTIVITYPINCHZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_permission, LAYOUT_DIALOGBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_lockscreen_permission, LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_permission, LAYOUT_DIALOGDEFAULTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_native_ad, LAYOUT_DIALOGNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_location_permission, LAYOUT_DIALOGWEATHERLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_setting_core, LAYOUT_DIALOGWEATHERSETTINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_weather, LAYOUT_FRAGMENTSAMPLEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_spinner, LAYOUT_ITEMBGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_br, LAYOUT_ITEMFORBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_inner, LAYOUT_ITEMSPINNERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_daily, LAYOUT_ITEMWEATHERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_hourly, LAYOUT_ITEMWEATHERHOURLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adfit_native_full, LAYOUT_LAYOUTADFITNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob_native_rect, LAYOUT_LAYOUTADMOBNATIVERECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_item, LAYOUT_LAYOUTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_turbine_mrec, LAYOUT_LAYOUTDIGITALTURBINEMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exelbid_native_full, LAYOUT_LAYOUTEXELBIDNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_photo, LAYOUT_LAYOUTGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paging_item, LAYOUT_LAYOUTPAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_mrec, LAYOUT_LAYOUTPUBMATICMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_native_full, LAYOUT_LAYOUTPUBMATICNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_admob, LAYOUT_LAYOUTRECTADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_gallery_item, LAYOUT_LAYOUTSAVEDGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_a, LAYOUT_VIEWFULLADMOBTYPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_b, LAYOUT_VIEWFULLADMOBTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_c, LAYOUT_VIEWFULLADMOBTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_aps_type_c, LAYOUT_VIEWRECTAPSTYPEC);
    // Last put; adding a layout means adding a constant, a put here, a case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_exelbid_type_c, LAYOUT_VIEWRECTEXELBIDTYPEC);
  }

  /**
   * Single-root lookup. Trace for layoutId = R.layout.fragment_weather: the table gives 15, the
   * root tag must equal "layout/fragment_weather_0", and a new FragmentWeatherBindingImpl wrapping
   * component and view is returned. For a resource id missing from the table the code is 0, the
   * whole block is skipped, and the method returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put comes back as the default 0 rather than throwing, which is
    // why the next check tests for a positive code.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be handled here, so views from other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException, before the switch, so none of the cases
      // has to guard against null when it compares.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares exactly one literal with the tag, using literal.equals(tag). A tag of
      // any other type or any other text therefore fails the match and never causes a
      // NullPointerException or ClassCastException. Every code from 1 to 38 has its own case, so a
      // positive code always either returns a binding or throws.
      switch(localizedLayoutId) {
        // Pattern repeated by every case: return the binding class for this layout when the tag
        // matches, otherwise throw IllegalArgumentException naming the layout and echoing the
        // received tag.
        case  LAYOUT_ACTIVITYEXTRAPERMISSION: {
          if ("layout/activity_extra_permission_0".equals(tag)) {
            return new ActivityExtraPermissionBindingImpl(component, view);
          }
          // Throwing instead of falling through to the final null keeps a mismatched tag, such as
          // one written for a different layout, apart from the case of a layout that simply is not
          // handled here.
          throw new IllegalArgumentException("The tag for activity_extra_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYPICKER: {
          if ("layout/activity_gallery_picker_0".equals(tag)) {
            return new ActivityGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYCONTENTS: {
          if ("layout/activity_overlay_contents_0".equals(tag)) {
            return new ActivityOverlayContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCHZOOM: {
          if ("layout/activity_pinch_zoom_0".equals(tag)) {
            return new ActivityPinchZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinch_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPERMISSION: {
          if ("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
            return new DialogBottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION: {
          if ("layout/dialog_common_lockscreen_permission_0".equals(tag)) {
            return new DialogCommonLockscreenPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_lockscreen_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTPERMISSION: {
          if ("layout/dialog_default_permission_0".equals(tag)) {
            return new DialogDefaultPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNATIVEAD: {
          if ("layout/dialog_native_ad_0".equals(tag)) {
            return new DialogNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEATHERLOCATIONPERMISSION: {
          if ("layout/dialog_weather_location_permission_0".equals(tag)) {
            return new DialogWeatherLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weather_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEATHERSETTINGCORE: {
          if ("layout/dialog_weather_setting_core_0".equals(tag)) {
            return new DialogWeatherSettingCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weather_setting_core is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORECAST: {
          if ("layout/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPICKER: {
          if ("layout/fragment_gallery_picker_0".equals(tag)) {
            return new FragmentGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLEWEATHER: {
          if ("layout/fragment_sample_weather_0".equals(tag)) {
            return new FragmentSampleWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_weather is invalid. Received: " + tag);
        }
        // Case 15, the target of the fragment_weather trace in the method comment above.
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGSPINNER: {
          if ("layout/item_bg_spinner_0".equals(tag)) {
            return new ItemBgSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bg_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORBR: {
          if ("layout/item_for_br_0".equals(tag)) {
            return new ItemForBrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_br is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERINNER: {
          if ("layout/item_spinner_inner_0".equals(tag)) {
            return new ItemSpinnerInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERDAILY: {
          if ("layout/item_weather_daily_0".equals(tag)) {
            return new ItemWeatherDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERHOURLY: {
          if ("layout/item_weather_hourly_0".equals(tag)) {
            return new ItemWeatherHourlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_hourly is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADFITNATIVEFULL: {
          if ("layout/layout_adfit_native_full_0".equals(tag)) {
            return new LayoutAdfitNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adfit_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVERECT: {
          if ("layout/layout_admob_native_rect_0".equals(tag)) {
            return new LayoutAdmobNativeRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALBUMITEM: {
          if ("layout/layout_album_item_0".equals(tag)) {
            return new LayoutAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERAITEM: {
          if ("layout/layout_camera_item_0".equals(tag)) {
            return new LayoutCameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIGITALTURBINEMREC: {
          if ("layout/layout_digital_turbine_mrec_0".equals(tag)) {
            return new LayoutDigitalTurbineMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_turbine_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXELBIDNATIVEFULL: {
          if ("layout/layout_exelbid_native_full_0".equals(tag)) {
            return new LayoutExelbidNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exelbid_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERYPHOTO: {
          if ("layout/layout_gallery_photo_0".equals(tag)) {
            return new LayoutGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINGITEM: {
          if ("layout/layout_paging_item_0".equals(tag)) {
            return new LayoutPagingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paging_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOITEM: {
          if ("layout/layout_photo_item_0".equals(tag)) {
            return new LayoutPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATICMREC: {
          if ("layout/layout_pubmatic_mrec_0".equals(tag)) {
            return new LayoutPubmaticMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATICNATIVEFULL: {
          if ("layout/layout_pubmatic_native_full_0".equals(tag)) {
            return new LayoutPubmaticNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECTADMOB: {
          if ("layout/layout_rect_admob_0".equals(tag)) {
            return new LayoutRectAdmobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rect_admob is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEDGALLERYITEM: {
          if ("layout/layout_saved_gallery_item_0".equals(tag)) {
            return new LayoutSavedGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_saved_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEA: {
          if ("layout/view_full_admob_type_a_0".equals(tag)) {
            return new ViewFullAdmobTypeABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEB: {
          if ("layout/view_full_admob_type_b_0".equals(tag)) {
            return new ViewFullAdmobTypeBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_b is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEC: {
          if ("layout/view_full_admob_type_c_0".equals(tag)) {
            return new ViewFullAdmobTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_c is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECTAPSTYPEC: {
          if ("layout/view_rect_aps_type_c_0".equals(tag)) {
            return new ViewRectApsTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rect_aps_type_c is invalid. Received: " + tag);
        }
        // Final case, code 38. The switch has no default branch, so any code without a case would
        // drop through to the null return below.
        case  LAYOUT_VIEWRECTEXELBIDTYPEC: {
          if ("layout/view_rect_exelbid_type_c_0".equals(tag)) {
            return new ViewRectExelbidTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rect_exelbid_type_c is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 38 handled layouts.
    // Known layouts return from their case or throw before getting here.
    return null;
  }

  /**
   * Overload for layouts whose binding is built from several root views. For a known layout it
   * only checks that the first view carries a tag, and then returns null on every path that does
   * not throw. No layout in this table gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw on a null or empty array. Both inputs
    // return null without consulting the lookup table.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected, and the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. For example, "layout/item_weather_daily_0"
   * returns R.layout.item_weather_daily. A null tag or any unlisted string returns 0, the same
   * "not found" value used by the layout table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown key. The ternary unboxes tmpVal only in its non-null
    // branch, so a miss yields 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup, for example 2 to "vm". Any id
   * other than 0, 1 or 2 returns null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding one new mapper from the androidx baseAdapters
   * package, which the caller can consult for ids this class does not cover. The capacity of 1
   * matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString. It is a public static field, so other code can
   * read it directly, and it is filled once at class initialization.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three keys 0, 1 and 2 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are inserted in ascending order, so each put appends to the end of the SparseArray's
      // sorted key array without shifting earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key must match the literal that getDataBinder
   * compares for the same layout, so a tag accepted there maps back here to the resource id whose
   * code selected that case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 38 is rounded up to a
     * table of 64 buckets with a resize threshold of 48. The 38 puts below therefore finish
     * without any rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key has the form "layout/<resource name>_0" and maps to the R.layout constant with
      // the same name. A key spelled differently from its case literal would make getLayoutId
      // return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_extra_permission_0", R.layout.activity_extra_permission);
      sKeys.put("layout/activity_gallery_picker_0", R.layout.activity_gallery_picker);
      sKeys.put("layout/activity_overlay_contents_0", R.layout.activity_overlay_contents);
      sKeys.put("layout/activity_pinch_zoom_0", R.layout.activity_pinch_zoom);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/dialog_bottom_sheet_permission_0", R.layout.dialog_bottom_sheet_permission);
      sKeys.put("layout/dialog_common_lockscreen_permission_0", R.layout.dialog_common_lockscreen_permission);
      sKeys.put("layout/dialog_default_permission_0", R.layout.dialog_default_permission);
      sKeys.put("layout/dialog_native_ad_0", R.layout.dialog_native_ad);
      sKeys.put("layout/dialog_weather_location_permission_0", R.layout.dialog_weather_location_permission);
      sKeys.put("layout/dialog_weather_setting_core_0", R.layout.dialog_weather_setting_core);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_gallery_picker_0", R.layout.fragment_gallery_picker);
      sKeys.put("layout/fragment_sample_weather_0", R.layout.fragment_sample_weather);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/item_bg_spinner_0", R.layout.item_bg_spinner);
      sKeys.put("layout/item_for_br_0", R.layout.item_for_br);
      sKeys.put("layout/item_spinner_inner_0", R.layout.item_spinner_inner);
      sKeys.put("layout/item_weather_daily_0", R.layout.item_weather_daily);
      sKeys.put("layout/item_weather_hourly_0", R.layout.item_weather_hourly);
      sKeys.put("layout/layout_adfit_native_full_0", R.layout.layout_adfit_native_full);
      sKeys.put("layout/layout_admob_native_rect_0", R.layout.layout_admob_native_rect);
      sKeys.put("layout/layout_album_item_0", R.layout.layout_album_item);
      sKeys.put("layout/layout_camera_item_0", R.layout.layout_camera_item);
      sKeys.put("layout/layout_digital_turbine_mrec_0", R.layout.layout_digital_turbine_mrec);
      sKeys.put("layout/layout_exelbid_native_full_0", R.layout.layout_exelbid_native_full);
      sKeys.put("layout/layout_gallery_photo_0", R.layout.layout_gallery_photo);
      sKeys.put("layout/layout_paging_item_0", R.layout.layout_paging_item);
      sKeys.put("layout/layout_photo_item_0", R.layout.layout_photo_item);
      sKeys.put("layout/layout_pubmatic_mrec_0", R.layout.layout_pubmatic_mrec);
      sKeys.put("layout/layout_pubmatic_native_full_0", R.layout.layout_pubmatic_native_full);
      sKeys.put("layout/layout_rect_admob_0", R.layout.layout_rect_admob);
      sKeys.put("layout/layout_saved_gallery_item_0", R.layout.layout_saved_gallery_item);
      sKeys.put("layout/view_full_admob_type_a_0", R.layout.view_full_admob_type_a);
      sKeys.put("layout/view_full_admob_type_b_0", R.layout.view_full_admob_type_b);
      sKeys.put("layout/view_full_admob_type_c_0", R.layout.view_full_admob_type_c);
      sKeys.put("layout/view_rect_aps_type_c_0", R.layout.view_rect_aps_type_c);
      // Last of 38 entries, matching the 38 puts in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // with a code also has a tag string here.
      sKeys.put("layout/view_rect_exelbid_type_c_0", R.layout.view_rect_exelbid_type_c);
    }
  }
}
