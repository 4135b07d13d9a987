/*
 * Checks BalanceAPI's coin calls and the stats file it writes under plugins/BalanceAPI. Before
 * each test the file is deleted and the plugin enabled again, so balances from one test never
 * carry into the next.
 */
package me.fenravia.balanceapi.main;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class BalanceAPITest {

    File stats = new File("plugins/BalanceAPI/BalanceStats.yml");

    @Before
    public void enable() {
        stats.delete();
        new BalanceAPI().onEnable();
    }

    @Test
    public void enableWritesStatsFile() {
        assertTrue(stats.exists());
        assertEquals(0, BalanceAPI.getCoins("default"));
    }

    @Test
    public void addSpielerKeepsExistingBalance() {
        BalanceAPI.addSpieler("a");
        assertTrue(BalanceAPI.ifPlayerExists("a"));
        BalanceAPI.setCoins("a", 5);
        BalanceAPI.addSpieler("a");
        assertEquals(5, BalanceAPI.getCoins("a"));
    }

    @Test
    public void coinsChangeKnownPlayersOnly() {
        BalanceAPI.addSpieler("a");
        BalanceAPI.addCoins("a", 25);
        BalanceAPI.removeCoins("a", 10);
        assertEquals(15, BalanceAPI.getCoins("a"));
        BalanceAPI.setCoins("a", 2);
        // Taking 3 from a balance of 2 is expected to be refused, so the balance stays at 2 rather
        // than dropping to -1.
        BalanceAPI.removeCoins("a", 3);
        assertEquals(2, BalanceAPI.getCoins("a"));
        // Coin calls on a name never added are expected not to create that player, and its lookup
        // then gives -50.
        BalanceAPI.addCoins("b", 1);
        BalanceAPI.removeCoins("b", 1);
        BalanceAPI.setCoins("b", 1);
        assertFalse(BalanceAPI.ifPlayerExists("b"));
        assertEquals(-50, BalanceAPI.getCoins("b"));
    }
}
