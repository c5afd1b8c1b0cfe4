/*
 * Binds the legal pager layout to a LegalPagerViewFragment, a SimpleViewPageAdaptor and the
 * YACustomPreference singleton. The two setters and the two observable slots OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes the bits, re-reads only the matching
 * values, and updates the version text, its background colour and the pager's page-change wiring.
 * Bits: 0x1 preference, 0x2 version text, 0x4 adapter, 0x8 fragment, 0x10 preference field 45,
 * 0x20 full rebind.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.yourappstudio.fantasychampions.R;

public class FragmentLegalPagerViewBindingImpl extends FragmentLegalPagerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ptsLegal has no binding expression, so it is found by id at index 3 rather than by tag;
        // that is why the constructor clears no tag on it.
        sViewsWithIds.put(R.id.ptsLegal, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLegalPagerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLegalPagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the preference and 1 for the fragment's version text;
        // indices 1 to 3 of bindings are pager, version text and tab strip.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.PagerTabStrip) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVersion.setTag(null);
        this.vpLegal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so this forces the version text,
                // colour and page-change setup to be redone.
                mDirtyFlags = 0x20L;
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
        // 53 selects the adapter and 17 the fragment; any other id returns false.
        if (53 == variableId) {
            setSimplePagerAdapter((com.aldario.yourappstudio.adapters.SimpleViewPageAdaptor) variable);
        }
        else if (17 == variableId) {
            setFragment((com.aldario.yourappstudio.fragments.LegalPagerViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimplePagerAdapter(@Nullable com.aldario.yourappstudio.adapters.SimpleViewPageAdaptor SimplePagerAdapter) {
        this.mSimplePagerAdapter = SimplePagerAdapter;
        synchronized(this) {
            // An adapter change (0x4) re-runs only the page-change setter (0x2c); the version text
            // and colour stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.aldario.yourappstudio.fragments.LegalPagerViewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // A new fragment (0x8) re-reads its version text, re-registers slot 1 and re-runs the
            // page-change setter.
            mDirtyFlags |= 0x8L;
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
                return onChangeFragmentVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYACustomPreferenceGetInstance(com.aldario.yourappstudio.models.YACustomPreference YACustomPreferenceObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentVersionInfo(androidx.databinding.ObservableField<java.lang.String> FragmentVersionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.aldario.yourappstudio.adapters.SimpleViewPageAdaptor simplePagerAdapter = mSimplePagerAdapter;
        com.aldario.yourappstudio.fragments.LegalPagerViewFragment Fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> fragmentVersionInfo = null;
        java.lang.String YACustomPreferenceObjPrimaryColorHex = null;
        java.lang.String fragmentVersionInfoGet = null;

        if ((dirtyFlags & 0x2eL) != 0) {
                // An adapter-only change passes the outer 0x2e test but not 0x2a, so the version
                // observable is not re-read for it.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (Fragment != null) {
                        // read Fragment.versionInfo
                        fragmentVersionInfo = Fragment.getVersionInfo();
                    }
                    // Re-registering slot 1 follows the current fragment's observable, so a later
                    // version change sets 0x2 and updates only the text.
                    updateRegistration(1, fragmentVersionInfo);

                    // read Fragment.versionInfo.get()
                    fragmentVersionInfoGet = fragmentVersionInfo != null ? fragmentVersionInfo.get() : null;
                }
        }
        // 0x31 is full, the whole preference or its field 45.
        if ((dirtyFlags & 0x31L) != 0) {
                // observe YACustomPreference.getInstance() in slot 0
                updateRegistration(0, com.aldario.yourappstudio.models.YACustomPreference.getInstance());
                // read com.aldario.yourappstudio.models.YACustomPreference.getInstance().getPrimaryColorHex()
                YACustomPreferenceObjPrimaryColorHex = com.aldario.yourappstudio.models.YACustomPreference.getInstance().getPrimaryColorHex();
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Guarded by the same 0x31 mask as the read, so the colour passed is always the one
            // just fetched.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setBackgroundFromHex(this.txtVersion, YACustomPreferenceObjPrimaryColorHex);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, fragmentVersionInfoGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Receives fragment and adapter together, so a change to either re-runs it with both
            // current; either may be null.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setOnPageChangeListener(this.vpLegal, Fragment, simplePagerAdapter);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
