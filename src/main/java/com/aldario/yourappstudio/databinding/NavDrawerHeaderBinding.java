/*
 * Gives access to the nav_drawer_header layout's divider view and its RelativeLayout container.
 * The layout declares no variable, so only the view fields are public. The static inflate and bind
 * methods all reach ViewDataBinding with R.layout.nav_drawer_header. The short inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent().
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;

public abstract class NavDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View menuDivider;

  @NonNull
  public final RelativeLayout navHeaderDrawer;

  protected NavDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View menuDivider, RelativeLayout navHeaderDrawer) {
    // The subclass passes 1 here because it observes the YACustomPreference instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuDivider = menuDivider;
    this.navHeaderDrawer = navHeaderDrawer;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout parameters.
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, null, false, component);
  }

  public static NavDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a header view that is already inflated, such as one that a container has already
    // created.
    return (NavDrawerHeaderBinding)bind(component, view, R.layout.nav_drawer_header);
  }
}
