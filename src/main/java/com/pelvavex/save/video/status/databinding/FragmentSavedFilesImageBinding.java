/*
 * Wraps the fragment_saved_files_image layout: a ConstraintLayout root with an ImageView, a
 * CardView used as a native ad container, a nested ConstraintLayout for the "no images" state, and
 * a RecyclerView for saved images. inflate builds the tree and calls bind; bind looks up the four
 * children in a fixed order and builds the binding only when every lookup succeeds. The first view
 * that is not found ends the search, and its resource name goes into a NullPointerException.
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

public final class FragmentSavedFilesImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNoFound;

  @NonNull
  public final CardView nativeAdSFImageContainer;

  @NonNull
  public final ConstraintLayout noImagesFoundLayout;

  @NonNull
  public final RecyclerView savedImagesRecyclerView;

  private FragmentSavedFilesImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNoFound, @NonNull CardView nativeAdSFImageContainer,
      @NonNull ConstraintLayout noImagesFoundLayout,
      @NonNull RecyclerView savedImagesRecyclerView) {
    this.rootView = rootView;
    this.imageNoFound = imageNoFound;
    this.nativeAdSFImageContainer = nativeAdSFImageContainer;
    this.noImagesFoundLayout = noImagesFoundLayout;
    this.savedImagesRecyclerView = savedImagesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedFilesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation; with false the caller
   * must add getRoot() itself.
   */
  @NonNull
  public static FragmentSavedFilesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_files_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedFilesImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break from any of the four checks leaves id
    // naming that view. For example, if imageNoFound is found but nativeAdSFImageContainer is not,
    // id equals R.id.nativeAdSFImageContainer, and the message ends with that view's resource
    // name.
    missingId: {
      id = R.id.imageNoFound;
      ImageView imageNoFound = ViewBindings.findChildViewById(rootView, id);
      if (imageNoFound == null) {
        break missingId;
      }

      id = R.id.nativeAdSFImageContainer;
      CardView nativeAdSFImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSFImageContainer == null) {
        break missingId;
      }

      // The "no images" layout and the RecyclerView are separate views in the same root; this
      // binding only hands them both to the caller.
      id = R.id.noImagesFoundLayout;
      ConstraintLayout noImagesFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImagesFoundLayout == null) {
        break missingId;
      }

      id = R.id.savedImagesRecyclerView;
      RecyclerView savedImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedImagesRecyclerView == null) {
        break missingId;
      }

      // This point is reached only after all four lookups returned non-null, so none of the public
      // fields is ever null.
      return new FragmentSavedFilesImageBinding((ConstraintLayout) rootView, imageNoFound,
          nativeAdSFImageContainer, noImagesFoundLayout, savedImagesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
