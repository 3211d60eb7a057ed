/*
 * Gives typed fields for the media fragment's layout: a ViewPager2, a button and a nested
 * ConstraintLayout. inflate creates the layout and passes its root to bind. Fragments can also
 * call bind on a view they inflated themselves. bind looks up the three children in order and
 * throws on the first one absent, so any returned binding holds all of them.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.save.video.status.R;

/**
 * Binding for R.layout.fragment_whatsapp_media: the permission layout with its button, and the
 * pager of images and videos.
 */
public final class FragmentWhatsappMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field starts with a capital letter, WatsappMediaMainViewPager, matching its id. Refer to
   * it exactly as spelled.
   */
  @NonNull
  public final ViewPager2 WatsappMediaMainViewPager;

  @NonNull
  public final AppCompatButton allowPermissionbtn;

  /**
   * permissionLayoutView is a ConstraintLayout nested inside rootView, separate from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout permissionLayoutView;

  private FragmentWhatsappMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 WatsappMediaMainViewPager, @NonNull AppCompatButton allowPermissionbtn,
      @NonNull ConstraintLayout permissionLayoutView) {
    this.rootView = rootView;
    this.WatsappMediaMainViewPager = WatsappMediaMainViewPager;
    this.allowPermissionbtn = allowPermissionbtn;
    this.permissionLayoutView = permissionLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so this returns the layout root. The parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_whatsapp_media, parent, false);
    // True needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before every lookup. If allowPermissionbtn is absent, for example, id stays
    // R.id.allowPermissionbtn, and permissionLayoutView is never searched.
    missingId: {
      id = R.id.WatsappMediaMainViewPager;
      ViewPager2 WatsappMediaMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (WatsappMediaMainViewPager == null) {
        break missingId;
      }

      id = R.id.allowPermissionbtn;
      AppCompatButton allowPermissionbtn = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionbtn == null) {
        break missingId;
      }

      id = R.id.permissionLayoutView;
      ConstraintLayout permissionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayoutView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws ClassCastException.
      return new FragmentWhatsappMediaBinding((ConstraintLayout) rootView,
          WatsappMediaMainViewPager, allowPermissionbtn, permissionLayoutView);
    }
    // The message carries the name, such as package:id/permissionLayoutView, for locating the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
