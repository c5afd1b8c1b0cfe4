/*
 * Connects the info-list layout to an InfoListFragment, an InfoListViewModel and the
 * YACustomPreference singleton through a long of dirty bits. Setters and the observable handlers
 * under onFieldChange only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of the bits, re-reads just the values whose masks match, re-registers the
 * observables it read in slots 0 to 5, and pushes the results into the views. The swipe-refresh
 * and new-info click listeners are attached on a full rebind and forward to the fragment when one
 * is set.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.yourappstudio.fantasychampions.R;

public class FragmentInfoListBindingImpl extends FragmentInfoListBinding implements com.aldario.yourappstudio.generated.callback.OnClickListener.Listener, com.aldario.yourappstudio.generated.callback.OnRefreshListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state text, shown only when the list has no items and no refresh is running.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback10;

    public FragmentInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views; the casts below put the root ConstraintLayout at 0, the
        // SwipeRefreshLayout at 1, the RecyclerView at 2, the empty-state text at 3 and the
        // new-info text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcvInfo.setTag(null);
        this.srlInfoList.setTag(null);
        this.txtNewInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.aldario.yourappstudio.generated.callback.OnRefreshListener(this, 1);
        // The callbacks must exist before this, because the full rebind it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit: every mask that updates a view includes it, so the
                // next pass recomputes all views and attaches the listeners.
                mDirtyFlags = 0x200L;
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
        // Any id other than 17 (fragment) or 59 (viewModel) returns false, telling the caller this
        // layout has no such variable.
        if (17 == variableId) {
            setFragment((com.aldario.yourappstudio.fragments.InfoListFragment) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.aldario.yourappstudio.viewmodels.InfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.aldario.yourappstudio.fragments.InfoListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x40 is in the popup mask (0x248) and the recycler mask (0x2c6) but not in the
            // colour, empty-state or refresh masks, so only those two are redone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.aldario.yourappstudio.viewmodels.InfoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in the search-term, list, empty-state and refresh masks, so a new view model
            // re-reads and re-registers all of them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot executeBindings registered the observable in; each handler maps
        // a change to that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeYACustomPreferenceGetInstance((com.aldario.yourappstudio.models.YACustomPreference) object, fieldId);
            case 1 :
                return onChangeViewModelSearchTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleInfoItemList((androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.InfoModel>) object, fieldId);
            case 3 :
                return onChangeFragmentNewInfoPopupIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                // Slots 4 and 5 both come from ViewModel.isRefreshing(): slot 4 feeds the
                // empty-state text and slot 5 the swipe indicator, with separate bits 0x10 and
                // 0x20 so each is recomputed on its own.
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYACustomPreferenceGetInstance(com.aldario.yourappstudio.models.YACustomPreference YACustomPreferenceObj, int fieldId) {
        // fieldId 0 is a whole-object change (0x1). Field 45 sets 0x100, which together with 0x1
        // and 0x200 forms the 0x301 mask that reloads the primary colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTerm(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTerm, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleInfoItemList(androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.InfoModel> ViewModelVisibleInfoItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentNewInfoPopupIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentNewInfoPopupIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing1(androidx.databinding.ObservableBoolean ViewModelIsRefreshing1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works with one fragment and one view model.
        com.aldario.yourappstudio.fragments.InfoListFragment Fragment = mFragment;
        com.aldario.yourappstudio.viewmodels.InfoListViewModel ViewModel = mViewModel;
        boolean fragmentNewInfoPopupIsVisibleValue = false;
        java.lang.String YACustomPreferenceObjPrimaryColorHex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTerm = null;
        androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.InfoModel> viewModelVisibleInfoItemList = null;
        boolean viewModelVisibleInfoItemListNotEmpty = false;
        boolean viewModelIsRefreshingGet = false;
        boolean viewModelIsRefreshing1Get = false;
        int emptyTextViewVisibility = 0;

        if ((dirtyFlags & 0x2ceL) != 0) {
                // Redone only on a full rebind (0x200), a new fragment (0x40) or a value change in
                // the fragment's LiveData (0x8).
                if ((dirtyFlags & 0x248L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> fragmentNewInfoPopupIsVisible = null;
                    if (Fragment != null) {
                        // read Fragment.newInfoPopupIsVisible
                        fragmentNewInfoPopupIsVisible = Fragment.getNewInfoPopupIsVisible();
                    }
                    // Re-registering slot 3 on each run keeps the observer on the current
                    // fragment's LiveData.
                    updateLiveDataRegistration(3, fragmentNewInfoPopupIsVisible);

                    // A null fragment, LiveData or value reaches safeUnbox as null, giving false.
                    fragmentNewInfoPopupIsVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(fragmentNewInfoPopupIsVisible != null ? fragmentNewInfoPopupIsVisible.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // observe YACustomPreference.getInstance() in slot 0
                updateRegistration(0, com.aldario.yourappstudio.models.YACustomPreference.getInstance());
                // Fragment and view-model changes never reach this read; only the preference bits
                // and the full rebind do.
                YACustomPreferenceObjPrimaryColorHex = com.aldario.yourappstudio.models.YACustomPreference.getInstance().getPrimaryColorHex();
        }
        if ((dirtyFlags & 0x2f6L) != 0) {
                // Re-read on 0x2c6 rather than just 0x2, because the recycler setter below takes
                // fragment, list and term together and needs all three current when any one
                // changes.
                if ((dirtyFlags & 0x2c6L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.searchTerm
                        viewModelSearchTerm = ViewModel.getSearchTerm();
                    }
                    updateRegistration(1, viewModelSearchTerm);

                    // the value is read but not bound to any view
                    if ((dirtyFlags & 0x282L) != 0 && viewModelSearchTerm != null) {
                        viewModelSearchTerm.get();
                    }
                }
                // Includes 0x10 so that a refresh-state change re-reads the list and re-evaluates
                // emptiness before the empty-state text is set.
                if ((dirtyFlags & 0x2d6L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.visibleInfoItemList
                        viewModelVisibleInfoItemList = ViewModel.getVisibleInfoItemList();
                    }
                    updateRegistration(2, viewModelVisibleInfoItemList);

                    if ((dirtyFlags & 0x294L) != 0) {
                        // A null list counts as size 0. With 0 items the result is false and 0x400
                        // makes the refresh state be read below; with 3 items it is true, 0x800 is
                        // set and that read is skipped.
                        viewModelVisibleInfoItemListNotEmpty = (viewModelVisibleInfoItemList != null ? viewModelVisibleInfoItemList.size() : 0) > 0;
                        if(viewModelVisibleInfoItemListNotEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // Swipe indicator: recomputed on a full rebind, a new view model or a change in
                // slot 5 (0x20).
                if ((dirtyFlags & 0x2a0L) != 0) {
                    androidx.databinding.ObservableBoolean ViewModelIsRefreshing1 = null;
                    if (ViewModel != null) {
                        // read ViewModel.isRefreshing
                        ViewModelIsRefreshing1 = ViewModel.isRefreshing();
                    }
                    updateRegistration(5, ViewModelIsRefreshing1);

                    viewModelIsRefreshing1Get = ViewModelIsRefreshing1 != null ? ViewModelIsRefreshing1.get() : false;
                }
        }
        // the refreshing state only matters for the empty view while the list is empty
        if ((dirtyFlags & 0x400L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelIsRefreshing = null;
                if (ViewModel != null) {
                    // read ViewModel.isRefreshing
                    ViewModelIsRefreshing = ViewModel.isRefreshing();
                }
                updateRegistration(4, ViewModelIsRefreshing);

                viewModelIsRefreshingGet = ViewModelIsRefreshing != null ? ViewModelIsRefreshing.get() : false;
        }
        if ((dirtyFlags & 0x294L) != 0) {
                // Example: empty list and refreshing gives GONE, empty and not refreshing gives
                // VISIBLE, non-empty gives GONE without consulting the refresh state.
                boolean emptyTextViewHidden = viewModelVisibleInfoItemListNotEmpty ? true : viewModelIsRefreshingGet;
                if (emptyTextViewHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                emptyTextViewVisibility = emptyTextViewHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x294L) != 0) {
            this.mboundView3.setVisibility(emptyTextViewVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Guarded by the same 0x301 mask as the read, so the colour string passed is always
            // the one just fetched.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setBackgroundFromHex(this.rcvInfo, YACustomPreferenceObjPrimaryColorHex);
        }
        if ((dirtyFlags & 0x2c6L) != 0) {
            // With a null view model, both the list and the search-term observable arrive as null.
            com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.rcvInfo, Fragment, R.layout.card_info, "infoModel", viewModelVisibleInfoItemList, null, true, null, null, null, null, viewModelSearchTerm, "searchTerm");
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on the full rebind; the handlers read mFragment when fired, so a later
            // setFragment needs no re-attachment.
            this.srlInfoList.setOnRefreshListener(mCallback10);
            this.txtNewInfo.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.srlInfoList.setRefreshing(viewModelIsRefreshing1Get);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Runs under the mask that read the value, so the boolean is never a leftover default
            // from a skipped read.
            this.txtNewInfo.setVisibility(com.aldario.yourappstudio.adapters.BindingAdapterMethods.convertBooleanToVisibility(fragmentNewInfoPopupIsVisibleValue));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldario.yourappstudio.fragments.InfoListFragment Fragment = mFragment;
        boolean FragmentJavaLangObjectNull = false;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {
            // Clicks before a fragment is set, or after it is cleared, do nothing.
            Fragment.newInfoClicked();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.aldario.yourappstudio.fragments.InfoListFragment Fragment = mFragment;
        boolean FragmentJavaLangObjectNull = false;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        // sourceId is ignored, since this binding has one refresh callback.
        if (FragmentJavaLangObjectNull) {
            Fragment.onRefresh();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
