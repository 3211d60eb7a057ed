/*
 * Gives typed fields for the video preview layout: back icon, VideoView, save button and a row of
 * three LinearLayout actions. inflate builds the layout and hands the root to bind. bind can also
 * be called on a view already inflated. bind looks up all seven children in a fixed order and
 * throws on the first one absent, so a returned binding is always complete. The fields are final
 * and assigned only in the private constructor.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

/**
 * Binds the video preview layout: the video, the save button and the share, repost and delete row.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout bottomBtnsInnerLayout;

  /**
   * deleteIV, repostIV and shareIV are LinearLayouts despite the IV names, so they are whole
   * clickable rows, not image views.
   */
  @NonNull
  public final LinearLayout deleteIV;

  /**
   * displayVV is the framework VideoView, so playback is driven through its own methods.
   */
  @NonNull
  public final VideoView displayVV;

  @NonNull
  public final LinearLayout repostIV;

  @NonNull
  public final AppCompatButton saveImageBtn;

  @NonNull
  public final LinearLayout shareIV;

  /**
   * Four of these are LinearLayouts. bind must pass them in this exact order, because a swap would
   * compile and wire the wrong action.
   */
  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout bottomBtnsInnerLayout, @NonNull LinearLayout deleteIV,
      @NonNull VideoView displayVV, @NonNull LinearLayout repostIV,
      @NonNull AppCompatButton saveImageBtn, @NonNull LinearLayout shareIV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomBtnsInnerLayout = bottomBtnsInnerLayout;
    this.deleteIV = deleteIV;
    this.displayVV = displayVV;
    this.repostIV = repostIV;
    this.saveImageBtn = saveImageBtn;
    this.shareIV = shareIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root.
    // The parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break leaves id at the view that was absent. For example, with no repostIV, id =
    // R.id.repostIV, and saveImageBtn and shareIV are skipped.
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

      id = R.id.displayVV;
      VideoView displayVV = ViewBindings.findChildViewById(rootView, id);
      if (displayVV == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, backIV,
          bottomBtnsInnerLayout, deleteIV, displayVV, repostIV, saveImageBtn, shareIV);
    }
    // The message includes the full name, such as package:id/displayVV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
