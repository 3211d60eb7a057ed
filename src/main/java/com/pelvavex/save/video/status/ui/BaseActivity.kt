/*
 * Base type for the app's activities, adding nothing to AppCompatActivity.
 */
package com.pelvavex.save.video.status.ui

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
