// Stand-in for the 1.8 server's Packet, not the real server: what a connection sends to a client.
package net.minecraft.server.v1_8_R3;

public interface Packet {

    /**
     * Applies the packet to what the client shows.
     */
    void apply(ClientScoreboard client);
}
