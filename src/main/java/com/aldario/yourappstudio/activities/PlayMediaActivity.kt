/*
 * Shows one media item passed in the launching intent under "key_selected_media_model" through a
 * PlayMediaViewModel that the data-binding layout reads, and closes at once if that extra is
 * absent.
 */
package com.aldario.yourappstudio.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.aldario.yourappstudio.databinding.ActivityPlayMediaBinding
import com.aldario.yourappstudio.extensions.finishCurrentActivity
import com.aldario.yourappstudio.extensions.getExtraOrNull
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.MediaModel
import com.aldario.yourappstudio.viewmodels.PlayMediaViewModel

class PlayMediaActivity : BaseActivity() {
	private lateinit var binding: ActivityPlayMediaBinding
	private val viewModel by viewModels<PlayMediaViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_play_media)
		// Returning right after finishing keeps the view model and action bar from being set up
		// with no item.
		val selectedMedia = getExtraOrNull<MediaModel>("key_selected_media_model")
		if (selectedMedia == null) {
			finishCurrentActivity()
			return
		}
		binding.activity = this
		viewModel.mediaModel = selectedMedia
		binding.viewModel = viewModel
		setupActionbar(selectedMedia.title, true)
	}

	/**
	 * Back finishes the activity itself and replaces the default exit animation with a slide
	 * toward the right.
	 */
	override fun onBackPressed() {
		finishCurrentActivity()
		overridePendingTransition(R.anim.in_from_left_to_right, R.anim.out_to_right)
	}
}
