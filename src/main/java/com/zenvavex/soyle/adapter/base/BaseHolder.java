package com.zenvavex.soyle.adapter.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the holder's annotated views from its item view.
 */
public class BaseHolder extends RecyclerView.ViewHolder {

	public BaseHolder(@NonNull View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
