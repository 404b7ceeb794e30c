/*
 * Shows a list of PhotoItem images full screen in a ViewPager with a circle page indicator,
 * starting at the "position" extra. initView reads the "images" extra and drops a trailing entry
 * whose path is empty. initData then attaches GuideAdapter, which builds one GuideFragment per
 * index through newInstance. Each fragment loads its path with Picasso as a screen-width square
 * and closes the activity when its background is tapped.
 */
package com.dalnotra.tools.widgets.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.R;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.PhotoView;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewerActivity extends BaseActivity {

	private ViewPager viewPager;
	private GuideAdapter adapter;
	private CirclePageIndicator indicator;
	private TextView text_content;
	private ArrayList<PhotoItem> images;

	/**
	 * Start page from the "position" extra, 0 when absent.
	 */
	private int position = 0;

	@Override
	public void initView() {
		setContentView(R.layout.circle_picture_viewer_layout);
		viewPager = (ViewPager) bindId(R.id.viewPager);
		indicator = (CirclePageIndicator) bindId(R.id.indicator);
		text_content = (TextView) bindId(R.id.text_content);
		text_content.setVisibility(View.GONE);
		ActionBarManager.init(this, "图片浏览", true, null, null);
		images = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("images");
		position = getIntent().getIntExtra("position", 0);

		if (TextUtils.isEmpty(images.get(images.size() - 1).getPath()))// 最后一项路径为空时移除
			images.remove(images.size() - 1);
	}

	@Override
	public void initData() {
		// The adapter is set before the indicator is attached, and the start page is chosen only
		// after that.
		adapter = new GuideAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		indicator.setViewPager(viewPager);
		indicator.setCurrentItem(position);
	}

	@Override
	public void initListener() {
	}

	public static class GuideFragment extends Fragment {
		PhotoView photoView;
		RelativeLayout relative_bg;

		private static final String ARG_SECTION_NUMBER = "section_number";
		private static final String ARG_IMAGE_PATH = "image_path";

		/**
		 * Static and shared by every fragment; each newInstance overwrites it. Pages read their
		 * own path from arguments.
		 */
		private static List<PhotoItem> imageList;
		private Picasso picasso;

		private int width = 0;

		public static GuideFragment newInstance(int sectionNumber, List<PhotoItem> images) {
			GuideFragment fragment = new GuideFragment();
			imageList = images;
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			// The path goes into the arguments bundle, which the fragment manager restores when it
			// recreates the fragment, unlike the static imageList.
			args.putString(ARG_IMAGE_PATH, images.get(sectionNumber).getPath());
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.circle_picture_viewer_item_layout, container, false);

			photoView = rootView.findViewById(R.id.photoView);
			relative_bg = rootView.findViewById(R.id.relative_bg);
			// Page index and image path come from arguments.
			int position = getArguments().getInt(ARG_SECTION_NUMBER);
			picasso = Picasso.get();
			width = DeviceAttribute.getScreenWidth(getContext());

			String imagePath = getArguments().getString(ARG_IMAGE_PATH);
			// A null or empty path leaves the page without an image; a path containing "http"
			// loads as a URL, any other as a local File, each resized to a width-by-width square
			// with center crop.
			if (!TextUtils.isEmpty(imagePath)) {
				if (imagePath.contains("http"))
					picasso.load(imagePath).placeholder(R.mipmap.image_default).resize(width, width).centerCrop()
							.error(R.mipmap.image_default).into(photoView);
				else
					picasso.load(new File(imagePath)).placeholder(R.mipmap.image_default).resize(width, width)
							.centerCrop().error(R.mipmap.image_default).into(photoView);
			}
			relative_bg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the page background finishes the whole activity, not only this page.
					getActivity().finish();
				}
			});
			return rootView;
		}
	}

	/**
	 * FragmentStatePagerAdapter keeps only nearby fragments and saves the rest as state; getItem
	 * makes a fresh fragment whenever a page is needed.
	 */
	private class GuideAdapter extends FragmentStatePagerAdapter {
		public GuideAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return GuideFragment.newInstance(position, images);
		}

		@Override
		public int getCount() {
			// Counts images after the trailing empty-path entry was removed in initView.
			return images.size();
		}
	}
}
