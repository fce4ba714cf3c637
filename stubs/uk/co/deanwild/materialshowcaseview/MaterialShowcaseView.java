// Stand-in for MaterialShowcaseView's MaterialShowcaseView (library not served here): one tour step, built but never shown.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class MaterialShowcaseView {

    private MaterialShowcaseView() {
    }

    // Nothing is stored, so there is nothing to reset.
    public static void resetSingleUse(Context context, String showcaseID) {
    }

    public static class Builder {

        public Builder(Activity activity) {
        }

        public Builder setTarget(View target) {
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            return this;
        }

        public Builder setContentText(CharSequence text) {
            return this;
        }

        public Builder setDismissTextColor(int textColour) {
            return this;
        }

        public MaterialShowcaseView build() {
            return new MaterialShowcaseView();
        }
    }
}
