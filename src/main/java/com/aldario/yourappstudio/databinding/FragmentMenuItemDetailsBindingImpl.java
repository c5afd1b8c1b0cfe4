/*
 * Drives the menu item detail screen from five observables on a MenuItemDetailsFragment: an
 * ObservableInt content type and four ObservableField<String> URLs. Setting the fragment marks all
 * five to be read again. After that, each observable owns one dirty bit and one registration slot,
 * so a change to a single URL reloads only its view. executeBindings reads each part under its own
 * mask, re-registers the observable and passes the value to
 * BindingAdapterMethods.convertBooleanToVisibility or loadUrl.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the fragment's URL fields to the matching content view and shows only the view of the
 * current content type (0 web, 1 video, 2 PDF). The text view stays visible for text content and
 * error messages.
 */
public class FragmentMenuItemDetailsBindingImpl extends FragmentMenuItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 txtInfo, 2 webView, 3 videoPlayerMenuItem, 4 the PDF view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.barteksc.pdfviewer.PDFView mboundView4;

    public FragmentMenuItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots all come from tagged views and none from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMenuItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 mContentType, 1 mWebViewUrl, 2 mVideoViewUrl, 3 mPDFViewUrl,
        // 4 mTxtViewUrl.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.VideoView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // The PDF view has no public field in the parent class, so it is held here and bound only
        // by this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.github.barteksc.pdfviewer.PDFView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtInfo.setTag(null);
        this.videoPlayerMenuItem.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the pass it schedules uses
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every part mask from 0x61 to 0x70, so a full invalidate rereads all
                // five observables and rewrites every view.
                mDirtyFlags = 0x40L;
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
        // Id 17 is the one setFragment notifies; other ids return false and change nothing.
        if (17 == variableId) {
            setFragment((com.aldario.yourappstudio.fragments.MenuItemDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.aldario.yourappstudio.fragments.MenuItemDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x20 is in all five part masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new fragment
            // rereads and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMContentType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFragmentMWebViewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentMVideoViewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentMPDFViewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentMTxtViewUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers maps fieldId 0, the whole-value change an observable reports when it
     * is set, to the single bit of its slot.
     */
    private boolean onChangeFragmentMContentType(androidx.databinding.ObservableInt FragmentMContentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only matches the 0x62 mask, so a new web URL reloads the WebView alone.
     */
    private boolean onChangeFragmentMWebViewUrl(androidx.databinding.ObservableField<java.lang.String> FragmentMWebViewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only matches 0x64, so only the video view reloads.
     */
    private boolean onChangeFragmentMVideoViewUrl(androidx.databinding.ObservableField<java.lang.String> FragmentMVideoViewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only matches 0x68, so only the PDF view reloads.
     */
    private boolean onChangeFragmentMPDFViewUrl(androidx.databinding.ObservableField<java.lang.String> FragmentMPDFViewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only matches 0x70, so only txtInfo reloads.
     */
    private boolean onChangeFragmentMTxtViewUrl(androidx.databinding.ObservableField<java.lang.String> FragmentMTxtViewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.aldario.yourappstudio.fragments.MenuItemDetailsFragment fragment = mFragment;
        androidx.databinding.ObservableInt fragmentMContentType = null;
        // When the fragment or its ObservableInt is null, the type reads as 0, which makes the web
        // view the visible one.
        int fragmentMContentTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> fragmentMWebViewUrl = null;
        java.lang.String fragmentMWebViewUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMVideoViewUrl = null;
        java.lang.String fragmentMVideoViewUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMPDFViewUrl = null;
        java.lang.String fragmentMPDFViewUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMTxtViewUrl = null;
        java.lang.String fragmentMTxtViewUrlGet = null;

        // 0x7f is the union of all bits; the inner masks then pick which parts to read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a content type change sets 0x1. 0x1 & 0x61 is nonzero while 0x1 & 0x62,
            // 0x64, 0x68 and 0x70 are all zero, so only the visibilities change and no URL is
            // reloaded.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (fragment != null) {
                        // read fragment.mContentType
                        fragmentMContentType = fragment.getMContentType();
                    }
                    // Re-registering moves slot 0 to the current ObservableInt, so if the fragment
                    // replaced it with a new object, the old one no longer marks this binding
                    // dirty.
                    updateRegistration(0, fragmentMContentType);

                    if (fragmentMContentType != null) {
                        // read fragment.mContentType.get()
                        fragmentMContentTypeGet = fragmentMContentType.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (fragment != null) {
                        // read fragment.mWebViewUrl
                        fragmentMWebViewUrl = fragment.getMWebViewUrl();
                    }
                    updateRegistration(1, fragmentMWebViewUrl);

                    if (fragmentMWebViewUrl != null) {
                        fragmentMWebViewUrlGet = fragmentMWebViewUrl.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (fragment != null) {
                        // read fragment.mVideoViewUrl
                        fragmentMVideoViewUrl = fragment.getMVideoViewUrl();
                    }
                    updateRegistration(2, fragmentMVideoViewUrl);

                    if (fragmentMVideoViewUrl != null) {
                        fragmentMVideoViewUrlGet = fragmentMVideoViewUrl.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (fragment != null) {
                        // read fragment.mPDFViewUrl
                        fragmentMPDFViewUrl = fragment.getMPDFViewUrl();
                    }
                    updateRegistration(3, fragmentMPDFViewUrl);

                    if (fragmentMPDFViewUrl != null) {
                        fragmentMPDFViewUrlGet = fragmentMPDFViewUrl.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (fragment != null) {
                        // read fragment.mTxtViewUrl
                        fragmentMTxtViewUrl = fragment.getMTxtViewUrl();
                    }
                    updateRegistration(4, fragmentMTxtViewUrl);

                    if (fragmentMTxtViewUrl != null) {
                        fragmentMTxtViewUrlGet = fragmentMTxtViewUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Each of the three views gets true for exactly one type, 0, 1 or 2, and any other
            // type value gives false to all three.
            this.webView.setVisibility(com.aldario.yourappstudio.adapters.BindingAdapterMethods.convertBooleanToVisibility(fragmentMContentTypeGet == 0));
            this.videoPlayerMenuItem.setVisibility(com.aldario.yourappstudio.adapters.BindingAdapterMethods.convertBooleanToVisibility(fragmentMContentTypeGet == 1));
            this.mboundView4.setVisibility(com.aldario.yourappstudio.adapters.BindingAdapterMethods.convertBooleanToVisibility(fragmentMContentTypeGet == 2));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // URLs load whether or not their view is visible, so a web URL change reloads the
            // WebView whatever the content type is.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadUrl(this.webView, fragmentMWebViewUrlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadUrl(this.videoPlayerMenuItem, fragmentMVideoViewUrlGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadUrl(this.mboundView4, fragmentMPDFViewUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Which loadUrl is called is settled at compile time by the declared type of the first
            // argument, here a TextView.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadUrl(this.txtInfo, fragmentMTxtViewUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment.mContentType
        0x2L: fragment.mWebViewUrl
        0x4L: fragment.mVideoViewUrl
        0x8L: fragment.mPDFViewUrl
        0x10L: fragment.mTxtViewUrl
        0x20L: fragment
        0x40L: initial binding
    flag mapping end*/
}
