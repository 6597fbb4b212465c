/*
 * Turns animation sound keyframes into client sound playback. Each factory builds a handler from a
 * resolver that maps a keyframe event to an AzSoundContext, or to null for silence. contextual
 * puts every resolver behind the same client-state gate. play then checks the keyframe's sound
 * string, looks it up in the sound handler and plays it with the context's parameters, logging
 * each bad string once through a shared set.
 */
package mod.azure.azurelib.util.client;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Pattern;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Plays animation sound keyframes through Minecraft's normal sound manager.
 *
 * <p>Animation sound identifiers are {@link ResourceLocation} values backed by the client's
 * {@code sounds.json}. The playback context supplies the source position, volume, pitch, and
 * attenuation.</p>
 */
public final class AzAnimationSounds {
    /**
     * An optional lowercase namespace ending in a colon, then a lowercase path that may contain
     * slashes; mod:step.grass and step.grass match, while Step or mod:a:b do not.
     */
    private static final Pattern SOUND_ID = Pattern.compile("(?:[a-z0-9_.-]+:)?[a-z0-9_./-]+");
    /**
     * Shared by both warning kinds, so each distinct sound string is logged at most once.
     */
    private static final Set<String> WARNED = new HashSet<>();

    private AzAnimationSounds() {
    }

    /**
     * Resolves to null, and so to silence, when the entity has no world, is in a server-side world
     * or is dead.
     */
    public static <T extends Entity> AzSoundKeyframeHandler<T> entity() {
        return contextual(event -> {
            final T entity = event.getAnimatable();
            return entity.worldObj == null || !entity.worldObj.isRemote || entity.isDead
                ? null
                : AzSoundContext.spatial(Vec3.createVectorHelper(entity.posX, entity.posY, entity.posZ));
        });
    }

    /**
     * Same gating as entity(), but plays at the block's centre, e.g. a block at 10, 64, -3 plays
     * at 10.5, 64.5, -2.5.
     */
    public static <T extends TileEntity> AzSoundKeyframeHandler<T> blockEntity() {
        return spatial(block -> {
            final World level = block.getWorldObj();
            return level == null || !level.isRemote || block.isInvalid()
                ? null
                : Vec3.createVectorHelper(block.xCoord + 0.5D, block.yCoord + 0.5D, block.zCoord + 0.5D);
        });
    }

    /**
     * A null position from the resolver skips the sound; any other becomes a full-volume,
     * linear-attenuation context.
     */
    public static <T> AzSoundKeyframeHandler<T> spatial(Function<T, Vec3> positionResolver) {
        return contextual(event -> {
            final Vec3 position = positionResolver.apply(event.getAnimatable());
            return position == null ? null : AzSoundContext.spatial(position);
        });
    }

    public static <T> AzSoundKeyframeHandler<T> local() {
        return contextual(event -> AzSoundContext.local());
    }

    public static <T> AzSoundKeyframeHandler<T> contextual(
            AzSoundContextResolver<T> resolver) {
        return event -> {
            final Minecraft minecraft = Minecraft.getMinecraft();
            // The resolver never runs while there is no client world, while the game is paused, or
            // when func_152345_ab returns false.
            if (minecraft.theWorld == null || minecraft.isGamePaused() || !minecraft.func_152345_ab())
                return;
            final AzSoundContext context = resolver.resolve(event);
            // A null context or zero volume never reaches play, so nothing is logged for it
            // either.
            if (context != null && context.volume() > 0F)
                play(event, context);
        };
    }

    private static void play(AzSoundKeyframeEvent<?> event, AzSoundContext context) {
        final String effect = event.getKeyframeData().getSound();
        final Vec3 position = context.position();
        final ResourceLocation id = parseSoundId(effect);
        if (id == null) {
            warnOnce(effect, "Invalid animation sound identifier: {}");
            return;
        }
        final SoundHandler soundHandler = Minecraft.getMinecraft().getSoundHandler();
        // A well-formed name that the sound handler does not know is rejected here before
        // playSound is called.
        if (soundHandler.getSound(id) == null) {
            warnOnce(effect, "Animation sound is not defined in sounds.json: {}");
            return;
        }
        // Coordinates are narrowed to float, and the anonymous subclass returns the context's
        // attenuation instead of the record's own.
        soundHandler.playSound(new PositionedSoundRecord(id, context.volume(), context.pitch(),
            (float) position.xCoord, (float) position.yCoord, (float) position.zCoord) {
            @Override
            public ISound.AttenuationType getAttenuationType() {
                return context.attenuation();
            }
        });
    }

    private static ResourceLocation parseSoundId(String effect) {
        return effect == null || !SOUND_ID.matcher(effect).matches() ? null : new ResourceLocation(effect);
    }

    private static void warnOnce(String effect, String message) {
        // Set.add returns false for a string already present, which suppresses the repeat; a null
        // sound string is recorded the same way.
        if (WARNED.add(effect))
            AzureLib.LOGGER.warn(message, effect);
    }

}
