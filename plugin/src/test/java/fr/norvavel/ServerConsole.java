package fr.norvavel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.PluginManager;

/**
 * The plugin as the stand-in server loads it from its classes, driven by console lines, in the
 * tests' working folder.
 */
public class ServerConsole {

    /**
     * location.yml with spawn at y 70, red at x 10 and blue at x -10.
     */
    static final String LOCATIONS = "spawn: world:0.5:70.0:0.5:0.0:0.0\n"
            + "red: world:10.5:70.0:0.5:0.0:0.0\n"
            + "blue: world:-9.5:70.0:0.5:0.0:0.0\n";

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final CraftServer server;

    /**
     * A server on what the folder already holds.
     */
    ServerConsole() throws Exception {
        server = new CraftServer(new PrintStream(output, true, "UTF-8"));
        server.load(new File("../classes"));
    }

    /**
     * A server in an emptied folder.
     */
    static ServerConsole fresh() throws Exception {
        delete(new File("plugins"));
        delete(new File("world"));
        return new ServerConsole();
    }

    /**
     * A server in an emptied folder whose location.yml sets all three locations.
     */
    static ServerConsole withLocations() throws Exception {
        return withFile("location.yml", LOCATIONS);
    }

    /**
     * A server in an emptied folder where the plugin's folder holds that file.
     */
    static ServerConsole withFile(String name, String text) throws Exception {
        delete(new File("plugins"));
        delete(new File("world"));
        new File("plugins/TiAndTiWars").mkdirs();
        write("plugins/TiAndTiWars/" + name, text);
        return new ServerConsole();
    }

    /**
     * A started game past its grace: alice, an operator, in blue and bob in red.
     */
    static ServerConsole game(String... before) throws Exception {
        ServerConsole console = withLocations();
        console.run("join alice", "op alice", "join bob");
        console.run(before);
        console.run("chat alice /TntWars start", "tick 80");
        return console;
    }

    /**
     * Runs the lines and returns what they printed.
     */
    String run(String... lines) {
        int from = output.size();
        for (String line : lines) {
            server.execute(line);
        }
        byte[] bytes = output.toByteArray();
        return new String(bytes, from, bytes.length - from, StandardCharsets.UTF_8);
    }

    /**
     * All that the server printed since it started.
     */
    String all() {
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    boolean isRunning() {
        return server.isRunning();
    }

    /**
     * How many event handlers are registered.
     */
    static int handlers() throws Exception {
        Field handlers = PluginManager.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        return ((List<?>) handlers.get(Bukkit.getPluginManager())).size();
    }

    static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    static void write(String path, String text) throws IOException {
        Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
