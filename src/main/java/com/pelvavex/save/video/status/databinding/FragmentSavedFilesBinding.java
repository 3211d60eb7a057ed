/*
 * Wraps the fragment_saved_files layout: a ConstraintLayout root holding one required ViewPager2.
 * Callers get an instance from inflate, which creates the views and binds them, or from bind on an
 * existing view. If the pager cannot be found under the root, bind throws a NullPointerException
 * that carries the resource name of its id.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvavex.save.video.status.R;

public final class FragmentSavedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 savedFilesViewPager;

  private FragmentSavedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 savedFilesViewPager) {
    this.rootView = rootView;
    this.savedFilesViewPager = savedFilesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree is left detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the tree is added to parent at most once and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedFilesBinding bind(@NonNull View rootView) {
    int id;
    // A missing pager breaks out of this block, skipping the return, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.savedFilesViewPager;
      ViewPager2 savedFilesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (savedFilesViewPager == null) {
        break missingId;
      }
      return new FragmentSavedFilesBinding((ConstraintLayout) rootView, savedFilesViewPager);
    }
    // getResourceName turns the int id into its full resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
