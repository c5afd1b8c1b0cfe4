/*
 * Shows a searchable, filterable list of info items kept in InfoListViewModel and bound into the
 * layout through data binding. The options menu supplies a SearchView, whose text changes refilter
 * the list, and a filter button that opens a popup of the app-wide category list, where each tap
 * toggles one category. Items open in a web view when they carry a link URL and otherwise in a
 * detail activity, and an OK result from that activity reloads the list. Swipe-to-refresh and bus
 * push events also reload; a push also raises a "new info" flag that newInfoClicked clears.
 */
package com.aldario.yourappstudio.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.Toast
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter
import com.aldario.yourappstudio.adapters.FilterListAdapter
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.databinding.FragmentInfoListBinding
import com.aldario.yourappstudio.events.PushReceived
import com.aldario.yourappstudio.activities.InfoDetailActivity
import com.aldario.yourappstudio.extensions.startWebViewActivity
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.helpers.convertDpToPixel
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.YACustomPreference
import com.aldario.yourappstudio.viewmodels.InfoListViewModel
import com.squareup.otto.Subscribe

class InfoListFragment : BaseFragment(), BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView,
    FilterListAdapter.IActionMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    SearchView.OnQueryTextListener {
    private val viewModel: InfoListViewModel by viewModels()
    private lateinit var binding: FragmentInfoListBinding
    private var searchView: SearchView? = null
    private lateinit var filterListAdapter: FilterListAdapter
    /**
     * Set true when a push arrives and false by newInfoClicked; it is public so it can be read
     * through binding.fragment.
     */
    val newInfoPopupIsVisible = MutableLiveData<Boolean>(false)

    /**
     * Called from onPause. setQuery also triggers onQueryTextChange, which refilters the list.
     * Before the menu exists searchView is null, so only the view model's term is cleared. Any
     * exception is logged and swallowed.
     */
    private fun clearSearch() {
        try {
            searchView?.setQuery("", false)
            searchView?.isIconified = true
            viewModel.searchTerm.set("")
        } catch (er: Exception) {
            A35Log.e(logTag, "error closing search term")
        }
    }

    /**
     * Returns null and shows nothing when the fragment has no activity. The popup is 250dp wide,
     * converted to pixels, and anchored under the toolbar's filter button.
     */
    private fun showFilterMenuPopup(): FragmentActivity? {
        val activity = activity ?: return null
        A35Log.v(logTag, "showFilterMenuPopup")
        val popupWindow = ListPopupWindow(activity)
        popupWindow.setAdapter(filterListAdapter)
        popupWindow.isModal = true
        popupWindow.width = activity.convertDpToPixel(250f).toInt()
        popupWindow.anchorView = activity.findViewById(R.id.action_filter)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.show()
        return activity
    }

    private fun startInfoDetailActivity(infoModel: InfoModel) {
        A35Log.v(logTag, "startInfoDetailActivity")
        // The request code lets onActivityResult recognise this activity's result.
        startActivityForResult(Intent(activity, InfoDetailActivity::class.java).putExtra("key_selected_info_model", infoModel), INFORMATION_REQUEST_CODE)
    }

    private fun startWebViewActivity(url: String) {
        A35Log.v(logTag, "startWebViewActivity")
        activity?.startWebViewActivity(url)
    }

    /**
     * The scroll runs only when the list has items; the popup flag is cleared either way.
     */
    fun newInfoClicked() {
        A35Log.v(logTag, "txtNewInfo_onClick")
        newInfoPopupIsVisible.value = false
        if (viewModel.infoItemList.size > 0) {
            (view?.findViewById<View>(com.aldario.yourappstudio.R.id.rcvInfo) as RecyclerView)
                .smoothScrollToPosition(0)
        }
    }

    /**
     * Delivered only while resumed, because BaseFragment registers with the bus in onResume and
     * unregisters in onPause.
     */
    @Subscribe
    fun onPushReceived(event: PushReceived) {
        A35Log.v(logTag, "onPushReceived")
        viewModel.loadInfoItems()
        newInfoPopupIsVisible.value = true
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored; only RESULT_OK from the detail screen
        // reloads the list.
        if (requestCode == INFORMATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                A35Log.v(logTag, "returned from Info Detail, with RSVP changes, so reload")
                viewModel.loadInfoItems()
            } else {
                A35Log.v(logTag, "returned from Info Detail, nothing changed, so skip reload")
            }
        }
    }

    /**
     * An expanded search view is collapsed first and the press is consumed. Otherwise the base
     * returns false.
     */
    override fun onBackPressed(): Boolean {
        return if (searchView != null && !searchView!!.isIconified) {
            searchView?.isIconified = true
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * If parseColor rejects the preference colour at the first tint, the rest of the block is
     * skipped and searchView stays null. Search handling and the back-press collapse then stay
     * inactive.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_info_fragment, menu)
        try {
            // Wrapping gives a drawable that DrawableCompat can tint on all API levels.
            var drawable = DrawableCompat.wrap(menu.findItem(R.id.action_filter).icon!!)
            DrawableCompat.setTint(
                drawable,
                Color.parseColor(YACustomPreference.instance.primaryTextColorHex)
            )
            menu.findItem(R.id.action_filter).icon = drawable
            searchView = menu.findItem(R.id.action_search)?.actionView as SearchView
            searchView!!.setOnQueryTextListener(this)
            // search_button is AppCompat's id for the magnifier icon shown while the SearchView is
            // collapsed.
            val search = searchView?.findViewById<View>(AppCompatR.id.search_button) as ImageView
            drawable =
                ResourcesCompat.getDrawable(this.resources, R.drawable.ic_search_action, null)!!
            DrawableCompat.setTint(
                drawable,
                Color.parseColor(YACustomPreference.instance.primaryTextColorHex)
            )
            search.setImageDrawable(drawable)
        } catch (er: Exception) {
            A35Log.e(logTag, "Error updating SearchView drawable icon")
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_info_list,
            container,
            false
        )
        binding.fragment = this
        // Lets LiveData used in the layout expressions update with this fragment's lifecycle.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        val activity = requireActivity()
        // Built from the shared category list, or from an empty list when none is loaded. The
        // adapter must exist before the filter popup opens.
        filterListAdapter = FilterListAdapter(
            activity,
            YAApplication.viewModel.categoryList.value ?: ArrayList(),
            this
        )
        // Runs on every view creation, so returning from the back stack also reloads the items.
        viewModel.loadInfoItems()
        return binding.root
    }

    override fun getTitleResourceId(): Int {
        return R.string.title_fragment_info
    }

    /**
     * A null model shows a toast. An InfoModel with a non-empty link opens the web view; otherwise
     * it opens the detail screen. Any other model type is ignored.
     */
    override fun onItemClick(model: Any?, position: Int, view: View) {
        if (model == null) {
            val activity = requireActivity()
            val toast = Toast.makeText(
                activity,
                "Error finding information for selected item",
                Toast.LENGTH_SHORT
            )
            toast.show()
        } else if (model is InfoModel) {
            if (!model.linkUrl.isNullOrEmpty()) {
                startWebViewActivity(model.linkUrl ?: "")
            } else {
                startInfoDetailActivity(model)
            }
        }
    }

    override fun onMenuItemClicked(v: View, position: Int) {
        // Throws if position is outside the list. A null list leaves itemModel null, and the event
        // below is still logged with an empty name and "off".
        val itemModel = YAApplication.viewModel.categoryList.value?.get(position)
        if (itemModel != null) {
            // Mutates the shared category object, so the popup and the view model both see the new
            // state. For example, a filter that was off becomes on, and the event carries "on".
            itemModel.isFilterApplied = !itemModel.isFilterApplied
        }

        val changedTo = if (itemModel?.isFilterApplied == true) "on" else "off"
        val categoryName = itemModel?.categoryName ?: ""
        logGoogleAnalyticsEvent(
            "Filter_Changed",
            categoryName,
            changedTo
        )
        A35Log.v(logTag, "onItemClick ${itemModel?.categoryName ?: ""} Filter Applied changed to $changedTo")
        viewModel.updateFilteredAndSearchStringItems(true)
        // Redraws the popup rows so they show the toggled state.
        filterListAdapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                A35Log.v(logTag, "action_filter selected")
                showFilterMenuPopup()
            }
            // The search action only logs, because the SearchView action view expands itself.
            R.id.action_search -> A35Log.v(logTag, "action_search selected")
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Runs after the base has unregistered from the bus, so the search is reset before the
        // screen is shown again.
        clearSearch()
    }

    /**
     * Refilters on every keystroke. Returning false leaves the default handling to SearchView.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        viewModel.searchTerm.set(newText)
        viewModel.updateFilteredAndSearchStringItems()
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onRefresh() {
        A35Log.v(logTag, "Swipe to refresh activated")
        viewModel.loadInfoItems()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when detached. The class name is used as both the screen name and the screen
        // class.
        activity?.also { activity ->
            firebaseAnalytics.setCurrentScreen(
                activity,
                InfoListFragment::class.java.simpleName,
                InfoListFragment::class.java.simpleName
            )
        }
    }

    companion object {
        private const val INFORMATION_REQUEST_CODE = 1002
    }
}
