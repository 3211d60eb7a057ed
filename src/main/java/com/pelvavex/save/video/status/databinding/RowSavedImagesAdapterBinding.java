/*
 * Binds the row_saved_images_adapter layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds the ShowBtn, gridShow and innerConstraint children and throws
 * if any is absent. This row has three children and no checkbox. Each constructed instance holds
 * these three non-null views plus its CardView root, for callers to use in place of repeated
 * lookups.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class RowSavedImagesAdapterBinding implements ViewBinding {
  /**
   * Private, and returned as a CardView by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ShowBtn;

  @NonNull
  public final AppCompatImageView gridShow;

  @NonNull
  public final ConstraintLayout innerConstraint;

  private RowSavedImagesAdapterBinding(@NonNull CardView rootView, @NonNull ImageView ShowBtn,
      @NonNull AppCompatImageView gridShow, @NonNull ConstraintLayout innerConstraint) {
    this.rootView = rootView;
    this.ShowBtn = ShowBtn;
    this.gridShow = gridShow;
    this.innerConstraint = innerConstraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedImagesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedImagesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A true value is honoured by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_saved_images_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedImagesAdapterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // ShowBtn is checked first here, so a layout lacking both ShowBtn and gridShow reports
      // R.id.ShowBtn.
      id = R.id.ShowBtn;
      ImageView ShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ShowBtn == null) {
        break missingId;
      }

      id = R.id.gridShow;
      AppCompatImageView gridShow = ViewBindings.findChildViewById(rootView, id);
      if (gridShow == null) {
        break missingId;
      }

      id = R.id.innerConstraint;
      ConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a CardView.
      return new RowSavedImagesAdapterBinding((CardView) rootView, ShowBtn, gridShow,
          innerConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
