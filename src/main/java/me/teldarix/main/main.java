/*
 * Boots the plugin on a Bukkit server: it prepares a plugin folder holding spawn.yml, settings.yml
 * and messages.yml, fills the message and settings files with default keys and saves them, then
 * reads the shared message strings into static fields. After an update check against
 * UpdateChecker, it binds each command name to its executor and registers the event listeners. The
 * three configurations, the message strings, the plugin instance and the plugin manager are public
 * static state that other classes reach through this class. Those fields and registerListener only
 * work after onEnable has run, because they are null until then.
 */
package me.teldarix.main;

import java.io.File;
import java.io.IOException;

import me.teldarix.apis.UpdateChecker;
import me.teldarix.commands.CommandBewerben;
import me.teldarix.commands.CommandBuild;
import me.teldarix.commands.CommandChatclear;
import me.teldarix.commands.CommandClear;
import me.teldarix.commands.CommandDay;
import me.teldarix.commands.CommandEnde;
import me.teldarix.commands.CommandEnderchest;
import me.teldarix.commands.CommandExplosion;
import me.teldarix.commands.CommandFeed;
import me.teldarix.commands.CommandForum;
import me.teldarix.commands.CommandGm;
import me.teldarix.commands.CommandHead;
import me.teldarix.commands.CommandHeal;
import me.teldarix.commands.CommandInstagram;
import me.teldarix.commands.CommandInvsee;
import me.teldarix.commands.CommandJump;
import me.teldarix.commands.CommandMotd;
import me.teldarix.commands.CommandNight;
import me.teldarix.commands.CommandRain;
import me.teldarix.commands.CommandSetspawn;
import me.teldarix.commands.CommandShop;
import me.teldarix.commands.CommandSkull;
import me.teldarix.commands.CommandSkype;
import me.teldarix.commands.CommandSmite;
import me.teldarix.commands.CommandSpawn;
import me.teldarix.commands.CommandSpenden;
import me.teldarix.commands.CommandSuicide;
import me.teldarix.commands.CommandSun;
import me.teldarix.commands.CommandTeamspeak;
import me.teldarix.commands.CommandTpall;
import me.teldarix.commands.CommandTphere;
import me.teldarix.commands.CommandTpto;
import me.teldarix.commands.CommandTrollban;
import me.teldarix.commands.CommandTrolljoin;
import me.teldarix.commands.CommandTrolljump;
import me.teldarix.commands.CommandTrollleave;
import me.teldarix.commands.CommandTwitter;
import me.teldarix.commands.CommandVersion;
import me.teldarix.commands.CommandWerkbank;
import me.teldarix.commands.CommandWo;
import me.teldarix.commands.CommandYoutube;
import me.teldarix.listeners.LPlayerBedEnterEvent;
import me.teldarix.listeners.LPlayerBedLeaveEvent;
import me.teldarix.listeners.LPlayerCommandPreProcessEvent;
import me.teldarix.listeners.LPlayerJoinEvent;
import me.teldarix.listeners.LPlayerMoveEvent;
import me.teldarix.listeners.LPlayerQuitEvent;
import me.teldarix.listeners.LWeatherChangeEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Entry class that the server creates and drives through onEnable and onDisable, inherited as
 * hooks from JavaPlugin.
 */
public class main extends JavaPlugin
{
    /**
     * These four message strings stay null until onEnable reads them from messages.yml and turns
     * their '&' colour codes into section-sign codes, so code that runs earlier would see null.
     */
    public static String prefix;
    public static String noPerm;
    public static String NoCon;
    public static String NotOn;
    /**
     * Both are assigned at the start of onEnable; until then registerListener would pass nulls to
     * the plugin manager.
     */
    public static main instance = null;
    public static PluginManager pm = null;

