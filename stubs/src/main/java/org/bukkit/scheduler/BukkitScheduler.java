// Stand-in for the Bukkit API (see the README): tasks by tick. Every task runs on the one server
// thread when the server advances its ticks; nothing runs by the wall clock.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Integer, Task> tasks = new TreeMap<Integer, Task>();
	private int lastId;
	private long currentTick;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// The plugin is ignored, where Bukkit throws for a null or disabled one.
		return schedule(task, delay, 0);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, Math.max(period, 1));
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/** Advances one tick and runs, in the order they were scheduled, the tasks that are due. */
	public void tick() {
		currentTick++;
		for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
			Task task = tasks.get(id);
			if (task != null && task.next <= currentTick) {
				if (task.period > 0) {
					task.next += task.period;
				} else {
					tasks.remove(id);
				}
				// A task's exception leaves tick and skips the later tasks, where Bukkit logs it.
				task.runnable.run();
			}
		}
	}

	// A delay below one tick runs at the next tick; a period of 0 runs once.
	private int schedule(Runnable runnable, long delay, long period) {
		tasks.put(++lastId, new Task(runnable, currentTick + Math.max(delay, 1), period));
		return lastId;
	}

	private static class Task {
		final Runnable runnable;
		long next;
		final long period;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}
}
