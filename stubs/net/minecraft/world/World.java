/*
 * Stands in for Minecraft's class of this name: only whether this is the client's copy.
 */
package net.minecraft.world;

public class World {
    public boolean isRemote;
}
