/*
 * Binds the second onboarding page, R.layout.fragment_on_boarding2, to typed fields. inflate
 * creates the tree and passes its root to bind. bind resolves seven required children by ID and
 * builds the binding through the private constructor only once all of them exist. Unlike the other
 * two onboarding bindings here, this page carries a Lottie animation view and no included shimmer
 * layout, so every field is a direct view. getRoot returns the layout's ConstraintLayout root.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvavex.save.video.status.R;

public final class FragmentOnBoarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * begin1 and begin2 are Guidelines, which take part in constraint placement but draw nothing;
   * bind still requires both.
   */
  @NonNull
  public final Guideline begin1;

  @NonNull
  public final Guideline begin2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final CardView nativeAdOn2Container;

  @NonNull
  public final TextView textView3;

  private FragmentOnBoarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline begin1, @NonNull Guideline begin2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout innerConstraint,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull CardView nativeAdOn2Container,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.begin1 = begin1;
    this.begin2 = begin2;
    this.imageView = imageView;
    this.innerConstraint = innerConstraint;
    this.lottieAnimationView = lottieAnimationView;
    this.nativeAdOn2Container = nativeAdOn2Container;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. Attachment, if
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding2Binding bind(@NonNull View rootView) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.innerConstraint;
      ConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The found view is assigned to LottieAnimationView without a check, so a view of another
      // class under this ID fails with ClassCastException rather than the missing-view error.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nativeAdOn2Container;
      CardView nativeAdOn2Container = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdOn2Container == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentOnBoarding2Binding((ConstraintLayout) rootView, begin1, begin2, imageView,
          innerConstraint, lottieAnimationView, nativeAdOn2Container, textView3);
    }
    // id names the first lookup that failed: with only nativeAdOn2Container absent, id is
    // R.id.nativeAdOn2Container and textView3 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
