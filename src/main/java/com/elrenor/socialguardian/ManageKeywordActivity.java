/*
 * Lets the user build a list of keywords, shows them in a list view, and saves each addition
 * through Utils so the list survives between visits. Every time the screen resumes it reloads the
 * stored list and rebuilds the adapter. Typing in the input field shows or hides the add icon, and
 * tapping that icon checks for a duplicate before appending and saving. If the "open_app"
 * preference is "true" when the screen resumes, it hands off to AttentionActivity and closes.
 */
package com.elrenor.socialguardian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.adapter.KeywordBlockListAdapter;
import com.elrenor.socialguardian.model.KeywordModel;

import java.util.ArrayList;
import java.util.List;

public class ManageKeywordActivity extends AppCompatActivity implements View.OnClickListener {

    EditText edtAddKeyword;
    /**
     * Public static, so other classes can reach this screen's list view and empty-state layout;
     * onDestroy clears both only when they still refer to this instance's views.
     */
    public static RecyclerView rvAddedKeyword;
    TextView tvActivate, tvPause,tvSave;
    public static LinearLayout llNoKeywordList;
    /**
     * Backs the adapter. onClick appends to it and then saves the whole list, so it must already
     * hold every stored entry before a new one is added.
     */
    ArrayList<KeywordModel> keywordAddList = new ArrayList<>();
    Context mContext;
    ImageView ivAddKeyword, ivBack;
    KeywordBlockListAdapter keywordBlockListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_keyword);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        mContext = ManageKeywordActivity.this;
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Utils.getKeywordModelList(mContext).isEmpty()) {
            llNoKeywordList.setVisibility(View.GONE);
            rvAddedKeyword.setVisibility(View.VISIBLE);
            // Reload from storage without keeping entries from a previous resume
            keywordAddList.clear();
            keywordAddList.addAll(Utils.getKeywordModelList(getApplicationContext()));
            keywordBlockListAdapter = new KeywordBlockListAdapter(mContext, keywordAddList);
            rvAddedKeyword.setLayoutManager(new LinearLayoutManager(ManageKeywordActivity.this));
            rvAddedKeyword.setAdapter(keywordBlockListAdapter);
        } else {
            llNoKeywordList.setVisibility(View.VISIBLE);
            rvAddedKeyword.setVisibility(View.GONE);
            // With nothing stored, the screen starts from a fresh empty list, so the first keyword
            // added becomes the only saved entry.
            keywordAddList = new ArrayList<>();
            keywordBlockListAdapter = new KeywordBlockListAdapter(mContext, keywordAddList);
            rvAddedKeyword.setLayoutManager(new LinearLayoutManager(ManageKeywordActivity.this));
            rvAddedKeyword.setAdapter(keywordBlockListAdapter);
        }
        // This check runs after the list is built, so the list is prepared even when the screen
        // closes straight away.
        if(Utils.getPrefrence(getApplicationContext(),"open_app").equals("true")){
            startActivity(new Intent(ManageKeywordActivity.this,AttentionActivity.class));
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Clear the shared view references only if they still point at this screen's views.
        if (rvAddedKeyword == findViewById(R.id.rvAddedKeyword)) {
            rvAddedKeyword = null;
        }
        if (llNoKeywordList == findViewById(R.id.llNoKeywordList)) {
            llNoKeywordList = null;
        }
        super.onDestroy();
    }

    private void initUI() {
        edtAddKeyword = findViewById(R.id.edtAddKeyword);
        rvAddedKeyword = findViewById(R.id.rvAddedKeyword);
        tvActivate = findViewById(R.id.tvActivate);
        tvPause = findViewById(R.id.tvPause);
        tvSave = findViewById(R.id.tvSave);
        llNoKeywordList = findViewById(R.id.llNoKeywordList);
        ivAddKeyword = findViewById(R.id.ivAddKeyword);
        ivBack = findViewById(R.id.ivBack);
        ivAddKeyword.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // The add icon is visible only while the field holds at least one character, including
        // spaces; onClick still rejects input that is blank after trimming.
        edtAddKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                   if(s.length()>0){
                       ivAddKeyword.setVisibility(View.VISIBLE);
                   }else {
                       ivAddKeyword.setVisibility(View.GONE);
                   }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivAddKeyword) {
            // Surrounding spaces are removed, so typing " spam " stores and compares "spam".
            String keyword = edtAddKeyword.getText().toString().trim();
            if(!keyword.isEmpty()) {
                // Duplicates are checked against the stored list with an exact, case-sensitive
                // match, so "Spam" and "spam" can both be added.
                if (!Check_KeywordSameorNot(keyword)) {
                    KeywordModel keywordModel = new KeywordModel();
                    keywordModel.setKeywordName(keyword);
                    // A new keyword starts with its flag set to true and records the current time
                    // in milliseconds.
                    keywordModel.setKeyBoolean(true);
                    keywordModel.setStartTimeStamp(System.currentTimeMillis());
                    keywordAddList.add(keywordModel);
                    if (!keywordAddList.isEmpty()) {
                        llNoKeywordList.setVisibility(View.GONE);
                        rvAddedKeyword.setVisibility(View.VISIBLE);
                        keywordBlockListAdapter.notifyDataSetChanged();
                        // The full in-memory list is written back, replacing whatever was stored
                        // before.
                        Utils.setKeywordModelList(mContext, keywordAddList);
                        edtAddKeyword.setText("");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "keyword already exists", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, "Please type keyword to add", Toast.LENGTH_SHORT).show();
            }
        }else if(v.getId()==R.id.ivBack){
            finish();
        }
    }

    /**
     * Returns true if any stored keyword name equals the given text exactly. The loop checks every
     * entry and does not stop at the first match, and an empty stored list gives false.
     */
    public boolean Check_KeywordSameorNot(String keyword) {
        List<KeywordModel> keywordList = Utils.getKeywordModelList(mContext);
        boolean isKeywordCompare = false;
        for (int i = 0; i < keywordList.size(); i++) {
            if (keywordList.get(i).getKeywordName().equals(keyword)) {
                isKeywordCompare = true;
            }
        }
        return isKeywordCompare;
    }
}
