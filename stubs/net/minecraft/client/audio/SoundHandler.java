/*
 * Stands in for Minecraft's class of this name. It knows the sounds that the host defines, as
 * sounds.json would; with no audio device here, playSound prints a line for each sound and keeps
 * the lines, in order, in played.
 */
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class SoundHandler {
    public final List<String> played = new ArrayList<>();
    private final Set<ResourceLocation> defined = new HashSet<>();

    public void define(String... names) {
        for (final String name : names)
            defined.add(new ResourceLocation(name));
    }

    /** The sound's id when it is defined, otherwise null. */
    public ResourceLocation getSound(ResourceLocation id) {
        return defined.contains(id) ? id : null;
    }

    public void playSound(ISound sound) {
        final String line = sound.getPositionedSoundLocation() + " volume " + sound.getVolume() + " pitch "
                + sound.getPitch() + " at " + sound.getXPosF() + ", " + sound.getYPosF() + ", " + sound.getZPosF()
                + " " + sound.getAttenuationType();
        played.add(line);
        System.out.println("Played " + line);
    }
}
