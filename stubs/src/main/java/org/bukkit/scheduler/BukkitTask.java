// Stand-in for Bukkit's BukkitTask, not the real Bukkit.
package org.bukkit.scheduler;

public interface BukkitTask {

    void cancel();
}
