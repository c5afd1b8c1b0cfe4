/*
 * Fills the notifications screen. A RecyclerView shows the fragment's category list with
 * card_notification_preference rows, and the root layout takes its background from the preference
 * singleton's primary colour hex. setFragment and the two observable slots, 0 for the preference
 * and 1 for the category list, only set dirty bits and request a rebind. executeBindings then
 * takes the bits and updates just the affected views. Bits: 0x1 preference, 0x2 list, 0x4
 * fragment, 0x8 the preference's field 45, 0x10 full rebind.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.yourappstudio.fantasychampions.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Either handled id, 0 or 45, marks the preference dirty, and both bits lie in the 0x19 mask,
     * so the colour is read again; other ids return false.
     */
    private boolean onChangeYACustomPreferenceGetInstance(com.aldario.yourappstudio.models.YACustomPreference YACustomPreferenceGetInstance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Its bit 0x2 is inside 0x16, so the adapter helper is handed the list
     * again.
     */
    private boolean onChangeFragmentCategoryModelList(androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.CategoryModel> FragmentCategoryModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root RelativeLayout, index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in both masks, 0x16 and 0x19, so a full rebind refreshes both the list and
            // the background.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false without changing
        // anything.
        if (17 == variableId) {
            setFragment((com.aldario.yourappstudio.fragments.NotificationsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldario.yourappstudio.fragments.NotificationsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYACustomPreferenceGetInstance((com.aldario.yourappstudio.models.YACustomPreference) object, fieldId);
            case 1 :
                return onChangeFragmentCategoryModelList((androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.CategoryModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yACustomPreferenceGetInstancePrimaryColorHex = null;
        com.aldario.yourappstudio.fragments.NotificationsFragment fragment = mFragment;
        androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.CategoryModel> fragmentCategoryModelList = null;

        // 0x16 combines the fragment, its list and a full rebind. For example, setFragment sets
        // 0x4, 0x4 & 0x16 is nonzero, so the list is read from the new fragment and slot 1 is
        // registered with it.
        if ((dirtyFlags & 0x16L) != 0) {


            if (fragment != null) {
                // read Fragment.categoryModelList
                fragmentCategoryModelList = fragment.getCategoryModelList();
            }
            // A null fragment leaves the list null; it is still registered and passed to the
            // adapter helper.
            updateRegistration(1, fragmentCategoryModelList);
        }
        // 0x19 covers the whole preference, its field 45 and a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {

                // observe YACustomPreference.getInstance() in slot 0
                updateRegistration(0, com.aldario.yourappstudio.models.YACustomPreference.getInstance());
                // read YACustomPreference.getInstance().getPrimaryColorHex()
                yACustomPreferenceGetInstancePrimaryColorHex = com.aldario.yourappstudio.models.YACustomPreference.getInstance().getPrimaryColorHex();
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setBackgroundFromHex(this.mboundView0, yACustomPreferenceGetInstancePrimaryColorHex);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the fragment, row layout card_notification_preference with variable name
            // "categoryModel" and the list; the booleans and nulls set the helper's other options,
            // and no search term is given.
            com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.mboundView1, fragment, R.layout.card_notification_preference, "categoryModel", fragmentCategoryModelList, null, true, true, null, null, null, null, null);
        }
    }
}
