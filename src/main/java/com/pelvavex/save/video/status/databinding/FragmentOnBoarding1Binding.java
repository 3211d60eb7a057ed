/*
 * Binds the first onboarding page, R.layout.fragment_on_boarding1, to typed fields. inflate builds
 * the tree and passes its root to bind, which looks up eight required children in order and
 * returns a binding only if all are present. One child is an included layout: bind finds it as a
 * plain View and wraps it with LoadingNativeShimmerBinding.bind, so includeShimmer is a nested
 * binding rather than a view. The other fields hold two guidelines, the FrameLayout and CardView
 * for the native ad, and the page's image, text and inner layout.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvania.eonadoffline.databinding.LoadingNativeShimmerBinding;
import com.pelvavex.save.video.status.R;

public final class FragmentOnBoarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline begin1;

  @NonNull
  public final Guideline begin2;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imageView;

  /**
   * A binding over the included layout, not a View; its children are reached through that binding.
   */
  @NonNull
  public final LoadingNativeShimmerBinding includeShimmer;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final CardView nativeAdOn1Container;

  @NonNull
  public final TextView textView3;

  /**
   * Private; only bind calls it, after every lookup and the nested bind have succeeded.
   */
  private FragmentOnBoarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline begin1, @NonNull Guideline begin2, @NonNull FrameLayout flNative,
      @NonNull ImageView imageView, @NonNull LoadingNativeShimmerBinding includeShimmer,
      @NonNull ConstraintLayout innerConstraint, @NonNull CardView nativeAdOn1Container,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.begin1 = begin1;
    this.begin2 = begin2;
    this.flNative = flNative;
    this.imageView = imageView;
    this.includeShimmer = includeShimmer;
    this.innerConstraint = innerConstraint;
    this.nativeAdOn1Container = nativeAdOn1Container;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false and attaches with addView below, so bind receives the inflated root
    // even when a parent is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding1Binding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.begin1;
      Guideline begin1 = ViewBindings.findChildViewById(rootView, id);
      if (begin1 == null) {
        break missingId;
      }

      id = R.id.begin2;
      Guideline begin2 = ViewBindings.findChildViewById(rootView, id);
      if (begin2 == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Fetched as a View and checked for null here, so a missing include is reported under
      // R.id.includeShimmer like any other child.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind runs before innerConstraint is searched, while id still holds
      // R.id.includeShimmer. Any exception it throws propagates out of this method unchanged,
      // before any later child is checked.
      LoadingNativeShimmerBinding binding_includeShimmer = LoadingNativeShimmerBinding.bind(includeShimmer);

      id = R.id.innerConstraint;
      ConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      id = R.id.nativeAdOn1Container;
      CardView nativeAdOn1Container = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdOn1Container == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentOnBoarding1Binding((ConstraintLayout) rootView, begin1, begin2, flNative,
          imageView, binding_includeShimmer, innerConstraint, nativeAdOn1Container, textView3);
    }
    // Reached only by a break. If, say, textView3 is absent, the seven earlier children and the
    // nested binding were already built and are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
