/*
 * addFragment appends to the held list instead of replacing it and then notifies the pager;
 * getItem and getCount read that list by position.
 */
package com.zenvavex.soyle.adapter.page_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the fragments it is given, in list order.
 */
public class ImageViewerPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Only grows: nothing removes fragments, so calling addFragment twice shows both batches.
	 */
	private List<Fragment> fragments = new ArrayList<>();

	public ImageViewerPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public void addFragment(List<Fragment> fragments) {
		this.fragments.addAll(fragments);
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
