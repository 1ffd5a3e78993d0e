/*
 * Callback contract for ad lifecycle events: ready, loaded, failed, clicked, impression, closed,
 * cancelled, and app finish.
 */
package lib.page.core;

public interface AdEventListener {
    void onAdReady(AdView view);

    void onAdLoaded(String message, AdView view);

    void onAdFailedToLoad(String errorMsg);

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();

    void onAppFinish();

    void onAdCancel();
}
