/*
 * Implements the t8 interface: one overload returns what o9.e() returns, the other delegates to
 * ExtractorsFactoryHelper.
 */
package lib.page.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements com.applovin.impl.t8 {

    @Override
    public final com.applovin.impl.p8[] a() {
        return com.applovin.impl.o9.e();
    }

    @Override
    public com.applovin.impl.p8[] a(Uri uri, Map responseHeaders) {
        return ExtractorsFactoryHelper.createExtractors(this, uri, responseHeaders);
    }
}
