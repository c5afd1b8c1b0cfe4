/*
 * Exposes the toolbar_main layout's Toolbar and the TextView that shows a notification count. The
 * layout has no bindable variable, so code writes to these views directly. Inflate overloads
 * create the tree through ViewDataBinding.inflateInternal, and bind overloads wrap a tree that
 * already exists. Each uses R.layout.toolbar_main, and the short forms add
 * DataBindingUtil.getDefaultComponent().
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNotificationCount;

  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView txtNotificationCount) {
    // The base class stores the root and the observed-field count before the views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtNotificationCount = txtNotificationCount;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used only for layout parameters when attachToRoot is false.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root, because no parent is given.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a toolbar view that is already inflated, for example one included in another
    // layout.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
