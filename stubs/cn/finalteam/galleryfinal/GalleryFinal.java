// Stand-in for GalleryFinal (cn.finalteam.galleryfinal). Set up once with init(Context).
// openGallerySingle opens PickerActivity, a plain list of the image files found on the device;
// openCrop writes the largest centred square of an image to a new JPEG file in the cache dir.
// Results go to the callback on the main thread with the caller's request code; a cancel or a
// failure goes to onHanlderFailure with a message.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class GalleryFinal {

    private static final int MAX_CROP_SIZE = 1024;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static Context sContext;
    private static int sRequestCode;
    private static OnHanlderResultCallback sCallback;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        sRequestCode = requestCode;
        sCallback = callback;
        sContext.startActivity(new Intent(sContext, PickerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openCrop(final int requestCode, final String photoPath, final OnHanlderResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String cropped = crop(photoPath);
            if (cropped != null) {
                callback.onHanlderSuccess(requestCode, Collections.singletonList(new PhotoInfo(cropped)));
            } else {
                callback.onHanlderFailure(requestCode, "Could not crop " + photoPath);
            }
        });
    }

    private static String crop(String photoPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        int side = Math.min(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / options.inSampleSize > 2 * MAX_CROP_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap source = side > 0 ? BitmapFactory.decodeFile(photoPath, options) : null;
        if (source == null) {
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        File out = new File(sContext.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getPath();
    }

    /** PickerActivity's answer: a picked path, or null when nothing was picked. */
    static void deliverPick(String path) {
        OnHanlderResultCallback callback = sCallback;
        sCallback = null;
        if (callback == null) {
            return;
        }
        if (path != null) {
            callback.onHanlderSuccess(sRequestCode, Collections.singletonList(new PhotoInfo(path)));
        } else {
            callback.onHanlderFailure(sRequestCode, "No picture picked");
        }
    }
}
