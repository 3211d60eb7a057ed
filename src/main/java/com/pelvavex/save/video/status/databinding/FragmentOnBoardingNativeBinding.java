/*
 * Wraps the fragment_on_boarding_native layout, whose FrameLayout root holds one required
 * FrameLayout named fullNativeContainer. Callers either inflate, which builds the view tree and
 * then passes it to bind, or call bind on a view already inflated elsewhere. bind looks up the
 * child by id and returns a binding only when it is found; otherwise it throws.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class FragmentOnBoardingNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fullNativeContainer;

  private FragmentOnBoardingNativeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fullNativeContainer) {
    this.rootView = rootView;
    this.fullNativeContainer = fullNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so parent only supplies
    // layout params here and addView below does the single attach.
    View root = inflater.inflate(R.layout.fragment_on_boarding_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingNativeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break keeps id set to the id that was not found, so the code
    // after it can name that view in the error.
    missingId: {
      id = R.id.fullNativeContainer;
      FrameLayout fullNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullNativeContainer == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a FrameLayout; getRoot hands back this same object.
      return new FragmentOnBoardingNativeBinding((FrameLayout) rootView, fullNativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
