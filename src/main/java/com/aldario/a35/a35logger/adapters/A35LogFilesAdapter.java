/*
 * Shows log files as check boxes and keeps the checked ones in selectedFiles across row recycling
 * and data swaps, for getSelectedFiles to read. Rows come from logItemLayout, whose root must be a
 * CheckBox because onBindViewHolder casts to one. A long press starts A35LoggerLogConsoleActivity
 * with the file's absolute path and name as extras.
 */
package com.aldario.a35.a35logger.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldario.a35.a35logger.R;
import com.aldario.a35.a35logger.activities.A35LoggerLogConsoleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One check box row per log file: checking selects the file, a long press opens it in the console.
 */
public class A35LogFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<File> files = new ArrayList<>();
    /**
     * Files are matched by File equality, which compares paths, so a selection survives a reload
     * that builds new File objects.
     */
    private final List<File> selectedFiles = new ArrayList<>();

    public void setData(List<File> data) {
        files = data == null ? new ArrayList<File>() : data;
        // Drops selections whose files are no longer listed.
        selectedFiles.retainAll(files);
        notifyDataSetChanged();
    }

    public List<File> getSelectedFiles() {
        // Returns a copy, so later checks do not change the caller's list.
        return new ArrayList<>(selectedFiles);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.logItemLayout, parent, false);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final File file = files.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // Cleared first, because setChecked on a recycled row would otherwise fire the previous
        // file's listener and change that file's selection.
        row.setOnCheckedChangeListener(null);
        row.setText(file.getName());
        row.setChecked(selectedFiles.contains(file));
        row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    selectedFiles.add(file);
                } else {
                    selectedFiles.remove(file);
                }
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(view.getContext(), A35LoggerLogConsoleActivity.class);
                intent.putExtra("extra_filepath", file.getAbsolutePath());
                intent.putExtra("extra_title", file.getName());
                view.getContext().startActivity(intent);
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
