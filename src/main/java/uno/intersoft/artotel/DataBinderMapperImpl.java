/*
 * Turns Android layout resource ids and root-view tag strings into the binding objects for 39
 * layouts, and answers the reverse lookups that the androidx data binding runtime asks of a
 * mapper. The single-view getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local number, checks the view's tag against the one string expected for that
 * layout, and constructs the matching *BindingImpl. getLayoutId maps a tag string back to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString maps an integer property id to
 * its name through InnerBrLookup. collectDependencies names two further mappers that cover layouts
 * outside this table. All tables are static and are filled once, when their class is initialised;
 * nothing changes them after that.
 */
package uno.intersoft.artotel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uno.intersoft.artotel.databinding.ActivityErrorBindingImpl;
import uno.intersoft.artotel.databinding.ActivityMainBindingImpl;
import uno.intersoft.artotel.databinding.ActivityWelcomeBindingImpl;
import uno.intersoft.artotel.databinding.ContentCategoriesBindingImpl;
import uno.intersoft.artotel.databinding.ContentEndpointSetupBindingImpl;
import uno.intersoft.artotel.databinding.ContentLanguageBindingImpl;
import uno.intersoft.artotel.databinding.ContentMainMenuBindingImpl;
import uno.intersoft.artotel.databinding.ContentMobileKeyBindingImpl;
import uno.intersoft.artotel.databinding.ContentNotificationDetailsBindingImpl;
import uno.intersoft.artotel.databinding.ContentNotificationsBindingImpl;
import uno.intersoft.artotel.databinding.ContentProgressBindingImpl;
import uno.intersoft.artotel.databinding.ContentProgressMobileKeyBindingImpl;
import uno.intersoft.artotel.databinding.ContentQrScannerBindingImpl;
import uno.intersoft.artotel.databinding.ContentSelfCheckInBindingImpl;
import uno.intersoft.artotel.databinding.ContentStartupBindingImpl;
import uno.intersoft.artotel.databinding.ContentWebViewBindingImpl;
import uno.intersoft.artotel.databinding.CustomCollapsingToolbarBindingImpl;
import uno.intersoft.artotel.databinding.CustomCollapsingToolbarDarkBindingImpl;
import uno.intersoft.artotel.databinding.CustomCollapsingToolbarWithSliderBindingImpl;
import uno.intersoft.artotel.databinding.CustomToolbarBindingImpl;
import uno.intersoft.artotel.databinding.CustomToolbarDarkBindingImpl;
import uno.intersoft.artotel.databinding.CustomToolbarWebviewBindingImpl;
import uno.intersoft.artotel.databinding.FragmentCategoriesBindingImpl;
import uno.intersoft.artotel.databinding.FragmentEndpointSetupBindingImpl;
import uno.intersoft.artotel.databinding.FragmentLanguageBindingImpl;
import uno.intersoft.artotel.databinding.FragmentMainMenuBindingImpl;
import uno.intersoft.artotel.databinding.FragmentMobileKeyBindingImpl;
import uno.intersoft.artotel.databinding.FragmentNotificationDetailsBindingImpl;
import uno.intersoft.artotel.databinding.FragmentNotificationsBindingImpl;
import uno.intersoft.artotel.databinding.FragmentQrScannerBindingImpl;
import uno.intersoft.artotel.databinding.FragmentSplashBindingImpl;
import uno.intersoft.artotel.databinding.FragmentStartupBindingImpl;
import uno.intersoft.artotel.databinding.FragmentWebViewBindingImpl;
import uno.intersoft.artotel.databinding.ItemMenuNotificationBellBindingImpl;
import uno.intersoft.artotel.databinding.ListItemCategoryBindingImpl;
import uno.intersoft.artotel.databinding.ListItemHotelsBindingImpl;
import uno.intersoft.artotel.databinding.ListItemMainMenuBindingImpl;
import uno.intersoft.artotel.databinding.ListItemNotificationsBindingImpl;
import uno.intersoft.artotel.databinding.NavHeaderMainBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper. It holds no instance state, so every instance answers
 * identically. A null result from either getDataBinder or from convertBrIdToString means "not
 * handled here", not an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 with no gaps and no repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an
   * unknown layout. Each number must appear once as a value in the static block below and once as
   * a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYWELCOME = 3;

  private static final int LAYOUT_CONTENTCATEGORIES = 4;

  private static final int LAYOUT_CONTENTENDPOINTSETUP = 5;

  private static final int LAYOUT_CONTENTLANGUAGE = 6;

  private static final int LAYOUT_CONTENTMAINMENU = 7;

  private static final int LAYOUT_CONTENTMOBILEKEY = 8;

  private static final int LAYOUT_CONTENTNOTIFICATIONDETAILS = 9;

  private static final int LAYOUT_CONTENTNOTIFICATIONS = 10;

  private static final int LAYOUT_CONTENTPROGRESS = 11;

  private static final int LAYOUT_CONTENTPROGRESSMOBILEKEY = 12;

  private static final int LAYOUT_CONTENTQRSCANNER = 13;

  private static final int LAYOUT_CONTENTSELFCHECKIN = 14;

  private static final int LAYOUT_CONTENTSTARTUP = 15;

  private static final int LAYOUT_CONTENTWEBVIEW = 16;

  private static final int LAYOUT_CUSTOMCOLLAPSINGTOOLBAR = 17;

  private static final int LAYOUT_CUSTOMCOLLAPSINGTOOLBARDARK = 18;

  private static final int LAYOUT_CUSTOMCOLLAPSINGTOOLBARWITHSLIDER = 19;

  private static final int LAYOUT_CUSTOMTOOLBAR = 20;

  private static final int LAYOUT_CUSTOMTOOLBARDARK = 21;

  private static final int LAYOUT_CUSTOMTOOLBARWEBVIEW = 22;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 23;

  private static final int LAYOUT_FRAGMENTENDPOINTSETUP = 24;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 25;

  private static final int LAYOUT_FRAGMENTMAINMENU = 26;

  private static final int LAYOUT_FRAGMENTMOBILEKEY = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 29;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 30;

  private static final int LAYOUT_FRAGMENTSPLASH = 31;

  private static final int LAYOUT_FRAGMENTSTARTUP = 32;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 33;

  private static final int LAYOUT_ITEMMENUNOTIFICATIONBELL = 34;

  private static final int LAYOUT_LISTITEMCATEGORY = 35;

  private static final int LAYOUT_LISTITEMHOTELS = 36;

  private static final int LAYOUT_LISTITEMMAINMENU = 37;

  private static final int LAYOUT_LISTITEMNOTIFICATIONS = 38;

  private static final int LAYOUT_NAVHEADERMAIN = 39;

  /**
   * Keyed by R.layout resource id, with the local number 1–39 as the value. The capacity of 39
   * equals the number of puts below, so the array does not need to grow during class
   * initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // One put per layout; the order of the puts does not matter. For example,
    // R.layout.activity_error maps to 1 and R.layout.nav_header_main maps to 39. Adding a layout
    // needs four matching edits: a new constant, a put here, a case in getDataBinder, and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_categories, LAYOUT_CONTENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_endpoint_setup, LAYOUT_CONTENTENDPOINTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_language, LAYOUT_CONTENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_menu, LAYOUT_CONTENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mobile_key, LAYOUT_CONTENTMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_details, LAYOUT_CONTENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notifications, LAYOUT_CONTENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_progress, LAYOUT_CONTENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_progress_mobile_key, LAYOUT_CONTENTPROGRESSMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_qr_scanner, LAYOUT_CONTENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_self_check_in, LAYOUT_CONTENTSELFCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_startup, LAYOUT_CONTENTSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_web_view, LAYOUT_CONTENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_collapsing_toolbar, LAYOUT_CUSTOMCOLLAPSINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_collapsing_toolbar_dark, LAYOUT_CUSTOMCOLLAPSINGTOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_collapsing_toolbar_with_slider, LAYOUT_CUSTOMCOLLAPSINGTOOLBARWITHSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_dark, LAYOUT_CUSTOMTOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_webview, LAYOUT_CUSTOMTOOLBARWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endpoint_setup, LAYOUT_FRAGMENTENDPOINTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_key, LAYOUT_FRAGMENTMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup, LAYOUT_FRAGMENTSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_notification_bell, LAYOUT_ITEMMENUNOTIFICATIONBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hotels, LAYOUT_LISTITEMHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_main_menu, LAYOUT_LISTITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notifications, LAYOUT_LISTITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Single-view path. For example, with layoutId = R.layout.content_language, the lookup yields 6,
   * so case LAYOUT_CONTENTLANGUAGE runs. If the tag equals "layout/content_language_0", a new
   * ContentLanguageBindingImpl is returned. Any other tag throws, and a resource id missing from
   * the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put yields 0, which fails the check on the next line and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be one of the 39. An unrelated view
      // without a tag therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is a hard failure, not a null return. The caller
        // then cannot mistake it for a layout that belongs to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only ever holds values 1–39, and each of them has a case here. Each case either
      // returns or throws, so for a known layout control never leaves this switch normally.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: exactly one tag string is accepted, namely
        // "layout/" plus the layout name plus "_0". The equals call is made on the literal, so a
        // tag that is not a String simply fails the comparison and reaches the throw.
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, so a mismatch between a
          // view and its layout id can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORIES: {
          if ("layout/content_categories_0".equals(tag)) {
            return new ContentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTENDPOINTSETUP: {
          if ("layout/content_endpoint_setup_0".equals(tag)) {
            return new ContentEndpointSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_endpoint_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLANGUAGE: {
          if ("layout/content_language_0".equals(tag)) {
            return new ContentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_language is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINMENU: {
          if ("layout/content_main_menu_0".equals(tag)) {
            return new ContentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMOBILEKEY: {
          if ("layout/content_mobile_key_0".equals(tag)) {
            return new ContentMobileKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_mobile_key is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOTIFICATIONDETAILS: {
          if ("layout/content_notification_details_0".equals(tag)) {
            return new ContentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOTIFICATIONS: {
          if ("layout/content_notifications_0".equals(tag)) {
            return new ContentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_notifications is invalid. Received: " + tag);
        }
        // content_progress and content_progress_mobile_key are separate entries with separate
        // tags. A tag meant for one is rejected by the other's case, even though their names share
        // a prefix.
        case  LAYOUT_CONTENTPROGRESS: {
          if ("layout/content_progress_0".equals(tag)) {
            return new ContentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROGRESSMOBILEKEY: {
          if ("layout/content_progress_mobile_key_0".equals(tag)) {
            return new ContentProgressMobileKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_progress_mobile_key is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTQRSCANNER: {
          if ("layout/content_qr_scanner_0".equals(tag)) {
            return new ContentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSELFCHECKIN: {
          if ("layout/content_self_check_in_0".equals(tag)) {
            return new ContentSelfCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_self_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSTARTUP: {
          if ("layout/content_startup_0".equals(tag)) {
            return new ContentStartupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_startup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWEBVIEW: {
          if ("layout/content_web_view_0".equals(tag)) {
            return new ContentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_web_view is invalid. Received: " + tag);
        }
        // The three collapsing-toolbar cases and the three plain-toolbar cases each accept only
        // their own tag. A "_dark" or "_with_slider" tag sent with the base toolbar's layout id
        // throws rather than falling back to the base binding.
        case  LAYOUT_CUSTOMCOLLAPSINGTOOLBAR: {
          if ("layout/custom_collapsing_toolbar_0".equals(tag)) {
            return new CustomCollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_collapsing_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOLLAPSINGTOOLBARDARK: {
          if ("layout/custom_collapsing_toolbar_dark_0".equals(tag)) {
            return new CustomCollapsingToolbarDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_collapsing_toolbar_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOLLAPSINGTOOLBARWITHSLIDER: {
          if ("layout/custom_collapsing_toolbar_with_slider_0".equals(tag)) {
            return new CustomCollapsingToolbarWithSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_collapsing_toolbar_with_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARDARK: {
          if ("layout/custom_toolbar_dark_0".equals(tag)) {
            return new CustomToolbarDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARWEBVIEW: {
          if ("layout/custom_toolbar_webview_0".equals(tag)) {
            return new CustomToolbarWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDPOINTSETUP: {
          if ("layout/fragment_endpoint_setup_0".equals(tag)) {
            return new FragmentEndpointSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endpoint_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMENU: {
          if ("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEKEY: {
          if ("layout/fragment_mobile_key_0".equals(tag)) {
            return new FragmentMobileKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
          if ("layout/fragment_notification_details_0".equals(tag)) {
            return new FragmentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCANNER: {
          if ("layout/fragment_qr_scanner_0".equals(tag)) {
            return new FragmentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
        }
        // fragment_splash has a case here but no content_splash counterpart in this mapper. Only
        // the layouts listed in the static block can ever reach this switch.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTUP: {
          if ("layout/fragment_startup_0".equals(tag)) {
            return new FragmentStartupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_startup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // The item and list-item layouts further down are bound the same way as screen layouts.
        // Each row view passed in must carry its own tag, so one binding is created per row view
        // and call.
        case  LAYOUT_ITEMMENUNOTIFICATIONBELL: {
          if ("layout/item_menu_notification_bell_0".equals(tag)) {
            return new ItemMenuNotificationBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_notification_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORY: {
          if ("layout/list_item_category_0".equals(tag)) {
            return new ListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOTELS: {
          if ("layout/list_item_hotels_0".equals(tag)) {
            return new ListItemHotelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_hotels is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINMENU: {
          if ("layout/list_item_main_menu_0".equals(tag)) {
            return new ListItemMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATIONS: {
          if ("layout/list_item_notifications_0".equals(tag)) {
            return new ListItemNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notifications is invalid. Received: " + tag);
        }
        // This is the last case; its value 39 equals the table's capacity and the highest local
        // number.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, including a layoutId of 0. A
    // null result lets the caller try the dependency mappers listed in collectDependencies.
    return null;
  }

  /**
   * Multi-view path. A null or empty array returns null before any lookup. For a known layout, the
   * first view's tag must be non-null or the call throws. The switch has no cases, so every input
   * that does not throw returns null. For example, R.layout.activity_main with a tagged first view
   * gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; any other views in the array are not read.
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
   * The reverse of the tag check in getDataBinder. For example, "layout/fragment_splash_0" returns
   * R.layout.fragment_splash. A null tag returns 0 without touching the map, and an unknown tag,
   * including any variant not ending in "_0", also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. The null check must come before unboxing, because unboxing a
    // missing entry would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of an integer property id: 0 gives "_all", 35 gives "viewModel", and 37
   * gives "vm". SparseArray.get returns null for ids outside 0–37, so callers receive null for
   * unknown ids rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances. Its capacity of 2 matches the
   * two adds, so the list never grows. The first is the androidx base-adapters mapper and the
   * second is the mapper from the uno.intersoft.presentation package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uno.intersoft.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is held in a nested static class, so it is built only when convertBrIdToString first
   * reads it, not when the outer class loads. Ids 0–37 are contiguous; after "_all", the names run
   * in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 equals the number of puts, ids 0 through 37.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // The numbers here are the property ids that callers pass to convertBrIdToString. Changing a
      // number or a name changes which name that id resolves to.
      sKeys.put(0, "_all");
      sKeys.put(1, "backClickListener");
      sKeys.put(2, "category");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "error");
      sKeys.put(5, "hasAccount");
      sKeys.put(6, "hasCategories");
      sKeys.put(7, "hasKey");
      sKeys.put(8, "hasMainMenuItems");
      sKeys.put(9, "hasNotifications");
      sKeys.put(10, "hideBluetoothMissing");
      sKeys.put(11, "hotel");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "isBackButtonVisible");
      sKeys.put(14, "isBluetoothTurnedOn");
      sKeys.put(15, "isCalculatingLocation");
      sKeys.put(16, "isCollapsed");
      sKeys.put(17, "isEngChosen");
      sKeys.put(18, "isGerChosen");
      sKeys.put(19, "isGerman");
      sKeys.put(20, "isHolmes");
      // isLoading and isLoggedIn are adjacent ids, 21 and 24, with unrelated names between them.
      // Ids are assigned by alphabetical position, not by meaning.
      sKeys.put(21, "isLoading");
      sKeys.put(22, "isLocationTurnedOn");
      sKeys.put(23, "isLockIconVisible");
      sKeys.put(24, "isLoggedIn");
      sKeys.put(25, "isNedChosen");
      sKeys.put(26, "isNotInRadius");
      sKeys.put(27, "isNotificationIconVisible");
      sKeys.put(28, "isOwner");
      sKeys.put(29, "isToggleButtonVisible");
      sKeys.put(30, "mainMenu");
      sKeys.put(31, "notification");
      sKeys.put(32, "refreshClickListener");
      sKeys.put(33, "showNewLabel");
      sKeys.put(34, "toggleClickListener");
      sKeys.put(35, "viewModel");
      sKeys.put(36, "viewOwner");
      // 37 is the highest id; any larger id gets null from convertBrIdToString.
      sKeys.put(37, "vm");
    }
  }

  /**
   * Inverse of the tag comparisons in getDataBinder, used only by getLayoutId, and likewise built
   * only on first use. With HashMap's default load factor of 0.75, the requested capacity of 39
   * becomes a table of 64 buckets with a resize threshold of 48, so the 39 puts never trigger a
   * resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must be exactly the string that the matching case in getDataBinder accepts. A
      // typo here makes getLayoutId return 0 for a tag that getDataBinder would still accept.
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/content_categories_0", R.layout.content_categories);
      sKeys.put("layout/content_endpoint_setup_0", R.layout.content_endpoint_setup);
      sKeys.put("layout/content_language_0", R.layout.content_language);
      sKeys.put("layout/content_main_menu_0", R.layout.content_main_menu);
      sKeys.put("layout/content_mobile_key_0", R.layout.content_mobile_key);
      sKeys.put("layout/content_notification_details_0", R.layout.content_notification_details);
      sKeys.put("layout/content_notifications_0", R.layout.content_notifications);
      sKeys.put("layout/content_progress_0", R.layout.content_progress);
      sKeys.put("layout/content_progress_mobile_key_0", R.layout.content_progress_mobile_key);
      sKeys.put("layout/content_qr_scanner_0", R.layout.content_qr_scanner);
      sKeys.put("layout/content_self_check_in_0", R.layout.content_self_check_in);
      sKeys.put("layout/content_startup_0", R.layout.content_startup);
      sKeys.put("layout/content_web_view_0", R.layout.content_web_view);
      sKeys.put("layout/custom_collapsing_toolbar_0", R.layout.custom_collapsing_toolbar);
      sKeys.put("layout/custom_collapsing_toolbar_dark_0", R.layout.custom_collapsing_toolbar_dark);
      sKeys.put("layout/custom_collapsing_toolbar_with_slider_0", R.layout.custom_collapsing_toolbar_with_slider);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_dark_0", R.layout.custom_toolbar_dark);
      sKeys.put("layout/custom_toolbar_webview_0", R.layout.custom_toolbar_webview);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_endpoint_setup_0", R.layout.fragment_endpoint_setup);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_mobile_key_0", R.layout.fragment_mobile_key);
      sKeys.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_startup_0", R.layout.fragment_startup);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_menu_notification_bell_0", R.layout.item_menu_notification_bell);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_hotels_0", R.layout.list_item_hotels);
      sKeys.put("layout/list_item_main_menu_0", R.layout.list_item_main_menu);
      sKeys.put("layout/list_item_notifications_0", R.layout.list_item_notifications);
      // The last of 39 entries. The map's size should stay equal to the number of entries in
      // INTERNAL_LAYOUT_ID_LOOKUP so that the forward and reverse lookups cover the same layouts.
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    }
  }
}
