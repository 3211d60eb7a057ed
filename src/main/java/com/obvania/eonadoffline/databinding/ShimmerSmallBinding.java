/*
 * Holds the FrameLayout root of an inflated R.layout.shimmer_small tree with no bound children.
 * Instances are built only through bind, which both inflate overloads call.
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

public final class ShimmerSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShimmerSmallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSmallBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying the message rootView, before
    // the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerSmallBinding((FrameLayout) rootView);
  }
}
