/*
 * Gives typed access to the thirteen views of the activity_image_preview layout. Its
 * ConstraintLayout root holds an image inside a card, a text view, a save button and several
 * LinearLayout rows. The inflate overloads create the root and pass it to bind, which finds each
 * child by id in a fixed order. bind either builds the object with every reference set or throws
 * at the first id that is missing. deleteIV, repostIV and shareIV are declared as LinearLayout
 * rather than ImageView, so code that treats them as images would fail.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the public main field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout bottomBtnsInnerLayout;

  /**
   * Typed as LinearLayout, like repostIV and shareIV; click handling or child lookups must treat
   * it as a container, not as an ImageView.
   */
  @NonNull
  public final LinearLayout deleteIV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView imageViewContainer;

  @NonNull
  public final LinearLayout lybottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainVideoConstraint;

  @NonNull
  public final TextView noFileFoundTv;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final LinearLayout repostIV;

  @NonNull
  public final AppCompatButton saveImageBtn;

  @NonNull
  public final LinearLayout shareIV;

  /**
   * Private so that instances come only from bind, after each child has been checked against null.
   */
  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull LinearLayout bottomBtnsInnerLayout,
      @NonNull LinearLayout deleteIV, @NonNull ImageView imageView,
      @NonNull CardView imageViewContainer, @NonNull LinearLayout lybottom,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout mainVideoConstraint,
      @NonNull TextView noFileFoundTv, @NonNull ConstraintLayout relativeLayout2,
      @NonNull LinearLayout repostIV, @NonNull AppCompatButton saveImageBtn,
      @NonNull LinearLayout shareIV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomBtnsInnerLayout = bottomBtnsInnerLayout;
    this.deleteIV = deleteIV;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.lybottom = lybottom;
    this.main = main;
    this.mainVideoConstraint = mainVideoConstraint;
    this.noFileFoundTv = noFileFoundTv;
    this.relativeLayout2 = relativeLayout2;
    this.repostIV = repostIV;
    this.saveImageBtn = saveImageBtn;
    this.shareIV = shareIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller attaches it or sets
   * it as content.
   */
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root
    // itself, which bind needs, and the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break carries the current id out to the exception below, so when several views are missing
    // the one checked earliest in this sequence is reported.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomBtnsInnerLayout;
      LinearLayout bottomBtnsInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnsInnerLayout == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      LinearLayout deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      CardView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.lybottom;
      LinearLayout lybottom = ViewBindings.findChildViewById(rootView, id);
      if (lybottom == null) {
        break missingId;
      }

      // The root is not among the children that the lookups search, so main is obtained by casting
      // rootView; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainVideoConstraint;
      ConstraintLayout mainVideoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoConstraint == null) {
        break missingId;
      }

      id = R.id.noFileFoundTv;
      TextView noFileFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noFileFoundTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.repostIV;
      LinearLayout repostIV = ViewBindings.findChildViewById(rootView, id);
      if (repostIV == null) {
        break missingId;
      }

      id = R.id.saveImageBtn;
      AppCompatButton saveImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImageBtn == null) {
        break missingId;
      }

      id = R.id.shareIV;
      LinearLayout shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      // All twelve child lookups have passed at this point, and both the private root and main
      // receive the same rootView object.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, backIV,
          bottomBtnsInnerLayout, deleteIV, imageView, imageViewContainer, lybottom, main,
          mainVideoConstraint, noFileFoundTv, relativeLayout2, repostIV, saveImageBtn, shareIV);
    }
    // Example: if only saveImageBtn is absent, the lookups through repostIV pass and id equals
    // R.id.saveImageBtn, so the message ends in "id/saveImageBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
