/*
 * Pager adapter that serves fragments and tab titles from two caller-supplied lists, kept at
 * matching positions. Page count comes from the fragment list alone.
 */
package com.elrebex.b2c.simplifymallseller.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragPagerAdapter(
    fm: FragmentManager,
    val fragments: ArrayList<out Fragment> = ArrayList(),
    val titles: ArrayList<out CharSequence> = ArrayList(),
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentStatePagerAdapter(fm, behavior) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? {
        // A titles list shorter than the fragment list fails here with IllegalStateException
        // instead of returning null.
        if (position < 0 || position >= titles.size)
            throw  IllegalStateException("${javaClass.simpleName} maybe you loss set titles $position")
        return titles[position]
    }


}
