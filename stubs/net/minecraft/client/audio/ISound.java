/*
 * Stands in for Minecraft's interface of this name: what the sound handler reads to play a sound.
 */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation getPositionedSoundLocation();

    float getVolume();

    float getPitch();

    float getXPosF();

    float getYPosF();

    float getZPosF();

    AttenuationType getAttenuationType();

    enum AttenuationType {
        NONE,
        LINEAR
    }
}
