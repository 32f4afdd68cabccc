// Stand-in for Bukkit's Vector, not the real Bukkit: a velocity, zero unless set.
package org.bukkit.util;

public class Vector {

    public Vector() {
    }
}
