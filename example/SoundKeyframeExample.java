/*
 * Does the host's part: loads a client world into the stand-in Minecraft, defines two sounds as
 * sounds.json would, and fires each sound string given (or a few defaults) through entity(),
 * blockEntity(), local() and contextual(...). The stand-in sound handler prints what is played.
 */
import mod.azure.azurelib.animation.controller.keyframe.AzSoundKeyframeData;
import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;
import mod.azure.azurelib.util.client.AzAnimationSounds;
import mod.azure.azurelib.util.client.AzSoundContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public final class SoundKeyframeExample {
    public static void main(String[] args) {
        final Minecraft minecraft = Minecraft.getMinecraft();
        minecraft.theWorld = new World();
        minecraft.theWorld.isRemote = true;
        minecraft.getSoundHandler().define("example:step.grass", "random.click");
        final Entity entity = new Entity();
        entity.worldObj = minecraft.theWorld;
        entity.posX = 12.25D;
        entity.posY = 65D;
        entity.posZ = -4.75D;
        final TileEntity block = new TileEntity();
        block.setWorldObj(minecraft.theWorld);
        block.xCoord = 10;
        block.yCoord = 64;
        block.zCoord = -3;
        final String[] sounds = args.length > 0 ? args
                : new String[] {"example:step.grass", "Step.Grass", "example:missing", "random.click"};
        for (final String sound : sounds) {
            final AzSoundKeyframeData data = new AzSoundKeyframeData(sound);
            System.out.println("Keyframe " + sound + ":");
            AzAnimationSounds.entity().handle(new AzSoundKeyframeEvent<>(entity, data));
            AzAnimationSounds.blockEntity().handle(new AzSoundKeyframeEvent<>(block, data));
            AzAnimationSounds.local().handle(new AzSoundKeyframeEvent<>(entity, data));
            AzAnimationSounds.<Entity>contextual(event -> AzSoundContext.spatial(Vec3.createVectorHelper(0D, 70D, 8D))
                    .withVolume(0.5F).withPitch(1.5F)).handle(new AzSoundKeyframeEvent<>(entity, data));
        }
    }
}
