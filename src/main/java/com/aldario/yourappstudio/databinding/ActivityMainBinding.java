/*
 * Exposes the views of the activity_main layout as typed fields and holds the activity and view
 * model that the layout's expressions read. Callers get an instance from one of the inflate or
 * bind factories, which pass the layout id to the data binding library and receive its
 * implementation of this class, where the two abstract setters are defined. The included toolbar
 * and drawer header appear as their own binding objects, not as plain views, so their bindings can
 * be driven from this one.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldario.yourappstudio.activities.MainActivity;
import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.viewmodels.MainViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragPlaceholder;

  @NonNull
  public final RecyclerView lstMenuItems;

  @NonNull
  public final NavDrawerHeaderBinding navHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Read back by getActivity; only the subclass setter assigns it, and that setter decides whether
   * a rebind follows.
   */
  @Bindable
  protected MainActivity mActivity;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount tells
   * the base class how many observable sources the subclass may register.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragPlaceholder, RecyclerView lstMenuItems,
      NavDrawerHeaderBinding navHeader, NavigationView navView, ToolbarMainBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragPlaceholder = fragPlaceholder;
    this.lstMenuItems = lstMenuItems;
    this.navHeader = navHeader;
    this.navView = navView;
    this.toolbarMain = toolbarMain;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_main; the cast relies on the library mapping
    // that layout id to this class's implementation.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
