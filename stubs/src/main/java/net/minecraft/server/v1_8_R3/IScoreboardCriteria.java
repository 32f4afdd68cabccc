// Stand-in for the 1.8 server's IScoreboardCriteria, not the real server: its health display.
package net.minecraft.server.v1_8_R3;

public interface IScoreboardCriteria {

    enum EnumScoreboardHealthDisplay {
        INTEGER, HEARTS
    }
}
