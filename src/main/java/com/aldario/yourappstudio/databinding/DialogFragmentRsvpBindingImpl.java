/*
 * Connects the RSVP dialog layout to an InfoModel and an RSVPDialog. Model changes reach this
 * binding through two observer slots, one on infoModel and one on its rsvpInfoModel, and each
 * change sets dirty bits. executeBindings takes those bits, reads the RSVP model again,
 * re-registers it and rewrites only the fields whose masks match. Typing flows the other way,
 * through an InverseBindingListener into the RSVP model's setters. Button clicks reach whichever
 * dialog was last set, and the text watchers and click listeners are only attached on passes that
 * carry bit 0x20.
 */
package com.aldario.yourappstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the RSVP inputs two-way to infoModel.rsvpInfoModel (fullName and numAttendeesStr) and
 * routes the confirm and decline buttons to the dialog.
 */
public class DialogFragmentRsvpBindingImpl extends DialogFragmentRsvpBinding implements com.aldario.yourappstudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 txtFullName, 2 txtNumAttendees, 3 confirm button, 4 decline
        // button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // inverse binding events
    private androidx.databinding.InverseBindingListener txtFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of txtFullName: it reads the current text as a String and writes it
        // into the model.
        @Override
        public void onChange() {
            // Inverse of infoModel.rsvpInfoModel.fullName
            //         is infoModel.rsvpInfoModel.setFullName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtFullName);
            // localize variables for thread safety
            com.aldario.yourappstudio.models.InfoModel infoModel = mInfoModel;
            com.aldario.yourappstudio.models.RsvpInfoModel infoModelRsvpInfoModel = null;

            // Typing with no model or no RSVP model set writes nothing.
            if ((infoModel) != (null)) {
                infoModelRsvpInfoModel = infoModel.getRsvpInfoModel();
                if ((infoModelRsvpInfoModel) != (null)) {
                    infoModelRsvpInfoModel.setFullName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The attendee count is passed on as the raw String, so empty or non-numeric text reaches
     * setNumAttendeesStr unchanged.
     */
    private androidx.databinding.InverseBindingListener txtNumAttendeesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of infoModel.rsvpInfoModel.numAttendeesStr
            //         is infoModel.rsvpInfoModel.setNumAttendeesStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNumAttendees);
            com.aldario.yourappstudio.models.InfoModel infoModel = mInfoModel;
            com.aldario.yourappstudio.models.RsvpInfoModel infoModelRsvpInfoModel = null;

            // Same rule as the name field: when there is no model, the typed text is dropped.
            if ((infoModel) != (null)) {
                infoModelRsvpInfoModel = infoModel.getRsvpInfoModel();
                if ((infoModelRsvpInfoModel) != (null)) {
                    infoModelRsvpInfoModel.setNumAttendeesStr(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogFragmentRsvpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots come from tagged views and none come from ids, so sViewsWithIds stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentRsvpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is infoModel.rsvpInfoModel and 1 is infoModel.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.txtFullName.setTag(null);
        this.txtNumAttendees.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback8 on the confirm button and 2 for this one on decline.
        mCallback9 = new com.aldario.yourappstudio.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask and is the only bit that attaches the listeners.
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
        // Ids 13 and 25 select dialog and infoModel. Any other id returns false.
        if (13 == variableId) {
            setDialog((com.aldario.yourappstudio.dialogfragments.RSVPDialog) variable);
        }
        else if (25 == variableId) {
            setInfoModel((com.aldario.yourappstudio.models.InfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.aldario.yourappstudio.dialogfragments.RSVPDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 is in no mask: the dialog is read only when a button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setInfoModel(@Nullable com.aldario.yourappstudio.models.InfoModel InfoModel) {
        // updateRegistration moves observer slot 1 from the old model to the new one, or clears it
        // for null, so that later property changes of the new model set dirty bits.
        updateRegistration(1, InfoModel);
        this.mInfoModel = InfoModel;
        synchronized(this) {
            // 0x2 is in all three field masks, so a new model reads rsvpInfoModel again and
            // rewrites both text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoModelRsvpInfoModel((com.aldario.yourappstudio.models.RsvpInfoModel) object, fieldId);
            case 1 :
                return onChangeInfoModel((com.aldario.yourappstudio.models.InfoModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means any property may have changed, and 0x1 passes both 0x2b and 0x33, so both
     * fields are rewritten. A single property sets only its own bit: 0x8 & 0x33 = 0 and 0x10 &
     * 0x2b = 0, so each reaches only its own field.
     */
    private boolean onChangeInfoModelRsvpInfoModel(com.aldario.yourappstudio.models.RsvpInfoModel InfoModelRsvpInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fullName
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // numAttendeesStr
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 rereads everything through 0x2. Any property id other than 0 and 48 is ignored and
     * returns false.
     */
    private boolean onChangeInfoModel(com.aldario.yourappstudio.models.InfoModel InfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // rsvpInfoModel: a new RSVP model is read and registered again, like a change of it.
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while this pass runs is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldario.yourappstudio.models.InfoModel infoModel = mInfoModel;
        com.aldario.yourappstudio.models.RsvpInfoModel infoModelRsvpInfoModel = null;
        java.lang.String infoModelRsvpInfoModelFullName = null;
        java.lang.String infoModelRsvpInfoModelNumAttendeesStr = null;

        // 0x3b = every bit but the dialog's 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {



                if (infoModel != null) {
                    // read infoModel.rsvpInfoModel
                    infoModelRsvpInfoModel = infoModel.getRsvpInfoModel();
                }
                // Runs whenever the outer mask matches and moves slot 0 to the current RSVP model.
                // When that model is null, the old one is no longer observed.
                updateRegistration(0, infoModelRsvpInfoModel);

            // Example: a fullName change leaves dirtyFlags at 0x8. 0x8 & 0x3b and 0x8 & 0x2b are
            // nonzero but 0x8 & 0x33 is zero, so only fullName is read and written.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (infoModelRsvpInfoModel != null) {
                        // read infoModel.rsvpInfoModel.fullName
                        infoModelRsvpInfoModelFullName = infoModelRsvpInfoModel.getFullName();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (infoModelRsvpInfoModel != null) {
                        // read infoModel.rsvpInfoModel.numAttendeesStr
                        infoModelRsvpInfoModelNumAttendeesStr = infoModelRsvpInfoModel.getNumAttendeesStr();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2bL) != 0) {

            // setText skips text equal to what is shown, so typing does not loop back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullName, infoModelRsvpInfoModelFullName);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumAttendees, infoModelRsvpInfoModelNumAttendeesStr);
        }
        // Bit 0x20 only comes from invalidateAll, so setInfoModel and property changes never
        // attach the listeners again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
            // Only the last argument is set: the inverse listener fires after each edit to push
            // the text to the model, and the three per-stage callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNumAttendees, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNumAttendeesandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The dialog is read when the click happens, not when binding runs, so a dialog set later
        // still receives clicks without a rebind.
        com.aldario.yourappstudio.dialogfragments.RSVPDialog dialog = mDialog;

        // Source 1 is the confirm button and 2 the decline button. A click with no dialog set
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (dialog != null) {
                    dialog.confirmClicked();
                }
                break;
            }
            case 2: {
                if (dialog != null) {
                    dialog.declineClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: infoModel.rsvpInfoModel
        0x2L: infoModel
        0x4L: dialog
        0x8L: infoModel.rsvpInfoModel.fullName
        0x10L: infoModel.rsvpInfoModel.numAttendeesStr
        0x20L: initial binding
    flag mapping end*/
}
