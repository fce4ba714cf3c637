// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (library not served here): start() shows nothing, so no item is ever dismissed.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

public class MaterialShowcaseSequence {

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        return this;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
    }

    public void start() {
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
