/*
 * Holds one validated, immutable set of playback parameters for an animation sound. Every factory
 * and with-method goes through the constructor, so a derived context is checked again and a bad
 * value throws instead of being stored. The constructor and position() both build a Vec3 from
 * coordinates instead of storing or returning the field given.
 */
package mod.azure.azurelib.util.client;

import java.util.Objects;

import net.minecraft.client.audio.ISound;
import net.minecraft.util.Vec3;

/**
 * Immutable playback description for an animation sound keyframe: a finite position, a non-negative
 * volume, a positive pitch, an attenuation type and a listener-relative flag.
 */
public final class AzSoundContext {
    private final Vec3 position;
    private final float volume;
    private final float pitch;
    private final ISound.AttenuationType attenuation;
    private final boolean relative;

    /**
     * Null checks run first, then the finite checks on the built vector; volume 0F is accepted,
     * while pitch 0F or a NaN volume throws IllegalArgumentException.
     */
    public AzSoundContext(Vec3 position, float volume, float pitch,
            ISound.AttenuationType attenuation, boolean relative) {
        if (position == null || attenuation == null)
            throw new NullPointerException();
        this.position = Vec3.createVectorHelper(position.xCoord, position.yCoord, position.zCoord);
        this.attenuation = attenuation;
        if (!Double.isFinite(this.position.xCoord) || !Double.isFinite(this.position.yCoord)
                || !Double.isFinite(this.position.zCoord))
            throw new IllegalArgumentException("Sound position must be finite");
        if (!Float.isFinite(volume) || volume < 0F)
            throw new IllegalArgumentException("Sound volume must be finite and non-negative");
        if (!Float.isFinite(pitch) || pitch <= 0F)
            throw new IllegalArgumentException("Sound pitch must be finite and positive");
        this.volume = volume;
        this.pitch = pitch;
        this.relative = relative;
    }

    public Vec3 position() {
        return Vec3.createVectorHelper(this.position.xCoord, this.position.yCoord, this.position.zCoord);
    }

    public float volume() {
        return volume;
    }

    public float pitch() {
        return pitch;
    }

    public ISound.AttenuationType attenuation() {
        return attenuation;
    }

    public boolean relative() {
        return relative;
    }

    /**
     * Full volume, unit pitch and LINEAR attenuation; a null or non-finite position throws from
     * the constructor.
     */
    public static AzSoundContext spatial(Vec3 position) {
        return new AzSoundContext(position, 1F, 1F, ISound.AttenuationType.LINEAR, false);
    }

    /**
     * Origin position paired with attenuation NONE and the relative flag set.
     */
    public static AzSoundContext local() {
        return new AzSoundContext(Vec3.createVectorHelper(0D, 0D, 0D), 1F, 1F, ISound.AttenuationType.NONE, true);
    }

    /**
     * Each with-method validates again, so withVolume(-1F) or withPitch(0F) throws.
     */
    public AzSoundContext withVolume(float volume) {
        return new AzSoundContext(position, volume, pitch, attenuation, relative);
    }

    public AzSoundContext withPitch(float pitch) {
        return new AzSoundContext(position, volume, pitch, attenuation, relative);
    }

    public AzSoundContext withAttenuation(ISound.AttenuationType attenuation) {
        return new AzSoundContext(position, volume, pitch, attenuation, relative);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AzSoundContext))
            return false;
        final AzSoundContext other = (AzSoundContext) obj;
        // Double.compare treats 0.0 and -0.0 as different, so contexts at 0 and -0 on any axis are
        // unequal.
        return Double.compare(position.xCoord, other.position.xCoord) == 0
                && Double.compare(position.yCoord, other.position.yCoord) == 0
                && Double.compare(position.zCoord, other.position.zCoord) == 0
                && Float.compare(volume, other.volume) == 0 && Float.compare(pitch, other.pitch) == 0
                && attenuation == other.attenuation && relative == other.relative;
    }

    @Override
    public int hashCode() {
        // Boxed Double and Float hash from their bit patterns, matching the compare-based equals.
        return Objects.hash(position.xCoord, position.yCoord, position.zCoord, volume, pitch, attenuation, relative);
    }

    @Override
    public String toString() {
        return "AzSoundContext[position=" + position + ", volume=" + volume + ", pitch=" + pitch
                + ", attenuation=" + attenuation + ", relative=" + relative + "]";
    }
}
