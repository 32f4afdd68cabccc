// Stand-in for Bukkit's scheduler, not the real Bukkit: tasks run on simulated ticks, 20 a second.
package org.bukkit.scheduler;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<Task> tasks = new ArrayList<>();
    private final PrintStream out;
    private long currentTick;

    public BukkitScheduler(PrintStream out) {
        this.out = out;
    }

    /**
     * Runs first after delay ticks, then every period ticks, until cancelled.
     */
    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, currentTick + Math.max(1, delay), Math.max(1, period));
        tasks.add(task);
        return task;
    }

    /**
     * One tick passes: each task that is due runs; one that throws is printed and the others go on.
     */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.cancelled || task.nextRun > currentTick) {
                continue;
            }
            task.nextRun += task.period;
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                out.print("[error] ");
                e.printStackTrace(out);
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }

    public void cancelTasks() {
        for (Task task : tasks) {
            task.cancel();
        }
        tasks.clear();
    }

    private static final class Task implements BukkitTask {
        final Runnable runnable;
        final long period;
        long nextRun;
        boolean cancelled;

        Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
