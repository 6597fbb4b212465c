/*
 * Stands in for Minecraft's class of this name: a domain:path name, with domain minecraft when
 * the string has no colon.
 */
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String name) {
        final int colon = name.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : name.substring(0, colon);
        this.path = name.substring(colon + 1);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResourceLocation && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
