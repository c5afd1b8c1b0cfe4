/*
 * Keeps the media list screen in step with its view model. The RecyclerView gets the visible media
 * items and the search term, plus a background from the preference singleton's primary colour; the
 * SwipeRefreshLayout shows and reports refresh state; a TextView appears only when there is
 * nothing to show. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits and re-reads just the values
 * behind them. Slots: 0 the item list (0x1), 1 the preference (0x2, its field 45 0x80), 2 the
 * search term (0x4), 3 and 4 two registrations of isRefreshing (0x8, 0x10); 0x20 is the fragment,
 * 0x40 the view model.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.yourappstudio.fantasychampions.R;

public class FragmentMediaListBindingImpl extends FragmentMediaListBinding implements com.aldario.yourappstudio.generated.callback.OnRefreshListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false, so no rebind follows. mDirtyFlags
     * starts at -1, every bit set, until the constructor's invalidateAll narrows it to 0x100.
     */
    private boolean onChangeViewModelVisibleMediaItemList(androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.MediaModel> ViewModelVisibleMediaItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two field ids set different bits, 0x2 and 0x80, but both lie in the 0x182 mask, so
     * either one makes the colour hex be read again.
     */
    private boolean onChangeYACustomPreferenceGetInstance(com.aldario.yourappstudio.models.YACustomPreference YACustomPreferenceGetInstance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTerm(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (0x10) feeds the spinner through setRefreshing, while slot 3 (0x8, the handler above)
     * feeds only the empty-text visibility.
     */
    private boolean onChangeViewModelIsRefreshing1(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public FragmentMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 the root ConstraintLayout, 1 the
        // SwipeRefreshLayout, 2 the RecyclerView and 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is set to null once the view has been looked up.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcMedia.setTag(null);
        this.srlMediaList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.aldario.yourappstudio.generated.callback.OnRefreshListener(this, 1);
        // mCallback2 sends source id 1 to _internalCallbackOnRefresh; it is attached only under
        // the full-rebind bit. This call makes the first executeBindings pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x100, so
            // this bit alone selects each branch, and an empty list then adds 0x800 as well.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled leave the binding untouched and return false, so a caller
        // can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (17 == variableId) {
            setFragment((com.aldario.yourappstudio.fragments.MediaListFragment) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.aldario.yourappstudio.viewmodels.MediaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldario.yourappstudio.fragments.MediaListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the fragment property changed; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldario.yourappstudio.viewmodels.MediaListViewModel ViewModel) {
        // 0x40 is in every list, search-term and refreshing mask, so a new view model makes all of
        // those values be read again from the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleMediaItemList((androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.MediaModel>) object, fieldId);
            case 1 :
                return onChangeYACustomPreferenceGetInstance((com.aldario.yourappstudio.models.YACustomPreference) object, fieldId);
            case 2 :
                return onChangeViewModelSearchTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.MediaModel> viewModelVisibleMediaItemList = null;
        com.aldario.yourappstudio.viewmodels.MediaListViewModel viewModel = mViewModel;
        int viewModelVisibleMediaItemListSize = 0;
        com.aldario.yourappstudio.fragments.MediaListFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchTerm = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        java.lang.String yACustomPreferenceGetInstancePrimaryColorHex = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing1 = null;
        boolean viewModelIsRefreshingGet = false;
        boolean viewModelIsRefreshingGet1 = false;
        boolean viewModelVisibleMediaItemListNotEmpty = false;
        int mboundView3Visibility = 0;

        // 0x17d is every bit that comes from the view model, the fragment or their observables;
        // only the preference bits 0x2 and 0x80 fall outside it.
        if ((dirtyFlags & 0x17dL) != 0) {


            if ((dirtyFlags & 0x16dL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.visibleMediaItemList
                            viewModelVisibleMediaItemList = viewModel.getVisibleMediaItemList();
                        }
                        // Registers slot 0 with whatever list is current, so changes to a replaced
                        // list stop reaching this binding; with a null view model the list stays
                        // null.
                        updateRegistration(0, viewModelVisibleMediaItemList);


                // 0x149 is the list, the view model, slot 3's isRefreshing and a full rebind,
                // which are the inputs of the empty-text rule.
                if ((dirtyFlags & 0x149L) != 0) {
                    if (viewModelVisibleMediaItemList != null) {
                        // read ViewModel.visibleMediaItemList.size()
                        viewModelVisibleMediaItemListSize = viewModelVisibleMediaItemList.size();
                    }


                    // read ViewModel.visibleMediaItemList.size() > 0
                    viewModelVisibleMediaItemListNotEmpty = (viewModelVisibleMediaItemListSize) > (0);
                    if((dirtyFlags & 0x149L) != 0) {
                        if(viewModelVisibleMediaItemListNotEmpty) {
                                // These bits live only for this pass. 0x800 means the list is
                                // empty, so isRefreshing must also be read; 0x1000 skips that
                                // read. For example, 3 items give 3 > 0, so 0x1000 is set and the
                                // text is hidden without reading isRefreshing.
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
            // The mask 0x165 also includes the fragment and the list, because the adapter call
            // below takes all three together.
            if ((dirtyFlags & 0x165L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.searchTerm
                            viewModelSearchTerm = viewModel.getSearchTerm();
                        }
                        updateRegistration(2, viewModelSearchTerm);


                if ((dirtyFlags & 0x144L) != 0 && viewModelSearchTerm != null) {
                    // read ViewModel.searchTerm.get()
                    viewModelSearchTerm.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing();
                        }
                        // Slot 4 is registered whenever 0x150 is set, so the spinner follows
                        // isRefreshing whether or not the list is empty.
                        updateRegistration(4, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read ViewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }
            }
        }

        // 0x182 covers the whole preference, its field 45 and a full rebind.
        if ((dirtyFlags & 0x182L) != 0) {

                // observe YACustomPreference.getInstance() in slot 1
                updateRegistration(1, com.aldario.yourappstudio.models.YACustomPreference.getInstance());
                // read YACustomPreference.getInstance().getPrimaryColorHex()
                yACustomPreferenceGetInstancePrimaryColorHex = com.aldario.yourappstudio.models.YACustomPreference.getInstance().getPrimaryColorHex();
        }
            // Reached only for an empty list, and a null list counts as empty because its size
            // stays 0. With an empty list, isRefreshing false leaves the text VISIBLE;
            // isRefreshing true hides it.
            if ((dirtyFlags & 0x800L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isRefreshing
                            viewModelIsRefreshing1 = viewModel.isRefreshing();
                        }
                        // Slot 3 is registered only on passes that find the list empty; on a
                        // non-empty pass it is not registered again.
                        updateRegistration(3, viewModelIsRefreshing1);


                        if (viewModelIsRefreshing1 != null) {
                            // read ViewModel.isRefreshing.get()
                            viewModelIsRefreshingGet1 = viewModelIsRefreshing1.get();
                        }
            }

        if ((dirtyFlags & 0x149L) != 0) {

                // read (ViewModel.visibleMediaItemList.size() > 0) || ViewModel.isRefreshing.get()
                if (viewModelVisibleMediaItemListNotEmpty) {
                    // Short-circuits the OR, so a non-empty list hides the text whatever the
                    // refresh state.
                    viewModelIsRefreshingGet1 = true;
                }
                if ((dirtyFlags & 0x149L) != 0) {
                    dirtyFlags |= viewModelIsRefreshingGet1 ? 0x400L : 0x200L;
                }
                // hide the empty-list text while items are shown or a refresh is running
                mboundView3Visibility = viewModelIsRefreshingGet1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x149L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The colour comes from the YACustomPreference singleton rather than the view model,
            // so a preference change rebinds the background without touching the list.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setBackgroundFromHex(this.rcMedia, yACustomPreferenceGetInstancePrimaryColorHex);
        }
        if ((dirtyFlags & 0x165L) != 0) {

            // Hands the helper the fragment, row layout card_play_media with variable name
            // "mediaModel", the item list, and the search term under "searchTerm"; the true and
            // the nulls fill its other options.
            com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.rcMedia, fragment, R.layout.card_play_media, "mediaModel", viewModelVisibleMediaItemList, null, true, null, null, null, null, viewModelSearchTerm, "searchTerm");
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The refresh listener never changes, so it is set only under the full-rebind bit.
            this.srlMediaList.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // 0x150 is slot 4's isRefreshing, the view model and a full rebind; on any of them the
            // spinner is set to the value just read.
            this.srlMediaList.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // fragment
        com.aldario.yourappstudio.fragments.MediaListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // With no fragment set, the swipe is ignored. Otherwise the fragment's onRefresh handles
        // it, and the spinner then changes only through isRefreshing in slot 4.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onRefresh();
        }
    }
}
