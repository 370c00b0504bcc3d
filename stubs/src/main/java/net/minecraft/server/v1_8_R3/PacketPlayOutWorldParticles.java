// Stand-in for the Spigot 1.8.8 server: particles shown at a position.
package net.minecraft.server.v1_8_R3;

/**
 * Only records its arguments as text and ignores data, which the real packet carries to the
 * client.
 */
public class PacketPlayOutWorldParticles implements Packet {
    private final String text;

    public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z,
            float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
        text = "particles " + particle + " long " + longDistance + " at " + x + "," + y + "," + z + " offset "
                + offsetX + "," + offsetY + "," + offsetZ + " speed " + speed + " count " + count;
    }

    @Override
    public String toString() {
        return text;
    }
}
