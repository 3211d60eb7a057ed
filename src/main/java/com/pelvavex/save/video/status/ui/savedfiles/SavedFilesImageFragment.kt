/*
 * Shows saved images in a three-column grid and manages a small native ad container above them.
 * When the view is set up, it observes Room-backed LiveData from Repository. It keeps only entries
 * flagged as saved to the files dir whose path guesses to an image MIME type, and it switches
 * between the grid and an empty layout. The ad container needs ads consent, a NativeSavedImage
 * remote flag that is not false, and a network connection. onResume calls loadNativeAd, which also
 * requires currentNavSelectedItem 2, inner page 0 and no blur dialogue showing. shimmerCount
 * counts load attempts, so only the first attempt passes true as the last argument.
 */
package com.pelvavex.save.video.status.ui.savedfiles

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.SavedFilesImagesAdatper
import com.pelvavex.save.video.status.databinding.FragmentSavedFilesImageBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import java.net.URLConnection

class SavedFilesImageFragment : Fragment() {
    lateinit var binding: FragmentSavedFilesImageBinding
    lateinit var savedFilesImagesAdapter: SavedFilesImagesAdatper
    private var isThereData = false

    // Get references to the Repository
    private lateinit var repository: Repository
    var Count = 0
    var TAG = "SavedFilesImageFragment"
    /**
     * Refreshed in onResume and on each data update with a non-empty list; loadNativeAd reads it
     * instead of checking the network again.
     */
    var isInternetAvailable = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSavedFilesImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and repository are created for each view, so a recreated view gets fresh
        // instances and a new observation.
        savedFilesImagesAdapter = SavedFilesImagesAdatper()
        repository = Repository(requireContext())
        binding.savedImagesRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.savedImagesRecyclerView.adapter = savedFilesImagesAdapter
        // Observed with the view as owner, so updates stop when this fragment's view is destroyed.
        repository.getObjListFromRoom().observe(viewLifecycleOwner) { dataFromRoom ->
            //Transform Entity list to ObjStatus list
            val objStatusArrayList = ArrayList<ObjStatus>()
            // Each emission rebuilds the list from scratch and drops entries not flagged
            // isSavedToFilesDir; for example, five rows with two saved give two ObjStatus objects
            // before the image filter.
            for (entity in dataFromRoom) {
                Log.d(TAG, "DataFromRoom: $entity")
                if (entity.isSavedToFilesDir) {
                    objStatusArrayList.add(
                        ObjStatus(
                            entity.filepath,
                            entity.id,
                            entity.selected,
                            entity.isSavedToFilesDir,
                            entity.isDataFromBuisness
                        )
                    )
                }
            }

            //Keep only saved Images not videos
            val imagesOnlyList: ArrayList<ObjStatus> = filterImages(objStatusArrayList)
            if (imagesOnlyList.isNotEmpty()) {

                binding.savedImagesRecyclerView.makeViewVisible()
                binding.noImagesFoundLayout.makeViewGone()
                isInternetAvailable = requireActivity().isNetworkAvailable()
                if (AdsConsentManager.getConsentResult(requireContext())) {
                    // The != false test treats a null value as enabled, so the container shows
                    // unless the flag is explicitly false.
                    if (CommonKeysKotlin.remoteConfigValues["NativeSavedImage"] != false && isInternetAvailable) {
                        // Only reveals the container; the ad itself is loaded through loadNativeAd
                        // from onResume.
                        binding.nativeAdSFImageContainer.makeViewVisible()
                    }
                }
                // The adapter receives the new list, and notifyDataSetChanged then redraws the
                // whole grid.
                savedFilesImagesAdapter.setImagesData(imagesOnlyList)
                savedFilesImagesAdapter.notifyDataSetChanged()

            } else {
                binding.savedImagesRecyclerView.makeViewGone()
                binding.noImagesFoundLayout.makeViewVisible()
                savedFilesImagesAdapter.notifyDataSetChanged()
                // Hides the ad container while keeping its space when either the adapter holds no
                // items or the empty layout is visible.
                if (savedFilesImagesAdapter.arrayList.size == 0 || binding.noImagesFoundLayout.visibility == View.VISIBLE) {
                    binding.nativeAdSFImageContainer.makeViewInvisible()
                    Log.d(TAG, "Down: ")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // Rechecked here because the network state may have changed since the last data update.
        isInternetAvailable = requireActivity().isNetworkAvailable()
        if (AdsConsentManager.getConsentResult(requireContext())) {
            // Same null-counts-as-enabled rule as in the observer.
            if (CommonKeysKotlin.remoteConfigValues["NativeSavedImage"] != false) {
                loadNativeAd()

            } else {
                // Gone rather than invisible, so the container takes no space, unlike after a load
                // failure.
                binding.nativeAdSFImageContainer.makeViewGone()
            }
        } else {
            binding.nativeAdSFImageContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }
    }

    /**
     * Keeps the input order; an empty input or one with no image paths gives an empty list, which
     * sends the observer to its empty-layout branch.
     */
    private fun filterImages(arrayList: ArrayList<ObjStatus>): ArrayList<ObjStatus> {

        val imagesOnly = ArrayList<ObjStatus>()

        for (objStatus in arrayList) {

            if (isImageFile(objStatus.filePath)) {
                imagesOnly.add(objStatus)


            }
        }

        return imagesOnly
    }

    fun isImageFile(path: String?): Boolean {
        // Guesses only from the file name's extension; for example, a .jpg path gives image/jpeg
        // and passes, while .mp4 gives a video type or null and fails.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    /**
     * Counts load attempts for this fragment instance and is never reset.
     */
    var shimmerCount = 0

    private fun loadNativeAd() {
        Log.d(
            TAG,
            "swpsad: ${CommonKeysKotlin.currentNavSelectedItem}${CommonKeysKotlin.currentInnerViewPagerPos}"
        )
        // Loads only when the saved-files section and its image page are both current, so resuming
        // while the videos page or another section shows skips the request.
        if (!OpenAppManager.isBlurDialogueShowing && CommonKeysKotlin.currentNavSelectedItem == 2
            && CommonKeysKotlin.currentInnerViewPagerPos == 0) {
            if (isInternetAvailable) {
                Log.d(TAG, "loadNativeAd: ")
                // Incremented before the call, so the first attempt passes true for shimmerCount
                // == 1 and later resumes pass false.
                shimmerCount += 1

                EonAd.getInstance()
                    .loadNativeAdTemplateForSavedImages(requireContext(),
                        getString(R.string.NativeSavedImage),
                        NativeAdTemplate.SMALL,
                        0,
                        {
                            // On failure the container stays in the layout but is hidden, keeping
                            // its space.
                            binding.nativeAdSFImageContainer.makeViewInvisible()
                            Log.d(TAG, "onFailedToLoad: ")
                        },
                        {
                            Log.d(TAG, "onNativeAdLoaded: ")
                            // Clears any earlier ad so only the newly loaded view stays in the
                            // container.
                            binding.nativeAdSFImageContainer.removeAllViews()
                            binding.nativeAdSFImageContainer.addView(it)

                        },
                    shimmerCount == 1)
            } else {
                Log.d(TAG, "loadNativeAd: NO interent ")
            }
        } else {
            Log.d(TAG, "Open App Blur dialogue is showing... ")
        }

    }


}
