/*
 * Binds the open-source screen layout, a root FrameLayout plus a PDF view that the base class
 * exposes to the fragment. The fragment variable is stored, but no expression reads it. A rebind
 * therefore only clears the dirty flags and never touches a view.
 */
package com.aldario.yourappstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;

public class FragmentOpenSourceBindingImpl extends FragmentOpenSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The PDF view is only found by id, in slot 1; the fragment loads its asset itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfOpenSource, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOpenSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array, with the root in slot 0 and
        // the PDF view in slot 1, and the private constructor then casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOpenSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag marker is cleared before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of the flags with just the
                // initial-binding bit. With nothing to read, it only forces one pass through
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 17 is the fragment variable's id. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (17 == variableId) {
            setFragment((com.aldario.yourappstudio.fragments.OpenSourceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.aldario.yourappstudio.fragments.OpenSourceFragment Fragment) {
        // No expression reads the fragment, so setting it schedules no rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply here: the pass only resets the flags, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment
        0x2L: initial binding
    flag mapping end*/
}
