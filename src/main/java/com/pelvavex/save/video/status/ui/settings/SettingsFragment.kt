/*
 * Runs the settings screen: two switches whose states are saved through PrefHelper, buttons that
 * open rating, store, privacy, share and language screens, a how-to-use dialog, and a small native
 * ad. onCreateView inflates the binding, onViewCreated wires every listener once, and onResume
 * restores the switch states and then decides whether to load the ad. The ad is loaded only after
 * consent, an enabled remote flag, a network check, no blur dialog and nav item 3 all agree.
 * isDialogueDismissed keeps a loaded ad hidden while the how-to-use dialog is open, and
 * CommonKeysKotlin.isNotificationSwitchOn mirrors the notification switch for the rest of the app.
 */
package com.pelvavex.save.video.status.ui.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.obvania.eonadoffline.billing.Iap
import com.obvania.eonadoffline.billing.util.PurchaseItem
import com.pelvavex.save.video.status.MyApp
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.FragmentSettingsBinding
import com.pelvavex.save.video.status.ui.dialogs.HowToUseDialog
import com.pelvavex.save.video.status.ui.selectlanguage.LanguageSelectActivity
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import com.pelvavex.save.video.status.utils.showToast

class SettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsBinding
    private var isAutoSaveSelected = false
    /**
     * Cached network state; every path refreshes it just before calling loadNativeAd, which reads
     * this field instead of checking the network itself.
     */
    var isInternetAvailable = false
    /**
     * Counts native ad load attempts; only the attempt that brings it to 1 asks for a shimmer, so
     * the first onResume shows one and later loads (2, 3, …) do not.
     */
    var shimmerCount = 0
    var TAG = "SettingsFragment"
    /**
     * False only while the how-to-use dialog is open; the ad-loaded callback checks it before
     * making the container visible.
     */
    var isDialogueDismissed = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackBtnPressListener()
        autoSaveAndNotificationSwitchListeners()
        onBtnsClickListeners()
        onSubScribeBtnListener()
        onHowToUseDialogeBtnlistener()
    }

    private fun onHowToUseDialogeBtnlistener() {
        binding.howToUsebtn.setOnClickListener {
            isDialogueDismissed = false
            // The ad container is hidden for as long as the dialog is up.
            binding.nativeAdSFImageContainer.makeViewGone()

            HowToUseDialog({
               // On dismissal the flag is restored and the whole ad decision is re-run, so the
               // container hidden above can reappear.
               isDialogueDismissed = true
                showAndLoadAd()
            }, requireContext()).show()
        }
    }

    /**
     * Repeats the ad branch of onResume, with the same consent, remote-flag and network checks.
     */
    fun showAndLoadAd() {

        isInternetAvailable = requireActivity().isNetworkAvailable()
        if (AdsConsentManager.getConsentResult(requireContext())) {
            // A missing "NativeSettings" key counts as enabled, so with no remote values fetched
            // the ad still loads; only an explicit false hides it.
            if (CommonKeysKotlin.remoteConfigValues["NativeSettings"] ?: true) {
                loadNativeAd()
            } else binding.nativeAdSFImageContainer.makeViewGone()
        } else {
            binding.nativeAdSFImageContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }
    }


    /**
     * Registers a single subscription product with Iap and connects with a callback that ignores
     * both of its results.
     */
    private fun connectIap() {
        val products = listOf(
            PurchaseItem(
                "your_sub_id_1", "subscription"
            )
        )
        Iap.getInstance().init(MyApp.applicationInstance, products)
            .connect { _, _ -> }
    }

    private fun onSubScribeBtnListener() {
        binding.subscribeBtn.setOnClickListener {
            isInternetAvailable = requireActivity().isNetworkAvailable()

        }


    }

    override fun onResume() {
        super.onResume()
        // A new PrefHelper is built for each read; the stored values are the ones the switch
        // listeners below write.
        var autoNotifyStatus = PrefHelper(requireContext()).getBoolean(PrefHelper.settingsAutoNotifyKey)
        var autoSaveStatus = PrefHelper(requireContext()).getBoolean(PrefHelper.settingsAutoSaveKey)
        Log.d(TAG, "AutoSave_PrefHelper: $autoSaveStatus")
        CommonKeysKotlin.isNotificationSwitchOn = autoNotifyStatus
        // Assigning isChecked runs the switch's change listener when the value differs, so on
        // Android 10 and above, with neither permission flag set, a stored true is turned back to
        // false with a toast.
        binding.notificationSwitch.isChecked = autoNotifyStatus
        binding.autoSaveSwitch.isChecked = autoSaveStatus
        isInternetAvailable = requireActivity().isNetworkAvailable()
        if (AdsConsentManager.getConsentResult(requireContext())) {
            if (CommonKeysKotlin.remoteConfigValues["NativeSettings"] ?: true) loadNativeAd()
            else binding.nativeAdSFImageContainer.makeViewGone()
        } else {
            binding.nativeAdSFImageContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }
    }


    private fun loadNativeAd() {
        // Skipped entirely, with only a log, while the blur dialog is showing or when another nav
        // item is selected, so leaving that tab stops reloads.
        if (!OpenAppManager.isBlurDialogueShowing && CommonKeysKotlin.currentNavSelectedItem == 3) {
            if (isInternetAvailable) {
                Log.d(TAG, "loadNativeAd: ")
                // the shimmer is shown only on the first load
                shimmerCount++

                EonAd.getInstance().loadNativeAdTemplateForSettings(
                    requireContext(),
                    getString(R.string.NativeSettings),
                    NativeAdTemplate.SMALL,
                    onFailedToLoad = {
                        binding.nativeAdSFImageContainer.makeViewInvisible()

                        Log.d(TAG, "onFailedToLoad: ")
                    },
                    onNativeAdLoaded = {
                        Log.d(TAG, "onNativeAdLoaded: ")
                        if (isDialogueDismissed) binding.nativeAdSFImageContainer.makeViewVisible()

                        binding.nativeAdSFImageContainer.removeAllViews()
                        binding.nativeAdSFImageContainer.addView(it)
                    },
                    showShimmer = (shimmerCount == 1)
                )
            } else {
                // With no network the container collapses completely.
                binding.nativeAdSFImageContainer.makeViewGone()
                Log.d(TAG, "loadNativeAd: NO interent ")
            }
        } else Log.d(TAG,"AppOpen Blur Dialogue is showing: OR this not selected"+(CommonKeysKotlin.currentNavSelectedItem == 3))
    }


    private fun autoSaveAndNotificationSwitchListeners() {
        binding.autoSaveSwitch.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // On Android 10 and above the value is saved only if at least one of the two
                // status permission flags is set; below that it is always saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!CommonKeysKotlin.is_Status_PermissionAllowed && !CommonKeysKotlin.isBuisnessStatusPermissionAllowed) {
                        requireContext().showToast("Please allow status permission first")
                        // Resetting the switch re-enters this listener with false, which takes the
                        // same denied branch again.
                        binding.autoSaveSwitch.isChecked = false
                    } else {
                        Log.d(TAG, "onCheckedChanged: $isChecked")
                        PrefHelper(requireContext()).putBoolean(
                            PrefHelper.settingsAutoSaveKey, isChecked
                        )

                    }
                } else {
                    Log.d(TAG, "onCheckedChanged: $isChecked")
                    PrefHelper(requireContext()).putBoolean(
                        PrefHelper.settingsAutoSaveKey,
                        isChecked
                    )
                    // The value is unchanged at this point, so this assignment does not fire the
                    // listener again.
                    binding.autoSaveSwitch.isChecked = isChecked
                }
            }
        })


        // Each branch also updates CommonKeysKotlin.isNotificationSwitchOn, keeping the shared
        // flag equal to the switch.
        binding.notificationSwitch.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!CommonKeysKotlin.is_Status_PermissionAllowed && !CommonKeysKotlin.isBuisnessStatusPermissionAllowed) {
                        requireContext().showToast("Please allow status permission first")
                        binding.notificationSwitch.isChecked = false
                        // The refusal also clears the shared flag, so other code sees
                        // notifications as off.
                        CommonKeysKotlin.isNotificationSwitchOn = false
                    } else {
                        Log.d(TAG, "onCheckedChanged Notify: $isChecked")
                        PrefHelper(requireContext()).putBoolean(
                            PrefHelper.settingsAutoNotifyKey, isChecked
                        )
                        CommonKeysKotlin.isNotificationSwitchOn = isChecked
                    }
                } else {
                    Log.d(TAG, "onCheckedChanged Notify: below android10$isChecked")
                    PrefHelper(requireContext()).putBoolean(
                        PrefHelper.settingsAutoNotifyKey,
                        isChecked
                    )
                    CommonKeysKotlin.isNotificationSwitchOn = isChecked

                }


            }
        })
    }

    private fun onBtnsClickListeners() {
        binding.ratusConstraintBtn.setOnClickListener {
            // Each button creates a new Utils and passes the app's own package name.
            Utils().openPlayStoreForRating(requireContext(), requireContext().packageName)
        }
        binding.aboutUsConstraintBtn.setOnClickListener {
            Utils().openPlayStore(requireContext(), requireContext().packageName)
        }
        binding.privacyConstraintBtn.setOnClickListener {
            Log.d(TAG, "onPrivacyConstraintBtn: ")

            // Any exception from opening the link is caught and turned into a toast, so a failure
            // never reaches the click handler's caller.
            try {

                Utils().openLink(
                    "https://apps-privacy.example/home",
                    requireContext()
                )
            } catch (e: Exception) {
                requireActivity().showToast("Link not available..")
            }
        }

        binding.shareConstraintBtn.setOnClickListener {
            Utils().sharePlayStoreAppLink(requireContext(), requireActivity().packageName)
        }
        binding.languageConstraintBtn.setOnClickListener {
            val intent = Intent(requireActivity(),
                LanguageSelectActivity::class.java).apply {
                // Sends a boolean extra under "FROM_HOME" for LanguageSelectActivity to read.
                putExtra("FROM_HOME",true)
            }
            startActivity(intent)
        }
    }

    private fun onBackBtnPressListener() {
        binding.backIV.setOnClickListener {
            // Hands back navigation to the host activity's own back handling.
            requireActivity().onBackPressed()
        }
    }

    private fun purchaseSubscription() {

    }


}
