/*
 * Feeds a grid of letter tiles that the user can tap. Each getView inflates a new tile, sets its
 * letter, and gives it one of eight background drawables chosen at random. A tap reports the
 * tile's position and letter to the OnItemClickListener, if one is set.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvavex.soyle.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LetterAdapter extends BaseAdapter {

    private View rootView;
    private List<String> listObjects = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * These are the background choices. getView picks an index from 0 to length minus one, so
     * adding or removing ids here needs no other change.
     */
    Integer[] bgIds = {
            R.drawable.ic_letter_bg_1, R.drawable.ic_letter_bg_2, R.drawable.ic_letter_bg_3,
            R.drawable.ic_letter_bg_4, R.drawable.ic_letter_bg_5, R.drawable.ic_letter_bg_6,
            R.drawable.ic_letter_bg_7, R.drawable.ic_letter_bg_8
    };

    public LetterAdapter() {
    }

    public LetterAdapter(@Nullable List<String> listObjects) {
        // A null list becomes empty; otherwise the list is kept by reference, not copied.
        this.listObjects = listObjects == null ? new ArrayList<>() : listObjects;
    }

    public void updateList(List<String> listObjects) {
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return listObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused: every call builds a fresh tile, so a tile never keeps another
        // position's letter or listener.
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_letter, parent, false);

        final String letter = listObjects.get(position);
        TextView tvLetter = rootView.findViewById(R.id.tv_letter);
        tvLetter.setText(letter);

        Random random = new Random();
        // The background is picked again on each getView, so a tile's color can change when the
        // grid redraws.
        int index = random.nextInt(bgIds.length);
        tvLetter.setBackground(rootView.getResources().getDrawable(bgIds[index]));

        // position and letter are captured per tile, and listener is read at tap time, so a later
        // setOnClickListener still applies.
        tvLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, letter);
                }
            }
        });

        return rootView;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String letter);
    }
}
