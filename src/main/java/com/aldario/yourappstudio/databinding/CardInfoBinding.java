/*
 * Holds the typed views of one info card and its two bindable inputs, mInfoModel and mSearchTerm.
 * Callers get an instance through the static inflate or bind factories and then pass data in
 * through the abstract setters. The getters only return what was last stored, so they are null
 * until a setter has run.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.InfoModel;

/**
 * Typed view holder for R.layout.card_info, one row of the info list; the subclass supplies
 * the setters and the binding logic.
 */
public abstract class CardInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAccountInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected InfoModel mInfoModel;

  /**
   * Held as an ObservableField, not a plain String, so the search text can change after binding
   * and its observers can be told.
   */
  @Bindable
  protected ObservableField<String> mSearchTerm;

  /**
   * The parameter order is fixed by the subclass constructor, which casts each view out of the
   * array mapBindings fills.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAccountInfo, View divider, ImageView imgCalendar, ImageView imgCategory,
      ImageView imgLocation, TextView txtCategoryName, TextView txtDate, TextView txtDetails,
      TextView txtLocation, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccountInfo = cardViewAccountInfo;
    this.divider = divider;
    this.imgCalendar = imgCalendar;
    this.imgCategory = imgCategory;
    this.imgLocation = imgLocation;
    this.txtCategoryName = txtCategoryName;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  /**
   * An implementation must store the value into mInfoModel, or getInfoModel will not see it.
   */
  public abstract void setInfoModel(@Nullable InfoModel infoModel);

  @Nullable
  public InfoModel getInfoModel() {
    return mInfoModel;
  }

  /**
   * As with setInfoModel, an implementation must store the value into mSearchTerm, or
   * getSearchTerm will not see it.
   */
  public abstract void setSearchTerm(@Nullable ObservableField<String> searchTerm);

  @Nullable
  public ObservableField<String> getSearchTerm() {
    return mSearchTerm;
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInfoBinding>inflateInternal(inflater, R.layout.card_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card is not attached to any view group.
    return ViewDataBinding.<CardInfoBinding>inflateInternal(inflater, R.layout.card_info, null, false, component);
  }

  /**
   * Expects a view that was inflated from card_info, since the result is cast to this type.
   */
  public static CardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardInfoBinding)bind(component, view, R.layout.card_info);
  }
}
