/*
 * Stands in for Minecraft's class of this name: a plain three-component vector.
 */
package net.minecraft.util;

public class Vec3 {
    public double xCoord;
    public double yCoord;
    public double zCoord;

    protected Vec3(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public static Vec3 createVectorHelper(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    @Override
    public String toString() {
        return "(" + xCoord + ", " + yCoord + ", " + zCoord + ")";
    }
}
