/*
 * Loads the view model's video URL into the landscape web view and reloads it when that URL may
 * have changed. setViewModel, or a change notice from the observed MediaModel, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the flags, reads the model and its
 * URL, moves the observation in slot 0 to the current model and calls loadUrl. The activity
 * variable is only stored.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout-land/activity_play_media. The landscape variant has no toolbar, so
 * toolbarMain is null here and only the web view is bound.
 */
public class ActivityPlayMediaBindingLandImpl extends ActivityPlayMediaBinding  {

    /**
     * Null: the layout has no includes and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root ConstraintLayout and 1 is webView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayMediaBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPlayMediaBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is the view model's MediaModel.
        super(bindingComponent, root, 1
            , null
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags mapBindings used are cleared, leaving the views' tags free.
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        // setRootTag lets a later bind or getBinding on this root return this binding.
        setRootTag(root);
        // Marks the initial bit and requests a binding, so the first pass runs even with no view
        // model set; loadUrl then gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies within the 0x1d mask, so it alone runs the
                // only expression.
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
        // 1 is BR.activity and 59 is BR.viewModel; any other id returns false, telling the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.aldario.yourappstudio.activities.PlayMediaActivity) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.aldario.yourappstudio.viewmodels.PlayMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldario.yourappstudio.activities.PlayMediaActivity Activity) {
        // Sets no dirty bit and requests no rebind, since no expression here reads the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaModel((com.aldario.yourappstudio.models.MediaModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaModel(com.aldario.yourappstudio.models.MediaModel ViewModelMediaModel, int fieldId) {
        // Field id 0, BR._all, means the whole model changed and sets 0x1; 58, BR.videoUrl, sets
        // 0x8. Both bits lie within 0x1d, and true tells the base class to rebind; other
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.aldario.yourappstudio.viewmodels.PlayMediaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMediaModelVideoUrl = null;
        com.aldario.yourappstudio.viewmodels.PlayMediaViewModel viewModel = mViewModel;
        com.aldario.yourappstudio.models.MediaModel viewModelMediaModel = null;

        // 0x1d = 0x1 | 0x4 | 0x8 | 0x10; the activity bit 0x2 never reloads the page.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read com.aldario.yourappstudio.models.MediaModel
                    viewModelMediaModel = viewModel.getMediaModel();
                }
                // Moves slot 0's listener to the current MediaModel, or drops it when there is
                // none, so an old model's changes no longer mark this binding dirty.
                updateRegistration(0, viewModelMediaModel);


                if (viewModelMediaModel != null) {
                    // read com.aldario.yourappstudio.models.MediaModel.videoUrl
                    viewModelMediaModelVideoUrl = viewModelMediaModel.getVideoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {

            // For example, setViewModel sets 0x4, and 0x4 & 0x1d is nonzero, so loadUrl gets the
            // new model's URL, or null when the view model or its model is null.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadUrl(this.webView, viewModelMediaModelVideoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: com.aldario.yourappstudio.models.MediaModel
        0x2L: activity
        0x4L: viewModel
        0x8L: com.aldario.yourappstudio.models.MediaModel.videoUrl
        0x10L: initial binding
    flag mapping end*/
}
