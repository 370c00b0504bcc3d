// Stand-in for the Spigot 1.8.8 server: a player's connection; it keeps every packet sent.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    public final List<Packet> sent = new ArrayList<>();

    public void sendPacket(Packet packet) {
        sent.add(packet);
    }
}
