/*
 * Gives typed fields for the direct chat layout's views, so callers reach them without looking
 * them up. Callers get an instance from inflate, which creates the layout and passes its root to
 * bind, or they call bind on a view that is already inflated. bind looks up every child by id and
 * builds the binding only when all of them are present. The fields are final and set once in the
 * constructor, so a binding always points at the same views. getRoot returns the layout's top
 * ConstraintLayout.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.pelvavex.save.video.status.R;

/**
 * Binds the direct chat layout: country code, phone and message, the send and share buttons and
 * the native ad container.
 */
public final class ActivityDirectChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText enterMessage;

  @NonNull
  public final EditText enterPhone;

  @NonNull
  public final CardView nativeAdDCImageContainer;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final AppCompatButton shareBtn;

  /**
   * The arguments must come in this order. Both EditTexts and both buttons share a type, so
   * swapping two of them would still compile but would wire the wrong views.
   */
  private ActivityDirectChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText enterMessage,
      @NonNull EditText enterPhone, @NonNull CardView nativeAdDCImageContainer,
      @NonNull AppCompatButton sendBtn, @NonNull AppCompatButton shareBtn) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.countryCodePicker = countryCodePicker;
    this.enterMessage = enterMessage;
    this.enterPhone = enterPhone;
    this.nativeAdDCImageContainer = nativeAdDCImageContainer;
    this.sendBtn = sendBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is never
    // delegated to the inflater, so this call returns the layout's own root and not the parent.
    // Attaching happens below when it is asked for.
    View root = inflater.inflate(R.layout.activity_direct_chat, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it still names the absent view. For
    // example, if enterPhone is missing, control leaves with id = R.id.enterPhone and the views
    // after it are never searched.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.enterMessage;
      EditText enterMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterMessage == null) {
        break missingId;
      }

      id = R.id.enterPhone;
      EditText enterPhone = ViewBindings.findChildViewById(rootView, id);
      if (enterPhone == null) {
        break missingId;
      }

      id = R.id.nativeAdDCImageContainer;
      CardView nativeAdDCImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDCImageContainer == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root throws
      // ClassCastException here.
      return new ActivityDirectChatBinding((ConstraintLayout) rootView, backIV, countryCodePicker,
          enterMessage, enterPhone, nativeAdDCImageContainer, sendBtn, shareBtn);
    }
    // getResourceName turns the int into a name such as package:id/sendBtn, so the exception names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
