/*
 * Binds the row_buisness_media_adapter layout to typed fields. inflate creates the view tree and
 * hands its root to bind. bind resolves the checkbox, gridShow, innerConstraint, play and
 * saveORShowBtn children before constructing the object. The constructor is private and bind
 * throws on the first absent view, so every instance holds five non-null children and its CardView
 * root. Callers reach the row's widgets through the public final fields instead of searching the
 * tree again.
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

public final class RowBuisnessMediaAdapterBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which returns the CardView type itself.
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
  public final ImageView play;

  @NonNull
  public final ImageView saveORShowBtn;

  private RowBuisnessMediaAdapterBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView gridShow, @NonNull ConstraintLayout innerConstraint,
      @NonNull ImageView play, @NonNull ImageView saveORShowBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.gridShow = gridShow;
    this.innerConstraint = innerConstraint;
    this.play = play;
    this.saveORShowBtn = saveORShowBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBuisnessMediaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root
    // keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBuisnessMediaAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value is handled by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_buisness_media_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBuisnessMediaAdapterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // The five lookups go in a fixed order. For example, with checkbox, gridShow and
      // innerConstraint present but play absent, the break leaves id equal to R.id.play, and
      // saveORShowBtn is never looked up.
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

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.saveORShowBtn;
      ImageView saveORShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveORShowBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a CardView.
      return new RowBuisnessMediaAdapterBinding((CardView) rootView, checkbox, gridShow,
          innerConstraint, play, saveORShowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/entry form, so the message names the exact view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
