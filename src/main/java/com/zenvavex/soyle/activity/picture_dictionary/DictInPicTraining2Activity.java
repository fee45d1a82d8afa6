/*
 * Second step of picture-dictionary training, with a column of words, a column of empty answer
 * slots and a shuffled column of pictures to choose from. A tap in the choose column selects a
 * candidate. A tap on an empty slot moves the candidate's word into that slot, and a tap on a
 * filled slot sends its word back to the first empty place in the choose column. The two lists and
 * the selected candidate are shared by both click handlers, and both adapters are refreshed after
 * every move. Check counts the slots whose word matches the word at the same index, and next
 * passes the same model on to the third step.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.PictureTraining2ImageAdapter;
import com.zenvavex.soyle.adapter.PictureTraining2WordsAdapter;
import com.zenvavex.soyle.rest.models.AlphabetWordManager;
import com.zenvavex.soyle.rest.models.response.AlphabetWord;
import com.zenvavex.soyle.rest.models.response.DictionaryInPictureTrainingModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DictInPicTraining2Activity extends AToolbarActivity {


    @BindView(R.id.recycler_view_words)
    RecyclerView mRecyclerViewWords;
    @BindView(R.id.recycler_view_pic_chose)
    RecyclerView mRecyclerViewPicChoose;
    @BindView(R.id.recycler_view_pic_result)
    RecyclerView mRecyclerViewPicResult;

    @BindView(R.id.tv_right_answers)
    TextView tvRightAnswers;
    @BindView(R.id.tv_error_answers)
    TextView tvErrorAnswers;

    private PictureTraining2WordsAdapter adapter;
    private PictureTraining2ImageAdapter adapterResult;
    private PictureTraining2ImageAdapter adapterChoose;

    /**
     * Built from the intent's JSON in init. getWords gives the correct order that the slots are
     * compared against.
     */
    private DictionaryInPictureTrainingModel mPicModel;
    /**
     * Pictures still on offer. An item whose word is null marks a place that was emptied by a move
     * into a slot.
     */
    private ArrayList<AlphabetWordManager> listWordsForChoose;
    /**
     * Answer slots in the same index order as getWords. A null word means the slot is empty.
     */
    private ArrayList<AlphabetWordManager> resultWordsList;
    private String mTitleKz;
    private String mTitleRu;

    /**
     * Set by taps in the choose list, used when an empty slot is tapped, and cleared after every
     * move.
     */
    private AlphabetWordManager selectedCandidateWord;
    private int selectedCandidatePosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_dict_in_pic_training2;
    }

    /**
     * Both title ids are 0. The titles come from intent extras instead, and init sets them with
     * setToolbarTitle.
     */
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
        // These keys must match the ones launchMe writes.
        mTitleKz = getIntent().getStringExtra("title_name_kz_");
        mTitleRu = getIntent().getStringExtra("title_name_ru_");
        String json = getIntent().getStringExtra("dict_picture_item_");
        Gson gson = new Gson();
        // Gson builds a new model from the JSON, so this screen works on its own copy and not on
        // the caller's object.
        mPicModel = gson.fromJson(json, DictionaryInPictureTrainingModel.class);
        setToolbarTitle(mTitleKz);
        setSecondaryToolbarTitle(mTitleRu);
        adapter = new PictureTraining2WordsAdapter(mPicModel.getWords());
        mRecyclerViewWords.setLayoutManager(getRVLayoutManager());
        mRecyclerViewWords.setAdapter(adapter);
        initResultAdapter();
        initChooseAdapter();
    }

    private void initResultAdapter() {
        resultWordsList = getEmptyWordList(mPicModel.getWordsWrapper());
        adapterResult = new PictureTraining2ImageAdapter(resultWordsList);
        mRecyclerViewPicResult.setLayoutManager(getRVLayoutManager());
        mRecyclerViewPicResult.setAdapter(adapterResult);
        adapterResult.setOnClickListener(new PictureTraining2ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(AlphabetWordManager item, int position) {

            }

            @Override
            public void onItemDeselected(AlphabetWordManager item, int position) {

            }

            @Override
            public void onItemClick(AlphabetWordManager item, int position) {
                // Nothing happens when the slot is empty and no candidate is selected.
                if (resultWordsList.get(position).getWord() != null || selectedCandidateWord != null) {
                    // For a filled slot, its word goes back to the first choose item that has no
                    // word. For example, choose words [cat, null, dog] become [cat, slotWord,
                    // dog], and then the slot is emptied.
                    if (resultWordsList.get(position).getWord() != null) {
                        for (int i = 0; i < listWordsForChoose.size(); i++) {
                            if (listWordsForChoose.get(i).getWord() == null) {
                                listWordsForChoose.get(i).setWord(item.getWord());
                                break;
                            }
                        }
                        resultWordsList.get(position).setWord(null);

                    } else {
                        // For an empty slot, the slot takes the candidate's word and the
                        // candidate's place in the choose list is emptied. This relies on
                        // selectedCandidatePosition still pointing at that candidate.
                        resultWordsList.get(position).setWord(selectedCandidateWord.getWord());
                        listWordsForChoose.get(selectedCandidatePosition).setWord(null);
                    }
                    // Clearing the candidate and every highlight after a move means the next drop
                    // needs a fresh selection.
                    selectedCandidateWord = null;
                    listWordsForChoose = deselectAllSelections(listWordsForChoose);
                    // Each adapter receives a new list instance, while the activity keeps and
                    // mutates its own lists.
                    adapterResult.updateList(new ArrayList<>(resultWordsList));
                    adapterChoose.updateList(new ArrayList<>(listWordsForChoose));
                }
            }
        });
    }

    /**
     * Clears the word on each item in place and returns a new list that holds those same objects.
     * The items themselves are not copied.
     */
    private ArrayList<AlphabetWordManager> getEmptyWordList(List<AlphabetWordManager> words)
    {
        ArrayList<AlphabetWordManager> emptyWords = new ArrayList<>();
        for(int i = 0; i < words.size(); i++) {
            AlphabetWordManager current = words.get(i);
            current.setWord(null);
            emptyWords.add(current);
        }
        return emptyWords;
    }

    private void initChooseAdapter() {
        listWordsForChoose = new ArrayList<>(mPicModel.getWordsWrapper());
        // The shuffle sets the order in which pictures are offered, while the slots keep the
        // getWordsWrapper order.
        Collections.shuffle(listWordsForChoose);
        adapterChoose = new PictureTraining2ImageAdapter(listWordsForChoose);
        mRecyclerViewPicChoose.setLayoutManager(getRVLayoutManager());
        mRecyclerViewPicChoose.setAdapter(adapterChoose);
        // A zero limit for view type 0 means the pool keeps no spare holders of that type, so rows
        // that scroll away are not reused for other positions.
        mRecyclerViewPicChoose.getRecycledViewPool().setMaxRecycledViews(0,0);
        adapterChoose.setOnClickListener(new PictureTraining2ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(AlphabetWordManager item, int position) {

            }

            @Override
            public void onItemDeselected(AlphabetWordManager item, int position) {

            }


            @Override
            public void onItemClick(AlphabetWordManager item, int position) {
                // Tapping an unselected item makes it the only selected one and the recorded
                // candidate, with its position; tapping a selected item clears its highlight and
                // the candidate.
                if (!item.isSelected()) {
                    listWordsForChoose = deselectAllSelections(listWordsForChoose);
                    listWordsForChoose.get(position).setSelected(true);
                    selectedCandidateWord = listWordsForChoose.get(position);
                    selectedCandidatePosition = position;
                } else {
                    listWordsForChoose.get(position).setSelected(false);
                    selectedCandidateWord = null;
                    selectedCandidatePosition = position;
                }

                adapterChoose.updateList(new ArrayList<>(listWordsForChoose));
                // Asks the list to redraw after the adapter has been given the new selection
                // state.
                mRecyclerViewPicChoose.invalidate();
            }
        });

    }

    /**
     * Changes the given list's items in place and returns that same list, so callers that assign
     * the result get back the same reference.
     */
    private ArrayList<AlphabetWordManager> deselectAllSelections(ArrayList<AlphabetWordManager> words) {
        for (int i = 0; i < words.size(); i++)
            words.get(i).setSelected(false);

        return words;
    }


    /**
     * Each RecyclerView gets its own manager, because a layout manager can be attached to only one
     * RecyclerView.
     */
    private RecyclerView.LayoutManager getRVLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @OnClick(R.id.tv_check_result)
    public void checkResult() {
        tvRightAnswers.setVisibility(View.VISIBLE);
        tvErrorAnswers.setVisibility(View.VISIBLE);

        // Unfilled slots count as wrong. With 5 words and 3 matching slots, the labels show 3
        // right and 2 wrong.
        int rightAnswers = getRightAnswers();
        int wrongAnswers = mPicModel.getWords().size() - rightAnswers;
        tvRightAnswers.setText(String.format(getString(R.string.right_answers_pattern), rightAnswers));
        tvErrorAnswers.setText(String.format(getString(R.string.wrong_answers_pattern), wrongAnswers));
    }

    /**
     * Compares slot i with word i, so resultWordsList must hold at least as many items as
     * getWords.
     */
    private int getRightAnswers()
    {
        int rightAnswers = 0;
        for(int i = 0; i < mPicModel.getWords().size(); i++) {
            AlphabetWord correctWord = mPicModel.getWords().get(i);
            AlphabetWordManager chosenWord = resultWordsList.get(i);
            // The null check keeps empty slots from reaching equals, and they add nothing to the
            // count.
            if(chosenWord.getWord() != null && chosenWord.getWord().equals(correctWord)) {
                rightAnswers++;
            }
        }
        return rightAnswers;
    }

    @OnClick(R.id.v_next_training)
    public void nextTraining() {
        // Passes the same titles and model on unchanged, whether or not the answers were checked.
        DictInPicTraining3Activity.launchMe(this, mTitleKz, mTitleRu, mPicModel);
    }

    /**
     * The model travels as a JSON string extra under the key that init reads back.
     */
    public static void launchMe(Context context,String title_kz, String title_ru, DictionaryInPictureTrainingModel pic) {
        Intent mIntent = new Intent(context, DictInPicTraining2Activity.class);
        mIntent.putExtra("title_name_kz_", title_kz);
        mIntent.putExtra("title_name_ru_", title_ru);
        Gson gson = new Gson();
        String json = gson.toJson(pic);
        mIntent.putExtra("dict_picture_item_", json);
        context.startActivity(mIntent);
    }
}
