package callback;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Reports one advert's load and what the user does with it.
 */
public interface AdvertCallback {
    void onLoadSuccess(@Nullable View view);

    void onLoadFailure();

    void onAdShow();

    void onAdClick();

    void onAdDismiss();

    void onAdSkip();
}
