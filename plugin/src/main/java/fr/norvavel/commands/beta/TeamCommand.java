/*
 * Handles /TntWars team switch <player> <red|blue>. It moves an online player into a team, empties
 * their inventory and teleports them to that team's spawn. The sender is told the outcome, and the
 * scoreboard is refreshed afterwards. Players without TntWars.team.switch, with too few arguments,
 * or with a first word other than switch get no reply.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TeamCommand extends Command {

    public TeamCommand(TntWars tntwars) {
        super(tntwars, "team", "§b/TntWars §eteam <switch> <player> <team>");
    }

    @Override
    public void onUse(Player player, String[] args) {
        if (player.hasPermission("TntWars.team.switch")) {
            // Arguments past the fourth are ignored.
            if (args.length >= 4) {
                if (args[1].equalsIgnoreCase("switch")) {
                    String playername = args[2];

                    // getPlayerExact needs the full name of an online player. An unknown or
                    // offline name sends nothing.
                    if (Bukkit.getPlayerExact(playername) != null) {
                        Player target = Bukkit.getPlayerExact(playername);


                        if (args[3].equalsIgnoreCase("red")) {

                            // A player already in red only gets the notice and keeps their
                            // inventory and position. A player in blue or in no team is moved the
                            // same way.
                            if (getTeam().hasTeam(target)) { //If player is already in a Team

                                if (getTeam().isRed(target)) {
                                    player.sendMessage(Chat.ALEARDY_THIS_TEAM.getMessage());


                                } else {
                                    getTeam().setRed(target);
                                    player.sendMessage(Chat.SUCCESS_MOVED_TEAM.getSuccesMovedTeam("§cRed"));
                                    target.getInventory().clear();
                                    target.teleport(getLocations().getRedLocation());
                                }
                            } else {
                                getTeam().setRed(target);
                                player.sendMessage(Chat.SUCCESS_MOVED_TEAM.getSuccesMovedTeam("§cRed"));
                                target.getInventory().clear();
                                target.teleport(getLocations().getRedLocation());
                            }

                        } else if (args[3].equalsIgnoreCase("blue")) {
                            // Mirrors the red branch, using isBlue, setBlue and the blue spawn.
                            if (getTeam().hasTeam(target)) {

                                if (getTeam().isBlue(target)) {
                                    player.sendMessage(Chat.ALEARDY_THIS_TEAM.getMessage());

                                } else {
                                    getTeam().setBlue(target);
                                    // The blue confirmation goes to the sender, as the red one does.
                                    player.sendMessage(Chat.SUCCESS_MOVED_TEAM.getSuccesMovedTeam("§bBlue"));
                                    target.getInventory().clear();
                                    target.teleport(getLocations().getBlueLocation());

                                }
                            } else {
                                getTeam().setBlue(target);
                                player.sendMessage(Chat.SUCCESS_MOVED_TEAM.getSuccesMovedTeam("§bBlue"));
                                target.getInventory().clear();
                                target.teleport(getLocations().getBlueLocation());
                            }
                        } else {
                            // Reached by any team word other than red or blue, compared ignoring
                            // case.
                            player.sendMessage(Chat.TEAM_NOT_FOUNT.getMessage());
                        }
                    }
                    // Runs for every switch request that gets this far, including when the target
                    // was not found or was already in the team.
                    if (getScoreboardManager() != null) {
                        getScoreboardManager().update();
                    }

                }
            }

        }
    }
}
