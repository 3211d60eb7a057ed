package com.pelvavex.save.video.status.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages through the given fragments in list order; the home pager and the inner image and video
 * pagers all use it.
 */
class WatsappMediaFragPagerAd(
    private val fragments: List<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the list's own instance; position runs from 0 to fragments.size - 1.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
