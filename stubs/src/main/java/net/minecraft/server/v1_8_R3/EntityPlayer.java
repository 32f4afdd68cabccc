// Stand-in for the 1.8 server's EntityPlayer, not the real server: the handle of a player.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

    public final PlayerConnection playerConnection = new PlayerConnection();
}
