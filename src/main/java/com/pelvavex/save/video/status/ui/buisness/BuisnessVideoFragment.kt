/*
 * Shows the saved business videos from the Room-backed repository in a three-column grid, with a
 * small native ad slot above them. onViewCreated builds the repository and adapter, then observes
 * the stored statuses. Each time the stored list changes, it keeps only entries flagged as
 * business whose path looks like a video, and then either fills the adapter or shows the empty
 * layout. onResume separately decides whether to load the ad, based on consent, a remote config
 * flag, the network, the blur dialogue and the current navigation and pager positions. Both paths
 * refresh isInternetAvailable, and loadNativeAd reads it after onResume sets it.
 */
package com.pelvavex.save.video.status.ui.buisness

import android.annotation.SuppressLint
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
import com.pelvavex.save.video.status.adapter.BuisnessMediaAdapter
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

class BuisnessVideoFragment : Fragment() {
    lateinit var binding: FragmentWatsappVideoBinding
    private var isThereData = false
    var TAG = "BuisnessVideoFragment"
    lateinit var buisessVideosAdapter: BuisnessMediaAdapter
    lateinit var repository: Repository
    var isInternetAvailable = false
    var Count = 0
    /**
     * Counts calls that reach the ad request. Only the first, when it becomes 1, asks for a
     * shimmer placeholder, and the count keeps growing across resumes for this fragment instance.
     */
    var shimmerCount  = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWatsappVideoBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Repository and adapter are rebuilt on every view creation, so after returning from the
        // back stack the adapter starts empty until Room emits again.
        repository = Repository(requireActivity())
        buisessVideosAdapter = BuisnessMediaAdapter()
        binding.videosRecyclerView.layoutManager =

            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.videosRecyclerView.adapter = buisessVideosAdapter

        // The observer is tied to viewLifecycleOwner, so it stops when this fragment's view is gone.
        repository.getObjListFromRoom().observe(
            viewLifecycleOwner
        ) { dataList ->
            val arrayList: ArrayList<ObjStatus> = ArrayList()
            // Each change rebuilds the list from scratch, copying only entries with
            // isDataFromBuisness set into new ObjStatus objects.
            for (mediaList in dataList) {
                Log.d(TAG, "DataFromRoom: $mediaList")
                if (mediaList.isDataFromBuisness) {
                    val objStatus = ObjStatus(
                        mediaList.filepath,
                        mediaList.id,
                        mediaList.selected,
                        mediaList.isSavedToFilesDir,
                        mediaList.isDataFromBuisness
                    )
                    arrayList.add(objStatus)
                }
            }
            val onlyVideosList: ArrayList<ObjStatus> =
                filterVideos(arrayList)   //method to get only videos from stored data.

            if (onlyVideosList.size != 0) {

                binding.videosRecyclerView.makeViewVisible()
                binding.noImagesFoundLayout.makeViewGone()
                //ads

                isInternetAvailable = requireActivity().isNetworkAvailable()
                // The ad container is shown here only with consent, the flag true or absent (a
                // missing key or null value counts as true), and a network connection.
                if (AdsConsentManager.getConsentResult(requireContext())) {
                    val showNativeAd =
                        (CommonKeysKotlin.remoteConfigValues.get("NativeBuisnessVideo")) as Boolean? ?: true
                    if (showNativeAd && isInternetAvailable) {

                        binding.nativeAdVideoFragContainer.makeViewVisible()

                    }
                }


                // The adapter is only handed a new list when there is at least one video; an emptied
                // list hides the grid with its previous items.
                buisessVideosAdapter.setVideosList(onlyVideosList)
                // Redraws the whole grid at once, which is why the method carries the
                // NotifyDataSetChanged suppression.
                buisessVideosAdapter.notifyDataSetChanged()
            } else {

                binding.videosRecyclerView.makeViewGone()
                binding.noImagesFoundLayout.makeViewVisible()

                // The empty layout was made visible just above, so this condition always holds
                // here and the ad slot is hidden while keeping its space.
                if ((buisessVideosAdapter.arrayList.size == 0) || (binding.noImagesFoundLayout.visibility == View.VISIBLE)) {
                    binding.nativeAdVideoFragContainer.makeViewInvisible()
                    Log.d(TAG, "Down: ")

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        //ads

        isInternetAvailable = requireActivity().isNetworkAvailable()
        // Without consent, or with the flag false, the container is gone from the layout, unlike
        // the invisible state used for an empty list or a failed load.
        if (AdsConsentManager.getConsentResult(requireContext())) {
            if ((CommonKeysKotlin.remoteConfigValues.get("NativeBuisnessVideo")) as Boolean? ?: true) {
                loadNativeAd()
            } else {
                binding.nativeAdVideoFragContainer.makeViewGone()
            }

        } else {
            binding.nativeAdVideoFragContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")

        }

    }

    private fun loadNativeAd() {

        if (!OpenAppManager.isBlurDialogueShowing)
         {
            // The request runs only when the shared navigation item and inner pager position are
            // both 1 and the last known network check passed; otherwise it only logs.
            if (CommonKeysKotlin.currentNavSelectedItem == 1 && CommonKeysKotlin.currentInnerViewPagerPos == 1) {  //buisness videos
           if(isInternetAvailable){
               Log.d(TAG, "loadNativeAd: ")
               // shimmer only on the first load
               val showShimmer = ++shimmerCount == 1
               // On failure the slot is hidden; on success any earlier ad view is removed first,
               // so repeated resumes don't stack ads.
               EonAd.getInstance().loadNativeAdTemplateForBuisnessVideos(
                   requireContext(),
                   getString(R.string.NativeBuisnessVideo),
                   NativeAdTemplate.SMALL,
                   onFailedToLoad = { eonAdError ->
                       binding.nativeAdVideoFragContainer.makeViewInvisible()
                       Log.d(TAG, "onFailedToLoad: ")
                   },
                   onNativeAdLoaded = {
                       Log.d(TAG, "onNativeAdLoaded: ")
                       binding.nativeAdVideoFragContainer.removeAllViews()
                       binding.nativeAdVideoFragContainer.addView(it)
                   },
                   showShimmer = showShimmer
               )
           }else{
               Log.d(TAG, "loadNativeAd: NO interent ")

           }

            } else {
                Log.d(TAG, "Open App Blur dialogue is showing... ")
            }

        } else {
            Log.d(TAG, "Open App Blur dialogue is showing... ")
        }
    }

    /**
     * Keeps input order and returns a new list; for example, paths ending in .mp4 and .jpg leave
     * only the .mp4 entry.
     */
    private fun filterVideos(onlyImageList: ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val arrayListWithVideos: ArrayList<ObjStatus> = ArrayList()
        for (media in onlyImageList) {
            if (isVideoFile(media.filePath)) {
                arrayListWithVideos.add(media)

            }
        }
        return arrayListWithVideos
    }

    fun isVideoFile(path: String): Boolean {
        // Guesses from the file name's extension only, not the contents. For example, "status.mp4"
        // gives "video/mp4" and passes, while "status.jpg" gives an image type and an unknown
        // extension gives null, both returning false.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }


}
