/*
 * Lists cartoon entries in a RecyclerView, each row showing a title and a preview picture taken
 * from YouTube's thumbnail image for the entry's video id. Data comes through a constructor or
 * updateList, and each bind fills a recycled CartoonFairyTaleHolder. A tap on the whole row hands
 * that row's model to the registered OnItemClickListener.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.adapter.base.BaseHolder;
import com.zenvavex.soyle.rest.models.response.CartoonFairyTaleModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CartoonFairyTaleAdapter extends RecyclerView.Adapter<CartoonFairyTaleAdapter.CartoonFairyTaleHolder> {

    private View rootView;
    private List<CartoonFairyTaleModel> listObjects = new ArrayList<>();
    private OnItemClickListener listener;

    public CartoonFairyTaleAdapter() {
    }

    public CartoonFairyTaleAdapter(@Nullable List<CartoonFairyTaleModel> listObjects) {
        // Null becomes an empty list; otherwise the caller's list is kept by reference, so edits
        // the caller makes to it appear after the next notify.
        this.listObjects = listObjects == null ? new ArrayList<>() : listObjects;
    }

    public void updateList(List<CartoonFairyTaleModel> listObjects) {
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CartoonFairyTaleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cartoon_fairy_tale, parent, false);
        return new CartoonFairyTaleHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull CartoonFairyTaleHolder holder, int position) {
        final CartoonFairyTaleModel item = listObjects.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The video id fills the single %s slot of the thumbnail path, with 0.jpg as the file
        // name. A null id would be formatted as the text null.
        String previewUrl = String.format("https://img.youtube.com/vi/%s/0.jpg", item.getVideoId());
        Picasso.get().load(previewUrl).placeholder(R.drawable.img_bala_placeholder).into(holder.ivVideoPreview);

        // Set on itemView on every bind so a recycled row reports its current model. listener is
        // read at tap time, and a null one leaves taps ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listObjects.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CartoonFairyTaleModel cartoonModel);
    }

    class CartoonFairyTaleHolder extends BaseHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_video_preview)
        ImageView ivVideoPreview;

        public CartoonFairyTaleHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
