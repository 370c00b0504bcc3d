// Stand-in for the Spigot 1.8.8 server: the particles that the plug-in shows.
package net.minecraft.server.v1_8_R3;

public enum EnumParticle {
    CLOUD, DRIP_LAVA, FLAME, HEART, LAVA, PORTAL, REDSTONE, SLIME, VILLAGER_ANGRY, VILLAGER_HAPPY, WATER_SPLASH
}
