/*
 * Binds the menu item details layout to a MenuItemDetailsFragment and exposes its TextView,
 * VideoView and WebView as final fields. The inflate overloads end in inflateInternal with
 * fragment_menu_item_details, and the shorter ones add DataBindingUtil.getDefaultComponent(). The
 * bind overloads attach to a view already inflated from that layout. setFragment is abstract and
 * left to a subclass, and getFragment returns the stored mFragment, which is null until it is set.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.fragments.MenuItemDetailsFragment;

public abstract class FragmentMenuItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final VideoView videoPlayerMenuItem;

  @NonNull
  public final WebView webView;

  @Bindable
  protected MenuItemDetailsFragment mFragment;

  /**
   * The three views arrive already located in the inflated layout; _localFieldCount is passed to
   * the base class as its number of observable slots.
   */
  protected FragmentMenuItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtInfo, VideoView videoPlayerMenuItem, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtInfo = txtInfo;
    this.videoPlayerMenuItem = videoPlayerMenuItem;
    this.webView = webView;
  }

  public abstract void setFragment(@Nullable MenuItemDetailsFragment fragment);

  @Nullable
  public MenuItemDetailsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentMenuItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_menu_item_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentMenuItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_menu_item_details, null, false, component);
  }

  public static FragmentMenuItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuItemDetailsBinding)bind(component, view, R.layout.fragment_menu_item_details);
  }
}
