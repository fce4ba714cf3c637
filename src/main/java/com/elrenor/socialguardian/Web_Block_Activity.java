/*
 * Shows and edits the list of blocked websites. onCreate loads the stored list into
 * website_block_list and shows either the RecyclerView or an empty-state layout. The add icon and
 * both empty-state views open a dialog that validates a name and URL, adds the entry, saves the
 * whole list through Utils and rebuilds the adapter. The adapter gets this activity as its
 * Websiteinterfaces callback, so it can call no_website to switch back to the empty state.
 * onResume sends the user to the attention screen when open_app is "true".
 */
package com.elrenor.socialguardian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.adapter.WebsiteListAdapter;
import com.elrenor.socialguardian.interfaces.Websiteinterfaces;
import com.elrenor.socialguardian.model.Website_Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Web_Block_Activity extends AppCompatActivity implements View.OnClickListener, Websiteinterfaces {
    ImageView ivBack, ivAdd, imagenoscheduleIcon;
    TextView tvNoData;
    RecyclerView rv_website;
    RecyclerView.LayoutManager website_layout_manager;
    LinearLayout llNoScheduleIcon;
    /**
     * One in-memory list shared by the adapter and the save path. Each save writes the whole list
     * back to storage.
     */
    List<Website_Data> website_block_list = new ArrayList<>();
    WebsiteListAdapter websiteListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_block);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(Web_Block_Activity.this, R.color.action_theme_color));

        initUI();
        setAdapter();
    }

    /**
     * Adds to website_block_list rather than replacing it, so it expects the single call from
     * onCreate, made while the list is still empty.
     */
    public void setAdapter() {
        // A stored list that fails this check and one that is empty both end in the empty-state
        // layout.
        if (Utils.IsNotNull(Utils.getWebsite_Block(getApplicationContext()))) {
            website_block_list.addAll(Utils.getWebsite_Block(getApplicationContext()));
            if (website_block_list.size() != 0) {
                llNoScheduleIcon.setVisibility(View.GONE);
                rv_website.setVisibility(View.VISIBLE);
                websiteListAdapter = new WebsiteListAdapter(Web_Block_Activity.this, website_block_list, this);
                rv_website.setAdapter(websiteListAdapter);
            } else {
                llNoScheduleIcon.setVisibility(View.VISIBLE);
                rv_website.setVisibility(View.GONE);
            }
        } else {
            llNoScheduleIcon.setVisibility(View.VISIBLE);
            rv_website.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        ivBack = findViewById(R.id.ivBack);
        ivAdd = findViewById(R.id.ivAdd);
        rv_website = findViewById(R.id.rv_website);
        tvNoData = findViewById(R.id.tvNoData);
        llNoScheduleIcon = findViewById(R.id.llNoScheduleIcon);
        imagenoscheduleIcon = findViewById(R.id.imagenoscheduleIcon);
        website_layout_manager = new LinearLayoutManager(Web_Block_Activity.this);
        rv_website.setLayoutManager(website_layout_manager);
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        // The empty-state text and image open the same add dialog as ivAdd, as routed in onClick.
        tvNoData.setOnClickListener(this);
        imagenoscheduleIcon.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.ivAdd) {
            setWebsiteDialog(this);
        } else if (v.getId() == R.id.imagenoscheduleIcon) {
            setWebsiteDialog(this);

        } else if (v.getId() == R.id.tvNoData) {
            setWebsiteDialog(this);
        }
    }

    /**
     * Builds a new dialog on each call, with a transparent window background so the inflated
     * layout's own shape shows. The dialog stays open after any validation failure and closes only
     * after a successful save.
     */
    public void setWebsiteDialog(final Context context) {
        View deleteDialogView = LayoutInflater.from(context).inflate(R.layout.activity_set_website, null);
        final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setView(deleteDialogView);

        final EditText edtWeburl = deleteDialogView.findViewById(R.id.edtWeburl);
        final EditText edtWebname = deleteDialogView.findViewById(R.id.edtWebname);
        TextView saveButton = deleteDialogView.findViewById(R.id.tvSave);
        TextView cancelButton = deleteDialogView.findViewById(R.id.tvCancel);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: name present, URL present, URL valid. Only the first
                // failure is shown, e.g. an empty name with a bad URL reports only the missing
                // name.
                if (!Utils.IsNotNull(edtWebname.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Please add website name", Toast.LENGTH_SHORT).show();
                } else if (!Utils.IsNotNull(edtWeburl.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Please add URL", Toast.LENGTH_SHORT).show();
                } else if (!Utils.isValidUrl(edtWeburl.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Please add valid URL", Toast.LENGTH_SHORT).show();
                } else {
                    Website_Data website_data = new Website_Data();
                    website_data.setWebsite_name(edtWebname.getText().toString());
                    website_data.setWebsite_url(edtWeburl.getText().toString());

                    // The entry is added to the in-memory list first, and then the full list is
                    // saved, so the stored copy includes the new entry.
                    website_block_list.add(website_data);
                    Utils.setWebsite_Block(getApplicationContext(), website_block_list);

                    // A new adapter is set rather than updating an old one. This also covers the
                    // first entry, when no adapter may exist yet.
                    llNoScheduleIcon.setVisibility(View.GONE);
                    rv_website.setVisibility(View.VISIBLE);
                    websiteListAdapter = new WebsiteListAdapter(Web_Block_Activity.this, website_block_list,Web_Block_Activity.this);
                    rv_website.setAdapter(websiteListAdapter);
                    saveDialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });

        saveDialog.show();
    }

    @Override
    public void no_website() {
        llNoScheduleIcon.setVisibility(View.VISIBLE);
        rv_website.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishing after the redirect takes this screen off the back stack, so pressing back does
        // not return to it.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            Intent intent = new Intent(Web_Block_Activity.this, AttentionActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
