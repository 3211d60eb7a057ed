/*
 * Shows saved status images in a three-column grid, with a native ad container that is shown or
 * hidden around it. Once the view exists, the fragment observes the repository's Room list. It
 * keeps entries not flagged as business data whose file names map to an image MIME type and passes
 * them to the adapter. An empty result swaps the grid for the no-images layout and hides the ad
 * container. The ad itself is requested from onResume, which first refreshes the cached network
 * flag that loadNativeAd reads.
 */
package com.pelvavex.save.video.status.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment

import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.ImagesAdapter
import com.pelvavex.save.video.status.databinding.FragmentWatsappImageBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible

import java.net.URLConnection

class WatsappImageFragment : Fragment() {
    /**
     * Set in onCreateView and used by the observer and the ad callbacks, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding : FragmentWatsappImageBinding
    lateinit var repository : Repository
    lateinit var statusImagesAdapter: ImagesAdapter

    /**
     * Count counts observer emissions and Countc counts emissions with at least one image; both
     * are read only by log calls.
     */
    var Count = 0
    var Countc = 0

    var shimmerCount = 0
    var TAG = "WatsappImageFragment"
    /**
     * This is a cached value, refreshed in onResume and on each non-empty emission; loadNativeAd
     * reads it rather than checking the network itself.
     */
    var isInternetAvailable = false
    /**
     * True when the latest emission produced at least one image, false when it produced none.
     */
    private var isThereData = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView: ")
        // Inflate the layout for this fragment
        binding = FragmentWatsappImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        // A new Repository is built for each created view, so the observed LiveData belongs to
        // that view.
        repository = Repository(requireActivity())
        statusImagesAdapter = ImagesAdapter()
        binding.imagesRecyclerView.layoutManager = GridLayoutManager(requireContext(),3,
            RecyclerView.VERTICAL,false)
        binding.imagesRecyclerView.adapter = statusImagesAdapter
        // Observed with viewLifecycleOwner, so the observer is removed with the view and a
        // recreated view has just its own; Count in the log helps show how many times this fires.
        repository.getObjListFromRoom().observe(viewLifecycleOwner){
            Log.d(TAG, "In Observer: "+ ++Count)
            val arrayList = ArrayList<ObjStatus>()
            // Entries with isDataFromBuisness set are skipped, so three stored rows with one
            // business row give at most two ObjStatus objects.
            for (objStatusEntityClass in it){
                val isDataNotSavedFromBuisness = !objStatusEntityClass.isDataFromBuisness
                Log.d(TAG, "DataFromRoom: $objStatusEntityClass")
                if (isDataNotSavedFromBuisness){
                    arrayList.add(ObjStatus(objStatusEntityClass.filepath,objStatusEntityClass.id,objStatusEntityClass.selected,objStatusEntityClass.isSavedToFilesDir,objStatusEntityClass.isDataFromBuisness))
                }
            }
            // For example, "a.jpg" is kept and "b.mp4" is dropped, so an emission of only videos
            // takes the empty branch.
            val filteredImages = filterImages(arrayList)
            if (filteredImages.size != 0) {
                isThereData = true
                Log.d(TAG, "filteredImages ${++Countc}")
                binding.imagesRecyclerView.makeViewVisible()
                binding.noImagesFoundLayout.makeViewGone()
                isInternetAvailable = requireActivity().isNetworkAvailable()

                // The container is only made visible here. Its content comes from loadNativeAd, so
                // with consent, the flag and the network all allowing it, the slot may show before
                // any ad has loaded.
                if (AdsConsentManager.getConsentResult(requireContext())) {
                    // A missing remote config value counts as enabled
                    if (CommonKeysKotlin.remoteConfigValues["NativeStatusImage"] as Boolean? != false && isInternetAvailable) {
                        binding.nativeAdImageContainer.makeViewVisible()
                    }
                }
                // This filters the same list a second time, which gives the same contents as
                // filteredImages.
                statusImagesAdapter.setImagesData(filterImages(arrayList))
                statusImagesAdapter.notifyDataSetChanged()
            }else{
                isThereData = false
                binding.imagesRecyclerView.makeViewGone()
                binding.noImagesFoundLayout.makeViewVisible()
                Log.d(TAG, "Above: ")
                statusImagesAdapter.notifyDataSetChanged()
                // The adapter's list is not replaced in this branch, so it can still hold images
                // from an earlier emission.
                if (statusImagesAdapter.arrayList.size == 0 || binding.noImagesFoundLayout.visibility == View.VISIBLE){
                    binding.nativeAdImageContainer.makeViewInvisible()
                    Log.d(TAG, "Down: ")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // This must come before loadNativeAd, which skips the request when the cached flag is
        // false.
        isInternetAvailable = requireActivity().isNetworkAvailable()
        if (AdsConsentManager.getConsentResult(requireContext())) {
            // An explicit false hides the container; true or a missing value requests the ad.
            if (CommonKeysKotlin.remoteConfigValues["NativeStatusImage"] as Boolean? != false) loadNativeAd()
            else binding.nativeAdImageContainer.makeViewGone()

        }else {
            binding.nativeAdImageContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }
    }

    private fun loadNativeAd(){
        // The ad is requested only on the first bottom-nav item and the first inner pager page,
        // with no blur dialogue showing; otherwise this only logs.
        if(!OpenAppManager.isBlurDialogueShowing && CommonKeysKotlin.currentNavSelectedItem == 0 && CommonKeysKotlin.currentInnerViewPagerPos == 0){
            if (isInternetAvailable) {
            Log.d(TAG, "loadNativeAd: ")
                // A failure hides the container. On success, the old views are removed before the
                // new one is added, so each resume leaves a single ad in the slot.
                EonAd.getInstance().loadNativeAdTemplateForStatusImages(
                    requireContext(),getString(R.string.NativeStatusImage),NativeAdTemplate.SMALL,
                    onFailedToLoad = { eonAdError ->
                        binding.nativeAdImageContainer.makeViewInvisible()
                        Log.d(TAG, "onFailedToLoad: ")
                    }, onNativeAdLoaded = { nativeAdView ->
                        Log.d(TAG, "onNativeAdLoaded: ")
                        binding.nativeAdImageContainer.removeAllViews()
                        binding.nativeAdImageContainer.addView(nativeAdView)
                    })
            }else Log.d(TAG, "loadNativeAd: NO interent ")
        }else Log.d(TAG, "AppOpenDialogue is showing")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView: ")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: ")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: ")
    }

    /**
     * Builds and returns a new list in input order and leaves the argument untouched; an empty
     * input gives an empty list.
     */
    private fun filterImages(arrayList: ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val imagesOnly = ArrayList<ObjStatus>()
        for (i in arrayList) {
            if (isImageFile(i.filePath)) {
                imagesOnly.add(i)
            }
        }
        return imagesOnly

    }

    fun isImageFile(path: String): Boolean {
        // The guess is based on the file name's extension only. "photo.jpg" gives "image/jpeg" and
        // is accepted, while an unknown extension gives null and is rejected.
        val mimeType: String? = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

}
