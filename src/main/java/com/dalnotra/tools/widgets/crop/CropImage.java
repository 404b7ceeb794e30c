/*
 * Builds the Intent that starts CropImageActivity and wraps its answer. activity(uri) returns an
 * ActivityBuilder whose setters store options under the EXTRA_ keys, and start() launches the
 * screen. In onActivityResult, the caller passes the returned Intent to getActivityResult to read
 * the URI or the error.
 */
package com.dalnotra.tools.widgets.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the crop screen for a picture and reads its answer. The screen answers request code 203
 * with RESULT_OK and the cropped picture's URI, or with result code 204 and the error.
 */
public final class CropImage {

	public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
	public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

	/**
	 * These keys are package-private, so classes in this package can read and write the same
	 * extras.
	 */
	static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
	static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
	static final String EXTRA_SHAPE = "CROP_IMAGE_EXTRA_SHAPE";
	static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
	static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
	static final String EXTRA_MULTI_TOUCH = "CROP_IMAGE_EXTRA_MULTI_TOUCH";
	static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
	static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

	/**
	 * Holds only static members and nested types, so it is never instantiated.
	 */
	private CropImage() {
	}

	public static ActivityBuilder activity(Uri uri) {
		return new ActivityBuilder(uri);
	}

	/** The crop screen's answer in data; null when it sent none (cancelled). */
	public static ActivityResult getActivityResult(Intent data) {
		if (data == null)
			return null;
		// getParcelableExtra and getSerializableExtra return null for an absent key, so either
		// field can be null. A serializable stored under the error key that is not an Exception
		// throws ClassCastException here.
		return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
				(Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
	}

	public static final class ActivityBuilder {

		/**
		 * One Intent collects every option; putExtra replaces a key set twice, so the last call
		 * wins. Each setter returns this for chaining.
		 */
		private final Intent mIntent = new Intent();

		private ActivityBuilder(Uri source) {
			mIntent.putExtra(EXTRA_SOURCE, source);
		}

		public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
			mIntent.putExtra(EXTRA_GUIDELINES, guidelines);
			return this;
		}

		public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
			// The two ratio parts are stored as separate ints, for example 16 and 9, not as a
			// reduced fraction.
			mIntent.putExtra(EXTRA_ASPECT_X, aspectRatioX);
			mIntent.putExtra(EXTRA_ASPECT_Y, aspectRatioY);
			return this;
		}

		public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
			mIntent.putExtra(EXTRA_SHAPE, cropShape);
			return this;
		}

		public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
			mIntent.putExtra(EXTRA_MULTI_TOUCH, multiTouchEnabled);
			return this;
		}

		public void start(Activity activity) {
			// The target class is set only at start, so the builder needs no context until then.
			// The result is delivered to the onActivityResult of the activity passed here.
			mIntent.setClass(activity, CropImageActivity.class);
			activity.startActivityForResult(mIntent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
		}
	}

	public static final class ActivityResult {

		private final Uri mUri;
		private final Exception mError;

		ActivityResult(Uri uri, Exception error) {
			mUri = uri;
			mError = error;
		}

		/** The cropped picture. */
		public Uri getUri() {
			return mUri;
		}

		/**
		 * Null when the answer carried no error extra.
		 */
		public Exception getError() {
			return mError;
		}
	}
}
