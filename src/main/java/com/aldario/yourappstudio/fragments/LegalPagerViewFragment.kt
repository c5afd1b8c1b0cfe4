/*
 * Shows two pages, PrivacyPolicyFragment and OpenSourceFragment, in a pager whose adapter and
 * version text reach the layout through data binding. onCreateView inflates the layout, hands the
 * binding this fragment and a newly built SimpleViewPageAdaptor, then fills versionInfo. The page
 * change callbacks only log the selected page.
 */
package com.aldario.yourappstudio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.adapters.SimpleViewPageAdaptor
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.databinding.FragmentLegalPagerViewBinding
import com.aldario.yourappstudio.fantasychampions.R

class LegalPagerViewFragment : BaseFragment(), ViewPager.OnPageChangeListener {
    private lateinit var binding: FragmentLegalPagerViewBinding
    /**
     * An ObservableField, so bindings that read it refresh when onCreateView sets it; it is empty
     * until then.
     */
    val versionInfo = ObservableField("")

    override fun getTitleResourceId(): Int = R.string.drawer_fragment_legal

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legal_pager_view, container, false)
        binding.fragment = this
        // The child fragment manager owns the pages because they live inside this fragment. The
        // titles list follows the order of the fragments list, so index 0 is the privacy page in
        // both.
        binding.simplePagerAdapter = SimpleViewPageAdaptor(childFragmentManager,
            arrayListOf(PrivacyPolicyFragment(), OpenSourceFragment()),
            arrayListOf(getString(R.string.title_fragment_privacy_policy), getString(R.string.title_fragment_open_source)))
        // Set again on every view creation, after the binding is wired, so a re-created view shows
        // the text as well.
        versionInfo.set("Version ${YAApplication.appVersion}")
        return binding.root
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        A35Log.v(logTag, "onPageSelected $position")
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
