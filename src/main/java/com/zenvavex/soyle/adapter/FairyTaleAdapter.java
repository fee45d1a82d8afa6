/*
 * The list starts empty, and updateList replaces it whole and redraws every row. Each bind looks
 * up its model by position, shows the title and installs a click listener that captures that
 * model, so a tap reports the item the row showed when it was last bound. The listener field is
 * read at tap time, so setOnClickListener can be called before or after the data arrives.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.adapter.base.BaseHolder;
import com.zenvavex.soyle.rest.models.response.AudioFairyTaleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for stories with audio; each row shows the title, and a tap is reported
 * through OnItemClickListener.
 */
public class FairyTaleAdapter extends RecyclerView.Adapter<FairyTaleAdapter.FairyTaleHolder> {

    /**
     * Starts empty rather than null, so getItemCount is 0 before the first updateList.
     */
    private List<AudioFairyTaleModel> listObjects = new ArrayList<>();
    private OnItemClickListener listener;

    public void updateList(List<AudioFairyTaleModel> listObjects) {
        // Keeps the caller's list itself; later changes to it show only after another notify.
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FairyTaleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FairyTaleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fairy_tale, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FairyTaleHolder holder, int position) {
        final AudioFairyTaleModel item = listObjects.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listObjects.size();
    }

    class FairyTaleHolder extends BaseHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public FairyTaleHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AudioFairyTaleModel model);
    }
}
