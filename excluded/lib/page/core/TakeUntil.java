/*
 * Relays items from the source until a second observable, other, emits an item or completes; it
 * then disposes the source and completes downstream. An error from either side ends the stream
 * with that error. subscribeActual gives the main observer to downstream as its Disposable first,
 * then subscribes other before source, so an early signal from other can end the stream before the
 * source sends anything. Downstream calls go through HalfSerializer, using the main observer's
 * AtomicInteger value and the shared AtomicThrowable, so signals racing in from the two upstreams
 * are serialized.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntil<T, U> extends AbstractObservableWithUpstream<T, T> {
    public final ObservableSource<? extends U> other;

    public TakeUntil(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        TakeUntilMainObserver<T, U> mainObserver = new TakeUntilMainObserver<>(observer);
        observer.onSubscribe(mainObserver);

        other.subscribe(mainObserver.otherObserver);
        source.subscribe(mainObserver);
    }

    public static final class TakeUntilMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final AtomicReference<Disposable> upstream;

        public final TakeUntilOtherObserver otherObserver;

        public final AtomicThrowable errors;

        public TakeUntilMainObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new TakeUntilOtherObserver();
            this.errors = new AtomicThrowable();
        }

        public void drain() {
            // Disposes the source before completing so that no further onNext races the
            // completion.
            DisposableHelper.dispose(upstream);
            HalfSerializer.onComplete(this.downstream, this, errors);
        }

        public void otherError(Throwable ex) {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onError(downstream, ex, this, errors);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // Disposed state is read only from the source slot, and dispose clears that slot
            // together with the other subscription.
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public void onError(Throwable t) {
            // The source has ended, so the subscription to other is no longer needed.
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onError(this.downstream, t, this, this.errors);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onComplete(downstream, this, errors);
        }

        public final class TakeUntilOtherObserver extends AtomicReference<Disposable> implements Observer<U> {
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(U t) {
                // Only the first item counts; disposing other before drain stops it from sending
                // more.
                DisposableHelper.dispose(this);
                drain();
            }

            @Override
            public void onError(Throwable e) {
                otherError(e);
            }

            @Override
            public void onComplete() {
                drain();
            }
        }
    }
}
