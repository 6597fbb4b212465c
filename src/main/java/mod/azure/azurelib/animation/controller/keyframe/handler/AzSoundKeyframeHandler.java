/*
 * Called by the animation controller each time a playing animation reaches a sound keyframe.
 */
package mod.azure.azurelib.animation.controller.keyframe.handler;

import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

@FunctionalInterface
public interface AzSoundKeyframeHandler<T> {
    void handle(AzSoundKeyframeEvent<T> event);
}
