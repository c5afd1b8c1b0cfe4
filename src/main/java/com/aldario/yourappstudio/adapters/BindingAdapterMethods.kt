/*
 * Turns data binding attribute values into view setup. Hex color strings become text, background
 * and toolbar colors. URLs are loaded into web, image, PDF, video and text views, and a Boolean is
 * converted to a visibility constant. Each adapter is a @JvmStatic function on one singleton
 * object, so generated binding code can call it statically. The loadUrl overloads share one
 * attribute name, and data binding picks among them by view type. PDF and text downloads run in
 * async tasks that reach the view back through a WeakReference. The WebView client sends mailto,
 * sms/mms and tel links to outside activities and loads every other link in place.
 */
package com.aldario.yourappstudio.adapters

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.viewpager.widget.ViewPager

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.asynctasks.DownloadPDFAsyncTask
import com.aldario.yourappstudio.asynctasks.DownloadTextAsyncTask
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.helpers.convertDpToPixel
import com.aldario.yourappstudio.models.YACustomPreference
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.github.barteksc.pdfviewer.PDFView

import java.io.File
import java.lang.ref.WeakReference
import java.net.URLDecoder

/**
 * Holds no state apart from the log tag, so the adapters do not depend on each other or on the
 * order in which bindings run.
 */
object BindingAdapterMethods {

    /**
     * Every log call in this object passes this tag.
     */
    private val logTag = "ya_BindingAdapterMethods"

    @JvmStatic
    @BindingAdapter("android:textColor")
    fun setTextColorFromHex(view: TextView, hexColor: String) {

        // An empty string falls back to black. Any other value goes to Color.parseColor, which
        // accepts forms like "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for
        // anything it cannot read, such as "#12".
        if (hexColor == "") {
            view.setTextColor(Color.parseColor("#000000"))
        } else {
            view.setTextColor(Color.parseColor(hexColor))
        }
    }
    /**
     * Data binding picks adapters by the bound value's type, so this one applies only when
     * android:background is bound to a String, not to a Drawable or resource int.
     */
    @BindingAdapter("android:background")
    @JvmStatic
    fun setBackgroundFromHex(view: View, hexColor: String) {
        // Same rule as the text color: an empty string gives black, and anything else must parse
        // as a color.
        if (hexColor == "") {
            view.setBackgroundColor(Color.parseColor("#000000"))
        } else {
            view.setBackgroundColor(Color.parseColor(hexColor))
        }
    }
    @BindingAdapter("toolbarBackground")
    @JvmStatic
    fun setToolbarBackgroundFromHex(view: Toolbar, hexColor: String) {
        // Applied through setBackgroundColor, so any background drawable the toolbar had is
        // replaced by a plain color.
        if (hexColor == "") {
            view.setBackgroundColor(Color.parseColor("#000000"))
        } else {
            view.setBackgroundColor(Color.parseColor(hexColor))
        }
    }

    /**
     * Custom textColor attribute on a Toolbar; one value colors both the title and the subtitle,
     * and an empty string gives black for both.
     */
    @BindingAdapter("textColor")
    @JvmStatic
    fun setToolbarTextColorFromHex(view: Toolbar, hexColor: String) {
        if (hexColor == "") {
            view.setTitleTextColor(Color.parseColor("#000000"))
            view.setSubtitleTextColor(Color.parseColor("#000000"))
        } else {
            view.setTitleTextColor(Color.parseColor(hexColor))
            view.setSubtitleTextColor(Color.parseColor(hexColor))
        }
    }

    /**
     * With requireAll = false, either attribute can be bound on its own. Each call adds the
     * listener rather than replacing it, so rebinding leaves earlier listeners registered. A null
     * pagerAdapter clears any adapter already set.
     */
    @BindingAdapter(value = ["onPageChangeListener", "pagerAdapter"], requireAll = false)
    @JvmStatic
    fun setOnPageChangeListener(viewPager: ViewPager, listener: ViewPager.OnPageChangeListener, pagerAdapter: SimpleViewPageAdaptor?) {
        A35Log.v(logTag, "setOnPageChangeListener")
        viewPager.addOnPageChangeListener(listener)
        viewPager.adapter = pagerAdapter
    }

