/*
 * Shows menu items in a RecyclerView, one row per item with a Picasso-loaded picture and its Kz
 * and Ru titles. The list comes from a constructor or from updateList, which redraws everything.
 * Each bind fills a recycled BaseMenuHolder and ties a click on the row's root view to the item at
 * that position. The click goes to whatever OnItemClickListener is set at that moment, if any.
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
import com.zenvavex.soyle.rest.models.response.MenuBaseModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BaseMenuAdapter extends RecyclerView.Adapter<BaseMenuAdapter.BaseMenuHolder> {

    private View rootView;
    private List<MenuBaseModel.MenuItem> listObjects = new ArrayList<>();
    private OnItemClickListener listener;

    public BaseMenuAdapter() {
    }

    public BaseMenuAdapter(@Nullable List<MenuBaseModel.MenuItem> listObjects) {
        // A null list becomes an empty one, so getItemCount returns 0; a given list is kept by
        // reference, not copied.
        this.listObjects = listObjects == null ? new ArrayList<>() : listObjects;
    }

    public void updateList(List<MenuBaseModel.MenuItem> listObjects) {
        // Unlike the constructor, this stores the argument as is, and notifyDataSetChanged rebinds
        // every visible row rather than animating single changes.
        this.listObjects = listObjects;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_menu, parent, false);
        return new BaseMenuHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseMenuHolder holder, final int position) {
        final MenuBaseModel.MenuItem item = listObjects.get(position);

        // Picasso shows the placeholder while the image is fetched, and loading into the same
        // ImageView drops any earlier request for it, which matters for recycled holders.
        Picasso.get().load(item.getImg()).placeholder(R.drawable.img_bala_placeholder).into(holder.ivMenuImg);
        holder.tvMenuNameKz.setText(item.getTitleKz());
        holder.tvMenuNameRu.setText(item.getTitleRu());

        // The handler is set again on every bind, so a recycled holder reports its current item.
        // listener is read at click time, so one set later still applies, and a null listener
        // leaves the click ignored.
        holder.vRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listObjects.size();
    }

    class BaseMenuHolder extends BaseHolder {

        @BindView(R.id.iv_menu_preview)
        ImageView ivMenuImg;
        @BindView(R.id.tv_menu_name_kz)
        TextView tvMenuNameKz;
        @BindView(R.id.tv_menu_name_ru)
        TextView tvMenuNameRu;
        @BindView(R.id.v_root)
        View vRoot;

        public BaseMenuHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MenuBaseModel.MenuItem item);
    }
}
