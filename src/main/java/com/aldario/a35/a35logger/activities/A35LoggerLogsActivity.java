package com.aldario.a35.a35logger.activities;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldario.a35.a35logger.R;
import com.aldario.a35.a35logger.adapters.A35LogFilesAdapter;
import com.aldario.a35.a35logger.loaders.A35LogFilesLoader;
import com.aldario.a35.a35logger.logging.A35Log;

import java.io.File;
import java.util.List;

/**
 * Lists the log files and lets the user send selected ones.
 */
public class A35LoggerLogsActivity extends A35LoggerBaseLogActivity
        implements LoaderManager.LoaderCallbacks<List<File>> {

    /* ********************************************************************************************
     *
     * Private Variables
     *
     ********************************************************************************************* */

    /**
     * Holds an instance of {@link A35LogFilesAdapter}.
     */
    private A35LogFilesAdapter adapter;

    /**
     * The main {@link RecyclerView} holding the log file rows.
     */
    private RecyclerView recyclerView;

    /**
     * This view is shown when there is no item in the recycler view.
     */
    private View emptyView;

    /* ********************************************************************************************
     *
     * Setup Methods
     *
     ********************************************************************************************* */

    /**
     * Sets up the toolbar.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarId);
        setSupportActionBar(toolbar);

        // setSupportActionBar has already been called; the color override only applies when the
        // layout contains the toolbar.
        if (toolbar != null) {
            // Override the toolbar title color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the color is resolved against a theme built from the toolbar style;
                // older versions use the deprecated overload without a theme.
                Resources.Theme titleTheme = getResources().newTheme();
                titleTheme.applyStyle(R.style.loggerToolbarStyle, true);
                toolbar.setTitleTextColor(getResources().getColor(R.color.toolbarTitleColor, titleTheme));
            } else {
                //noinspection deprecation
                toolbar.setTitleTextColor(getResources().getColor(R.color.toolbarTitleColor));
            }
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow only when an action bar was actually set.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Sets the empty state.
     *
     * @param isEmpty Flag indicating if the history is empty.
     */
    private void setEmptyState(boolean isEmpty) {
        // Exactly one of the empty view and the list is visible at a time.
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets up the recycler view and the loader to populate the view.
     */
    private void setupViews() {
        // Set default title.
        setTitle(R.string.logsTitleString);

        // Get the recycler view and setup the adapter.
        recyclerView = findViewById(R.id.logRecyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Uses the field, not getAdapter(), so it depends on onCreate having created the adapter
        // first.
        recyclerView.setAdapter(adapter);

        emptyView = findViewById(R.id.emptyViewId);
        // Loader id 0. forceLoad starts a fresh scan even when initLoader returns an existing
        // loader, so each onCreate relists the files.
        getSupportLoaderManager()
                .initLoader(0, new Bundle(), this)
                .forceLoad();
    }

    /**
     * Return the {@link RecyclerView.Adapter} used for this activity.
     *
     * @return {@link RecyclerView.Adapter}
     */
    private A35LogFilesAdapter getAdapter() {
        if (adapter == null) {
            adapter = new A35LogFilesAdapter();
        }

        return adapter;
    }

    /* ********************************************************************************************
     *
     * Event Handlers
     *
     ********************************************************************************************* */

    /**
     * Lifecycle event.
     *
     * @param savedInstanceState Default implementation bundle.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.logsLayout);

        setupToolbar();

        // Must run before setupViews, which attaches the adapter field directly. Without this call
        // the list would get a null adapter.
        getAdapter();

        setupViews();
    }

    /**
     * Creates this activity's loader.
     *
     * @param id The ID whose loader is to be created.
     * @param args Optional arguments.
     * @return Return a new Loader instance that is ready to start loading.
     */
    @Override
    public Loader<List<File>> onCreateLoader(int id, Bundle args) {
        return new A35LogFilesLoader(this);
    }

    /**
     * Handles loader reset.
     *
     * @param loader The Loader whose data is being reset.
     */
    @Override
    public void onLoaderReset(Loader<List<File>> loader) {
        // Uses the field directly; this relies on onCreate having created the adapter. Null clears
        // the rows.
        adapter.setData(null);
    }

    /**
     * Initialize the contents of the Activity's standard options menu.
     *
     * @param menu The options menu in which you place your items.
     * @return You must return true for the menu to be displayed; if you return false it will not be shown.
     * @see #onPrepareOptionsMenu
     * @see #onOptionsItemSelected
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.logsMenu, menu);
        // Returning true is required for the inflated menu to be shown.
        return true;
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     * The default implementation simply returns false to have the normal
     * processing happen (calling the item's Runnable or sending a message to
     * its Handler as appropriate).  You can use this method for any items
     * for which you would like to do processing without those other
     * facilities.
     * <p>
     * <p>Derived classes should call through to the base class for it to
     * perform the default menu handling.</p>
     *
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     * @see #onCreateOptionsMenu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The send item is handled here, but the call still falls through to super, so default
        // handling such as home/up still runs.
        if (id == R.id.logSendId) {
            sendSelectedLogs();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handle loading finished.
     *
     * @param loader Finished loader.
     * @param data   List of files.
     */
    @Override
    public void onLoadFinished(Loader<List<File>> loader, List<File> data) {
        // getAdapter returns the existing instance, so the list keeps the same adapter it was
        // given in setupViews.
        adapter = getAdapter();
        adapter.setData(data);

        // Null or empty data shows the empty view in place of the list.
        setEmptyState(data == null || data.size() == 0);
    }

    /**
     * Collects user selected logs and hands them to the logs listener, or shows a toast
     * when nothing is selected.
     */
    private void sendSelectedLogs() {
        // Only the files selected in the list are sent. An empty selection shows a toast instead
        // of calling the listener.
        List<File> files = adapter.getSelectedFiles();
        if (files.size() > 0) {
            // Passes the selected files together with the logger's crumb list to the listener
            // returned by A35Log.
            A35Log.getA35LogsListener().sendToServer(files, A35Log.getLogCrumbList());
        } else {
            showToast(getString(R.string.noLogSelectedString));
        }
    }

    /**
     * Displays a toast.
     *
     * @param msg String to be displayed in the toast.
     */
    private void showToast(@NonNull String msg) {
        // Short duration, shown in this activity's context.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
