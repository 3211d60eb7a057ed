/*
 * Binds R.layout.fragment_buisness_media to typed fields: a ViewPager2 plus a separate permission
 * layout with its button, image and text. inflate produces the tree and hands the root to bind.
 * bind finds the five required children in declaration order and passes them, with the root, to
 * the private constructor. A child that is not found stops the lookup and raises a
 * NullPointerException carrying that child's resource name, so no partly filled binding is ever
 * returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.save.video.status.R;

public final class FragmentBuisnessMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allowPermissionbtn;

  @NonNull
  public final ViewPager2 buisnessViewPager;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout permissionLayoutView;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the views as given; bind has already checked every argument for null.
   */
  private FragmentBuisnessMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allowPermissionbtn, @NonNull ViewPager2 buisnessViewPager,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout permissionLayoutView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.allowPermissionbtn = allowPermissionbtn;
    this.buisnessViewPager = buisnessViewPager;
    this.imageView3 = imageView3;
    this.permissionLayoutView = permissionLayoutView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuisnessMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuisnessMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false whatever the flag says: with true, inflate would return
    // parent instead of the new root, and getRoot would then hand back the parent.
    View root = inflater.inflate(R.layout.fragment_buisness_media, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuisnessMediaBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.allowPermissionbtn;
      AppCompatButton allowPermissionbtn = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionbtn == null) {
        break missingId;
      }

      id = R.id.buisnessViewPager;
      ViewPager2 buisnessViewPager = ViewBindings.findChildViewById(rootView, id);
      if (buisnessViewPager == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.permissionLayoutView;
      ConstraintLayout permissionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayoutView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new FragmentBuisnessMediaBinding((ConstraintLayout) rootView, allowPermissionbtn,
          buisnessViewPager, imageView3, permissionLayoutView, textView4);
    }
    // Only a break reaches here, leaving id at the failed lookup. For a missing imageView3,
    // allowPermissionbtn and buisnessViewPager were found and the last two children were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
