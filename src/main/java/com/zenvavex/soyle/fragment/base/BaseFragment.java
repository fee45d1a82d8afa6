/*
 * Inflates the subclass's layout, binds its ButterKnife views into the fragment, and then calls
 * init, so init can rely on bound views and on root; subclasses supply only the layout id and
 * init.
 */
package com.zenvavex.soyle.fragment.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
	
	protected View root;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the view to the container to the fragment machinery.
		root = inflater.inflate(getLayout(), container, false);
		ButterKnife.bind(this, root);
		init();
		return root;
	}
	
	@LayoutRes
	protected abstract int getLayout();
	
	protected abstract void init();
}
