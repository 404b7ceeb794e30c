/*
 * Shows a list of image strings from the "images" extra full screen in a ViewPager with a circle
 * page indicator, opening at the "position" extra. initView reads both extras and keeps the
 * details text visible. initData attaches GuideAdapter, which makes one GuideFragment per index.
 * Each fragment stores its string in its arguments and hands it straight to Picasso with no
 * local-file branch. Tapping a page's background closes the activity.
 */
package com.dalnotra.tools.widgets.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PictureViewerActivity extends BaseActivity {

	private ViewPager viewPager;
	private CirclePageIndicator indicator;
	private TextView text_content;
	private ArrayList<String> images;

	private int position = 0;

	@Override
	public void initView() {
		setContentView(R.layout.circle_picture_viewer_layout);
		viewPager = (ViewPager) bindId(R.id.viewPager);
		indicator = (CirclePageIndicator) bindId(R.id.indicator);
		text_content = (TextView) bindId(R.id.text_content);
		ActionBarManager.init(this, "图片详情", true, null, null);
		position = getIntent().getIntExtra("position", 0);
		Log.e(Tag, "position=" + position);
		// Read as a string list; the size log on the next line needs it non-null.
		images = getIntent().getStringArrayListExtra("images");
		Log.e(Tag, "images.size()=" + images.size());
	}

	@Override
	public void initData() {
		GuideAdapter adapter = new GuideAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		// The indicator is attached to a pager that already has its adapter, and the start page is
		// chosen after that.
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
		 * own image string from their arguments.
		 */
		private static List<String> imageList;
		private Picasso picasso;
		private int width = 0;
		TextView text_address, text_time;

		public static GuideFragment newInstance(int sectionNumber, List<String> images) {
			GuideFragment fragment = new GuideFragment();
			imageList = images;
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			// The string is stored as given; sectionNumber must be a valid index into images.
			args.putString(ARG_IMAGE_PATH, images.get(sectionNumber));
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.circle_picture_viewer_item_layout, container, false);
			photoView = (PhotoView) rootView.findViewById(R.id.photoView);
			relative_bg = (RelativeLayout) rootView.findViewById(R.id.relative_bg);
			// Page index comes from arguments.
			int position = getArguments().getInt(ARG_SECTION_NUMBER);

			picasso = Picasso.get();
			width = DeviceAttribute.getScreenWidth(getContext());
			String imagePath = getArguments().getString(ARG_IMAGE_PATH);
			// A null or empty string shows nothing; otherwise Picasso loads it into a
			// width-by-width square with center crop, showing the upload placeholder while loading
			// and on error.
			if (!TextUtils.isEmpty(imagePath)) {
				picasso.load(imagePath).placeholder(R.mipmap.asset_upload_default_img).resize(width, width).centerCrop()
						.error(R.mipmap.asset_upload_default_img).into(photoView);
			}
			relative_bg.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Finishes the whole activity, not only this page.
					getActivity().finish();
				}
			});
			return rootView;
		}
	}

	/**
	 * Keeps only nearby fragments alive and saves the rest as state; getItem builds a new fragment
	 * each time a page is needed.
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
			// One page per string in the "images" extra.
			return images.size();
		}
	}
}
