/*
 * Drives a grid of letter cells for guessing one word. setCorrectWord fixes the word and with it
 * the number of cells. addLetter appends guesses, first handing a wrong last guess back through
 * returnLetter. getView colours each cell by comparing it with the word. When the entries spell
 * the word, drawing a matching cell calls wordCorrect. showCorrectWord fills in the answer, and
 * getNextUnknownLetter gives a hint.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvavex.soyle.R;

import java.util.ArrayList;
import java.util.List;

public class CrosswordAdapter extends BaseAdapter {

    private View rootView;
    private List<String> listObjects = new ArrayList<>();
    private String correctWord = "";
    private CrosswordListener listener;

    public CrosswordAdapter() {
    }

    public CrosswordAdapter(@Nullable List<String> listObjects) {
        this.listObjects = listObjects == null ? new ArrayList<>() : listObjects;
    }

    public void updateList(List<String> listObjects) {
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The cell count follows the word's length, not the number of entered letters, so unfilled
        // cells still draw.
        return correctWord.length();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unknown_letter, parent, false);

        // Cells past the entered letters, or with a null or empty entry, show ?.
        String letter = !listObjects.isEmpty() ? position < listObjects.size() ? listObjects.get(position) : null : null;
        if (TextUtils.isEmpty(letter)) {
            letter = "?";
        }

        TextView tvLetter = rootView.findViewById(R.id.tv_letter);
        tvLetter.setText(letter);

        // Case is ignored: with the word Cat, an entered c in cell 0 turns green.
        if (position < correctWord.length() && letter.equalsIgnoreCase(String.valueOf(correctWord.charAt(position)))) {
            tvLetter.setTextColor(rootView.getResources().getColor(R.color.color_green));
            // This runs while drawing, so it fires whenever a matching cell is drawn while the
            // entries spell the whole word.
            if (listener != null && isWordCollected()) {
                listener.wordCorrect();
            }
        } else {
            if (letter.equalsIgnoreCase("?")) {
                tvLetter.setTextColor(rootView.getResources().getColor(R.color.base_text_color_black));
            } else {
                tvLetter.setTextColor(rootView.getResources().getColor(R.color.color_red));
            }
        }

        return rootView;
    }

    private boolean isWordCollected() {
        StringBuilder sb = new StringBuilder();

        for (String letter : listObjects) {
            sb.append(letter);
        }

        // Entries are joined in order and compared ignoring case, so c, A, t match the word cat,
        // while any extra entry makes it false.
        return correctWord.equalsIgnoreCase(sb.toString());
    }

    public void setCorrectWord(String word) {
        correctWord = word;
        notifyDataSetChanged();
    }

    public void addLetter(String letter) {
        // With the word cat and entries c, x, adding a removes x, passes it to returnLetter, and
        // leaves c, a. The removal happens only when a listener is set.
        if (!isLastLetterCorrect()) {
            if (listener != null) {
                listener.returnLetter(listObjects.remove(listObjects.size() - 1));
            }
        }

        listObjects.add(letter);
        notifyDataSetChanged();
    }

    private boolean isLastLetterCorrect() {
        try {
            if (listObjects.size() == 0) {
                return true;
            }
            // The last entry is checked against the word's letter at the same index. Too many
            // entries make charAt throw, which counts as wrong.
            return listObjects.get(listObjects.size() - 1).equalsIgnoreCase(String.valueOf(correctWord.charAt(listObjects.size() - 1)));
        } catch (Exception ex) {
            return false;
        }
    }

    public void setCrosswordListener(CrosswordListener listener) {
        this.listener = listener;
    }

    public void showCorrectWord() {
        List<String> temp = new ArrayList<>();

        char[] arr = correctWord.toCharArray();
        for (char c : arr) {
            temp.add(String.valueOf(c));
        }

        // Swaps in one cell per letter of the word, so the next draw turns every cell green and,
        // with a listener set, reports wordCorrect.
        updateList(temp);
    }

    /**
     * Gives the answer letter for the next empty cell, or for the cell of a wrong last letter
     * (addLetter takes that letter off first), or "" once every cell has a right letter.
     */
    public String getNextUnknownLetter() {
        // With the word cat and entries c, x, the last entry is wrong, so next is 1 and a is
        // returned.
        int next = isLastLetterCorrect() ? listObjects.size() : listObjects.size() - 1;
        if (next < correctWord.length()) {
            return String.valueOf(correctWord.charAt(next));
        } else {
            return "";
        }
    }

    public interface CrosswordListener {
        void returnLetter(String letter);

        void wordCorrect();
    }
}
