/*
 * Colours the main toolbar from the YACustomPreference singleton: primaryColorHex becomes the
 * toolbar background and primaryTextColorHex its text colour. The layout declares no variables.
 * The singleton is observed as local field 0, so its property notifications set bit 0x2 or 0x4,
 * and only the matching colour is re-applied. A change of the whole instance (0x1) or a full
 * refresh (0x8) re-applies both colours.
 */
package com.aldario.yourappstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.YACustomPreference;

public class ToolbarMainBindingImpl extends ToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the bound toolbar; the count text is found by id in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNotificationCount, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the YACustomPreference instance handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, so the first pass applies both colours.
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
                return onChangeYACustomPreferenceGetInstance((com.aldario.yourappstudio.models.YACustomPreference) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYACustomPreferenceGetInstance(com.aldario.yourappstudio.models.YACustomPreference YACustomPreferenceGetInstance, int fieldId) {
        // fieldId 0 means the whole instance reported a change, and that bit is in both colour
        // masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // primaryColorHex
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // primaryTextColorHex
        else if (fieldId == 46) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the four bits re-registers the singleton, which keeps field 0 pointed at whatever
        // getInstance currently returns before its colours are read.
        if ((dirtyFlags & 0xfL) != 0) {

                // observe YACustomPreference.getInstance() in field 0
                updateRegistration(0, YACustomPreference.getInstance());

                // 0xb is 0x1, 0x2 and 0x8, and 0xd below is 0x1, 0x4 and 0x8. For example, a
                // primaryTextColorHex change sets only 0x4, so 0x4 & 0xb is 0 and the background
                // is skipped, while 0x4 & 0xd is non-zero and the text colour is read.
                if ((dirtyFlags & 0xbL) != 0) {
                        // read YACustomPreference.getInstance().primaryColorHex
                        yaCustomPreferenceGetInstancePrimaryColorHex = YACustomPreference.getInstance().getPrimaryColorHex();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        // read YACustomPreference.getInstance().primaryTextColorHex
                        yaCustomPreferenceGetInstancePrimaryTextColorHex = YACustomPreference.getInstance().getPrimaryTextColorHex();
                }
        }
        // Reads and writes use the same masks, so a colour is applied only in a pass that also
        // fetched it; otherwise the adapter would receive the null default.
        if ((dirtyFlags & 0xbL) != 0) {

            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setToolbarBackgroundFromHex(this.toolbar, yaCustomPreferenceGetInstancePrimaryColorHex);
        }
        // This mask matches the text-colour read above, so the background and text colours are
        // re-applied independently of each other.
        if ((dirtyFlags & 0xdL) != 0) {

            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setToolbarTextColorFromHex(this.toolbar, yaCustomPreferenceGetInstancePrimaryTextColorHex);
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
