/*
 * Each observable property of the row model sets its own dirty bit through
 * onChangeDrawerItemModel. executeBindings tests bit masks so that a change calls only the
 * getters, and updates only the views, that depend on it. Bit 0x1 (a new model) and bit 0x80 (a
 * full refresh) appear in every mask, so either one redoes the whole row. The model is observed as
 * local field 0 from the moment it is set, which is how its property notifications reach
 * onFieldChange.
 */
package com.aldario.yourappstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;

/**
 * Binds a DrawerItemModel to a drawer row: label, its alignment and colour, the selected or
 * unselected icon, the notification badge and the selection colour of the row background.
 */
public class RowNavDrawerItemBindingImpl extends RowNavDrawerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no expression; it fills slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuDivider, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowNavDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 and 2 are the two icons, 3 and 4 are the label and
        // badge texts, and 5 is the divider found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNavDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is drawerItemModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views that expressions bind lose their tag markers. The divider keeps its tag
        // because it is found by id alone.
        this.imgMenuIconDefault.setTag(null);
        this.imgMenuIconSelected.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMenuName.setTag(null);
        this.txtNotificationCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is in every mask, so it refreshes all views.
                mDirtyFlags = 0x80L;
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
        // 14 is the drawerItemModel variable id. Any other id returns false.
        if (14 == variableId) {
            setDrawerItemModel((com.aldario.yourappstudio.models.DrawerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerItemModel(@Nullable com.aldario.yourappstudio.models.DrawerItemModel DrawerItemModel) {
        // Registering first moves the observer from the old model to the new one. Later changes to
        // the old model then no longer dirty this row.
        updateRegistration(0, DrawerItemModel);
        this.mDrawerItemModel = DrawerItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerItemModel((com.aldario.yourappstudio.models.DrawerItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerItemModel(com.aldario.yourappstudio.models.DrawerItemModel DrawerItemModel, int fieldId) {
        // Field id 0 means the whole model changed. Ids 28, 22, 21, 30, 57 and 41 set the bits of
        // isSelected, iconUnselectedUrl, iconSelectedUrl, label, useRightAlignText and
        // notificationCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id leaves the flags alone and returns false, so it triggers no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass stay recorded for the next one.
            mDirtyFlags = 0;
        }
        com.aldario.yourappstudio.models.DrawerItemModel drawerItemModel = mDrawerItemModel;
        boolean drawerItemModelIsSelected = false;
        boolean drawerItemModelSkipNavIcon = false;
        java.lang.String txtMenuNameTextColor = null;
        int iconDefaultVisibility = 0;
        int iconSelectedVisibility = 0;
        java.lang.String drawerItemModelIconUnselected = null;
        java.lang.String drawerItemModelIconSelected = null;
        java.lang.String drawerItemModelLabel = null;
        int txtMenuNameGravity = 0;
        java.lang.String notificationCountString = null;
        boolean drawerItemModelNotificationCountGt0 = false;

        // 0xff covers all eight bits. Each inner mask combines 0x1 and 0x80 with the bits of the
        // properties its block reads.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x8f: model, isSelected, either icon or a full refresh. The icons' visibility
            // depends on the selection and on whether the row shows icons at all.
            if ((dirtyFlags & 0x8fL) != 0) {

                    // With a null model both booleans stay false. The default icon is then shown,
                    // the selected icon is hidden and the label gets the black colour.
                    if (drawerItemModel != null) {
                        // read drawerItemModel.isSelected
                        drawerItemModelIsSelected = drawerItemModel.getIsSelected();
                        // read drawerItemModel.skipNavIcon()
                        drawerItemModelSkipNavIcon = drawerItemModel.skipNavIcon();
                    }
                    // The selected icon shows on the selected row, the default icon on the others,
                    // and neither when the row has no icon URLs.
                    iconDefaultVisibility = (drawerItemModelSkipNavIcon || drawerItemModelIsSelected) ? View.GONE : View.VISIBLE;
                    // For example, isSelected true with skipNavIcon false gives the default icon
                    // GONE and the selected icon VISIBLE. skipNavIcon true hides both icons
                    // whatever the selection.
                    iconSelectedVisibility = (drawerItemModelSkipNavIcon || !drawerItemModelIsSelected) ? View.GONE : View.VISIBLE;
                    // read drawerItemModel.isSelected ? YACustomPreference.getInstance().primaryTextColorHex : YACustomPreference.getInstance().black
                    txtMenuNameTextColor = drawerItemModelIsSelected ? com.aldario.yourappstudio.models.YACustomPreference.getInstance().getPrimaryTextColorHex() : com.aldario.yourappstudio.models.YACustomPreference.getInstance().getBlack();
            }
            // Icon URLs are read only when the model, a full refresh or their own bit is dirty.
            // 0x85 covers the unselected icon, and 0x89 below covers the selected one.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (drawerItemModel != null) {
                        // read drawerItemModel.iconUnselected
                        drawerItemModelIconUnselected = drawerItemModel.getIconUnselected();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (drawerItemModel != null) {
                        // read drawerItemModel.iconSelected
                        drawerItemModelIconSelected = drawerItemModel.getIconSelected();
                    }
            }
            // 0x91 adds only the label's bit, so a label change reads nothing else.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (drawerItemModel != null) {
                        // read drawerItemModel.label
                        drawerItemModelLabel = drawerItemModel.getLabel();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    boolean drawerItemModelUseRightAlignText = false;
                    if (drawerItemModel != null) {
                        // read drawerItemModel.useRightAlignText
                        drawerItemModelUseRightAlignText = drawerItemModel.getUseRightAlignText();
                    }
                    // useRightAlignText true gives END | CENTER_VERTICAL. False or a null model
                    // falls back to START | CENTER_VERTICAL.
                    txtMenuNameGravity = (drawerItemModelUseRightAlignText ? android.view.Gravity.END : android.view.Gravity.START) | android.view.Gravity.CENTER_VERTICAL;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    int drawerItemModelNotificationCount = 0;
                    if (drawerItemModel != null) {
                        // read drawerItemModel.notificationCount
                        drawerItemModelNotificationCount = drawerItemModel.getNotificationCount();
                    }
                    // A count of 3 gives the text "3" and a true flag. A null model gives 0, so
                    // the text becomes "0" while the flag stays false.
                    notificationCountString = java.lang.String.valueOf(drawerItemModelNotificationCount);
                    // The badge shows only for a positive count.
                    drawerItemModelNotificationCountGt0 = drawerItemModelNotificationCount > 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // 0x83 (model, isSelected, full refresh) is a subset of 0x8f, so the selection and
            // colour computed above are always fresh when applied here. An icon-only change
            // recomputes the colour but skips this block.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.backgroundDrawableChange(this.mboundView0, drawerItemModelIsSelected);
            // The label takes the business text colour on the selected row's primary colour and
            // black on the white rows.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.setTextColorFromHex(this.txtMenuName, txtMenuNameTextColor);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            // Visibility is applied under the same 0x8f mask it was computed with, so the values
            // set here are never the defaults.
            this.imgMenuIconDefault.setVisibility(iconDefaultVisibility);
            this.imgMenuIconSelected.setVisibility(iconSelectedVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A null model passes a null URL to loadImage.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadImage(this.imgMenuIconDefault, drawerItemModelIconUnselected, null);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadImage(this.imgMenuIconSelected, drawerItemModelIconSelected, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Label text and gravity have separate bits, so changing one never re-applies the
            // other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuName, drawerItemModelLabel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.txtMenuName.setGravity(txtMenuNameGravity);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationCount, notificationCountString);
            // Text and visibility update together under 0xc1. A drop to zero therefore sets "0"
            // and passes false to convertBooleanToVisibility in the same pass.
            this.txtNotificationCount.setVisibility(com.aldario.yourappstudio.adapters.BindingAdapterMethods.convertBooleanToVisibility(drawerItemModelNotificationCountGt0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerItemModel
        flag 1 (0x2L): drawerItemModel.isSelected
        flag 2 (0x4L): drawerItemModel.iconUnselectedUrl
        flag 3 (0x8L): drawerItemModel.iconSelectedUrl
        flag 4 (0x10L): drawerItemModel.label
        flag 5 (0x20L): drawerItemModel.useRightAlignText
        flag 6 (0x40L): drawerItemModel.notificationCount
        flag 7 (0x80L): null
    flag mapping end*/
}
