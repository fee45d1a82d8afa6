package com.zenvavex.soyle.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvavex.soyle.R;

/**
 * Screen under a toolbar with a main and a secondary title; a title resource id of 0 sets none,
 * which leaves the title to init.
 */
public abstract class AToolbarActivity extends BaseActivity {

	@BindView(R.id.tv_toolbar_title)
	TextView tvToolbarTitle;
	@BindView(R.id.tv_toolbar_secondary_title)
	TextView tvToolbarSecondaryTitle;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getTitleMainResId() != 0) setToolbarTitle(getString(getTitleMainResId()));
		if (getTitleSecondaryResId() != 0) setSecondaryToolbarTitle(getString(getTitleSecondaryResId()));
	}

	@StringRes
	protected abstract int getTitleMainResId();

	@StringRes
	protected abstract int getTitleSecondaryResId();

	protected void setToolbarTitle(String title) {
		tvToolbarTitle.setText(title);
	}

	protected void setSecondaryToolbarTitle(String title) {
		tvToolbarSecondaryTitle.setText(title);
	}
}
