/*
 * Gives typed access to the activity_on_boarding_main layout. Its ConstraintLayout root contains a
 * guideline, an image, two buttons and a ViewPager2. The inflate overloads create the root and
 * pass it to bind, which looks up the five children in a fixed order. bind builds the object only
 * when all of them are found, so every reference in an instance is non-null; otherwise it throws
 * naming the first missing id.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.save.video.status.R;

public final class ActivityOnBoardingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline so callers can move it at run time, for example with setGuidelineBegin,
   * without casting.
   */
  @NonNull
  public final Guideline begin3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final AppCompatButton startBtn;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityOnBoardingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline begin3, @NonNull ImageView imageView2, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextBtn, @NonNull AppCompatButton startBtn,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.begin3 = begin3;
    this.imageView2 = imageView2;
    this.main = main;
    this.nextBtn = nextBtn;
    this.startBtn = startBtn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // depends on; parent is used only to build layout params, and a true attachToParent then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_on_boarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.begin3;
      Guideline begin3 = ViewBindings.findChildViewById(rootView, id);
      if (begin3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is not searched by the child lookups, so main comes from casting rootView, which
      // throws ClassCastException for any other root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.startBtn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; both the private root and main refer to the same
      // rootView object.
      return new ActivityOnBoardingMainBinding((ConstraintLayout) rootView, begin3, imageView2, main,
          nextBtn, startBtn, viewPager2);
    }
    // Example: if nextBtn is missing, begin3 and imageView2 have passed and id equals
    // R.id.nextBtn, so the message ends in "id/nextBtn" and startBtn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
