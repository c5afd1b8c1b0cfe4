package com.aldario.yourappstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.YACustomPreference;

public class NavDrawerHeaderBindingImpl extends NavDrawerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 2. Slot 0 is the header root and slot 1 the
        // text view, which gives 3 slots in all.
        sViewsWithIds.put(R.id.menuDivider, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public NavDrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavDrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the YACustomPreference instance handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.navHeaderDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it falls inside the 0xf, 0xb and 0xd masks. The first pass
                // therefore reads both colours and applies them to both views.
                mDirtyFlags = 0x8L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id reports no change.
                return onChangeYACustomPreferenceGetInstance((com.aldario.yourappstudio.models.YACustomPreference) object, fieldId);
        }
        return false;
    }
    /**
     * This maps preference property ids to dirty bits: 0 (any) to 0x1, primaryColorHex (45) to 0x2
     * and primaryTextColorHex (46) to 0x4. Other ids return false.
     */
    private boolean onChangeYACustomPreferenceGetInstance(com.aldario.yourappstudio.models.YACustomPreference YACustomPreferenceGetInstance, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // primaryColorHex
        else if (fieldId == 45) {
            synchronized(this) {
                    // 0x2 is part of mask 0xb (0x1 | 0x2 | 0x8), which rereads and applies the
                    // background colour.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // primaryTextColorHex
        else if (fieldId == 46) {
            synchronized(this) {
                    // 0x4 is part of mask 0xd (0x1 | 0x4 | 0x8), which rereads and applies the text
                    // colour.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String yaCustomPreferenceGetInstancePrimaryTextColorHex = null;
        java.lang.String yaCustomPreferenceGetInstancePrimaryColorHex = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers bits 0 to 3. When none is set the singleton is not read at all.
        if ((dirtyFlags & 0xfL) != 0) {

                // observe YACustomPreference.getInstance() in field 0
                updateRegistration(0, YACustomPreference.getInstance());

                if ((dirtyFlags & 0xbL) != 0) {
                        // read YACustomPreference.getInstance().primaryColorHex
                        yaCustomPreferenceGetInstancePrimaryColorHex = YACustomPreference.getInstance().getPrimaryColorHex();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        // read YACustomPreference.getInstance().primaryTextColorHex
                        yaCustomPreferenceGetInstancePrimaryTextColorHex = YACustomPreference.getInstance().getPrimaryTextColorHex();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text colour is set only when bit 0x1, 0x4 or 0x8 was dirty. Otherwise the view keeps
            // its last colour.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setTextColorFromHex(this.mboundView1, yaCustomPreferenceGetInstancePrimaryTextColorHex);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The header background is set only when bit 0x1, 0x2 or 0x8 was dirty.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setBackgroundFromHex(this.navHeaderDrawer, yaCustomPreferenceGetInstancePrimaryColorHex);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): YACustomPreference.getInstance()
        flag 1 (0x2L): YACustomPreference.getInstance().primaryColorHex
        flag 2 (0x4L): YACustomPreference.getInstance().primaryTextColorHex
        flag 3 (0x8L): null
    flag mapping end*/
}
