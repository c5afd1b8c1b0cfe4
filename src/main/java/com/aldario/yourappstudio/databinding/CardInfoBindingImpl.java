/*
 * Keeps the views of an info card in step with an InfoModel, its nested RsvpInfoModel and an
 * observable search term. Setters and change callbacks only set bits in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits, and it
 * updates only the views whose masks overlap them. Bits 0x1 to 0x200 mark the model, the search
 * term, the RSVP model and single model properties, and 0x400 marks a full rebind. Bits 0x800 to
 * 0x40000 are set only inside a pass, to record which branch of a null, empty or count test was
 * taken.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldario.yourappstudio.adapters.BindingAdapterMethods;
import com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter;
import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.InfoModel;
import com.aldario.yourappstudio.models.RsvpInfoModel;

/**
 * The view fields and the mInfoModel and mSearchTerm variables used here are not declared in this
 * class, so they come from CardInfoBinding.
 */
public class CardInfoBindingImpl extends CardInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, but it still needs a fixed slot, 10, in the array
        // that mapBindings fills, so the constructor can pass it to the parent.
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public CardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout from root and returns an array of 11 views, indexed by the
        // slots read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects: slot 0 is the InfoModel, slot 1 the search term
        // and slot 2 the nested RsvpInfoModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            ,(androidx.cardview.widget.CardView) bindings[0]
            ,(android.view.View) bindings[10]
            ,(android.widget.ImageView) bindings[5]
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[8]
            ,(android.widget.TextView) bindings[3]
            );
        // Bound views are found by their tags while mapping; once each view is held in a field,
        // its tag is cleared.
        this.cardViewAccountInfo.setTag(null);
        this.imgCalendar.setTag(null);
        this.imgCategory.setTag(null);
        this.imgLocation.setTag(null);
        // Slot 2 is held only in this class because the parent has no field for it; it shows the
        // attendee text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCategoryName.setTag(null);
        this.txtDate.setTag(null);
        this.txtDetails.setTag(null);
        this.txtLocation.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so the next pass
                // refreshes every view; assigning rather than ORing is enough because a full
                // rebind covers all pending bits.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 49 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (25 == variableId) {
            setInfoModel((com.aldario.yourappstudio.models.InfoModel) variable);
        }
        else if (49 == variableId) {
            setSearchTerm((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoModel(@Nullable com.aldario.yourappstudio.models.InfoModel InfoModel) {
        // updateRegistration moves the observer in slot 0 to the new model, or drops it on null,
        // so later property changes reach onChangeInfoModel.
        updateRegistration(0, InfoModel);
        this.mInfoModel = InfoModel;
        synchronized(this) {
            // 0x1 alone is enough because every model-driven mask in executeBindings includes it;
            // the search-term views (mask 0x402) are not refreshed by a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSearchTerm(@Nullable androidx.databinding.ObservableField<java.lang.String> SearchTerm) {
        // Slot 1 observes the field object itself, so a later set on it arrives through
        // onChangeSearchTerm.
        updateRegistration(1, SearchTerm);
        this.mSearchTerm = SearchTerm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result marks the change as
        // handled so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoModel((com.aldario.yourappstudio.models.InfoModel) object, fieldId);
            case 1 :
                return onChangeSearchTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoModelRsvpInfoModel((com.aldario.yourappstudio.models.RsvpInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoModel(com.aldario.yourappstudio.models.InfoModel InfoModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes every model-driven view refresh, as if a new model had
                    // been set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // categoryImageUrl
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rsvpInfoModel
        else if (fieldId == 48) {
            synchronized(this) {
                    // A replaced RsvpInfoModel sets 0x4, which is inside mask 0x605, so the
                    // attendee text is recomputed and the new object is re-registered in slot 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // categoryName
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dateString
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // location
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // details
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids not listed return false, and no rebind is requested for them.
        return false;
    }
    private boolean onChangeSearchTerm(androidx.databinding.ObservableField<java.lang.String> SearchTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoModelRsvpInfoModel(com.aldario.yourappstudio.models.RsvpInfoModel RsvpInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // numAttendees
        else if (fieldId == 42) {
            synchronized(this) {
                    // 0x200 is also inside mask 0x605, so a change in the count recomputes only
                    // the attendee text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared in one locked step, so a change that arrives
        // while views are being set adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoModel infoModel = mInfoModel;
        ObservableField<String> searchTerm = mSearchTerm;
        String details = null;
        String infoModelLocation = null;
        String infoModelCategoryImageUrl = null;
        boolean locationIsNull = false;
        RsvpInfoModel infoModelRsvpInfoModel = null;
        int numAttendees = 0;
        boolean hasAttendees = false;
        String categoryName = null;
        String infoModelDateString = null;
        boolean infoModelDateStringEmpty = false;
        int dateVisibility = 0;
        String title = null;
        String searchTermGet = null;
        String goingText = null;
        boolean locationEmpty = false;
        boolean hideLocation = true;
        int locationVisibility = 0;
        String attendeesText = null;

        // 0x7fd covers every input bit except 0x2, so a change to the search term alone skips all
        // model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
                // Each mask is 0x400 plus 0x1 plus the property's own bit; for example, 0x501
                // rereads details on a full rebind, on a new model or on a details change.
                if ((dirtyFlags & 0x501L) != 0) {
                        if (infoModel != null) {
                            details = infoModel.getDetails();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (infoModel != null) {
                            infoModelLocation = infoModel.getLocation();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (infoModel != null) {
                            infoModelCategoryImageUrl = infoModel.getCategoryImageUrl();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (infoModel != null) {
                            infoModelLocation = infoModel.getLocation();
                        }

                        // The null test picks 0x10000 for a null location and 0x8000 otherwise;
                        // only the 0x8000 bit lets isEmpty run further down.
                        locationIsNull = infoModelLocation == null;
                    if((dirtyFlags & 0x481L) != 0) {
                        if(locationIsNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x605L) != 0) {
                        if (infoModel != null) {
                            infoModelRsvpInfoModel = infoModel.getRsvpInfoModel();
                        }
                        // Re-registering on each read follows a replaced RsvpInfoModel; when the
                        // model or its RSVP part is null, slot 2 is cleared and numAttendees stays
                        // 0.
                        updateRegistration(2, infoModelRsvpInfoModel);

                        if (infoModelRsvpInfoModel != null) {
                            numAttendees = infoModelRsvpInfoModel.getNumAttendees();
                        }

                        // Example: 3 attendees sets 0x40000, which builds goingText below; 0 sets
                        // 0x20000 and leaves goingText null.
                        hasAttendees = numAttendees > 0;
                    if((dirtyFlags & 0x605L) != 0) {
                        if(hasAttendees) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x421L) != 0) {
                        if (infoModel != null) {
                            categoryName = infoModel.getCategoryName();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (infoModel != null) {
                            infoModelDateString = infoModel.getDateString();
                        }

                        // A null date string counts as not empty, so the date row stays visible
                        // with no text; only "" hides it.
                        if (infoModelDateString != null) {
                            infoModelDateStringEmpty = infoModelDateString.isEmpty();
                        }
                    if((dirtyFlags & 0x441L) != 0) {
                        if(infoModelDateStringEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // an empty date hides the date row
                        dateVisibility = infoModelDateStringEmpty ? 8 : 0;
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (infoModel != null) {
                            title = infoModel.getTitle();
                        }
                }
        }
        // searchTermGet is read only when 0x2 or 0x400 is set, and the views that use it are
        // skipped on every other pass.
        if ((dirtyFlags & 0x402L) != 0) {
                if (searchTerm != null) {
                    searchTermGet = searchTerm.get();
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // Example: with numAttendees 3 this gives the going string followed by "(3)".
                goingText = mboundView2.getResources().getString(R.string.going) + "(" + numAttendees;
                goingText = goingText + ")";
        }
        // 0x8000 is set only when the location was non-null, so the null check here never skips a
        // needed isEmpty call.
        if ((dirtyFlags & 0x8000L) != 0 && infoModelLocation != null) {
                locationEmpty = infoModelLocation.isEmpty();
        }
        // Location visibility is recomputed with 0x1, 0x80 or 0x400, so a location-only change
        // shows or hides the row as well.
        if ((dirtyFlags & 0x481L) != 0) {
                // a missing or empty location hides the location row
                if (!locationIsNull) {
                    // hideLocation starts true, so a null location hides the row without calling
                    // isEmpty; "" gives 8 (View.GONE), while "Main hall" gives 0 (View.VISIBLE).
                    hideLocation = locationEmpty;
                }
            if((dirtyFlags & 0x481L) != 0) {
                if(hideLocation) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                locationVisibility = hideLocation ? 8 : 0;
        }
        if ((dirtyFlags & 0x605L) != 0) {
                // With no attendees the text becomes an empty string rather than null, so earlier
                // attendee text is cleared.
                attendeesText = hasAttendees ? goingText : "";
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The calendar icon and the date text share one visibility value, so they hide and
            // show together.
            this.imgCalendar.setVisibility(dateVisibility);
            this.txtDate.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.txtDate, infoModelDateString);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // The URL is null when no model is set, since the getter is skipped in that case.
            BindingAdapterMethods.loadThumbnail(this.imgCategory, infoModelCategoryImageUrl);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.imgLocation.setVisibility(locationVisibility);
            this.txtLocation.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Each of the six text views gets the current search term; this runs only when the
            // term changes or on a full rebind, not when model text changes.
            BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.mboundView2, searchTermGet);
            BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.txtCategoryName, searchTermGet);
            BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.txtDate, searchTermGet);
            BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.txtDetails, searchTermGet);
            BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.txtLocation, searchTermGet);
            BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(this.txtTitle, searchTermGet);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            // mboundView2 shows goingText when there are attendees and an empty string otherwise.
            TextViewBindingAdapter.setText(this.mboundView2, attendeesText);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.txtCategoryName, categoryName);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.txtDetails, details);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.txtLocation, infoModelLocation);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
