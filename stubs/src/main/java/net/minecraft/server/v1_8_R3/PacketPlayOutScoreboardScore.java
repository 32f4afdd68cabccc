// Stand-in for the 1.8 server's score packet, not the real server. Fields keep the 1.8 names: a the
// entry, b the objective, c the score, d the action.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardScore implements Packet {

    private String a = "";
    private String b = "";
    private int c;
    private EnumScoreboardAction d;

    public PacketPlayOutScoreboardScore() {
    }

    /**
     * Removes that entry from every objective.
     */
    public PacketPlayOutScoreboardScore(String entry) {
        a = entry;
        b = "";
        c = 0;
        d = EnumScoreboardAction.REMOVE;
    }

    @Override
    public void apply(ClientScoreboard client) {
        if (d == EnumScoreboardAction.CHANGE) {
            client.setScore(b, a, c);
        } else {
            client.removeScore(b, a);
        }
    }

    public enum EnumScoreboardAction {
        CHANGE, REMOVE
    }
}
