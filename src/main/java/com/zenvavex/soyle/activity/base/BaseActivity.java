package com.zenvavex.soyle.activity.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.interfaces.ILoader;

/**
 * Sets the content from getLayout, binds its views and runs init. Requests pass the activity as
 * their loader, which shows a progress dialog while they run.
 */
public abstract class BaseActivity extends AppCompatActivity implements ILoader {

	private ProgressDialog loaderDialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout());
		ButterKnife.bind(this);
		init(savedInstanceState);
	}

	@LayoutRes
	protected abstract int getLayout();

	protected abstract void init(@Nullable Bundle savedInstanceState);

	@Override
	public void showLoader() {
		if (loaderDialog == null) {
			loaderDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
		} else {
			loaderDialog.show();
		}
	}

	@Override
	public boolean isLoading() {
		return loaderDialog != null && loaderDialog.isShowing();
	}

	@Override
	public void hideLoader() {
		loaderDialog.dismiss();
	}
}
