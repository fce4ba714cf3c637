/*
 * Lets the user edit the message and optional picture shown for blocking, both kept in Utils
 * preferences under BLOCK_MESSAGE and IMAGE_PATH. On creation the views are bound and any saved
 * image is loaded with Glide, and onResume fills in the message text shortly afterwards. The edit
 * icon opens a dialog that writes the trimmed text back to preferences. The picture icon is gated
 * by a payment or free-trial flag and by camera plus media or storage permissions before
 * ImagePickerActivity is launched. Its result comes back through onActivityResult, which stores
 * the file path and swaps the add and remove icons.
 */
package com.elrenor.socialguardian;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.elrenor.socialguardian.utils.ImagePickerActivity;

import java.util.Objects;

/**
 * The activity is its own click listener, and onClick tells the four icons apart by view id.
 */
public class BlockMessageActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back, ivEdit, ivPic, ivImage, ivRemoveImage;
    /**
     * Request codes for startActivityForResult; onActivityResult matches on them, though both
     * cases are handled the same way.
     */
    protected static final int GALLERY_PICTURE = 100;
    protected static final int CAMERA_REQUEST = 200;
    TextView tvMessage;
    /**
     * Uptime in milliseconds of the last accepted edit or picture tap. It is shared by both icons,
     * so a tap on one also delays the other by Utils.CLICK_EVENT_DELAY.
     */
    private long mLastClickTime = 0;
    /**
     * One code covers the combined camera and image permission request, checked again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_message);
        getWindow().setStatusBarColor(ContextCompat.getColor(BlockMessageActivity.this, R.color.action_theme_color));
        initUI();
    }

    /**
     * Must run after setContentView, since every findViewById here reads the inflated layout.
     */
    private void initUI() {
        tvMessage = findViewById(R.id.tvMessage);
        iv_back = findViewById(R.id.iv_back);
        ivEdit = findViewById(R.id.ivEdit);
        ivPic = findViewById(R.id.ivPic);
        ivImage = findViewById(R.id.ivImage);
        ivRemoveImage = findViewById(R.id.ivRemoveImage);
        iv_back.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        ivRemoveImage.setOnClickListener(this);
        // When the stored path passes Utils.IsNotNull, the remove icon replaces the add icon and
        // Glide loads the file. Otherwise only the add icon shows.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.IMAGE_PATH))) {
            ivRemoveImage.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
            Glide.with(BlockMessageActivity.this).load(Utils.getPrefrence(getApplicationContext(), Utils.IMAGE_PATH)).into(ivImage);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            ivRemoveImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Handler is bound to the main looper, so the text is set on the UI thread 200 ms
        // after each resume. The default text is used when no message is stored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE))) {
                    tvMessage.setText(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE));
                } else {
                    tvMessage.setText("Don't waste your time");
                }
            }
        }, 200);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivEdit) {
            // Debounce: if CLICK_EVENT_DELAY were 1000 and taps came at 5000 and 5400 ms, the gap
            // of 400 is below 1000, so the second tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getBlockMessageDialog();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ivRemoveImage) {
            // Clears the path by storing an empty string and hides the preview. The image file on
            // disk is left alone.
            Utils.setPrefrence(getApplicationContext(), Utils.IMAGE_PATH, "");
            ivRemoveImage.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ivPic) {
            // Only users with PAYMENT_CONFIRMATION or TWO_DAY_FREE set reach the picker; everyone
            // else gets the premium dialog. The debounce applies only inside this branch.
            if (Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // From API 33 the image permission is READ_MEDIA_IMAGES; below that it is
                // WRITE_EXTERNAL_STORAGE. CAMERA is always paired with it. The picker opens only
                // when both are granted; otherwise the request's callback reopens it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    int plus = ContextCompat.checkSelfPermission(BlockMessageActivity.this, Manifest.permission.CAMERA);
                    int readImages = ContextCompat.checkSelfPermission(BlockMessageActivity.this, Manifest.permission.READ_MEDIA_IMAGES);
                    if (plus == PackageManager.PERMISSION_GRANTED && readImages == PackageManager.PERMISSION_GRANTED) {
                        dialogPicker();
                    } else {
                        ActivityCompat.requestPermissions(BlockMessageActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, PERMISSION_REQUEST_CODE);
                    }
                } else {
                    int plus = ContextCompat.checkSelfPermission(BlockMessageActivity.this, Manifest.permission.CAMERA);
                    int readImages = ContextCompat.checkSelfPermission(BlockMessageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (plus == PackageManager.PERMISSION_GRANTED && readImages == PackageManager.PERMISSION_GRANTED) {
                        dialogPicker();
                    } else {
                        ActivityCompat.requestPermissions(BlockMessageActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                    }
                }
            } else {
                Utils.getDialogPremum(BlockMessageActivity.this);
            }
        }
    }

    /**
     * Builds a dialog prefilled with the stored message, or the default text, and wires Save and
     * Cancel to dismiss it.
     */
    private void getBlockMessageDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View promptView = layoutInflater.inflate(R.layout.dialog_message, null);
        EditText edtMessage = promptView.findViewById(R.id.edtMessage);
        TextView tvCancel = promptView.findViewById(R.id.tvCancel);
        TextView tvSave = promptView.findViewById(R.id.tvSave);
        TextView tvCLimit = promptView.findViewById(R.id.tvCLimit);
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE))) {
            edtMessage.setText(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE));
        } else {
            edtMessage.setText("Don't waste your time");
        }
        AlertDialog alertD = new AlertDialog.Builder(BlockMessageActivity.this).create();
        // A transparent window background lets the inflated layout's own shape show.
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(alertD.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertD.setView(promptView);
        // With both flags off, the dialog closes only through Save or Cancel.
        alertD.setCancelable(false);
        alertD.setCanceledOnTouchOutside(false);
        try {
            // The first counter shows the trimmed length as "N Characters". Once the user types,
            // the listener switches it to a countdown.
            tvCLimit.setText(edtMessage.getText().toString().trim().length() + " Characters");
        } catch (Exception ignored) {

        }

        //Character Limit
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Untrimmed length counted down from 50: a 12-character message reads "38
                // Characters left", and past 50 the number goes negative.
                tvCLimit.setText(50 - edtMessage.getText().toString().length() + " Characters left");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty field is rejected. A message of only spaces passes and is
                // stored as an empty string after trim.
                if (edtMessage.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter Message", Toast.LENGTH_SHORT).show();
                } else {
                    Utils.setPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE, edtMessage.getText().toString().trim());
                    // Reads the value back from preferences so the screen shows exactly what was
                    // saved.
                    tvMessage.setText(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE));
                    alertD.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertD.dismiss();
            }
        });
        alertD.show();
    }

    /**
     * Reuses the edit_delete_dialog layout and relabels its rows. The view with id tvDelete reads
     * "Camera" and tvEdit reads "Gallery". The lv_edit row launches the gallery and lv_delete
     * launches the camera.
     */
    private void dialogPicker() {
        View view = LayoutInflater.from(BlockMessageActivity.this).inflate(R.layout.edit_delete_dialog, null);
        AlertDialog saveDialog = new AlertDialog.Builder(BlockMessageActivity.this).create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setView(view);

        // Each row dismisses the dialog before starting the picker, so it is not left on screen
        // behind ImagePickerActivity.
        TextView tvEdit = view.findViewById(R.id.tvDelete);
        tvEdit.setText("Camera");
        TextView tvDelete = view.findViewById(R.id.tvEdit);
        tvDelete.setText("Gallery");

        LinearLayout lvDelete = view.findViewById(R.id.lv_edit);
        LinearLayout lvCancel = view.findViewById(R.id.lv_delete);

        lvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
                launchGalleryIntent();
            }
        });
        lvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
                launchCameraIntent();
            }
        });
        saveDialog.show();
    }

    /**
     * Option 0 asks ImagePickerActivity for a camera shot cropped to 1:1 and capped at 1000 by
     * 1000 pixels.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(BlockMessageActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Option 1 asks for a gallery pick locked to 1:1, with no maximum size extras.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(BlockMessageActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, GALLERY_PICTURE);
    }

    /**
     * Both cases read a Uri from the "path" extra, turn it into a file path with
     * Utils.getPathFromUri, load it into the preview and persist it. A cancelled result or null
     * data leaves the stored image and icons unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GALLERY_PICTURE:
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImageUri = data.getParcelableExtra("path");
                    String imageUrl = Utils.getPathFromUri(getApplicationContext(), selectedImageUri);
                    Glide.with(BlockMessageActivity.this).load(imageUrl).into(ivImage);
                    Utils.setPrefrence(getApplicationContext(), Utils.IMAGE_PATH, imageUrl);
                    ivRemoveImage.setVisibility(View.VISIBLE);
                    ivImage.setVisibility(View.VISIBLE);
                    // Hiding the add icon and showing the remove icon mirrors the saved-image
                    // branch of initUI.
                    ivPic.setVisibility(View.GONE);
                }
                break;
            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getParcelableExtra("path");
                    String imageUrl = Utils.getPathFromUri(getApplicationContext(), uri);
                    Glide.with(BlockMessageActivity.this).load(imageUrl).into(ivImage);
                    Utils.setPrefrence(getApplicationContext(), Utils.IMAGE_PATH, imageUrl);
                    ivRemoveImage.setVisibility(View.VISIBLE);
                    ivImage.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The grantResults order follows the request array: index 0 is CAMERA and index 1 is the media
     * or storage permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The picker reopens only when both were granted. A denial does nothing, so the
                // user must tap the icon again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    dialogPicker();
                }
                break;
        }
    }
}
