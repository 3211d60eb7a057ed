/*
 * Shows the stored statuses that are not flagged as business, narrowed to video files, in a
 * three-column grid, and manages a native ad container above it. onViewCreated builds the
 * repository and adapter, then observes the Room list and, on each emission, filters it and
 * switches between the grid and the empty layout. onResume checks consent and the
 * NativeStatusVideo remote flag before calling loadNativeAd, which requests an ad only when
 * several shared navigation flags match and the network is up. The binding from onCreateView must
 * exist before any of these run.
 */
package com.pelvavex.save.video.status.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.EonAdError
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.WhatsapMediaAdapter
import com.pelvavex.save.video.status.databinding.FragmentWatsappVideoBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import java.net.URLConnection

class WatsappVideoFragment : Fragment() {

    var TAG = "WatsappVideoFragment"
    lateinit var repository: Repository
    /**
     * Refreshed in onResume and on each non-empty emission; loadNativeAd reads this stored value
     * instead of checking the network again.
     */
    var isInternetAvailable: Boolean = false
    private var isThereData: Boolean = false
    lateinit var binding: FragmentWatsappVideoBinding
    /**
     * Counts ad requests made by this instance, so only the first request shows a shimmer; on the
     * second resume the count is 2 and showShimmer is false.
     */
    var shimmerCount = 0
    lateinit var statusVideosAdapter: WhatsapMediaAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWatsappVideoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repository = Repository(requireActivity())


        statusVideosAdapter = WhatsapMediaAdapter()
        binding.videosRecyclerView.layoutManager = GridLayoutManager(requireContext(),3, RecyclerView.VERTICAL, false)
        binding.videosRecyclerView.adapter = statusVideosAdapter


        // The observer is bound to viewLifecycleOwner, so it stops with the fragment's view rather
        // than with the fragment, which outlives the view.
        repository.getObjListFromRoom().observe(viewLifecycleOwner) { objList->
            val listFromRoom = ArrayList<ObjStatus>()
            for (objRoom in objList) {
                Log.d(TAG, "DataFromRoom: $objRoom")
                // Rows with isDataFromBuisness set are dropped here, so they never reach this grid
                // even if they are videos.
                if (!objRoom.isDataFromBuisness) {
                    listFromRoom.add(
                        ObjStatus(
                            objRoom.filepath,
                            objRoom.id,
                            objRoom.selected,
                            objRoom.isSavedToFilesDir,
                            objRoom.isDataFromBuisness
                        )
                    )
                }
            }

            // For rows a.mp4, b.jpg and c.txt, only a.mp4 survives, so the grid branch runs with
            // one item.
            val videosListFromRoom: ArrayList<ObjStatus> = filterVideos(listFromRoom)
            if (videosListFromRoom.size != 0) {
                isThereData = true
                binding.videosRecyclerView.makeViewVisible()
                binding.noImagesFoundLayout.makeViewGone()
                isInternetAvailable = requireActivity().isNetworkAvailable()

                // This only reveals the container; the ad itself is requested from onResume
                // through loadNativeAd.
                if (AdsConsentManager.getConsentResult(requireContext())){
                    // A missing remote config value counts as enabled
                    if ((CommonKeysKotlin.remoteConfigValues["NativeStatusVideo"] as Boolean?) ?: true){
                        if (isInternetAvailable){
                            binding.nativeAdVideoFragContainer.makeViewVisible()
                        }
                    }
                }
                // The adapter's whole list is replaced and every cell is redrawn, since no
                // per-item change is reported.
                statusVideosAdapter.setVideosList(videosListFromRoom)
                statusVideosAdapter.notifyDataSetChanged()
            }
            else {
                isThereData = false
                binding.videosRecyclerView.makeViewGone()
                binding.noImagesFoundLayout.makeViewVisible()
                // setVideosList is not called on this path, so the adapter keeps whatever list it
                // held before; only the redraw is requested.
                statusVideosAdapter.notifyDataSetChanged()
                if (statusVideosAdapter.arrayList.size == 0 || binding.noImagesFoundLayout.visibility == View.VISIBLE) {
                    binding.nativeAdVideoFragContainer.makeViewInvisible()
                    Log.d(TAG, "Down: ")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // Read before loadNativeAd so the request uses the network state at this resume.
        isInternetAvailable = requireActivity().isNetworkAvailable()
        if (AdsConsentManager.getConsentResult(requireContext())) {
            if ((CommonKeysKotlin.remoteConfigValues["NativeStatusVideo"] as Boolean?) ?: true) {
                loadNativeAd()
            } else {
                // With the remote flag off, the container is removed from the layout instead of
                // loading an ad.
                binding.nativeAdVideoFragContainer.makeViewGone()
            }
        } else {
            binding.nativeAdVideoFragContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }
    }

    private fun loadNativeAd() {
        // All three shared values must match, otherwise nothing is requested and the existing
        // container content stays as it is.
        if (!OpenAppManager.isBlurDialogueShowing && CommonKeysKotlin.currentNavSelectedItem == 0 && CommonKeysKotlin.currentInnerViewPagerPos == 1) {
            if (isInternetAvailable) {
                Log.d(TAG, "loadNativeAd: ")
                shimmerCount++
                EonAd.getInstance().loadNativeAdTemplateForStatusVideos(
                    requireContext(),
                    getString(R.string.NativeStatusVideo),
                    NativeAdTemplate.SMALL,
                    onFailedToLoad = { eonAdError: EonAdError ->
                        binding.nativeAdVideoFragContainer.makeViewInvisible()
                        Log.d(
                            TAG,
                            "onFailedToLoad: "
                        )
                    },
                    onNativeAdLoaded = { adview: View ->
                        Log.d(TAG, "onNativeAdLoaded: ")
                        // Remove old ads and show new
                        binding.nativeAdVideoFragContainer.removeAllViews()
                        binding.nativeAdVideoFragContainer.addView(adview)
                    }, showShimmer = shimmerCount == 1
                )

            } else {
                Log.d(TAG, "loadNativeAd: NO interent OR No Data")
            }
        } else Log.d(TAG, "AppOpenDialogue is showing")
    }


    private fun filterVideos(arrayList: java.util.ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val videos = ArrayList<ObjStatus>()
        for (item in arrayList) {
            if (isVideoFile(item.filePath)) {
                videos.add(item)
            }
        }
        return videos
    }

    fun isVideoFile(path: String): Boolean {
        // The guess uses only the file name's extension; an unknown or missing extension yields
        // null, which counts as not a video.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

}
