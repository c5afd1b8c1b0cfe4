/*
 * Shows the privacy policy through a layout bound to webViewUrl. On each resume it logs the screen
 * to analytics and sets the address, which data binding passes to the layout.
 */
package com.aldario.yourappstudio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.aldario.yourappstudio.databinding.FragmentPrivacyPolicyBinding
import com.aldario.yourappstudio.fantasychampions.R

class PrivacyPolicyFragment : BaseFragment() {

	private lateinit var binding: FragmentPrivacyPolicyBinding

	/**
	 * Observable so the bound layout updates when it is set; empty until the first onResume.
	 */
	val webViewUrl = ObservableField<String>()

	override fun getTitleResourceId(): Int = R.string.title_fragment_privacy_policy

	override fun onResume() {
		super.onResume()
		activity?.also {
			// Reports this fragment's class name rather than the activity's.
			firebaseAnalytics.setCurrentScreen(it, PrivacyPolicyFragment::class.java.simpleName, PrivacyPolicyFragment::class.java.simpleName)
		}

		webViewUrl.set("http://policy-host.example/privacy-policy/")
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false)
		binding.fragment = this
		return binding.root	}
}
