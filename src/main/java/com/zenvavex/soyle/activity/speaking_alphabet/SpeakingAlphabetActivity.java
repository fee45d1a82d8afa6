/*
 * Shows the alphabet as a grid of letters with a header for the selected letter: a picture, the
 * word and its translation. The data is fetched once. On success, letters are sorted by position
 * and words by letter id, the grid receives the letter strings, and the first letter and word fill
 * the header. Tapping a grid cell uses its position as the index into both sorted lists, so the
 * word list must line up one-for-one with the letter list. The sound button plays the selected
 * word's audio, and the training button opens AlphabetTrainingActivity.
 */
package com.zenvavex.soyle.activity.speaking_alphabet;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.LetterAdapter;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.AlphabetLetter;
import com.zenvavex.soyle.rest.models.response.AlphabetWord;
import com.zenvavex.soyle.rest.models.response.SpeakingAlphabetModel;
import com.zenvavex.soyle.views.ExpandableHeightGridView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpeakingAlphabetActivity extends AToolbarActivity {


    @BindView(R.id.iv_word_preview)
    ImageView ivWordPreview;

    @BindView(R.id.tv_original_word)
    TextView tvOriginalWord;

    @BindView(R.id.tv_translated_word)
    TextView tvTranslatedWord;

    @BindView(R.id.tv_current_letter)
    TextView tvCurrentLetter;

    @BindView(R.id.v_sound_letter)
    View vSoundLetter;

    @BindView(R.id.gv_alphabet)
    ExpandableHeightGridView gvAlphabet;
    private LetterAdapter mAdapter;
    private SpeakingAlphabetModel mSpeakingAlphabet;
    private AlphabetLetter mSelectedLetter;
    private AlphabetWord mSelectedWord;

    @Override
    protected int getLayout() {
        return R.layout.activity_speaking_alphabet;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mAdapter = new LetterAdapter();
        mAdapter.setOnClickListener(new LetterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // Both lists are read at the same position, so the word for the tapped letter is
                // found by index alone.
                mSelectedLetter = mSpeakingAlphabet.getLettersList().get(position);
                mSelectedWord = mSpeakingAlphabet.getWordsList().get(position);
                setHeader(mSelectedLetter,mSelectedWord);
            }
        });
        gvAlphabet.setExpanded(true);
        gvAlphabet.setColumnWidth(GridView.AUTO_FIT);
        // Spacing is given in pixels.
        gvAlphabet.setHorizontalSpacing(20);
        gvAlphabet.setVerticalSpacing(20);
        gvAlphabet.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gvAlphabet.setAdapter(mAdapter);
        vSoundLetter.setBackground(getResources().getDrawable(R.drawable.img_speaking_alphabet_contour));
        loadSpeakingAlphabet();
    }

    private void loadSpeakingAlphabet() {
        // The whole alphabet and its words arrive in one response; the grid stays empty until
        // onSuccess runs.
        Requestor.getSpeakingAlphabet(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object response) {
                mSpeakingAlphabet = (SpeakingAlphabetModel) response;
                initViews();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * The grid strings are taken after sorting, so each cell's position matches the index of its
     * letter. get(0) throws if either list is empty.
     */
    private void initViews() {
        sortAlphabet();
        List<String> itemsList = new ArrayList<>();
        for (AlphabetLetter letter : mSpeakingAlphabet.getLettersList()) {
            itemsList.add(letter.getLetter());
        }
        mAdapter.updateList(itemsList);
        mSelectedWord = mSpeakingAlphabet.getWordsList().get(0);
        mSelectedLetter = mSpeakingAlphabet.getLettersList().get(0);
        setHeader(mSelectedLetter, mSelectedWord);
    }

    /**
     * Fills the header from the given letter and word; the picture shows a placeholder until
     * Picasso loads it.
     */
    private void setHeader(AlphabetLetter letter, AlphabetWord word) {
        Picasso.get().load(word.getPicture()).placeholder(R.drawable.img_bala_placeholder).into(ivWordPreview);
        tvCurrentLetter.setText(letter.getLetter());
        tvOriginalWord.setText(word.getWord());
        tvTranslatedWord.setText(word.getTranslation());
    }

    /**
     * Sorts in place on the model's lists, letters by position and words by letter id. Both
     * compareTo calls need non-null values.
     */
    private void sortAlphabet() {
        Collections.sort(mSpeakingAlphabet.getLettersList(), new Comparator<AlphabetLetter>() {
            @Override
            public int compare(AlphabetLetter o1, AlphabetLetter o2) {
                return o1.getPosition().compareTo(o2.getPosition());
            }
        });
        Collections.sort(mSpeakingAlphabet.getWordsList(), new Comparator<AlphabetWord>() {
            @Override
            public int compare(AlphabetWord o1, AlphabetWord o2) {
                return o1.getLetterId().compareTo(o2.getLetterId());
            }
        });
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.speaking_alphabet_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.speaking_alphabet;
    }

    @OnClick(R.id.v_sound_letter)
    public void playWordSound() {
        // Nothing plays before data loads, when the word has no audio or when the player cannot
        // open it; the player is released when playback ends.
        if (mSelectedWord != null && !TextUtils.isEmpty(mSelectedWord.getAudioMp3())) {
            MediaPlayer player = MediaPlayer.create(this, Uri.parse(mSelectedWord.getAudioMp3()));
            if (player == null) return;
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Opens the quiz, which fetches its own data; nothing selected here is passed to it.
     */
    @OnClick(R.id.v_start_training)
    public void startTraining(){
        AlphabetTrainingActivity.launchMe(this);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void launchMe(Context context) {
        context.startActivity(new Intent(context, SpeakingAlphabetActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
