// Stand-in for what a 1.8 client shows of the scoreboard packets sent to it, not the real client:
// its objectives, their scores and the one in the sidebar.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClientScoreboard {

    private final Map<String, String> titles = new HashMap<>();
    private final Map<String, Map<String, Integer>> scores = new HashMap<>();
    private String sidebar;

    void setObjective(String name, String title) {
        titles.put(name, title);
        scores.putIfAbsent(name, new LinkedHashMap<>());
    }

    void removeObjective(String name) {
        titles.remove(name);
        scores.remove(name);
        if (name.equals(sidebar)) {
            sidebar = null;
        }
    }

    void display(int slot, String name) {
        if (slot == 1) {
            sidebar = titles.containsKey(name) ? name : null;
        }
    }

    void setScore(String objective, String entry, int score) {
        if (scores.containsKey(objective)) {
            scores.get(objective).put(entry, score);
        }
    }

    /**
     * An empty objective name removes the entry from every objective.
     */
    void removeScore(String objective, String entry) {
        for (Map.Entry<String, Map<String, Integer>> e : scores.entrySet()) {
            if (objective.isEmpty() || objective.equals(e.getKey())) {
                e.getValue().remove(entry);
            }
        }
    }

    /**
     * The sidebar's title, then its entries from the highest score down; empty with no sidebar.
     */
    public List<String> getSidebar() {
        List<String> lines = new ArrayList<>();
        if (sidebar == null) {
            return lines;
        }
        lines.add(titles.get(sidebar));
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(scores.get(sidebar).entrySet());
        entries.sort((x, y) -> y.getValue() - x.getValue());
        for (Map.Entry<String, Integer> entry : entries) {
            lines.add(entry.getKey());
        }
        return lines;
    }
}
