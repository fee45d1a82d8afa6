/*
 * Starts with an empty list that updateList replaces whole, redrawing every row. Each bind asks
 * Picasso for the word's picture, showing the placeholder until it arrives, and sets the word and
 * translation text. Taps are not handled.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.adapter.base.BaseHolder;
import com.zenvavex.soyle.rest.models.response.AlphabetWord;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a chapter's words; each row shows the picture, the word and its
 * translation.
 */
public class PictureTrainingAdapter extends RecyclerView.Adapter<PictureTrainingAdapter.PictureTrainingHolder> {

    /**
     * Empty at the start, so the list shows no rows before data arrives instead of crashing.
     */
    private List<AlphabetWord> listObjects = new ArrayList<>();

    public void updateList(List<AlphabetWord> listObjects) {
        // The caller's list is kept as is, not copied.
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PictureTrainingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureTrainingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_training, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureTrainingHolder holder, int position) {
        AlphabetWord item = listObjects.get(position);
        // Picasso's into replaces any earlier request for this ImageView, so a recycled row does
        // not end up with the previous word's picture.
        Picasso.get().load(item.getPicture()).placeholder(R.drawable.img_bala_placeholder).into(holder.ivWordPreview);
        holder.tvOriginalWord.setText(item.getWord());
        // Both texts are set on every bind, so recycled rows show only current data.
        holder.tvTranslatedWord.setText(item.getTranslation());
    }

    @Override
    public int getItemCount() {
        return listObjects.size();
    }

    class PictureTrainingHolder extends BaseHolder {

        @BindView(R.id.iv_word_preview)
        ImageView ivWordPreview;
        @BindView(R.id.tv_original_word)
        TextView tvOriginalWord;
        @BindView(R.id.tv_translated_word)
        TextView tvTranslatedWord;

        public PictureTrainingHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
