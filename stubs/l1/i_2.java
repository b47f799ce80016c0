// Stand-in for the Mobile Ads SDK's banner view; it shows no content.
package l1;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    private c_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    /**
     * Ignored here, although the SDK's banner needs a size and unit ID before it loads.
     */
    public void setAdSize(g_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(f_2 request) {
        m_2 error = request.load(getContext());
        if (error != null) {
            adListener.e(error);
        } else {
            adListener.g();
        }
    }
}
