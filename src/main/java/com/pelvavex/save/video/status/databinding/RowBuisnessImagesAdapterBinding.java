/*
 * Binds the row_buisness_images_adapter layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the checkbox, gridShow, innerConstraint and saveBtn
 * children, and only then calls the private constructor. So each instance holds all four children
 * plus the CardView root, none of them null. A caller inflates once per row and keeps the result
 * to reach the child views without searching again.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class RowBuisnessImagesAdapterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the CardView type rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView gridShow;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final ImageView saveBtn;

  private RowBuisnessImagesAdapterBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView gridShow, @NonNull ConstraintLayout innerConstraint,
      @NonNull ImageView saveBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.gridShow = gridShow;
    this.innerConstraint = innerConstraint;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBuisnessImagesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBuisnessImagesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_buisness_images_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBuisnessImagesAdapterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // one. For example, if checkbox is found and gridShow is not, id still holds R.id.gridShow
      // at the break.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type makes this line
      // throw ClassCastException.
      return new RowBuisnessImagesAdapterBinding((CardView) rootView, checkbox, gridShow,
          innerConstraint, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
