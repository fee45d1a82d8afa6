/*
 * The setters only store values in fields. init copies the picture and title to the views and
 * wires the tap on root, so a picture or title set after init does not show. The listener is the
 * exception, because it is read at tap time.
 */
package com.zenvavex.soyle.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.fragment.base.BaseFragment;

/**
 * One slide: a picture and its title. A tap hands the picture's id to the click listener.
 */
public class FragmentImageView extends BaseFragment {

	@BindView(R.id.iv_slide_image)
	ImageView ivSlideImage;
	@BindView(R.id.tv_slide_title)
	TextView tvSlideTitle;

	/**
	 * The drawable resource id also serves as the slide id passed to the listener.
	 */
	private int imageResId;
	private String text;
	private OnClickListener clickListener;

	public void setImage(int imageResId) {
		this.imageResId = imageResId;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setClickListener(OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_image_view;
	}

	@Override
	protected void init() {
		ivSlideImage.setImageResource(imageResId);
		tvSlideTitle.setText(text);
		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, taps do nothing.
				if (clickListener != null) clickListener.onClick(imageResId);
			}
		});
	}

	public interface OnClickListener {
		void onClick(int slideId);
	}
}
