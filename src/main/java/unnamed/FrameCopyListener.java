/*
 * Takes PixelCopy's result for a video frame copied into bitmap, detects the picture's crop in
 * video pixels and answers the Flutter call with its map, or with null when the copy failed or
 * detection returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import io.flutter.plugin.common.MethodChannel;

/** Answers "detectLetterbox" once PixelCopy has copied a video frame: the picture's crop in video pixels, or null. */
public final class FrameCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final AudioRenderer view;
    public final Bitmap bitmap;
    public final MethodChannel.Result result;
    public final int videoWidth;
    public final int videoHeight;

    public FrameCopyListener(AudioRenderer view, Bitmap bitmap, MethodChannel.Result result, int videoWidth, int videoHeight) {
        this.view = view;
        this.bitmap = bitmap;
        this.result = result;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        CropRect crop = copyResult == PixelCopy.SUCCESS ? AudioRenderer.detectCropRect(bitmap, videoWidth, videoHeight) : null;
        result.success(crop != null ? crop.toMap(videoWidth, videoHeight) : null);
        // Recycled only after detection has read it; the bitmap can't be used again afterwards.
        bitmap.recycle();
    }
}
