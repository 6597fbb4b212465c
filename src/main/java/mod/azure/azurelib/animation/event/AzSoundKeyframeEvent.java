/*
 * One reached sound keyframe: the object being animated and the keyframe's data.
 */
package mod.azure.azurelib.animation.event;

import mod.azure.azurelib.animation.controller.keyframe.AzSoundKeyframeData;

public final class AzSoundKeyframeEvent<T> {
    private final T animatable;
    private final AzSoundKeyframeData keyframeData;

    public AzSoundKeyframeEvent(T animatable, AzSoundKeyframeData keyframeData) {
        this.animatable = animatable;
        this.keyframeData = keyframeData;
    }

    public T getAnimatable() {
        return animatable;
    }

    public AzSoundKeyframeData getKeyframeData() {
        return keyframeData;
    }
}
