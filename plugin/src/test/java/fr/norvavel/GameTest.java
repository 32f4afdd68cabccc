/*
 * Plays whole games through ServerConsole.game, which loads the three locations, joins alice as an
 * operator, then bob, applies any given rule commands, starts with /TntWars start and runs 80
 * ticks so the grace period is over. Damage is sent with hit and hurt lines. The outcome is read
 * from their one-line reply, either cancelled or the new health, and from look. Gamerules decide
 * whether a hit lands and which deaths eliminate. In the two-player games, eliminating or losing a
 * team's only player ends the game. The end then kicks players, restores the map or leaves the
 * server running, depending on further rules.
 */
package fr.norvavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/**
 * The start of a game, combat, death and respawn, the end, and leaving.
 */
class GameTest {

    /**
     * Expected look lines for the three entries in ServerConsole.LOCATIONS: blue at x -9.5, red at
     * x 10.5 and the lobby spawn at x 0.5.
     */
    static final String BLUE_SPAWN = "[look] at world -9.5 70.0 0.5\n";
    static final String RED_SPAWN = "[look] at world 10.5 70.0 0.5\n";
    static final String SPAWN = "[look] at world 0.5 70.0 0.5\n";

    @Test
    void startSpreadsThePlayersOverTheTeamsAndGivesAGrace() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        console.run("join alice", "op alice", "join bob");
        // alice, the first to join, goes to blue and bob goes to red.
        assertTrue(console.run("chat alice /TntWars start").contains("[broadcast] §b[§cTntWars§b] §cThe game started, good luck!"));
        String alice = console.run("look alice");
        assertTrue(alice.contains(BLUE_SPAWN) && alice.contains("[look] SURVIVAL health 20.0"), alice);
        assertFalse(alice.contains("[look] slot"), alice);
        assertTrue(alice.contains("[look] team blue §b"), alice);
        String bob = console.run("look bob");
        assertTrue(bob.contains(RED_SPAWN) && bob.contains("[look] team red §c"), bob);

