/*
 * Shows saved video files in a three-column grid and switches a native ad container on or off
 * around it. onViewCreated observes the Room-backed list from Repository, keeps entries flagged as
 * saved to the files dir, passes them through filterVideos and isVideoFile, then either fills the
 * adapter or shows the empty layout. Separately, onResume decides whether to request an ad, based
 * on consent, a remote-config flag and shared navigation state. isInternetAvailable is written by
 * both paths and read by loadNativeAd, and shimmerCount counts ad requests across resumes.
 */
package com.pelvavex.save.video.status.ui.savedfiles

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.fragment.app.Fragment
import com.obvania.eonadoffline.EonAd
import com.obvania.eonadoffline.NativeAdTemplate
import com.obvania.eonadoffline.ads.OpenAppManager
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.adapter.SavedFilesMediaAdapter
import com.pelvavex.save.video.status.databinding.FragmentSavedFilesVideoBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.utils.AdsConsentManager
import com.pelvavex.save.video.status.utils.CommonKeysKotlin
import com.pelvavex.save.video.status.utils.isNetworkAvailable
import com.pelvavex.save.video.status.utils.makeViewGone
import com.pelvavex.save.video.status.utils.makeViewInvisible
import com.pelvavex.save.video.status.utils.makeViewVisible
import java.net.URLConnection

class SavedFilesVideoFragment : Fragment() {

    lateinit var savedFilesVideosAdapter: SavedFilesMediaAdapter
    lateinit var repository: Repository
    lateinit var binding: FragmentSavedFilesVideoBinding
    private var isThereData = false
    var isInternetAvailable = false
    /**
     * Incremented once per ad request in loadNativeAd; the request gets true as its last argument
     * only while this equals 1.
     */
    var shimmerCount = 0
    var Count = 0
    var TAG = "SavedFilesVideoFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedFilesVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedFilesVideosAdapter = SavedFilesMediaAdapter()
        repository = Repository(requireContext())
        binding.savedFilesVideoRv.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.savedFilesVideoRv.adapter = savedFilesVideosAdapter

        // Observed with the view as lifecycle owner, so the observer ends with this fragment's view.
        repository.getObjListFromRoom().observe(viewLifecycleOwner) { DataFromRoom ->

            val saveList = ArrayList<ObjStatus>()
            DataFromRoom.forEach {
                Log.d(TAG, "DataFromRoom: $it")
                // Entries not saved to the files dir are dropped here, before the video filter
                // runs.
                if (it.isSavedToFilesDir) {
                    saveList.add(ObjStatus(it.filepath, it.id, it.selected, it.isSavedToFilesDir, it.isDataFromBuisness))

                }

            }
            val DataList = filterVideos(saveList)
            if (DataList.size != 0) {
                binding.savedFilesVideoRv.makeViewVisible()
                binding.noImagesFoundLayout.makeViewGone()
                // Refreshed on each emission so the ad check below sees current connectivity.
                isInternetAvailable = requireActivity().isNetworkAvailable()
                if (AdsConsentManager.getConsentResult(requireContext())) {
                    // A missing key casts to null, and null != false, so the container shows
                    // unless the remote value is explicitly false: absent or true shows it, false
                    // leaves it as it was.
                    if (CommonKeysKotlin.remoteConfigValues["NativeSavedVideo"] as Boolean? != false && isInternetAvailable) {

                        binding.nativeAdSFVideoContainer.makeViewVisible()

                    }
                }
                savedFilesVideosAdapter.setVideosList(DataList)
                // Every emission replaces the whole list, so the full grid is redrawn rather than
                // individual items.
                savedFilesVideosAdapter.notifyDataSetChanged()
            } else {
                binding.savedFilesVideoRv.makeViewGone()
                binding.noImagesFoundLayout.makeViewVisible()
                savedFilesVideosAdapter.notifyDataSetChanged()
                // Uses invisible rather than gone, so the ad container keeps its layout space
                // while the empty layout is shown.
                if (savedFilesVideosAdapter.arrayList.size==0 || binding.noImagesFoundLayout.isVisible){
                    binding.nativeAdSFVideoContainer.makeViewInvisible()
                    Log.d(TAG, "Down: ")
                }
            }

        }
    }


    private fun filterVideos(arrayList: ArrayList<ObjStatus>): ArrayList<ObjStatus> {
        val list = ArrayList<ObjStatus>()
        for (status in arrayList) {
            if (isVideoFile(status.filePath)) {
                list.add(status)
            }
        }
        return list
    }

    fun isVideoFile(path: String): Boolean {
        // The guess uses only the file name's extension, so a name with no recognized extension
        // yields null and is rejected.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    /**
     * Runs on every resume, so a new ad is requested each time the fragment returns while all
     * checks pass.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        isInternetAvailable = requireActivity().isNetworkAvailable()
        if (AdsConsentManager.getConsentResult(requireContext())) {
            // Same null-as-enabled cast as in the observer: only an explicit false hides the
            // container.
            if (CommonKeysKotlin.remoteConfigValues["NativeSavedVideo"] as Boolean? != false)
                loadNativeAd()
            else
                binding.nativeAdSFVideoContainer.makeViewGone()
        }else{
            binding.nativeAdSFVideoContainer.makeViewGone()
            Log.d(TAG, "onResume: NO CONSENT")
        }
    }

    private fun loadNativeAd() {
        // Requests only when the open-app blur dialog is not showing and the shared navigation
        // values equal 2 and 1; otherwise it only logs.
        if (!OpenAppManager.isBlurDialogueShowing && CommonKeysKotlin.currentNavSelectedItem == 2 && CommonKeysKotlin.currentInnerViewPagerPos == 1) {
            // Reads the value onResume stored just before calling, not a fresh check.
            if (isInternetAvailable) {
                Log.d(TAG, "loadNativeAd: ")
                // Shimmer is shown only on the first load
                shimmerCount += 1
                // On failure the container goes invisible; on success any previous ad view is
                // removed before the new one is added, so at most one ad sits in the container.
                EonAd.instance.loadNativeAdTemplateForSavedVideos(
                    requireContext(),
                    getString(R.string.NativeSavedVideo),
                    NativeAdTemplate.SMALL,
                    0,
                    onFailedToLoad = {
                        binding.nativeAdSFVideoContainer.makeViewInvisible()
                        Log.d(TAG, "onFailedToLoad: ")
                    },
                    onNativeAdLoaded = {
                        Log.d(TAG, "onNativeAdLoaded: ")
                        binding.nativeAdSFVideoContainer.removeAllViews()
                        binding.nativeAdSFVideoContainer.addView(it)
                    }, shimmerCount == 1
                )
            } else {
                Log.d(TAG, "loadNativeAd: NO interent ")

            }
        } else {
            Log.d(TAG, "Open App Blur Dialogue is showing ")
        }
    }


}
