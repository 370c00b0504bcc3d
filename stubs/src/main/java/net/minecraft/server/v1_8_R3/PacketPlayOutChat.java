// Stand-in for the Spigot 1.8.8 server: a chat line; position 2 is the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
    private final IChatBaseComponent a;
    private final byte b;

    public PacketPlayOutChat(IChatBaseComponent component, byte position) {
        a = component;
        b = position;
    }

    @Override
    public String toString() {
        return "chat(" + b + "): " + a.getText();
    }
}
