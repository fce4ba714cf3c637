/*
 * Callback that passes an item id, a new name and a TextView to onNameUpdated.
 */
package com.elrenor.socialguardian.interfaces;

import android.widget.TextView;

public interface RefreshFragment {
    void onNameUpdated(int itemId, String newName, TextView tvtitle);

}
