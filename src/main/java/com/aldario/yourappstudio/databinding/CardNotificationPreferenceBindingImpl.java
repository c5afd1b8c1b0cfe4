/*
 * Shows a category on a notification-preference card. It writes the category name, the leader's
 * name and phone, the logo and the subscription switch, and it hides the phone or e-mail rows when
 * that value is null or empty. One long, mDirtyFlags, records what has changed. The model setter
 * and the model's property callbacks OR bits into it under the instance lock and then ask for a
 * rebind. executeBindings takes and clears the mask, reads only the getters whose bits are set,
 * works out the null and empty flags, and updates only the views guarded by those same bits. The
 * constructor ends with invalidateAll so that the first pass writes every view.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.yourappstudio.fantasychampions.R;

public class CardNotificationPreferenceBindingImpl extends CardNotificationPreferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views that have only ids take slots 10 and 11 of the bindings array, after slots
        // 0 to 9, which the constructor casts for the other views.
        sViewsWithIds.put(R.id.llContactName, 10);
        sViewsWithIds.put(R.id.txtEmail, 11);
    }

    public CardNotificationPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 12 views, indexed the way the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardNotificationPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, index 0, which holds the category model registered
        // in setCategoryModel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // These views have their tags cleared after mapping, while the two leader rows keep the
        // string "clickable" as their tag.
        this.cardViewAccountInfo.setTag(null);
        this.imgLogo.setTag(null);
        this.rlContactEmail.setTag(null);
        this.rlContactNumber.setTag(null);
        this.rlLeaderEmail.setTag("clickable");
        this.rlLeaderPhone.setTag("clickable");
        this.swIsSelected.setTag(null);
        this.txtCategoryName.setTag(null);
        this.txtContactInfoName.setTag(null);
        this.txtContactInfoNumber.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x80, and every mask tested in executeBindings includes 0x80, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the 0x80 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the category model, the same id its setter passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (7 == variableId) {
            setCategoryModel((com.aldario.yourappstudio.models.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryModel(@Nullable com.aldario.yourappstudio.models.CategoryModel CategoryModel) {
        // Registering at slot 0 moves the change listener to the new model, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, CategoryModel);
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            // Bit 0x1 lies in every mask tested in executeBindings, so a new model rebinds all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryModel((com.aldario.yourappstudio.models.CategoryModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's changed property id to one bit, following the flag mapping. Id 0, the whole
     * object, sets 0x1. Ids 8, 24, 29, 32, 34 and 31 set 0x2 through 0x40 for category name, image
     * url, subscription, leader name, phone and e-mail. Returning true marks the binding for
     * rebinding, while an unknown id returns false and sets nothing.
     */
    private boolean onChangeCategoryModel(com.aldario.yourappstudio.models.CategoryModel CategoryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldario.yourappstudio.models.CategoryModel categoryModel = mCategoryModel;
        boolean categoryModelIsSubscribed = false;
        java.lang.String categoryModelLeaderPhone = null;
        boolean categoryModelLeaderPhoneIsNull = false;
        java.lang.String categoryModelLeaderEmail = null;
        boolean categoryModelLeaderEmailIsNull = false;
        java.lang.String categoryModelCategoryName = null;
        java.lang.String categoryModelLeaderFullName = null;
        java.lang.String categoryModelImageUrl = null;
        boolean categoryModelLeaderPhoneIsEmpty = false;
        boolean categoryModelLeaderEmailIsEmpty = false;
        boolean leaderEmailHidden = false;
        int leaderEmailVisibility = View.VISIBLE;
        boolean leaderPhoneHidden = true;
        int leaderPhoneVisibility = View.VISIBLE;

        if ((dirtyFlags & 0xffL) != 0) {

            // Each read is gated by its own mask. For example, a subscription change sets 0x8: 0x8
            // & 0x89 is nonzero but 0x8 & 0xa1 is zero, so only isSubscribed is read and only the
            // switch is rewritten below.
            if ((dirtyFlags & 0x89L) != 0) {

                if (categoryModel != null) {
                    // read categoryModel.isSubscribed
                    categoryModelIsSubscribed = categoryModel.getIsSubscribed();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (categoryModel != null) {
                    // read categoryModel.leaderPhone
                    categoryModelLeaderPhone = categoryModel.getLeaderPhone();
                }
                // The null result is stored as extra bits in the local copy only. Bit 0x1000 means
                // "not null" and gates the isEmpty call below, so isEmpty is never called on a
                // null phone.
                categoryModelLeaderPhoneIsNull = categoryModelLeaderPhone == null;
                if (categoryModelLeaderPhoneIsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (categoryModel != null) {
                    // read categoryModel.leaderEmail
                    categoryModelLeaderEmail = categoryModel.getLeaderEmail();
                }
                // This works as it does for the phone: 0x400 marks a non-null e-mail and is the
                // only path to isEmpty.
                categoryModelLeaderEmailIsNull = categoryModelLeaderEmail == null;
                if (categoryModelLeaderEmailIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                if (categoryModel != null) {
                    // read categoryModel.categoryName
                    categoryModelCategoryName = categoryModel.getCategoryName();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (categoryModel != null) {
                    // read categoryModel.leaderFullName
                    categoryModelLeaderFullName = categoryModel.getLeaderFullName();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (categoryModel != null) {
                    // read categoryModel.imageUrl
                    categoryModelImageUrl = categoryModel.getImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (categoryModelLeaderPhone != null) {
                    categoryModelLeaderPhoneIsEmpty = categoryModelLeaderPhone.isEmpty();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (categoryModelLeaderEmail != null) {
                    categoryModelLeaderEmailIsEmpty = categoryModelLeaderEmail.isEmpty();
                }
        }
        // Worked through: an e-mail of "" is not null, so 0x400 is set, isEmpty gives true and
        // both e-mail rows become GONE. A null e-mail is hidden without isEmpty being called, and
        // any non-empty text leaves the rows VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {

                // a missing or empty e-mail hides the e-mail rows
                leaderEmailHidden = categoryModelLeaderEmailIsNull ? true : categoryModelLeaderEmailIsEmpty;
                if (leaderEmailHidden) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                leaderEmailVisibility = leaderEmailHidden ? View.GONE : View.VISIBLE;
        }
        // Worked through: a null phone sets 0x2000 and the hidden flag becomes true without
        // isEmpty being called, so both phone rows become GONE and txtContactInfoNumber is given
        // null text.
        if ((dirtyFlags & 0xa1L) != 0) {

                // a missing or empty phone number hides the phone rows
                leaderPhoneHidden = categoryModelLeaderPhoneIsNull ? true : categoryModelLeaderPhoneIsEmpty;
                if (leaderPhoneHidden) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                leaderPhoneVisibility = leaderPhoneHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // When the model is null or has no imageUrl, the thumbnail loader receives null.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadThumbnail(this.imgLogo, categoryModelImageUrl);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both e-mail rows share one visibility value, so they always show or hide together.
            this.rlContactEmail.setVisibility(leaderEmailVisibility);
            this.rlLeaderEmail.setVisibility(leaderEmailVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.rlContactNumber.setVisibility(leaderPhoneVisibility);
            this.rlLeaderPhone.setVisibility(leaderPhoneVisibility);
            // The phone text is written even when its rows are GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactInfoNumber, categoryModelLeaderPhone);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // A null model leaves categoryModelIsSubscribed false, so the switch is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsSelected, categoryModelIsSubscribed);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryName, categoryModelCategoryName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The leader's full name goes into txtContactInfoName and is guarded only by bits
            // 0x10, 0x1 and 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactInfoName, categoryModelLeaderFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryModel
        flag 1 (0x2L): categoryModel.categoryName
        flag 2 (0x4L): categoryModel.imageUrl
        flag 3 (0x8L): categoryModel.isSubscribed
        flag 4 (0x10L): categoryModel.leaderFullName
        flag 5 (0x20L): categoryModel.leaderPhone
        flag 6 (0x40L): categoryModel.leaderEmail
        flag 7 (0x80L): null
        flag 8 (0x100L): leaderPhone rows visible
        flag 9 (0x200L): leaderPhone rows gone
        flag 10 (0x400L): categoryModel.leaderEmail != null
        flag 11 (0x800L): categoryModel.leaderEmail == null
        flag 12 (0x1000L): categoryModel.leaderPhone != null
        flag 13 (0x2000L): categoryModel.leaderPhone == null
        flag 14 (0x4000L): leaderEmail rows visible
        flag 15 (0x8000L): leaderEmail rows gone
    flag mapping end*/
}
