/*
 * Gives typed fields for the permission layout: two row containers, two switches and a button.
 * inflate creates the layout and hands it to bind. bind can also wrap a view inflated elsewhere.
 * bind fetches each child in a fixed order and throws as soon as one is absent, so a returned
 * binding always holds all five views. The fields are final and assigned once in the private
 * constructor.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

/**
 * Binds the permission layout: a row with a switch for each permission, and the next button.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allowAccessBtn and allowAccessBtn2 are ConstraintLayout rows, not Button widgets, so any click
   * handling is set on the whole row.
   */
  @NonNull
  public final ConstraintLayout allowAccessBtn;

  @NonNull
  public final ConstraintLayout allowAccessBtn2;

  @NonNull
  public final AppCompatButton goNext;

  /**
   * Both switches are the framework android.widget.Switch, not an AppCompat or Material switch.
   */
  @NonNull
  public final Switch notificationPermSwitch;

  @NonNull
  public final Switch storagePermissionSwitch;

  /**
   * allowAccessBtn and allowAccessBtn2 share a type, as do the two switches. Swapping either pair
   * at the call site would compile but bind the wrong views.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allowAccessBtn, @NonNull ConstraintLayout allowAccessBtn2,
      @NonNull AppCompatButton goNext, @NonNull Switch notificationPermSwitch,
      @NonNull Switch storagePermissionSwitch) {
    this.rootView = rootView;
    this.allowAccessBtn = allowAccessBtn;
    this.allowAccessBtn2 = allowAccessBtn2;
    this.goNext = goNext;
    this.notificationPermSwitch = notificationPermSwitch;
    this.storagePermissionSwitch = storagePermissionSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater returns the layout's root and the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break leaves id set to the view just looked up. For example, with no
    // notificationPermSwitch, id = R.id.notificationPermSwitch, and storagePermissionSwitch is not
    // searched.
    missingId: {
      id = R.id.allowAccessBtn;
      ConstraintLayout allowAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessBtn == null) {
        break missingId;
      }

      id = R.id.allowAccessBtn2;
      ConstraintLayout allowAccessBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessBtn2 == null) {
        break missingId;
      }

      id = R.id.goNext;
      AppCompatButton goNext = ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.notificationPermSwitch;
      Switch notificationPermSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermSwitch == null) {
        break missingId;
      }

      id = R.id.storagePermissionSwitch;
      Switch storagePermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionSwitch == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((ConstraintLayout) rootView, allowAccessBtn,
          allowAccessBtn2, goNext, notificationPermSwitch, storagePermissionSwitch);
    }
    // The exception message carries the resource name, such as package:id/goNext, instead of the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
