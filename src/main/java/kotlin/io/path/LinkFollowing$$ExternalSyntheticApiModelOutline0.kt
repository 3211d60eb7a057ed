/*
 * Groups stateless static helpers, most of which pass their arguments unchanged to one Android,
 * Material Components or java.nio call and return its result; they share no state, so the order in
 * which they are called does not matter.
 */
package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.textfield.TextInputLayout

import java.nio.file.FileSystemException

/**
 * Outlined calls to platform APIs that are only present on newer API levels.
 */
object `LinkFollowing$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(): ResourcesLoader {
        // Builds a new loader on every call, so no two callers share an instance.
        return ResourcesLoader()
    }

    @JvmStatic
    fun m(layout: TextInputLayout): AutofillId? {
        // Returns whatever id the layout reports, which may be null.
        return layout.getAutofillId()
    }

    @JvmStatic
    fun m(s: String?): FileSystemException {
        // Only builds the exception and does not throw it; a null message is passed on as is.
        return FileSystemException(s)
    }

    @JvmStatic
    fun m_2() {
    }

    @JvmStatic
    fun m(layout: AppBarLayout, z: Boolean) {
        layout.setKeyboardNavigationCluster(z)
    }

    @JvmStatic
    fun m(bar: BottomAppBar, i: Int) {
        bar.setOutlineAmbientShadowColor(i)
    }

    @JvmStatic
    fun m(view: NavigationBarItemView, z: Boolean) {
        view.setDefaultFocusHighlightEnabled(z)
    }

    @JvmStatic
    fun m(layout: TextInputLayout, structure: ViewStructure, i: Int) {
        layout.onProvideAutofillStructure(structure, i)
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$1`(bar: BottomAppBar, i: Int) {
        bar.setOutlineSpotShadowColor(i)
    }

    @JvmStatic
    fun `m$1`(layout: TextInputLayout, structure: ViewStructure, i: Int) {
        // Works like the helper above but fills the virtual structure instead of the plain one,
        // with the same flags value.
        layout.onProvideAutofillVirtualStructure(structure, i)
    }

    @JvmStatic
    fun `m$2`() {
    }
}
