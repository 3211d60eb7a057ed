/*
 * Wraps an inflated R.layout.shimmer_medium3 tree, holding its FrameLayout root and the ImageView
 * with id ad_image. Both inflate overloads end in bind, which finds the child and is the only
 * caller of the private constructor, so every instance holds both views non-null.
 */
package com.obvania.eonadoffline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvania.eonadoffline.R;

public final class ShimmerMedium3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adImage;

  private ShimmerMedium3Binding(@NonNull FrameLayout rootView, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMedium3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMedium3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. The view is added
    // below only when attachToParent is true, and a null parent there would throw.
    View root = inflater.inflate(R.layout.shimmer_medium3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMedium3Binding bind(@NonNull View rootView) {
    int id;
    // If the child is missing, the code breaks out of this block and reaches the exception below.
    // A found child returns from inside the block.
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      return new ShimmerMedium3Binding((FrameLayout) rootView, adImage);
    }
    // The id is turned into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
