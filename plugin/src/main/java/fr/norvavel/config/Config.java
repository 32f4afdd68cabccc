/*
 * Keeps the game rules in gamesrules.yml under plugins/TiAndTiWars and copies them into the
 * GameRules values. Construction runs load, which creates the folders and the file if needed and
 * writes every rule's current value into a new file. It then reads back each rule found in the
 * file. The LANG rule then picks the French or English translation, so the plugin's Translate
 * object must be available before Config is built.
 */
package fr.norvavel.config;

import fr.norvavel.TntWars;
import fr.norvavel.gamerules.GameRules;
import fr.norvavel.utils.Chat;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    TntWars tntWars;
    File file;

    FileConfiguration config;

    public Config(TntWars tntWars)
    {
        this.tntWars = tntWars;


        load();

    }

    public void load()
    {
        // mkdir creates only the last folder, so the plugin folder must be made before the backup
        // folder inside it.
        File folder = new File("plugins/TiAndTiWars");

        file = new File("plugins/TiAndTiWars/gamesrules.yml");

        //check if data folder exists
        if(!folder.exists())
        {
            folder.mkdir();
        }

        File backup = new File("plugins/TiAndTiWars/backup");

        if(!backup.exists())
        {
            backup.mkdir();
        }


        if(!getFile().exists())
        {
            try {
                getFile().createNewFile();
                // For a new file, the rules still hold their built-in values, and those are saved
                // as its first content.
                config = YamlConfiguration.loadConfiguration(getFile());
                saveAllGamesRules();

            } catch (IOException e) {
                Bukkit.getConsoleSender().sendMessage(Chat.CANT_CREATE_GAMERULES_FILE.getMessage());
            }
        }else
        {
            config = YamlConfiguration.loadConfiguration(getFile());
        }


        loadGameRules();

    }

    public void loadGameRules()
    {
        for(GameRules gameRules : GameRules.values())
        {
            if(getConfig().contains(gameRules.toString()))
            {
                // Rules missing from the file keep their current value. Present ones are read with
                // getInt, so each rule is stored as a number.
                gameRules.setValue(getConfig().getInt(gameRules.toString()));
            }
        }

        if(GameRules.LANG.allow())
        {
            getTntWars().getTranslate().translateFrensh();
        }else
        {
            getTntWars().getTranslate().translteEnglish();
        }
    }

    /**
     * An existing key is overwritten and a new key is added as a default; the file is saved after
     * each rule.
     */
    public void saveGameRule(GameRules gameRules)
    {
        if(getConfig().contains(gameRules.toString()))
        {
            getConfig().set(gameRules.toString(),gameRules.getValue());
        }else
        {
            getConfig().addDefault(gameRules.toString(),gameRules.getValue());
        }

        saveConfig();



        if(getConfig().contains(gameRules.toString()))
        {
            getConfig().set(gameRules.toString(),gameRules.getValue());
        }else
        {
            getConfig().addDefault(gameRules.toString(),gameRules.getValue());
        }
        saveConfig();

    }

    public void saveAllGamesRules()
    {
        for(GameRules gameRules : getGameRules())
        {
            saveGameRule(gameRules);
        }
        saveConfig();
    }

    public GameRules[] getGameRules()
    {
        return GameRules.values();
    }

    public void saveConfig()
    {
        // Save failures are only printed to the log; callers cannot see them.
        try {
            getConfig().save(getFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public TntWars getTntWars() {
        return tntWars;
    }

    public File getFile() {
        return file;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public String getDataFolderPath()
    {
        return getTntWars().getDataFolder().getPath();
    }
}
