/*
 * Drives the stub server line by line to check three things: that the mod caps each player's
 * colonies across dimensions, that /mc home sends a player to the right owned colony, and that an
 * unbound clipboard binds to the right colony. load writes a limit of 2 to a config file and loads
 * the mod once, before any test instance exists. Each test then gets a new Main, so players and
 * clipboards start fresh. assertOut runs its lines in order and passes when the expected text
 * appears anywhere in their joined output.
 */
package com.vallarix.multicolony;

import static org.junit.jupiter.api.Assertions.*;

import com.minecolonies.core.MineColonies;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.server.Main;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Colonies outlive a test's server: each case keeps to dimensions of its own.
class MultiColonyTest {
    private final Main server = new Main();

    @BeforeAll
    static void load() throws Exception {
        final Path dir = Files.createDirectories(Path.of("target", "test-config"));
        Files.writeString(dir.resolve("minecolonies-multicolony.toml"), "[general]\nmaxColoniesPerPlayer = 2\n");
        // Static setup runs before JUnit builds the test instance and its Main, so MineColonies
        // classes load only after the mod's mixins are installed.
        ModLoader.load(dir, MultiColonyMod.class);
    }

    private void assertOut(final String expected, final String... lines) {
        // All output is joined with newlines, so an expected text containing a newline must match
        // two adjacent output lines; on failure the whole output becomes the message.
        final String out = Arrays.stream(lines).flatMap(line -> server.run(line).stream()).collect(Collectors.joining("\n"));
        assertTrue(out.contains(expected), out);
    }

    @Test
    void loadReadsTheConfigFile() {
        assertEquals(2, Config.MAX_COLONIES_PER_PLAYER.get());
    }

    @Test
    void anOwnerFoundsASecondColony() {
        assertOut("created 2", "ann tp 0 0 f:a", "ann found 0 0", "ann found 500 500");
    }

    @Test
    void infoTellsAnOwnerBelowTheLimitTheyMayCreateButNotAtTheLimit() {
        assertOut("cancreate", "ben tp 0 0 f:b", "ben found 0 0", "ben info");
        // ben now owns two colonies in f:b and asks from f:g, owning none there, yet still gets
        // ownsalready: the limit counts every dimension.
        assertOut("info.ownsalready", "ben found 5 5", "ben tp 0 0 f:g", "ben info");
    }

    @Test
    void theLimitOfTwoCountsEveryDimensionAndMinusOneLiftsIt() {
        assertOut("create.ownsalready", "cal tp 0 0 f:c", "cal found 0 0", "cal found 5 5", "cal found 9 9");
        assertOut("create.ownsalready", "dee tp 0 0 f:d", "dee found 0 0", "dee found 5 5", "dee tp 0 0 f:e", "dee found 0 0");
        Config.MAX_COLONIES_PER_PLAYER.set(-1);
        try {
            assertOut("created 3", "eve tp 0 0 f:f", "eve found 0 0", "eve found 5 5", "eve found 9 9");
        } finally {
            Config.MAX_COLONIES_PER_PLAYER.set(2);
        }
    }

    @Test
    void homeGoesToTheNearestOwnedColony() {
        // From 400,400 the colony at 500,500 is 20000 away squared, against 320000 for the one at
        // 0,0.
        assertOut("hal is at 500 64 500", "hal tp 0 0 h:a", "hal found 0 0", "hal found 500 500", "hal tp 400 400",
                "hal /mc home");
    }

    @Test
    void homeWithAnIdGoesToThatOwnedColony() {
        assertOut("ida is at 0 64 0", "ida tp 9 9 h:b", "ida found 0 0", "ida found 500 500", "ida /mc home 1");
    }

    @Test
    void homePassesOverAnotherPlayersNearerColonyAndAnOwnColonyInAnotherWorld() {
        // jo stands in h:c nearer kim's colony at 300,300 and at the very spot of an own h:d
        // colony, yet lands on the own h:c colony at 0,0.
        assertOut("jo is at 0 64 0", "jo tp 9 9 h:c", "jo found 0 0", "kim tp 0 0 h:c", "kim found 300 300",
                "jo tp 9 9 h:d", "jo found 400 400", "jo tp 400 400 h:c", "jo /mc home");
    }

    @Test
    void homeFindsNoColonyHereNorAnotherPlayersIdUnlessAnOperatorAsks() {
        assertOut("colonyidnotfound", "lu tp 0 0 h:e", "lu /mc home");
        assertOut("colonyidnotfound\nned is at 500 64 500", "mo tp 0 0 h:f", "mo found 0 0", "ned tp 500 500 h:f",
                "ned /mc home 1");
        assertOut("ned is at 0 64 0", "ned op", "ned /mc home 1");
    }

    @Test
    void homeRefusesIdZeroAtParseAndGivesTheConsoleZero() {
        // The id 0 fails to parse, so no command runs and ol stays at the 0 64 0 spawn; the
        // console has no player and gets result 0.
        assertOut("invalid argument: 0\nol is at 0 64 0", "ol /mc home 0");
        assertOut("result 0", "/mc home");
    }

    @Test
    void homeSwitchedOffInMineColoniesConfigIsRefused() {
        MineColonies.getConfig().getServer().canPlayerUseHomeTPCommand.set(false);
        try {
            assertOut("notenabledinconfig\npia is at 400 64 400", "pia tp 0 0 h:h", "pia found 0 0", "pia tp 400 400",
                    "pia /mc home");
        } finally {
            MineColonies.getConfig().getServer().canPlayerUseHomeTPCommand.set(true);
        }
    }

    @Test
    void aClipboardOutsideAnyColonyBindsToTheClosestOwnedColony() {
        // At 300,300 qi is more than 64 blocks from both colonies, so the nearer one, id 2 at
        // 500,500 (80000 squared against 180000), is bound.
        assertOut("open 2 c:a", "qi tp 0 0 c:a", "qi found 0 0", "qi found 500 500", "qi tp 300 300", "qi clipboard");
    }

    @Test
    void aClipboardBindsToAnotherPlayersColonyHereNotToAnOwnColonyInAnotherWorld() {
        // At 9,9 sal is within 64 blocks of ray's colony 1, which wins over sal's own colony at
        // 150,150.
        assertOut("open 1 c:b", "ray tp 0 0 c:b", "ray found 0 0", "sal tp 0 0 c:b", "sal found 150 150", "sal tp 9 9",
                "sal clipboard");
        assertOut("needcolony", "tia tp 0 0 c:c", "tia found 500 500", "tia tp 0 0 c:d", "tia clipboard");
        assertOut("open 1 c:c", "tia tp 0 0 c:c", "tia clipboard");
    }

    @Test
    void aBoundClipboardKeepsItsColony() {
        assertOut("open 1 c:e\numa is at 500 64 500", "uma tp 0 0 c:e", "uma found 0 0", "uma found 500 500",
                "uma clipboard", "uma tp 500 500", "uma clipboard");
    }
}
