/*
 * Lets the user pick photos from the device's external image store: one photo returned on tap, or
 * several returned by the action-bar button, chosen by the "type" extra. initData reads the extras
 * and starts a cursor loader. onLoadFinished groups each image row into albums by parent folder,
 * puts an all-photos album first, and builds the grid and album-list adapters. Picking an album in
 * the popup refills photoList, the grid's backing list, in place. A grid tap either returns the
 * item or toggles it in the adapter, and selectedPhotoList is then read back from the adapter.
 */
package com.dalnotra.tools.widgets.photo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.R;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.crop.CropImage;
import com.dalnotra.tools.widgets.crop.CropImageView;
import com.dalnotra.tools.widgets.photo.adapter.AlbumAdapter;
import com.dalnotra.tools.widgets.photo.adapter.PhotoAdapter;
import com.dalnotra.tools.widgets.photo.bean.AlbumBean;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class PhotoPickerActivity extends BaseActivity {

	/**
	 * Loader id passed to restartLoader; onCreateLoader builds a loader only for this id and
	 * returns null for any other.
	 */
	private static final int IMAGEID = 0x000000;

	/**
	 * 0 means single pick, where the first grid tap returns that item; any other value means
	 * multi-select with a counter and a done button.
	 */
	private int type = 0;

	private GridView gridView;// 图片显示栏
	private LinearLayout linear_album;
	private LinearLayout linear_num;
	private TextView text_album;
	private TextView text_num;
	private TextView text_total;

	private ListView listView_album;

	private View popView;
	private PopupWindow pop;
	private AlbumAdapter albumAdapter;

	private PhotoAdapter photoAdapter;

	private ArrayList<AlbumBean> albumList = new ArrayList<>();
	/**
	 * Backing list of the grid adapter; album clicks clear and refill this same object so the
	 * adapter sees the change.
	 */
	private ArrayList<PhotoItem> photoList = new ArrayList<>();
	private ArrayList<PhotoItem> selectedPhotoList = new ArrayList<>();
	/**
	 * Every loaded photo in album order, kept apart from photoList so clearing photoList for an
	 * album choice leaves the all-photos album intact.
	 */
	private ArrayList<PhotoItem> allPhotoList = new ArrayList<>();

	private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
	private String imageName;
	/**
	 * Upper bound from the "totalNum" extra, 0 when absent; the done button will not finish while
	 * more items than this are selected.
	 */
	private int totalNum = 0;

	@Override
	public void initView() {
		setContentView(R.layout.photo_picker_layout);
		gridView = (GridView) bindId(R.id.gridView);
		linear_album = (LinearLayout) bindId(R.id.linear_album);
		linear_num = (LinearLayout) bindId(R.id.linear_num);
		text_album = (TextView) bindId(R.id.text_album);
		text_num = (TextView) bindId(R.id.text_num);
		text_total = (TextView) bindId(R.id.text_total);

		popView = LayoutInflater.from(this).inflate(R.layout.pop_album_list_layout, null);
		listView_album = (ListView) bindId(popView, R.id.listView_album);
		pop = new PopupWindow(popView, LayoutParams.MATCH_PARENT, DeviceAttribute.dip2px(mContext, 300));
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(popView);
		pop.setAnimationStyle(R.style.mypopwindow_anim_style);
		pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
	}

	@Override
	public void initData() {
		type = getIntent().getIntExtra("type", 0);
		totalNum = getIntent().getIntExtra("totalNum", 0);
		if (type == 0) {
			ActionBarManager.init(this, getString(R.string.text_album), true, null, null);
			linear_num.setVisibility(View.GONE);
		} else {
			// The passed list becomes the initial selection handed to PhotoAdapter; a null or
			// empty extra is replaced by a new empty list so later size() calls have a list.
			selectedPhotoList = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("images");
			if (selectedPhotoList != null && selectedPhotoList.size() != 0) {
				if (TextUtils.isEmpty(selectedPhotoList.get(selectedPhotoList.size() - 1).getPath()))// 最后一项路径为空时移除
					selectedPhotoList.remove(selectedPhotoList.size() - 1);
			} else {
				selectedPhotoList = new ArrayList<>();
			}
			text_num.setText("" + selectedPhotoList.size());
			text_total.setText("" + totalNum);
			linear_num.setVisibility(View.VISIBLE);
			ActionBarManager.init(this, getString(R.string.text_album), true, "完成", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Example: totalNum 9 with 10 selected shows the limit toast and stays open; 9
					// or fewer returns the list under "images" with RESULT_OK.
					if (selectedPhotoList.size() > totalNum) {
						showShortToast(R.string.text_optional_photos_exceed_the_upper_limit);
					} else {
						Intent intent = new Intent();
						intent.putExtra("images", selectedPhotoList);
						setResult(Activity.RESULT_OK, intent);
						finish();
					}
				}
			});
		}
		// 开启相册数据加载器
		getSupportLoaderManager().restartLoader(IMAGEID, null,
				(LoaderManager.LoaderCallbacks<Cursor>) mLoaderCallback);
	}

	@Override
	public void initListener() {
		listView_album.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				pop.dismiss();
				AlbumBean albumBean = (AlbumBean) parent.getAdapter().getItem(position);
				text_album.setText(albumBean.getTitle());
				// clear and addAll keep the list object the adapter was built with; assigning a
				// new list to photoList would leave the grid on the old one.
				photoList.clear();
				photoList.addAll(albumBean.getPhotos());
				photoAdapter.notifyDataSetChanged();
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				PhotoItem photoItem = (PhotoItem) parent.getAdapter().getItem(position);
				if (type == 0) {
					Intent intent = new Intent();
					intent.putExtra("photoItem", photoItem);
					setResult(Activity.RESULT_OK, intent);
					finish();
				} else {
					// The adapter performs the toggle; the field is refreshed from it so the
					// counter and the done button see the new selection.
					photoAdapter.editSelectedItem(photoItem);
					selectedPhotoList = photoAdapter.getSelectedItems();
					text_num.setText("" + selectedPhotoList.size());
				}
			}
		});
		linear_album.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// measure(0, 0) is the same UNSPECIFIED, size-0 spec built below for the bar, so
				// both report their natural heights.
				popView.measure(0, 0);
				int popHeight = popView.getMeasuredHeight();

				int[] location = new int[2];
				v.getLocationOnScreen(location);
				int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
				linear_album.measure(w, h);
				int alertHeight = linear_album.getMeasuredHeight();
				// Offsets the popup upward from the bar's top edge by its own height plus the
				// bar's height. Example: bar top at y=1800, popup 600 and bar 100 tall gives
				// y=1800-600-100=1100.
				pop.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - popHeight - alertHeight);
			}
		});
	}

	private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
		// Code below reads these columns by index: 0 DATA, 1 DISPLAY_NAME, 2 DATE_ADDED, 3 _ID, 4
		// SIZE, so the order must stay.
		private final String[] IMAGE_PROJECTION = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
				MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID,// 分别为路径,文件名,添加的时间,ID,大小
				MediaStore.Images.Media.SIZE };

		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			// 返回值为一个数据加载器
			if (id == IMAGEID) {
				// Keeps only rows whose SIZE exceeds 10240 bytes, newest DATE_ADDED first, so each
				// album and the all-photos list come out newest first.
				return new CursorLoader(mContext,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						IMAGE_PROJECTION,// 设定显示图片限制大小
						IMAGE_PROJECTION[4] + ">?", new String[] { "10240" },// 设定以降序排序
						IMAGE_PROJECTION[2] + " DESC");
			} else {
				return null;
			}
		}

		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
			// albumList, photoList and allPhotoList are cleared first; each delivery
			// replaces what earlier ones added.
			if (data != null) {
				albumList.clear();
				photoList.clear();
				allPhotoList.clear();
				loader.getId();
				System.out.println("******loader.getId()*******" + loader.getId());
				if (data.getCount() > 0) {// 把指针移动到第一位
					data.moveToFirst();
					do {
						String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));// 获取照片路径
						String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));// 获取照片名称：
						String time = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));// 获取定照片的ID
						PhotoItem photoItem = new PhotoItem(path, name);

						Uri uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + time);
						if (uri == null) {
							Log.e(Tag, "uri=null uri为空了");
						} else {
							Log.e(Tag, "uri！=null, uri.toString()=" + uri.toString());
							photoItem.setImageUriString(uri.toString());
						}

						// The album key is the parent folder. Example: /sdcard/DCIM/Camera/a.jpg
						// gives albumuri /sdcard/DCIM/Camera and title Camera.
						String albumuri = path.substring(0, path.lastIndexOf("/"));
						String title = albumuri.substring(albumuri.lastIndexOf("/") + 1, albumuri.length());
						AlbumBean albumBean = new AlbumBean();
						albumBean.setAlbumUri(albumuri);
						albumBean.setTitle(title);
						// contains and indexOf match the fresh bean against stored ones through
						// AlbumBean.equals; on a match the photo is added to the stored bean.
						if (!albumList.contains(albumBean)) {
							ArrayList<PhotoItem> photos = new ArrayList<PhotoItem>();
							photos.add(photoItem);
							albumBean.setPhotos(photos);
							albumList.add(albumBean);

						} else {
							AlbumBean eleBean = albumList.get(albumList.indexOf(albumBean));
							eleBean.getPhotos().add(photoItem);

						}
					} while (data.moveToNext());
				}
				// Albums are flattened in first-seen order before the all-photos entry is
				// inserted, so that entry never includes itself.
				int size = albumList.size();

				if (size > 0) {
					for (int i = 0; i < size; i++) {
						photoList.addAll(albumList.get(i).getPhotos());
						allPhotoList.addAll(albumList.get(i).getPhotos());
					}
					albumList.add(0, new AlbumBean("", getString(R.string.text_all_photos), allPhotoList));

					// New adapters are built on each delivery, and only when at least one album
					// exists; with no images no adapter is set.
					photoAdapter = new PhotoAdapter(mContext, photoList, selectedPhotoList, type);
					gridView.setAdapter(photoAdapter);
					albumAdapter = new AlbumAdapter(mContext, albumList);
					Log.out("albumList", "" + albumList.size());
					listView_album.setAdapter(albumAdapter);
				}
			}
		}

		@Override
		public void onLoaderReset(Loader<Cursor> loader) {

		}
	};

	private void startCropImageActivity(Uri imageUri) {
		CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(5, 5)
				.setCropShape(CropImageView.CropShape.OVAL).setMultiTouchEnabled(true).start(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 203 carries a crop result: RESULT_OK returns its URI string as "uriString"
		// and finishes, while result code 204 shows the error in a toast and keeps the picker
		// open.
		case 203:
			CropImage.ActivityResult result = CropImage.getActivityResult(data);
			if (resultCode == RESULT_OK) {
				Uri imgUri = null;
				imgUri = result.getUri();
				Intent intent = new Intent();
				intent.putExtra("uriString", imgUri.toString());
				setResult(resultCode, intent);
				finish();

			} else if (resultCode == 204) {
				Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
			}
			break;

		}
	}

	/**
	 * 通过文件路径查找uri
	 */
	public static Uri getImageContentUri(Context context, String path) {
		// Finds the row whose DATA equals path and builds its content URI from _ID; otherwise, if
		// the file exists, inserts a row holding only DATA and returns insert's URI, else null.
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ", new String[] { path },
				null);
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			Uri baseUri = Uri.parse("content://media/external/images/media");
			return Uri.withAppendedPath(baseUri, "" + id);
		} else {
			if (cursor != null) {
				cursor.close();
			}
			if (new File(path).exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, path);
				return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			} else {
				return null;
			}
		}
	}
}
