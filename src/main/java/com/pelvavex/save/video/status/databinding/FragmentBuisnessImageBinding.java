/*
 * Binds R.layout.fragment_buisness_image to typed fields. inflate creates the tree and passes its
 * root to bind, which requires four children by ID and builds the binding only when all are
 * present; a missing one ends in a NullPointerException that names it. Callers get the
 * ConstraintLayout root from getRoot. The public fields give them the recycler list, the
 * empty-state layout with its image, and the card for the native ad.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class FragmentBuisnessImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNoFound;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final CardView nativeAdWBImageContainer;

  @NonNull
  public final ConstraintLayout noImagesFoundLayout;

  private FragmentBuisnessImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNoFound, @NonNull RecyclerView imagesRecyclerView,
      @NonNull CardView nativeAdWBImageContainer,
      @NonNull ConstraintLayout noImagesFoundLayout) {
    this.rootView = rootView;
    this.imageNoFound = imageNoFound;
    this.imagesRecyclerView = imagesRecyclerView;
    this.nativeAdWBImageContainer = nativeAdWBImageContainer;
    this.noImagesFoundLayout = noImagesFoundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuisnessImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuisnessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buisness_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuisnessImageBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.imageNoFound;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an ID placed on the root would not count as found.
      ImageView imageNoFound = ViewBindings.findChildViewById(rootView, id);
      if (imageNoFound == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.nativeAdWBImageContainer;
      CardView nativeAdWBImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdWBImageContainer == null) {
        break missingId;
      }

      id = R.id.noImagesFoundLayout;
      ConstraintLayout noImagesFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImagesFoundLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked until here, so a root of another type throws
      // ClassCastException only after all four lookups succeed.
      return new FragmentBuisnessImageBinding((ConstraintLayout) rootView, imageNoFound,
          imagesRecyclerView, nativeAdWBImageContainer, noImagesFoundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
