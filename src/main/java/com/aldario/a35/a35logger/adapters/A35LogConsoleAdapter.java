/*
 * Shows each string of a list as one row, a plain TextView built in code with no layout file;
 * setData replaces the list and redraws every row.
 */
package com.aldario.a35.a35logger.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per log line.
 */
public class A35LogConsoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> lines = new ArrayList<>();

    public void setData(List<String> data) {
        // A null list shows nothing; a given list is held, not copied.
        lines = data == null ? new ArrayList<String>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }
}
