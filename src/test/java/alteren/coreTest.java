/*
 * Checks that core's main prints each argument on its own line to Clojure's *out*, and that core
 * keeps Object's identity-based equals, hashCode and toString.
 */
package alteren;

import static org.junit.Assert.*;

import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class coreTest {
  @Test
  public void mainPrintsEachArgumentOnItsOwnLine() {
    StringWriter out = new StringWriter();
    // Rebinding *out* for this thread captures main's output; the finally pops it even if main
    // throws.
    Var.pushThreadBindings(RT.map(RT.OUT, out));
    try {
      core.main(new String[] {"one", "two three"});
    } finally {
      Var.popThreadBindings();
    }
    assertEquals(String.format("one%ntwo three%n"), out.toString());
  }

  @Test
  public void objectMethodsFallBackToObject() {
    core a = new core(), b = new core();
    assertTrue(a.equals(a));
    assertFalse(a.equals(b));
    assertEquals(System.identityHashCode(a), a.hashCode());
    assertEquals("alteren.core@" + Integer.toHexString(a.hashCode()), a.toString());
  }
}
