/*
 * Shows a bundled open source disclosure PDF in the view provided by the data binding. Each time
 * the screen resumes, it reports the screen name to analytics and loads the PDF again.
 */
package com.aldario.yourappstudio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.databinding.FragmentOpenSourceBinding
import com.aldario.yourappstudio.fantasychampions.R

class OpenSourceFragment : BaseFragment() {

	private lateinit var binding: FragmentOpenSourceBinding

	override fun getTitleResourceId(): Int = R.string.title_fragment_open_source

	override fun onResume() {
		super.onResume()

		activity?.also {
			firebaseAnalytics.setCurrentScreen(it, it::class.java.simpleName, it::class.java.simpleName)
		}
		// Runs after onCreateView, so the binding is already initialized, and it reloads the PDF
		// on every resume.
		showPdfFromAsset()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_source, container, false)
		binding.fragment = this
		return binding.root
	}

	private fun showPdfFromAsset() {
		A35Log.v(this@OpenSourceFragment.logTag, "showPdfFromAsset OpenSourceDisclosureAndroid.pdf")
		activity?.also {
			// The file is loaded only while attached to an activity, and only when fromAsset
			// returns a non-null result.
			binding.pdfOpenSource.fromAsset("OpenSourceDisclosureAndroid.pdf")?.load()
		}
	}
}
