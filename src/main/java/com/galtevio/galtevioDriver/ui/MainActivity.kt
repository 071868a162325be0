/*
 * Hosts the driver's main screen: a ViewPager filled by HomeViewPagerAdapter, with a TabLayout
 * whose tabs use a custom view holding an icon and a title. The lists tabTitles, tabIcons and
 * tabSelectedIcons are indexed by tab position, so each must have an entry for every page the
 * adapter provides, in the same order. onCreate inflates the binding before setViewPagerAdapter,
 * which depends on it. The tab listener swaps each tab between its outline and filled icon as the
 * selection changes, and back presses are gated by a two-second double-press window.
 */
package com.galtevio.galtevioDriver.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galtevio.galtevioDriver.R
import com.galtevio.galtevioDriver.databinding.CustomTabItemBinding
import com.galtevio.galtevioDriver.databinding.FragmentHomeBinding
import com.galtevio.galtevioDriver.ui.home.HomeViewPagerAdapter
import com.galtevio.galtevioDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    lateinit var binding: FragmentHomeBinding
    /**
     * Time in milliseconds of the last back press; 0 means there has been none yet, so the first
     * press always shows the toast.
     */
    private var backPressedTime: Long = 0
    val tabTitles = listOf("حساب کاربری", "بارهای من", "لیست بارها")

    val tabIcons = listOf(
        R.drawable.ic_user_stroke,
        R.drawable.ic_clock_stroke,
        R.drawable.ic_box_stroke
    )

    val tabSelectedIcons = listOf(
        R.drawable.ic_user_fill,
        R.drawable.ic_clock_fill,
        R.drawable.ic_box_fill
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the view binding
        binding = FragmentHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize the ViewPager adapter
        setViewPagerAdapter()
    }

    /**
     * Sets up the ViewPager and TabLayout with the custom tab items.
     */
    private fun setViewPagerAdapter() {
        val adapter = HomeViewPagerAdapter(this)

        binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.color_primary))
        // Forces left-to-right tab order, so positions 0 to 2 run left to right even under a
        // right-to-left locale.
        binding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Set the adapter and default page to "لیست بارها"
        binding.viewPager.adapter = adapter
        // This runs before the mediator attaches, so the tab at position 2 is the one that starts
        // selected.
        binding.viewPager.setCurrentItem(2, false)

        // Set up TabLayoutMediator to handle tab icons and texts
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customTabBinding = CustomTabItemBinding.inflate(LayoutInflater.from(this), binding.tabLayout, false)
            tab.customView = customTabBinding.root
            // The selection listener is added only after attach, so it does not fire for the
            // starting tab; the filled icon for position 2 is set here by hand to match
            // setCurrentItem(2).
            if (position == 2) {
                customTabBinding.tabIcon.setImageResource(tabSelectedIcons[position])
            } else {
                customTabBinding.tabIcon.setImageResource(tabIcons[position])
            }

            customTabBinding.tabText.text = tabTitles[position]

        }.attach()

        // Update the selected state of the tabs
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.setImageResource(tabSelectedIcons[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.setImageResource(tabIcons[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms with backPressedTime 0 fails the check and shows the toast;
        // a second press at 11500 ms passes because 12000 > 11500, and the activity exits.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            UtilsMethod.makeToast(this, "لطفا برای خروج دوباره کلیک کنید.")
        }
        // Updated on both branches, so every press restarts the two-second window from the latest
        // press.
        backPressedTime = System.currentTimeMillis()
    }
}
