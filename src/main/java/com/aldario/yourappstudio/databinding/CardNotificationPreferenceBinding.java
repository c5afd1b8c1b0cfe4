/*
 * Declares the binding for the notification preference card layout: twelve non-null view
 * references, a bindable CategoryModel, and static factories that bind an existing view or inflate
 * the layout. The factories that take no component pass DataBindingUtil's default component on to
 * the overloads that take one. Those overloads call ViewDataBinding with
 * R.layout.card_notification_preference and cast the result to this type. The CategoryModel setter
 * is abstract, so a subclass decides how the model reaches the views.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.CategoryModel;

public abstract class CardNotificationPreferenceBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected CategoryModel mCategoryModel;

  protected CardNotificationPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAccountInfo, ImageView imgLogo, LinearLayout llContactName,
      LinearLayout rlContactEmail, LinearLayout rlContactNumber, RelativeLayout rlLeaderEmail,
      RelativeLayout rlLeaderPhone, SwitchCompat swIsSelected, TextView txtCategoryName,
      TextView txtContactInfoName, TextView txtContactInfoNumber, TextView txtEmail) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAccountInfo = cardViewAccountInfo;
    this.imgLogo = imgLogo;
    this.llContactName = llContactName;
    this.rlContactEmail = rlContactEmail;
    this.rlContactNumber = rlContactNumber;
    this.rlLeaderEmail = rlLeaderEmail;
    this.rlLeaderPhone = rlLeaderPhone;
    this.swIsSelected = swIsSelected;
    this.txtCategoryName = txtCategoryName;
    this.txtContactInfoName = txtContactInfoName;
    this.txtContactInfoNumber = txtContactInfoNumber;
    this.txtEmail = txtEmail;
  }
  /**
   * Binds the view using the default binding component.
   */
  public static CardNotificationPreferenceBinding bind(@NonNull View view) {
    // This delegates to the two-argument overload, which asks ViewDataBinding.bind for the binding
    // of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the default binding component.
   */
  @NonNull
  public static CardNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the new root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CategoryModel getCategoryModel() {
    // Returns whatever mCategoryModel holds, which is null until a model has been stored.
    return mCategoryModel;
  }

  public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

  @Deprecated
  public static CardNotificationPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (CardNotificationPreferenceBinding)ViewDataBinding.bind(component, view, R.layout.card_notification_preference);
  }

  @Deprecated
  @NonNull
  public static CardNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return (CardNotificationPreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_notification_preference, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the overload above, but with no parent and no attaching.
    return (CardNotificationPreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_notification_preference, null, false, component);
  }

  /**
   * Each view field is final and assigned once, in the constructor, from the views found in the
   * layout.
   */
  @NonNull
  public final CardView cardViewAccountInfo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llContactName;

  @NonNull
  public final LinearLayout rlContactEmail;

  @NonNull
  public final LinearLayout rlContactNumber;

  @NonNull
  public final RelativeLayout rlLeaderEmail;

  @NonNull
  public final RelativeLayout rlLeaderPhone;

  @NonNull
  public final SwitchCompat swIsSelected;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtContactInfoName;

  @NonNull
  public final TextView txtContactInfoNumber;

  @NonNull
  public final TextView txtEmail;

}
