/*
 * Tests compile a generated consumer module named c into a JUnit temporary directory with javac,
 * then inspect the resulting class files with javap. compile writes module-info.java and c/C.java,
 * then runs javac. run stores the tool's combined output in the shared output field, so each
 * assertion on output must follow the call whose output it checks. assertKept chains both tools
 * and fails with the javac diagnostics when compilation fails.
 */
package de.cylevel.lib.message.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.spi.ToolProvider;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Compiles a small consumer module against the annotations and reads its class files back with javap.
 */
class AnnotationsTest
{
  @TempDir
  Path dir;

  /**
   * Merged standard and error output of the most recent tool run; each call to run overwrites it.
   */
  private String output;

  private int run(String tool, String... args)
  {
    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    // Both stream arguments get the same writer, so diagnostics and normal output land in one
    // string; orElseThrow fails the test when the runtime offers no tool of that name.
    int code = ToolProvider.findFirst(tool).orElseThrow().run(writer, writer, args);
    output = out.toString();
    return code;
  }

  /** Compiles module {@code c} with class {@code c.C} declared by the source, on the given module path. */
  private int compile(String modulePath, String source) throws Exception
  {
    Path info = Files.writeString(dir.resolve("module-info.java"),
      "module c { requires de.cylevel.lib.message.annotations; }");
    Path c = Files.writeString(Files.createDirectories(dir.resolve("c")).resolve("C.java"),
      "package c; import de.cylevel.lib.message.annotation.*; " + source);
    // With -d pointing at the temporary directory, the class lands at c/C.class there, the path
    // assertKept hands to javap.
    return run("javac", "-d", dir.toString(), "--module-path", modulePath, info.toString(), c.toString());
  }

  private int compile(String source) throws Exception
  {
    // Reuses the module path the test JVM itself runs on, so the annotations module resolves.
    return compile(System.getProperty("jdk.module.path"), source);
  }

  /** Compiles the source and asserts that javap shows each part in {@code C} or {@code C$Ann}. */
  private void assertKept(String source, String... parts) throws Exception
  {
    // The supplier builds the failure message from javac's diagnostics only when the assertion
    // fails.
    assertEquals(0, compile(source), () -> output);
    // This javap run replaces the javac output that the loop below searches; C$Ann.class exists
    // only because both callers declare a nested Ann.
    run("javap", "-v", dir.resolve("c/C.class").toString(), dir.resolve("c/C$Ann.class").toString());
    for (String part : parts) {
      assertTrue(output.contains(part), part + " missing in\n" + output);
    }
  }

  @Test
  void messageDefsAreKeptInTheClassFile() throws Exception
  {
    // The two class-level MessageDef uses are repeated, so javap is expected to show them inside a
    // MessageDefs container.
    assertKept("@MessageDef(code = \"a.one\", text = \"One {0}\")"
        + " @MessageDef(code = \"a.two\", texts = {@Text(locale = \"de\", value = \"Zwei\"),"
        + " @Text(locale = \"fr\", text = \"Deux\")})"
        + " public class C { @MessageDef(code = \"m.run\") void run() {}"
        + " @MessageDef(code = \"t.ann\") @interface Ann {} }",
      "RuntimeInvisibleAnnotations", "MessageDefs(", "code=\"a.one\"", "text=\"One {0}\"", "code=\"a.two\"",
      "locale=\"de\"", "value=\"Zwei\"", "locale=\"fr\"", "text=\"Deux\"", "code=\"m.run\"", "code=\"t.ann\"");
  }

  @Test
  void templateDefsAreKeptInTheClassFile() throws Exception
  {
    assertKept("@TemplateDef(name = \"head\", text = \"[{0}]\")"
        + " @TemplateDef(name = \"foot\", texts = @Text(locale = \"de\", value = \"Ende\"))"
        + " public class C { @TemplateDef(name = \"m\") void run() {}"
        + " @TemplateDef(name = \"ann\") @interface Ann {} }",
      "TemplateDefs(", "name=\"head\"", "text=\"[{0}]\"", "name=\"foot\"", "locale=\"de\"", "value=\"Ende\"",
      "name=\"m\"", "name=\"ann\"");
  }

  @Test
  void consumerNeedsNoJetbrainsAnnotations() throws Exception
  {
    // Drops every path entry containing jetbrains, so a path a, jetbrains-x, b becomes a, b.
    String path = Arrays.stream(System.getProperty("jdk.module.path").split(File.pathSeparator))
      .filter(entry -> !entry.contains("jetbrains")).collect(Collectors.joining(File.pathSeparator));
    assertEquals(0, compile(path, "@MessageDef(code = \"a\", text = \"A\") public class C {}"), () -> output);
  }

  @Test
  void javacRefusesMisplacedOrIncompleteDefinitions() throws Exception
  {
    // Each case expects javac to fail: a missing code element, MessageDef on a field, and Text
    // placed on a class.
    assertNotEquals(0, compile("@MessageDef(text = \"A\") public class C {}"));
    assertTrue(output.contains("element 'code'"), output);
    assertNotEquals(0, compile("public class C { @MessageDef(code = \"a\") int field; }"));
    assertTrue(output.contains("not applicable"), output);
    assertNotEquals(0, compile("@Text(\"A\") public class C {}"));
    assertTrue(output.contains("not applicable"), output);
  }
}
