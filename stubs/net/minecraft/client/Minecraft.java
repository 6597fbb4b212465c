/*
 * Stands in for Minecraft's class of this name: the one client, its world, its pause state, its
 * sound handler, and which thread is its own (the thread that made it).
 */
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World theWorld;
    public boolean isGamePaused;
    private final Thread clientThread = Thread.currentThread();
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    public boolean isGamePaused() {
        return isGamePaused;
    }

    public boolean func_152345_ab() {
        return Thread.currentThread() == clientThread;
    }

    public SoundHandler getSoundHandler() {
        return soundHandler;
    }
}
