// Stand-in for Bukkit's CommandSender, not the real Bukkit: only what TntWars calls.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    String getName();

    boolean isOp();

    boolean hasPermission(String name);
}
