/*
 * Declares the typed binding for the info-list layout: the RecyclerView, SwipeRefreshLayout and
 * new-info text it exposes, the fragment and view-model variables, and factories tied to
 * R.layout.fragment_info_list. The setters are abstract; a subclass stores the value and schedules
 * a rebind, while the getters here just return the protected fields. The non-deprecated inflate
 * and bind overloads forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.fragments.InfoListFragment;
import com.aldario.yourappstudio.viewmodels.InfoListViewModel;

public abstract class FragmentInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvInfo;

  @NonNull
  public final SwipeRefreshLayout srlInfoList;

  @NonNull
  public final TextView txtNewInfo;

  /**
   * Written by the subclass's setFragment, which also flags a rebind; assigning the field directly
   * would not mark anything dirty.
   */
  @Bindable
  protected InfoListFragment mFragment;

  @Bindable
  protected InfoListViewModel mViewModel;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvInfo, SwipeRefreshLayout srlInfoList, TextView txtNewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvInfo = rcvInfo;
    this.srlInfoList = srlInfoList;
    this.txtNewInfo = txtNewInfo;
  }

  public abstract void setFragment(@Nullable InfoListFragment fragment);

  @Nullable
  public InfoListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable InfoListViewModel viewModel);

  @Nullable
  public InfoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; component may be null.
    return ViewDataBinding.<FragmentInfoListBinding>inflateInternal(inflater, R.layout.fragment_info_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentInfoListBinding>inflateInternal(inflater, R.layout.fragment_info_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the info-list layout.
    return (FragmentInfoListBinding)bind(component, view, R.layout.fragment_info_list);
  }
}
