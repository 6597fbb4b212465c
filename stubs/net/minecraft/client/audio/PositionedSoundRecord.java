/*
 * Stands in for Minecraft's class of this name: a sound at a fixed position, attenuated LINEAR.
 */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord implements ISound {
    private final ResourceLocation location;
    private final float volume, pitch, x, y, z;

    public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z) {
        this.location = location;
        this.volume = volume;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ResourceLocation getPositionedSoundLocation() {
        return location;
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }

    public float getXPosF() {
        return x;
    }

    public float getYPosF() {
        return y;
    }

    public float getZPosF() {
        return z;
    }

    /**
     * Fixed LINEAR in this stub; Minecraft's class returns the attenuation type stored when it was
     * constructed.
     */
    public AttenuationType getAttenuationType() {
        return AttenuationType.LINEAR;
    }
}