    @JvmStatic
    @BindingAdapter("htmlString")
    fun loadHTML(view: WebView, htmlString: String) {
        // An empty string leaves the WebView exactly as it was, including any page already shown.
        if(htmlString.isEmpty()) return
        try {
            view.webChromeClient = WebChromeClient()
            // Returning false for every request lets the WebView itself load clicked links inside
            // this same view; onPageFinished only passes through to the base class.
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return false
                }
            }
            // Loaded with a base URL, so "#" and "%" in the HTML are read as text, not as URL escapes.
            view.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            // The exception itself is not logged, only this message.
            A35Log.e(logTag, "Error loading html string")
        }
    }

    @JvmStatic
    @BindingAdapter("thumbnailUrl")
    fun loadThumbnail(view: ImageView, imageUrl: String?) {
        // Thumbnails are decoded at a fixed 100dp square, with no animation or transformation.
        // Both source and resized data are kept in the disk cache (DiskCacheStrategy.ALL). If
        // convertDpToPixel returns 200f on a given screen, Glide requests a 200x200 image.
        val options = RequestOptions()
            .dontAnimate()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(
                view.context.convertDpToPixel(
                    100f
                ).toInt(),
                view.context.convertDpToPixel(
                    100f
                ).toInt()
            )
            .placeholder(R.drawable.ic_image_loading_placeholder)

        // Glide.with(view.context) ties the request to that context's lifecycle, so the load stops
        // when the screen is destroyed.
        Glide.with(view.context)
            .load(imageUrl)
            .apply(options)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "callback"], requireAll = false)
    fun loadImage(view: ImageView, imageUrl: String, callback: RequestListener<Drawable>?) {
        // An empty URL returns early and leaves whatever image the view already shows, which
        // matters for recycled list rows.
        if(imageUrl.isEmpty()) return
        val options = RequestOptions()
            .dontAnimate()
            .dontTransform()
            .placeholder(R.drawable.ic_image_loading_placeholder)
        // When a callback is bound, it hears this request's success or failure before the image is
        // set.
        Glide.with(view.context)
            .load(imageUrl)
            .apply(options)
            .listener(callback)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["loadUrl"], requireAll = false)
    fun loadUrl(view: WebView, url: String?) {
        // Null or empty leaves the WebView untouched, including its settings and client.
        if(url.isNullOrEmpty()) return
        try {
            // Settings turn on JavaScript and DOM storage, turn off file and content access and
            // automatic window opening, and lay pages out on a wide viewport zoomed out to fit.
            view.settings.javaScriptEnabled = true
            view.settings.loadWithOverviewMode = true
            view.settings.useWideViewPort = true
            view.settings.builtInZoomControls = true
            view.settings.allowFileAccess = false
            view.settings.allowContentAccess = false
            view.settings.javaScriptCanOpenWindowsAutomatically = false

            view.webChromeClient = WebChromeClient()
            view.settings.mediaPlaybackRequiresUserGesture = false
            view.settings.domStorageEnabled = true
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                // WebView calls this overload on API 24 and above and the String overload below
                // it, so both carry the same routing.
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    try {
                        // A mailto link opens an ACTION_SENDTO activity with the same URI. If no
                        // app handles it, the error is only logged.
                        if (request.url.toString().startsWith("mailto:")) {
                            val mailIntent = Intent(Intent.ACTION_SENDTO, request.url)
                            try {
                                view.context.startActivity(mailIntent)
                            } catch (exception: Exception) {
                                A35Log.e(
                                    logTag,
                                    "No intent found to handle dial Activity for : $url?: 'null'"
                                )
                            }
                        } else if (request.url.toString().startsWith("sms:") || request.url.toString().startsWith("mms:") ||
                            request.url.toString().startsWith("smsto:") || request.url.toString().startsWith("mmsto:")
                        ) {
                            val requestUrl = request.url.toString()
                            // Splitting on ':' or '?' puts the number at index 1. For example,
                            // "smsto:5551234?body=Hi%20there" gives ["smsto", "5551234",
                            // "body=Hi%20there"].
                            val contactNumber = requestUrl.split(Regex("[:?]"))[1]
                            val smsIntent = Intent(Intent.ACTION_SENDTO, request.url)
                            // Replacing the data with an smsto URI makes sms, mms and mmsto links
                            // all open the same kind of messaging screen.
                            smsIntent.data = Uri.parse("smsto:$contactNumber")
                            if (requestUrl.contains("body=")) {
                                // Takes the text after the first "body=" up to any second one.
                                // Decoding turns "Hi%20there" into "Hi there", and if decoding
                                // fails the raw text is kept.
                                var smsBody = requestUrl.split("body=")[1]
                                try {
                                    smsBody = URLDecoder.decode(smsBody, "UTF-8")
                                } catch (exception: Exception) {
                                    A35Log.e(logTag, "Error parsing sms body")
                                }
                                // An empty body adds no sms_body extra, so the message screen
                                // opens blank.
                                if (!TextUtils.isEmpty(smsBody)) {
                                    smsIntent.putExtra("sms_body", smsBody)
                                }
                            }
                            try {
                                view.context.startActivity(smsIntent)
                            } catch (exception: Exception) {
                                A35Log.e(
                                    logTag,
                                    "No intent found to handle dial Activity for : $url?: 'null'"
                                )
                            }
                        } else if (request.url.toString().startsWith("tel:")) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            val dialIntent = Intent(Intent.ACTION_DIAL, request.url)
                            try {
                                view.context.startActivity(dialIntent)
                            } catch (exception: Exception) {
                                A35Log.e(
                                    logTag,
                                    "No intent found to handle dial Activity for : $url?: 'null'"
                                )
                            }
                        } else {
                            // Any other scheme, such as http or https, is loaded again into this
                            // same WebView.
                            view.loadUrl(request.url.toString())
                        }
                    } catch (e: Exception) {
                        A35Log.e(logTag, "Error launching Intent for URL")
                    }
                    // Returning true tells the WebView the link is handled here, so it does not
                    // load the URL itself; in-view loading happens only through the loadUrl call
                    // above.
                    return true
                }

                // Same routing for older API levels, with a ":" and "?" split, a decoded "body="
                // and an ACTION_DIAL handled as in the request overload.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        if (url.startsWith("mailto:")) {
                            val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                            try {
                                view.context.startActivity(mailIntent)
                            } catch (exception: Exception) {
                                A35Log.e(
                                    logTag,
                                    "No intent found to handle email Activity for : $url?: 'null'"
                                )
                            }
                        } else if (url.startsWith("sms:") || url.startsWith("mms:") ||
                            url.startsWith("smsto:") || url.startsWith("mmsto:")
                        ) {
                            val contactNumber = url.split(Regex("[:?]"))[1]
                            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                            smsIntent.data = Uri.parse("smsto:$contactNumber")
                            if (url.contains("body=")) {
                                var smsBody = url.split("body=")[1]
                                try {
                                    smsBody = URLDecoder.decode(smsBody, "UTF-8")
                                } catch (exception: Exception) {
                                    A35Log.e(logTag, "Error parsing sms body")
                                }
                                if (!TextUtils.isEmpty(smsBody))
                                    smsIntent.putExtra("sms_body", smsBody)
                            }
                            try {
                                view.context.startActivity(smsIntent)
                            } catch (exception: Exception) {
                                A35Log.e(
                                    logTag,
                                    "No intent found to handle messaging Activity for : $url?: 'null'"
                                )
                            }
                        } else if (url.startsWith("tel:")) {
                            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            try {
                                view.context.startActivity(dialIntent)
                            } catch (exception: Exception) {
                                A35Log.e(
                                    logTag,
                                    "No intent found to handle dial Activity for : $url?: 'null'"
                                )
                            }
                        } else {
                            view.loadUrl(url)
                        }
                    } catch (e: Exception) {
                        A35Log.e(logTag, "Error launching Intent for URL")
                        // Rethrown after logging, so an error here reaches the WebView's caller,
                        // while the request overload only logs it.
                        throw e
                    }
                    return true
                }
            }
            // The client is installed before this first load, so later navigations pass through
            // it. This initial loadUrl call does not go through shouldOverrideUrlLoading.
            view.loadUrl(url)
        } catch (e: Exception) {
            A35Log.e(logTag, "Error loading webpage")
        }

    }

    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadUrl(view: PDFView, url: String) {
        // An empty URL starts no download and leaves the PDF view unchanged.
        if(url.isEmpty()) return
        try {
            // The task holds the context and the view only through WeakReferences, so a closed
            // screen is not kept alive by a running download.
            val viewRef = WeakReference(view)
            object : DownloadPDFAsyncTask(WeakReference(view.context), url) {
                override fun onPostExecute(result: File?) {
                    super.onPostExecute(result)
                    // Runs on the main thread after the download. If the view has been collected,
                    // nothing is loaded.
                    viewRef.get()?.fromFile(result)?.load()
                }
            }.execute()
        } catch (e: Exception) {
            A35Log.e(logTag, "Error loading PDF")
        }
    }

    private fun onVideoPrepared(player: MediaPlayer) {

    }

    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadUrl(view: VideoView, url: String) {
        if(url.isEmpty()) return
        try {
            // The MediaController anchored to the video gives the user play, pause and seek
            // controls.
            val mediaCtrl: MediaController = MediaController(view.context)
            mediaCtrl.setAnchorView(view)
            val uri = Uri.parse(url)
            view.setMediaController(mediaCtrl)
            view.setVideoURI(uri)
            // VideoView records the start request and begins playback once the media is prepared,
            // so calling start before the prepared listener is set still plays.
            view.start()
            view.setOnPreparedListener { onVideoPrepared(it) }
        } catch (e:Exception) {
            A35Log.e(logTag, "Error playing back video")
        }

    }

    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadUrl(view: TextView, url: String) {
        if(url.isEmpty()) return
        try {
            // Only the view is held weakly; the task gets just the URL string.
            val viewRef = WeakReference(view)
            object : DownloadTextAsyncTask(url) {
                override fun onPostExecute(result: String) {
                    super.onPostExecute(result)
                    // Set on the main thread in onPostExecute. If the view is gone, the downloaded
                    // text is dropped.
                    viewRef.get()?.text = result
                }
            }.execute()
        } catch (e: Exception) {
            A35Log.e(logTag, "Error loading Text File")
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundDrawableChange")
    fun backgroundDrawableChange(
        view: RelativeLayout,
        isSelected: Boolean) {
        // Requires the background to be a LayerDrawable with a GradientDrawable layer whose id is
        // shapeId. A different background type fails the cast, and a missing layer makes the cast
        // of null throw.
        val bgShape = view.background as LayerDrawable
        val simpleShape: GradientDrawable = bgShape.findDrawableByLayerId(R.id.shapeId) as GradientDrawable
        //updating the shape color
        simpleShape.setColor(
            if(isSelected)
                Color.parseColor(YACustomPreference.instance.primaryColorHex)
            else
                Color.parseColor(YACustomPreference.instance.white))
    }

    @JvmStatic
    @BindingConversion
    fun convertBooleanToVisibility(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }
}
