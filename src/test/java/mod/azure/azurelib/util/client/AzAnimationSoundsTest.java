/*
 * Fires sound keyframes through each AzAnimationSounds handler with the stand-in Minecraft as the
 * host, and reads back what its sound handler played, or that nothing played. Each bad sound
 * string is warned of once in the whole run, so only one test uses them.
 */
package mod.azure.azurelib.util.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import mod.azure.azurelib.animation.controller.keyframe.AzSoundKeyframeData;
import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * All tests share the one stub Minecraft and its sound handler, so each test relies on
 * loadClientWorld restoring the world and emptying the played list first.
 */
class AzAnimationSoundsTest {
    private static final Minecraft MINECRAFT = Minecraft.getMinecraft();
    /**
     * This is the stub handler's own list, not a copy, so it fills as sounds play, and clear() on
     * it empties what the handler holds.
     */
    private static final List<String> PLAYED = MINECRAFT.getSoundHandler().played;
    private final World world = new World();

    @BeforeEach
    void loadClientWorld() {
        world.isRemote = true;
        MINECRAFT.theWorld = world;
        // Defining the sound again before each test does no harm because the stub keeps ids in a
        // set; ids that other tests add stay defined too.
        MINECRAFT.getSoundHandler().define("test:ok", "plain");
        PLAYED.clear();
    }

    /**
     * Every fired keyframe uses the defined sound test:ok, so whether anything plays depends only
     * on the handler and the animatable.
     */
    private static <T> void fire(AzSoundKeyframeHandler<T> handler, T animatable) {
        handler.handle(new AzSoundKeyframeEvent<>(animatable, new AzSoundKeyframeData("test:ok")));
    }

    private static void assertPlayedOnly(String line) {
        // This expects exactly one sound, written as the stub's playSound line: location, volume,
        // pitch, position and attenuation.
        assertEquals(Collections.singletonList(line), PLAYED);
    }

    @Test
    void entityPlaysAtItsPositionUnlessDeadOrNotInClientWorld() {
        final AzSoundKeyframeHandler<Entity> handler = AzAnimationSounds.entity();
        final Entity entity = new Entity();
        entity.worldObj = world;
        entity.posX = 1.5D;
        entity.posZ = -3D;
        fire(handler, entity);
        // Only the first fire should play. The dead entity, the entity with no world and the
        // entity in a separate non-remote World must each stay silent. posY is left at 0, so the
        // line reads 0.0.
        entity.isDead = true;
        fire(handler, entity);
        entity.isDead = false;
        entity.worldObj = null;
        fire(handler, entity);
        entity.worldObj = new World();
        fire(handler, entity);
        assertPlayedOnly("test:ok volume 1.0 pitch 1.0 at 1.5, 0.0, -3.0 LINEAR");
    }

    @Test
    void blockEntityPlaysAtBlockCentreUnlessInvalidOrWithoutWorld() {
        final AzSoundKeyframeHandler<TileEntity> handler = AzAnimationSounds.blockEntity();
        final TileEntity block = new TileEntity();
        block.xCoord = 10;
        block.yCoord = 64;
        block.zCoord = -3;
        fire(handler, block);
        block.setWorldObj(world);
        fire(handler, block);
        block.invalidate();
        fire(handler, block);
        // The block coordinates 10, 64, -3 plus half a block on each axis give the centre 10.5,
        // 64.5, -2.5. The first fire, made before setWorldObj, plays nothing.
        assertPlayedOnly("test:ok volume 1.0 pitch 1.0 at 10.5, 64.5, -2.5 LINEAR");
    }

    @Test
    void spatialPlaysAtResolvedPositionAndSkipsNull() {
        // The resolver hands back the animatable itself, so the null fired next stands for a
        // position that could not be resolved.
        final AzSoundKeyframeHandler<Vec3> handler = AzAnimationSounds.spatial(position -> position);
        fire(handler, Vec3.createVectorHelper(4D, 5D, 6D));
        fire(handler, null);
        assertPlayedOnly("test:ok volume 1.0 pitch 1.0 at 4.0, 5.0, 6.0 LINEAR");
    }

    @Test
    void localPlaysAtOriginWithoutAttenuation() {
        fire(AzAnimationSounds.local(), null);
        assertPlayedOnly("test:ok volume 1.0 pitch 1.0 at 0.0, 0.0, 0.0 NONE");
    }

    @Test
    void contextualPlaysResolvedContextAndSkipsNullOrSilent() {
        final AzSoundContext quiet = AzSoundContext.local().withVolume(0.25F).withPitch(1.5F);
        final AzSoundKeyframeHandler<AzSoundContext> handler = AzAnimationSounds.contextual(event -> event.getAnimatable());
        fire(handler, quiet);
        fire(handler, null);
        // Volume 0 is a valid context but counts as silent, so it must not reach the sound
        // handler.
        fire(handler, quiet.withVolume(0F));
        assertPlayedOnly("test:ok volume 0.25 pitch 1.5 at 0.0, 0.0, 0.0 NONE");
    }

    @Test
    void gateKeepsResolverFromRunning() throws InterruptedException {
        final int[] calls = {0};
        final AzSoundKeyframeHandler<Object> handler = AzAnimationSounds.contextual(event -> {
            calls[0]++;
            return AzSoundContext.local();
        });
        // The stub's client thread is the one that first loaded Minecraft, so a new thread counts
        // as off-thread; join lets its fire finish before the checks.
        final Thread other = new Thread(() -> fire(handler, null));
        other.start();
        other.join();
        MINECRAFT.isGamePaused = true;
        fire(handler, null);
        MINECRAFT.isGamePaused = false;
        // Pause is cleared first, so this fire tests only the missing world.
        MINECRAFT.theWorld = null;
        fire(handler, null);
        // A zero sum shows that the resolver never ran and nothing played in any of the three
        // gated cases.
        assertEquals(0, calls[0] + PLAYED.size());
    }

    @Test
    void malformedOrUndefinedSoundsAreNotPlayedAndPlainNamesAreMinecraft() {
        // Defined, so that only the identifier check keeps the malformed ones from playing.
        MINECRAFT.getSoundHandler().define("Step", "mod:a:b");
        // Step and mod:a:b must be rejected even though they are defined, and test:undefined is
        // well-formed but not defined. plain has no colon, so the stub's ResourceLocation reads it
        // as minecraft:plain, which matches the plain defined before each test.
        for (final String sound : new String[] {"Step", "mod:a:b", "", null, "test:undefined", "plain"})
            AzAnimationSounds.local().handle(new AzSoundKeyframeEvent<>(null, new AzSoundKeyframeData(sound)));
        assertPlayedOnly("minecraft:plain volume 1.0 pitch 1.0 at 0.0, 0.0, 0.0 NONE");
    }
}
