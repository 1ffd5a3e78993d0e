/*
 * Stand-in for the HTTP client library's request priority (see w6): the priority of the thread
 * that runs a request.
 */
package lib.page.core;

public enum tp3 {
    MEDIUM(Thread.NORM_PRIORITY);

    final int threadPriority;

    tp3(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
