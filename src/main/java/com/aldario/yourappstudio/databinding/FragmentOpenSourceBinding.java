/*
 * Holds the views of the fragment_open_source layout and an OpenSourceFragment variable that
 * layout expressions can read. Each static factory ends in ViewDataBinding, either inflateInternal
 * for a new view tree or bind for a tree that already exists, and each passes
 * R.layout.fragment_open_source. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setFragment and finds the
 * views that are passed to the constructor.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.fragments.OpenSourceFragment;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentOpenSourceBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfOpenSource;

  @Bindable
  protected OpenSourceFragment mFragment;

  protected FragmentOpenSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfOpenSource) {
    // _localFieldCount tells the base class how many observable objects the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfOpenSource = pdfOpenSource;
  }

  public abstract void setFragment(@Nullable OpenSourceFragment fragment);

  @Nullable
  public OpenSourceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentOpenSourceBinding>inflateInternal(inflater, R.layout.fragment_open_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters until someone attaches
    // it.
    return ViewDataBinding.<FragmentOpenSourceBinding>inflateInternal(inflater, R.layout.fragment_open_source, null, false, component);
  }

  public static FragmentOpenSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return (FragmentOpenSourceBinding)bind(component, view, R.layout.fragment_open_source);
  }
}
