// Stands in for the showcase library's GuideListener (com.github.mreram:showcaseview is not served):
// told when a GuideView is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {

    void onDismiss(View view);
}
