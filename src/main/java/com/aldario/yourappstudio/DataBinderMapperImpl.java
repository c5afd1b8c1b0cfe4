/*
 * Maps Android layout resource ids and view tags to data binding classes, and binding-variable ids
 * to their property names. getDataBinder turns a layout resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding class. getLayoutId goes the other
 * way, from a tag string to the layout resource id, and convertBrIdToString turns an integer
 * variable id into its name. All tables are static, filled once in static initializers and only
 * read afterwards.
 */
package com.aldario.yourappstudio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.databinding.ActivityInfoDetailBindingImpl;
import com.aldario.yourappstudio.databinding.ActivityMainBindingImpl;
import com.aldario.yourappstudio.databinding.ActivityPlayMediaBindingImpl;
import com.aldario.yourappstudio.databinding.ActivityPlayMediaBindingLandImpl;
import com.aldario.yourappstudio.databinding.ActivitySplashBindingImpl;
import com.aldario.yourappstudio.databinding.ActivityWebviewBindingImpl;
import com.aldario.yourappstudio.databinding.CardInfoBindingImpl;
import com.aldario.yourappstudio.databinding.CardNotificationPreferenceBindingImpl;
import com.aldario.yourappstudio.databinding.CardPlayMediaBindingImpl;
import com.aldario.yourappstudio.databinding.DialogFragmentRsvpBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentInfoListBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentLegalPagerViewBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentMediaListBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentMenuItemDetailsBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentNotificationsBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentOpenSourceBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentPrivacyPolicyBindingImpl;
import com.aldario.yourappstudio.databinding.FragmentToolbarBindingImpl;
import com.aldario.yourappstudio.databinding.NavDrawerHeaderBindingImpl;
import com.aldario.yourappstudio.databinding.RowNavDrawerItemBindingImpl;
import com.aldario.yourappstudio.databinding.ToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out makes that layout resolve to null or 0 in one lookup while
 * the others still know it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 20 with no gaps or repeats. They start at 1 because
     * SparseIntArray.get yields 0 for a missing key, and getDataBinder treats 0 as a layout it
     * does not handle.
     */
    private static final int LAYOUT_ACTIVITYINFODETAIL = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYPLAYMEDIA = 3;

    private static final int LAYOUT_ACTIVITYSPLASH = 4;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

    private static final int LAYOUT_CARDINFO = 6;

    private static final int LAYOUT_CARDNOTIFICATIONPREFERENCE = 7;

    private static final int LAYOUT_CARDPLAYMEDIA = 8;

    private static final int LAYOUT_DIALOGFRAGMENTRSVP = 9;

    private static final int LAYOUT_FRAGMENTINFOLIST = 10;

    private static final int LAYOUT_FRAGMENTLEGALPAGERVIEW = 11;

    private static final int LAYOUT_FRAGMENTMEDIALIST = 12;

    private static final int LAYOUT_FRAGMENTMENUITEMDETAILS = 13;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 14;

    private static final int LAYOUT_FRAGMENTOPENSOURCE = 15;

    private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 16;

    private static final int LAYOUT_FRAGMENTTOOLBAR = 17;

    private static final int LAYOUT_NAVDRAWERHEADER = 18;

    private static final int LAYOUT_ROWNAVDRAWERITEM = 19;

    private static final int LAYOUT_TOOLBARMAIN = 20;

    /**
     * Keyed by layout resource id and valued by the local numbers above. The initial capacity of
     * 20 matches the 20 entries put below, so filling it does not grow the backing arrays.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each put pairs a resource id with its local number. The pairs must agree with the switch
        // cases in getDataBinder, or a layout would be built with another layout's binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.activity_play_media, LAYOUT_ACTIVITYPLAYMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.card_info, LAYOUT_CARDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.card_notification_preference, LAYOUT_CARDNOTIFICATIONPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.card_play_media, LAYOUT_CARDPLAYMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.dialog_fragment_rsvp, LAYOUT_DIALOGFRAGMENTRSVP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_info_list, LAYOUT_FRAGMENTINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_legal_pager_view, LAYOUT_FRAGMENTLEGALPAGERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_media_list, LAYOUT_FRAGMENTMEDIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_menu_item_details, LAYOUT_FRAGMENTMENUITEMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_open_source, LAYOUT_FRAGMENTOPENSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.fragment_toolbar, LAYOUT_FRAGMENTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.nav_drawer_header, LAYOUT_NAVDRAWERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.row_nav_drawer_item, LAYOUT_ROWNAVDRAWERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldario.yourappstudio.fantasychampions.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. Unknown layout ids give null. Known ones need a
     * non-null tag on the view that names the expected layout file, or an exception is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any id not put in the static block, so such a layout
        // skips the switch and reaches the null return below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be handled here. A known layout
            // whose root view has no tag fails with RuntimeException rather than returning null.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default case is needed, because the lookup yields only 1 to 20 and each has a
            // case. For example, layoutId R.layout.card_info maps to 6, LAYOUT_CARDINFO. With tag
            // "layout/card_info_0" a CardInfoBindingImpl comes back, while any other tag throws
            // IllegalArgumentException quoting the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYINFODETAIL: {
                    if ("layout/activity_info_detail_0".equals(tag)) {
                        return new ActivityInfoDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // activity_play_media is the one layout with two accepted tags, so here the tag,
                // not the layout id, picks the binding class.
                case  LAYOUT_ACTIVITYPLAYMEDIA: {
                    if ("layout/activity_play_media_0".equals(tag)) {
                        return new ActivityPlayMediaBindingImpl(bindingComponent, view);
                    }
                    // A landscape-tagged root view gets ActivityPlayMediaBindingLandImpl. Both
                    // classes share one layout id and the local number 3.
                    if ("layout-land/activity_play_media_0".equals(tag)) {
                        return new ActivityPlayMediaBindingLandImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_media is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDINFO: {
                    if ("layout/card_info_0".equals(tag)) {
                        return new CardInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_info is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDNOTIFICATIONPREFERENCE: {
                    if ("layout/card_notification_preference_0".equals(tag)) {
                        return new CardNotificationPreferenceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_notification_preference is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDPLAYMEDIA: {
                    if ("layout/card_play_media_0".equals(tag)) {
                        return new CardPlayMediaBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_play_media is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTRSVP: {
                    if ("layout/dialog_fragment_rsvp_0".equals(tag)) {
                        return new DialogFragmentRsvpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_rsvp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINFOLIST: {
                    if ("layout/fragment_info_list_0".equals(tag)) {
                        return new FragmentInfoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLEGALPAGERVIEW: {
                    if ("layout/fragment_legal_pager_view_0".equals(tag)) {
                        return new FragmentLegalPagerViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_legal_pager_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDIALIST: {
                    if ("layout/fragment_media_list_0".equals(tag)) {
                        return new FragmentMediaListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMENUITEMDETAILS: {
                    if ("layout/fragment_menu_item_details_0".equals(tag)) {
                        return new FragmentMenuItemDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu_item_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOPENSOURCE: {
                    if ("layout/fragment_open_source_0".equals(tag)) {
                        return new FragmentOpenSourceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_open_source is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
                    if ("layout/fragment_privacy_policy_0".equals(tag)) {
                        return new FragmentPrivacyPolicyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOLBAR: {
                    if ("layout/fragment_toolbar_0".equals(tag)) {
                        return new FragmentToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVDRAWERHEADER: {
                    if ("layout/nav_drawer_header_0".equals(tag)) {
                        return new NavDrawerHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWNAVDRAWERITEM: {
                    if ("layout/row_nav_drawer_item_0".equals(tag)) {
                        return new RowNavDrawerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_nav_drawer_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARMAIN: {
                    if ("layout/toolbar_main_0".equals(tag)) {
                        return new ToolbarMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known id
        // either returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Variant for layouts whose root is several views. Null or empty arrays give null. For a known
     * layout only the first view's tag is checked, and no case builds a binding here, so every
     * call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so views[0] below cannot go out of bounds. An empty array returns null
        // even for a known layout id.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view variant, where 0 means the layout is not handled here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag to the layout resource id, with 0 standing for an
     * unknown or null tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map lives in a nested holder class, so it is built the first time this line runs
        // rather than when DataBinderMapperImpl loads. A missing key gives null, which would throw
        // if unboxed, hence the check on the next line. For example,
        // "layout-land/activity_play_media_0" gives R.layout.activity_play_media, while
        // "layout/unknown_0" gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a binding-variable id. It returns null when the id is outside
     * 0 to 60, since SparseArray.get yields null for a missing key. For example, 56 gives "title".
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds binding-variable names indexed by integer id. Nesting it means the table is filled
     * only when convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 61 matches the 61 ids, 0 to 60, put below. The ids are dense and follow the
         * character order of the names, so uppercase sorts before lowercase, as with
         * "rSVPDisplayLabel" at 47 before "rsvpInfoModel" at 48.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(61);

        static {
            // Id 0, "_all", is the data binding entry that stands for every property of an
            // observable changing at once, not for a single field.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "androidMinimumVersion");
            sKeys.put(3, "black");
            sKeys.put(4, "category");
            sKeys.put(5, "categoryID");
            sKeys.put(6, "categoryImageUrl");
            sKeys.put(7, "categoryModel");
            sKeys.put(8, "categoryName");
            sKeys.put(9, "contentImageUrl");
            sKeys.put(10, "dateString");
            sKeys.put(11, "declined");
            sKeys.put(12, "details");
            sKeys.put(13, "dialog");
            sKeys.put(14, "drawerItemModel");
            sKeys.put(15, "enableRSVP");
            sKeys.put(16, "endDate");
            sKeys.put(17, "fragment");
            sKeys.put(18, "fullName");
            sKeys.put(19, "html");
            sKeys.put(20, "iOSMinimumVersion");
            sKeys.put(21, "iconSelectedUrl");
            sKeys.put(22, "iconUnselectedUrl");
            sKeys.put(23, "imageLogoUrl");
            sKeys.put(24, "imageUrl");
            sKeys.put(25, "infoModel");
            sKeys.put(26, "isAllDayEvent");
            sKeys.put(27, "isFilterApplied");
            sKeys.put(28, "isSelected");
            sKeys.put(29, "isSubscribed");
            sKeys.put(30, "label");
            sKeys.put(31, "leaderEmail");
            sKeys.put(32, "leaderFullName");
            sKeys.put(33, "leaderName");
            sKeys.put(34, "leaderPhone");
            sKeys.put(35, "leaderPhoneNumber");
            sKeys.put(36, "length");
            sKeys.put(37, "linkUrl");
            sKeys.put(38, "location");
            sKeys.put(39, "mediaModel");
            sKeys.put(40, "message");
            sKeys.put(41, "notificationCount");
            sKeys.put(42, "numAttendees");
            sKeys.put(43, "numAttendeesStr");
            sKeys.put(44, "outlineHexColor");
            sKeys.put(45, "primaryColorHex");
            sKeys.put(46, "primaryTextColorHex");
            sKeys.put(47, "rSVPDisplayLabel");
            sKeys.put(48, "rsvpInfoModel");
            sKeys.put(49, "searchTerm");
            sKeys.put(50, "secondaryColorHex");
            sKeys.put(51, "secondaryTextColorHex");
            sKeys.put(52, "showScrollIndicator");
            sKeys.put(53, "simplePagerAdapter");
            sKeys.put(54, "startDate");
            sKeys.put(55, "thumbnailUrl");
            sKeys.put(56, "title");
            sKeys.put(57, "useRightAlignText");
            sKeys.put(58, "videoUrl");
            sKeys.put(59, "viewModel");
            sKeys.put(60, "white");
        }
    }

    /**
     * Maps the tag string expected on a layout's root view back to that layout's resource id.
     * Nesting it means the map is built only on the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 21 entries for 20 layouts, because activity_play_media has both a default and a
         * landscape tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            sKeys.put("layout/activity_info_detail_0", com.aldario.yourappstudio.fantasychampions.R.layout.activity_info_detail);
            sKeys.put("layout/activity_main_0", com.aldario.yourappstudio.fantasychampions.R.layout.activity_main);
            sKeys.put("layout/activity_play_media_0", com.aldario.yourappstudio.fantasychampions.R.layout.activity_play_media);
            // Two keys share one value here, so getLayoutId returns the same id for either
            // orientation. The single-view getDataBinder makes the orientation choice from the tag
            // instead.
            sKeys.put("layout-land/activity_play_media_0", com.aldario.yourappstudio.fantasychampions.R.layout.activity_play_media);
            sKeys.put("layout/activity_splash_0", com.aldario.yourappstudio.fantasychampions.R.layout.activity_splash);
            sKeys.put("layout/activity_webview_0", com.aldario.yourappstudio.fantasychampions.R.layout.activity_webview);
            sKeys.put("layout/card_info_0", com.aldario.yourappstudio.fantasychampions.R.layout.card_info);
            sKeys.put("layout/card_notification_preference_0", com.aldario.yourappstudio.fantasychampions.R.layout.card_notification_preference);
            sKeys.put("layout/card_play_media_0", com.aldario.yourappstudio.fantasychampions.R.layout.card_play_media);
            sKeys.put("layout/dialog_fragment_rsvp_0", com.aldario.yourappstudio.fantasychampions.R.layout.dialog_fragment_rsvp);
            sKeys.put("layout/fragment_info_list_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_info_list);
            sKeys.put("layout/fragment_legal_pager_view_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_legal_pager_view);
            sKeys.put("layout/fragment_media_list_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_media_list);
            sKeys.put("layout/fragment_menu_item_details_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_menu_item_details);
            sKeys.put("layout/fragment_notifications_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_notifications);
            sKeys.put("layout/fragment_open_source_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_open_source);
            sKeys.put("layout/fragment_privacy_policy_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_privacy_policy);
            sKeys.put("layout/fragment_toolbar_0", com.aldario.yourappstudio.fantasychampions.R.layout.fragment_toolbar);
            sKeys.put("layout/nav_drawer_header_0", com.aldario.yourappstudio.fantasychampions.R.layout.nav_drawer_header);
            sKeys.put("layout/row_nav_drawer_item_0", com.aldario.yourappstudio.fantasychampions.R.layout.row_nav_drawer_item);
            sKeys.put("layout/toolbar_main_0", com.aldario.yourappstudio.fantasychampions.R.layout.toolbar_main);
        }
    }
}
