/*
 * Drives the rules menu and the team selector by clicking slot numbers, and reads the open
 * inventory back from look lines giving slot, material, amount, name and lore. The menu helper
 * opens the rules menu for alice, an operator, in an emptied folder. Slots 5, 6 and 7 open number
 * editors whose changes are stored only on the confirm click in slot 13. The listeners the menus
 * register must be gone again once the menus close.
 */
package fr.norvavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The rules menu and its editors, and the team selector.
 */
class MenusTest {

    static final String PREFIX = LobbyTest.PREFIX;

    /**
     * Opens the rules menu straight away, so the tests can click its slots immediately.
     */
    static ServerConsole menu() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "chat alice /TntWars gamerules gui");
        return console;
    }

    @Test
    void theRulesMenuTogglesARuleAndItsItem() throws Exception {
        ServerConsole console = menu();
        String menu = console.run("look alice");
        assertTrue(menu.contains("[look] open §cGuiItem\n"), menu);
        // 19 open lines: one for the title and one for each of the other 18 items.
        assertEquals(19, LobbyTest.count(menu, "[look] open "), menu);
        // A rule that is off shows amount -1 and a §c name. A click turns the amount to 1, the
        // name to §a and the rule to true, and a second click turns it back.
        assertTrue(menu.contains("[look] open 2 CHEST -1 §c ALLOW_BREAK_CHEST_HAND null\n"), menu);

        console.run("click alice 2");
        assertTrue(console.run("look alice").contains("[look] open 2 CHEST 1 §a ALLOW_BREAK_CHEST_HAND null\n"));
        assertTrue(console.run("chat alice /TntWars gamerules list").contains("§cALLOW_BREAK_CHEST_HAND §e(§atrue§e)"));
        console.run("click alice 2");
        assertTrue(console.run("chat alice /TntWars gamerules list").contains("§cALLOW_BREAK_CHEST_HAND §e(§cfalse§e)"));

        console.run("join bob");
        assertTrue(console.run("chat bob /TntWars gamerules gui").contains("[to bob] " + PREFIX + "§cYou do not have permission.\n"));
    }

    @Test
    void aClosedMenuStopsListening() throws Exception {
        ServerConsole console = ServerConsole.fresh();
        console.run("join alice", "op alice", "join bob");
        int listening = ServerConsole.handlers();
        // Opens each editor and leaves it, switches the language, opens a chest and uses the
        // compass. The handler count afterwards must equal the one taken before.
        console.run("chat alice /TntWars gamerules gui", "click alice 6", "click alice 13", "click alice 7", "click alice 13",
                "click alice 4", "open alice chest", "use bob", "open bob chest");
        assertEquals(listening, ServerConsole.handlers());
    }

    @Test
    void theLanguageBannerSwitchesTheLanguageAndReopensTheMenu() throws Exception {
        ServerConsole console = menu();
        // Slot 4 switches the language to French and reopens the menu with the banner naming it. A
        // second click switches back.
        console.run("click alice 4");
        String menu = console.run("look alice");
        assertTrue(menu.contains("[look] open §cGuiItem\n") && menu.contains("[look] open 4 BANNER 1 §cLang §r: §eFrench null\n"), menu);
        assertTrue(console.run("ping").contains("§eAttente de joueur"));
        console.run("click alice 4");
        assertTrue(console.run("ping").contains("§eWaiting players"));
    }

    @Test
    void regenTurnsOnOnlyWithABackup() throws Exception {
        ServerConsole console = menu();
        // With no backup, regen is refused with a pointer to the backup folder, and the menu
        // closes.
        String refused = console.run("click alice 15");
        assertTrue(refused.contains("[to alice] " + PREFIX + "§cBefore changing you must put your map here >> plugins/TiAndTiWars/backup\n"), refused);
        assertFalse(console.run("look alice").contains("[look] open"));

        // After map save, the menu is reopened and the same click turns regen on.
        console.run("chat alice /TntWars map save", "chat alice /TntWars gamerules gui", "click alice 15");
        assertTrue(console.run("look alice").contains("[look] open 15 GRASS 1 §a AUTO_RESTART_REGEN null\n"));
    }

    @Test
    void theMaxPlayersEditorNeverGoesBelowOneAndStoresOnConfirm() throws Exception {
        ServerConsole console = menu();
        // Going by the asserted results, slots 15, 16 and 17 add 1, 5 and 10. Starting from the
        // default 2, this gives 2 + 5 + 10 = 17.
        console.run("click alice 5", "click alice 16", "click alice 17");
        String editor = console.run("look alice");
        assertTrue(editor.contains("[look] open MaxPlayers Gui\n")
                && editor.contains("[look] open 13 SKULL_ITEM 17 §cMaxPlayers [§cMaxPlayers : §a17, §e >> §aClick to valid §e<<]\n"), editor);
        // Slots 9, 10 and 11 take off 10, 5 and 1, and a step that would go below one is ignored.
        // From 17: 7, 2, still 2, 1, 2, 1, still 1, still 1.
        console.run("click alice 9", "click alice 10", "click alice 9", "click alice 11", "click alice 15", "click alice 11",
                "click alice 11", "click alice 10");
        assertTrue(console.run("look alice").contains("[look] open 13 SKULL_ITEM 1 §cMaxPlayers [§cMaxPlayers : §a1,"));
        // Confirming stores the value and returns to the rules menu, whose slot 5 shows it as the
        // amount.
        console.run("click alice 13");
        assertTrue(console.run("look alice").contains("[look] open 5 SKULL_ITEM 1 §cMaxPlayers null\n"));
        assertTrue(console.run("chat alice /TntWars gamerules list").contains("§cMAX_PLAYERS §e(§e1§e)"));
    }

    @Test
    void theMinPlayersEditorStoresOnConfirm() throws Exception {
        ServerConsole console = menu();
        // From the default 2: +10 = 12, +5 = 17, +1 = 18, -10 = 8, -5 = 3. Confirming then stores
        // 3.
        console.run("click alice 6", "click alice 17", "click alice 16", "click alice 15", "click alice 9", "click alice 10",
                "click alice 13");
        assertTrue(console.run("chat alice /TntWars gamerules list").contains("§cMIN_PLAYERS §e(§e3§e)"));
    }

    @Test
    void theStartTimeEditorStoresTheCountdownOnConfirm() throws Exception {
        ServerConsole console = menu();
        // From the default 30: -10 = 20, -5 = 15, -5 = 10, -1 = 9, +1 = 10, +5 = 15, +10 = 25.
        console.run("click alice 7", "click alice 9", "click alice 10", "click alice 10", "click alice 11", "click alice 15",
                "click alice 16", "click alice 17");
        assertTrue(console.run("look alice").contains("[look] open 13 COMPASS 25 §cDefault start time [§cDefault start time : §a25,"));
        // 25 - 10 = 15, - 10 = 5. The -5 step is ignored because it would reach 0, then -1 = 4.
        console.run("click alice 9", "click alice 9", "click alice 10", "click alice 11", "click alice 13");
        assertTrue(console.run("chat alice /TntWars gamerules list").contains("§cDEFAULT_START_TIME §e(§e4§e)"));
        console.run("join bob", "tick 20");
        // With 4 stored, the sidebar shows 3 one second after bob joins.
        assertTrue(console.run("look bob").contains("[look] sidebar §eThe game starts in §c3 §es\n"));
    }

    @Test
    void theTeamSelectorJoinsATeamThatWouldNotOutnumberTheOther() throws Exception {
        ServerConsole console = ServerConsole.withLocations();
        // Using the compass opens the selector, with blue in slot 12 and red in slot 14.
        console.run("join alice", "join bob", "use alice");
        String selector = console.run("look alice");
        assertTrue(selector.contains("[look] open Team Selector\n[look] open 12 BANNER 1 §bJoin Blue Team null\n"
                + "[look] open 14 BANNER 1 §cJoin Red Team null\n"), selector);
        console.run("click alice 12");
        assertTrue(console.run("look alice").contains("[look] team blue §b\n"));
        assertEquals("[to alice] " + PREFIX + "§cYou are already blue\n", console.run("click alice 12"));

        // Joining blue would give it two players against red's none, so bob is not placed. Red is
        // accepted.
        console.run("use bob", "click bob 12");
        assertFalse(console.run("look bob").contains("[look] team"));
        console.run("click bob 14");
        assertTrue(console.run("look bob").contains("[look] team red §c\n"));
        // Moving alice to red would leave blue empty while red had two, so she stays blue.
        console.run("click alice 14");
        assertTrue(console.run("look alice").contains("[look] team blue §b\n"));
    }
}
