/*
 * Runs a one-shot crop. onCreate lays out a CropImageView above a done button, applies the crop
 * options from the starting intent, and decodes the source picture into the view. A tap on the
 * button calls crop, which writes the cut as a PNG in the cache directory and returns its file URI
 * with RESULT_OK. Any failure while loading or saving goes through finishWithError, which returns
 * the exception with the error result code instead. Either way the activity finishes.
 */
package com.dalnotra.tools.widgets.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnotra.tools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen CropImage starts: the picture with its crop window, and a button that saves the
 * cut to the app's cache and hands its URI back.
 */
public class CropImageActivity extends AppCompatActivity {

	/** Longest side a picture is decoded at. */
	private static final int MAX_SIDE = 2048;

	private CropImageView mCropImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		mCropImageView = new CropImageView(this);
		// Height 0 with weight 1 lets the crop view take all the height the button leaves.
		root.addView(mCropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		Button button = new Button(this);
		button.setText(R.string.crop_image_done);
		root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(root);

		Intent intent = getIntent();
		CropImageView.Guidelines guidelines = (CropImageView.Guidelines) intent.getSerializableExtra(CropImage.EXTRA_GUIDELINES);
		CropImageView.CropShape shape = (CropImageView.CropShape) intent.getSerializableExtra(CropImage.EXTRA_SHAPE);
		if (guidelines != null)
			mCropImageView.setGuidelines(guidelines);
		if (shape != null)
			mCropImageView.setCropShape(shape);
		// Missing aspect extras fall back to 1, so the window is square by default.
		mCropImageView.setAspectRatio(intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1), intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
		mCropImageView.setMultiTouchEnabled(intent.getBooleanExtra(CropImage.EXTRA_MULTI_TOUCH, false));
		try {
			// A load failure finishes the activity at once, and the return skips wiring the
			// button.
			mCropImageView.setImageBitmap(decode((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE)));
		} catch (Exception e) {
			finishWithError(e);
			return;
		}
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				crop();
			}
		});
	}

	private Bitmap decode(Uri uri) throws Exception {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size and allocates no pixels. The stream is then reopened
		// for the real decode because the first one has been consumed.
		options.inJustDecodeBounds = true;
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		options.inSampleSize = 1;
		// Doubles the sample size until the longer side fits: a 5000x3000 picture gives 5000,
		// 2500, then 1250, stopping at 4 and decoding about 1250x750. If the bounds pass read no
		// size, outWidth is -1, the loop never runs, and the second decode returns null.
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap;
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			bitmap = BitmapFactory.decodeStream(in, null, options);
		}
		if (bitmap == null)
			throw new IllegalArgumentException("Not a picture: " + uri);
		return bitmap;
	}

	private void crop() {
		try {
			Bitmap cropped = mCropImageView.getCroppedImage();
			// PNG keeps an oval cut's transparent corners.
			File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
			try (OutputStream out = new FileOutputStream(file)) {
				cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			Intent data = new Intent();
			data.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file));
			setResult(Activity.RESULT_OK, data);
			finish();
		} catch (Exception e) {
			finishWithError(e);
		}
	}

	private void finishWithError(Exception e) {
		Intent data = new Intent();
		// The exception travels as a Serializable extra, and the error code lets the caller tell
		// this apart from RESULT_OK.
		data.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
		setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
		finish();
	}
}
