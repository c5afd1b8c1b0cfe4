/*
 * Exposes the web view and included toolbar of the activity_play_media layout, and holds the
 * activity and view model that the layout's expressions read. Instances come from the inflate or
 * bind factories, which pass the layout id to the data binding library and get back its
 * implementation of this class, where the two abstract setters are defined.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.activities.PlayMediaActivity;
import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.viewmodels.PlayMediaViewModel;

public abstract class ActivityPlayMediaBinding extends ViewDataBinding {
  @Nullable
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final WebView webView;

  @Bindable
  protected PlayMediaActivity mActivity;

  @Bindable
  protected PlayMediaViewModel mViewModel;

  /**
   * The toolbar binding and web view arrive already resolved from the inflated hierarchy;
   * _localFieldCount is the number of observable sources the subclass may track.
   */
  protected ActivityPlayMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMainBinding toolbarMain, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarMain = toolbarMain;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable PlayMediaActivity activity);

  @Nullable
  public PlayMediaActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PlayMediaViewModel viewModel);

  @Nullable
  public PlayMediaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayMediaBinding>inflateInternal(inflater, R.layout.activity_play_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayMediaBinding>inflateInternal(inflater, R.layout.activity_play_media, null, false, component);
  }

  public static ActivityPlayMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_play_media; the cast relies on the library
    // mapping that layout id to this class's implementation.
    return (ActivityPlayMediaBinding)bind(component, view, R.layout.activity_play_media);
  }
}
