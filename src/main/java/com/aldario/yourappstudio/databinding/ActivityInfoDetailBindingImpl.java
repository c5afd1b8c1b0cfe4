/*
 * Binds an info-detail screen's views to three inputs: the InfoModel held by an
 * InfoDetailViewModel (with its RsvpInfoModel), an InfoDetailActivity that receives row clicks,
 * and a scroll-indicator flag. Setters and change callbacks record pending work as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and reads only the
 * model getters whose bits are set. It then derives visibilities and pushes text, images, HTML and
 * visibility to the affected views. Five click listeners, attached on the full refresh, route by
 * source id to the activity's event methods, and the included toolbar binding is invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so each of the five OnClickListener instances can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding implements com.aldario.yourappstudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the bindings array; slot 24 holds the included toolbar_main binding,
        // which sits inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main"},
            new int[] {24},
            new int[] {com.aldario.yourappstudio.fantasychampions.R.layout.toolbar_main});
        // Views that carry an id but no binding expression, mapped to slots 25 through 30 so
        // mapBindings still finds them and the superclass can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldario.yourappstudio.fantasychampions.R.id.svRoot, 25);
        sViewsWithIds.put(com.aldario.yourappstudio.fantasychampions.R.id.clRoot, 26);
        sViewsWithIds.put(com.aldario.yourappstudio.fantasychampions.R.id.scrollableArea, 27);
        sViewsWithIds.put(com.aldario.yourappstudio.fantasychampions.R.id.llMainBody, 28);
        sViewsWithIds.put(com.aldario.yourappstudio.fantasychampions.R.id.clContactInfo, 29);
        sViewsWithIds.put(com.aldario.yourappstudio.fantasychampions.R.id.imgAvatar, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Rows used only for visibility or clicks, as executeBindings shows: slot 16 is the phone row,
     * 19 the email row, 22 the RSVP row, 23 the scroll-indicator row, 6 the date row and 9 the
     * location row.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback is fixed in the constructor with a source id: mCallback3 is 1 (date),
     * mCallback4 is 2 (location), mCallback5 is 3 (phone), mCallback6 is 4 (email) and mCallback7
     * is 5 (RSVP), so the field number is always two above the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 31-slot array using the include and id
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped slots, so every index below must agree with the slot numbers in
     * sIncludes, sViewsWithIds and the layout.
     */
    private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange;
        // the remaining arguments hand slot views to the superclass fields in its declared order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (com.aldario.yourappstudio.databinding.ToolbarMainBinding) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.webkit.WebView) bindings[12]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate each bound
        // view.
        this.contentImageView.setTag(null);
        this.imgCalendar.setTag(null);
        this.imgEmail.setTag(null);
        this.imgLocation.setTag(null);
        this.imgLogo.setTag(null);
        this.imgPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Marks toolbarMain as contained in this binding; its own pass is driven from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolbarMain);
        this.txtContactInfoName.setTag(null);
        this.txtContactInfoNumber.setTag(null);
        this.txtEmail.setTag(null);
        this.txtInfoDetailsContent.setTag(null);
        this.txtInfoDetailsGroup.setTag(null);
        this.txtInfoDetailsLocation.setTag(null);
        this.txtInfoDetailsPostedDate.setTag(null);
        this.txtInfoDetailsTitle.setTag(null);
        this.txtRSVP.setTag(null);
        this.txtResponse.setTag(null);
        this.wvHtml.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 4);
        // The listeners are created once and reused; only the source id tells them apart when a
        // click reaches _internalCallbackOnClick.
        mCallback5 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 1);
        // Starting from the full-refresh bit makes the first executeBindings fill every view and
        // attach the listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the dirty bits with 0x40000. Every view-writing block in
     * executeBindings tests a mask that contains this bit, so the next pass rewrites all views.
     * The toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or the toolbar has pending bindings of
     * its own; the lock keeps the read consistent with setters on other threads.
     */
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
        // Variable id 1 maps to the activity, 52 to showScrollIndicator and 59 to viewModel. Any
        // other id returns false, so the caller learns the layout has no such variable. A value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.aldario.yourappstudio.activities.InfoDetailActivity) variable);
        }
        else if (52 == variableId) {
            setShowScrollIndicator((Boolean) variable);
        }
        else if (59 == variableId) {
            setViewModel((com.aldario.yourappstudio.viewmodels.InfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x8, which no mask in executeBindings tests, so a new activity changes no
     * view. Clicks read mActivity when they happen, so the new activity takes effect from the next
     * click.
     */
    @Override
    public void setActivity(@Nullable com.aldario.yourappstudio.activities.InfoDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in 0x7ffe5 and in every model mask ending in 24 or 65. A new view model
     * therefore re-reads every InfoModel getter and re-registers the observed InfoModel and
     * RsvpInfoModel.
     */
    @Override
    public void setViewModel(@Nullable com.aldario.yourappstudio.viewmodels.InfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the scroll-indicator block (mask 0x40010) and lies outside 0x7ffe5, so
     * toggling the flag reads none of the model getters.
     */
    @Override
    public void setShowScrollIndicator(boolean ShowScrollIndicator) {
        this.mShowScrollIndicator = ShowScrollIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar is a separate binding, so the owner is forwarded to it as well and the
        // included layout observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the RsvpInfoModel and 2 the InfoModel, matching the updateRegistration
        // calls in executeBindings, and 1 is the toolbar. Returning true makes the base class
        // schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoModelRsvpInfoModel((com.aldario.yourappstudio.models.RsvpInfoModel) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.aldario.yourappstudio.databinding.ToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInfoModel((com.aldario.yourappstudio.models.InfoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. Both it and field 47 feed the RSVP label mask
     * 0x40065, through bits 0x1 and 0x40.
     */
    private boolean onChangeViewModelInfoModelRsvpInfoModel(com.aldario.yourappstudio.models.RsvpInfoModel ViewModelInfoModelRsvpInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so this only marks the binding as
     * pending; the toolbar's own views are refreshed by executeBindingsOn.
     */
    private boolean onChangeToolbarMain(com.aldario.yourappstudio.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each known field id sets one bit that gates the blocks reading that property. For example,
     * field 10 sets 0x400, which lies in 0x40424 and re-reads dateString. Field 0 sets 0x4, which
     * is in every model mask, so a whole-object change refreshes everything. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeViewModelInfoModel(com.aldario.yourappstudio.models.InfoModel ViewModelInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read the model values selected by the dirty bits, derive the
     * visibilities, then write only the views whose masks intersect the snapshot, finishing with
     * the toolbar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change arriving during the pass sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so the whole pass uses one view model and one flag
        // value, even if a setter runs meanwhile.
        boolean ShowScrollIndicator = mShowScrollIndicator;
        com.aldario.yourappstudio.viewmodels.InfoDetailViewModel ViewModel = mViewModel;
        java.lang.String viewModelInfoModelContentImageUrl = null;
        java.lang.String viewModelInfoModelCategoryImageUrl = null;
        java.lang.String viewModelInfoModelHTML = null;
        java.lang.String viewModelInfoModelTitle = null;
        java.lang.String viewModelInfoModelLeaderEmail = null;
        java.lang.String viewModelLeaderName = null;
        java.lang.String viewModelCategoryName = null;
        java.lang.String viewModelInfoModelDetails = null;
        java.lang.String viewModelInfoModelDateString = null;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelInfoModelLeaderPhoneNumber = null;
        java.lang.String viewModelInfoModelLocation = null;
        java.lang.String rsvpLabelString = null;
        boolean viewModelInfoModelLocationNull = false;
        boolean viewModelInfoModelLeaderEmailNull = false;
        boolean viewModelLeaderPhoneNumberNull = false;
        // The visibility locals default to 0, which is View.VISIBLE. Each is assigned in a block
        // whose mask equals the mask of the view block that uses it, so the default never reaches
        // a view.
        int contentImageVisibility = 0;
        int htmlVisibility = 0;
        int detailsVisibility = 0;
        int dateVisibility = 0;
        int rsvpVisibility = 0;

        // 0x7ffe5 is the union of the model masks: bits 0x1 through 0x40000 except 0x2 (toolbar),
        // 0x8 (activity) and 0x10 (scroll flag), which need no model reads.
        if ((dirtyFlags & 0x7ffe5L) != 0) {
                com.aldario.yourappstudio.models.InfoModel ViewModelInfoModel = null;
                if (ViewModel != null) {
                    // read ViewModel.infoModel
                    ViewModelInfoModel = ViewModel.getInfoModel();
                }
                // Registering under local id 2 sends later InfoModel property changes to
                // onFieldChange case 2. Doing it on every model pass keeps the observer on the
                // object getInfoModel currently returns.
                updateRegistration(2, ViewModelInfoModel);

                // 0x40024 is the full-refresh bit 0x40000 plus 0x20 (new view model) plus 0x4
                // (whole InfoModel changed). Each later mask adds one field bit, for example
                // 0x44024 adds 0x4000 for field 33. This block also takes 0x800 (location), so a
                // location change recomputes the location row's visibility.
                if ((dirtyFlags & 0x40824L) != 0) {
                    if (ViewModelInfoModel != null) {
                        // read ViewModel.infoModel.HTML
                        viewModelInfoModelHTML = ViewModelInfoModel.getHTML();
                        // read ViewModel.infoModel.location
                        viewModelInfoModelLocation = ViewModelInfoModel.getLocation();
                    }
                    // A null HTML string counts as length 0 and is hidden. Only strings longer
                    // than 5 characters show the web view, e.g. length 6 gives VISIBLE and length
                    // 5 gives GONE.
                    int ViewModelInfoModelHTMLLength = 0;
                    if (viewModelInfoModelHTML != null) {
                        ViewModelInfoModelHTMLLength = viewModelInfoModelHTML.length();
                    }
                    // The null result is kept for the location visibility computed after the model
                    // blocks. Bit 0x100000 or 0x80000 records which case applies, so the later
                    // emptiness read runs only on a non-null string.
                    viewModelInfoModelLocationNull = viewModelInfoModelLocation == null;
                    if((dirtyFlags & 0x40824L) != 0) {
                        if(viewModelInfoModelLocationNull) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    boolean ViewModelInfoModelHTMLLengthGt5 = ViewModelInfoModelHTMLLength > 5;
                    if((dirtyFlags & 0x40024L) != 0) {
                        dirtyFlags |= ViewModelInfoModelHTMLLengthGt5 ? 0x400000000L : 0x200000000L;
                    }
                    // read ViewModel.infoModel.HTML.length() > 5 ? View.VISIBLE : View.GONE
                    htmlVisibility = ViewModelInfoModelHTMLLengthGt5 ? View.VISIBLE : View.GONE;
                }

                // 0x40065 adds 0x1 (RsvpInfoModel replaced, or InfoModel field 48) and 0x40
                // (RsvpInfoModel field 47) to the common bits. A null InfoModel or RsvpInfoModel
                // leaves the label null.
                if ((dirtyFlags & 0x40065L) != 0) {
                    com.aldario.yourappstudio.models.RsvpInfoModel ViewModelInfoModelRsvpInfoModel = null;
                    if (ViewModelInfoModel != null) {
                        // read ViewModel.infoModel.rsvpInfoModel
                        ViewModelInfoModelRsvpInfoModel = ViewModelInfoModel.getRsvpInfoModel();
                    }
                    // Observes the current RsvpInfoModel under local id 0, so its changes reach
                    // onChangeViewModelInfoModelRsvpInfoModel.
                    updateRegistration(0, ViewModelInfoModelRsvpInfoModel);
                    if (ViewModelInfoModelRsvpInfoModel != null) {
                        // read ViewModel.infoModel.rsvpInfoModel.RSVPDisplayLabel
                        rsvpLabelString = ViewModelInfoModelRsvpInfoModel.getRSVPDisplayLabel();
                    }
                }

                // Leader name, title, category image and category name are plain copies. Each is
                // read only when its own bit or a common bit is set and stays null otherwise,
                // which never reaches a view because the view block uses the same mask.
                if ((dirtyFlags & 0x44024L) != 0 && ViewModelInfoModel != null) {
                    // read ViewModel.infoModel.leaderName
                    viewModelLeaderName = ViewModelInfoModel.getLeaderName();
                }

                if ((dirtyFlags & 0x42024L) != 0) {
                    if (ViewModelInfoModel != null) {
                        // read ViewModel.infoModel.contentImageUrl
                        viewModelInfoModelContentImageUrl = ViewModelInfoModel.getContentImageUrl();
                    }
                    int ViewModelInfoModelContentImageUrlLength = 0;
                    if (viewModelInfoModelContentImageUrl != null) {
                        ViewModelInfoModelContentImageUrlLength = viewModelInfoModelContentImageUrl.length();
                    }
                    // The content image shows only for a URL longer than 5 characters; null counts
                    // as 0, so a missing URL hides the image, yet the URL, null included, is still
                    // handed to loadImage.
                    boolean ViewModelInfoModelContentImageUrlLengthGt5 = ViewModelInfoModelContentImageUrlLength > 5;
                    if((dirtyFlags & 0x42024L) != 0) {
                        dirtyFlags |= ViewModelInfoModelContentImageUrlLengthGt5 ? 0x10000000000L : 0x8000000000L;
                    }
                    // read ViewModel.infoModel.contentImageUrl.length() > 5 ? View.VISIBLE : View.GONE
                    contentImageVisibility = ViewModelInfoModelContentImageUrlLengthGt5 ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x50024L) != 0) {
                    if (ViewModelInfoModel != null) {
                        // read ViewModel.infoModel.leaderEmail
                        viewModelInfoModelLeaderEmail = ViewModelInfoModel.getLeaderEmail();
                    }
                    // Bits 0x400000 and 0x200000 record whether the email was null, so its
                    // emptiness is read later only for a non-null string.
                    viewModelInfoModelLeaderEmailNull = viewModelInfoModelLeaderEmail == null;
                    if((dirtyFlags & 0x50024L) != 0) {
                        if(viewModelInfoModelLeaderEmailNull) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x41024L) != 0) {
                    if (ViewModelInfoModel != null) {
                        // read ViewModel.infoModel.details
                        viewModelInfoModelDetails = ViewModelInfoModel.getDetails();
                    }
                    int ViewModelInfoModelDetailsLength = 0;
                    if (viewModelInfoModelDetails != null) {
                        ViewModelInfoModelDetailsLength = viewModelInfoModelDetails.length();
                    }
                    // Details need more than 2 characters, so a 3-character text shows while a
                    // 2-character one or null hides the text view.
                    boolean ViewModelInfoModelDetailsLengthGt2 = ViewModelInfoModelDetailsLength > 2;
                    if((dirtyFlags & 0x41024L) != 0) {
                        dirtyFlags |= ViewModelInfoModelDetailsLengthGt2 ? 0x4000000L : 0x2000000L;
                    }
                    // read ViewModel.infoModel.details.length() > 2 ? View.VISIBLE : View.GONE
                    detailsVisibility = ViewModelInfoModelDetailsLengthGt2 ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x40424L) != 0) {
                    if (ViewModelInfoModel != null) {
                        // read ViewModel.infoModel.dateString
                        viewModelInfoModelDateString = ViewModelInfoModel.getDateString();
                    }
                    // Unlike the other rows, a null date stays visible: emptiness starts false and
                    // is read only from a non-null string, so only a zero-length date gives GONE.
                    boolean viewModelDateStringEmpty = false;
                    if (viewModelInfoModelDateString != null) {
                        viewModelDateStringEmpty = viewModelInfoModelDateString.isEmpty();
                    }
                    if((dirtyFlags & 0x40424L) != 0) {
                        dirtyFlags |= viewModelDateStringEmpty ? 0x1000000000L : 0x800000000L;
                    }
                    // read ViewModel.infoModel.dateString.empty ? View.GONE : View.VISIBLE
                    dateVisibility = viewModelDateStringEmpty ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x40124L) != 0 && ViewModelInfoModel != null) {
                    // read ViewModel.infoModel.title
                    viewModelInfoModelTitle = ViewModelInfoModel.getTitle();
                }
                if ((dirtyFlags & 0x400a4L) != 0 && ViewModelInfoModel != null) {
                    // read ViewModel.infoModel.categoryImageUrl
                    viewModelInfoModelCategoryImageUrl = ViewModelInfoModel.getCategoryImageUrl();
                }
                if ((dirtyFlags & 0x40224L) != 0 && ViewModelInfoModel != null) {
                    // read ViewModel.infoModel.categoryName
                    viewModelCategoryName = ViewModelInfoModel.getCategoryName();
                }

                if ((dirtyFlags & 0x48024L) != 0) {
                    if (ViewModelInfoModel != null) {
                        // read ViewModel.infoModel.leaderPhoneNumber
                        viewModelInfoModelLeaderPhoneNumber = ViewModelInfoModel.getLeaderPhoneNumber();
                    }
                    // Bits 0x10000000 and 0x8000000 record whether the phone number was null, so
                    // its emptiness is read later only for a non-null number.
                    viewModelLeaderPhoneNumberNull = viewModelInfoModelLeaderPhoneNumber == null;
                    if((dirtyFlags & 0x48024L) != 0) {
                        if(viewModelLeaderPhoneNumberNull) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x60024L) != 0) {
                    // read ViewModel.infoModel.enableRSVP
                    boolean ViewModelInfoModelEnableRSVP = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelInfoModel != null ? ViewModelInfoModel.getEnableRSVP() : null);
                    if((dirtyFlags & 0x60024L) != 0) {
                        dirtyFlags |= ViewModelInfoModelEnableRSVP ? 0x4000000000L : 0x2000000000L;
                    }
                    // read ViewModel.infoModel.enableRSVP ? View.VISIBLE : View.GONE
                    rsvpVisibility = ViewModelInfoModelEnableRSVP ? View.VISIBLE : View.GONE;
                }

                // This second location read feeds the location text view, while the first read
                // feeds its visibility; both use the same getter under the same mask.
                if ((dirtyFlags & 0x40824L) != 0 && ViewModelInfoModel != null) {
                    // read ViewModel.infoModel.location
                    viewModelLocation = ViewModelInfoModel.getLocation();
                }
        }

        // emptiness is only read for values that are not null
        boolean viewModelLocationEmpty = false;
        // Bits above 0x40000 are never left in mDirtyFlags once invalidateAll has run, so 0x80000,
        // 0x8000000 and 0x200000 here reflect only the null checks made earlier in this pass.
        if ((dirtyFlags & 0x80000L) != 0 && viewModelInfoModelLocation != null) {
            viewModelLocationEmpty = viewModelInfoModelLocation.isEmpty();
        }
        boolean viewModelLeaderPhoneNumberEmpty = false;
        if ((dirtyFlags & 0x8000000L) != 0 && viewModelInfoModelLeaderPhoneNumber != null) {
            viewModelLeaderPhoneNumberEmpty = viewModelInfoModelLeaderPhoneNumber.isEmpty();
        }
        boolean viewModelInfoModelLeaderEmailEmpty = false;
        if ((dirtyFlags & 0x200000L) != 0 && viewModelInfoModelLeaderEmail != null) {
            viewModelInfoModelLeaderEmailEmpty = viewModelInfoModelLeaderEmail.isEmpty();
        }

        int locationVisibility = 0;
        // Location shows only when it is non-null and non-empty. Null forces the empty flag to
        // true, so both null and a zero-length string give GONE, and any other text gives VISIBLE.
        if ((dirtyFlags & 0x40824L) != 0) {
            if (viewModelInfoModelLocationNull) {
                viewModelLocationEmpty = true;
            }
            if((dirtyFlags & 0x40824L) != 0) {
                dirtyFlags |= viewModelLocationEmpty ? 0x100000000L : 0x80000000L;
            }
            locationVisibility = viewModelLocationEmpty ? View.GONE : View.VISIBLE;
        }
        int emailVisibility = 0;
        // Email follows the same null-or-empty rule as location, hiding its icon, row and text
        // together.
        if ((dirtyFlags & 0x50024L) != 0) {
            if (viewModelInfoModelLeaderEmailNull) {
                viewModelInfoModelLeaderEmailEmpty = true;
            }
            if((dirtyFlags & 0x50024L) != 0) {
                dirtyFlags |= viewModelInfoModelLeaderEmailEmpty ? 0x40000000L : 0x20000000L;
            }
            emailVisibility = viewModelInfoModelLeaderEmailEmpty ? View.GONE : View.VISIBLE;
        }
        int phoneVisibility = 0;
        // Phone uses an inverted flag: it starts as missing and takes the emptiness result only
        // for a non-null number, which gives the same null-or-empty rule.
        if ((dirtyFlags & 0x48024L) != 0) {
            boolean phoneMissing = true;
            if (!viewModelLeaderPhoneNumberNull) {
                phoneMissing = viewModelLeaderPhoneNumberEmpty;
            }
            if((dirtyFlags & 0x48024L) != 0) {
                dirtyFlags |= phoneMissing ? 0x1000000L : 0x800000L;
            }
            phoneVisibility = phoneMissing ? View.GONE : View.VISIBLE;
        }

        // Each view block's mask equals the mask that computed its values, so a view is touched
        // only when one of its inputs or the full-refresh bit changed.
        if ((dirtyFlags & 0x42024L) != 0) {
            this.contentImageView.setVisibility(contentImageVisibility);
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadImage(this.contentImageView, viewModelInfoModelContentImageUrl, null);
        }
        if ((dirtyFlags & 0x40424L) != 0) {
            // The icon, the row and the text share dateVisibility, so the whole date line appears
            // or disappears together.
            this.imgCalendar.setVisibility(dateVisibility);
            this.mboundView6.setVisibility(dateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfoDetailsPostedDate, viewModelInfoModelDateString);
            this.txtInfoDetailsPostedDate.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 0x50024L) != 0) {
            this.imgEmail.setVisibility(emailVisibility);
            this.mboundView19.setVisibility(emailVisibility);
            this.txtEmail.setVisibility(emailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, viewModelInfoModelLeaderEmail);
        }
        if ((dirtyFlags & 0x40824L) != 0) {
            this.imgLocation.setVisibility(locationVisibility);
            this.mboundView9.setVisibility(locationVisibility);
            this.txtInfoDetailsLocation.setVisibility(locationVisibility);
            // The HTML load and the web view's visibility sit under the location mask 0x40824, the
            // same mask under which the HTML string was read in this pass.
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadHTML(this.wvHtml, viewModelInfoModelHTML);
            this.wvHtml.setVisibility(htmlVisibility);
        }
        if ((dirtyFlags & 0x400a4L) != 0) {
            com.aldario.yourappstudio.adapters.BindingAdapterMethods.loadImage(this.imgLogo, viewModelInfoModelCategoryImageUrl, null);
        }
        if ((dirtyFlags & 0x48024L) != 0) {
            this.imgPhone.setVisibility(phoneVisibility);
            this.mboundView16.setVisibility(phoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactInfoNumber, viewModelInfoModelLeaderPhoneNumber);
            this.txtContactInfoNumber.setVisibility(phoneVisibility);
        }
        // Listeners are attached only on a full refresh and nothing here removes them; each one
        // looks up the activity when the click happens.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.mboundView16.setOnClickListener(mCallback5);
            this.mboundView19.setOnClickListener(mCallback6);
            this.mboundView22.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x60024L) != 0) {
            // The RSVP row, its label and its response text switch visibility together from the
            // single enableRSVP value.
            this.mboundView22.setVisibility(rsvpVisibility);
            this.txtRSVP.setVisibility(rsvpVisibility);
            this.txtResponse.setVisibility(rsvpVisibility);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            // The flag goes through convertBooleanToVisibility, and the result is applied to the
            // scroll-indicator row in slot 23.
            this.mboundView23.setVisibility(com.aldario.yourappstudio.adapters.BindingAdapterMethods.convertBooleanToVisibility(ShowScrollIndicator));
        }
        if ((dirtyFlags & 0x44024L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContactInfoName, viewModelLeaderName);
        }
        if ((dirtyFlags & 0x41024L) != 0) {
            this.txtInfoDetailsContent.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfoDetailsContent, viewModelInfoModelDetails);
        }
        if ((dirtyFlags & 0x40224L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfoDetailsGroup, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x40824L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfoDetailsLocation, viewModelLocation);
        }
        if ((dirtyFlags & 0x40124L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfoDetailsTitle, viewModelInfoModelTitle);
        }
        // Among the view blocks, only this mask includes 0x1 and 0x40, so RsvpInfoModel changes
        // update just this text view.
        if ((dirtyFlags & 0x40065L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResponse, rsvpLabelString);
        }
        // The toolbar binding runs its pending bindings last, after this layout's own views have
        // been written.
        executeBindingsOn(toolbarMain);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.aldario.yourappstudio.activities.InfoDetailActivity Activity;

        switch(sourceId) {
            case 2: {
                Activity = mActivity;
                if (Activity != null) {
                    Activity.eventLocationClicked();
                }
                break;
            }
            case 4: {
                Activity = mActivity;
                if (Activity != null) {
                    Activity.eventLeaderEmailClicked();
                }
                break;
            }
            case 1: {
                Activity = mActivity;
                if (Activity != null) {
                    Activity.eventDateClicked();
                }
                break;
            }
            case 3: {
                Activity = mActivity;
                if (Activity != null) {
                    Activity.eventLeaderPhoneViewClicked();
                }
                break;
            }
            case 5: {
                Activity = mActivity;
                if (Activity != null) {
                    Activity.rsvpViewClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
