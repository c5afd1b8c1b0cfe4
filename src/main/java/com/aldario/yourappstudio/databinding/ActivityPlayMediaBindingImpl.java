/*
 * Loads the view model's media video URL into the web view and keeps it current. setViewModel and
 * change notifications from the observed MediaModel set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, re-reads the model and its URL when a relevant bit is set, and
 * hands the URL to the loadUrl helper. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldario.yourappstudio.fantasychampions.R;

public class ActivityPlayMediaBindingImpl extends ActivityPlayMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the web view at 1, and the toolbar include, which sits in
        // the root, at 2; no views are located by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {2},
            new int[] {R.layout.toolbar_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlayMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable sources: the toolbar at local id 0 and the MediaModel at local id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.aldario.yourappstudio.databinding.ToolbarMainBinding) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarMain);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone lies inside the 0x3a mask, so the next pass reloads the URL.
                mDirtyFlags = 0x20L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and 59 to setViewModel; any other id returns false.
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
        // Only stores the reference: no binding here reads the activity, so no dirty bit or rebind
        // follows.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.aldario.yourappstudio.databinding.ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMediaModel((com.aldario.yourappstudio.models.MediaModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.aldario.yourappstudio.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x3a mask, so a toolbar change never reloads the URL;
                    // the toolbar refreshes through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaModel(com.aldario.yourappstudio.models.MediaModel ViewModelMediaModel, int fieldId) {
        // Field id 0 sets 0x2 and field id 58 sets 0x10; both bits are in the 0x3a mask, so either
        // reloads the URL.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.aldario.yourappstudio.viewmodels.PlayMediaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies under the same id 59 that setVariable routes to this setter.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving mid-pass trigger another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMediaModelVideoUrl = null;
        com.aldario.yourappstudio.viewmodels.PlayMediaViewModel viewModel = mViewModel;
        com.aldario.yourappstudio.models.MediaModel viewModelMediaModel = null;

        // 0x3a is 0x20 plus 0x10 plus 0x8 plus 0x2: the first pass, a new view model, the model
        // changing or its video URL changing all lead here.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (viewModel != null) {
                    // read com.aldario.yourappstudio.models.MediaModel
                    viewModelMediaModel = viewModel.getMediaModel();
                }
                // Re-registered on each such pass so a replaced MediaModel is observed and the
                // previous one dropped; a null model just stops observation.
                updateRegistration(1, viewModelMediaModel);


                if (viewModelMediaModel != null) {
                    // read com.aldario.yourappstudio.models.MediaModel.videoUrl
                    viewModelMediaModelVideoUrl = viewModelMediaModel.getVideoUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3aL) != 0) {

            // When the view model or its model is null, a null URL is passed to the helper.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadUrl(this.webView, viewModelMediaModelVideoUrl);
        }
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarMain
        0x2L: com.aldario.yourappstudio.models.MediaModel
        0x8L: viewModel
        0x10L: com.aldario.yourappstudio.models.MediaModel.videoUrl
        0x20L: initial binding
    flag mapping end*/
}
