/*
 * Supplies a fixed list of BaseFragment pages and their tab titles to a pager, keyed by the same
 * position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package com.aldario.yourappstudio.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aldario.yourappstudio.fragments.BaseFragment

class SimpleViewPageAdaptor(fm: FragmentManager, private val fragmentList: ArrayList<BaseFragment>, private val tabTitles: ArrayList<String>)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        //if the arraylist of fragments is less than the current requested position, return empty
        return if (fragmentList.size < position) {
            Fragment()
        } else {
            fragmentList[position]
        }
    }

    /**
     * The page count comes from the fragments alone, not from the titles.
     */
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // An empty title list gives every page a null title.
        return if (tabTitles.isNotEmpty())
            tabTitles[position]
        else null
    }
}
