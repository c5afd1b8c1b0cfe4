/*
 * Declares the two text inputs of the dialog_fragment_rsvp layout and its bindable dialog and
 * info-model variables, plus static methods that inflate that layout or bind an existing view and
 * return its binding. The setters are left to a subclass, and the getters return the stored
 * fields.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.aldario.yourappstudio.dialogfragments.RSVPDialog;
import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.InfoModel;

public abstract class DialogFragmentRsvpBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText txtFullName;

  @NonNull
  public final EditText txtNumAttendees;

  /**
   * Set only through the subclass setter. getDialog returns it as stored, and it may be null.
   */
  @Bindable
  protected RSVPDialog mDialog;

  /**
   * The info model for the layout, likewise written only by the subclass setter and possibly null.
   */
  @Bindable
  protected InfoModel mInfoModel;

  /**
   * Keeps the two inputs found in the layout and passes the count of observable slots to the base
   * class.
   */
  protected DialogFragmentRsvpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText txtFullName, EditText txtNumAttendees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFullName = txtFullName;
    this.txtNumAttendees = txtNumAttendees;
  }

  public abstract void setDialog(@Nullable RSVPDialog dialog);

  @Nullable
  public RSVPDialog getDialog() {
    return mDialog;
  }

  public abstract void setInfoModel(@Nullable InfoModel infoModel);

  @Nullable
  public InfoModel getInfoModel() {
    return mInfoModel;
  }

  @NonNull
  public static DialogFragmentRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates dialog_fragment_rsvp under root, attaching it only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<DialogFragmentRsvpBinding>inflateInternal(inflater, R.layout.dialog_fragment_rsvp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached.
    return androidx.databinding.ViewDataBinding.<DialogFragmentRsvpBinding>inflateInternal(inflater, R.layout.dialog_fragment_rsvp, null, false, component);
  }

  public static DialogFragmentRsvpBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRsvpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from dialog_fragment_rsvp.
    return (DialogFragmentRsvpBinding)bind(component, view, R.layout.dialog_fragment_rsvp);
  }
}
