/*
 * Exposes the Toolbar from the fragment_toolbar layout. This layout has no bindable variable, so
 * callers only read the toolbar field. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists. Each
 * one uses R.layout.fragment_toolbar, and the short forms add
 * DataBindingUtil.getDefaultComponent().
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;

public abstract class FragmentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected FragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // Gives the base class the root and the observed-field count before the toolbar reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<FragmentToolbarBinding>inflateInternal(inflater, R.layout.fragment_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentToolbarBinding>inflateInternal(inflater, R.layout.fragment_toolbar, null, false, component);
  }

  public static FragmentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view hierarchy that was inflated elsewhere.
    return (FragmentToolbarBinding)bind(component, view, R.layout.fragment_toolbar);
  }
}
