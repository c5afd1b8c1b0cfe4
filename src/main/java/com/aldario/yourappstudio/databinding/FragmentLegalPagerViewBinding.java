/*
 * Declares the typed binding for the legal pager layout: three exposed views (tab strip, version
 * text, pager), bindable variables for the page adapter and the fragment, and factories tied to
 * R.layout.fragment_legal_pager_view. The variable setters are abstract; a subclass stores the
 * value and schedules a rebind, while the getters just return the protected fields. The
 * non-deprecated inflate and bind overloads forward to the deprecated ones with DataBindingUtil's
 * default component.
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
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.aldario.yourappstudio.adapters.SimpleViewPageAdaptor;
import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.fragments.LegalPagerViewFragment;

public abstract class FragmentLegalPagerViewBinding extends ViewDataBinding {
  @NonNull
  public final PagerTabStrip ptsLegal;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final ViewPager vpLegal;

  /**
   * Written by the subclass's setSimplePagerAdapter, which also flags a rebind; direct assignment
   * would not mark anything dirty.
   */
  @Bindable
  protected SimpleViewPageAdaptor mSimplePagerAdapter;

  @Bindable
  protected LegalPagerViewFragment mFragment;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentLegalPagerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagerTabStrip ptsLegal, TextView txtVersion, ViewPager vpLegal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptsLegal = ptsLegal;
    this.txtVersion = txtVersion;
    this.vpLegal = vpLegal;
  }

  public abstract void setSimplePagerAdapter(@Nullable SimpleViewPageAdaptor adapter);

  @Nullable
  public SimpleViewPageAdaptor getSimplePagerAdapter() {
    return mSimplePagerAdapter;
  }

  public abstract void setFragment(@Nullable LegalPagerViewFragment fragment);

  @Nullable
  public LegalPagerViewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLegalPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLegalPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLegalPagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegalPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; component may be null.
    return ViewDataBinding.<FragmentLegalPagerViewBinding>inflateInternal(inflater, R.layout.fragment_legal_pager_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLegalPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentLegalPagerViewBinding>inflateInternal(inflater, R.layout.fragment_legal_pager_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLegalPagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the legal pager layout.
    return (FragmentLegalPagerViewBinding)bind(component, view, R.layout.fragment_legal_pager_view);
  }
}
