/*
 * Gives typed fields for the welcome layout, including a nested binding for an included shimmer
 * layout. inflate creates the layout and forwards the root to bind. bind looks up each child in
 * order and throws on the first one absent. For the include, it wraps the found view in that
 * layout's own binding, so callers reach the shimmer's children through includeShimmer. The fields
 * are final and set once.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvania.eonadoffline.databinding.LoadingNativeShimmerBinding;
import com.pelvavex.save.video.status.R;

/**
 * Binds the welcome layout: the two options, the start button and the native ad container.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadRadioIv;

  @NonNull
  public final FrameLayout flNative;

  /**
   * includeShimmer holds a LoadingNativeShimmerBinding, not a View, and its root is the included
   * view found by id.
   */
  @NonNull
  public final LoadingNativeShimmerBinding includeShimmer;

  @NonNull
  public final CardView nativeAdWelcomeContainer;

  @NonNull
  public final ImageView organizeRadioIv;

  @NonNull
  public final AppCompatButton startBtn;

  /**
   * downloadRadioIv and organizeRadioIv share a type, so swapping them in the call would compile
   * but bind the wrong options.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadRadioIv, @NonNull FrameLayout flNative,
      @NonNull LoadingNativeShimmerBinding includeShimmer,
      @NonNull CardView nativeAdWelcomeContainer, @NonNull ImageView organizeRadioIv,
      @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.downloadRadioIv = downloadRadioIv;
    this.flNative = flNative;
    this.includeShimmer = includeShimmer;
    this.nativeAdWelcomeContainer = nativeAdWelcomeContainer;
    this.organizeRadioIv = organizeRadioIv;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. Attaching is done by the check below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step records its id first, so after a break id names the absent view. For example, if
    // startBtn is missing, id = R.id.startBtn.
    missingId: {
      id = R.id.downloadRadioIv;
      ImageView downloadRadioIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadRadioIv == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View because the include's root type belongs to the included layout. It
      // is typed by the binding built below.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before the remaining lookups, and the
      // nested binding is what gets stored.
      LoadingNativeShimmerBinding binding_includeShimmer = LoadingNativeShimmerBinding.bind(includeShimmer);

      id = R.id.nativeAdWelcomeContainer;
      CardView nativeAdWelcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdWelcomeContainer == null) {
        break missingId;
      }

      id = R.id.organizeRadioIv;
      ImageView organizeRadioIv = ViewBindings.findChildViewById(rootView, id);
      if (organizeRadioIv == null) {
        break missingId;
      }

      id = R.id.startBtn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, downloadRadioIv, flNative,
          binding_includeShimmer, nativeAdWelcomeContainer, organizeRadioIv, startBtn);
    }
    // The message gives the resource name, such as package:id/flNative, instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
