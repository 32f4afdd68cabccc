// Stand-in for Bukkit's HandlerList, not the real Bukkit: only what TntWars calls.
package org.bukkit.event;

import org.bukkit.Bukkit;

public final class HandlerList {

    private HandlerList() {
    }

    /**
     * Unregisters every handler of the listener.
     */
    public static void unregisterAll(Listener listener) {
        Bukkit.getPluginManager().unregisterAll(listener);
    }
}
