/*
 * Shows poems in a RecyclerView, each row with a Picasso-loaded picture and the poem's title, text
 * and author in Kz or Ru form. A row always binds with the Kz texts, and its BalaSwitchView calls
 * setKzLang on the left choice and setRuLang on the right. The switcher is hidden when there is no
 * Ru content, so such rows stay on the Kz texts.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.adapter.base.BaseHolder;
import com.zenvavex.soyle.rest.models.response.KidsPoemsModel;
import com.zenvavex.soyle.views.BalaSwitchView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class KidsPoemsAdapter extends RecyclerView.Adapter<KidsPoemsAdapter.KidsPoemHolder> {

    private View rootView;
    private List<KidsPoemsModel> listObjects = new ArrayList<>();

    public KidsPoemsAdapter() {
    }

    public KidsPoemsAdapter(@Nullable List<KidsPoemsModel> listObjects) {
        // Null becomes an empty list; a given list is kept by reference.
        this.listObjects = listObjects == null ? new ArrayList<>() : listObjects;
    }

    public void updateList(List<KidsPoemsModel> listObjects) {
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KidsPoemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kids_poems, parent, false);
        return new KidsPoemHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final KidsPoemHolder holder, int position) {
        final KidsPoemsModel item = listObjects.get(position);

        Picasso.get().load(item.getImgPath()).placeholder(R.drawable.img_bala_placeholder).into(holder.ivPoemImg);
        // Every bind resets the texts to Kz, so a recycled holder never keeps the Ru texts of an
        // earlier poem.
        setKzLang(holder, item);
        // The listener is replaced on each bind and captures this holder and item, so switching
        // changes only the poem now shown in the row.
        holder.langSwitcher.setSwitcherListener(new BalaSwitchView.BalaSwitcherListener() {
            @Override
            public void onLeftItemSelected() {
                setKzLang(holder, item);
            }

            @Override
            public void onRightItemSelected() {
                setRuLang(holder, item);
            }
        });

        // TextUtils.isEmpty treats both null and empty Ru content as missing.
        holder.langSwitcher.setVisibility(TextUtils.isEmpty(item.getRuContent()) ? View.GONE : View.VISIBLE);
    }

    public void setKzLang(KidsPoemHolder holder, KidsPoemsModel item) {
        holder.tvPoemTitle.setText(item.getKzTitle());
        holder.tvPoemContent.setText(item.getKzContent());
        holder.tvPoemAuthor.setText(item.getKzAuthor());
        // Kz texts sit at the start of the container and Ru texts at the end. Both setters set
        // gravity so a switch never keeps the other side's alignment.
        holder.llPoemContainer.setGravity(Gravity.START);
    }

    public void setRuLang(KidsPoemHolder holder, KidsPoemsModel item) {
        holder.tvPoemTitle.setText(item.getRuTitle());
        holder.tvPoemContent.setText(item.getRuContent());
        holder.tvPoemAuthor.setText(item.getRuAuthor());
        holder.llPoemContainer.setGravity(Gravity.END);
    }

    @Override
    public int getItemCount() {
        return listObjects.size();
    }

    class KidsPoemHolder extends BaseHolder {

        @BindView(R.id.iv_poem_img)
        ImageView ivPoemImg;
        @BindView(R.id.bala_switcher)
        BalaSwitchView langSwitcher;
        @BindView(R.id.tv_poem_title)
        TextView tvPoemTitle;
        @BindView(R.id.tv_poem_content)
        TextView tvPoemContent;
        @BindView(R.id.tv_poem_author)
        TextView tvPoemAuthor;
        @BindView(R.id.ll_root_poem_text)
        LinearLayout llPoemContainer;

        public KidsPoemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
