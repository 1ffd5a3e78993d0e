/*
 * A keyframe animation with no keyframes whose value always comes from the value callback. The
 * callback gets the fixed default value as both start and end value, and the current progress for
 * all three progress arguments.
 */
package lib.page.core;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Animation that always hands the same static value to its value callback.
 */
public class StaticKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A defaultValue;

    public StaticKeyframe(ValueCallback<A> value) {
        // Without a static value, the callback receives null as both start and end value.
        this(value, null);
    }
    public StaticKeyframe(ValueCallback<A> value, @Nullable A staticValue) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(value);
        this.defaultValue = staticValue;
    }
    @Override public float getEndProgress() {
        return 1f;
    }
    @Override public A getValue() {
        return valueCallback.getValueInternal(
                0f, 0f, defaultValue, defaultValue, getProgress(), getProgress(), getProgress()
        );
    }
    @Override public A getValueAt(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }
    @Override public void setProgress(float progress) {
        this.progress = progress;
    }
    @Override public void onValueChanged() {
        // Sends no change notification while no value callback is set.
        if (valueCallback != null) {
            super.onValueChanged();
        }
    }
}
