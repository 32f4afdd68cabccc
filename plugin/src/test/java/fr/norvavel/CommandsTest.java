/*
 * Drives each /TntWars subcommand through ServerConsole, which loads the plugin into a server,
 * runs console lines such as join, op, chat, move and tick, and returns only the output those
 * lines printed. Each test starts from ServerConsole.fresh or withLocations, so the plugins and
 * world folders are emptied first. The only state a test sees is what it writes itself. Results
 * are checked in the chat replies and in the files the plugin writes under plugins/TiAndTiWars,
 * such as location.yml and the backup copy of the world.
 */
package fr.norvavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * The /TntWars subcommands.
 */
class CommandsTest {

    /**
     * Shared with LobbyTest, so every chat expectation here carries the same prefix that the
     * plugin puts before its messages.
     */
    static final String PREFIX = LobbyTest.PREFIX;
    /**
     * The refusal a player without permission gets in the default English. A test that has
     * switched LANG to FR expects a different text.
     */
    static final String NO_PERMISSION = PREFIX + "§cYou do not have permission.\n";

    @Test
    void locationSetKeepsThePositionAndUsesItAtOnce() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        // alice must be an operator to use location set, and the position she holds when she sends
        // the command is the one stored.
        console.run("join alice", "op alice", "move alice 5 80 5");
        assertTrue(console.run("chat alice /TntWars location set spawn").contains("[to alice] " + PREFIX + "§aSucess\n"));
        console.run("move alice 1 70 1", "chat alice /TntWars location set red", "move alice 2 70 2",
                "chat alice /TntWars location set blue");
        String saved = ServerConsole.read("plugins/TiAndTiWars/location.yml");
        // Each location is stored as the world name, then the three coordinates, then two zero
        // fields, all separated by colons.
        assertTrue(saved.contains("spawn: world:5.0:80.0:5.0:0.0:0.0\n") && saved.contains("red: world:1.0:70.0:1.0:0.0:0.0\n")
                && saved.contains("blue: world:2.0:70.0:2.0:0.0:0.0\n"), saved);
        // Two moves below y 0 trigger the void return, as in LobbyTest. alice lands at 5 80 5, so
        // the spawn set above is used without a restart.
        console.run("move alice 0 -1 0", "move alice 0 -2 0");
        assertTrue(console.run("look alice").contains("[look] at world 5.0 80.0 5.0\n"));
    }

    @Test
    void locationSetAnswersItsErrors() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "join bob");
        // An unknown location name gets the usage line with a Failed prefix, while a missing name
        // gets the bare usage line.
        assertTrue(console.run("chat alice /TntWars location set green")
                .contains("[to alice] §cFailed ! §b/TntWars §elocation <set> <blue/red/spawn>\n"));
        assertTrue(console.run("chat alice /TntWars location set").contains("[to alice] §b/TntWars §elocation <set> <blue/red/spawn>\n"));
        assertTrue(console.run("chat bob /TntWars location set red").contains("[to bob] " + NO_PERMISSION));
        // None of the three refused calls may store a location. Any stored entry is longer than
        // three bytes, so the file must stay at most that long.
        assertFalse(new File("plugins/TiAndTiWars/location.yml").length() > 3);
    }

    @Test
    void gamerulesListShowsEveryRuleOnOneLine() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "join bob");
        String list = console.run("chat alice /TntWars gamerules list");
        // The rules come in a fixed order on one line, joined by ' , '. Numbers and text are shown
        // in §e, true in §a and false in §c.
        assertTrue(list.startsWith("[to alice] §cMAX_PLAYERS §e(§e2§e) , §cMIN_PLAYERS §e(§e2§e) , §cALLOW_BREAK_CHEST_HAND §e(§cfalse§e) , "), list);
        // The line ends with a trailing separator followed by a bare §c, so the last check
        // includes that tail.
        assertTrue(list.contains(" , §cKEEP_INVENTORY §e(§atrue§e) , ") && list.contains(" , §cDEFAULT_START_TIME §e(§e30§e) , ")
                && list.contains(" , §cLANG §e(§eEU/US§e) , ") && list.contains(" , §cAUTO_RESPAWN §e(§atrue§e) , §c\n"), list);
        assertTrue(console.run("chat bob /TntWars gamerules list").contains("[to bob] " + NO_PERMISSION));
    }

    @Test
    void gamerulesSetTakesOnlyTheValuesARuleAccepts() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "join bob");
        // "many" is not a number, so MIN_PLAYERS keeps its default of 2, as the list below
        // confirms.
        console.run("chat alice /TntWars gamerules set ALLOW_PVP true", "chat alice /TntWars gamerules set KEEP_LEVEL false",
                "chat alice /TntWars gamerules set MAX_PLAYERS 8", "chat alice /TntWars gamerules set MIN_PLAYERS many");
        // From here on LANG is FR, which is why bob's refusal at the end is the French text.
        assertTrue(console.run("chat alice /TntWars gamerules set LANG FR").contains("[to alice] " + PREFIX + "§aSucess\n"));
        // A number given for a true/false rule is refused with the gamerules usage line.
        assertTrue(console.run("chat alice /TntWars gamerules set ALLOW_PVP 3").contains("[to alice] §b/TntWars §egamerules <set/list/gui>"));
        // TEAM_CHAT FR is refused, and the lower-case rule name does not reach ALLOW_PVP, which
        // the list still shows as true.
        console.run("chat alice /TntWars gamerules set TEAM_CHAT FR", "chat alice /TntWars gamerules set allow_pvp false");
        String list = console.run("chat alice /TntWars gamerules list");
        assertTrue(list.contains("§cALLOW_PVP §e(§atrue§e)") && list.contains("§cKEEP_LEVEL §e(§cfalse§e)")
                && list.contains("§cMAX_PLAYERS §e(§e8§e)") && list.contains("§cMIN_PLAYERS §e(§e2§e)")
                && list.contains("§cLANG §e(§eFR§e)") && list.contains("§cTEAM_CHAT §e(§atrue§e)"), list);
        assertTrue(console.run("chat bob /TntWars gamerules set ALLOW_PVP false").contains("[to bob] " + PREFIX + "§cVous n'avez pas"));
    }

    @Test
    void teamSwitchMovesAPlayerToTheTeamSpawn() throws Exception {
        // withLocations is needed because a switch teleports the player to the team spawn read
        // from location.yml.
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice", "op alice", "join bob");
        assertTrue(console.run("chat alice /TntWars team switch bob red")
                .contains("[to alice] " + PREFIX + "§cYou have been moved in §cRed§e team.\n"));
        String bob = console.run("look bob");
        // No slot line means bob's inventory is empty after the move.
        assertTrue(bob.contains(GameTest.RED_SPAWN) && bob.contains("[look] team red §c") && !bob.contains("[look] slot"), bob);
        // Switching a player to the team they are already in is refused, and the player stays put.
        assertTrue(console.run("chat alice /TntWars team switch bob red").contains("[to alice] " + PREFIX + "§cPlayer is already in this team.\n"));
        assertTrue(console.run("chat alice /TntWars team switch bob blue").contains("[to alice] " + PREFIX + "§cYou have been moved in §bBlue§e team.\n"));
        // green is neither red nor blue, so the switch is refused.
        assertTrue(console.run("chat alice /TntWars team switch bob green").contains("[to alice] " + PREFIX + "§cTeam not found\n"));
        // bob is not an operator, so alice is not moved and no move message appears.
        assertFalse(console.run("chat bob /TntWars team switch alice red").contains("moved"));
    }

    @Test
    void startStartsAGameAtOnce() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice", "join bob");
        // The permission check comes first, so bob's refused start leaves the lobby as it was for
        // alice's start below.
        assertTrue(console.run("chat bob /TntWars start").contains("[to bob] " + NO_PERMISSION));
        console.run("op alice");
        // The game starts at once, without waiting for the countdown.
        assertTrue(console.run("chat alice /TntWars start").contains("The game started, good luck!"));
        // bob, the second player to join, goes to the red spawn, as in GameTest.
        assertTrue(console.run("look bob").contains(GameTest.RED_SPAWN));
    }

    @Test
    void mapSaveCopiesTheWorldAndRestorePutsItBackThenRestarts() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "join bob");
        // A marker file in the world folder shows whether the save copies content and whether the
        // restore later puts it back.
        ServerConsole.write("world/region.txt", "saved");
        assertTrue(console.run("chat alice /TntWars map save").contains("[broadcast] " + PREFIX + "§cSaving ...\n"));
        assertEquals("saved", ServerConsole.read("plugins/TiAndTiWars/backup/world/region.txt"));
        // level.txt is not written by the test, yet it is copied too, so the whole world folder is
        // backed up and not just the marker.
        assertTrue(new File("plugins/TiAndTiWars/backup/world/level.txt").isFile());
        assertTrue(console.run("chat bob /TntWars map save").contains("[to bob] " + NO_PERMISSION));

        // Changing the live copy makes a restore distinguishable from an untouched folder.
        ServerConsole.write("world/region.txt", "changed");
        // Within the next 80 ticks the restore broadcasts, kicks the players and stops the server.
        // After that, region.txt holds the saved text again.
        String restore = console.run("chat alice /TntWars map restore", "tick 80");
        assertTrue(restore.contains("[broadcast] " + PREFIX + "§cRestarting ...\n") && restore.contains("[kick bob] \n")
                && restore.endsWith("[server] restarting\n"), restore);
        assertEquals("saved", ServerConsole.read("world/region.txt"));
        assertFalse(console.isRunning());
    }

    @Test
    void restoreWithoutABackupKicksOnceAndGoesOn() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        // No backup was ever saved, yet the first restore still runs its kick. bob, who joins
        // after it, is not kicked in the next 40 ticks.
        console.run("join alice", "op alice", "chat alice /TntWars map restore", "tick 80", "join bob");
        assertFalse(console.run("tick 40").contains("[kick bob]"));

        console.run("op bob");
        // Removes the backup folder if it is there and empty, so the second restore also finds no
        // backup.
        new File("plugins/TiAndTiWars/backup").delete();
        String missing = console.run("chat bob /TntWars map restore", "tick 80", "join carol", "tick 40");
        // This time the restore only broadcasts a request for a backup. carol is not kicked and
        // the server keeps running.
        assertTrue(missing.contains("[broadcast] §cPlease put your world backup folder here") && !missing.contains("[kick carol]"), missing);
        assertTrue(console.isRunning());
    }

    @Test
    void testShowsATestSidebarThatCountsUp() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        // The test subcommand shows a sidebar titled Test, with the player count against 2.
        console.run("join alice", "op alice", "chat alice /TntWars test");
        assertTrue(console.run("look alice").contains("[look] sidebar Test\n[look] sidebar §c-----------------\n"
                + "[look] sidebar  \n[look] sidebar §ePlayers (§c1§e/§c2§e)\n"));
        // Running it again and letting two ticks pass raises the second number from 2 to 4.
        console.run("chat alice /TntWars test", "tick 2");
        assertTrue(console.run("look alice").contains("[look] sidebar §ePlayers (§c1§e/§c4§e)\n"));
    }
}
