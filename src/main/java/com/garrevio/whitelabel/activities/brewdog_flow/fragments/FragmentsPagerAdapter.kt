/*
 * Supplies ViewPager pages from a list of tagged fragments. Pages keep insertion order, each tag
 * appears at most once, and a page's position is its list index. Only the current fragment is
 * resumed.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garrevio.whitelabel.activities.startactivity.fragments.order_method.OrderMethodFlowFragment

class FragmentsPagerAdapter(fm:FragmentManager) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentsList = mutableListOf<Pair<String,Fragment>>()

    fun addFragment(fragment: Fragment, fragmentTag: String) {
        // A repeated tag is ignored even when the fragment differs, so the first fragment keeps
        // its position.
        if(!fragmentsList.map { it.first }.contains(fragmentTag)){
            fragmentsList.add(Pair(fragmentTag,fragment))
            notifyDataSetChanged()
        }
    }
    fun getOrderMethodFlowFragmentIfSet(fragmentTag: String) : OrderMethodFlowFragment?{
        // Null when the tag is absent or its fragment is another type.
        return fragmentsList.firstOrNull { it.first == fragmentTag}?.second as? OrderMethodFlowFragment
    }

    override fun getItem(position: Int): Fragment = fragmentsList[position].second
    override fun getCount(): Int = fragmentsList.size

    fun clear() {
        fragmentsList.clear()
    }
}
