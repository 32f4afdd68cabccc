// Stand-in for the 1.8 server's objective packet, not the real server. Fields keep the 1.8 names:
// a the objective name, b its title, c the health display, d the mode (0 create, 1 remove, 2 update).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardObjective implements Packet {

    private String a;
    private String b;
    private IScoreboardCriteria.EnumScoreboardHealthDisplay c;
    private int d;

    public PacketPlayOutScoreboardObjective() {
    }

    @Override
    public void apply(ClientScoreboard client) {
        if (d == 1) {
            client.removeObjective(a);
        } else {
            client.setObjective(a, b);
        }
    }
}
