/*
 * Binds the privacy-policy layout so its WebView shows the URL held in the fragment's webViewUrl
 * observable field. Setting the fragment raises bit 0x2, and a change of that field raises bit
 * 0x1. Either one schedules executeBindings, which re-reads the field, re-registers it as
 * observable slot 0 and hands the string to the loadUrl adapter. Until a fragment is set, the
 * adapter only ever receives null.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root FrameLayout and 1 is the bound webView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is fragment.webViewUrl.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass reads the field and calls
                // loadUrl even before a fragment is set; in that case it passes null.
                mDirtyFlags = 0x4L;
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
        // 17 is the fragment variable's id. Other ids return false and leave the binding
        // untouched.
        if (17 == variableId) {
            setFragment((com.aldario.yourappstudio.fragments.PrivacyPolicyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.aldario.yourappstudio.fragments.PrivacyPolicyFragment Fragment) {
        // The new fragment's webViewUrl field is only registered in executeBindings. Until that
        // pass runs, changes to the new field are not observed, while the previous field stays
        // registered in slot 0.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the webViewUrl observable that executeBindings registers.
                return onChangeFragmentWebViewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentWebViewUrl(androidx.databinding.ObservableField<java.lang.String> FragmentWebViewUrl, int fieldId) {
        // fieldId 0 means the field's value changed. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.aldario.yourappstudio.fragments.PrivacyPolicyFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> fragmentWebViewUrl = null;
        java.lang.String fragmentWebViewUrlGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null fragment the field stays null. Registering null empties slot 0, and
                // loadUrl then receives a null URL.
                if (fragment != null) {
                    // read fragment.webViewUrl
                    fragmentWebViewUrl = fragment.getWebViewUrl();
                }
                // Each resume sets the field again, which sets bit 0x1 and reloads the page.
                updateRegistration(0, fragmentWebViewUrl);


                if (fragmentWebViewUrl != null) {
                    // read fragment.webViewUrl.get()
                    fragmentWebViewUrlGet = fragmentWebViewUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null or empty URL leaves the web view as it is.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadUrl(this.webView, fragmentWebViewUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment.webViewUrl
        0x2L: fragment
        0x4L: initial binding
    flag mapping end*/
}
