/*
 * Drives the game's lifecycle with once-per-second scheduler tasks. load moves GameStats from
 * WATTING to RUNNING and counts time down, calling start at zero. start sets STARTING, assigns
 * random teams, teleports players and clears invincibility after a grace delay. end returns to
 * WATTING, announces the winner and may call restoreMap, which kicks everyone, copies backups made
 * by saveMap over the live worlds and dispatches restart. The time and invincible fields are
 * shared between these methods and their tasks.
 */
package fr.norvavel.core;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.map.WorldUtils;
import fr.norvavel.utils.Chat;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class GameManager extends Core {

	/**
	 * Countdown in seconds; it is reset to the default when players drop below the minimum and when
	 * a game ends.
	 */
	int time = GameRules.DEFAULT_START_TIME.getValue();
	/**
	 * True from construction until the grace task in start clears it; end sets it again.
	 */
	boolean invincible = true;

	public GameManager(TntWars tntWars) {
		super(tntWars);
	}

	public int getMaxPlayers() {
		return GameRules.MAX_PLAYERS.getValue();
	}

	public int getMinPlayers() {
		return GameRules.MIN_PLAYERS.getValue();
	}

	public int getOnlinePlayers() {
		return Bukkit.getOnlinePlayers().size();
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public boolean isInvincible() {
		return invincible;

	}

	public void removeInvincible() {
		invincible = false;

	}

	public void setInvincible() {
		invincible = true;
	}

	public void load() {
		// Both player bounds are inclusive. The state becomes RUNNING at once, so a second call
		// during the countdown fails the WATTING check and starts no second task.
		if (getOnlinePlayers() >= getMinPlayers() && getOnlinePlayers() <= getMaxPlayers() && getGameStats().isWatting()) {
			getGameStats().setRunning();

			// Runs every 20 ticks after a 20-tick delay, one step per second. With time at 11, the
			// first step lowers it to 10 and announces it; messages also go out at 60, 30 and 5
			// down to 1, and start runs on the step after time reaches 0.
			new BukkitRunnable() {
				@Override
				public void run() {
					if (getOnlinePlayers() >= getMinPlayers()) {
						// If the state moved away from RUNNING elsewhere, the countdown stops
						// without resetting time.
						if (getGameStats().isRunning()) {
							if (getTime() > 0) {
								time--;

								if ((getTime() == 60) || (getTime() == 10) || (getTime() == 30)
										|| ((getTime() <= 5) && (getTime() > 0))) {

									Bukkit.broadcastMessage(Chat.RUNNING.getTimeMessage(getTime()));
								}

							} else {
								start();
								cancel();
							}
						} else
							cancel();
					} else {
						// Dropping below the minimum aborts, returns to WATTING and restores the
						// default time, so the next load counts from the start.
						cancel();
						getGameStats().setWatting();
						time = GameRules.DEFAULT_START_TIME.getValue();
						Bukkit.broadcastMessage(Chat.NO_ENGHOUT_PLAYER.getMessage());
					}
					// cancel does not end the current run, so the scoreboard still refreshes on
					// the final step.
					if (getScoreboardManager() != null)
						getScoreboardManager().update();
				}
			}.runTaskTimer(getTntWars(), 20, 20);
		}
	}

	public void start() {
		// The countdown cancels itself after calling start either way, so with undefined locations
		// the game waits for another load.
		if (!getLocations().isDefine()) {
			Bukkit.getConsoleSender().sendMessage("§cError please use /tntwars location set <blue/red/spawn>");
			getGameStats().setWatting();
			return;
		}
		// The difficulty is set on the red location's world even when the STARTING guard below
		// returns early.
		getLocations().getRedLocation().getWorld().setDifficulty(Difficulty.NORMAL);

		if (getGameStats().isStarting())
			return;

		getGameStats().setStarting();

		Bukkit.broadcastMessage(Chat.GAME_START.getMessage());
		// Players in neither team stay where they are, but their inventory is still cleared and
		// their mode set to survival.
		getTeam().randomTeam();
		for (Player pls : Bukkit.getOnlinePlayers()) {
			pls.closeInventory();
			pls.setGameMode(GameMode.SURVIVAL);
			pls.getInventory().clear();
			if (getTeam().isRed(pls)) {
				pls.teleport(getLocations().getRedLocation());
			} else if (getTeam().isBlue(pls)) {
				pls.teleport(getLocations().getBlueLocation());
			}
		}

		// short grace period before players become vulnerable
		new BukkitRunnable() {
			// The first run comes one second in and lowers x from 3 to 2; x reaches 0 at three
			// seconds, and the fourth run clears invincibility.
			int x = 3;

			@Override
			public void run() {
				if (x != 0)
					x -= 1;
				else {
					invincible = false;
					cancel();
				}
			}
		}.runTaskTimer(getTntWars(), 20, 20);
		if (getScoreboardManager() != null)
			getScoreboardManager().update();
	}

	/**
	 * The world is saved first so its files on disk are current. Any earlier backup of it is then
	 * deleted, and the folder named after the world, resolved against the working directory, is
	 * copied to backup/<world>. A copy failure is reported only to the calling player.
	 */
	public void saveMap(Player player) {

		Bukkit.broadcastMessage(Chat.SAVING.getMessage());
		WorldUtils wu = new WorldUtils();
		World w = player.getLocation().getWorld();
		w.save();
		File worldfolder = new File(w.getName());

		File backfolder = new File("plugins/TiAndTiWars/backup/" + w.getName());
		if (backfolder.exists()) {
			wu.deletWorld(backfolder);
		}

		try {
			wu.copyfolder(worldfolder, backfolder);
		} catch (IOException e) {
			e.printStackTrace();
			player.sendMessage("§cError, the world could not be saved");
		}

	}

	public void restoreMap(boolean regenerate) {

		Bukkit.broadcastMessage(Chat.RESTARTING.getMessage());
		// Game rules are written before anyone is kicked or the restart is sent.
		getGameRulesConfig().saveAllGamesRules();
		new BukkitRunnable() {
			// Same timing as the grace task in start: players are kicked on the fourth run, about
			// four seconds after the call.
			int x = 3;

			@Override
			public void run() {
				if (x != 0)
					x -= 1;
				else {
					for (Player pls : Bukkit.getOnlinePlayers())
						pls.kickPlayer("");
					File backfolder = new File("plugins/TiAndTiWars/backup");
					// Without a backup folder nothing is copied and no restart is dispatched.
					if (!backfolder.exists()) {
						Bukkit.broadcastMessage(
								"§cPlease put your world backup folder here plugins/TiAndTiWars/backup/NameOfWorld");
						cancel();
						return;
					}
					File[] allfile = backfolder.listFiles();
					WorldUtils wu = new WorldUtils();
					// The restart is dispatched only when the backup folder has entries; the task
					// ends either way.
					if (allfile.length > 0) {

						// When neither regenerate nor the rule is set, the server restarts without
						// copying any world.
						if (regenerate || GameRules.AUTO_RESTART_REGEN.allow()) {
							for (File file : allfile) {
								if (file.isDirectory()) {
									File same = new File(file.getName());
									// Only backups whose world folder exists and whose world is
									// loaded replace it. The world's saving is turned off first, so
									// that the server does not write it over the copy as it stops.
									if (same.exists()) {
										if (Bukkit.getWorld(same.getName()) != null) {
											Bukkit.getWorld(same.getName()).setAutoSave(false);
											wu.deletWorld(same);
											try {
												wu.copyfolder(file, same);
											} catch (IOException e) {
												// No restart on a half-copied world.
												e.printStackTrace();
												Bukkit.broadcastMessage("§cError, the world could not be restored");
												cancel();
												return;
											}
										}
									}
								}
							}
						}
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "restart");
					}
					cancel();
				}
			}
		}.runTaskTimer(getTntWars(), 20, 20);

	}

	public void end(String winnerTeam) {
		// Invincibility is restored on every call. The rest runs only while STARTING, so a
		// repeated end, or one during the countdown, announces nothing.
		setInvincible();
		if (getGameStats().isStarting()) {
			getGameStats().setWatting();
			time = GameRules.DEFAULT_START_TIME.getValue();
			Bukkit.broadcastMessage(Chat.WIN.getWinnerTeamMessage(winnerTeam));

			if (GameRules.AUTO_RESTART_ON_END.allow())
				restoreMap(false);
			else
				Bukkit.broadcastMessage(Chat.AUTO_RESTART_DESACTIVER.getMessage());
		}
	}

}
