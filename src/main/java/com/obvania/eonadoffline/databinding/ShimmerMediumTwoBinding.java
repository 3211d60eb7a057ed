/*
 * Holds the FrameLayout root of an inflated R.layout.shimmer_medium_two tree, and no child views
 * are bound. The inflate overloads create the tree first, then bind checks and wraps it.
 */
package com.obvania.eonadoffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvania.eonadoffline.R;

public final class ShimmerMediumTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShimmerMediumTwoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMediumTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMediumTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that layout params come from parent, then it is attached
    // by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.shimmer_medium_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMediumTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException, so the layout's top
    // element has to be a FrameLayout.
    return new ShimmerMediumTwoBinding((FrameLayout) rootView);
  }
}
