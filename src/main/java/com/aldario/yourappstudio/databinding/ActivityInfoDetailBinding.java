/*
 * Holds final references to the info detail layout's views with ids, the included toolbar as its
 * own binding, and the three layout variables; the references are set once in the constructor. The
 * static inflate and bind methods all end in ViewDataBinding with this layout's id. The object
 * returned is whichever concrete class the registered mappers give for the inflated variant, cast
 * to this type. Getters read the protected fields that the concrete setters fill.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldario.yourappstudio.activities.InfoDetailActivity;
import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.viewmodels.InfoDetailViewModel;

/**
 * Typed view holder for R.layout.activity_info_detail; the concrete subclass supplies the
 * variable setters and the binding logic.
 */
public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout llMainBody;

  @NonNull
  public final LinearLayout scrollableArea;

  @NonNull
  public final NestedScrollView svRoot;

  /**
   * The included toolbar is exposed as its own binding, not as a view; its views and variables are
   * reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final TextView txtContactInfoName;

  @NonNull
  public final TextView txtContactInfoNumber;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInfoDetailsContent;

  @NonNull
  public final TextView txtInfoDetailsGroup;

  @NonNull
  public final TextView txtInfoDetailsLocation;

  @NonNull
  public final TextView txtInfoDetailsPostedDate;

  @NonNull
  public final TextView txtInfoDetailsTitle;

  @NonNull
  public final TextView txtRSVP;

  @NonNull
  public final TextView txtResponse;

  @NonNull
  public final WebView wvHtml;

  /**
   * These are the layout's variables; their BR ids are activity 1, viewModel 59 and
   * showScrollIndicator 52.
   */
  @Bindable
  protected InfoDetailActivity mActivity;

  @Bindable
  protected InfoDetailViewModel mViewModel;

  /**
   * It is a primitive, so it reads false until a value is set.
   */
  @Bindable
  protected boolean mShowScrollIndicator;

  /**
   * _localFieldCount sizes the table of observed objects the base class keeps; every view argument
   * is stored unchanged.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContactInfo, LinearLayout clRoot, ImageView contentImageView,
      ImageView imgAvatar, ImageView imgCalendar, ImageView imgEmail, ImageView imgLocation,
      ImageView imgLogo, ImageView imgPhone, LinearLayout llMainBody, LinearLayout scrollableArea,
      NestedScrollView svRoot, ToolbarMainBinding toolbarMain, TextView txtContactInfoName,
      TextView txtContactInfoNumber, TextView txtEmail, TextView txtInfoDetailsContent,
      TextView txtInfoDetailsGroup, TextView txtInfoDetailsLocation,
      TextView txtInfoDetailsPostedDate, TextView txtInfoDetailsTitle, TextView txtRSVP,
      TextView txtResponse, WebView wvHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactInfo = clContactInfo;
    this.clRoot = clRoot;
    this.contentImageView = contentImageView;
    this.imgAvatar = imgAvatar;
    this.imgCalendar = imgCalendar;
    this.imgEmail = imgEmail;
    this.imgLocation = imgLocation;
    this.imgLogo = imgLogo;
    this.imgPhone = imgPhone;
    this.llMainBody = llMainBody;
    this.scrollableArea = scrollableArea;
    this.svRoot = svRoot;
    this.toolbarMain = toolbarMain;
    this.txtContactInfoName = txtContactInfoName;
    this.txtContactInfoNumber = txtContactInfoNumber;
    this.txtEmail = txtEmail;
    this.txtInfoDetailsContent = txtInfoDetailsContent;
    this.txtInfoDetailsGroup = txtInfoDetailsGroup;
    this.txtInfoDetailsLocation = txtInfoDetailsLocation;
    this.txtInfoDetailsPostedDate = txtInfoDetailsPostedDate;
    this.txtInfoDetailsTitle = txtInfoDetailsTitle;
    this.txtRSVP = txtRSVP;
    this.txtResponse = txtResponse;
    this.wvHtml = wvHtml;
  }

  /**
   * The setters are abstract so the concrete class decides which of its expressions a new value
   * invalidates, while the getters only read the field.
   */
  public abstract void setActivity(@Nullable InfoDetailActivity activity);

  @Nullable
  public InfoDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable InfoDetailViewModel viewModel);

  @Nullable
  public InfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowScrollIndicator(boolean showScrollIndicator);

  public boolean getShowScrollIndicator() {
    return mShowScrollIndicator;
  }

  /**
   * With attachToRoot true the root view is added to root; either way root, if given, supplies the
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, passing null and false on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component object are deprecated; the ones above pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the mappers for the binding of that layout id.
    // The cast target is the abstract class because the concrete class depends on the variant.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, e.g. one set with setContentView; the layout id
   * is passed so the mapper builds this layout's binding around it.
   */
  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
