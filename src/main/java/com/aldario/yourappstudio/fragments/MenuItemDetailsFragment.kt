package com.aldario.yourappstudio.fragments

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.databinding.FragmentMenuItemDetailsBinding
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.YACustomPreference


class MenuItemDetailsFragment : BaseFragment() {
    //WEB_TYPE: Generic WebView to load any URL
    private var WEB_TYPE = 0
    private val VIDEO_TYPE = 1
    private val PDF_TYPE = 2
    private val TXT_TYPE = 3

    private lateinit var binding: FragmentMenuItemDetailsBinding
    private val videoPlayer get() = binding.videoPlayerMenuItem
    val mWebViewUrl = ObservableField("")
    val mTxtViewUrl = ObservableField("")
    val mVideoViewUrl = ObservableField("")
    val mPDFViewUrl = ObservableField("")
    var mOriginalUrl: String? = ""
    //Used to differentiate between Web View and a Video View
    val mContentType = ObservableInt(WEB_TYPE)

    private var savedVideoPosition = 0
    private var wasVideoPlaying = false

    //reset flag forces the url to be set again even if it has not changed
    private fun loadContent(originalUrl: String?, reset: Boolean = false) {
        // A null or empty URL shows an error message and leaves the content type unchanged. The
        // message is cleared once there is a URL.
        if (!originalUrl.isNullOrEmpty() && binding.txtInfo.text.toString() == getString(R.string.whoops_something_went_wrong)) {
            binding.txtInfo.text = ""
        }
        // The type follows the extension of the URL's path, so a host or query that merely holds
        // ".ts" or ".pdf" is still a web page.
        val path = Uri.parse(originalUrl ?: "").path ?: ""
        if (originalUrl == null || originalUrl.isEmpty()) {
            binding.txtInfo.text = getString(R.string.whoops_something_went_wrong)
        } else if (path.endsWith(".mp4") ||
                path.endsWith(".3gp") ||
                path.endsWith(".ts") ||
                path.endsWith(".mov") ) {
            mContentType.set(VIDEO_TYPE)
            // Skipping an unchanged URL keeps onResume from reloading content that is already
            // showing.
            if (mVideoViewUrl.get() != originalUrl || reset) {
                mVideoViewUrl.set("")
                // Clearing to "" first makes the field change even when the URL is the same, so
                // bound views are notified and reload the content on reset.
                mVideoViewUrl.set(originalUrl)
            }
        } else if (path.endsWith(".pdf") ) {
            mContentType.set(PDF_TYPE)
            if (mPDFViewUrl.get() != originalUrl || reset) {
                mPDFViewUrl.set("")
                mPDFViewUrl.set(originalUrl)
            }
        }  else if (path.endsWith(".txt") ||
                path.endsWith(".rtf")) {
            mContentType.set(TXT_TYPE)
            if (mTxtViewUrl.get() != originalUrl || reset) {
                mTxtViewUrl.set("")
                mTxtViewUrl.set(originalUrl)
            }
        } else {
            mContentType.set(WEB_TYPE)
            if (mWebViewUrl.get() != originalUrl || reset) {
                mWebViewUrl.set("")
                mWebViewUrl.set(originalUrl)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        try {
            //take web page back if current item is a web view type
            if (mContentType.get() == WEB_TYPE) {
                // Navigates back within the web view only after leaving the starting page;
                // otherwise back first returns to the top of the page.
                if (binding.webView.url != mOriginalUrl && binding.webView.canGoBack()) {
                    binding.webView.goBack()
                    return true
                } else if (binding.webView.scrollY > 100) {
                    /**
                     * Page was scrolled down,
                     * press back to go back to top
                     */
                    binding.webView.scrollTo(0, 0)
                    return true
                } else {
                    // Returning false lets the caller handle back as usual.
                    return false
                }
            }
            return super.onBackPressed()
        } catch (exception: Exception) {
            A35Log.e(logTag, "Error handling back on menu item web view")
            // On any failure, back is not consumed, so normal navigation continues.
            return false
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Restore menu resource
        inflater.inflate(R.menu.menu_reset, menu)
        // Chanage reset icon color
        var drawable = menu.findItem(R.id.action_reload).icon
        drawable = DrawableCompat.wrap(drawable);
        // Color.parseColor throws IllegalArgumentException if the hex string cannot be parsed.
        DrawableCompat.setTint(drawable, Color.parseColor(YACustomPreference.instance.primaryTextColorHex));
        menu.findItem(R.id.action_reload).icon = drawable
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_item_details, container, false)
        // Gives the layout access to the observable URL fields and content type it binds to.
        binding.fragment = this
        mOriginalUrl = arguments?.get("key_website_url") as String?


        setHasOptionsMenu(true)
        loadContent(mOriginalUrl)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_reload) {
            A35Log.v(logTag,"action_reload selected")
            try {
                loadContent(mOriginalUrl, reset = true)
            } catch (exception: Exception) {
                A35Log.e(logTag, "Error resetting URL");
            }
        }

        // The reload item still goes to super, so the selection is never reported as consumed
        // here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        try {
            // if video view is visible
            if (mContentType.get() == VIDEO_TYPE) {
                // Capturing the stopped position
                savedVideoPosition = videoPlayer.currentPosition
                // Releasing the video view
                wasVideoPlaying = if (videoPlayer.isPlaying) {
                    videoPlayer.pause()
                    true
                } else {
                    false
                }
            } else if (mContentType.get() == WEB_TYPE) {
                binding.webView.onPause()
            }

        } catch (e: Exception){
            A35Log.e(logTag, "failed to stop video or podcast player")
        }
    }

    override fun onResume() {
        super.onResume()
        // Without reset, an unchanged URL is not reloaded, so the restored video position is kept.
        loadContent(mOriginalUrl)
        try {
            //Loading the same video on resume
            if (mContentType.get() == VIDEO_TYPE) {
                // Restores the saved position, then restarts playback only if the video was
                // playing when paused.
                videoPlayer.seekTo(savedVideoPosition)
                if (wasVideoPlaying) {
                    videoPlayer.start()
                }
            } else if (mContentType.get() == WEB_TYPE) {
                binding.webView.onResume()
            }
        } catch (e: Exception){
            A35Log.e(logTag, "failed to onResume video player or webview")
        }
    }

    override fun getTitleResourceId(): Int {
        return R.string.title_fragment_web_generic
    }
}
