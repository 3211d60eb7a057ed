/*
 * Binds the fragment_watsapp_video layout. inflate builds the view tree, bind finds four child
 * views by id, and the private constructor stores them along with the root, which must be a
 * ConstraintLayout. Because bind creates the object only after every lookup succeeds, all four
 * public fields are non-null, and getRoot returns the inflated root.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class FragmentWatsappVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageNoFound;

    @NonNull
    public final CardView nativeAdVideoFragContainer;

    @NonNull
    public final ConstraintLayout noImagesFoundLayout;

    @NonNull
    public final RecyclerView videosRecyclerView;

    private FragmentWatsappVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageNoFound, @NonNull CardView nativeAdVideoFragContainer,
            @NonNull ConstraintLayout noImagesFoundLayout,
            @NonNull RecyclerView videosRecyclerView) {
        this.rootView = rootView;
        this.imageNoFound = imageNoFound;
        this.nativeAdVideoFragContainer = nativeAdVideoFragContainer;
        this.noImagesFoundLayout = noImagesFoundLayout;
        this.videosRecyclerView = videosRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatsappVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatsappVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, while passing parent so the root gets layout
        // parameters for that container. When attachToParent is true, parent must be non-null for
        // the addView call that follows.
        View root = inflater.inflate(R.layout.fragment_watsapp_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatsappVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null result breaks out of the block with id still naming the missing view. Lookups run
        // in field-name order, so with nativeAdVideoFragContainer and videosRecyclerView both
        // absent, nativeAdVideoFragContainer is reported.
        missingId: {
            id = R.id.imageNoFound;
            ImageView imageNoFound = ViewBindings.findChildViewById(rootView, id);
            if (imageNoFound == null) {
                break missingId;
            }

            id = R.id.nativeAdVideoFragContainer;
            // The generic result is cast to CardView on this assignment, so a view with this id of
            // another class throws ClassCastException here.
            CardView nativeAdVideoFragContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdVideoFragContainer == null) {
                break missingId;
            }

            id = R.id.noImagesFoundLayout;
            ConstraintLayout noImagesFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (noImagesFoundLayout == null) {
                break missingId;
            }

            id = R.id.videosRecyclerView;
            RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videosRecyclerView == null) {
                break missingId;
            }

            // Only here is rootView cast, so a root of another class fails after all four lookups
            // succeed.
            return new FragmentWatsappVideoBinding((ConstraintLayout) rootView, imageNoFound,
                    nativeAdVideoFragContainer, noImagesFoundLayout, videosRecyclerView);
        }
        // Uses the id of the failed lookup to build a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
