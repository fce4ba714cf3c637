// Stand-in for androidx.viewbinding's ViewBinding (library not served here): the root view of a generated binding.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
