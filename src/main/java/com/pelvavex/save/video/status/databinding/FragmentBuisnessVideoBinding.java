/*
 * Binds R.layout.fragment_buisness_video to typed fields for a video list and its empty-state
 * view. inflate builds the tree and calls bind, which requires three children by ID before
 * constructing the binding through the private constructor; if any is absent, bind throws instead
 * of returning. getRoot hands back the ConstraintLayout root for the fragment. The fields give the
 * RecyclerView and the no-items layout with its image.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class FragmentBuisnessVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNoFound;

  @NonNull
  public final ConstraintLayout noImagesFoundLayout;

  @NonNull
  public final RecyclerView videosRecyclerView;

  private FragmentBuisnessVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNoFound, @NonNull ConstraintLayout noImagesFoundLayout,
      @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.imageNoFound = imageNoFound;
    this.noImagesFoundLayout = noImagesFoundLayout;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuisnessVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuisnessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // below, so the inflated root stays the returned view.
    View root = inflater.inflate(R.layout.fragment_buisness_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuisnessVideoBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.imageNoFound;
      ImageView imageNoFound = ViewBindings.findChildViewById(rootView, id);
      if (imageNoFound == null) {
        break missingId;
      }

      id = R.id.noImagesFoundLayout;
      ConstraintLayout noImagesFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noImagesFoundLayout == null) {
        break missingId;
      }

      id = R.id.videosRecyclerView;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException, not the NullPointerException below.
      return new FragmentBuisnessVideoBinding((ConstraintLayout) rootView, imageNoFound,
          noImagesFoundLayout, videosRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource in package:id/name form, e.g. ending in id/videosRecyclerView
    // when only the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
