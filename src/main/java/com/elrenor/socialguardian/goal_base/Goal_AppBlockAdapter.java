package com.elrenor.socialguardian.goal_base;

import android.app.Activity;

import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.Block_AddAppinterfaces;
import com.elrenor.socialguardian.model.App;
import com.elrenor.socialguardian.model.Appdata;

import java.util.ArrayList;
import java.util.List;

/**
 * App picker rows for the goal's app to block. AppBlockActivity_Goal has no save button, so each
 * toggle is saved here with Utils.setBlockList_Goal and then reported through Save_applist.
 */
public class Goal_AppBlockAdapter extends Inc_AppBlockAdapter {

    public Goal_AppBlockAdapter(Activity context, ArrayList<App> appArrayList, List<Appdata> appdata, Block_AddAppinterfaces blockAddAppinterfaces) {
        super(context, appArrayList, appdata, list -> {
            Utils.setBlockList_Goal(context, list);
            blockAddAppinterfaces.Save_applist(list);
        });
    }
}
