/*
 * Stand-in for the HTTP client library's request error (see w6): why a request failed.
 */
package lib.page.core;

public class e extends Exception {
    public e(Throwable cause) {
        super(cause);
    }
}
