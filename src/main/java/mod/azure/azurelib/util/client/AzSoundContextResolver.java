/*
 * Maps a reached sound keyframe to the context to play it with, or to null for silence.
 */
package mod.azure.azurelib.util.client;

import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

@FunctionalInterface
public interface AzSoundContextResolver<T> {
    AzSoundContext resolve(AzSoundKeyframeEvent<T> event);
}
