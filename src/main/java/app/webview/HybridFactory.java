/*
 * Returns a HybirdWebPresenter for every HybridType, because getHyBird never reads its type
 * argument.
 */
package app.webview;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class HybridFactory {

    public static WebPageView getHyBird(Context context, FragmentManager fragmentManager, HybridType type) {
        return new HybirdWebPresenter(context, fragmentManager);
    }

    public enum HybridType {
        Web,ReactNative
    }
}
