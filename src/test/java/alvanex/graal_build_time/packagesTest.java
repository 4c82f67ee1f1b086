/*
 * Tests the packages class, which lists package names found in class files ending in __init within
 * folders and jars. Empty class files are written into a temporary folder and a small jar, then
 * the result is checked through list directly and through main.
 */
package alvanex.graal_build_time;

import static org.junit.Assert.*;

import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class packagesTest
  {

@Rule
public TemporaryFolder tmp = new TemporaryFolder();

private File folder() throws Exception
 {
	File dir = tmp.newFolder("classes");
	for (String name : new String[] {"a/core__init.class", "a/b/x__init.class", "c/d/y__init.class",
	                                 "clojure/walk__init.class", "z__init.class", "f/Other.class"})
	 {
		File file = new File(dir, name);
		file.getParentFile().mkdirs();
		file.createNewFile();
	 }
	return dir;
 }

private String main(String... args)
 {
	StringWriter out = new StringWriter();
	// Binding Clojure's output to a StringWriter captures what main prints, and the finally block
	// restores the binding even if main throws.
	Var.pushThreadBindings(RT.map(RT.OUT, out));
	try {packages.main(args);}
	finally {Var.popThreadBindings();}
	return out.toString();
 }

@Test
public void listsFolderAndJar() throws Exception
 {
	File jar = tmp.newFile("lib.jar");
	try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar)))
	 {
		out.putNextEntry(new ZipEntry("e/core__init.class"));
	 }
	// A Path and a String path are mixed, and the expected output puts clojure first, then the
	// folder's packages, then the jar's.
	String[] pkg = packages.list(Arrays.asList(folder().toPath(), jar.getPath()));
	assertEquals("clojure, a, c.d, e", packages.listStr(pkg));
 }

@Test
public void mainPrintsLine() throws Exception
 {
	assertEquals("clojure, a, c.d\n", main(folder().getPath()));
	// With no arguments, only clojure is printed.
	assertEquals("clojure\n", main());
 }

/**
 * The test passes only if every assertion holds and clone then throws.
 */
@Test(expected = CloneNotSupportedException.class)
public void objectFallback()
 {
	packages p = new packages();
	assertEquals(p, p);
	assertNotEquals(p, new packages());
	assertEquals(System.identityHashCode(p), p.hashCode());
	assertTrue(p.toString().startsWith("alvanex.graal_build_time.packages@"));
	p.clone();
 }

 }
