// Stand-in for Bukkit's World, not the real Bukkit: the one world of the stand-in server, kept in
// the folder named after it.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class World {

    private final String name;
    private Difficulty difficulty = Difficulty.EASY;
    private boolean autoSave = true;

    public World(String name) {
        this.name = name;
        new File(name).mkdirs();
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, 64, 0.5, 0, 0);
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }

    public boolean isAutoSave() {
        return autoSave;
    }

    /**
     * Writes the world's state into its folder.
     */
    public void save() {
        File folder = new File(name);
        folder.mkdirs();
        try (PrintWriter writer = new PrintWriter(new File(folder, "level.txt"), "UTF-8")) {
            writer.println("name: " + name);
            writer.println("difficulty: " + difficulty);
            writer.println("autosave: " + autoSave);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
