/*
 * Runs a spelling drill over the words of a picture-dictionary training model, which arrives in
 * the intent as JSON. Each word's picture is shown, and its letters are shuffled into a suggestion
 * grid; the learner taps letters from there into a result grid. Both adapters report back through
 * listeners. currentSuggestionsLetterList is the shared pool of letters still on offer, and both
 * sides edit it. When the result adapter reports a correct word, the next word follows after a
 * pause. Buttons step forward or back with wrap-around, play the word's audio, reveal the answer
 * or open one letter.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.CrosswordAdapter;
import com.zenvavex.soyle.adapter.LetterAdapter;
import com.zenvavex.soyle.rest.models.response.AlphabetWord;
import com.zenvavex.soyle.rest.models.response.DictionaryInPictureTrainingModel;
import com.zenvavex.soyle.views.ExpandableHeightGridView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DictInPicTraining3Activity extends AToolbarActivity {
    @BindView(R.id.gv_result_letters)
    ExpandableHeightGridView gvResult;
    @BindView(R.id.gv_suggestion_letters)
    ExpandableHeightGridView gvSuggestion;
    @BindView(R.id.iv_word_preview)
    ImageView ivWordPreview;

    private DictionaryInPictureTrainingModel mPicModel;
    private CrosswordAdapter resultAdapter;
    private LetterAdapter suggestionAdapter;

    /**
     * Index into the model's word list; it may step one past either end before changeWord wraps it
     * back.
     */
    private int currentPosition = 0;

    /**
     * Letters still offered in the suggestion grid. setupLettersToGrid replaces the list for each
     * word, so the listeners read this field at call time rather than holding one list.
     */
    private List<String> currentSuggestionsLetterList = new ArrayList<>();
    private AlphabetWord mCurrentWord;

    /**
     * Set once the current word is solved, so repeated correct reports schedule only one move;
     * changeWord clears it.
     */
    private boolean wordSolved = false;
    private final Handler nextWordHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_dict_in_pic_training3;
    }

    @Override
    protected int getTitleMainResId() {
        return 0;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return 0;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The keys match those written by launchMe; the model travels as a JSON string and is
        // parsed back with Gson.
        String mTitleKz = getIntent().getStringExtra("title_name_kz_");
        String mTitleRu = getIntent().getStringExtra("title_name_ru_");
        findViewById(R.id.main_view).setBackground(getResources().getDrawable(R.drawable.img_speaking_alphabet_contour));

        String dictPic = getIntent().getStringExtra("dict_picture_item_");
        mPicModel = new Gson().fromJson(dictPic, DictionaryInPictureTrainingModel.class);
        setToolbarTitle(mTitleKz);
        setSecondaryToolbarTitle(mTitleRu);
        // initGrids must run before changeWord, because filling the grids for the first word needs
        // both adapters.
        initGrids();
        changeWord();
    }

    private void initGrids() {
        suggestionAdapter = new LetterAdapter();
        // A tapped suggestion moves to the result grid. remove drops only the first equal string,
        // so for a word such as "BOOK", tapping one "O" leaves the other on offer.
        suggestionAdapter.setOnClickListener((position, item) -> {
            resultAdapter.addLetter(item);
            currentSuggestionsLetterList.remove(item);
            suggestionAdapter.updateList(currentSuggestionsLetterList);
        });
        gvSuggestion.setExpanded(true);
        gvSuggestion.setAdapter(suggestionAdapter);

        resultAdapter = new CrosswordAdapter();
        gvResult.setAdapter(resultAdapter);
        gvResult.setExpanded(true);
        resultAdapter.setCrosswordListener(new CrosswordAdapter.CrosswordListener() {
            @Override
            public void returnLetter(String letter) {
                // A letter sent back from the result grid is appended at the end of the pool, not
                // at its former place.
                currentSuggestionsLetterList.add(letter);
                suggestionAdapter.updateList(currentSuggestionsLetterList);
            }

            @Override
            public void wordCorrect() {
                // Move on to the next word once, after a short pause
                if (! wordSolved){
                    wordSolved = true;
                    // The handler is tied to the main looper, so nextWord runs on the UI thread
                    // two seconds later, unless the word changes or the screen closes first.
                    nextWordHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nextWord();
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * Serializes the model to JSON for the intent; init reads it back under the same key.
     */
    public static void launchMe(Context context, String nameKz, String nameRu, DictionaryInPictureTrainingModel model) {
        Intent intent = new Intent(context, DictInPicTraining3Activity.class);
        intent.putExtra("title_name_kz_", nameKz);
        intent.putExtra("title_name_ru_", nameRu);
        intent.putExtra("dict_picture_item_", new Gson().toJson(model));
        context.startActivity(intent);
    }

    private void changeWord() {
        // Reset so the next correct answer can schedule a move again; a move still pending for
        // the word that is left is dropped.
        wordSolved = false;
        nextWordHandler.removeCallbacksAndMessages(null);
        // Wrap around at both ends of the word list
        if (currentPosition >= mPicModel.getWords().size()) {
            currentPosition = 0;
        } else if (currentPosition < 0) {
            currentPosition = mPicModel.getWords().size() - 1;
        }
        mCurrentWord = mPicModel.getWords().get(currentPosition);
        // Upper-casing writes back into the model's word object, so the word is already upper case
        // when it comes round again; repeating the call changes nothing.
        mCurrentWord.setWord(mCurrentWord.getWord().toUpperCase());
        Picasso.get().load(mCurrentWord.getPicture()).placeholder(R.drawable.img_bala_placeholder).into(ivWordPreview);
        setupLettersToGrid();
    }

    private void setupLettersToGrid() {
        // Splits the word into one-character strings; for example, "TREE" gives "T","R","E","E" in
        // shuffled order. The result grid is then emptied and given the upper-cased word as its
        // target.
        currentSuggestionsLetterList = new ArrayList<>();
        for (char c : mCurrentWord.getWord().toCharArray()) {
            currentSuggestionsLetterList.add(String.valueOf(c));
        }
        Collections.shuffle(currentSuggestionsLetterList);
        suggestionAdapter.updateList(currentSuggestionsLetterList);

        resultAdapter.updateList(new ArrayList<>());
        resultAdapter.setCorrectWord(mCurrentWord.getWord());

        gvResult.invalidate();
    }

    @OnClick(R.id.v_sound_letter)
    public void playWordSound() {
        // Nothing plays for a word without audio, or when MediaPlayer.create returns null because
        // the audio can't be prepared; a created player is released when playback ends.
        if (TextUtils.isEmpty(mCurrentWord.getAudioMp3())) return;
        MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.parse(mCurrentWord.getAudioMp3()));
        if (mediaPlayer == null) return;
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }

    @OnClick({R.id.v_next_word, R.id.v_prev_word, R.id.v_show_answer, R.id.v_open_letter})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.v_next_word:
                nextWord();
                break;
            case R.id.v_prev_word:
                prevWord();
                break;
            case R.id.v_show_answer:
                // Revealing the answer empties the pool, since no letter is left to choose.
                resultAdapter.showCorrectWord();
                currentSuggestionsLetterList.clear();
                suggestionAdapter.updateList(currentSuggestionsLetterList);
                break;
            case R.id.v_open_letter:
                // Takes one copy of the opened letter out of the pool and places it in the result
                // grid.
                String letter = resultAdapter.getNextUnknownLetter();
                currentSuggestionsLetterList.remove(letter);
                suggestionAdapter.updateList(currentSuggestionsLetterList);
                resultAdapter.addLetter(letter);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending move, so nextWord does not run after the screen is destroyed.
        nextWordHandler.removeCallbacksAndMessages(null);
    }

    private void prevWord() {
        // changeWord wraps the decremented index, so going back from the first word lands on the
        // last.
        currentPosition--;
        changeWord();
    }

    private void nextWord() {
        currentPosition++;
        changeWord();
    }
}
