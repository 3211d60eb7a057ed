/*
 * Gates entry to HomeActivity on one runtime permission picked by API level: POST_NOTIFICATIONS on
 * API 33 and up, WRITE_EXTERNAL_STORAGE on API 29 and below. Each permission has a switch whose
 * listener asks for it, with request code 300 for notifications and 400 for storage.
 * onRequestPermissionsResult matches those codes. It turns the switch on when the permission is
 * granted. When the system will no longer prompt, it offers a dialog that opens the settings
 * screen. onResume syncs the switches with the real grant state, for instance after the user comes
 * back from settings. The Next button checks the same permission before it starts HomeActivity and
 * finishes.
 */
package com.pelvavex.save.video.status.ui.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.ActivityPermissionBinding
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible

class PermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionBinding
    var permissionGrantedOrNot = false
    private var TAG = "HomeActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the listener setup, because it assigns binding and the listener methods
        // read binding at once.
        initialSetup()
        onNotificationSwitchListener()
        onScopeStorageSwitchListener()
        onGoNextClickListener()
    }

    private fun onScopeStorageSwitchListener() {
        // CompoundButton calls this listener for code-driven isChecked changes that flip the state
        // too, so onResume and onRequestPermissionsResult reach the granted branch as well.
        binding.storagePermissionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(
                        applicationContext,
                        "Permissions are Granted, Click Next to Continue",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.storagePermissionSwitch.isChecked = true
                    binding.goNext.alpha = 1.0f
                    // A granted switch stays on for good; the user can no longer toggle it off.
                    binding.storagePermissionSwitch.isEnabled = false


                } else {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        binding.storagePermissionSwitch.isChecked = true
                    } else {
                        // Flips the switch back off while the system prompt is open; the result
                        // handler turns it on only if the grant comes back. The flip calls this
                        // listener again with isChecked false, which sets false again and stops
                        // there.
                        binding.storagePermissionSwitch.isChecked = false
                    }
                    // Code 400 sends the answer to the storage branch of
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        400
                    )
                }
            } else {

                binding.storagePermissionSwitch.isChecked = false
            }
        }


    }

    private fun onNotificationSwitchListener() {
        binding.notificationPermSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(
                        applicationContext,
                        "Permissions are Granted, Click Next to Continue",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.notificationPermSwitch.isChecked = true
                    binding.goNext.alpha = 1.0f
                    binding.notificationPermSwitch.isEnabled = false


                } else {
                    if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        binding.notificationPermSwitch.isChecked = true
                    } else {
                        binding.notificationPermSwitch.isChecked = false
                    }
                    // Code 300 sends the answer to the notification branch of
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        300
                    )
                }
            } else {

                binding.notificationPermSwitch.isChecked = false
            }
        }
    }

    private fun onGoNextClickListener() {
        binding.goNext.setOnClickListener { view ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    moveToHomeActivity()
                } else {
                    Toast.makeText(
                        this,
                        "Please grant permission to continue",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    moveToHomeActivity()
                } else {
                    Toast.makeText(
                        this,
                        "Please grant permission to continue",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


        }

    }

    private fun moveToHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing takes this screen off the back stack, so Back from HomeActivity does not come
        // back here.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // When the grant exists and the switch was off, turning it on here also fires the switch
        // listener. That shows the toast, sets goNext to full alpha and disables the switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                binding.notificationPermSwitch.isChecked = true
            } else {
                binding.notificationPermSwitch.isChecked = false
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                binding.storagePermissionSwitch.isChecked = true
            } else {
                binding.storagePermissionSwitch.isChecked = false
            }
        }

    }

    private fun initialSetup() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.themeColor)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view swap applies only to API 29 and below, the devices where storage is the
        // permission asked for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                binding.allowAccessBtn.makeViewInvisible()
                binding.allowAccessBtn2.makeViewVisible()
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // These codes match the ones passed to requestPermissions in the two switch listeners.
        when (requestCode) {
            300 -> {

                // The result arrays can be empty when the request is cancelled, so the size check
                // comes before reading index 0.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // This flip from off to on re-enters the switch listener, which shows the
                    // granted toast and disables the switch.
                    binding.notificationPermSwitch.isChecked = true
                    binding.goNext.alpha = 1.0f
                } else {
                    // After a denial, a false result means the system will not show the prompt
                    // again, so the only way left is the settings dialog. When it is true, nothing
                    // happens and the user can toggle the switch to ask again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        showSettingsDialog()
                    }
                }
            }

            400 -> {

                // Same pattern as code 300, but for storage, ending in the app details screen
                // instead of the notification settings.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    binding.storagePermissionSwitch.isChecked = true
                    binding.goNext.alpha = 1.0f
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        showStorageSettingsDialog()
                    }

                }
            }


        }
    }

    /**
     * Offers to open the app's notification settings; Cancel just closes the dialog and leaves the
     * switch off.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission needed")
        builder.setMessage("This permission is needed for notification. You can grant the permission in App Settings.")
        builder.setPositiveButton("Settings") { dialog, which ->
            dialog.dismiss()
            openAppNotificationSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    private fun showStorageSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission needed")
        builder.setMessage("This permission is needed for storage. You can grant the permission in App Settings.")
        builder.setPositiveButton("Settings") { dialog, which ->
            dialog.dismiss()
            openAppSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Opens the system app-details page for this package, built from a "package" scheme Uri with
     * the app's package name.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun openAppNotificationSettings() {
        // Below API 33 nothing starts, so the dialog's Settings button only dismisses it there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

            startActivity(intent)
        }

    }

    /**
     * On API 30 and up it hides the navigation bar through the insets controller; a swipe shows
     * the bar again for a moment. Older versions set the immersive sticky and hide-navigation
     * flags on the decor view instead.
     */
    fun hideSystemNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                window.decorView.rootWindowInsets
                    ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

}
