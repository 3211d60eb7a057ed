/*
 * Binds the fragment_watsapp_image layout. inflate builds the view tree, bind finds four child
 * views by id, and the private constructor stores them along with the root, which must be a
 * ConstraintLayout. A binding exists only if every lookup succeeds, so all four public fields are
 * non-null.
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

public final class FragmentWatsappImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageNoFound;

    @NonNull
    public final RecyclerView imagesRecyclerView;

    @NonNull
    public final CardView nativeAdImageContainer;

    @NonNull
    public final ConstraintLayout noImagesFoundLayout;

    private FragmentWatsappImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageNoFound, @NonNull RecyclerView imagesRecyclerView,
            @NonNull CardView nativeAdImageContainer,
            @NonNull ConstraintLayout noImagesFoundLayout) {
        this.rootView = rootView;
        this.imageNoFound = imageNoFound;
        this.imagesRecyclerView = imagesRecyclerView;
        this.nativeAdImageContainer = nativeAdImageContainer;
        this.noImagesFoundLayout = noImagesFoundLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatsappImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatsappImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root get layout parameters for that container without
        // being attached yet. Attaching follows explicitly and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_watsapp_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatsappImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first failed lookup breaks out of the block with id naming that view, and the
        // remaining lookups are skipped. Lookups run in field-name order, so if imagesRecyclerView
        // and noImagesFoundLayout are both absent, imagesRecyclerView is reported.
        missingId: {
            id = R.id.imageNoFound;
            ImageView imageNoFound = ViewBindings.findChildViewById(rootView, id);
            if (imageNoFound == null) {
                break missingId;
            }

            id = R.id.imagesRecyclerView;
            RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (imagesRecyclerView == null) {
                break missingId;
            }

            id = R.id.nativeAdImageContainer;
            // Typed as CardView, so a view with this id of another class fails on this assignment
            // with ClassCastException instead of reaching the missing-view path.
            CardView nativeAdImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdImageContainer == null) {
                break missingId;
            }

            id = R.id.noImagesFoundLayout;
            ConstraintLayout noImagesFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (noImagesFoundLayout == null) {
                break missingId;
            }

            // The root cast is checked only here. A root that is not a ConstraintLayout fails with
            // ClassCastException after all four lookups have succeeded.
            return new FragmentWatsappImageBinding((ConstraintLayout) rootView, imageNoFound,
                    imagesRecyclerView, nativeAdImageContainer, noImagesFoundLayout);
        }
        // getResourceName turns the failed id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
