/*
 * Checks that AzSoundContext's factories and with-methods give the values asked for, that every
 * bad value throws, derived contexts included, and that equals tells 0.0 from -0.0.
 */
package mod.azure.azurelib.util.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.client.audio.ISound.AttenuationType;
import net.minecraft.util.Vec3;
import org.junit.jupiter.api.Test;

class AzSoundContextTest {
    private static Vec3 at(double x, double y, double z) {
        return Vec3.createVectorHelper(x, y, z);
    }

    @Test
    void factoriesAndWithMethodsGiveTheValuesAskedAndEqualsTellsZeroSigns() {
        // Each with-method replaces only its own value. Volume 0 is accepted here, unlike a
        // negative volume or a zero pitch below.
        assertEquals(new AzSoundContext(at(1D, 2D, 3D), 0F, 2F, AttenuationType.NONE, false),
                AzSoundContext.spatial(at(1D, 2D, 3D)).withVolume(0F).withPitch(2F).withAttenuation(AttenuationType.NONE));
        // local gives the origin, volume 1, pitch 1, no attenuation and true as the last argument,
        // where spatial gives false.
        assertEquals(new AzSoundContext(at(0D, 0D, 0D), 1F, 1F, AttenuationType.NONE, true), AzSoundContext.local());
        // Java's == finds 0.0 and -0.0 equal, so this passes only if equals compares the
        // coordinates some other way.
        assertNotEquals(AzSoundContext.spatial(at(0D, 0D, 0D)), AzSoundContext.spatial(at(0D, -0D, 0D)));
    }

    @Test
    void badValuesThrow() {
        // Non-finite coordinates are refused, NaN and infinities alike.
        assertThrows(IllegalArgumentException.class, () -> AzSoundContext.spatial(at(0D, Double.NaN, 0D)));
        assertThrows(IllegalArgumentException.class, () -> AzSoundContext.spatial(at(0D, 0D, Double.NEGATIVE_INFINITY)));
        assertThrows(IllegalArgumentException.class, () -> AzSoundContext.local().withVolume(Float.NaN));
        assertThrows(IllegalArgumentException.class, () -> AzSoundContext.local().withVolume(-1F));
        assertThrows(IllegalArgumentException.class, () -> AzSoundContext.local().withPitch(0F));
        // Null arguments throw NullPointerException rather than IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> AzSoundContext.spatial(null));
        assertThrows(NullPointerException.class, () -> AzSoundContext.local().withAttenuation(null));
    }
}
