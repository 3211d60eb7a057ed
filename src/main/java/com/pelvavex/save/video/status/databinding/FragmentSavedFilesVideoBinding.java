/*
 * Wraps the fragment_saved_files_video layout: a ConstraintLayout root with an ImageView, a
 * CardView ad container, a nested ConstraintLayout for the empty state, and the RecyclerView
 * savedFilesVideoRv. inflate creates the tree and delegates to bind, which resolves the four
 * children in order. It returns a filled binding or throws a NullPointerException naming the first
 * id it could not find. The field names imageNoFound and noImagesFoundLayout match those in the
 * image variant, so both layouts use the same ids for these views.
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

public final class FragmentSavedFilesVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNoFound;

  @NonNull
  public final CardView nativeAdSFVideoContainer;

  @NonNull
  public final ConstraintLayout noImagesFoundLayout;

  @NonNull
  public final RecyclerView savedFilesVideoRv;

  private FragmentSavedFilesVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNoFound, @NonNull CardView nativeAdSFVideoContainer,
      @NonNull ConstraintLayout noImagesFoundLayout, @NonNull RecyclerView savedFilesVideoRv) {
    this.rootView = rootView;
    this.imageNoFound = imageNoFound;
    this.nativeAdSFVideoContainer = nativeAdSFVideoContainer;
    this.noImagesFoundLayout = noImagesFoundLayout;
    this.savedFilesVideoRv = savedFilesVideoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedFilesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedFilesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; the branch below decides whether parent receives the
    // root.
    View root = inflater.inflate(R.layout.fragment_saved_files_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedFilesVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which missing view is reported: when several are absent, only the
    // first in the order imageNoFound, nativeAdSFVideoContainer, noImagesFoundLayout,
    // savedFilesVideoRv is named.
    missingId: {
      id = R.id.imageNoFound;
      ImageView imageNoFound = ViewBindings.findChildViewById(rootView, id);
      if (imageNoFound == null) {
        break missingId;
      }

      id = R.id.nativeAdSFVideoContainer;
      CardView nativeAdSFVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSFVideoContainer == null) {
        break missingId;
      }

      id = R.id.noImagesFoundLayout;
      ConstraintLayout noImagesFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImagesFoundLayout == null) {
        break missingId;
      }

      id = R.id.savedFilesVideoRv;
      RecyclerView savedFilesVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (savedFilesVideoRv == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other root type
      // raises ClassCastException instead of the missing-view error.
      return new FragmentSavedFilesVideoBinding((ConstraintLayout) rootView, imageNoFound,
          nativeAdSFVideoContainer, noImagesFoundLayout, savedFilesVideoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
