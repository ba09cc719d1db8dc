// Stand-in for the A/B testing SDK wrapper (an outside analytics service): it keeps the consent and
// switch the app gives it and starts no experiment.
package abtest;

import android.content.Context;

public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();
    private Context context;
    private boolean agreePrivacy;
    private boolean openAbTest;

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context, String uid, boolean debug) {
        this.context = context;
    }

    public void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setOpenAbTest(boolean open) {
        openAbTest = open;
    }
}
