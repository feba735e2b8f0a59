/*
 * Hands out bottom-menu page fragments keyed by a button view id. Each fragment is created on the
 * first request and the cached instance is reused afterwards, so every id yields one fragment
 * object for this factory's lifetime.
 */
package com.elrebex.b2c.simplifymallseller.factory

import androidx.fragment.app.Fragment

import com.elrebex.b2c.simplifymallseller.R
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.HomeFragment
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.MineFragment
import com.elrebex.b2c.simplifymallseller.ui.fragment.home.MsgFragment

class HomeMenuFragmentFactory {

    /**
     * Filled only by createFragment and never cleared, so a later getFragment for the same id
     * returns the stored instance.
     */
    private val fragmentMap = HashMap<Int, Fragment>()

    fun getFragment(fragmentTag: Int): Fragment {
        var fragment = fragmentMap[fragmentTag]
        if (fragment == null) {
            fragment = createFragment(fragmentTag)
        }
        return fragment
    }

    private fun createFragment(fragmentTag: Int): Fragment {

        // The lazy block runs when fragment is first read at the map store below. Any id other
        // than the three buttons gets a new HomeFragment, cached under that id.
        val fragment by lazy {
            when (fragmentTag) {
                R.id.btn_home -> HomeFragment()
                R.id.btn_msg -> MsgFragment()
                R.id.btn_mine -> MineFragment()
                else -> HomeFragment()
            }
        }
        fragmentMap[fragmentTag] = fragment

        return fragment
    }
}
