/*
 * Checks that the TntWars plugin, once started, announces its load, writes gamesrules.yml with
 * eighteen default rules, and creates location.yml and a backup folder. It also checks that the
 * help reaches operators, or players granted TntWars.help. The last test sets a rule and stops the
 * server, then checks three things: the rule was written as 1, the sidebar is gone, and a new
 * ServerConsole lists the rule as true. The strings given to run are console lines such as join,
 * op, perm, chat, look and stop, and the assertions match the lines printed back.
 */
package fr.norvavel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Start and stop, and the help.
 */
class StartTest {

    @Test
    void startCreatesTheFilesAndHelpAnswersOperators() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        assertTrue(console.all().contains("[console] §b[§cTntWars§b] §cLoading success !"));
        String rules = ServerConsole.read("plugins/TiAndTiWars/gamesrules.yml");
        for (String rule : new String[] { "MAX_PLAYERS: 2", "MIN_PLAYERS: 2", "ALLOW_BREAK_CHEST_HAND: 0",
                "ALLOW_BREAK_CHEST_TNT: 0", "ALLOW_DO_DAMAGE_OWN_TEAM: 0", "ALLOW_PVP: 0",
                "DISCALIFIED_ON_VOID_DEATH: 0", "DISCALIFIED_ON_FALL_DEATH: 0", "KEEP_INVENTORY: 1",
                "KEEP_LEVEL: 1", "UNLIMITED_FOOD: 1", "TEAM_CHAT: 1", "DISCALIFIED_ONLY_ON_TNT_DEATH: 1",
                "DEFAULT_START_TIME: 30", "LANG: 0", "AUTO_RESTART_REGEN: 0", "AUTO_RESTART_ON_END: 1",
                "AUTO_RESPAWN: 1" }) {
            // The trailing newline makes each match end at the value, so MAX_PLAYERS: 2 cannot
            // pass on a line like MAX_PLAYERS: 20; rules that read as true or false are stored as
            // 1 and 0.
            assertTrue(rules.contains(rule + "\n"), rule);
        }
        assertTrue(new File("plugins/TiAndTiWars/location.yml").isFile());
        assertTrue(new File("plugins/TiAndTiWars/backup").isDirectory());

        // One run takes several lines in order and returns what they printed; alice is made an
        // operator before she asks for the help.
        String help = console.run("join alice", "op alice", "chat alice /TntWars help");
        assertTrue(help.contains("[to alice] §b[§4TntWars§b] §cHelp commands\n"
                + "[to alice] §b/TntWars §ehelp\n"
                + "[to alice] §b/TntWars §elocation <set> <blue/red/spawn>\n"
                + "[to alice] §b/TntWars §egamerules <set/list/gui> (gamerules) (true/false)\n"
                + "[to alice] §b/TntWars §estart (can create bug)\n"
                + "[to alice] §b/TntWars §eteam <switch> <player> <team>\n"
                + "[to alice] §b/TntWars §eMap <Restore/Save>\n"), help);
        // With no argument at all, the command answers with the same help header.
        assertTrue(console.run("chat alice /TntWars").contains("[to alice] §b[§4TntWars§b] §cHelp commands"));
        // all() gathers every line printed so far, so any step above that printed an [error] line
        // fails the test.
        assertFalse(console.all().contains("[error]"), console.all());
    }

    @Test
    void helpNeedsItsPermission() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice");
        // A plain player gets no help, and granting the node alone is enough, without making the
        // player an operator.
        assertFalse(console.run("chat alice /TntWars help").contains("Help commands"));
        assertTrue(console.run("perm alice TntWars.help", "chat alice /TntWars help").contains("Help commands"));
    }

    @Test
    void stopSavesTheRulesAndRemovesTheSidebars() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "chat alice /TntWars gamerules set ALLOW_PVP true");
        // Before the stop, alice's client shows a TntWars sidebar, which stopping must take away.
        assertTrue(console.run("look alice").contains("[look] sidebar §cTntWars"));
        console.run("stop");
        assertFalse(console.isRunning());
        // The true set in game is saved as 1, the same 0 and 1 form as the defaults.
        assertTrue(ServerConsole.read("plugins/TiAndTiWars/gamesrules.yml").contains("ALLOW_PVP: 1\n"));
        // Alice is still known after the stop, so look answers, and no sidebar line may remain.
        assertFalse(console.run("look alice").contains("sidebar"));

        // The new console starts on the files the stop just wrote, so listing the rules must show
        // the saved value as true.
        ServerConsole restarted = new ServerConsole();
        restarted.run("join alice", "op alice");
        assertTrue(restarted.run("chat alice /TntWars gamerules list").contains("ALLOW_PVP §e(§atrue§e)"));
    }
}
