/*
 * Wraps a block that dispatch runs on the calling thread, once per call.
 */
package unnamed

/**
 * Work posted on the EventBus for the main screen, which runs it on the main thread.
 */
class AppEvent(private val action: () -> Unit) {
    fun dispatch() {
        action()
    }
}