    /**
     * All paths are relative to the server's working directory, so the files sit in the plugin
     * folder under its plugins directory.
     */
    public static File pluginfolder = new File("plugins/TeldaRix");
    public static File spawnfile = new File ("plugins/TeldaRix", "spawn.yml");
    /**
     * loadConfiguration runs during class initialisation, before onEnable creates the folder or
     * files, so each in-memory configuration holds whatever the file held at that moment; onEnable
     * then fills in the missing keys through addDefault and copyDefaults.
     */
    public static FileConfiguration spawncfg = YamlConfiguration.loadConfiguration(spawnfile);
    public static File settingsfile = new File ("plugins/TeldaRix","settings.yml");
    public static FileConfiguration settingscfg = YamlConfiguration.loadConfiguration(settingsfile);
    public static File languagefile = new File ("plugins/TeldaRix","messages.yml");
    public static FileConfiguration languagecfg = YamlConfiguration.loadConfiguration(languagefile);

    /**
     * Only use is as the argument to UpdateChecker.isNewest during onEnable.
     */
    public static final String RESID = "34339";

    /**
     * Order matters here: the files must exist and the defaults must be loaded before the message
     * strings are read, and those strings come before the console output that prefixes them.
     */
    public void onEnable()
    {
        instance = this;
        pm = getServer().getPluginManager();

        //Ordner erstellen, wenn nicht vorhanden
        if(!pluginfolder.exists())
        {
            // mkdir creates only the last path element, so this step relies on the plugins
            // directory already existing.
            pluginfolder.mkdir();
        }
        //spawn.yml erstellen, wenn nicht vorhanden
        if(!spawnfile.exists())
        {
            // createNewFile leaves an empty file; on an IOException the stack trace is printed and
            // startup goes on, and saving the defaults later writes the content anyway.
            try
            {
                spawnfile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        //messages.yml erstellen, wenn nicht vorhanden
        if(!languagefile.exists())
        {
            try
            {
                languagefile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        //settings.yml erstellen, wenn nicht vorhanden
        if(!settingsfile.exists())
        {
            try
            {
                settingsfile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        //Standard-Sprachdatei und Standard-Einstellungsdatei laden
        loadStandardLanguage();
        // Both loaders must run before the getString calls below: they add every default and save
        // the files, so keys such as messages.prefix resolve to text instead of null, which
        // translateAlternateColorCodes would not accept.
        loadStandardSettings();

        //Prefix und andere Nachrichten auslesen
        prefix = ChatColor.translateAlternateColorCodes('&', languagecfg.getString("messages.prefix"));
        // Each '&' followed by a colour or format code becomes a section-sign code, so the default
        // "&cDu hast keine Berechtigung..." is stored in noPerm starting with "§c", which shows as
        // red text.
        noPerm = ChatColor.translateAlternateColorCodes('&', languagecfg.getString("messages.noPermissions"));
        NoCon = ChatColor.translateAlternateColorCodes('&', languagecfg.getString("messages.noConsole"));
        NotOn = ChatColor.translateAlternateColorCodes('&', languagecfg.getString("messages.notOnline"));

        //Updater checken
        if (!UpdateChecker.isNewest(RESID))
        {
            //wenn Version nicht Aktuell ist diese Nachricht anzeigen
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', languagecfg.getString("messages.console.outdated.info")));
            // replaceAll swaps the %version% token for the version that UpdateChecker reports
            // before colours are translated; for example, "&cDeine Version: &e%version%" with
            // version 1.2 becomes "&cDeine Version: &e1.2", then "§cDeine Version: §e1.2".
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', languagecfg.getString("messages.console.outdated.ownversion").replaceAll("%version%", UpdateChecker.getPlVer())));
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', languagecfg.getString("messages.console.outdated.onlineversion").replaceAll("%version%", UpdateChecker.getOnVer())));
        }

        // The banner lines write section-sign codes directly, so they skip
        // translateAlternateColorCodes, while the middle line reuses the already translated
        // prefix.
        Bukkit.getConsoleSender().sendMessage("§7=====================");
        Bukkit.getConsoleSender().sendMessage(prefix + "§6Das Plugin wurde geladen!");
        Bukkit.getConsoleSender().sendMessage("§7=====================");

        // getCommand only finds commands that the plugin description declares; an undeclared name
        // returns null and the setExecutor call throws, stopping the rest of enabling. Each
        // command gets its own executor instance, and some names differ from their class, such as
        // "hat" going to CommandHead and "versions" going to CommandVersion.
        getCommand("setspawn").setExecutor(new CommandSetspawn());
        getCommand("spawn").setExecutor(new CommandSpawn());
        getCommand("heal").setExecutor(new CommandHeal());
        getCommand("night").setExecutor(new CommandNight());
        getCommand("day").setExecutor(new CommandDay());
        getCommand("clear").setExecutor(new CommandClear());
        getCommand("enderchest").setExecutor(new CommandEnderchest());
        getCommand("jump").setExecutor(new CommandJump());
        getCommand("tpall").setExecutor(new CommandTpall());
        getCommand("werkbank").setExecutor(new CommandWerkbank());
        getCommand("feed").setExecutor(new CommandFeed());
        getCommand("gm").setExecutor(new CommandGm());
        getCommand("ende").setExecutor(new CommandEnde());
        getCommand("versions").setExecutor(new CommandVersion());
        getCommand("sun").setExecutor(new CommandSun());
        getCommand("rain").setExecutor(new CommandRain());
        getCommand("build").setExecutor(new CommandBuild());
        getCommand("trollban").setExecutor(new CommandTrollban());
        getCommand("suicide").setExecutor(new CommandSuicide());
        getCommand("shop").setExecutor(new CommandShop());
        getCommand("forum").setExecutor(new CommandForum());
        getCommand("teamspeak").setExecutor(new CommandTeamspeak());
        getCommand("bewerben").setExecutor(new CommandBewerben());
        getCommand("chatclear").setExecutor(new CommandChatclear());
        getCommand("invsee").setExecutor(new CommandInvsee());
        getCommand("spenden").setExecutor(new CommandSpenden());
        getCommand("hat").setExecutor(new CommandHead());
        getCommand("wo").setExecutor(new CommandWo());
        getCommand("skull").setExecutor(new CommandSkull());
        getCommand("skype").setExecutor(new CommandSkype());
        getCommand("trolljump").setExecutor(new CommandTrolljump());
        getCommand("trollleave").setExecutor(new CommandTrollleave());
        getCommand("trolljoin").setExecutor(new CommandTrolljoin());
        getCommand("explosion").setExecutor(new CommandExplosion());
        getCommand("motd").setExecutor(new CommandMotd());
        getCommand("smite").setExecutor(new CommandSmite());
        getCommand("tpto").setExecutor(new CommandTpto());
        getCommand("tphere").setExecutor(new CommandTphere());
        getCommand("instagram").setExecutor(new CommandInstagram());
        getCommand("twitter").setExecutor(new CommandTwitter());
        getCommand("youtube").setExecutor(new CommandYoutube());

        // Listeners are tied to this plugin through instance, which was set at the top of
        // onEnable, so they are unregistered together with it when it is disabled.
        pm.registerEvents(new LPlayerJoinEvent(), instance);
        pm.registerEvents(new LPlayerCommandPreProcessEvent(), instance);
        pm.registerEvents(new LPlayerQuitEvent(), instance);
        pm.registerEvents(new LWeatherChangeEvent(), instance);
        pm.registerEvents(new LPlayerBedEnterEvent(), instance);
        pm.registerEvents(new LPlayerBedLeaveEvent(), instance);
        pm.registerEvents(new LPlayerMoveEvent(), instance);
    }

    /**
     * Writes a closing banner to the console; prefix still holds the value read during the last
     * onEnable.
     */
    public void onDisable()
    {
        // Goes to standard output rather than the console sender, giving a blank line before the
        // banner.
        System.out.println();
        // Name and version come from the plugin description, so the banner matches what the server
        // loaded.
        PluginDescriptionFile pdf = this.getDescription();
        Bukkit.getConsoleSender().sendMessage("§7=====================");
        Bukkit.getConsoleSender().sendMessage(prefix + "§6Name: §7" + pdf.getName());
        Bukkit.getConsoleSender().sendMessage(prefix + "§6Entwickler: §7Plugindev");
        Bukkit.getConsoleSender().sendMessage(prefix + "§6Version: §7" + pdf.getVersion());
        Bukkit.getConsoleSender().sendMessage(prefix + "§6Das Plugin wurde deaktiviert!");
        Bukkit.getConsoleSender().sendMessage("§7=====================");
    }

    /**
     * Gives other classes a way to register listeners without a plugin reference; it needs
     * onEnable to have set pm and instance first.
     */
    public static void registerListener(Listener listener) 
    {
        pm.registerEvents(listener, instance);
    }

    /**
     * Writes the in-memory configuration to disk; an IOException is only printed, so callers
     * cannot tell whether the save worked.
     */
    public static void savefile(FileConfiguration cfg, File file) 
    {
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //Sprachdatei Standardwerte
    private void loadStandardLanguage()
    {
        // Every key is added only as a default; with copyDefaults(true) below, keys missing from
        // the loaded file are copied in, while values an admin has already changed stay as they
        // are. The header is written as a comment block at the top of the saved file.
        languagecfg.options().header("------ TeldaRix by/von Plugindev ------");
        // Values keep '&' codes and tokens such as %player%, %motd% or %gamemode% as plain text;
        // this class translates colours only for the strings it reads itself and replaces only
        // %version%.
        languagecfg.addDefault("messages.prefix", "&c&lTeldaRix &8>> ");
        languagecfg.addDefault("messages.noPermissions", "&cDu hast keine Berechtigung für den Command");
        languagecfg.addDefault("messages.noConsole", "&cDu darfst den Befehl nicht von der Konsole aus ausführen");
        languagecfg.addDefault("messages.notOnline", "&cDieser Spieler ist nicht Online!");
        languagecfg.addDefault("messages.joinmessage", "&e%player% ist dem Spiel beigetreten.");
        languagecfg.addDefault("messages.quitmessage", "&e%player% hat das Spiel verlassen.");
        languagecfg.addDefault("messages.reload", "&cDer Server wird reloaded!");
        languagecfg.addDefault("messages.tpall", "&7Alle Spieler wurden zu &6%player% &7teleportiert!");
        languagecfg.addDefault("messages.shop", "&7Unser Shop ist unter &6www.DeinShop.de");
        languagecfg.addDefault("messages.forum", "&7Unser Forum findest du unter &6www.DeinForum.de");
        languagecfg.addDefault("messages.teamspeak", "&7Unser Teamspeak findest du unter &6www.DeinTeamspeak.de");
        languagecfg.addDefault("messages.bewerben", "&7Unter &6www.deineBewerbungsseite.de &7kannst du dich bewerben!");
        languagecfg.addDefault("messages.skype", "&7Auf Skype findest du uns unter dem Namen &6DeinSkypeName");
        languagecfg.addDefault("messages.instagram", "&7Unsere Instagram Seite findest du unter &6www.instagram.com/DeinePage");
        languagecfg.addDefault("messages.twitter", "&7Unser Twitter Account findest du unter &6www.twitter.com/DeinAccount");
        languagecfg.addDefault("messages.youtube", "&7Unser Youtube Account findest du unter &6www.youtube.com");
        languagecfg.addDefault("messages.snapchat", "&7Unsere Snapchat Name lautet &6DeinSnapchatName");
        languagecfg.addDefault("messages.build", "&7Du bist jetzt im &cBuildmodus&7!");
        languagecfg.addDefault("messages.plugin", "&cDu darfst die Plugins nicht anschauen!");
        languagecfg.addDefault("messages.motd", "&7Deine aktuelle &cMotd&7: &6%motd%");
        languagecfg.addDefault("messages.head", "&7Du hast dir das Item &7angezogen");
        languagecfg.addDefault("messages.smite", "&7Du hast den Spieler &6%player% &7geblitzt!");
        languagecfg.addDefault("messages.wo.invalid", "&cUngültige Angabe. Benutze /wo <Spieler>");
        languagecfg.addDefault("messages.trolljoin", "&7Du bist gejoint! &c(Angeblich)");
        languagecfg.addDefault("messages.trollleave", "&7Du bist geleavt! &c(Angeblich)");
        languagecfg.addDefault("messages.chatclear.message", "&7Der Chat wurde von &6%player% &7geleert.");
        languagecfg.addDefault("messages.chatclear.self", "Du hast den Chat gereinigt.");
        languagecfg.addDefault("messages.chatclear.reason", "&eGrund:&7");
        languagecfg.addDefault("messages.feed.self", "&7Du hast dich voll &cgegessen&7!");
        languagecfg.addDefault("messages.feed.message", "&7Du hast dem Spieler &6%player% &cEssen &7gegeben!");
        languagecfg.addDefault("messages.heal.self", "&7Du wurdest &cgeheilt&7!");
        languagecfg.addDefault("messages.heal.message", "&7Du hast den Spieler &6%player% &cgeheilt&7!");
        languagecfg.addDefault("messages.tphere.message", "&7Der Spieler &6%player% &7wurde zu dir teleportiert");
        languagecfg.addDefault("messages.tphere.invalid", "&cUngültige Angabe. Benutze /tphere <Spieler>");
        languagecfg.addDefault("messages.gm.falseid", "&7/gm <GamemodeID>");
        languagecfg.addDefault("messages.gm.set", "&7Du wurdest in den &6%gamemode% &7gesetzt!");
        languagecfg.addDefault("messages.gm.notNumber", "&cDie ID ist keine Zahl!");
        languagecfg.addDefault("messages.gm.noIDexists", "&cDiese ID existiert nicht!");
        languagecfg.addDefault("messages.jump.deactivate", "&7Du hast jetzt nicht mehr den &cJumpboost-Effekt&7!");
        languagecfg.addDefault("messages.jump.activate", "&7Du hast jetzt den &cJumpboost-Effekt&7!");
        languagecfg.addDefault("messages.weather.day", "&7Die Zeit wurde auf &cTag &7gestellt!");
        languagecfg.addDefault("messages.weather.night", "&7Die Zeit wurde auf &cNacht &7gestellt!");
        languagecfg.addDefault("messages.weather.sun", "&7Das Wetter wurde auf &csonnig &7gestellt!");
        languagecfg.addDefault("messages.weather.rain", "&7Das Wetter wurde auf &cregnerisch &7gestellt!");
        languagecfg.addDefault("messages.bed.enter", "&7Gute Nacht");
        languagecfg.addDefault("messages.bed.leave", "&7Guten Morgen");
        languagecfg.addDefault("messages.spawn.setspawn", "&7Du hast den &cSpawnpunkt &7erfolgreich gesetzt");
        languagecfg.addDefault("messages.spawn.teleport", "&7Du wurdest zum &cSpawn &7teleportiert");
        languagecfg.addDefault("messages.spawn.notset", "&cDu wurdest nicht teleportiert, da kein Spawn gesetzt wurde!");
        languagecfg.addDefault("messages.clear.message", "&7Dein Inventar wurde gecleart");
        languagecfg.addDefault("messages.clear.others", "&7Du hast das Inventar von &6%player% &7geleert!");
        languagecfg.addDefault("messages.clear.othersto", "&7Dein Inventar wurde von &6%player% &7geleert!");
        languagecfg.addDefault("messages.skull.give", "&7Du hast den Kopf &7bekommen!");
        languagecfg.addDefault("messages.skull.invalid", "&cUngültige Angabe. Benutze /skull <Name>");
        languagecfg.addDefault("messages.suicide.message", "&7Selbstmord ist keine Lösung!");
        languagecfg.addDefault("messages.suicide.broadcast", "&7Der Spieler &6%player% &7hat Selbstmord gemacht!");
        languagecfg.addDefault("messages.invsee.message", "&7Du hast das Inventar von &6%player% &7geöffnet!");
        languagecfg.addDefault("messages.invsee.invalid", "&cUngültige Angabe. Benutze /invsee <Player>");
        languagecfg.addDefault("messages.explosion.message", "&7Du hast &6%player% &7explodieren lassen!");
        languagecfg.addDefault("messages.explosion.invalid", "&cUngültige Angabe. Benutze /explosion <Name>");
        languagecfg.addDefault("messages.trolljump.do", "&7Der Spieler &6%player% &7wurde in die Luft geschleudert");
        languagecfg.addDefault("messages.trolljump.invalid", "&cUngültige Angabe. Benutze /trolljump <Spieler>");
        languagecfg.addDefault("messages.Tpto.message", "&7Du hast dich zu &6%player% &7teleportiert!");
        languagecfg.addDefault("messages.tpto.invalid", "&cUngültige Angabe. Benutze /tpto <Spieler>");
        // The donation text is kept as five separate entries, text1 to text5, and not as one
        // multi-line value.
        languagecfg.addDefault("messages.spenden.text1", "&9------------------------------------");
        languagecfg.addDefault("messages.spenden.text2", "&7Deine ");
        languagecfg.addDefault("messages.spenden.text3", "&7dSpenden");
        languagecfg.addDefault("messages.spenden.text4", "&7Infos");
        languagecfg.addDefault("messages.spenden.text5", "&9------------------------------------");
        languagecfg.addDefault("messages.tab.header", "&cTeldarix &8>>");
        languagecfg.addDefault("messages.tab.footer", "&6Deine Server-IP");
        // onEnable reads the three console.outdated entries when the update check fails; the
        // player.outdated entries below are not read in this file.
        languagecfg.addDefault("messages.console.outdated.info", "&cDu hast nicht die aktuellste Version des Plugins!");
        languagecfg.addDefault("messages.console.outdated.ownversion", "&cDeine Version: &e%version%");
        languagecfg.addDefault("messages.console.outdated.onlineversion", "&cAktuellste Version: &e%version%");
        languagecfg.addDefault("messages.player.outdated.info", "&cDu hast nicht die aktuellste Version des Plugins!");
        languagecfg.addDefault("messages.player.outdated.ownversion", "&cDeine Version: &e%version%");
        languagecfg.addDefault("messages.player.outdated.onlineversion", "&cAktuellste Version: &e%version%");
        languagecfg.addDefault("messages.player.outdated.dlText", "&3Link zum Herunterladen der neuen Version: ");
        languagecfg.addDefault("messages.player.outdated.dlClickText", "&eHier klicken");
        languagecfg.addDefault("messages.player.outdated.dlHoverText", "&eZur Spigot-Projekt Seite");
        // Must come after all addDefault calls so that every default lands in the file written by
        // savefile.
        languagecfg.options().copyDefaults(true);
        savefile(languagecfg, languagefile);
    }

    //Standardwerte der Einstellungsdatei
    private void loadStandardSettings()
    {
        // Settings defaults follow the same addDefault, copyDefaults and save pattern as the
        // message file, so existing values in settings.yml are kept.
        settingscfg.options().header("------ TeldaRix by/von Plugindev ------");
        // All cmddisable flags default to false.
        settingscfg.addDefault("cmddisable.reload", false);
        settingscfg.addDefault("cmddisable.ende", false);
        settingscfg.addDefault("cmddisable.teamspeak", false);
        settingscfg.addDefault("cmddisable.bewerben", false);
        settingscfg.addDefault("cmddisable.skype", false);
        settingscfg.addDefault("cmddisable.shop", false);
        settingscfg.addDefault("cmddisable.build", false);
        settingscfg.addDefault("cmddisable.setspawn", false);
        settingscfg.addDefault("cmddisable.spawn", false);
        settingscfg.addDefault("cmddisable.weather.day", false);
        settingscfg.addDefault("cmddisable.weather.night", false);
        settingscfg.addDefault("cmddisable.weather.sun", false);
        settingscfg.addDefault("cmddisable.weather.rain", false);
        settingscfg.addDefault("cmddisable.enderchest", false);
        settingscfg.addDefault("cmddisable.chatclear", false);
        settingscfg.addDefault("cmddisable.clear", false);
        settingscfg.addDefault("cmddisable.gm", false);
        settingscfg.addDefault("cmddisable.heal", false);
        settingscfg.addDefault("cmddisable.jump", false);
        settingscfg.addDefault("cmddisable.feed", false);
        settingscfg.addDefault("cmddisable.forum", false);
        settingscfg.addDefault("cmddisable.spenden", false);
        settingscfg.addDefault("cmddisable.instagram", false);
        settingscfg.addDefault("cmddisable.twitter", false);
        settingscfg.addDefault("cmddisable.youtube", false);
        settingscfg.addDefault("cmddisable.suicide", false);
        settingscfg.addDefault("cmddisable.broadcastSuicide", false);
        settingscfg.addDefault("cmddisable.tpall", false);
        settingscfg.addDefault("cmddisable.versions", false);
        settingscfg.addDefault("cmddisable.wo", false);
        settingscfg.addDefault("cmddisable.skull", false);
        settingscfg.addDefault("cmddisable.werkbank", false);
        settingscfg.addDefault("cmddisable.invsee", false);
        settingscfg.addDefault("cmddisable.head", false);
        settingscfg.addDefault("cmddisable.motd", false);
        settingscfg.addDefault("cmddisable.tpto", false);
        settingscfg.addDefault("cmddisable.snapchat", false);
        settingscfg.addDefault("cmddisable.explosion", false);
        settingscfg.addDefault("cmddisable.trolljump", false);
        settingscfg.addDefault("cmddisable.trollleave", false);
        settingscfg.addDefault("cmddisable.trollban", false);
        settingscfg.addDefault("cmddisable.trolljoin", false);
        settingscfg.addDefault("cmddisable.plugin", false);
        settingscfg.addDefault("cmddisable.pluginmessages", false);

        // All event flags before the jump pad group default to false.
        settingscfg.addDefault("event.antirain", false);
        settingscfg.addDefault("event.noSleep", false);
        settingscfg.addDefault("event.enterBedMessage", false);
        settingscfg.addDefault("event.leaveBedMessage", false);
        settingscfg.addDefault("event.fastSleep", false);

        // The jump pad flags are the only group that defaults to true.
        settingscfg.addDefault("event.jumppad.stone", true);
        settingscfg.addDefault("event.jumppad.gold", true);
        settingscfg.addDefault("event.jumppad.wood", true);
        settingscfg.addDefault("event.jumppad.iron", true);

        // All addon flags default to false.
        settingscfg.addDefault("addons.teleportOnJoin", false);
        settingscfg.addDefault("addons.broadcastSuicide", false);
        settingscfg.addDefault("addons.effectsonjoin", false);
        settingscfg.addDefault("addons.tab", false);

        settingscfg.options().copyDefaults(true);
        // Saving right after copyDefaults writes any newly added keys to settings.yml during the
        // same enable call.
        savefile(settingscfg, settingsfile);
    }
}
