/*
 * Covers the lobby: what a joining player receives, the player limit and its bypass, the countdown
 * and what stops it, the void return, the server-list text, the sidebar, and the language taken
 * from the saved rules. Every test begins in a folder that ServerConsole has emptied.
 * theCountdownStartsFromTheSavedStartTime then builds a second console on the folder the first one
 * left behind, so the saved rules are read back. The count helper is also used by MenusTest.
 */
package fr.norvavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Joining, the countdown, the void, the server list, the sidebar and the language.
 */
class LobbyTest {

    /**
     * The text the plugin puts before its chat and broadcast messages. CommandsTest and MenusTest
     * reuse it.
     */
    static final String PREFIX = "§b[§cTntWars§b] §c";

    @Test
    void joinResetsThePlayerHandsTheCompassAndAnnounces() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        // The announcement counts the joined players against MAX_PLAYERS, which is 2 by default.
        assertTrue(console.run("join alice").contains("[join] " + PREFIX + "alice §ehas joined the game (§c1§e/§c2§e)\n"));
        String alice = console.run("look alice");
        assertTrue(alice.contains(GameTest.SPAWN) && alice.contains("[look] ADVENTURE health 20.0 food 20 level 0 alive"), alice);
        // The compass in slot 0 opens the team selector that MenusTest clicks through.
        assertTrue(alice.contains("[look] slot 0 COMPASS 1 §cTeam Selector\n"), alice);
    }

    @Test
    void joinPastMaxPlayersNeedsTheBypass() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        // carol receives the bypass permission and leaves, so alice and bob then fill both places.
        console.run("join carol", "perm carol TntWars.maxplayers.bypass", "quit carol", "join alice", "join bob");
        String dave = console.run("join dave");
        // dave is kicked before any join message is sent, and afterwards the server does not know
        // him.
        assertTrue(dave.contains("[kick dave] §cSorry , MaxPlayers\n"), dave);
        assertFalse(dave.contains("[join]"), dave);
        assertEquals("[server] unknown: look dave\n", console.run("look dave"));
        // The permission outlasts carol's quit, so she gets in past the limit.
        assertFalse(console.run("join carol").contains("[kick"));
    }

    @Test
    void aPlayerWhoJoinsDuringAGameSpectates() throws Exception {
        // MAX_PLAYERS 3 leaves room for carol, who arrives after the game has started.
        ServerConsole console = ServerConsole.game("chat alice /TntWars gamerules set MAX_PLAYERS 3");
        console.run("join carol");
        assertTrue(console.run("look carol").contains("[look] SPECTATOR"));
    }

    @Test
    void theCountdownAnnouncesItsLastSecondsThenStartsTheGame() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice", "join bob");
        // With the default start time of 30, the first 400 ticks produce a single broadcast, the
        // 10-second one. Going by these counts, one countdown second is 20 ticks.
        String first = console.run("tick 400");
        assertEquals(1, count(first, "[broadcast]"), first);
        assertTrue(first.contains("[broadcast] " + PREFIX + "§eThe game starts in §c10 §eseconds!\n"), first);
        // The next 200 ticks announce each of the last five seconds, and the game starts 20 ticks
        // later.
        String last = console.run("tick 200");
        for (int second = 5; second >= 1; second--) {
            assertTrue(last.contains("§c" + second + " §eseconds!\n"), last);
        }
        assertFalse(last.contains("good luck"), last);
        assertTrue(console.run("tick 20").contains("[broadcast] " + PREFIX + "The game started, good luck!\n"));
    }

    @Test
    void fallingBelowMinPlayersStopsAndResetsTheCountdown() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        // 100 ticks into the countdown bob leaves, which drops the count below MIN_PLAYERS 2.
        console.run("join alice", "join bob", "tick 100");
        assertTrue(console.run("quit bob", "tick 20").contains("[broadcast] " + PREFIX + "Sorry, but it needs more player.\n"));
        console.run("join bob", "tick 20");
        // After bob rejoins, one second of 20 ticks shows 29, so the countdown restarted from 30
        // rather than continuing.
        assertTrue(console.run("look bob").contains("[look] sidebar §eThe game starts in §c29 §es\n"));
    }

    @Test
    void theCountdownStartsFromTheSavedStartTime() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        // stop ends the first server. The new console keeps the folder, so DEFAULT_START_TIME 10
        // is read back, and 20 ticks later the sidebar shows 9.
        console.run("join alice", "op alice", "chat alice /TntWars gamerules set DEFAULT_START_TIME 10", "stop");
        ServerConsole restarted = new ServerConsole();
        restarted.run("join alice", "join bob", "tick 20");
        assertTrue(restarted.run("look alice").contains("[look] sidebar §eThe game starts in §c9 §es\n"));
    }

    @Test
    void theCountdownWithoutLocationsGoesBackToWaiting() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "join bob");
        // Without locations the start fails once the countdown runs out, and 700 ticks cover that.
        // The error is printed exactly once, with no [error] line, and the server returns to
        // waiting.
        String end = console.run("tick 700");
        assertEquals(1, count(end, "[console] §cError please use /tntwars location set <blue/red/spawn>\n"), end);
        assertFalse(end.contains("[error]"), end);
        assertTrue(console.run("ping").contains("Waiting players"));
    }

    @Test
    void theVoidSendsPlayersBackToSpawnButNotInAGameAfterTheGrace() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        // In the lobby, two moves below y 0 bring alice back to the spawn.
        console.run("join alice", "move alice 3 -2 3", "move alice 3 -3 3");
        assertTrue(console.run("look alice").contains(GameTest.SPAWN));

        console = ServerConsole.game();
        // In a game past its grace period, the same moves leave her where she fell.
        console.run("move alice 3 -2 3", "move alice 3 -3 3");
        assertTrue(console.run("look alice").contains("[look] at world 3.0 -3.0 3.0\n"));
    }

    @Test
    void theServerListTellsTheState() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice", "op alice");
        // The list entry shows the state text with the player count, and max is the MAX_PLAYERS
        // default of 2.
        assertEquals("motd " + PREFIX + "§eWaiting players ... (§c1§e/§c2§e)\nmax 2\n", console.run("ping"));
        console.run("join bob", "tick 20");
        // One second into the countdown the entry reads 29, and after the forced start it reads
        // In-Game.
        assertTrue(console.run("ping").contains("motd " + PREFIX + "§eStarting in §c29§es.\n"));
        console.run("chat alice /TntWars start");
        assertTrue(console.run("ping").contains("motd " + PREFIX + "§eIn-Game ...\n"));
    }

    @Test
    void theSidebarFollowsTheGame() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice");
        // The lobby sidebar shows a title, a rule line, a blank line and the player count, then
        // another blank line and a closing rule.
        assertTrue(console.run("look alice").contains("[look] sidebar §cTntWars\n[look] sidebar §c-----------------\n"
                + "[look] sidebar  \n[look] sidebar §ePlayers (§c1§e/§c2§e)\n[look] sidebar §r \n"
                + "[look] sidebar §r§c-----------------\n"));
        console.run("join bob", "tick 20");
        assertTrue(console.run("look bob").contains("[look] sidebar §eThe game starts in §c29 §es\n"));
        // After 600 more ticks the game has started and the sidebar counts each team.
        console.run("tick 600");
        assertTrue(console.run("look alice").contains("[look] sidebar §e1 §bBlue players\n[look] sidebar §e1 §cRed players\n"));
    }

    @Test
    void theLanguageComesFromTheSavedRules() throws Exception {
        // No command is run here: the saved gamesrules.yml alone makes the join message come out
        // in French.
        ServerConsole console = ServerConsole.withFile("gamesrules.yml", "LANG: 1\n");
        String join = console.run("join alice");
        assertTrue(join.contains("[join] " + PREFIX + "§calice §ea rejoint la partie (§c1§e/§c2§e)\n"), join);
    }

    @Test
    void setLangTranslatesAtOnce() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        // Setting LANG takes effect on the next ping without a restart, in both directions.
        console.run("join alice", "op alice", "chat alice /TntWars gamerules set LANG FR");
        assertTrue(console.run("ping").contains("§eAttente de joueur"));
        console.run("chat alice /TntWars gamerules set LANG US");
        assertTrue(console.run("ping").contains("§eWaiting players"));
    }

    /**
     * Splitting on the quoted part with limit -1 keeps trailing empty pieces, so the piece count
     * minus one is the number of matches. For example, "a|b|" split on "|" gives three pieces,
     * meaning two matches. Without -1, a match at the very end would not be counted.
     */
    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
