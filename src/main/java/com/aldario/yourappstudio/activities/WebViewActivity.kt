/*
 * Forwards the URL passed under "key_link_url" to the MenuItemDetailsFragment hosted in the
 * layout, and closes at once when no URL is given. The layout comes from the app's resource class
 * AppR, while the fragment id comes from the other R.
 */
package com.aldario.yourappstudio.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.aldario.yourappstudio.R
import com.aldario.yourappstudio.databinding.ActivityWebviewBinding
import com.aldario.yourappstudio.extensions.finishCurrentActivity
import com.aldario.yourappstudio.extensions.getExtraOrNull
import com.aldario.yourappstudio.fragments.MenuItemDetailsFragment
import com.aldario.yourappstudio.fantasychampions.R as AppR

class WebViewActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding: ActivityWebviewBinding = DataBindingUtil.setContentView(this, AppR.layout.activity_webview)
		val linkURL = getExtraOrNull<String>("key_link_url")
		if (linkURL == null) {
			finishCurrentActivity()
			return
		}
		// The layout must host a MenuItemDetailsFragment at fragWebView; if it is missing or another
		// type, this cast throws.
		val webViewFragment = supportFragmentManager.findFragmentById(R.id.fragWebView) as MenuItemDetailsFragment
		// Set only after setContentView has inflated the layout, since that is what creates the
		// fragment found above.
		webViewFragment.mOriginalUrl = linkURL
		setupActionbar("", true)
	}
}
