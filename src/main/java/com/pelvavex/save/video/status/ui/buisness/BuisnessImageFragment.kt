/*
 * Shows business image files from a Room-backed status list in a three-column grid, with an
 * optional small native ad container. onViewCreated builds the repository and adapter, then
 * observes the list; each emission keeps only business-flagged entries whose names guess to an
 * image MIME type and either fills the grid or shows the empty layout. onResume checks ad consent
 * and a remote-config flag, then calls loadNativeAd. That method requests an ad only when the
 * shared navigation state matches and the network is up.
 */
package com.pelvavex.save.video.status.ui.buisness

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.BuisnessImagesAdapter
import com.pelvavex.save.video.status.databinding.FragmentBuisnessImageBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import java.net.URLConnection

class BuisnessImageFragment : Fragment() {

    lateinit var binding: FragmentBuisnessImageBinding
    lateinit var buisnessImageAdapter: BuisnessImagesAdapter
    /**
     * Counts ad requests made by this fragment instance; only the first one passes
     * ignoreForSeconds as true.
     */
    var shimmerCount = 0
    var Count = 0
    /**
     * Cached network state, refreshed in onResume and on each list emission; loadNativeAd reads
     * this value and does not check again.
     */
    var isInternetAvailable = false
    lateinit var repository: Repository

    var TAG = "BuisnessImageFragment"
    private var isThereData = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView: ")
        binding = FragmentBuisnessImageBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")

        repository = Repository(requireActivity())

        buisnessImageAdapter = BuisnessImagesAdapter()
        // Three columns laid out top to bottom.
        binding?.imagesRecyclerView?.layoutManager=GridLayoutManager(requireContext(),3,RecyclerView.VERTICAL,false)
        binding?.imagesRecyclerView?.adapter = buisnessImageAdapter

        // Observed with the view as lifecycle owner, so the observer ends with this view.
        repository.getObjListFromRoom().observe(viewLifecycleOwner){
            // Rebuilt on every emission from the same five fields, so entries not flagged as
            // business never reach the adapter.
            var ObjList = ArrayList<ObjStatus>()

            for (item in it){
                Log.d(TAG, "DataFromRoom: ${item}")

                if (item.isDataFromBuisness){
                    ObjList.add(ObjStatus(item.filepath,item.id,item.selected,item.isSavedToFilesDir,item.isDataFromBuisness))
                }
            }

            // For example, a business list holding one .mp4 and one .jpg filters to one item, so
            // the grid is shown instead of the empty layout.
            if (filterImages(ObjList).size!=0) {
                binding?.noImagesFoundLayout?.makeViewGone()
                binding?.imagesRecyclerView?.makeViewVisible()
                isInternetAvailable = requireActivity().isNetworkAvailable()

                if (AdsConsentManager.getConsentResult(requireContext())) {

                    // The elvis operator binds tighter than &&, so a missing or non-Boolean flag
                    // counts as true and is then ANDed with the cached network state.
                    if (CommonKeysKotlin.remoteConfigValues["NativeBuisnessImage"] as? Boolean ?: true && isInternetAvailable) {
                        binding?.nativeAdWBImageContainer?.makeViewVisible()
                    }
                }

                buisnessImageAdapter.setImagesData(filterImages(ObjList))
                buisnessImageAdapter.notifyDataSetChanged()
            }else{

                binding?.imagesRecyclerView?.makeViewGone()
                binding?.noImagesFoundLayout?.makeViewVisible()

                // Either branch leaves the ad container invisible, which keeps its layout space,
                // unlike gone. The second test holds once the empty layout has just been shown,
                // which covers a null or non-empty adapter list.
                if (buisnessImageAdapter.arrayList?.size == 0 ){
                    binding?.nativeAdWBImageContainer?.makeViewInvisible()
                    Log.d(TAG, "Down: ")

                }
                else if (binding?.noImagesFoundLayout?.visibility == View.VISIBLE){
                    binding?.nativeAdWBImageContainer?.makeViewInvisible()
                    Log.d(TAG, "Down: ")

                }

            }
        }


    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        isInternetAvailable = requireActivity().isNetworkAvailable()

        // Without consent, or with the flag set to false, the container is collapsed with gone and
        // no ad is requested.
        if (AdsConsentManager.getConsentResult(requireContext())) {
            if (CommonKeysKotlin.remoteConfigValues["NativeBuisnessImage"] as? Boolean ?: true ){
                loadNativeAd()

            }else{
                binding?.nativeAdWBImageContainer?.makeViewGone()
            }
        }else{
            binding?.nativeAdWBImageContainer?.makeViewGone()

            Log.d(TAG, "onResume: NO CONSENT")

        }
    }

    private fun loadNativeAd(){

        if (!OpenAppManager.isBlurDialogueShowing){
            // The ad is requested only while the shared navigation item and inner pager position
            // hold exactly these values.
            if (CommonKeysKotlin.currentNavSelectedItem == 1  && CommonKeysKotlin.currentInnerViewPagerPos == 0 ){
                if (isInternetAvailable){
                    Log.d(TAG, "loadNativeAd: ")

                    shimmerCount += 1
                    // First call: shimmerCount goes from 0 to 1, so this is true. Every later
                    // resume gives 2, 3 and so on, so it is false.
                    val isFirstAdRequest = (shimmerCount == 1)

                    // On failure the container turns invisible. On success the old views are
                    // removed before the new ad view is added, so the container holds a single ad.
                    EonAd.getInstance().loadNativeAdTemplateForBuisnessImages(
                        context = requireContext(),
                        adId = getString(R.string.NativeBuisnessImage),
                        template = NativeAdTemplate.SMALL,
                        onFailedToLoad = {
                            binding?.nativeAdWBImageContainer?.makeViewInvisible()
                            Log.d(TAG, "onFailedToLoad: ")

                        },
                        onNativeAdLoaded = {

                            Log.d(TAG, "onNativeAdLoaded: ")
                            binding?.nativeAdWBImageContainer?.removeAllViews()

                         binding?.nativeAdWBImageContainer?.addView(it)



                        },
                        ignoreForSeconds = isFirstAdRequest
                    )

                }else{
                    Log.d(TAG, "loadNativeAd: NO interent ")

                }
            }else{
                Log.d(TAG, "Open App Blur dialogue is showing... ")
            }
        }else{
            Log.d(TAG, "Open App Blur dialogue is showing... ")
        }





    }

    /**
     * These lifecycle overrides only log after calling the Fragment superclass.
     */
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
     * Returns a new list in input order and leaves the argument unchanged.
     */
    private fun filterImages(arrayList: ArrayList<ObjStatus>) : ArrayList<ObjStatus>{
        var images = ArrayList<ObjStatus>()
        for(item in arrayList){
            if (isImageFile(item.getFilePath())){
                images.add(item)
            }
        }
        return  images
    }

    fun isImageFile(path: String?): Boolean {
        // The guess uses only the file name: "a.jpg" gives "image/jpeg" and passes, "b.mp4" gives
        // "video/mp4" and fails, and an unknown extension gives null and fails.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

}
