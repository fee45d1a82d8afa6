/*
 * The list comes in through the constructor, and updateList swaps it whole. Each bind reads the
 * row's AlphabetWordManager. A null word clears the image; otherwise Picasso loads the word's
 * picture behind a placeholder, and the selection flag picks the background. Taps report the item
 * and the position captured at bind time. Selection state is not changed here, so the listener has
 * to update the item and refresh the list.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.adapter.base.BaseHolder;
import com.zenvavex.soyle.rest.models.AlphabetWordManager;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * RecyclerView adapter for a column of pictures of the second training: a row shows its word's
 * picture, or nothing when it holds no word, and stands out while selected. A tap is reported with
 * the row's item and position.
 */
public class PictureTraining2ImageAdapter extends RecyclerView.Adapter<PictureTraining2ImageAdapter.ImageHolder> {

    /**
     * Not null-checked: the constructor must be given a non-null list, because getItemCount reads
     * its size.
     */
    private List<AlphabetWordManager> listObjects;
    private OnItemClickListener listener;

    public PictureTraining2ImageAdapter(List<AlphabetWordManager> listObjects) {
        this.listObjects = listObjects;
    }

    public void updateList(List<AlphabetWordManager> listObjects) {
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {
        final AlphabetWordManager item = listObjects.get(position);
        if (item.getWord() == null) {
            // Rows are recycled, so a pending load for the previous word is cancelled and the
            // image cleared; otherwise an old picture could land in an empty slot.
            Picasso.get().cancelRequest(holder.ivWordPreview);
            holder.ivWordPreview.setImageDrawable(null);
            holder.ivWordPreview.setContentDescription(null);
        } else {
            // The word becomes the picture's content description, its spoken label.
            Picasso.get().load(item.getWord().getPicture()).placeholder(R.drawable.img_bala_placeholder).into(holder.ivWordPreview);
            holder.ivWordPreview.setContentDescription(item.getWord().getWord());
        }
        // Set on every bind, selected or not, so a recycled row never keeps a stale highlight.
        holder.itemView.setBackgroundResource(item.isSelected() ? R.color.colorAccent : R.color.tile);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listObjects.size();
    }

    class ImageHolder extends BaseHolder {

        @BindView(R.id.iv_word_preview)
        ImageView ivWordPreview;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemSelected(AlphabetWordManager item, int position);

        void onItemDeselected(AlphabetWordManager item, int position);

        void onItemClick(AlphabetWordManager item, int position);
    }
}
