/*
 * Contract for bitmap work: Base64 encoding and resizing are Kotlin suspend functions, and saving
 * to a File is a plain blocking call.
 */
package app.feature.onboarding.data;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface BitmapConverter {
   /**
    * The Continuation parameter makes this a suspend call from Java, so the Object result is
    * either the finished value or a suspension marker.
    */
   Object encodeBase64(Bitmap bitmap, Continuation<? super String> continuation);

   Object resize(Bitmap bitmap, int size, Continuation<? super Bitmap> continuation);

   File saveToFile(Bitmap bitmap);
}
