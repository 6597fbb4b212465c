/*
 * Stands in for Minecraft's class of this name: its world, position and whether it is dead.
 */
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public boolean isDead;
}
