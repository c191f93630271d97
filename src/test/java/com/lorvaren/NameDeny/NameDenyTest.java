/*
 * Drives the NameDeny plug-in through the stub server on a temporary plugins folder, checking that
 * the first name seen for a UUID survives a disable and re-enable, and how database lines are
 * parsed.
 */
package com.lorvaren.NameDeny;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NameDenyTest {
	static final String UUID = "0f3c6a2e-5b1d-4c8e-9a7f-2d4b6e8c1a30";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	@Before
	public void clear() {
		// uuidDB is static, so without this, entries from an earlier test would leak into the next
		// one.
		NameDeny.uuidDB.clear();
	}

	@Test
	public void firstNameIsKeptAcrossRestart() throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.enable(plugins.getRoot());
		assertEquals("Steve joined", server.join(UUID, "Steve"));
		plugin.onDisable();
		// Emptying the map forces the second enable to rebuild it from the saved file.
		NameDeny.uuidDB.clear();

		server = new Server();
		server.enable(plugins.getRoot());
		assertEquals("Alex was kicked: Please set your name back to your old name to rejoin", server.join(UUID, "Alex"));
		// This name differs from Steve only in case, and the player is still let in.
		assertEquals("steve joined", server.join(UUID, "steve"));
	}

	@Test
	public void loadSkipsLinesWithoutPipeAndKeepsPipesInNames() throws Exception {
		File db = new File(plugins.newFolder("NameDeny"), "NameDeny.db");
		Files.write(db.toPath(), "no pipe\nuuid|a|b\n".getBytes());
		new Server().enable(plugins.getRoot());
		assertEquals("a|b", NameDeny.uuidDB.get("uuid"));
	}
}
