/*
 * Keeps one integer coin balance per player in a YAML file, under keys of the form
 * "SpielerUUID.<uuid>". Each data method reloads that file from disk, reads or changes one entry,
 * and saves the whole file again, so no balance is held in memory between calls. Enabling the
 * plugin writes a default entry so that the file exists. A player must first be added with
 * addSpieler; until then the coin methods only print a message, and getCoins returns -50.
 */
package me.fenravia.balanceapi.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BalanceAPI extends JavaPlugin {




    @Override
    public void onEnable() {
        System.out.println("BalanceAPi by devuser42");
        System.out.println("video.example/channel");
        System.out.println("Version Stable1.0");
        System.err.println("API wird geladen...");
        // Creates or updates the YAML file before any balance is read.
        doNotUsethisVoid();
        System.out.println("Abgeschlossen.");
    }

    public static File getConfigFile() {
        // The relative path resolves against the server process's working directory.
        return new File("plugins/BalanceAPI", "BalanceStats.yml");
    }

    public static FileConfiguration getConfigFileConfiguration() {
        // Parses the file anew on every call, so edits saved by another method are seen.
        return YamlConfiguration.loadConfiguration(getConfigFile());
    }

    // NICHT BENUTZEN!

    public static void doNotUsethisVoid() {
         FileConfiguration cfg = getConfigFileConfiguration();
        // With copyDefaults on, saving writes "SpielerUUID.default" as 0 only if it is absent, and
        // existing entries are kept.
        cfg.options().copyDefaults(true);
        cfg.addDefault("SpielerUUID." + "default", 0);
        try {
            cfg.save(getConfigFile());
        } catch(IOException e) {
            e.printStackTrace();
        }


    }

    public static  boolean ifPlayerExists(String uuid) {
        FileConfiguration cfg = getConfigFileConfiguration();
        // Any stored value counts as present, including a balance of 0.
        if(cfg.get("SpielerUUID." + uuid) == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void addCoins(String uuid, int anzahl) {
        FileConfiguration cfg = getConfigFileConfiguration();
        if(ifPlayerExists(uuid)) {
            int coins = cfg.getInt("SpielerUUID." + uuid);
            // Plain int addition with no range check, so a negative anzahl lowers the balance.
            cfg.set("SpielerUUID." + uuid, coins + anzahl);
            try {
                cfg.save(getConfigFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("Spieler existiert nicht! Keine coins geadded!");
        }
    }

    public static  int getCoins(String uuid) {
        FileConfiguration cfg = getConfigFileConfiguration();
        if(ifPlayerExists(uuid)) {
            return cfg.getInt("SpielerUUID." + uuid);
        } else {
            System.out.println("Spieler existiert nicht! Keine Coins ausgelesen!");
            // -50 marks a player with no entry.
            return -50;
        }
    }

    public static void removeCoins(String uuid, int anzahl) {
        FileConfiguration cfg = getConfigFileConfiguration();
        if(ifPlayerExists(uuid)) {
            int coins = cfg.getInt("SpielerUUID." + uuid);
            // With coins 30, anzahl 50 is refused and anzahl 30 leaves 0. A balance of 0 refuses
            // every removal, even of 0.
            if(coins <= 0 || coins < anzahl) {
                System.out.println("Spieler hat keine Coins! Keine Coins geadded!");
            } else {
                cfg.set("SpielerUUID." + uuid, coins - anzahl);
                try {
                    cfg.save(getConfigFile());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            System.out.println("Spieler existiert nicht! Keine coins geadded!");
        }
    }

    public static void addSpieler(String uuid) {
        FileConfiguration cfg = getConfigFileConfiguration();
        // Only a new player is added, starting at 0, so an existing balance is never reset.
        if(cfg.get("SpielerUUID." + uuid) == null) {
            cfg.set("SpielerUUID." + uuid, 0);
            try {
                cfg.save(getConfigFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            System.err.println("ERROR ADDSPIELER");
        }
    }

    public static void setCoins(String uuid, int anzahl) {
       FileConfiguration cfg = getConfigFileConfiguration();
       if(ifPlayerExists(uuid)) {
           // Stores anzahl unchecked, so negative values are kept as given.
           cfg.set("SpielerUUID." + uuid, anzahl);
           try {
               cfg.save(getConfigFile());
           } catch (IOException e) {
               e.printStackTrace();
           }
       } else {
           System.err.println("Fehler Spieler existiert nicht!: setCoins");
       }
    }
}
