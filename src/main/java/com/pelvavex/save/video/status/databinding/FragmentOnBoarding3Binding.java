/*
 * Binds the third onboarding page, R.layout.fragment_on_boarding3, to typed fields. inflate builds
 * the tree and passes the root to bind. bind checks seven required children in order, wraps the
 * included shimmer layout in its own LoadingNativeShimmerBinding, and only then constructs this
 * binding. If any lookup fails, bind throws a NullPointerException naming the first missing ID.
 * The fields expose two guidelines, the FrameLayout and CardView for the native ad, and the page
 * image and text.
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

public final class FragmentOnBoarding3Binding implements ViewBinding {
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
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LoadingNativeShimmerBinding includeShimmer;

  @NonNull
  public final CardView nativeAdOn3Container;

  @NonNull
  public final TextView textView3;

  private FragmentOnBoarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline begin1, @NonNull Guideline begin2, @NonNull FrameLayout flNative,
      @NonNull ImageView imageView, @NonNull LoadingNativeShimmerBinding includeShimmer,
      @NonNull CardView nativeAdOn3Container, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.begin1 = begin1;
    this.begin2 = begin2;
    this.flNative = flNative;
    this.imageView = imageView;
    this.includeShimmer = includeShimmer;
    this.nativeAdOn3Container = nativeAdOn3Container;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. addView below attaches it when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_on_boarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding3Binding bind(@NonNull View rootView) {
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
      // A null here means the include itself is absent; it is reported as R.id.includeShimmer
      // before the nested bind is ever reached.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs between the includeShimmer and nativeAdOn3Container lookups. Any exception it throws
      // leaves this method directly, without reaching the missing-view message below.
      LoadingNativeShimmerBinding binding_includeShimmer = LoadingNativeShimmerBinding.bind(includeShimmer);

      id = R.id.nativeAdOn3Container;
      CardView nativeAdOn3Container = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdOn3Container == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, so a root of another type throws
      // ClassCastException after every child lookup has passed.
      return new FragmentOnBoarding3Binding((ConstraintLayout) rootView, begin1, begin2, flNative,
          imageView, binding_includeShimmer, nativeAdOn3Container, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
