/*
 * Gives typed fields for the home layout's thirteen child views plus its root. inflate builds the
 * layout and passes it to bind, and bind can also be used alone on an inflated view. bind looks up
 * each child in a fixed order, stops at the first one that is absent, and only then constructs the
 * binding. All fields are final and set once, so holders of the binding can keep the references
 * for as long as the layout lives. getRoot hands back the top ConstraintLayout.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvavex.save.video.status.R;

/**
 * Binds the home layout: the pager with its bottom navigation, the images and videos toggle, the
 * banner container and the shortcut buttons.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * activityTopView is a nested ConstraintLayout inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout activityTopView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout commonBannerAdContainer;

  @NonNull
  public final TextView directChatSendBtn;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final TextView imagesBtn;

  @NonNull
  public final TextView openWatsappBtn;

  @NonNull
  public final TextView shareLinkBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView videosBtn;

  /**
   * viewDown and viewUp are typed as plain View, so only generic View operations such as
   * visibility or background are available through them.
   */
  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewUp;

  /**
   * Seven of these parameters are TextViews or plain Views. The call in bind must pass them in
   * exactly this order, because a swap would compile and silently bind the wrong view.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityTopView, @NonNull BottomNavigationView bottomNav,
      @NonNull FrameLayout commonBannerAdContainer, @NonNull TextView directChatSendBtn,
      @NonNull ViewPager2 homeViewPager, @NonNull TextView imagesBtn,
      @NonNull TextView openWatsappBtn, @NonNull TextView shareLinkBtn,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView videosBtn,
      @NonNull View viewDown, @NonNull View viewUp) {
    this.rootView = rootView;
    this.activityTopView = activityTopView;
    this.bottomNav = bottomNav;
    this.commonBannerAdContainer = commonBannerAdContainer;
    this.directChatSendBtn = directChatSendBtn;
    this.homeViewPager = homeViewPager;
    this.imagesBtn = imagesBtn;
    this.openWatsappBtn = openWatsappBtn;
    this.shareLinkBtn = shareLinkBtn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videosBtn = videosBtn;
    this.viewDown = viewDown;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that set the root as a screen's
    // content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the result is the layout root. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup writes its id first, so a break leaves the missing view's id behind. For
    // example, if videosBtn is absent, id = R.id.videosBtn, and viewDown and viewUp are never
    // looked up.
    missingId: {
      id = R.id.activityTopView;
      ConstraintLayout activityTopView = ViewBindings.findChildViewById(rootView, id);
      if (activityTopView == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.commonBannerAdContainer;
      FrameLayout commonBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.directChatSendBtn;
      TextView directChatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (directChatSendBtn == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.imagesBtn;
      TextView imagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (imagesBtn == null) {
        break missingId;
      }

      id = R.id.openWatsappBtn;
      TextView openWatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (openWatsappBtn == null) {
        break missingId;
      }

      id = R.id.shareLinkBtn;
      TextView shareLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkBtn == null) {
        break missingId;
      }

      // The resource id is written in snake_case as shimmer_view_container, while the field is
      // shimmerViewContainer. Search for the former in the layout.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.videosBtn;
      TextView videosBtn = ViewBindings.findChildViewById(rootView, id);
      if (videosBtn == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      id = R.id.viewUp;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. A different root type throws
      // ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, activityTopView, bottomNav,
          commonBannerAdContainer, directChatSendBtn, homeViewPager, imagesBtn, openWatsappBtn,
          shareLinkBtn, shimmerViewContainer, videosBtn, viewDown, viewUp);
    }
    // The full resource name, of the form package:id/entry, goes into the message so the absent
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
