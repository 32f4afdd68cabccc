// Stand-in for the 1.8 server's PlayerConnection, not the real server: packets reach the client's
// scoreboard at once.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {

    private final ClientScoreboard client = new ClientScoreboard();

    public void sendPacket(Packet packet) {
        packet.apply(client);
    }

    public ClientScoreboard getClient() {
        return client;
    }
}
