/*
 * Hosts the settings screen: it colours the status bar, inflates the view binding as the content
 * view, and makes the back icon trigger the activity's back handling.
 */
package com.pelvavex.save.video.status.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.ActivitySettingsBinding

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private var TAG = "SettingsActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialSetup must run before onClickListeners because binding is assigned only there;
        // touching backIV first would throw for an uninitialized lateinit property.
        initialSetup()
        onClickListeners()
    }

    private fun onClickListeners() {
        binding.backIV.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initialSetup() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