        // 60 ticks after the start the grace period still cancels fall damage. 20 ticks later it
        // is over, and 5 damage takes health from 20 to 15.
        assertEquals("cancelled\n", console.run("tick 60", "hurt alice fall 5"));
        assertEquals("health 15.0\n", console.run("tick 20", "hurt alice fall 5"));
    }

    @Test
    void combatFollowsThePvpAndFriendlyFireRules() throws Exception {
        ServerConsole console = ServerConsole.game();
        // PvP is off by default, so bob's hit on alice is cancelled while the zombie's hit lands:
        // 20 - 5 = 15.
        assertEquals("cancelled\n", console.run("hit alice bob 5"));
        assertEquals("health 15.0\n", console.run("hit alice zombie 5"));

        console.run("chat alice /TntWars gamerules set ALLOW_PVP true");
        // With ALLOW_PVP on, bob's hit lands: 15 - 5 = 10. Once bob is moved into blue, hits
        // within a team are cancelled until ALLOW_DO_DAMAGE_OWN_TEAM allows them: 10 - 5 = 5.
        assertEquals("health 10.0\n", console.run("hit alice bob 5"));
        console.run("chat alice /TntWars team switch bob blue");
        assertEquals("cancelled\n", console.run("hit alice bob 5"));
        console.run("chat alice /TntWars gamerules set ALLOW_DO_DAMAGE_OWN_TEAM true");
        assertEquals("health 5.0\n", console.run("hit alice bob 5"));
    }

    @Test
    void onlyATntDeathEliminatesByDefaultAndEndsTheGame() throws Exception {
        ServerConsole console = ServerConsole.game();
        // A later hit by anything else takes the TNT mark off.
        String death = console.run("hit alice tnt 5", "hit alice zombie 15");
        // 5 plus 15 is a lethal 20, but the final blow was not TNT. alice is therefore not
        // eliminated and respawns at once at the blue spawn with full health.
        assertFalse(death.contains("eliminated"), death);
        String alice = console.run("look alice");
        assertTrue(alice.contains(BLUE_SPAWN) && alice.contains("health 20.0 food 20 level 0 alive"), alice);

        // A TNT hit of 20 eliminates her, and with blue left without players, red wins.
        String eliminated = console.run("hit alice tnt 20");
        assertTrue(eliminated.contains("[to alice] §b[§cTntWars§b] §c§cYou have been eliminated!"), eliminated);
        assertTrue(eliminated.contains("[broadcast] §b[§cTntWars§b] §cBravo to red who wins"), eliminated);
        // This death prints no [death] line.
        assertFalse(eliminated.contains("[death]"), eliminated);
    }

    @Test
    void theFallAndVoidRulesEliminateOnTheirOwnCause() throws Exception {
        // The TNT-only rule must be off for the fall and void rules to matter, and each of those
        // rules eliminates only on its own cause.
        ServerConsole console = ServerConsole.game("chat alice /TntWars gamerules set DISCALIFIED_ONLY_ON_TNT_DEATH false",
                "chat alice /TntWars gamerules set DISCALIFIED_ON_FALL_DEATH true");
        assertFalse(console.run("hurt alice void 20").contains("eliminated"));
        assertTrue(console.run("hurt alice fall 20").contains("You have been eliminated!"));

        console = ServerConsole.game("chat alice /TntWars gamerules set DISCALIFIED_ONLY_ON_TNT_DEATH false",
                "chat alice /TntWars gamerules set DISCALIFIED_ON_VOID_DEATH true");
        assertFalse(console.run("hurt alice fall 20").contains("eliminated"));
        assertTrue(console.run("hurt alice void 20").contains("You have been eliminated!"));

        // With TNT-only off and neither cause rule set, a zombie kill eliminates as well.
        console = ServerConsole.game("chat alice /TntWars gamerules set DISCALIFIED_ONLY_ON_TNT_DEATH false");
        assertTrue(console.run("hit alice zombie 20").contains("You have been eliminated!"));
    }

    @Test
    void anEliminatedPlayerWithoutTeamRespawnsAsASpectator() throws Exception {
        // carol, the third player that MAX_PLAYERS 3 lets in, keeps the game from ending.
        // AUTO_RESPAWN off leaves alice dead until the respawn line is run.
        ServerConsole console = ServerConsole.game("chat alice /TntWars gamerules set MAX_PLAYERS 3",
                "chat alice /TntWars gamerules set AUTO_RESPAWN false", "join carol");
        String eliminated = console.run("hit alice tnt 20");
        assertFalse(eliminated.contains("wins"), eliminated);
        assertTrue(console.run("look alice").contains(" dead"));
        String alice = console.run("respawn alice", "look alice");
        // After her respawn, the eliminated alice is put at the lobby spawn as a spectator.
        assertTrue(alice.contains(SPAWN) && alice.contains("[look] SPECTATOR health 20.0"), alice);
    }

    @Test
    void keepInventoryAndKeepLevelDecideWhatADeadPlayerKeeps() throws Exception {
        ServerConsole console = ServerConsole.game();
        // Gives alice a TNT item and level 5 directly through Bukkit, because no console line does
        // that.
        CraftPlayer alice = (CraftPlayer) Bukkit.getPlayerExact("alice");
        alice.getInventory().addItem(new ItemStack(Material.TNT));
        alice.setLevel(5);
        console.run("hit alice zombie 20");
        String kept = console.run("look alice");
        // With the default rules, both the inventory and the level survive a death.
        assertTrue(kept.contains("[look] slot 0 TNT 1") && kept.contains(" level 5 alive"), kept);

        // With both rules off, the next death clears the slots and the level.
        console.run("chat alice /TntWars gamerules set KEEP_INVENTORY false", "chat alice /TntWars gamerules set KEEP_LEVEL false",
                "hit alice zombie 20");
        String lost = console.run("look alice");
        assertFalse(lost.contains("[look] slot") || lost.contains(" level 5 "), lost);
    }

    @Test
    void theEndRestoresTheMapWhenRegenIsOnThenRestarts() throws Exception {
        // map save before the start makes a backup holding the real level.txt. The live copy is
        // then changed so that a restore can be seen.
        ServerConsole console = ServerConsole.game("chat alice /TntWars map save");
        ServerConsole.write("world/level.txt", "changed");
        console.run("chat alice /TntWars gamerules set AUTO_RESTART_REGEN true", "hit alice tnt 20");
        // 80 ticks after the end, alice is kicked and the server stops. With regen on, level.txt
        // is the backed-up copy again.
        String end = console.run("tick 80");
        assertTrue(end.contains("[kick alice] \n") && end.endsWith("[server] restarting\n"), end);
        assertFalse(console.isRunning());
        assertTrue(ServerConsole.read("world/level.txt").startsWith("name: world"));

        // Without AUTO_RESTART_REGEN the server still stops, but the changed level.txt is left as
        // it is.
        console = ServerConsole.game("chat alice /TntWars map save");
        ServerConsole.write("world/level.txt", "changed");
        console.run("hit alice tnt 20", "tick 80");
        assertFalse(console.isRunning());
        assertEquals("changed", ServerConsole.read("world/level.txt"));
    }

    @Test
    void theRestoredMapIsNotSavedOverAsTheServerStops() throws Exception {
        // Runs the same flow step by step, grace ticks included. After the regen restart,
        // level.txt must keep the restored content rather than being written over as the server
        // stops.
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "join bob", "chat alice /TntWars location set spawn",
                "chat alice /TntWars location set red", "chat alice /TntWars location set blue", "chat alice /TntWars map save",
                "chat alice /TntWars gamerules set AUTO_RESTART_REGEN true", "chat alice /TntWars start", "tick 80",
                "hit alice tnt 20", "tick 80");
        assertFalse(console.isRunning());
        assertTrue(ServerConsole.read("world/level.txt").contains("difficulty: EASY"));
    }

    @Test
    void withoutAutoRestartTheServerGoesOn() throws Exception {
        // With AUTO_RESTART_ON_END off, the end only broadcasts a notice, and 200 ticks later the
        // server is still running.
        ServerConsole console = ServerConsole.game("chat alice /TntWars gamerules set AUTO_RESTART_ON_END false");
        String end = console.run("hit alice tnt 20", "tick 200");
        assertTrue(end.contains("[broadcast] §b[§cTntWars§b] §c§cAutoRestart is deactivated"), end);
        assertTrue(console.isRunning());
    }

    @Test
    void aPlayerWhoQuitsLeavesTheirTeamAndCanEndTheGame() throws Exception {
        ServerConsole console = ServerConsole.game();
        // alice's quit leaves blue without players, which ends the game with red as the winner.
        String quit = console.run("quit alice");
        assertTrue(quit.contains("[broadcast] §b[§cTntWars§b] §cBravo to red who wins"), quit);

        // With a third player, carol's quit ends nothing, and the sidebar's blue count afterwards
        // reads one.
        console = ServerConsole.game("chat alice /TntWars gamerules set MAX_PLAYERS 3", "join carol");
        assertFalse(console.run("quit carol").contains("wins"));
        assertTrue(console.run("look alice").contains("[look] sidebar §e1 §bBlue players\n"));
    }
}
