package com.aldario.a35.a35logger.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldario.a35.a35logger.R;
import com.aldario.a35.a35logger.adapters.A35LogConsoleAdapter;
import com.aldario.a35.a35logger.loaders.A35LogFileLoader;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Displays the lines of a log file.
 */
public class A35LoggerLogConsoleActivity extends A35LoggerBaseLogActivity
        implements LoaderManager.LoaderCallbacks<List<String>> {

    /* ********************************************************************************************
     *
     * Private Variables
     *
     ********************************************************************************************* */

    /**
     * Holds an instance of {@link A35LogConsoleAdapter}.
     */
    private A35LogConsoleAdapter adapter;

    /**
     * Receive file path intent extra.
     */
    private String filePath;

    /**
     * Latch for making sure intent extra has arrived.
     */
    private CountDownLatch intentLatch;

    /**
     * View shown when no history is present.
     */
    private View emptyView;

    /**
     * The main {@link RecyclerView} holding the console rows.
     */
    private RecyclerView recyclerView;

    /* ********************************************************************************************
     *
     * Setup Methods
     *
     ********************************************************************************************* */

    /**
     * Handles loading the intent extras.
     *
     * @param intent {@link Intent}
     */
    private void loadIntentExtras(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // On first launch the values come from the intent. After recreation they come from the
        // bundle written in onSaveInstanceState, which uses the same keys.
        if (savedInstanceState == null) {
            // Store values from bundle.
            filePath = intent.getStringExtra("extra_filepath");
            String title = intent.getStringExtra("extra_title");

            // Set title.
            setTitle(title);
        } else {
            filePath = savedInstanceState.getString("extra_filepath");
            setTitle(savedInstanceState.getString("extra_title"));
        }

        // Releases the wait in onCreateLoader. Counting down a latch already at zero does nothing,
        // so repeat calls from onNewIntent are harmless.
        intentLatch.countDown();
    }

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
                // older versions use the overload without a theme.
                Resources.Theme titleTheme = getResources().newTheme();
                titleTheme.applyStyle(R.style.loggerToolbarStyle, true);
                toolbar.setTitleTextColor(getResources().getColor(R.color.toolbarTitleColor, titleTheme));
            } else {
                toolbar.setTitleTextColor(getResources().getColor(R.color.toolbarTitleColor));
            }
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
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
    private void setupRecyclerView() {
        // Get the recycler view and setup the adapter.
        recyclerView = findViewById(R.id.logRecyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(getAdapter());

        // Grab the empty view and kick off the loader.
        emptyView = findViewById(R.id.emptyViewId);
        // Loader id 0. forceLoad starts a fresh read even when initLoader returns an existing
        // loader, so each onCreate rereads the file.
        getSupportLoaderManager()
                .initLoader(0, new Bundle(), this)
                .forceLoad();
    }

    /**
     * Return the {@link RecyclerView.Adapter} used for this activity.
     *
     * @return {@link RecyclerView.Adapter}
     */
    private A35LogConsoleAdapter getAdapter() {
        // Created once and reused, so onLoadFinished and onLoaderReset update the same adapter
        // that the list shows.
        if (adapter == null) {
            adapter = new A35LogConsoleAdapter();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created first because loadIntentExtras counts it down right away and onCreateLoader
        // reads it.
        intentLatch = new CountDownLatch(1);

        // Extras are read before the layout and loader are set up, so filePath and the title are
        // set by the time the loader is created.
        loadIntentExtras(getIntent(), savedInstanceState);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.logConsoleLayout);

        setupToolbar();

        setupRecyclerView();
    }

    /**
     * Creates this activity's loader.
     *
     * @param id The ID whose loader is to be created.
     * @param args Optional arguments.
     * @return Return a new Loader instance that is ready to start loading.
     */
    @Override
    public Loader<List<String>> onCreateLoader(int id, Bundle args) {
        // Make sure we have received the intent extras.
        if (intentLatch.getCount() > 0) {
            try {
                // Waits at most 100 ms. On timeout or interrupt the loader is still built with
                // whatever filePath holds, which may be null.
                intentLatch.await(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Nothing to do.
            }
        }

        return new A35LogFileLoader(this, filePath);
    }

    /**
     * Handles loader reset.
     *
     * @param loader The Loader whose data is being reset.
     */
    @Override
    public void onLoaderReset(Loader<List<String>> loader) {
        // Drops the rows so the adapter keeps no reference to the reset loader's data.
        getAdapter().setData(null);
    }

    /**
     * Handle setting new intent.
     *
     * @param intent {@link Intent}
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Set the new intent and reload values.
        setIntent(intent);
        // Passing null makes the values come from the new intent, never from saved state. The
        // loader is then restarted, so the new file is read.
        loadIntentExtras(intent, null);
        getSupportLoaderManager()
                .restartLoader(0, new Bundle(), this)
                .forceLoad();
    }

    /**
     * Handle saving state.
     *
     * @param outState {@link Bundle}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("extra_filepath", filePath);
        // If the title is null, String.valueOf stores the text "null".
        outState.putString("extra_title", String.valueOf(getTitle()));
    }

    /**
     * Handle loading finished.
     *
     * @param loader Finished loader.
     * @param data   Lines of the log file.
     */
    @Override
    public void onLoadFinished(Loader<List<String>> loader, List<String> data) {
        getAdapter().setData(data);
        // Null or empty data shows the empty view in place of the list.
        setEmptyState(data == null || data.size() == 0);
    }

}
