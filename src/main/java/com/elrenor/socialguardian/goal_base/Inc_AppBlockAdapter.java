package com.elrenor.socialguardian.goal_base;

import android.app.Activity;

import com.elrenor.socialguardian.adapter.AppBlockAdapter;
import com.elrenor.socialguardian.interfaces.Block_AddAppinterfaces;
import com.elrenor.socialguardian.model.App;
import com.elrenor.socialguardian.model.Appdata;

import java.util.ArrayList;
import java.util.List;

/**
 * App picker rows for the goal's apps to use more and for self block: AppBlockAdapter's rows, whose
 * toggles are reported through Save_applist; the host saves the list on its own Save button.
 */
public class Inc_AppBlockAdapter extends AppBlockAdapter {

    public Inc_AppBlockAdapter(Activity context, ArrayList<App> appArrayList, List<Appdata> appdata, Block_AddAppinterfaces blockAddAppinterfaces) {
        super(context, appArrayList, appdata, blockAddAppinterfaces);
    }
}
