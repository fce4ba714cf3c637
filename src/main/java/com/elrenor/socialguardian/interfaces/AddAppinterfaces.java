/*
 * Callback contract through which a component hands back an Appdata list.
 */
package com.elrenor.socialguardian.interfaces;

import com.elrenor.socialguardian.model.Appdata;

import java.util.List;

public interface AddAppinterfaces {

    void Save_applist(List<Appdata> appdata);
}
