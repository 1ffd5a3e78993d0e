/*
 * Adapts a MessageDeframer.Listener so its progress, finish and failure callbacks run on a
 * TransportExecutor instead of the calling thread. Streams take a different path: onStreams drains
 * the producer at once into a local queue, and callers take them one at a time with pollStream, so
 * they never reach the wrapped listener. The posted runnables reach the wrapped listener through
 * the static getListener accessor.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Wraps a {@link MessageDeframer.Listener} and runs its callbacks on the transport executor.
 */
public final class ExecutorListener implements MessageDeframer.Listener {
    public final MessageDeframer.Listener listener;
    public final TransportExecutor transportExecutor;
    /**
     * ArrayDeque is not thread-safe, so onStreams and pollStream must run on one thread or under
     * outside locking.
     */
    public final Queue<InputStream> pendingStreams = new ArrayDeque<InputStream>();

    public ExecutorListener(MessageDeframer.Listener listener, TransportExecutor transportExecutor) {
        this.listener = Preconditions.checkNotNull(listener, "listener");
        this.transportExecutor = Preconditions.checkNotNull(transportExecutor, "transportExecutor");
    }

    public static MessageDeframer.Listener getListener(ExecutorListener executorListener) {
        return executorListener.listener;
    }

    @Override
    public void onStreams(StreamListener.MessageProducer producer) {
        // Pulls until next returns null, so every stream the producer has ready is queued in
        // arrival order.
        while (true) {
            InputStream inputStream = producer.next();
            if (inputStream == null) {
                break;
            }
            pendingStreams.add(inputStream);
        }
    }

    @Override
    public void onProgress(final int dataSize) {
        // The final parameter is captured, so the wrapped listener later sees the value given at
        // this call even though the runnable may run after this method returns.
        transportExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ExecutorListener.getListener(ExecutorListener.this).onProgress(dataSize);
            }
        });
    }

    @Override
    public void onFinished(final boolean success) {
        transportExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ExecutorListener.getListener(ExecutorListener.this).onFinished(success);
            }
        });
    }

    public InputStream pollStream() {
        return pendingStreams.poll();
    }

    @Override
    public void onFailure(final Throwable throwable) {
        transportExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ExecutorListener.getListener(ExecutorListener.this).onFailure(throwable);
            }
        });
    }
    public interface TransportExecutor {

        void execute(Runnable runnable);
    }
}
