/*
 * Keeps a map from player UUID strings to the name first seen for each, loaded from NameDeny.db in
 * the plugin data folder on enable and written back on disable. The join listener registered here
 * reads and fills the same static map while the server runs. Each file line holds one entry as
 * "uuid|name".
 */
package com.lorvaren.NameDeny;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NameDeny extends JavaPlugin {

    
	Logger log = Logger.getLogger("Minecraft");

	/**
	 * Static so the listener can reach it through the class; keys are UUID strings and values are
	 * recorded names.
	 */
	public static Map<String, String> uuidDB = new HashMap<String, String>();
	
        @Override
	public void onEnable(){
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new NameDenyEventListener(this), this);
		saveDefaultConfig();
		getConfig();
		
		
		
		
		/*
		 *  Load the hashmap from file
		 */
		
		
		String pluginFolder = this.getDataFolder().getAbsolutePath();
		File file = new File(pluginFolder + File.separator + "NameDeny.db");

		try {
			String uuid = null;
			String playerName = null;
			String[] args = null;

			// On a first run the file does not exist, so this throws, the catch logs an error and
			// the map stays empty.
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
			String line;
			while ((line = br.readLine()) != null) {
				// The limit of 2 splits only at the first '|', so "abc|Steve" gives ["abc",
				// "Steve"]. A line with no '|' gives one element and is skipped.
				args = line.split("[|]", 2);

				// If we got something messed up, just skip an iteraion
				if (args.length != 2) {
					continue;
				}

				uuid = args[0];
				playerName = args[1];

				// If a UUID appears on more than one line, the last line wins.
				uuidDB.put(uuid, playerName);
			}
			br.close();

		} catch (Exception e) {
			log.info("ERROR:  Loading NameDeny.db");
		}

                
                
                
                
                
	}
	
	@Override
	public void onDisable(){
		
		/*
		 * 
		 * Write out the uuidDB to file
		 */
		
		if (uuidDB.isEmpty() == false)
		{
			String pluginFolder = this.getDataFolder().getAbsolutePath();
			File file = new File(pluginFolder + File.separator + "NameDeny.db");

			try {
				// FileWriter replaces the whole file with the current map contents.
				BufferedWriter bw = new BufferedWriter(new FileWriter(file));
				for (String uuid : uuidDB.keySet())
				{
					bw.write(uuid + "|" + uuidDB.get(uuid));
					bw.newLine();
				}
				
				bw.flush();
				bw.close();			

			} catch (Exception e) {
				log.info("ERROR:  Saving NameDeny.db");
			}
		}
		
		
		
		log.info("[NameDeny] has been disabled.");

	}

}
