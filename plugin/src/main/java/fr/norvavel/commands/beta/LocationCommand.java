/*
 * Handles /TntWars location set red|blue|spawn using the sender's current position. Each target
 * has its own permission node. The position is written to LocationConfig for later runs and also
 * stored in Locations, so the running game uses it at once.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.utils.Chat;

import org.bukkit.entity.Player;

public class LocationCommand extends Command {

    public LocationCommand(TntWars tntwars) {
        super(tntwars, "location", "§b/TntWars §elocation <set> <blue/red/spawn>");
    }

    @Override
    public void onUse(Player player, String[] args) {
        // Repeats the name match the dispatcher has already made.
        if(args[0].equalsIgnoreCase("location")){
            // Only exactly three arguments are accepted. Three arguments whose second is not "set"
            // send nothing.
            if(args.length == 3){
                if(args[1].equalsIgnoreCase("set")){
                    if(args[2].equalsIgnoreCase("red")){
                        if(player.hasPermission("TntWars.location.set.red")){
                            // The config is saved before the in-memory copy is updated, and both
                            // calls get the player's position at this moment.
                            getLocationConfig().saveRedLocation(player.getLocation());
                            getLocations().setRedSpawn(player.getLocation());
                            player.sendMessage(Chat.SUCCESS.getMessage());
                        }else{
                            player.sendMessage(Chat.NO_PERMISSION.getMessage());
                        }
                    }else if(args[2].equalsIgnoreCase("blue")){
                        if(player.hasPermission("TntWars.location.set.blue")){
                            getLocationConfig().saveBlueLocation(player.getLocation());
                            getLocations().setBlueLocation(player.getLocation());
                            player.sendMessage(Chat.SUCCESS.getMessage());
                        }else{
                            player.sendMessage(Chat.NO_PERMISSION.getMessage());
                        }
                    }else if(args[2].equalsIgnoreCase("spawn")){
                        if(player.hasPermission("TntWars.location.set.spawn")){
                            getLocationConfig().saveSpawnLocation(player.getLocation());
                            getLocations().setSpawnLocation(player.getLocation());
                            player.sendMessage(Chat.SUCCESS.getMessage());
                        }else{
                            player.sendMessage(Chat.NO_PERMISSION.getMessage());
                        }
                    }else if(player.hasPermission("TntWars.location.set.blue") || player.hasPermission("TntWars.location.set.red") || player.hasPermission("TntWars.location.set.spawn")){
                        player.sendMessage("§cFailed ! §b/TntWars §elocation <set> <blue/red/spawn>");
                    }else{
                        player.sendMessage(Chat.NO_PERMISSION.getMessage());
                    }
                }
            }else {
                player.sendMessage(getUsage());
            }
        }
    }
}
