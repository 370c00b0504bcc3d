// Stand-in for the Spigot 1.8.8 server: the tab list's header and footer; the footer is field b.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
    private final IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
        a = header;
    }

    @Override
    public String toString() {
        return "tab header: " + a.getText() + " footer: " + (b == null ? null : b.getText());
    }
}
