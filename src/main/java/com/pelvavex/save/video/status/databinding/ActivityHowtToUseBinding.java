/*
 * Gives typed access to the views of the activity_howt_to_use layout, so callers skip repeated id
 * lookups. Callers either use an inflate overload, which hands the new root to bind, or call bind
 * on a root they already hold. bind looks up sixteen children by id in a fixed order. It then
 * either builds the object or throws at the first id it cannot find, so every child reference in a
 * built instance is non-null. The root must be a ConstraintLayout, and that one object is stored
 * both as rootView and as main.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class ActivityHowtToUseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object as the public main
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id._imageView10, which is a different view from imageView10 below even though the
   * names differ only in letter case; ImageView9 and imageView9 pair the same way, as do
   * TextView16 and textView16.
   */
  @NonNull
  public final ImageView ImageView10;

  @NonNull
  public final ImageView ImageView9;

  @NonNull
  public final TextView TextView16;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final AppCompatButton gotItBtn;

  @NonNull
  public final ImageView image1View10;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton noDialogueBtn;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  /**
   * Private so that instances come only from bind, which has already checked each child argument
   * against null.
   */
  private ActivityHowtToUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageView10,
      @NonNull ImageView ImageView9, @NonNull TextView TextView16,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout12, @NonNull AppCompatButton gotItBtn,
      @NonNull ImageView image1View10, @NonNull ImageView imageView10, @NonNull ImageView imageView19,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout innerConstraint,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton noDialogueBtn,
      @NonNull TextView textView116, @NonNull TextView textView12, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.ImageView10 = ImageView10;
    this.ImageView9 = ImageView9;
    this.TextView16 = TextView16;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.gotItBtn = gotItBtn;
    this.image1View10 = image1View10;
    this.imageView10 = imageView10;
    this.imageView19 = imageView19;
    this.imageView9 = imageView9;
    this.innerConstraint = innerConstraint;
    this.main = main;
    this.noDialogueBtn = noDialogueBtn;
    this.textView116 = textView116;
    this.textView12 = textView12;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is attached to nothing and the caller must place it,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHowtToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowtToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while the root stays detached, and inflate then returns the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_howt_to_use, parent, false);
    // When attachToParent is true, parent must be non-null; when it is false, a null parent is
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowtToUseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break leaves id set to the lookup that just failed, and the code after the block turns it
    // into a resource name; the order of lookups therefore decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id._imageView10;
      ImageView ImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView10 == null) {
        break missingId;
      }

      id = R.id._imageView9;
      ImageView ImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView9 == null) {
        break missingId;
      }

      id = R.id._textView16;
      TextView TextView16 = ViewBindings.findChildViewById(rootView, id);
      if (TextView16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      AppCompatButton gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.image1View10;
      ImageView image1View10 = ViewBindings.findChildViewById(rootView, id);
      if (image1View10 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.innerConstraint;
      ConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      // main is the root itself, which a search of the root's children does not return, so it is
      // taken by cast; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noDialogueBtn;
      AppCompatButton noDialogueBtn = ViewBindings.findChildViewById(rootView, id);
      if (noDialogueBtn == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; rootView is cast again for the
      // private root field, so main and getRoot return the same object.
      return new ActivityHowtToUseBinding((ConstraintLayout) rootView, ImageView10, ImageView9,
          TextView16, constraintLayout10, constraintLayout11, constraintLayout12, gotItBtn,
          image1View10, imageView10, imageView19, imageView9, innerConstraint, main, noDialogueBtn,
          textView116, textView12, textView16);
    }
    // Example: if only gotItBtn is absent, every earlier lookup passes and id equals
    // R.id.gotItBtn, so the message reads "Missing required view with ID: <package>:id/gotItBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
