/*
 * Binds the media list layout to a MediaListFragment and a MediaListViewModel, and exposes its
 * RecyclerView and SwipeRefreshLayout as final fields. Every inflate overload ends in
 * inflateInternal with the fragment_media_list layout. Both bind overloads attach to a view
 * already inflated from that layout, and the shorter forms only add
 * DataBindingUtil.getDefaultComponent(). FragmentMediaListBindingImpl implements the abstract
 * setters. The getters return the stored field, which stays null until a setter has run.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.fragments.MediaListFragment;
import com.aldario.yourappstudio.viewmodels.MediaListViewModel;

public abstract class FragmentMediaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcMedia;

  @NonNull
  public final SwipeRefreshLayout srlMediaList;

  @Bindable
  protected MediaListFragment mFragment;

  @Bindable
  protected MediaListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views arrive
   * already located in the inflated layout.
   */
  protected FragmentMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcMedia, SwipeRefreshLayout srlMediaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMedia = rcMedia;
    this.srlMediaList = srlMediaList;
  }

  public abstract void setFragment(@Nullable MediaListFragment fragment);

  @Nullable
  public MediaListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MediaListViewModel viewModel);

  @Nullable
  public MediaListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaListBinding>inflateInternal(inflater, R.layout.fragment_media_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentMediaListBinding>inflateInternal(inflater, R.layout.fragment_media_list, null, false, component);
  }

  public static FragmentMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaListBinding)bind(component, view, R.layout.fragment_media_list);
  }
}
