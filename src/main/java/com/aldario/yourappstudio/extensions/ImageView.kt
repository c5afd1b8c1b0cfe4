/*
 * Suspends the caller until Glide finishes loading an image, from a string source or a resource
 * ID, into this view. Both overloads use the same options: no animation or transformation, full
 * disk caching and a size override computed from dp. A listener resumes the coroutine once, with
 * true when Glide reports a failure and false when the drawable is ready. It returns false so
 * Glide still delivers the result to the view.
 */
package com.aldario.yourappstudio.extensions

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.helpers.convertDpToPixel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private val TAG = "ya_AppCompatImageView"

suspend fun AppCompatImageView.loadImageFromSource(
    src: String,
    squareSize : Float = 512f
): Boolean = suspendCancellableCoroutine { continuation ->
    var resumed = false

    // The override width comes from squareSize and the height is always 512 dp, both passed
    // through convertDpToPixel. With the defaults the request is sized 512 by 512 dp.
    val options = RequestOptions()
        .dontAnimate()
        .dontTransform()
        .override(
            context.convertDpToPixel(squareSize).toInt(),
            context.convertDpToPixel(512f).toInt())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    // Glide.with(context) binds the request to that context's lifecycle, and into(this) starts the
    // load.
    Glide.with(context)
        .load(src)
        .apply(options)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The resumed flag stops a second callback from resuming again, since resuming a
                // continuation twice throws IllegalStateException.
                if (resumed.not()) {
                    resumed = true
                    A35Log.v(TAG, "onResource Loaded and ready")
                    continuation.resume(true)
                }
                // Returning false leaves Glide's normal failure handling for the target in place.
                return false
            }
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resumed.not()) {
                    resumed = true
                    A35Log.v(TAG, "onResource Loaded and ready")
                    continuation.resume(false)
                }
                // Returning false lets Glide set the drawable into this view as usual.
                return false
            }

        })
        .into(this)
}

/**
 * Same flow as the String overload, for a resource ID, with the same Boolean convention.
 */
suspend fun AppCompatImageView.loadImageFromSource(
    src: Int,
    squareSize : Float = 512f
): Boolean = suspendCancellableCoroutine { continuation ->
    var resumed = false

    val options = RequestOptions()
        .dontAnimate()
        .dontTransform()
        .override(
            context.convertDpToPixel(squareSize).toInt(),
            context.convertDpToPixel(512f).toInt())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(context)
        .load(src)
        .apply(options)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                if (resumed.not()) {
                    resumed = true
                    A35Log.v(TAG, "onResource Loaded and ready")
                    continuation.resume(true)
                }
                return false
            }
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resumed.not()) {
                    resumed = true
                    A35Log.v(TAG, "onResource Loaded and ready")
                    continuation.resume(false)
                }
                return false
            }

        })
        .into(this)
}
