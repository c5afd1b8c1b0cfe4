/*
 * Lists media items from MediaListViewModel, with a toolbar search that filters them,
 * swipe-to-refresh that reloads them and row taps that open a player. onCreateView binds the
 * fragment and view model, asks for an options menu and starts the first load. onCreateOptionsMenu
 * later finds the SearchView and registers this fragment as its query listener. Each text change
 * writes the term into the view model and then asks it to rebuild the filtered list. Pausing
 * clears both the SearchView and the stored term, and back collapses an open search before
 * anything else happens.
 */
package com.aldario.yourappstudio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter
import com.aldario.yourappstudio.databinding.FragmentMediaListBinding
import com.aldario.yourappstudio.extensions.startPlayMediaActivity
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.MediaModel
import com.aldario.yourappstudio.viewmodels.MediaListViewModel

class MediaListFragment : BaseFragment(), BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView,
    SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {
    /**
     * viewModels() scopes the view model to this fragment, so it survives view re-creation such as
     * rotation but not removal of the fragment.
     */
    private val viewModel: MediaListViewModel by viewModels()
    private lateinit var binding: FragmentMediaListBinding
    /**
     * Null until onCreateOptionsMenu runs, and also null when the menu has no search item.
     */
    private var searchView: SearchView? = null

    override fun getTitleResourceId(): Int = R.string.drawer_fragment_media

    override fun onBackPressed(): Boolean {
        // An expanded search is collapsed and the back press is consumed; only a collapsed or
        // absent search lets the base class decide.
        return if (searchView != null && !searchView!!.isIconified) {
            searchView?.isIconified = true
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_media_fragment, menu)
        searchView = menu.findItem(R.id.action_search)?.actionView as SearchView?
        searchView?.setOnQueryTextListener(this)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_list, container, false)
        binding.fragment = this
        // Without a lifecycle owner, LiveData values bound in the layout would not update.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        // Without this, onCreateOptionsMenu is never called and searchView stays null.
        setHasOptionsMenu(true)
        // Runs on every view creation, so coming back from the back stack loads the list again.
        viewModel.loadMediaItems()
        return binding.root
    }

    override fun onItemClick(model: Any?, position: Int, view: View) {
        // Clicks on rows holding any other model type are ignored.
        if (model is MediaModel) {
            A35Log.v(logTag, "startPlayMediaActivity")
            activity?.startPlayMediaActivity(model)
        }
    }

    override fun onPause() {
        super.onPause()
        // The query is cleared without submitting, the view is collapsed and the term is emptied,
        // so a return to the screen starts unfiltered.
        searchView?.setQuery("", false)
        searchView?.isIconified = true
        viewModel.searchTerm.set("")
    }

    override fun onQueryTextChange(newText: String): Boolean {
        viewModel.searchTerm.set(newText)
        // The term has to be stored before updateFilteredItems runs. Returning false leaves the
        // SearchView's default handling in place.
        viewModel.updateFilteredItems()
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Filtering already happens on every keystroke, so a submit adds nothing and the default
        // handling applies.
        return false
    }

    override fun onRefresh() {
        A35Log.v(logTag, "Swipe to refresh activated")
        viewModel.loadMediaItems()
    }
}
