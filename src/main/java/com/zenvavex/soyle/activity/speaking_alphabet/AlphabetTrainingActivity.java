/*
 * Runs a fill-in-the-missing-letter quiz. The words and the alphabet are fetched once and sorted.
 * Each word is then shown as a row of letter views with one letter replaced by a question mark,
 * and a grid offers four candidate letters, the true one among them. Tapping a candidate writes it
 * into the gap and colours it green when the row matches the word and red otherwise. A green
 * answer clicks the next button two seconds later. Previous and next move currentPosition, which
 * wraps at both ends, and rebuild the views; every method reads the shared fields filled after the
 * fetch.
 */
package com.zenvavex.soyle.activity.speaking_alphabet;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvavex.soyle.rest.models.response.TrainingSpeakAlphabetModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class AlphabetTrainingActivity extends AToolbarActivity {


    @BindView(R.id.iv_word_preview)
    ImageView ivWordPreview;

    @BindView(R.id.gv_hypothesis_word)
    GridLayout glHypothesisWordLayout;

    @BindView(R.id.gv_hypothesis_letter)
    GridView gvHypothesisLetter;
    /**
     * Number of candidates offered; the fill loop in setupHypothesis only ends if the alphabet
     * holds at least this many distinct letters.
     */
    private final int HYPOTHESIS_LETTERS_COUNT = 4;
    private TrainingSpeakAlphabetModel mAlphabet;
    private AlphabetWord mSourceWord;
    private AlphabetLetter mTrueLetter;
    /**
     * Index of the gap in glHypothesisWordLayout, where onLetterClick writes the chosen letter.
     */
    private int mTrueLetterPosition = 0;
    private LetterAdapter mHypothesisAdapter;
    /**
     * Candidates in the same shuffled order as the adapter's strings, so a click position indexes
     * this list directly.
     */
    private ArrayList<AlphabetLetter> mHypothesisLettersList;
    /**
     * Index into the sorted words list; setupHypothesisViews wraps it into range.
     */
    private int currentPosition = 0;
    private final Handler nextWordHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_alphabet_training;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.main_view).setBackground(getResources().getDrawable(R.drawable.img_speaking_alphabet_contour));
        mHypothesisAdapter = new LetterAdapter();
        mHypothesisAdapter.setOnClickListener(new LetterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                onLetterClick(position);
            }
        });
        gvHypothesisLetter.setColumnWidth(GridView.AUTO_FIT);
        gvHypothesisLetter.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gvHypothesisLetter.setAdapter(mHypothesisAdapter);
        loadWordsForTraining();
    }

    /**
     * Writes the tapped candidate into the gap and checks the whole row, so a wrong letter can be
     * replaced by tapping again.
     */
    private void onLetterClick(int position) {
        TextView child = (TextView) glHypothesisWordLayout.getChildAt(mTrueLetterPosition);
        String letter = mHypothesisLettersList.get(position).getLetter();
        // The gap is capitalised only when it is the first letter. The check ignores case, so this
        // affects only how the letter looks.
        letter = mTrueLetterPosition == 0 ? letter.toUpperCase() : letter.toLowerCase();
        child.setText(letter);
        if (isWordCorrect()) {
            child.setTextColor(getResources().getColor(R.color.color_green));
            trueLetterFound();
        } else {
            child.setTextColor(getResources().getColor(R.color.color_red));
        }
    }

    private void trueLetterFound() {
        // After 2 seconds the next-word button is clicked, advancing the quiz. The Handler is tied
        // to the main looper of this thread; the next word and onDestroy drop what is pending.
        nextWordHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.v_next_training).performClick();
            }
        }, 2000);
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.speaking_alphabet_training_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.speaking_alphabet_training;
    }

    /**
     * Joins the text of every letter view and compares the result to the word, ignoring case. For
     * example, the word "Alma" with the gap at 0 matches after "a" is chosen, because the gap
     * shows "A". While the gap still shows "?", an all-letter word cannot match.
     */
    private boolean isWordCorrect() {
        StringBuilder builder = new StringBuilder();
        int count = glHypothesisWordLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView child = (TextView) glHypothesisWordLayout.getChildAt(i);
            builder.append(child.getText());
        }
        return mSourceWord.getWord().equalsIgnoreCase(builder.toString());
    }

    private void loadWordsForTraining() {
        // On success the fetched model replaces mAlphabet and the first word is built.
        Requestor.getTrainingSpeakingAlphabet(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object response) {
                mAlphabet = (TrainingSpeakAlphabetModel) response;
                initViews();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Sorting must come first, because the letter lookup and currentPosition both index the sorted
     * lists.
     */
    private void initViews() {
        sortAlphabet();
        setupHypothesisViews();
    }

    private void setupHypothesisViews() {
        // Next and previous do nothing before the words have come.
        if (mAlphabet == null) return;
        // A move to the next word that is still pending, from an earlier answer, is dropped.
        nextWordHandler.removeCallbacksAndMessages(null);
        // Wraps around at both ends. With 5 words, next from index 4 gives 5, which becomes 0, and
        // previous from 0 gives -1, which becomes 4.
        if (currentPosition >= mAlphabet.getWordsList().size())
            currentPosition = 0;
        else if (currentPosition < 0)
            currentPosition = mAlphabet.getWordsList().size() - 1;

        mSourceWord = mAlphabet.getWordsList().get(currentPosition);
        // Picasso shows the placeholder until the word's picture loads into the preview.
        Picasso.get().load(mSourceWord.getPicture()).placeholder(R.drawable.img_bala_placeholder).into(ivWordPreview);
        setupHypothesis();
    }

    /**
     * Picks the gap, builds the shuffled candidate set and rebuilds the letter row for
     * mSourceWord.
     */
    private void setupHypothesis() {
        Random random = new Random();
        mHypothesisLettersList = new ArrayList<>();
        // Picks the hidden index uniformly over the word; an empty word makes nextInt throw. A
        // character that no alphabet letter matches, such as a space or a hyphen, is drawn again.
        int randomTrueLetter;
        do {
            randomTrueLetter = random.nextInt(mSourceWord.getWord().length());
            mTrueLetter = getAlphabetLetterByChar(mSourceWord.getWord().charAt(randomTrueLetter));
        } while (mTrueLetter == null);
        mTrueLetterPosition = randomTrueLetter;
        mHypothesisLettersList.add(mTrueLetter);
        // Draws random alphabet letters and skips any already present, so the candidates are
        // distinct by equals.
        while (mHypothesisLettersList.size() < HYPOTHESIS_LETTERS_COUNT) {
            int rand = random.nextInt(mAlphabet.getLettersList().size());
            AlphabetLetter letter = mAlphabet.getLettersList().get(rand);
            if (!mHypothesisLettersList.contains(letter)) {
                mHypothesisLettersList.add(letter);
            }
        }
        // The shuffle keeps the true letter from always sitting in the first cell.
        Collections.shuffle(mHypothesisLettersList);
        List<String> itemsList = new ArrayList<>();
        for (AlphabetLetter letter : mHypothesisLettersList) {
            itemsList.add(letter.getLetter());
        }
        mHypothesisAdapter.updateList(itemsList);
        // Views from the previous word are removed before the new row is built.
        glHypothesisWordLayout.removeAllViews();
        char[] chars = mSourceWord.getWord().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String aChar = String.valueOf(chars[i]);
            TextView textView = new TextView(this);
            textView.setTextAppearance(this, R.style.AlphabetLetterStyle);
            // Only the gap gets a fixed size, side margins, centring and a bordered background;
            // the other letters are plain text views.
            if (i == randomTrueLetter) {
                textView.setText("?");
                int width = (int) getResources().getDimension(R.dimen.missed_letter_width);
                int height = (int) getResources().getDimension(R.dimen.missed_letter_height);
                // getDimension already gives the margin in pixels.
                int margin = (int) getResources().getDimension(R.dimen.missed_letter_margin);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.setMargins(margin, 0, margin, 0);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(getResources().getDrawable(R.drawable.shape_round_grey_border));
            } else {
                textView.setText(aChar);
            }
            glHypothesisWordLayout.addView(textView);
        }
    }


    /**
     * Case-insensitive linear search over the letters that returns the first match, or null. The
     * retry loop in setupHypothesis depends on that null.
     */
    private AlphabetLetter getAlphabetLetterByChar(Character character) {
        for (AlphabetLetter letter : mAlphabet.getLettersList()
        ) {
            if (letter.getLetter().equalsIgnoreCase(character.toString())) {
                return letter;
            }
        }
        return null;
    }

    /**
     * Sorts letters by position and words by letter id, in place on the model's lists. The
     * compareTo calls need both values to be non-null.
     */
    private void sortAlphabet() {
        Collections.sort(mAlphabet.getLettersList(), new Comparator<AlphabetLetter>() {
            @Override
            public int compare(AlphabetLetter o1, AlphabetLetter o2) {
                return o1.getPosition().compareTo(o2.getPosition());
            }
        });
        Collections.sort(mAlphabet.getWordsList(), new Comparator<AlphabetWord>() {
            @Override
            public int compare(AlphabetWord o1, AlphabetWord o2) {
                return o1.getLetterId().compareTo(o2.getLetterId());
            }
        });
    }

    public static void launchMe(Context context) {
        context.startActivity(new Intent(context, AlphabetTrainingActivity.class));
    }

    @OnClick(R.id.v_sound_letter)
    public void playWordSound() {
        // Plays only when a word is loaded and has an audio address that the player can open; the
        // MediaPlayer is released when it ends.
        if (mSourceWord != null && !TextUtils.isEmpty(mSourceWord.getAudioMp3())) {
            MediaPlayer player = MediaPlayer.create(this, Uri.parse(mSourceWord.getAudioMp3()));
            if (player == null) return;
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Drops a pending next-word click so it cannot fire after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        nextWordHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Check reveals the answer: it finds the candidate whose letter equals the true letter,
     * ignoring case, and applies it as if tapped. It does nothing before a word is built. Next and
     * previous shift the index and rebuild the word.
     */
    @OnClick({R.id.v_prev_training, R.id.v_check_word, R.id.v_next_training})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.v_check_word:
                if (mHypothesisLettersList != null)
                    for (int i = 0; i < mHypothesisLettersList.size(); i++) {
                        if (mTrueLetter.getLetter().equalsIgnoreCase(mHypothesisLettersList.get(i).getLetter()))
                            onLetterClick(i);
                    }
                break;
            case R.id.v_next_training:
                currentPosition++;
                setupHypothesisViews();
                break;
            case R.id.v_prev_training:
                currentPosition--;
                setupHypothesisViews();
                break;

        }
    }
}
