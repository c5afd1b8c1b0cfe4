/*
 * Keeps the main screen's views in step with the bound activity: the drawer menu list is filled
 * from the activity's observable drawer item list, and a click on one container view is forwarded
 * to the activity. Setters and change callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. The included toolbar and drawer header bindings are invalidated, given the lifecycle
 * owner and executed together with this one, so they refresh in the same pass.
 */
package com.aldario.yourappstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter;
import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.viewmodels.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.aldario.yourappstudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array: the toolbar include sits inside the view at slot 1 and
        // is stored at slot 5, and the drawer header include sits inside slot 2 and is stored at
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {5},
            new int[] {R.layout.toolbar_main});
        sIncludes.setIncludes(2, 
            new String[] {"nav_drawer_header"},
            new int[] {6},
            new int[] {R.layout.nav_drawer_header});
        // Views located by id rather than by binding tag take the last two slots, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragPlaceholder, 7);
        sViewsWithIds.put(R.id.navView, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills the nine slots that the private
        // constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable sources this binding tracks, matching the three cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.aldario.yourappstudio.databinding.NavDrawerHeaderBinding) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (com.aldario.yourappstudio.databinding.ToolbarMainBinding) bindings[5]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.drawerLayout.setTag(null);
        this.lstMenuItems.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included bindings to this one as their container.
        setContainedBinding(this.navHeader);
        setContainedBinding(this.toolbarMain);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding flag so the first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x20 alone is part of both masks tested in
                // executeBindings and so makes every branch run.
                mDirtyFlags = 0x20L;
        }
        toolbarMain.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the child bindings keep their own state and are
            // asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to setActivity and 59 to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.aldario.yourappstudio.activities.MainActivity) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.aldario.yourappstudio.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.aldario.yourappstudio.activities.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is inside the 0x29 mask, so a new activity makes the next pass re-read its
            // drawer item list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Only stores the reference: no binding here reads the view model, so no dirty bit or
        // rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner so observable data in the included layouts follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the library a
        // rebind is needed, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityDrawerItemList((androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.DrawerItemModel>) object, fieldId);
            case 1 :
                return onChangeNavHeader((com.aldario.yourappstudio.databinding.NavDrawerHeaderBinding) object, fieldId);
            case 2 :
                return onChangeToolbarMain((com.aldario.yourappstudio.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityDrawerItemList(androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.DrawerItemModel> ActivityDrawerItemList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeader(com.aldario.yourappstudio.databinding.NavDrawerHeaderBinding NavHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.aldario.yourappstudio.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.aldario.yourappstudio.models.DrawerItemModel> activityDrawerItemList = null;
        com.aldario.yourappstudio.activities.MainActivity activity = mActivity;

        // 0x29 is 0x20 (initial) plus 0x8 (activity) plus 0x1 (drawer list), so the list is
        // re-read on the first pass, when the activity is replaced, or when the list reports a
        // change.
        if ((dirtyFlags & 0x29L) != 0) {



                if (activity != null) {
                    // read activity.DrawerItemList
                    activityDrawerItemList = activity.getDrawerItemList();
                }
                // Runs even when the list is null so a previously observed list is dropped;
                // changes to the new list arrive as local field 0 and set bit 0x1.
                updateRegistration(0, activityDrawerItemList);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Hands the activity, the row layout and the possibly null list to the shared adapter
            // helper under the same mask as the read above.
            BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(this.lstMenuItems, activity, R.layout.row_nav_drawer_item, "drawerItemModel", activityDrawerItemList, null, true, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on the initial pass or
            // after invalidateAll.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // The included bindings are executed after this binding's own views.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(navHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.aldario.yourappstudio.activities.MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing; sourceId is not checked because only one callback exists.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.drawerMenuBeneathClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activity.DrawerItemList
        0x2L: navHeader
        0x4L: toolbarMain
        0x8L: activity
        0x20L: initial binding
    flag mapping end*/
}
