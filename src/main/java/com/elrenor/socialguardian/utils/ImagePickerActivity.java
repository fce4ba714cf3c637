/*
 * Reads crop and size options from the intent, then opens either the camera, writing into a
 * FileProvider Uri in the cache dir, or the gallery picker; any other option cancels at once.
 * onActivityResult passes the camera file or the picked content Uri to processImage, which decodes
 * it, centre-crops when lock_aspect_ratio is set, scales down when set_bitmap_max_width_height is
 * set and a side exceeds its cap, then writes a JPEG. cameraFilePath is kept in the saved state so
 * the result can still find the file after the activity is recreated while the camera is open.
 * Results go out through setResultOk or setResultCancelled, both of which finish the activity.
 */
package com.elrenor.socialguardian.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Screen-less picker started by BlockMessageActivity: "image_picker_option" 0 takes a photo with
 * the camera, 1 picks one from the gallery. The image is cut to the requested aspect ratio, capped
 * at the maximum size when asked, saved as a JPEG in the app's files and returned as a Uri under
 * "path" with RESULT_OK.
 */
public class ImagePickerActivity extends AppCompatActivity {
    /**
     * These request codes are also the values callers put in "image_picker_option".
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    /**
     * FileProvider.getUriForFile throws unless a provider is registered under this authority with
     * paths covering the cache "camera" directory.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.elrenor.socialguardian.provider";

    boolean lockAspectRatio = false, setBitmapMaxWidthHeight = false;
    /**
     * Defaults used when the extras are absent: a 1:1 ratio and a 1000 x 1000 cap; callers must
     * use the exact key "aspect_ratio_Y".
     */
    int aspectRatioX = 1, aspectRatioY = 1, bitmapMaxWidth = 1000, bitmapMaxHeight = 1000;
    // The camera writes here.
    String cameraFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        aspectRatioX = intent.getIntExtra("aspect_ratio_x", aspectRatioX);
        aspectRatioY = intent.getIntExtra("aspect_ratio_Y", aspectRatioY);
        setBitmapMaxWidthHeight = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        bitmapMaxWidth = intent.getIntExtra("max_width", bitmapMaxWidth);
        bitmapMaxHeight = intent.getIntExtra("max_height", bitmapMaxHeight);

        int option = intent.getIntExtra("image_picker_option", -1);
        // On recreation nothing is launched again; the pending camera or gallery result still
        // arrives in onActivityResult.
        if (savedInstanceState != null) {
            cameraFilePath = savedInstanceState.getString("camera_file_path");
        } else if (option == REQUEST_IMAGE_CAPTURE) {
            takeCameraImage();
        } else if (option == REQUEST_GALLERY_IMAGE) {
            chooseImageFromGallery();
        } else {
            setResultCancelled();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_file_path", cameraFilePath);
    }

    private void takeCameraImage() {
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraFilePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write the photo through the content Uri and read it
        // back.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResultCancelled();
        }
    }

    private void chooseImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
        } catch (ActivityNotFoundException e) {
            setResultCancelled();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A user cancel or a failed capture in the other app yields RESULT_CANCELED.
        if (resultCode != RESULT_OK) {
            setResultCancelled();
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && cameraFilePath != null) {
            // The camera result carries no data; the photo is read from the path chosen before
            // launching.
            processImage(Uri.fromFile(new File(cameraFilePath)));
        } else if (requestCode == REQUEST_GALLERY_IMAGE && data != null && data.getData() != null) {
            processImage(data.getData());
        } else {
            setResultCancelled();
        }
    }

    /**
     * Returns the cropped and capped copy as a file Uri; a file that can't be opened or written cancels.
     */
    private void processImage(Uri source) {
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                setResultCancelled();
                return;
            }
            if (lockAspectRatio) {
                // Centre cut to aspect_ratio_x : aspect_ratio_Y
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int cropWidth = width;
                // Integer maths: 4000 x 3000 at 16:9 gives 4000 x 2250 cut from y = 375; at 9:16
                // the height 7111 exceeds 3000, so the cut is 1687 x 3000 from x = 1156.
                int cropHeight = width * aspectRatioY / aspectRatioX;
                if (cropHeight > height) {
                    cropHeight = height;
                    cropWidth = height * aspectRatioX / aspectRatioY;
                }
                bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            }

            if (setBitmapMaxWidthHeight && (bitmap.getWidth() > bitmapMaxWidth || bitmap.getHeight() > bitmapMaxHeight)) {
                // The smaller factor keeps the aspect ratio: 4000 x 2250 with 1000 caps gives
                // min(0.25, 0.444) = 0.25 and 1000 x 563 after rounding.
                float scale = Math.min((float) bitmapMaxWidth / bitmap.getWidth(), (float) bitmapMaxHeight / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }

            // A new name each time, so an image loader does not show a cached earlier picture.
            File file = new File(getFilesDir(), "block_image_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90; the try-with-resources closes the stream even if writing
                // fails.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResultOk(Uri.fromFile(file));
        } catch (IOException e) {
            e.printStackTrace();
            setResultCancelled();
        }
    }

    private void setResultOk(Uri imagePath) {
        Intent intent = new Intent();
        // The Uri is Parcelable, so the caller reads it back from the "path" extra.
        intent.putExtra("path", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setResultCancelled() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
