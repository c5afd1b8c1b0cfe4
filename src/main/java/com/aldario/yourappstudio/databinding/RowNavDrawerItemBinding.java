/*
 * Binds one row of the row_nav_drawer_item layout. It exposes two menu icons, a divider, the item
 * name and a notification count, plus a bindable DrawerItemModel that the row's expressions read.
 * Instances come from the static methods. inflate builds a new row through
 * ViewDataBinding.inflateInternal, and bind wraps a row view that already exists. Each uses
 * R.layout.row_nav_drawer_item, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). Callers assign the model through setDrawerItemModel,
 * which the concrete subclass implements.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.DrawerItemModel;

public abstract class RowNavDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenuIconDefault;

  @NonNull
  public final ImageView imgMenuIconSelected;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final TextView txtMenuName;

  @NonNull
  public final TextView txtNotificationCount;

  @Bindable
  protected DrawerItemModel mDrawerItemModel;

  protected RowNavDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenuIconDefault, ImageView imgMenuIconSelected, View menuDivider,
      TextView txtMenuName, TextView txtNotificationCount) {
    // Each view reference is final and is stored once, after the base class records the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenuIconDefault = imgMenuIconDefault;
    this.imgMenuIconSelected = imgMenuIconSelected;
    this.menuDivider = menuDivider;
    this.txtMenuName = txtMenuName;
    this.txtNotificationCount = txtNotificationCount;
  }

  /**
   * Implemented by the subclass, which stores the model in mDrawerItemModel. It accepts null.
   */
  public abstract void setDrawerItemModel(@Nullable DrawerItemModel drawerItemModel);

  @Nullable
  public DrawerItemModel getDrawerItemModel() {
    return mDrawerItemModel;
  }

  @NonNull
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot should be false when the parent adds the row itself, so root only supplies
    // layout parameters.
    return ViewDataBinding.<RowNavDrawerItemBinding>inflateInternal(inflater, R.layout.row_nav_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated row has no parent layout parameters.
    return ViewDataBinding.<RowNavDrawerItemBinding>inflateInternal(inflater, R.layout.row_nav_drawer_item, null, false, component);
  }

  public static RowNavDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNavDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a row view that was inflated earlier instead of inflating a new one.
    return (RowNavDrawerItemBinding)bind(component, view, R.layout.row_nav_drawer_item);
  }
}
