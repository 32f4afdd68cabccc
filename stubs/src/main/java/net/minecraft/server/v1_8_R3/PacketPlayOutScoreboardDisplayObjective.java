// Stand-in for the 1.8 server's display objective packet, not the real server. Fields keep the
// 1.8 names: a the slot (1 is the sidebar), b the objective name.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardDisplayObjective implements Packet {

    private int a;
    private String b;

    public PacketPlayOutScoreboardDisplayObjective() {
    }

    @Override
    public void apply(ClientScoreboard client) {
        client.display(a, b);
    }
}
