/*
 * Stands in for Minecraft's class of this name: its world, block coordinates and validity.
 */
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntity {
    public int xCoord;
    public int yCoord;
    public int zCoord;
    protected World worldObj;
    protected boolean tileEntityInvalid;

    public World getWorldObj() {
        return worldObj;
    }

    public void setWorldObj(World world) {
        this.worldObj = world;
    }

    public boolean isInvalid() {
        return tileEntityInvalid;
    }

    public void invalidate() {
        this.tileEntityInvalid = true;
    }
}
