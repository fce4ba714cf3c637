/*
 * Callback for passing an Appdata list back; Inscrese_AppBlockActivity implements it.
 */
package com.elrenor.socialguardian.interfaces;

import com.elrenor.socialguardian.model.Appdata;

import java.util.List;

public interface Block_AddAppinterfaces {

    void Save_applist(List<Appdata> appdata);
}
