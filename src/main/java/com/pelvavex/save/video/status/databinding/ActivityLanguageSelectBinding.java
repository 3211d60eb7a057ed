/*
 * Gives typed access to the activity_language_select layout. The layout holds a list, two text
 * views, a card, a frame and an included layout that gets its own nested binding object. The
 * inflate overloads create the root and pass it to bind, which looks up each child in a fixed
 * order. bind builds the object only if every lookup succeeds, and otherwise throws with the name
 * of the first missing id.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvania.eonadoffline.databinding.LoadingNativeShimmerBinding;
import com.pelvavex.save.video.status.R;

public final class ActivityLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNative;

  /**
   * Holds a binding for the included layout rather than a plain view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final LoadingNativeShimmerBinding includeShimmer;

  @NonNull
  public final CardView nativeAdOnLanguage;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final TextView selectLanguageBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout topLanguageLayout;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ActivityLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNative, @NonNull LoadingNativeShimmerBinding includeShimmer,
      @NonNull CardView nativeAdOnLanguage, @NonNull RecyclerView recyclerViewLanguage,
      @NonNull TextView selectLanguageBtn, @NonNull TextView textView,
      @NonNull ConstraintLayout topLanguageLayout) {
    this.rootView = rootView;
    this.flNative = flNative;
    this.includeShimmer = includeShimmer;
    this.nativeAdOnLanguage = nativeAdOnLanguage;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.selectLanguageBtn = selectLanguageBtn;
    this.textView = textView;
    this.topLanguageLayout = topLanguageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout's own root, which bind
    // requires, while parent supplies layout params; attaching, which needs a non-null parent,
    // happens just below.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      // The included layout's root is found under the id given on the include tag and is checked
      // for null before it is wrapped.
      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is called even if a later view
      // such as nativeAdOnLanguage turns out to be missing.
      LoadingNativeShimmerBinding binding_includeShimmer = LoadingNativeShimmerBinding.bind(includeShimmer);

      id = R.id.nativeAdOnLanguage;
      CardView nativeAdOnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdOnLanguage == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguage;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.selectLanguageBtn;
      TextView selectLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topLanguageLayout;
      ConstraintLayout topLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLanguageLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityLanguageSelectBinding((ConstraintLayout) rootView, flNative,
          binding_includeShimmer, nativeAdOnLanguage, recyclerViewLanguage, selectLanguageBtn,
          textView, topLanguageLayout);
    }
    // Example: if only recyclerViewLanguage is absent, id equals R.id.recyclerViewLanguage at the
    // break, and the message ends in "id/recyclerViewLanguage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
