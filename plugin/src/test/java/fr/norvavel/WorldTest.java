/*
 * Checks the plugin's world rules through console lines. Chests and obsidian resist hands and TNT
 * until the rules allow chests, and only operators open chests outside a game. Items drop only
 * after a game starts, UNLIMITED_FOOD cancels food changes, and with TEAM_CHAT on a message
 * reaches the speaker's team alone. The tests that start a game or switch teams begin from
 * withLocations(), the others from fresh().
 */
package fr.norvavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Blocks, chests and drops, food, and the team chat.
 */
class WorldTest {

    @Test
    void chestsAndObsidianResistBreakingByTheRules() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice");
        // Each break prints one line, cancelled or broken; by default chests and obsidian stay,
        // while dirt breaks even for an operator.
        assertEquals("cancelled\ncancelled\nbroken\n", console.run("break alice chest", "break alice obsidian", "break alice dirt"));
        // An explosion that touches a chest is cancelled as a whole; without the chest it goes
        // ahead and reports its block count, 1 for the single stone.
        assertEquals("cancelled\nexploded 1\n", console.run("explode stone chest", "explode stone"));
        console.run("chat alice /TntWars gamerules set ALLOW_BREAK_CHEST_HAND true",
                "chat alice /TntWars gamerules set ALLOW_BREAK_CHEST_TNT true");
        // With both rules on, a hand breaks a chest and the stone-and-chest explosion keeps both
        // blocks, exploded 2, while obsidian stays protected.
        assertEquals("broken\ncancelled\nexploded 2\n", console.run("break alice chest", "break alice obsidian", "explode stone chest"));
    }

    @Test
    void outsideAGameOnlyOperatorsOpenChests() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice", "op alice", "join bob");
        // Before a start, the operator's chest opens and bob's is cancelled.
        assertEquals("opened\ncancelled\n", console.run("open alice chest", "open bob chest"));
        // use right-clicks with bob's slot 0 item, and a Team Selector opens, so outside a game
        // that slot holds the selector.
        console.run("use bob");
        assertTrue(console.run("look bob").contains("[look] open Team Selector\n"));
        console.run("chat alice /TntWars start");
        // Once alice starts the game, bob opens the chest although he is no operator.
        assertEquals("opened\n", console.run("open bob chest"));
    }

    @Test
    void itemsDropOnlyInAGame() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice", "op alice");
        // Outside a game the drop is cancelled, so the compass stays in slot 0.
        assertEquals("cancelled\n", console.run("drop alice"));
        assertTrue(console.run("look alice").contains("[look] slot 0 COMPASS"));
        console.run("chat alice /TntWars start");
        // After the start the same drop goes through.
        assertEquals("dropped\n", console.run("drop alice"));
    }

    @Test
    void unlimitedFoodKeepsTheFoodLevel() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice");
        // UNLIMITED_FOOD is on by default, so the change to 5 is cancelled; turned off, the food
        // level follows the change.
        assertEquals("cancelled\n", console.run("food alice 5"));
        console.run("chat alice /TntWars gamerules set UNLIMITED_FOOD false");
        assertEquals("food 5\n", console.run("food alice 5"));
    }

    @Test
    void teamChatReachesTheSpeakersTeamAlone() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        // Raising MAX_PLAYERS to 3 lets carol join as a third player; alice and bob are switched
        // to blue, and carol is not switched.
        console.run("join alice", "op alice", "chat alice /TntWars gamerules set MAX_PLAYERS 3", "join bob", "join carol",
                "chat alice /TntWars team switch alice blue", "chat alice /TntWars team switch bob blue");
        // Alice's message reaches only the blue players, herself and bob, in join order.
        assertEquals("[to alice] <alice> hello\n[to bob] <alice> hello\n", console.run("chat alice hello"));
        // Carol is not on blue, and her message reaches all three players.
        assertEquals("[to alice] <carol> hi\n[to bob] <carol> hi\n[to carol] <carol> hi\n", console.run("chat carol hi"));
        console.run("chat alice /TntWars gamerules set TEAM_CHAT false");
        // With TEAM_CHAT off, bob's message also reaches carol.
        assertTrue(console.run("chat bob hey").contains("[to carol] <bob> hey\n"));
    }
}
