/*
 * Hosts a two-page ViewPager2 with the saved images page at index 0 and the saved videos page at
 * index 1. The host activity must implement OnTablayoutSelectionChangeListener or attaching fails,
 * and on each resume it is told whether the image page is current. Page changes are written to the
 * shared CommonKeysKotlin.currentInnerViewPagerPos, which the image page reads before it loads its
 * ad. The two set...Visible methods let outside code switch pages, and they need the view to exist
 * first.
 */
package com.pelvavex.save.video.status.ui.savedfiles

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelvavex.save.video.status.adapter.WatsappMediaFragPagerAd
import com.pelvavex.save.video.status.databinding.FragmentSavedFilesBinding
import com.pelvavex.save.video.status.utils.CommonKeysKotlin

class SavedFilesFragment : Fragment() {

    lateinit var binding: FragmentSavedFilesBinding
    lateinit var savedFilesImageFragment: SavedFilesImageFragment
    lateinit var savedFilesVideoFragment: SavedFilesVideoFragment
    private var listener: OnTablayoutSelectionChangeListener? = null
    var TAG="SavedFilesFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding=FragmentSavedFilesBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPagerAdapterSetup()
    }


    override fun onStart() {
        super.onStart()

        Log.d(TAG, "onStart: ")
    }

    override fun onResume() {
        super.onResume()
        // currentItem 0 is the image page, so true means images are shown; the listener is null
        // after onDetach, and then the call is skipped.
        listener?.onSavedFilesTabSelectionCallback(binding.savedFilesViewPager.currentItem==0)
        Log.d(TAG, "onResume: ")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: ")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView: ")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the attaching context does not implement the
        // callback interface, so listener is never set to an unrelated object.
        listener = if (context is OnTablayoutSelectionChangeListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnDataChangedListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    private fun viewPagerAdapterSetup() {
        savedFilesImageFragment = SavedFilesImageFragment()
        savedFilesVideoFragment = SavedFilesVideoFragment()
        // List order fixes the page indices (images at 0, videos at 1), which the currentItem
        // checks in this class rely on.
        val fragmentList = listOf(savedFilesImageFragment, savedFilesVideoFragment)
        binding.savedFilesViewPager.adapter =
            WatsappMediaFragPagerAd(fragmentList, requireActivity())
        binding.savedFilesViewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shared with SavedFilesImageFragment.loadNativeAd, which only loads its ad while
                // this value is 0.
                CommonKeysKotlin.currentInnerViewPagerPos=position
            }
        })
    }

    /**
     * Must run after onCreateView, because binding is lateinit and unset before it.
     */
    fun setSavedImageAdapterVisible(){
        binding.savedFilesViewPager.currentItem=0
    }
    fun setSavedVideosAdapterVisible(){
        Log.d(TAG, "setSavedVideosAdapterVisible: ")
        binding.savedFilesViewPager.currentItem=1
    }

}
