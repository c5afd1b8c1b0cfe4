/*
 * Keeps the splash screen's bottom label in step with the view model's bottomLabelText LiveData. A
 * new view model from setViewModel or setVariable, or a change to the LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, looks the LiveData up again, re-registers it in slot 0 and writes its current value to
 * textView2. A null view model or a null LiveData leaves the label with a null value.
 */
package com.aldario.yourappstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound bottom label; the guidelines and the logo are
        // only found by id.
        sViewsWithIds = new SparseIntArray();
        // These numbers are indexes into the array that mapBindings fills, and they must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.glLeft, 2);
        sViewsWithIds.put(R.id.glRight, 3);
        sViewsWithIds.put(R.id.logoImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array, so the count 5
        // must grow with any new mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewModel.bottomLabelText, a LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings read, and setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the pass it schedules reads
        // textView2.
        invalidateAll();
    }

    /**
     * Assigning 0x4 instead of OR-ing it drops other pending bits, which is harmless because 0x4
     * alone passes the 0x7 checks in executeBindings and so rereads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind is still due; the bits are only cleared at the top of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 59, the id setViewModel notifies, is accepted, and the value is cast unchecked.
     * Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((com.aldario.yourappstudio.viewmodels.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before the rebind is requested, so the pass reads the new one. Bit
     * 0x2 passes the 0x7 mask, so the LiveData is looked up and registered again.
     */
    public void setViewModel(@Nullable com.aldario.yourappstudio.viewmodels.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class this change made the binding dirty, so it schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives as fieldId 0, meaning the whole value changed; other ids are
     * ignored.
     */
    private boolean onChangeViewModelBottomLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomLabelText, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldario.yourappstudio.viewmodels.SplashViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomLabelText = null;
        java.lang.String viewModelBottomLabelTextGetValue = null;

        // Example: after only setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 = 0x2, so the LiveData
        // is read and the label is written. Both checks use the same mask because all three bits
        // lead to the one text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bottomLabelText
                    viewModelBottomLabelText = viewModel.getBottomLabelText();
                }
                // The LiveData is observed through the lifecycle owner, so each appended debug
                // message sets bit 0x1 and rebinds the label.
                updateLiveDataRegistration(0, viewModelBottomLabelText);


                if (viewModelBottomLabelText != null) {
                    // read viewModel.bottomLabelText.getValue()
                    viewModelBottomLabelTextGetValue = viewModelBottomLabelText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value is passed on as it is. That value comes from a missing view model, a
            // missing LiveData or a LiveData that was never set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelBottomLabelTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.bottomLabelText
        0x2L: viewModel
        0x4L: initial binding
    flag mapping end*/
}
