/*
 * Holds direct references to the views of the fragment_settings layout, so callers read fields
 * instead of searching the view tree each time. The two static inflate methods build the view tree
 * and pass its root to bind. bind finds thirty-eight child views by id in a fixed order and hands
 * them, with the root, to the private constructor. The root must itself be a ConstraintLayout. A
 * binding is created only when every lookup succeeds, so every public field is non-null for the
 * life of the object.
 */
package com.pelvavex.save.video.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.save.video.status.R;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which ViewBinding requires. It is the same
     * view that was passed to bind, already cast to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout aboutUsConstraintBtn;

    @NonNull
    public final Switch autoSaveSwitch;

    @NonNull
    public final ImageView backIV;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout75;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ImageView howToUsebtn;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imvrate;

    @NonNull
    public final ImageView imvrateus2;

    @NonNull
    public final ImageView imvrateus3;

    @NonNull
    public final ImageView imvrateus4;

    @NonNull
    public final ImageView imvrateus5;

    @NonNull
    public final ConstraintLayout innerConstraint2;

    @NonNull
    public final ScrollView innerScroll;

    @NonNull
    public final ConstraintLayout languageConstraintBtn;

    @NonNull
    public final CardView nativeAdSFImageContainer;

    @NonNull
    public final Switch notificationSwitch;

    @NonNull
    public final ConstraintLayout privacyConstraintBtn;

    @NonNull
    public final ConstraintLayout ratusConstraintBtn;

    @NonNull
    public final ConstraintLayout relativeLayout2;

    @NonNull
    public final ConstraintLayout shareConstraintBtn;

    @NonNull
    public final AppCompatButton subscribeBtn;

    @NonNull
    public final TextView textV;

    @NonNull
    public final TextView textView0012;

    @NonNull
    public final TextView textView012;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView112;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView145;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView155;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView97;

    /**
     * Private, so bind is the only way in. It stores each argument with no checks of its own and
     * relies on bind having rejected nulls. Adding a view means adding a field, a parameter here,
     * an assignment, a lookup in bind and an argument in its call, all in matching order. The
     * parameters are positional and many share a type, so a mismatch can still compile.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout aboutUsConstraintBtn, @NonNull Switch autoSaveSwitch,
            @NonNull ImageView backIV, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
            @NonNull ConstraintLayout constraintLayout75, @NonNull ConstraintLayout constraintLayout9,
            @NonNull ImageView howToUsebtn, @NonNull ImageView imageView5, @NonNull ImageView imvrate,
            @NonNull ImageView imvrateus2, @NonNull ImageView imvrateus3,
            @NonNull ImageView imvrateus4, @NonNull ImageView imvrateus5,
            @NonNull ConstraintLayout innerConstraint2, @NonNull ScrollView innerScroll,
            @NonNull ConstraintLayout languageConstraintBtn,
            @NonNull CardView nativeAdSFImageContainer, @NonNull Switch notificationSwitch,
            @NonNull ConstraintLayout privacyConstraintBtn,
            @NonNull ConstraintLayout ratusConstraintBtn, @NonNull ConstraintLayout relativeLayout2,
            @NonNull ConstraintLayout shareConstraintBtn, @NonNull AppCompatButton subscribeBtn,
            @NonNull TextView textV, @NonNull TextView textView0012, @NonNull TextView textView012,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView112,
            @NonNull TextView textView14, @NonNull TextView textView145, @NonNull TextView textView15,
            @NonNull TextView textView155, @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull TextView textView97) {
        this.rootView = rootView;
        this.aboutUsConstraintBtn = aboutUsConstraintBtn;
        this.autoSaveSwitch = autoSaveSwitch;
        this.backIV = backIV;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout75 = constraintLayout75;
        this.constraintLayout9 = constraintLayout9;
        this.howToUsebtn = howToUsebtn;
        this.imageView5 = imageView5;
        this.imvrate = imvrate;
        this.imvrateus2 = imvrateus2;
        this.imvrateus3 = imvrateus3;
        this.imvrateus4 = imvrateus4;
        this.imvrateus5 = imvrateus5;
        this.innerConstraint2 = innerConstraint2;
        this.innerScroll = innerScroll;
        this.languageConstraintBtn = languageConstraintBtn;
        this.nativeAdSFImageContainer = nativeAdSFImageContainer;
        this.notificationSwitch = notificationSwitch;
        this.privacyConstraintBtn = privacyConstraintBtn;
        this.ratusConstraintBtn = ratusConstraintBtn;
        this.relativeLayout2 = relativeLayout2;
        this.shareConstraintBtn = shareConstraintBtn;
        this.subscribeBtn = subscribeBtn;
        this.textV = textV;
        this.textView0012 = textView0012;
        this.textView012 = textView012;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView112 = textView112;
        this.textView14 = textView14;
        this.textView145 = textView145;
        this.textView15 = textView15;
        this.textView155 = textView155;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView97 = textView97;
    }

    /**
     * Returns the outermost view given to bind, not a child view. The ConstraintLayout return type
     * narrows the View declared by ViewBinding, so callers get that class's methods without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches. LayoutInflater then has no container to build
     * the root's layout parameters from, and the caller must add getRoot to a container itself.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step below calls
     * parent.addView directly.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so LayoutInflater never attaches on its own. parent is still passed
        // so that the root's layout parameters are generated for that container type. Attaching is
        // then done explicitly on the next lines.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from root, not from parent. Even when the root is attached, the
        // lookups stay inside this layout, and getRoot returns the inflated root rather than the
        // container.
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere, as long as its root is a ConstraintLayout
     * holding every required id. The lookups run in lexicographic order of the field names, so
     * when several views are missing the earliest name is the one reported. For example, with both
     * textView8 and textView10 absent, textView10 is reported because '1' sorts before '8'.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block serves only as a jump target. A successful run leaves it through the
        // return at its end, so the code after the block is reached only when a lookup found
        // nothing.
        missingId: {
            id = R.id.aboutUsConstraintBtn;
            // findChildViewById returns a generic type, so the cast to ConstraintLayout happens on
            // this assignment. A view with this id but of another class fails here with
            // ClassCastException, not with the missing-view error.
            ConstraintLayout aboutUsConstraintBtn = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsConstraintBtn == null) {
                break missingId;
            }

            id = R.id.autoSaveSwitch;
            Switch autoSaveSwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoSaveSwitch == null) {
                break missingId;
            }

            id = R.id.backIV;
            ImageView backIV = ViewBindings.findChildViewById(rootView, id);
            if (backIV == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout75;
            ConstraintLayout constraintLayout75 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout75 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.howToUsebtn;
            ImageView howToUsebtn = ViewBindings.findChildViewById(rootView, id);
            if (howToUsebtn == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imvrate;
            ImageView imvrate = ViewBindings.findChildViewById(rootView, id);
            if (imvrate == null) {
                break missingId;
            }

            id = R.id.imvrateus2;
            ImageView imvrateus2 = ViewBindings.findChildViewById(rootView, id);
            if (imvrateus2 == null) {
                break missingId;
            }

            id = R.id.imvrateus3;
            ImageView imvrateus3 = ViewBindings.findChildViewById(rootView, id);
            if (imvrateus3 == null) {
                break missingId;
            }

            id = R.id.imvrateus4;
            ImageView imvrateus4 = ViewBindings.findChildViewById(rootView, id);
            if (imvrateus4 == null) {
                break missingId;
            }

            id = R.id.imvrateus5;
            ImageView imvrateus5 = ViewBindings.findChildViewById(rootView, id);
            if (imvrateus5 == null) {
                break missingId;
            }

            id = R.id.innerConstraint2;
            ConstraintLayout innerConstraint2 = ViewBindings.findChildViewById(rootView, id);
            if (innerConstraint2 == null) {
                break missingId;
            }

            id = R.id.innerScroll;
            // Every lookup starts again from rootView, so it does not matter whether this view
            // sits inside another bound container.
            ScrollView innerScroll = ViewBindings.findChildViewById(rootView, id);
            if (innerScroll == null) {
                break missingId;
            }

            id = R.id.languageConstraintBtn;
            ConstraintLayout languageConstraintBtn = ViewBindings.findChildViewById(rootView, id);
            if (languageConstraintBtn == null) {
                break missingId;
            }

            id = R.id.nativeAdSFImageContainer;
            // Typed as CardView, so the layout must use that class or a subclass for this id. The
            // other fields hold ConstraintLayout, Switch, ImageView, ScrollView, AppCompatButton
            // or TextView under the same rule.
            CardView nativeAdSFImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSFImageContainer == null) {
                break missingId;
            }

            id = R.id.notificationSwitch;
            Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitch == null) {
                break missingId;
            }

            id = R.id.privacyConstraintBtn;
            ConstraintLayout privacyConstraintBtn = ViewBindings.findChildViewById(rootView, id);
            if (privacyConstraintBtn == null) {
                break missingId;
            }

            id = R.id.ratusConstraintBtn;
            ConstraintLayout ratusConstraintBtn = ViewBindings.findChildViewById(rootView, id);
            if (ratusConstraintBtn == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.shareConstraintBtn;
            ConstraintLayout shareConstraintBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareConstraintBtn == null) {
                break missingId;
            }

            id = R.id.subscribeBtn;
            AppCompatButton subscribeBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribeBtn == null) {
                break missingId;
            }

            id = R.id.textV;
            TextView textV = ViewBindings.findChildViewById(rootView, id);
            if (textV == null) {
                break missingId;
            }

            id = R.id.textView0012;
            TextView textView0012 = ViewBindings.findChildViewById(rootView, id);
            if (textView0012 == null) {
                break missingId;
            }

            id = R.id.textView012;
            TextView textView012 = ViewBindings.findChildViewById(rootView, id);
            if (textView012 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView112;
            TextView textView112 = ViewBindings.findChildViewById(rootView, id);
            if (textView112 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView145;
            TextView textView145 = ViewBindings.findChildViewById(rootView, id);
            if (textView145 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView155;
            TextView textView155 = ViewBindings.findChildViewById(rootView, id);
            if (textView155 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView97;
            TextView textView97 = ViewBindings.findChildViewById(rootView, id);
            if (textView97 == null) {
                break missingId;
            }

            // Reached only after all lookups have found their views. The cast of rootView is
            // checked only here, so a root of another class passes every lookup and then fails
            // with ClassCastException. The arguments must follow the constructor's parameter order
            // exactly.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, aboutUsConstraintBtn,
                    autoSaveSwitch, backIV, constraintLayout3, constraintLayout6, constraintLayout7,
                    constraintLayout75, constraintLayout9, howToUsebtn, imageView5, imvrate,
                    imvrateus2, imvrateus3, imvrateus4, imvrateus5, innerConstraint2, innerScroll,
                    languageConstraintBtn, nativeAdSFImageContainer, notificationSwitch,
                    privacyConstraintBtn, ratusConstraintBtn, relativeLayout2, shareConstraintBtn,
                    subscribeBtn, textV, textView0012, textView012, textView10, textView11,
                    textView112, textView14, textView145, textView15, textView155, textView8, textView9,
                    textView97);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into that view's full name in package:type/entry form, ending in id/autoSaveSwitch when
        // the switch is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, and both inflate methods pass it on unchanged to their
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
