/*
 * Binds the exit dialog's view tree to typed fields. inflate builds the tree from
 * R.layout.exit_dialog_layout and passes its root to bind. bind looks up five required children by
 * ID and hands them, with the root, to the private constructor, so a binding exists only when all
 * five were found. Callers show getRoot as the dialog content and wire the ImageButton, the two
 * AppCompatButtons, the image and the text through the public fields.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class ExitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dialogCancelBtn;

  @NonNull
  public final ImageView drawableContainerIm;

  @NonNull
  public final AppCompatButton noDialogueBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final AppCompatButton yesDialogueBtn;

  /**
   * Private, so bind is the only way in and every field has already passed its null check.
   */
  private ExitDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dialogCancelBtn, @NonNull ImageView drawableContainerIm,
      @NonNull AppCompatButton noDialogueBtn, @NonNull TextView textView12,
      @NonNull AppCompatButton yesDialogueBtn) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.drawableContainerIm = drawableContainerIm;
    this.noDialogueBtn = noDialogueBtn;
    this.textView12 = textView12;
    this.yesDialogueBtn = yesDialogueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root rather than
    // the parent, while a non-null parent still supplies its layout params. addView then does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.dialogCancelBtn;
      ImageButton dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.drawableContainerIm;
      ImageView drawableContainerIm = ViewBindings.findChildViewById(rootView, id);
      if (drawableContainerIm == null) {
        break missingId;
      }

      id = R.id.noDialogueBtn;
      AppCompatButton noDialogueBtn = ViewBindings.findChildViewById(rootView, id);
      if (noDialogueBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.yesDialogueBtn;
      AppCompatButton yesDialogueBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesDialogueBtn == null) {
        break missingId;
      }

      return new ExitDialogLayoutBinding((ConstraintLayout) rootView, dialogCancelBtn,
          drawableContainerIm, noDialogueBtn, textView12, yesDialogueBtn);
    }
    // Reached only through a break, so id is the first ID not found. If noDialogueBtn is absent,
    // id stays R.id.noDialogueBtn and the later lookups never run. getResourceName turns it into
    // the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
