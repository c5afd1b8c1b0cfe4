/*
 * Typed entry points for the web-view activity layout. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_webview, and the overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;

/**
 * Binding for R.layout.activity_webview. It exposes the included toolbar and has no bindable
 * variables; the page itself is shown by the MenuItemDetailsFragment the layout hosts.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its table of observed
   * fields by it.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMainBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for the layout params of the inflated tree.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached from any view group.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_webview, since the result is cast to this type.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
