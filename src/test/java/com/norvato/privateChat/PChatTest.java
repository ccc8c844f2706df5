package com.norvato.privateChat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.*;

class PChatTest {
	static final Path CFG = Path.of("plugins/PChat/config.yml");
	static final String PRE = "§7[§3Priv§bChat§7]§r ", A = "[to a] " + PRE;

	@BeforeEach
	void clean() throws IOException { Files.deleteIfExists(CFG); }

	/**
	 * Stdout is restored in finally even if main throws, while stdin is just replaced on each
	 * call. main reads until the joined lines run out and then disables the plug-in, so the result
	 * ends with the disable output.
	 */
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(b, true, UTF_8));
		try { Bukkit.main(null); } finally { System.setOut(out); }
		return b.toString(UTF_8);
	}

	@Test
	void enableAndDisable() throws Exception {
		String c = "[console] " + PRE;
		assertEquals(c + "§aPrivate Chat by Mira Holt on version 0.2\n" + c + "§aPrivate Chat enabled!\n" + c + "§cPrivate Chat disabled!\n", run());
		assertTrue(Files.readString(CFG).matches("symbol_global: '!'\nchat_send: .*\nchat_receive: .*\n"));
		Files.writeString(CFG, "symbol_global: '#'\nchat_send: '&9%msg%'\n");
		String o = run("join a", "join b", "a /priv b", "a #x", "a !y");
		// With '#' as the global symbol, "a #x" reaches b as ordinary chat, while "!y" stays
		// private and comes back to a in the chat_send format, with &9 turned into §9.
		assertTrue(o.contains("[to b] <a> #x") && !o.contains("<a> !y") && o.contains("[to a] §9!y"));
		assertTrue(Files.readString(CFG).startsWith("symbol_global: '#'\nchat_send:"));
	}

	@Test
	void priv() throws Exception {
		String o = run("join a", "join b", "join c", "console /priv b", "a /priv", "a /priv x", "a /priv a", "a /priv b c", "a /priv b", "a /pmsg c");
		for (String s : new String[] {"[console] " + PRE + "§cOnly", A + "§cName the", A + "§cThat player", A + "§cYou cannot", A + "§cName only",
				A + "§aYou now chat privately with §bb\n[to b] " + PRE + "§ba §anow", "with §bb\n" + A + "§aYou now chat privately with §bc\n[to c] "})
			assertTrue(o.contains(s), s);
	}

	@Test
	void chat() throws Exception {
		String o = run("join a", "join b", "join c", "a /priv b", "a hi", "a !all", "quit b", "a one", "a two");
		String p = "§7[§9Private§7]§r  a §7>> ";
		// b quits before "a one", so a gets the partner-left notice and "one" reaches nobody;
		// "two" is public again and reaches a and c.
		assertTrue(o.contains("[to a] " + p + "b §7>> §9hi\n[to b] " + p + "§9hi\n[to a] <a> !all\n[to b] <a> !all\n[to c] <a> !all\n"
				+ A + "§cThe private chat ended, as your partner left.\n[to a] <a> two\n[to c] <a> two\n"), o);
	}

	@Test
	void unpriv() throws Exception {
		String o = run("join a", "join b", "a /unpriv", "console /lmsg", "a /priv b", "a /lmsg", "a bye");
		assertTrue(o.contains(A + "§cYou are in no private chat.\n[console] " + PRE + "§cOnly"), o);
		assertTrue(o.contains("[to b] " + PRE + "§ba §3left the private chat with you.\n" + A + "§aYou left the private chat with §bb\n[to a] <a> bye"), o);
	}
}
