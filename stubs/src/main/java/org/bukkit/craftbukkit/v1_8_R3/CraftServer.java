// Stand-in for a Minecraft 1.8 server, not the real one: it loads one plugin, enables it and then
// takes console lines (see the README) that make players join, chat, click, move, fight and leave,
// and lets simulated ticks pass. What happens is printed, one line each.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {

    private final PrintStream out;
    private final PluginManager pluginManager;
    private final BukkitScheduler scheduler;
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final World world = new World("world");
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final Set<String> permissions = new HashSet<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean isOp() {
            return true;
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private JavaPlugin plugin;
    private boolean running = true;

    /**
     * The server works in the current folder, and makes its plugins folder there.
     */
    public CraftServer(PrintStream out) {
        this.out = out;
        this.pluginManager = new PluginManager(out);
        this.scheduler = new BukkitScheduler(out);
        new File("plugins").mkdirs();
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar stubs.jar PLUGIN.jar");
            System.exit(2);
        }
        CraftServer server = new CraftServer(System.out);
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (server.isRunning() && (line = in.readLine()) != null) {
            server.execute(line);
        }
        server.shutdown();
    }

    /**
     * Loads the plugin from a jar or a folder of classes, by its plugin.yml, in a class loader of its
     * own that looks in the plugin first, then enables it.
     */
    public void load(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    try {
                        return findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<?, ?> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) declared).entrySet()) {
                Object usage = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("usage") : null;
                String name = String.valueOf(entry.getKey());
                commands.put(name.toLowerCase(), new PluginCommand(name, usage == null ? null : usage.toString()));
            }
        }
        plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main"))).newInstance();
        plugin.init(String.valueOf(description.get("name")), commands);
        try {
            plugin.onEnable();
        } catch (RuntimeException e) {
            error(e);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Disables the plugin, saves the world unless its saving is off, and stops; nothing runs after
     * that.
     */
    public void shutdown() {
        if (!running) {
            return;
        }
        running = false;
        try {
            plugin.onDisable();
        } catch (RuntimeException e) {
            error(e);
        }
        scheduler.cancelTasks();
        pluginManager.unregisterAll();
        if (world.isAutoSave()) {
            world.save();
        }
    }

    public void print(String line) {
        out.println(line);
    }

    private void error(Throwable e) {
        out.print("[error] ");
        e.printStackTrace(out);
    }

    /**
     * Runs one console line.
     */
    public void execute(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty() || words[0].startsWith("#")) {
            return;
        }
        try {
            if (!run(words, line.trim())) {
                print("[server] unknown: " + line);
            }
        } catch (UnknownPlayer | IllegalArgumentException | IndexOutOfBoundsException e) {
            print("[server] unknown: " + line);
        } catch (RuntimeException e) {
            error(e);
        }
    }

    private boolean run(String[] words, String line) {
        switch (words[0]) {
        case "join":
            join(words[1]);
            return true;
        case "op":
            ops.add(player(words[1]).getName().toLowerCase());
            return true;
        case "perm":
            permissions.add(player(words[1]).getName().toLowerCase() + " " + words[2].toLowerCase());
            return true;
        case "chat":
            String[] parts = line.split("\\s+", 3);
            chat(player(parts[1]), parts.length > 2 ? parts[2] : "");
            return true;
        case "click":
            click(player(words[1]), Integer.parseInt(words[2]));
            return true;
        case "use":
            CraftPlayer user = player(words[1]);
            pluginManager.callEvent(new PlayerInteractEvent(user, Action.RIGHT_CLICK_AIR, user.getInventory().getItem(0)));
            return true;
        case "drop":
            drop(player(words[1]));
            return true;
        case "move":
            move(player(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            return true;
        case "hit":
            hit(player(words[1]), words[2], Double.parseDouble(words[3]));
            return true;
        case "hurt":
            CraftPlayer hurt = player(words[1]);
            hurt.damage(new EntityDamageEvent(hurt, DamageCause.valueOf(words[2].toUpperCase()), Double.parseDouble(words[3])));
            return true;
        case "respawn":
            player(words[1]).respawn();
            return true;
        case "food":
            food(player(words[1]), Integer.parseInt(words[2]));
            return true;
        case "break":
            BlockBreakEvent breaking = new BlockBreakEvent(new Block(Material.valueOf(words[2].toUpperCase())), player(words[1]));
            pluginManager.callEvent(breaking);
            print(breaking.isCancelled() ? "cancelled" : "broken");
            return true;
        case "explode":
            explode(Arrays.copyOfRange(words, 1, words.length));
            return true;
        case "open":
            if (!words[2].equals("chest")) {
                return false;
            }
            CraftPlayer opener = player(words[1]);
            Inventory chest = Bukkit.createInventory(null, 27, "Chest");
            opener.openInventory(chest);
            print(opener.getOpenInventory() == chest ? "opened" : "cancelled");
            return true;
        case "ping":
            ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", 20);
            pluginManager.callEvent(ping);
            print("motd " + ping.getMotd());
            print("max " + ping.getMaxPlayers());
            return true;
        case "tick":
            int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
            for (int i = 0; i < ticks && running; i++) {
                scheduler.tick();
            }
            return true;
        case "look":
            look(player(words[1]));
            return true;
        case "quit":
            player(words[1]).quit();
            return true;
        case "stop":
            shutdown();
            return true;
        default:
            return false;
        }
    }

    private CraftPlayer player(String name) {
        CraftPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            throw new UnknownPlayer();
        }
        return player;
    }

    private void join(String name) {
        if (players.containsKey(name.toLowerCase())) {
            throw new UnknownPlayer();
        }
        CraftPlayer player = new CraftPlayer(this, name, world.getSpawnLocation(), scoreboardManager.getMainScoreboard());
        players.put(name.toLowerCase(), player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            print("[join] " + event.getJoinMessage());
        }
    }

    /**
     * Operators and granted permissions are kept by name, for as long as the server runs.
     */
    public boolean isOp(String name) {
        return ops.contains(name.toLowerCase());
    }

    public boolean hasPermission(String name, String node) {
        return isOp(name) || permissions.contains(name.toLowerCase() + " " + node.toLowerCase());
    }

    public void removePlayer(CraftPlayer player) {
        players.remove(player.getName().toLowerCase());
    }

    private void chat(CraftPlayer player, String text) {
        if (text.startsWith("/")) {
            runCommand(player, text.substring(1));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, new LinkedHashSet<Player>(players.values()));
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            for (Player recipient : event.getRecipients()) {
                // This stub prints the text as typed, in a fixed <name> form, so a listener's
                // change to the message or format is not shown. CraftBukkit sends the event's
                // formatted message instead.
                print("[to " + recipient.getName() + "] <" + player.getName() + "> " + text);
            }
        }
    }

    private boolean runCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            // In this stub a failing command prints its stack trace after [error] and the sender
            // gets nothing. CraftBukkit tells the sender that an internal error occurred and logs
            // the failure.
            error(e);
            return false;
        }
    }

    private void click(CraftPlayer player, int slot) {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null) {
            throw new UnknownPlayer();
        }
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
        ItemStack clicked = event.getCurrentItem();
        pluginManager.callEvent(event);
        if (!event.isCancelled() && clicked != null && inventory.getItem(slot) == clicked) {
            inventory.setItem(slot, null);
        }
    }

    private void drop(CraftPlayer player) {
        PlayerDropItemEvent event = new PlayerDropItemEvent(player);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            print("cancelled");
        } else {
            player.getInventory().setItem(0, null);
            print("dropped");
        }
    }

    private void move(CraftPlayer player, double x, double y, double z) {
        Location from = player.getPosition();
        Location to = new Location(from.getWorld(), x, y, z, from.getYaw(), from.getPitch());
        PlayerMoveEvent event = new PlayerMoveEvent(player);
        pluginManager.callEvent(event);
        if (!event.isCancelled() && player.getPosition() == from) {
            player.setPosition(to);
        }
    }

    private void hit(CraftPlayer player, String by, double amount) {
        Entity damager;
        DamageCause cause = DamageCause.ENTITY_ATTACK;
        if (by.equals("tnt") || by.equals("minecart_tnt")) {
            damager = new CraftEntity(by.equals("tnt") ? EntityType.PRIMED_TNT : EntityType.MINECART_TNT);
            cause = DamageCause.ENTITY_EXPLOSION;
        } else if (by.equals("zombie")) {
            damager = new CraftEntity(EntityType.ZOMBIE);
        } else {
            damager = player(by);
        }
        player.damage(new EntityDamageByEntityEvent(damager, player, cause, amount));
    }

    private void food(CraftPlayer player, int level) {
        FoodLevelChangeEvent event = new FoodLevelChangeEvent(player, level);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            print("cancelled");
        } else {
            player.setFoodLevel(event.getFoodLevel());
            print("food " + event.getFoodLevel());
        }
    }

    private void explode(String[] materials) {
        List<Block> blocks = new ArrayList<>();
        for (String material : materials) {
            blocks.add(new Block(Material.valueOf(material.toUpperCase())));
        }
        EntityExplodeEvent event = new EntityExplodeEvent(new CraftEntity(EntityType.PRIMED_TNT), blocks);
        pluginManager.callEvent(event);
        print(event.isCancelled() ? "cancelled" : "exploded " + event.blockList().size());
    }

    private void look(CraftPlayer player) {
        print("[look] at " + player.getPosition());
        print("[look] " + player.getGameMode() + " health " + player.getHealth() + " food " + player.getFoodLevel()
                + " level " + player.getLevel() + (player.isDead() ? " dead" : " alive"));
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) {
                print("[look] slot " + i + " " + describe(inventory.getItem(i)));
            }
        }
        Inventory open = player.getOpenInventory();
        if (open != null) {
            print("[look] open " + open.getName());
            for (int i = 0; i < open.getSize(); i++) {
                if (open.getItem(i) != null) {
                    ItemMeta meta = open.getItem(i).getItemMeta();
                    print("[look] open " + i + " " + describe(open.getItem(i)) + " " + meta.getLore());
                }
            }
        }
        for (String line : player.getHandle().playerConnection.getClient().getSidebar()) {
            print("[look] sidebar " + line);
        }
        Team team = player.getScoreboard().getEntryTeam(player.getName());
        if (team != null) {
            print("[look] team " + team.getName() + " " + team.getPrefix());
        }
    }

    private static String describe(ItemStack item) {
        return item.getType() + " " + item.getAmount() + " " + item.getItemMeta().getDisplayName();
    }

    @Override
    public CommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // Returns a copy taken at the call, unlike CraftBukkit, which returns a read-only live
        // view of the online players.
        return new ArrayList<>(players.values());
    }

    @Override
    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public World getWorld() {
        return world;
    }

    @Override
    public World getWorld(String name) {
        // The name must match exactly here, while CraftBukkit looks worlds up by their lower-cased
        // name.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public int broadcastMessage(String message) {
        // Prints one console line and returns the player count without sending anything to
        // players. CraftBukkit sends the message to each receiver of the user broadcast channel
        // and returns how many got it.
        print("[broadcast] " + message);
        return players.size();
    }

    /**
     * "restart" and "stop" stop the server; another line runs the plugin command it names.
     */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Only these two words and the plugin's own commands are known here, while CraftBukkit
        // dispatches through its whole command map.
        if (commandLine.equals("restart") || commandLine.equals("stop")) {
            print("[server] restarting");
            shutdown();
            return true;
        }
        return runCommand(sender, commandLine);
    }

    private static final class UnknownPlayer extends RuntimeException {
    }
}
