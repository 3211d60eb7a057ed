/*
 * Holds no state or logic; it is an empty view model.
 */
package com.pelvavex.save.video.status.viewmodel

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
}
