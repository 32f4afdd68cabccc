/*
 * Handles the /TntWars command for players. The first argument picks a subcommand (help, team,
 * location, gamerules or start), and each branch checks its own permission. Each branch then acts
 * through the shared objects reached via the Core getters: the team registry, the location config
 * and cache, the GameRules enum and the game manager. The constructor fills a list of game rule
 * names once, and that list drives both the validation in 'gamerules set' and the text built by
 * sendListOfGameRules. Console senders get false, so Bukkit shows its usage line, while every
 * player call returns true.
 */
package fr.norvavel.commands;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.gamerules.GamerulesGui;
import fr.norvavel.utils.Chat;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The getters used below (getTeam, getLocations, getLocationConfig, getGameRulesConfig,
 * getTranslate, getGameManager, getTntWars) come from Core.
 */
public class TntWarsCommand extends Core implements CommandExecutor {

    public TntWarsCommand(TntWars tntWars) {
        super(tntWars);
        // The gamerules field initializer has already run at this point, because Java runs
        // instance initializers right after super returns, so the list exists before loadList
        // fills it.
        loadList();
    }

    /**
     * Names of every GameRules constant in declaration order. 'gamerules set' accepts a rule only
     * if its name is in this list, matched case-sensitively.
     */
    ArrayList<String> gamerules = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players are handled, since the branches need a location, an inventory and
        // permissions.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // The subcommand checks below are separate ifs, but args[0] can equal only one
            // keyword, so at most one branch runs, and an unknown keyword gets no reply.
            if (args.length >= 1) {
                if (args[0].equalsIgnoreCase("help")) {
                    if (player.hasPermission("TntWars.help"))
                        help(player);
                    else
                        player.sendMessage(Chat.NO_PERMISSION.getMessage());
                }
                // TEAM COMMAND >> /TntWars team <switch> <player><team>
                if (args[0].equalsIgnoreCase("team")) {
                    if (player.hasPermission("TntWars.team.switch")) {
                        // With fewer than four arguments, a second word other than switch, or a
                        // name matching no online player, the command ends with no reply.
                        if (args.length >= 4) {
                            if (args[1].equalsIgnoreCase("switch")) {
                                String playername = args[2];
                                if (Bukkit.getPlayerExact(playername) != null) {
                                    Player target = Bukkit.getPlayerExact(playername);

                                    // Both red paths do the same thing: the target is moved if it
                                    // has no team or is in the other team, and only a target
                                    // already in red is refused. A move clears the target's whole
                                    // inventory and teleports it to the cached red location.
                                    if (args[3].equalsIgnoreCase("red")) {
                                        if (getTeam().hasTeam(target)) {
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
                                        if (getTeam().hasTeam(target)) {
                                            if (getTeam().isBlue(target)) {
                                                player.sendMessage(Chat.ALEARDY_THIS_TEAM.getMessage());
                                            } else {
                                                getTeam().setBlue(target);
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
                                        // Reached for any team word other than red or blue, in any
                                        // letter case.
                                        player.sendMessage(Chat.TEAM_NOT_FOUNT.getMessage());
                                    }
                                }

                            }
                        }
                    } else {
                        player.sendMessage(Chat.NO_PERMISSION.getMessage());
                    }
                }
                // LOCATION COMMAND >> /TntWars location <set> <red/blue/spawn>
                if (args[0].equalsIgnoreCase("location")) {
                    // Needs exactly three arguments, so '/TntWars location set red extra' falls
                    // through to the usage branch below.
                    if (args.length == 3) {
                        if (args[1].equalsIgnoreCase("set")) {
                            if (args[2].equalsIgnoreCase("red")) {
                                if (player.hasPermission("TntWars.location.set.red")) {
                                    // Stores the sender's current position, then reloads the
                                    // cached locations so that later team teleports use the new
                                    // spot at once.
                                    getLocationConfig().saveRedLocation(player.getLocation());
                                    getLocations().loadLocations();
                                    player.sendMessage(Chat.SUCCESS.getMessage());
                                } else {
                                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                                }
                            } else if (args[2].equalsIgnoreCase("blue")) {
                                if (player.hasPermission("TntWars.location.set.blue")) {
                                    getLocationConfig().saveBlueLocation(player.getLocation());
                                    getLocations().loadLocations();
                                    player.sendMessage(Chat.SUCCESS.getMessage());
                                } else {
                                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                                }
                            } else if (args[2].equalsIgnoreCase("spawn")) {
                                if (player.hasPermission("TntWars.location.set.spawn")) {
                                    getLocationConfig().saveSpawnLocation(player.getLocation());
                                    getLocations().loadLocations();
                                    player.sendMessage(Chat.SUCCESS.getMessage());
                                } else {
                                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                                }
                            } else {
                                // An unknown target word gets no-permission for someone holding
                                // none of the three set permissions, and the usage line for
                                // everyone else.
                                if (!player.hasPermission("TntWars.location.set.blue") && !player.hasPermission("TntWars.location.set.red") && !player.hasPermission("TntWars.location.set.spawn")) {
                                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                                } else {
                                    player.sendMessage("§cFailed ! §b/TntWars §elocation <set> <blue/red/spawn>");
                                }
                            }
                        }
                    } else {
                        if (!player.hasPermission("TntWars.location.set.blue") && !player.hasPermission("TntWars.location.set.red") && !player.hasPermission("TntWars.location.set.spawn")) {
                            player.sendMessage(Chat.NO_PERMISSION.getMessage());
                        } else {
                            player.sendMessage("§cWrong, §b/TntWars §elocation <set> <blue/red/spawn>");
                        }
                    }
                }
                if (args[0].equalsIgnoreCase("gamerules")) {
                    if (args.length >= 2) {
                        // Without the gui permission nothing is sent.
                        if (args[1].equalsIgnoreCase("gui") && player.hasPermission("TntWars.gamerules.gui")) {
                            player.openInventory(new GamerulesGui(getTntWars()).getInventory());
                        }
                    }

                    if (args.length >= 2) {
                        if (args[1].equalsIgnoreCase("list")) {
                            if (player.hasPermission("TntWars.gamerules.list")) {
                                sendListOfGameRules(player);
                            } else {
                                player.sendMessage(Chat.NO_PERMISSION.getMessage());
                            }
                        }

                        if (args[1].equalsIgnoreCase("set")) {
                            if (player.hasPermission("TntWars.gamerules.set")) {
                                if (args.length >= 4) {
                                    // An unknown rule name, or one typed in a different case, is
                                    // answered with the list of valid rules instead.
                                    if (gamerules.contains(args[2])) {
                                        // AUTO_RESTART_REGEN gets an extra check, and a
                                        // non-integer value for it is ignored with no reply.
                                        if (GameRules.valueOf(args[2]).equals(GameRules.AUTO_RESTART_REGEN)) {
                                            if (isInt(args[3])) {
                                                if (Integer.valueOf(args[3]) == 1) {
                                                    // The value 1 is accepted only when the backup
                                                    // folder holds at least one entry. listFiles returns
                                                    // null when the path is missing or is not a
                                                    // directory, and that counts like an empty folder.
                                                    // Any other integer, such as 0 or 5, is stored
                                                    // without this check.
                                                    File file = new File("plugins/TiAndTiWars/backup");
                                                    File[] backups = file.listFiles();
                                                    if (backups != null && backups.length != 0) {
                                                        // Each accepted change sets the enum value in memory
                                                        // and then persists that single rule through the
                                                        // game rules config.
                                                        GameRules.AUTO_RESTART_REGEN.setValue(Integer.valueOf(args[3]));
                                                        getGameRulesConfig().saveGameRule(GameRules.AUTO_RESTART_REGEN);
                                                        player.sendMessage("§aGamerule updated");
                                                    } else {
                                                        player.sendMessage(Chat.GAMESRULES_CHANGE_REGEN.getMessage());
                                                    }
                                                } else {
                                                    GameRules.AUTO_RESTART_REGEN.setValue(Integer.valueOf(args[3]));
                                                    getGameRulesConfig().saveGameRule(GameRules.AUTO_RESTART_REGEN);
                                                    player.sendMessage("§aGamerule updated");
                                                }
                                            }
                                        } else {
                                            // For every other rule any integer is accepted, with
                                            // no range check here.
                                            if (isInt(args[3])) {
                                                GameRules.valueOf(args[2]).setValue(Integer.valueOf(args[3]));
                                                getGameRulesConfig().saveGameRule(GameRules.valueOf(args[2]));
                                                player.sendMessage("§aGamerule updated");
                                            } else {

                                                // A non-integer value is read as a language code on
                                                // LANG alone: FR sets it to 1, US or EU sets it to 0.
                                                if (GameRules.valueOf(args[2]).equals(GameRules.LANG) && args[3].equalsIgnoreCase("FR")) {
                                                    GameRules.LANG.setValue(1);
                                                } else if (GameRules.valueOf(args[2]).equals(GameRules.LANG) && (args[3].equalsIgnoreCase("US") || args[3].equalsIgnoreCase("EU"))) {
                                                    GameRules.LANG.setValue(0);
                                                } else {
                                                    player.sendMessage("§cNot success");
                                                }
                                                // Runs whether or not the language word was
                                                // recognised, even after 'Not success' and for a
                                                // rule other than LANG given a non-integer. Each
                                                // time, the messages are rebuilt from the current
                                                // LANG and LANG is saved again.
                                                if (GameRules.LANG.getValue() == 0) {
                                                    getTranslate().translteEnglish();
                                                } else {
                                                    getTranslate().translateFrensh();
                                                }
                                                getGameRulesConfig().saveGameRule(GameRules.LANG);
                                            }

                                        }
                                    } else {
                                        sendListOfGameRules(player);
                                    }
                                } else {
                                    player.sendMessage("§b/TntWars §egamerules <set/list> (gamerules) (value) >> 1 and more == true 0 == false");
                                }
                            } else {
                                player.sendMessage(Chat.NO_PERMISSION.getMessage());
                            }
                        }

                    } else {
                        player.sendMessage("§b/TntWars §egamerules <set/list> (gamerules) (value) >> 1 and more == true 0 == false");
                    }

                }
                // Starts the game at once through the game manager, with no player count or
                // location check in this class.
                if (args[0].equalsIgnoreCase("start")) {
                    if (player.hasPermission("TntWars.start")) {
                        getGameManager().start();
                    } else {
                        player.sendMessage(Chat.NO_PERMISSION.getMessage());
                    }
                }
            } else {
                // A bare /TntWars shows the help whatever the sender's help permission.
                help(player);
            }
            return true;
        }
        return false;
    }

    /**
     * Sends the usage lines unconditionally; callers decide whether the sender may see them.
     */
    public void help(Player player) {
        player.sendMessage("§b[§4TntWars§b] §cHelp commands");
        player.sendMessage("§b/TntWars §ehelp");
        player.sendMessage("§b/TntWars §elocation <set> <blue/red/spawn>");
        player.sendMessage("§b/TntWars §egamerules <set/list/gui> (gamerules) (value) >> 1 and more == true 0 == false");
        player.sendMessage("§b/TntWars §estart (can create bug)");
        player.sendMessage("§b/TntWars §eteam <switch> <player> <team>");

    }

    /**
     * Adds one entry per GameRules constant in declaration order. It is called once from the
     * constructor; another call would add every name a second time.
     */
    public void loadList() {
        for (GameRules gr : GameRules.values()) {
            gamerules.add(gr.toString());
        }
    }


    /**
     * Reports whether Integer.valueOf parses the text: '12' and '-3' pass, while '1.5', 'abc' and
     * '2147483648' (beyond int range) fail.
     */
    public boolean isInt(String string) {
        try {
            Integer.valueOf(string);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Builds one chat line listing every rule with its current value. LANG shows EU/US for 0 and
     * FR for anything else, and MIN_PLAYERS and MAX_PLAYERS show the raw number. Every other rule
     * shows true for 1, false for 0 and the number otherwise. Each entry, the last one included,
     * ends with ' , §c', so a rule at 0 renders as 'NAME §e(§cfalse§e) , §c'.
     */
    public void sendListOfGameRules(Player player) {
        StringBuilder sb = new StringBuilder();
        for (String string : gamerules) {
            if (string.equalsIgnoreCase(GameRules.LANG.toString())) {
                if (GameRules.LANG.getValue() == 0) {
                    sb.append(string + " §e(§eEU/US§e)").append(" , §c");
                } else {
                    sb.append(string + " §e(§eFR§e)").append(" , §c");
                }
            } else if (string.equalsIgnoreCase(GameRules.MIN_PLAYERS.toString()) || string.equalsIgnoreCase(GameRules.MAX_PLAYERS.toString())) {
                sb.append(string + " §e(§e" + GameRules.valueOf(string).getValue() + "§e)").append(" , §c");
            } else {
                if (GameRules.valueOf(string).getValue() == 1)
                    sb.append(string + " §e(§atrue§e)").append(" , §c");
                else if (GameRules.valueOf(string).getValue() == 0) {
                    sb.append(string + " §e(§cfalse§e)").append(" , §c");
                } else {
                    sb.append(string + " §e(§e" + GameRules.valueOf(string).getValue() + "§e)").append(" , §c");
                }
            }
        }

        // The leading §c colours the first rule name, and each entry's trailing separator colours
        // the next name.
        player.sendMessage("§c" + sb.toString());
    }
}
