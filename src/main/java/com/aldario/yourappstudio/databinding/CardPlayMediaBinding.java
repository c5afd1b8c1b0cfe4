/*
 * Declares the views and the two bindable variables of the card_play_media layout, plus static
 * methods that inflate that layout or attach to an existing view and return the matching binding.
 * Subclasses implement the two setters, and the getters return the stored fields.
 */
package com.aldario.yourappstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.aldario.yourappstudio.fantasychampions.R;
import com.aldario.yourappstudio.models.MediaModel;

public abstract class CardPlayMediaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardViewPlayMedia;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgPlayOverlay;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtTitle;

  /**
   * The media item shown on the card, written only through the subclass setter.
   */
  @Bindable
  protected MediaModel mMediaModel;

  /**
   * An observable holder, so a later change to its value can be picked up without calling the
   * setter again.
   */
  @Bindable
  protected ObservableField<String> mSearchTerm;

  /**
   * Stores the views found in the layout, and _localFieldCount tells the base class how many
   * observable slots to keep.
   */
  protected CardPlayMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewPlayMedia, View divider, ImageView imgCategory, ImageView imgPlayOverlay,
      TextView txtDetails, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPlayMedia = cardViewPlayMedia;
    this.divider = divider;
    this.imgCategory = imgCategory;
    this.imgPlayOverlay = imgPlayOverlay;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  public abstract void setMediaModel(@Nullable MediaModel mediaModel);

  @Nullable
  public MediaModel getMediaModel() {
    return mMediaModel;
  }

  public abstract void setSearchTerm(@Nullable ObservableField<String> searchTerm);

  @Nullable
  public ObservableField<String> getSearchTerm() {
    return mSearchTerm;
  }

  @NonNull
  public static CardPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPlayMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates card_play_media into root as attachToRoot asks and returns the binding created for
    // it.
    return androidx.databinding.ViewDataBinding.<CardPlayMediaBinding>inflateInternal(inflater, R.layout.card_play_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view stays detached.
    return androidx.databinding.ViewDataBinding.<CardPlayMediaBinding>inflateInternal(inflater, R.layout.card_play_media, null, false, component);
  }

  public static CardPlayMediaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPlayMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from card_play_media.
    return (CardPlayMediaBinding)bind(component, view, R.layout.card_play_media);
  }
}
