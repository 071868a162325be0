/*
 * Supplies the three pages of the home ViewPager2: the profile at position 0, my cargos at 1 and
 * the cargo list at 2. Each page's fragment is created on first request and kept in a field, so
 * later requests for the same position return that same instance.
 */
package com.galtevio.galtevioDriver.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtevio.galtevioDriver.ui.cargos.CargoListFragment
import com.galtevio.galtevioDriver.ui.mycargo.MyCargosFragment
import com.galtevio.galtevioDriver.ui.profile.ProfileFragment

class HomeViewPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    lateinit var profileFragment: ProfileFragment
    lateinit var myLoadsFragment: MyCargosFragment
    lateinit var cargoListFragment: CargoListFragment

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            if (!::profileFragment.isInitialized) profileFragment = ProfileFragment()
            fragment = profileFragment
        } else if (position == 1) {
            if (!::myLoadsFragment.isInitialized) myLoadsFragment = MyCargosFragment()
            fragment = myLoadsFragment
        } else if (position == 2) {
            if (!::cargoListFragment.isInitialized) cargoListFragment = CargoListFragment()
            fragment = cargoListFragment
        } else {
            // Reached only for positions outside 0 to 2, which getItemCount never offers. It
            // returns a blank fragment instead of failing.
            fragment = Fragment()
        }
        return fragment
    }
}
