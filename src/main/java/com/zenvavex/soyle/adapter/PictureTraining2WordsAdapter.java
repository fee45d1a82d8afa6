/*
 * Shows the list given to the constructor, one word per row. There is no update method and no
 * click handling, so changes to the list show only if the caller notifies the adapter.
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
import com.zenvavex.soyle.rest.models.response.AlphabetWord;

import java.util.List;

/**
 * RecyclerView adapter for the word column of the second training, one word a row.
 */
public class PictureTraining2WordsAdapter extends RecyclerView.Adapter<PictureTraining2WordsAdapter.WordHolder> {

    /**
     * Held by reference and not null-checked; a null list throws a NullPointerException in
     * getItemCount.
     */
    private List<AlphabetWord> listObjects;

    public PictureTraining2WordsAdapter(List<AlphabetWord> listObjects) {
        this.listObjects = listObjects;
    }

    @NonNull
    @Override
    public WordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_word, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WordHolder holder, int position) {
        // Each bind overwrites the text, so recycled rows need no clearing.
        holder.tvOriginalWord.setText(listObjects.get(position).getWord());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size on every call.
        return listObjects.size();
    }

    class WordHolder extends BaseHolder {

        @BindView(R.id.tv_original_word)
        TextView tvOriginalWord;

        public WordHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
