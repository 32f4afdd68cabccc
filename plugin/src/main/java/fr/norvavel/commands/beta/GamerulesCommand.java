/*
 * Handles /TntWars gamerules. With two arguments it opens the rules GUI or prints the rule list,
 * and with four it changes one GameRules value. Each action has its own permission node, and any
 * other argument count gets the usage line.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.gui.gamerules.GamerulesGui;
import fr.norvavel.utils.Chat;

import org.bukkit.entity.Player;

public class GamerulesCommand extends Command {


    public GamerulesCommand(TntWars tntwars) {
        super(tntwars, "gamerules", "§b/TntWars §egamerules <set/list/gui> (gamerules) (true/false)");
    }

    @Override
    public void onUse(Player player, String[] args) {
        // args[0] is the subcommand name, so "gamerules list" has length 2 and "gamerules set NAME
        // VALUE" has length 4. A length of 3 falls through to the usage line at the end.
        if(args.length == 2){
            if(args[1].equalsIgnoreCase("gui")){
                if(player.hasPermission("TntWars.gamerules.gui")){
                    player.openInventory(new GamerulesGui(getTntWars()).getInventory());
                }else{
                    player.sendMessage(Chat.NO_PERMISSION.getMessage());

                }
            }else if(args[1].equalsIgnoreCase("list")){
                if(player.hasPermission("TntWars.gamerules.list")){
                    sendListOfGameRules(player);
                }else{
                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                }

            }else{
                player.sendMessage(getUsage());
            }
        }
        else if(args.length == 4){
            if(args[1].equalsIgnoreCase("set")){
                if(player.hasPermission("TntWars.gamerules.set")){
                    // A rule name that is not in the list sends nothing back.
                    if(getGamerules().contains(args[2])){
                        // true and false are checked first for every rule, so "set MAX_PLAYERS
                        // true" stores 1 rather than reaching the numeric branch.
                        if(args[3].equalsIgnoreCase("true")){
                            GameRules.valueOf(args[2]).setValue(1);
                        }else if(args[3].equalsIgnoreCase("false")){
                            GameRules.valueOf(args[2]).setValue(0);
                        }else if(args[3].equalsIgnoreCase("FR") || args[3].equalsIgnoreCase("US") || args[3].equalsIgnoreCase("EU")){
                            // The language words only act on LANG. "set LANG FR" stores 1 and
                            // switches to French, while US or EU store 0 and switch to English.
                            // Given for any other rule, they change nothing.
                            if(GameRules.valueOf(args[2]).equals(GameRules.LANG)){
                                if(args[3].equalsIgnoreCase("FR")){
                                    GameRules.LANG.setValue(1);
                                    getTranslate().translateFrensh();
                                    player.sendMessage(Chat.SUCCESS.getMessage());
                                }else{
                                    GameRules.LANG.setValue(0);
                                    getTranslate().translteEnglish();
                                    player.sendMessage(Chat.SUCCESS.getMessage());
                                }
                            }
                        }else if(GameRules.valueOf(args[2]).equals(GameRules.MAX_PLAYERS) || GameRules.valueOf(args[2]).equals(GameRules.DEFAULT_START_TIME) || GameRules.valueOf(args[2]).equals(GameRules.MIN_PLAYERS)){
                            // A value that is not an integer leaves the rule as it was and sends
                            // no message.
                            if(isInt(args[3])){
                                GameRules.valueOf(args[2]).setValue(Integer.valueOf(args[3]));
                            }
                        }
                        else{
                            player.sendMessage(getUsage());
                        }
                    }
                }else{
                    player.sendMessage(Chat.NO_PERMISSION.getMessage());
                }
            }
        }else{
            player.sendMessage(getUsage());
        }
    }
}
