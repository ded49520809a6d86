/*
 * Decodes images reachable through a content URI at reduced size. loadBitmap opens the URI
 * read-only, decodeSampledBitmap reads the bounds first and then decodes with a sample factor from
 * calculateInSampleSize, and the descriptor is closed afterwards whatever the outcome.
 */
package app.async;

import app.support.PermissionHelper;

import android.Manifest;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {

	/**
	 * Method that calculates by how much we should reduce the bitmap's width and
	 * height
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// Example: a 4000x3000 image with 1000x1000 requested gives rounded ratios 3 and 4, so the
		// factor starts at 3; 12,000,000/9 is about 1,333,333 pixels, under the 2,000,000 limit,
		// so the loop leaves it at 3.
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = Math.round((float) height / reqHeight);
			final int halfWidth = Math.round((float) width / reqWidth);
			inSampleSize = Math.min(halfHeight, halfWidth);
			final float totalPixels = width * height;
			final float totalReqPixels = 2 * reqWidth * reqHeight;
			// Raises the factor until the decoded pixel count is at most twice the requested area.
			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixels) {
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	public static Bitmap decodeSampledBitmap(FileDescriptor fd, int maxWidth, int maxHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight and allocates no pixel memory.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFileDescriptor(fd, null, options);
		options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFileDescriptor(fd, null, options);
	}

	public static Bitmap loadBitmap(final Context context, final String path, int maxSide) {
		AssetFileDescriptor afd = null;
		try {
			final Uri uri = Uri.parse(path);
			// Without READ_CONTACTS, as reported by PermissionHelper, afd stays null and the
			// method returns null.
			if(PermissionHelper.hasPermissions(context, Manifest.permission.READ_CONTACTS)) {
				afd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
			}
			FileDescriptor fd = afd != null ? afd.getFileDescriptor() : null;
			return fd != null ? decodeSampledBitmap(fd, maxSide, maxSide) : null;
		} catch (final FileNotFoundException e) {
			return null;
		} finally {
			if (afd != null) {
				try {
					afd.close();
				} catch (final IOException e) {
					// closing failures are ignored
				}
			}
		}
	}
}
