/*
 * Base of the /TntWars subcommands. Each carries the name the dispatcher compares with the first
 * argument, a usage line, and a list of every GameRules constant as text. Subclasses implement
 * onUse and share isInt and sendListOfGameRules.
 */
package fr.norvavel.commands.beta;

import fr.norvavel.TntWars;
import fr.norvavel.core.Core;
import fr.norvavel.gamerules.GameRules;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public abstract class Command extends Core {

    String name;
    ArrayList<String> gamerules;
    String usage;

    public Command(TntWars tntwars, String name, String usage) {
        super(tntwars);
        this.name = name;
        gamerules = new ArrayList<>();
        this.usage = usage;
        // Filled once per instance with the toString of each constant. GamerulesCommand tests
        // membership with contains, so a rule name must match exactly, case included.
        for(GameRules gr : GameRules.values()){
            gamerules.add(gr.toString());
        }
    }
    public String getUsage(){
        return usage;
    }
    public abstract void onUse(Player player, String[] args);
    public String getName(){
        return name;
    }

    public ArrayList<String> getGamerules(){
        return gamerules;
    }

    /**
     * Returns true when Integer.valueOf accepts the text. "12" and "-3" pass, while "12a" fails
     * and "3000000000" fails because it overflows an int.
     */
    public boolean isInt(String string){
        try{
            Integer.valueOf(string);
            return true;
        }catch(NumberFormatException e){
            return false;
        }
    }
    /**
     * Builds a single line. LANG shows EU/US for value 0 and FR otherwise, and the player limits
     * show their number. Any other rule shows true for 1, false for 0 and the raw number for
     * anything else, so a value of 30 prints (30).
     */
    public void sendListOfGameRules(Player player){
        StringBuilder sb = new StringBuilder();
        for (String string : getGamerules()) {
            if(string.equalsIgnoreCase(GameRules.LANG.toString())){
                if(GameRules.LANG.getValue() == 0){
                    sb.append(string + " §e(§eEU/US§e)").append(" , §c");
                }else{
                    sb.append(string + " §e(§eFR§e)").append(" , §c");
                }

            }else if(string.equalsIgnoreCase(GameRules.MIN_PLAYERS.toString()) || string.equalsIgnoreCase(GameRules.MAX_PLAYERS.toString())){
                sb.append(string + " §e(§e" + GameRules.valueOf(string).getValue() + "§e)").append(" , §c");
            }else{
                if(GameRules.valueOf(string).getValue() == 1){
                    sb.append(string + " §e(§atrue§e)").append(" , §c");
                }else if(GameRules.valueOf(string).getValue() == 0){
                    sb.append(string + " §e(§cfalse§e)").append(" , §c");
                }else{
                    sb.append(string + " §e(§e" + GameRules.valueOf(string).getValue() + "§e)").append(" , §c");
                }
            }
        }
        player.sendMessage("§c" + sb.toString());
    }

}
