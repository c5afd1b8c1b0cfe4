/*
 * Binds a media item to a play-media card. The thumbnail goes into imgCategory, the title and
 * details go into the two text views, and the current search term is passed to both text views
 * through searchTextChanged. Two observable slots feed one dirty mask: slot 0 for the search-term
 * field and slot 1 for the media model. Setters and change callbacks OR bits into the mask under
 * the lock, and executeBindings takes and clears it, reads only the values whose bits are set and
 * writes only the matching views. invalidateAll in the constructor sets 0x20, which every mask
 * includes.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldario.yourappstudio.fantasychampions.R;

public class CardPlayMediaBindingImpl extends CardPlayMediaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The overlay and divider have no bound values and take slots 4 and 5, after slots 0 to 3
        // of the bound views.
        sViewsWithIds.put(R.id.imgPlayOverlay, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public CardPlayMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, indexed the way the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardPlayMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the search term and 1 for the media model.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardViewPlayMedia.setTag(null);
        this.imgCategory.setTag(null);
        this.txtDetails.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of masks 0x21, 0x32, 0x26 and 0x2a, so a full invalidation rewrites
                // every view.
                mDirtyFlags = 0x20L;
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
        // Id 49 is the search term and 39 is the media model, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false.
        if (49 == variableId) {
            setSearchTerm((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (39 == variableId) {
            setMediaModel((com.aldario.yourappstudio.models.MediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaModel(@Nullable com.aldario.yourappstudio.models.MediaModel MediaModel) {
        // Slot 1 listens to the media model, so its property changes arrive in onFieldChange with
        // localFieldId 1.
        updateRegistration(1, MediaModel);
        this.mMediaModel = MediaModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x32, 0x26 and 0x2a but not in 0x21, so a new media model
            // rewrites the thumbnail, title and details but does not rerun searchTextChanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSearchTerm(@Nullable androidx.databinding.ObservableField<String> SearchTerm) {
        // Slot 0 listens to the field itself, so a later set on it reaches onChangeSearchTerm
        // without another setSearchTerm call.
        updateRegistration(0, SearchTerm);
        this.mSearchTerm = SearchTerm;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x21, so a new search term affects only the two
            // searchTextChanged calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMediaModel((com.aldario.yourappstudio.models.MediaModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTerm(androidx.databinding.ObservableField<java.lang.String> SearchTerm, int fieldId) {
        // An ObservableField reports a new value with property id 0, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaModel(com.aldario.yourappstudio.models.MediaModel MediaModel, int fieldId) {
        // Property id 0 means the whole model changed (0x2). Ids 55, 56 and 12 mark thumbnailUrl,
        // title and details as 0x4, 0x8 and 0x10, as the flag mapping lists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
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
            // The mask is taken and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> searchTerm = mSearchTerm;
        java.lang.String searchTermGet = null;
        java.lang.String mediaModelDetails = null;
        java.lang.String mediaModelThumbnailUrl = null;
        java.lang.String mediaModelTitle = null;
        com.aldario.yourappstudio.models.MediaModel mediaModel = mMediaModel;

        if ((dirtyFlags & 0x21L) != 0) {



                if (searchTerm != null) {
                    // read searchTerm.get()
                    searchTermGet = searchTerm.get();
                }
        }
        // Worked example: a details change sets 0x10. 0x10 & 0x32 is nonzero while 0x10 & 0x26 and
        // 0x10 & 0x2a are zero, so only getDetails is read and only txtDetails is rewritten.
        if ((dirtyFlags & 0x32L) != 0) {



                if (mediaModel != null) {
                    // read mediaModel.details
                    mediaModelDetails = mediaModel.getDetails();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {



                if (mediaModel != null) {
                    // read mediaModel.thumbnailUrl
                    mediaModelThumbnailUrl = mediaModel.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                if (mediaModel != null) {
                    // read mediaModel.title
                    mediaModelTitle = mediaModel.getTitle();
                }
        }
        // When the model or its thumbnail url is null, loadThumbnail receives null.
        if ((dirtyFlags & 0x26L) != 0) {

            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadThumbnail(this.imgCategory, mediaModelThumbnailUrl);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetails, mediaModelDetails);
        }
        // Both text views get the same term. With a null field or a null value, searchTermGet
        // stays null.
        if ((dirtyFlags & 0x21L) != 0) {

            com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.txtDetails, searchTermGet);
            com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.txtTitle, searchTermGet);
        }
        // When the title and search bits are both set, as in the first pass, txtTitle gets its
        // text after searchTextChanged has already run on it, while txtDetails had its text set
        // before.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, mediaModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTerm
        flag 1 (0x2L): mediaModel
        flag 2 (0x4L): mediaModel.thumbnailUrl
        flag 3 (0x8L): mediaModel.title
        flag 4 (0x10L): mediaModel.details
        flag 5 (0x20L): null
    flag mapping end*/
}
