/*
 * Offers a static method that takes an ad video listener and a view.
 */
package lib.page.core;

import android.view.View;

import com.amazon.device.ads.DTBAdVideoListener;

public final class DtbVideoHelper {
    public static void attachVideoListener(DTBAdVideoListener videoListener, View webView) {
    }
}
