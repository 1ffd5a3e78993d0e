/*
 * Stand-in for the HTTP client library's string-response listener (see w6): b gets the body of a
 * successful request, a the error of a failed one; both on the main thread.
 */
package lib.page.core;

public interface jm4 {
    void a(e error);

    void b(String response);
}
